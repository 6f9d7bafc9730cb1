/*
 * Multiplication node: echo renders the two operands around an asterisk, and eval multiplies the
 * left value by the right one.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Krat extends BinarniOperator {

    public Krat(Vyraz a, Vyraz b) {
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
        return opA.echo() + " <SPAN CLASS=\"Krat\">*</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        double tmp;
        // Short-circuit: a zero left operand returns 0 without evaluating the right one, so 0 * (1
        // / 0) gives 0 rather than a division error.
        if ((tmp =  opA.eval(parametry)) == 0){
            return 0; // zkratka
        } else {
            return tmp*opB.eval(parametry);
        }
    }
}
