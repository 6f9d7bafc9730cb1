/*
 * Reference to a named variable or a function call with argument expressions. eval checks the use
 * against its Definice, evaluates the arguments into a fresh ParametryFce and passes them to
 * definice.eval, counting nesting in Drarito.vnoreni. echo renders the name, marked as
 * IdentifikatorPlatny when the definition's cache is valid and it is not a function, followed by
 * any arguments. zjistiZavislosti records non-built-in definitions and recurses into the
 * arguments.
 */
package strom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import drarito.Drarito;

import talribex.Definice;
import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Identifikator extends Vyraz {

    /**
     * Argument expressions in call order; empty for a plain variable.
     */
    ArrayList<Vyraz> parametry = new ArrayList<Vyraz>();
    boolean _jeFce = false;
    public Definice definice;

    public Identifikator(Definice definice) {
        this.definice = definice;
    }

    /**
     * Adding any argument also marks the reference as a function call.
     */
    public void pridejParametr(Vyraz vyraz) {
        _jeFce = true;
        parametry.add(vyraz);
    }

    public void smazParametry() {
        parametry.clear();
    }

    public boolean jeFce() {
        return _jeFce;
    }

    /**
     * Setting false clears the arguments, so a variable reference never keeps leftover arguments.
     */
    public boolean jeFce(boolean fce) {
        _jeFce = fce;
        if (fce == false) {
            smazParametry();
        }
        return _jeFce;
    }


    public int pocetParametru() {
        return parametry.size();
    }

    @Override
    public String echo() throws VyjimkaText {
        String str = "<SPAN CLASS=\"" + (jeFce() ? "IdentifikatorFce" : "Identifikator") + "\">";
        if ((definice.cachePlatna())&&(!definice.jeFce())) str += "<SPAN CLASS=\"IdentifikatorPlatny\">";
        str += definice.jmeno();
        if ((definice.cachePlatna())&&(!definice.jeFce())) str += "</SPAN>";
        str += "</SPAN>";
        if (jeFce() == false) {
            return str;
        }
        str += "<SPAN CLASS=\"ZavorkaFce\">(</SPAN> ";
        boolean prvni = true;
        Iterator<Vyraz> tmp = parametry.iterator();
        while (tmp.hasNext()) {
            if (prvni == true) {
                prvni = false;
            } else {
                str += " <SPAN CLASS=\"ZavorkaFce\">,</SPAN> ";
            }
            str += tmp.next().echo();
        }
        str += " <SPAN CLASS=\"ZavorkaFce\">)</SPAN>";
        return str;
    }

    @Override
    public double eval(ParametryFce parametry) throws VyjimkaText {
        if (definice.jeDefinovana() == false) {
            throw new VyjimkaText("Proměnná/funkce <B>\"" + definice.jmeno() + "\"</B> není definována");
        }
        if ((jeFce() == true) && (definice.jeFce() == false)) {
            throw new VyjimkaText("Proměnná <B>\"" + definice.jmeno() + "\"</B> je použita jako funkce");
        }
        if ((jeFce() == false) && (definice.jeFce() == true)) {
            throw new VyjimkaText("Funkce <B>\"" + definice.jmeno() + "\"</B> je použita jako proměnná ");
        }
        // Only surplus arguments are rejected; a definition f(x, y) called as f(1) passes this
        // check.
        if (pocetParametru() > definice.pocetParametru()) {
            throw new VyjimkaText("Funkce <B>\"" + definice.jmeno() + "\"</B> je volána s více parametry, než je definováno");
        }

        Drarito.vnoreni.inc();
        ParametryFce novePar = new ParametryFce();
        double vysledek;
        Iterator<Vyraz> tmp = this.parametry.iterator();
        while (tmp.hasNext()) {
            // Arguments are evaluated with the caller's parameters, so inside g(a) = f(a + 1) the
            // a in a + 1 reads g's value, and only the results go to f.
            novePar.pridej(tmp.next().eval(parametry));
        }
        vysledek = definice.eval(novePar);
        Drarito.vnoreni.dec();
        return vysledek;
    }

    @Override
    public void zjistiZavislosti(TreeSet<Definice> zavislostiBez, TreeSet<Definice> zavislostiVIf, boolean vIf) {
        // Built-in definitions are not recorded; vIf chooses the set, separating names reached
        // only inside if branches.
        if (!definice.zabudovana()) {
            (vIf ? zavislostiVIf : zavislostiBez).add(definice);
        }
        Iterator<Vyraz> tmp = parametry.iterator();
        while (tmp.hasNext()) {
            tmp.next().zjistiZavislosti(zavislostiBez, zavislostiVIf, vIf);
        }
    }
}
