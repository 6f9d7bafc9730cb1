/*
 * Base of every two-operand node, holding the left operand opA and the right operand opB;
 * dependency collection goes into both operands with the same vIf flag and skips a null operand.
 */
package strom;

import java.util.TreeSet;

import talribex.Definice;

public abstract class BinarniOperator extends Vyraz {

    Vyraz opA;
    Vyraz opB;

    public BinarniOperator(Vyraz levy, Vyraz pravy) {
        opA = levy;
        opB = pravy;
    }


    @Override
    public void zjistiZavislosti(TreeSet<Definice> zavislostiBez, TreeSet<Definice> zavislostiVIf, boolean vIf) {
        if (opA != null) {
            opA.zjistiZavislosti(zavislostiBez, zavislostiVIf, vIf);
        }
        if (opB != null) {
            opB.zjistiZavislosti(zavislostiBez, zavislostiVIf, vIf);
        }
    }
}
