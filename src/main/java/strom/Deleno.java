/*
 * Division node: echo renders the two operands around a slash, and eval divides the left value by
 * the right one after checking for a zero divisor.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Deleno extends BinarniOperator {

    public Deleno(Vyraz a, Vyraz b) {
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
        return opA.echo() + " <SPAN CLASS=\"Deleno\">/</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        // The divisor is evaluated and tested first, so a zero raises VyjimkaText instead of
        // yielding an infinity or NaN, and the left operand is evaluated only when the divisor is
        // nonzero.
        double delitel = opB.eval(parametry);
        if (delitel == 0) {
            throw new VyjimkaText("Deleni nulou");
        }
        return opA.eval(parametry) / delitel;
    }
}
