/*
 * Less-than node: eval evaluates the left operand, then the right, and returns 1 when left < right
 * and 0 otherwise; echo escapes the sign as &lt; for the HTML output.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Mensi extends BinarniOperator {

    public Mensi(Vyraz a, Vyraz b) {
        super(a, b);
    }

    @Override
    public String echo() throws VyjimkaText {
        if (opA == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        return opA.echo() + " <SPAN CLASS=\"Mensi\">&lt;</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        return (opA.eval(parametry)<opB.eval(parametry)) ? 1 : 0;
    }
}
