/*
 * Reference to a parameter inside a function body, created by the parser when a name matches a
 * parameter of the definition being parsed. eval reads the value at index from the ParametryFce
 * built for the current call, and echo shows the parameter name through ptr.
 */
package strom;

import talribex.DefiniceBaze;
import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class LokalniPromenna extends Vyraz {

    int index;
    DefiniceBaze ptr;

    public LokalniPromenna(int index, DefiniceBaze definice) {
        this.index = index;
        this.ptr = definice;
    }

    @Override
    public String echo() throws VyjimkaText {
        return "<SPAN CLASS=\"IdentifikatorParametr\">" + ((ptr != null) ? ptr.parametr(index) : "") + "</SPAN>";
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        return parametry.at(index);
    }
}
