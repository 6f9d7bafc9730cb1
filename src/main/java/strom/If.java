/*
 * Conditional expression if(condition, yes, no): eval evaluates the condition and then only the
 * chosen branch, treating any nonzero value as true, and echo renders the three parts with their
 * separators. For dependencies the condition keeps the caller's vIf flag while both branches
 * always use true, so names used only in branches go to zavislostiVIf.
 */
package strom;

import java.util.TreeSet;

import talribex.Definice;
import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class If extends Vyraz {

    public Vyraz podminka, kdyzPravda, kdyzNepravda;

    public If(Vyraz podminka, Vyraz ano, Vyraz ne) {
        this.podminka = podminka;
        this.kdyzPravda = ano;
        this.kdyzNepravda = ne;
    }

    @Override
    public String echo() throws VyjimkaText {
        if ((podminka == null) || (kdyzPravda == null) || (kdyzNepravda == null)) {
            throw new VyjimkaText("Chyba programu, IF neni zapsan spravne");
        }
        String str = "<SPAN CLASS=\"If\">if</SPAN><SPAN CLASS=\"ZavorkaIf\">(</SPAN> ";

        str += podminka.echo();
        str += " <SPAN CLASS=\"ZavorkaIf\">,</SPAN> " + kdyzPravda.echo();
        str += " <SPAN CLASS=\"ZavorkaIf\">,</SPAN> " + kdyzNepravda.echo();
        str += " <SPAN CLASS=\"ZavorkaIf\">)</SPAN>";
        return str;
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        // Only one branch is evaluated: with x equal to 0, if(x, 1 / x, 0) returns 0 without a
        // division error.
        double tmp = podminka.eval(parametry);
        if (tmp != 0) {
            return kdyzPravda.eval(parametry);
        } else {
            return kdyzNepravda.eval(parametry);
        }
    }

    @Override
    public void zjistiZavislosti(TreeSet<Definice> zavislostiBez, TreeSet<Definice> zavislostiVIf, boolean vIf) {
        if (podminka != null) {
            podminka.zjistiZavislosti(zavislostiBez, zavislostiVIf, vIf);
        }
        if (kdyzPravda != null) {
            // The condition always runs, so it keeps the outer flag; branches may not run, so they
            // are always collected with vIf true.
            kdyzPravda.zjistiZavislosti(zavislostiBez,zavislostiVIf,true);
        }
        if (kdyzNepravda != null) {
            kdyzNepravda.zjistiZavislosti(zavislostiBez,zavislostiVIf,true);

        }
    }
}
