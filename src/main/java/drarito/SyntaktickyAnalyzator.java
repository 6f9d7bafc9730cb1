/*
 * Recursive-descent parser that turns the token stream of LexikalniAnalyzator into one logged line
 * per statement, building expression trees from the strom node classes. Prikaz reads one statement
 * and hands expressions down a chain of precedence levels: Vyraz, Relacni, Aritm1, Aritm2,
 * Mocnina, Prvek, Prvek2 and Ident, where each level calls the next tighter one for its operands.
 * Each token is first peeked with ukaz and then passed with srovnej, after which its text is read
 * from lexRetez or its number from lexHodnota. The static pomocnyIdent carries the definition
 * being parsed from Prikaz into Ident.
 */
package drarito;

import drarito.LexikalniAnalyzator.LexTyp;

import logy.LogDefinice;
import logy.LogPrikaz;
import logy.LogPrikazDef;
import logy.LogPrikazDefInt;
import logy.LogPrikazWrite;
import logy.LogRadek;

import strom.And;
import strom.Cislo;
import strom.Deleno;
import strom.Identifikator;
import strom.If;
import strom.Krat;
import strom.LokalniPromenna;
import strom.Mensi;
import strom.MensiRovno;
import strom.Minus;
import strom.Mocnina;
import strom.Nerovno;
import strom.Not;
import strom.Or;
import strom.Plus;
import strom.Read;
import strom.Retez;
import strom.Rovno;
import strom.UnarniMinus;
import strom.Vetsi;
import strom.VetsiRovno;
import strom.Vyraz;
import strom.Zavorky;

import veldelix.VyjimkaReset;
import veldelix.VyjimkaText;

public class SyntaktickyAnalyzator {
//<editor-fold defaultstate="collapsed" desc="Proměnné -> pomocnyIdent">
    static LogDefinice pomocnyIdent;
//</editor-fold>

