/*
 * Less-or-equal node: eval evaluates the left operand, then the right, and returns 1 or 0.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class MensiRovno extends BinarniOperator {

    public MensiRovno(Vyraz a, Vyraz b) {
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
        // &le; is the HTML entity for the less-or-equal sign.
        return opA.echo() + " <SPAN CLASS=\"MensiRovno\">&le;</SPAN> " + opB.echo();
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (opA == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        if (opB == null) {
            throw new VyjimkaText("Neplatny operator");
        }
        // Equal values count as true, so 2 <= 2 gives 1 and 3 <= 2 gives 0.
        return (opA.eval(parametry) <= opB.eval(parametry)) ? 1 : 0;
    }
}
