/*
 * Logical AND node: echo renders both operands around an HTML-escaped ampersand, and eval returns
 * 1 or 0, treating any nonzero operand value as true.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class And extends BinarniOperator {

    public And(Vyraz a, Vyraz b) {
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
        return opA.echo() + " <SPAN CLASS=\"And\">&amp;</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null)  {
           throw new VyjimkaText("Neplatny operator");
        }
        // Short-circuit: a zero left operand returns 0 without evaluating the right one, so 0 And
        // 1 / 0 gives 0 instead of a division error.
        if (opA.eval(parametry) == 0 ){
            return 0;// zkratka
        }else{
            return (opB.eval(parametry) != 0) ? 1 : 0;
        }
    }
}