    public static LogRadek Prikaz() throws VyjimkaText, VyjimkaReset {
        // Cleared first so that parameters of the previous statement's definition cannot leak into
        // a Write or another statement parsed now.
        pomocnyIdent = null;
        LogPrikaz tmp = null;
        switch (LexikalniAnalyzator.ukaz()) {
            case LexTyp.Identifikator:
                //<editor-fold defaultstate="collapsed" desc="Identifikátor">
                LexikalniAnalyzator.srovnej(LexTyp.Identifikator);
                // A leading identifier starts an assignment: the name goes through
                // Drarito.definice.pridej and the result is wrapped in a LogDefinice, which is
                // also kept in pomocnyIdent so the right-hand side can see its parameters.
                tmp = new LogDefinice(Drarito.definice.pridej(LexikalniAnalyzator.lexRetez));
                pomocnyIdent = (LogDefinice) tmp;
                if (LexikalniAnalyzator.ukaz() == LexTyp.LZavorka) {
                    // A left parenthesis after the name makes this a function definition such as
                    // f(x, y) = x + y.
                    pomocnyIdent.baze.jeFce(true);
                    LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
                    // An empty parameter list goes straight to the closing PZavorka.
                    if (LexikalniAnalyzator.ukaz() == LexTyp.Identifikator) {
                        // f(f) = 1 fails here because a parameter may not share the function's
                        // name.
                        if (LexikalniAnalyzator.lexRetez.equals(pomocnyIdent.definice.jmeno())) {
                            throw new VyjimkaText("Parametry musí být různé jméno od jména funkce");
                        }
                        pomocnyIdent.baze.pridejParametr(LexikalniAnalyzator.lexRetez);
                        LexikalniAnalyzator.srovnej(LexTyp.Identifikator);
                        while (LexikalniAnalyzator.ukaz() == LexTyp.Carka) {
                            LexikalniAnalyzator.srovnej(LexTyp.Carka);
                            LexikalniAnalyzator.srovnej(LexTyp.Identifikator);
                            if (LexikalniAnalyzator.lexRetez.equals(pomocnyIdent.definice.jmeno())) {
                                throw new VyjimkaText("Parametry musí mít různé jméno od jména funkce");
                            }
                            // A false result from pridejParametr is reported as a repeated
                            // parameter name, so f(a, a) = 1 fails on the second a.
                            if (!pomocnyIdent.baze.pridejParametr(LexikalniAnalyzator.lexRetez)) {
                                throw new VyjimkaText("Parametry musí mít různá jména");
                            }
                        }
                    }
                    LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
                }
                // After the optional parameter list a Prirazeni token must follow, and the parsed
                // expression becomes the body stored in baze.vyraz.
                LexikalniAnalyzator.srovnej(LexTyp.Prirazeni);
                pomocnyIdent.baze.vyraz = Vyraz();
                break;
                //</editor-fold>
            case LexTyp.Enter:
                //<editor-fold defaultstate="collapsed" desc="Komentář">
                tmp = new LogPrikaz();
                break;
                //</editor-fold>
            case LexTyp.Write:
                //<editor-fold defaultstate="collapsed" desc="Write">
                LexikalniAnalyzator.srovnej(LexTyp.Write);
                // Write takes one or more comma-separated arguments in parentheses, each read by
                // Writeparam.
                tmp = new LogPrikazWrite();
                LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
                ((LogPrikazWrite) tmp).pridejParametr(Writeparam());
                while (LexikalniAnalyzator.ukaz() == LexTyp.Carka) {
                    LexikalniAnalyzator.srovnej(LexTyp.Carka);
                    ((LogPrikazWrite) tmp).pridejParametr(Writeparam());
                }
                LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
                break;
                //</editor-fold>
            case LexTyp.Reset:
                //<editor-fold defaultstate="collapsed" desc="Reset">
                LexikalniAnalyzator.srovnej(LexTyp.Reset);
                LexikalniAnalyzator.srovnej(LexTyp.Enter);
                // Reset produces no line. The caller gets VyjimkaReset once the trailing Enter
                // has been consumed.
                throw new VyjimkaReset();
            //</editor-fold>
            case LexTyp.Def:
                //<editor-fold defaultstate="collapsed" desc="Def">
                LexikalniAnalyzator.srovnej(LexTyp.Def);
                // Def and DefInt take no arguments: only the keyword, then the closing Enter.
                tmp = new LogPrikazDef();
                break;
            //</editor-fold>
            case LexTyp.DefInt:
                //<editor-fold defaultstate="collapsed" desc="DefInt">
                LexikalniAnalyzator.srovnej(LexTyp.DefInt);
                tmp = new LogPrikazDefInt();
                break;
            //</editor-fold>
            default:
                // Any other leading token aborts the statement, so the Enter step below never runs
                // with tmp still null.
                throw new VyjimkaText("Nerozpoznaný příkaz");
        }
        // Every statement must end with Enter, whose text becomes the line's comment.
        LexikalniAnalyzator.srovnej(LexTyp.Enter);
        tmp.komentar = LexikalniAnalyzator.lexRetez;
        return tmp;
    }

    /**
     * String literals become Retez only here and inside read(...); in every other position Prvek2
     * expects a number.
     */
    public static Vyraz Writeparam() throws VyjimkaText {
        if (LexikalniAnalyzator.ukaz() == LexTyp.Retez) {
            LexikalniAnalyzator.srovnej(LexTyp.Retez);
            return new Retez(LexikalniAnalyzator.lexRetez);
        }
        return Vyraz();
    }

    /**
     * Lowest precedence level: And and Or share it and are left-associative, so a And b Or c
     * builds Or(And(a, b), c).
     */
    public static Vyraz Vyraz() throws VyjimkaText {
        Vyraz tmp = Relacni();
        while ((LexikalniAnalyzator.ukaz() == LexTyp.And)
                || (LexikalniAnalyzator.ukaz() == LexTyp.Or)) {
            if (LexikalniAnalyzator.ukaz() == LexTyp.And) {
                LexikalniAnalyzator.srovnej(LexTyp.And);
                tmp = new And(tmp, Relacni());
            } else {
                LexikalniAnalyzator.srovnej(LexTyp.Or);
                tmp = new Or(tmp, Relacni());
            }
        }
        return tmp;
    }

