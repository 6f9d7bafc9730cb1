/*
 * Numeric literal leaf: eval returns the stored double whatever the parameters are, and echo
 * prints it in Java's double form, so 2 shows as 2.0.
 */
package strom;

import talribex.ParametryFce;

public class Cislo extends Vyraz {

    private double hodnota = 0;

    public Cislo(double cislo) {
        hodnota = cislo;
    }

    @Override
    public String echo() {
        return "<SPAN CLASS=\"Cislo\">" + hodnota + "</SPAN>";
    }

    @Override
    public double eval(ParametryFce parametry) {
        return hodnota;
    }
}
