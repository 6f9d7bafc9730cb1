/*
 * Binary subtraction node: echo renders the operands around a minus sign, and eval subtracts the
 * right value from the left one.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Minus extends BinarniOperator {

    public Minus(Vyraz a, Vyraz b) {
        super(a, b);
    }

    @Override
    public String echo() throws VyjimkaText {
        if (opA == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        return opA.echo() + " <SPAN CLASS=\"Minus\">-</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        // Left minus right in that order, so 5 - 3 gives 2; a leading minus sign is a separate
        // UnarniMinus node built by Prvek.
        return opA.eval(parametry) - opB.eval(parametry);
    }
}