    /**
     * At most one comparison is taken; after a < b a further comparison token is left unread for
     * the caller.
     */
    public static Vyraz Relacni() throws VyjimkaText {
        Vyraz tmp = Aritm1();
        switch (LexikalniAnalyzator.ukaz()) {
            case LexTyp.Vetsi:
                LexikalniAnalyzator.srovnej(LexTyp.Vetsi);
                return new Vetsi(tmp, Aritm1());
            case LexTyp.Mensi:
                LexikalniAnalyzator.srovnej(LexTyp.Mensi);
                return new Mensi(tmp, Aritm1());
            case LexTyp.VetsiRovno:
                LexikalniAnalyzator.srovnej(LexTyp.VetsiRovno);
                return new VetsiRovno(tmp, Aritm1());
            case LexTyp.MensiRovno:
                LexikalniAnalyzator.srovnej(LexTyp.MensiRovno);
                return new MensiRovno(tmp, Aritm1());
            case LexTyp.Rovno:
                LexikalniAnalyzator.srovnej(LexTyp.Rovno);
                return new Rovno(tmp, Aritm1());
            case LexTyp.Nerovno:
                LexikalniAnalyzator.srovnej(LexTyp.Nerovno);
                return new Nerovno(tmp, Aritm1());
        }
        return tmp;
    }

    /**
     * Left-associative loop: 5 - 3 - 1 builds Minus(Minus(5, 3), 1), which evaluates to 1.
     */
    public static Vyraz Aritm1() throws VyjimkaText {
        Vyraz tmp = Aritm2();
        while ((LexikalniAnalyzator.ukaz() == LexTyp.Plus)
                || (LexikalniAnalyzator.ukaz() == LexTyp.Minus)) {
            if (LexikalniAnalyzator.ukaz() == LexTyp.Plus) {
                LexikalniAnalyzator.srovnej(LexTyp.Plus);
                tmp = new Plus(tmp, Aritm2());
            } else {
                LexikalniAnalyzator.srovnej(LexTyp.Minus);
                tmp = new Minus(tmp, Aritm2());
            }
        }
        return tmp;
    }

    /**
     * Left-associative loop: 8 / 4 * 2 builds Krat(Deleno(8, 4), 2), which evaluates to 4.
     */
    public static Vyraz Aritm2() throws VyjimkaText {
        Vyraz tmp = Mocnina();
        while ((LexikalniAnalyzator.ukaz() == LexTyp.Krat)
                || (LexikalniAnalyzator.ukaz() == LexTyp.Deleno)) {
            if (LexikalniAnalyzator.ukaz() == LexTyp.Krat) {
                LexikalniAnalyzator.srovnej(LexTyp.Krat);
                tmp = new Krat(tmp, Mocnina());
            } else {
                LexikalniAnalyzator.srovnej(LexTyp.Deleno);
                tmp = new Deleno(tmp, Mocnina());
            }
        }
        return tmp;
    }

    /**
     * A single power only, with each side parsed by Prvek, so a unary sign binds tighter: -2 ^ 2
     * builds Mocnina(UnarniMinus(2), 2).
     */
    public static Vyraz Mocnina() throws VyjimkaText {
        Vyraz tmp = Prvek();
        if (LexikalniAnalyzator.ukaz() == LexTyp.Mocnina) {
            LexikalniAnalyzator.srovnej(LexTyp.Mocnina);
            return new Mocnina(tmp, Prvek());
        }
        return tmp;
    }

    /**
     * One unary sign at most: after Minus or Not, Prvek2 is called directly, so a second sign
     * falls to its default branch, which expects a Cislo.
     */
    public static Vyraz Prvek() throws VyjimkaText {
        switch (LexikalniAnalyzator.ukaz()) {
            case LexTyp.Minus:
                LexikalniAnalyzator.srovnej(LexTyp.Minus);
                return new UnarniMinus(Prvek2());
            case LexTyp.Not:
                LexikalniAnalyzator.srovnej(LexTyp.Not);
                return new Not(Prvek2());
            default:
                return Prvek2();
        }
    }

    public static Vyraz Prvek2() throws VyjimkaText {
        Vyraz tmp = null;
        switch (LexikalniAnalyzator.ukaz()) {
            case LexTyp.Identifikator:
                tmp = Ident();
                break;
            case LexTyp.LZavorka:
                LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
                // A parenthesized expression restarts at Vyraz, the lowest precedence level, and
                // is wrapped in Zavorky.
                tmp = new Zavorky(Vyraz());
                LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
                break;
            case LexTyp.Read:
                LexikalniAnalyzator.srovnej(LexTyp.Read);
                LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
                LexikalniAnalyzator.srovnej(LexTyp.Retez);
                // read accepts exactly one string literal in parentheses, stored as a Retez inside
                // the Read node.
                tmp = new Read(new Retez(LexikalniAnalyzator.lexRetez));
                LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
                break;
            case LexTyp.If:
                LexikalniAnalyzator.srovnej(LexTyp.If);
                LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
                // if takes three full expressions separated by commas: condition, value when
                // nonzero, value when zero.
                Vyraz podm = Vyraz();
                LexikalniAnalyzator.srovnej(LexTyp.Carka);
                Vyraz ano = Vyraz();
                LexikalniAnalyzator.srovnej(LexTyp.Carka);
                Vyraz ne = Vyraz();
                LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
                tmp = new If(podm, ano, ne);
                break;
            case LexTyp.Cislo:
            default:
                // Any other token is expected to be a number literal.
                LexikalniAnalyzator.srovnej(LexTyp.Cislo);
                return new Cislo(LexikalniAnalyzator.lexHodnota);
        }
        return tmp;
    }

    /**
     * Parameter lookup comes first, so inside f(x) = x + 1 the x becomes LokalniPromenna with its
     * parameter index and any global x is not used.
     */
    static Vyraz Ident() throws VyjimkaText {
        Identifikator tmp = null;
        int i;
        LexikalniAnalyzator.srovnej(LexTyp.Identifikator);
        if ((pomocnyIdent != null) && ((i = pomocnyIdent.baze.indexParametru(LexikalniAnalyzator.lexRetez)) > -1)) {
            return new LokalniPromenna(i, pomocnyIdent.baze);
        }
        // Other names are registered through Drarito.definice.pridej even when not yet defined; a
        // use of an undefined name is only reported when Identifikator.eval runs.
        tmp = new Identifikator(Drarito.definice.pridej(LexikalniAnalyzator.lexRetez));
        if (LexikalniAnalyzator.ukaz() == LexTyp.LZavorka) {
            tmp.jeFce(true);
            LexikalniAnalyzator.srovnej(LexTyp.LZavorka);
            // Empty parentheses as in f() give a function call with zero arguments.
            if (LexikalniAnalyzator.ukaz() != LexTyp.PZavorka) {
                tmp.pridejParametr(Vyraz());
                while (LexikalniAnalyzator.ukaz() == LexTyp.Carka) {
                    LexikalniAnalyzator.srovnej(LexTyp.Carka);
                    tmp.pridejParametr(Vyraz());
                }
            }
            LexikalniAnalyzator.srovnej(LexTyp.PZavorka);
        }
        // Calls of the definition to itself are found by comparing Definice identity: the call
        // must match the function/variable kind and may pass fewer but not more arguments, so f(x,
        // y) = f(1, 2, 3) fails while f(1) passes.
        if ((pomocnyIdent != null) && (tmp.definice == pomocnyIdent.definice)) {
            if (tmp.jeFce()!= pomocnyIdent.baze.jeFce()) {
               throw new VyjimkaText("Proměnná/Funkce <b>" + pomocnyIdent.definice.jmeno() + "</b> volá sama sebe se špatnými parametry");
            }
            if (tmp.pocetParametru()> pomocnyIdent.baze.pocetParametru()) {
               throw new VyjimkaText("Funkce <b>" + pomocnyIdent.definice.jmeno() + "</b> volá sama sebe s příliš vysokým počtem parametrů");
            }
        }
        return tmp;
    }

}
