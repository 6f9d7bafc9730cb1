package drarito;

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

import talribex.Definice;

import veldelix.VyjimkaReset;
import veldelix.VyjimkaText;

// čísla v ukaz()/srovnej() jsou kódy tokenů z LexikalniAnalyzator
public class SyntaktickyAnalyzator {
//<editor-fold defaultstate="collapsed" desc="Proměnné -> pomocnyIdent">
    static LogDefinice pomocnyIdent;
//</editor-fold>

    public static LogRadek Prikaz() throws VyjimkaText, VyjimkaReset {
        // Parses one statement line. pomocnyIdent is cleared first because Ident() resolves names
        // against it. A value left over from the previous line would turn that definition's
        // parameter names into local variables here.
        pomocnyIdent = null;
        LogRadek tmp = null;
        switch (LexikalniAnalyzator.ukaz()) {
            case 1:
                //<editor-fold defaultstate="collapsed" desc="Identifikátor">
                LexikalniAnalyzator.srovnej(1);
                // The name is registered in, or looked up from, the global definitions before its
                // header and body are parsed.
                tmp = new LogDefinice(Drarito.definice.pridej(LexikalniAnalyzator.lexRetez));
                pomocnyIdent = (LogDefinice) tmp;
                if (LexikalniAnalyzator.ukaz() == 12) {
                    // The name is marked as a function before the parameter list, so a header with
                    // empty parentheses still defines a function.
                    pomocnyIdent.baze.jeFce(true);
                    LexikalniAnalyzator.srovnej(12);
                    // An empty parameter list goes straight to the closing token 13.
                    if (LexikalniAnalyzator.ukaz() == 1) {
                        if (LexikalniAnalyzator.lexRetez.equals(pomocnyIdent.definice.jmeno())) {
                            throw new VyjimkaText("Parametry musí být různé jméno od jména funkce");
                        }
                        pomocnyIdent.baze.pridejParametr(LexikalniAnalyzator.lexRetez);
                        LexikalniAnalyzator.srovnej(1);
                        while (LexikalniAnalyzator.ukaz() == 21) {
                            LexikalniAnalyzator.srovnej(21);
                            LexikalniAnalyzator.srovnej(1);
                            if (LexikalniAnalyzator.lexRetez.equals(pomocnyIdent.definice.jmeno())) {
                                throw new VyjimkaText("Parametry musí mít různé jméno od jména funkce");
                            }
                            // pridejParametr returns false for a name already in the list.
                            if (!pomocnyIdent.baze.pridejParametr(LexikalniAnalyzator.lexRetez)) {
                                throw new VyjimkaText("Parametry musí mít různá jména");
                            }
                        }
                    }
                    LexikalniAnalyzator.srovnej(13);
                }
                LexikalniAnalyzator.srovnej(20);
                // The body is parsed only after all parameters are recorded, so Ident() can map
                // their names to LokalniPromenna indexes.
                pomocnyIdent.baze.vyraz = Vyraz();
                break;
                //</editor-fold>
            case 22:
                //<editor-fold defaultstate="collapsed" desc="Komentář">
                tmp = new LogPrikaz();
                break;
                //</editor-fold>
            case 24:
                //<editor-fold defaultstate="collapsed" desc="Write">
                LexikalniAnalyzator.srovnej(24);
                tmp = new LogPrikazWrite();
                LexikalniAnalyzator.srovnej(12);
                ((LogPrikazWrite) tmp).pridejParametr(Writeparam());
                while (LexikalniAnalyzator.ukaz() == 21) {
                    LexikalniAnalyzator.srovnej(21);
                    ((LogPrikazWrite) tmp).pridejParametr(Writeparam());
                }
                LexikalniAnalyzator.srovnej(13);
                break;
                //</editor-fold>
            case 26:
                //<editor-fold defaultstate="collapsed" desc="Reset">
                LexikalniAnalyzator.srovnej(26);
                LexikalniAnalyzator.srovnej(22);
                // Reset produces no line. The caller gets VyjimkaReset once the trailing token 22
                // has been consumed.
                throw new VyjimkaReset();
            //</editor-fold>
            case 27:
                //<editor-fold defaultstate="collapsed" desc="Def">
                LexikalniAnalyzator.srovnej(27);
                tmp = new LogPrikazDef();
                break;
            //</editor-fold>
            case 28:
                //<editor-fold defaultstate="collapsed" desc="DefInt">
                LexikalniAnalyzator.srovnej(28);
                tmp = new LogPrikazDefInt();
                break;
            //</editor-fold>
            default:
                throw new VyjimkaText("Nerozpoznaný příkaz");
        }
        // Every statement must end with token 22, whose text becomes the line's comment.
        LexikalniAnalyzator.srovnej(22);
        ((LogPrikaz) tmp).komentar = LexikalniAnalyzator.lexRetez;
        return tmp;
    }

    public static Vyraz Writeparam() throws VyjimkaText {
        // A string literal is accepted only directly as a write parameter, never inside an
        // expression.
        if (LexikalniAnalyzator.ukaz() == 3) {
            LexikalniAnalyzator.srovnej(3);
            return new Retez(LexikalniAnalyzator.lexRetez);
        }
        return Vyraz();
    }

    public static Vyraz Vyraz() throws VyjimkaText {
        // & and | share one precedence level and group left to right: a & b | c becomes Or(And(a,
        // b), c).
        Vyraz tmp = Relacni();
        while ((LexikalniAnalyzator.ukaz() == 9)
                || (LexikalniAnalyzator.ukaz() == 10)) {
            if (LexikalniAnalyzator.ukaz() == 9) {
                LexikalniAnalyzator.srovnej(9);
                tmp = new And(tmp, Relacni());
            } else {
                LexikalniAnalyzator.srovnej(10);
                tmp = new Or(tmp, Relacni());
            }
        }
        return tmp;
    }

    public static Vyraz Relacni() throws VyjimkaText {
        // Comparisons bind tighter than & and |, and there is at most one per level. a < b < c is
        // not chained, so a second comparison needs parentheses.
        Vyraz tmp = Aritm1();
        switch (LexikalniAnalyzator.ukaz()) {
            case 14:
                LexikalniAnalyzator.srovnej(14);
                return new Vetsi(tmp, Aritm1());
            case 15:
                LexikalniAnalyzator.srovnej(15);
                return new Mensi(tmp, Aritm1());
            case 16:
                LexikalniAnalyzator.srovnej(16);
                return new VetsiRovno(tmp, Aritm1());
            case 17:
                LexikalniAnalyzator.srovnej(17);
                return new MensiRovno(tmp, Aritm1());
            case 18:
                LexikalniAnalyzator.srovnej(18);
                return new Rovno(tmp, Aritm1());
            case 19:
                LexikalniAnalyzator.srovnej(19);
                return new Nerovno(tmp, Aritm1());
        }
        return tmp;
    }

    public static Vyraz Aritm1() throws VyjimkaText {
        // Left-associative: 1 - 2 - 3 becomes Minus(Minus(1, 2), 3), which is -4.
        Vyraz tmp = Aritm2();
        while ((LexikalniAnalyzator.ukaz() == 4)
                || (LexikalniAnalyzator.ukaz() == 5)) {
            if (LexikalniAnalyzator.ukaz() == 4) {
                LexikalniAnalyzator.srovnej(4);
                tmp = new Plus(tmp, Aritm2());
            } else {
                LexikalniAnalyzator.srovnej(5);
                tmp = new Minus(tmp, Aritm2());
            }
        }
        return tmp;
    }

    public static Vyraz Aritm2() throws VyjimkaText {
        // Left-associative: 8 / 4 / 2 becomes Deleno(Deleno(8, 4), 2), which is 1.
        Vyraz tmp = Mocnina();
        while ((LexikalniAnalyzator.ukaz() == 6)
                || (LexikalniAnalyzator.ukaz() == 7)) {
            if (LexikalniAnalyzator.ukaz() == 6) {
                LexikalniAnalyzator.srovnej(6);
                tmp = new Krat(tmp, Mocnina());
            } else {
                LexikalniAnalyzator.srovnej(7);
                tmp = new Deleno(tmp, Mocnina());
            }
        }
        return tmp;
    }

    public static Vyraz Mocnina() throws VyjimkaText {
        // There is only one power per level, and both operands are Prvek, so unary minus binds
        // tighter. -2 ^ 2 parses as Mocnina(UnarniMinus(2), 2), and a ^ b ^ c needs parentheses.
        Vyraz tmp = Prvek();
        if (LexikalniAnalyzator.ukaz() == 8) {
            LexikalniAnalyzator.srovnej(8);
            return new Mocnina(tmp, Prvek());
        }
        return tmp;
    }

    public static Vyraz Prvek() throws VyjimkaText {
        // Only one prefix operator is allowed because its operand is Prvek2, so a second - or !
        // must be inside parentheses.
        switch (LexikalniAnalyzator.ukaz()) {
            case 5:
                LexikalniAnalyzator.srovnej(5);
                return new UnarniMinus(Prvek2());
            case 11:
                LexikalniAnalyzator.srovnej(11);
                return new Not(Prvek2());
            default:
                return Prvek2();
        }
    }

    public static Vyraz Prvek2() throws VyjimkaText {
        Vyraz tmp = null;
        switch (LexikalniAnalyzator.ukaz()) {
            case 1:
                tmp = Ident();
                break;
            case 12:
                LexikalniAnalyzator.srovnej(12);
                tmp = new Zavorky(Vyraz());
                LexikalniAnalyzator.srovnej(13);
                break;
            case 23:
                LexikalniAnalyzator.srovnej(23);
                LexikalniAnalyzator.srovnej(12);
                // read takes only a string literal in parentheses.
                LexikalniAnalyzator.srovnej(3);
                tmp = new Read(new Retez(LexikalniAnalyzator.lexRetez));
                LexikalniAnalyzator.srovnej(13);
                break;
            case 25:
                LexikalniAnalyzator.srovnej(25);
                LexikalniAnalyzator.srovnej(12);
                // if takes exactly three comma-separated expressions: the condition, the then
                // value and the else value.
                Vyraz podm = Vyraz();
                LexikalniAnalyzator.srovnej(21);
                Vyraz ano = Vyraz();
                LexikalniAnalyzator.srovnej(21);
                Vyraz ne = Vyraz();
                LexikalniAnalyzator.srovnej(13);
                tmp = new If(podm, ano, ne);
                break;
            case 2:
            default:
                // Any other token is expected to be a number literal (token 2).
                LexikalniAnalyzator.srovnej(2);
                return new Cislo(LexikalniAnalyzator.lexHodnota);
        }
        return tmp;
    }

    static Vyraz Ident() throws VyjimkaText {
        Vyraz tmp = null;
        Definice helper;
        int i;
        // Inside a definition, its parameter names shadow global names. Outside one, pomocnyIdent
        // is null and every name is global.
        LexikalniAnalyzator.srovnej(1);
        if ((pomocnyIdent != null) && ((i = pomocnyIdent.baze.indexParametru(LexikalniAnalyzator.lexRetez)) > -1)) {
            return new LokalniPromenna(i, pomocnyIdent.baze);
        }
        // Unknown names are registered on first use, so a definition may refer to a name defined
        // later.
        tmp = new Identifikator(helper = Drarito.definice.pridej(LexikalniAnalyzator.lexRetez));
        if (LexikalniAnalyzator.ukaz() == 12) {
            ((Identifikator) tmp).jeFce(true);
            LexikalniAnalyzator.srovnej(12);
            if (LexikalniAnalyzator.ukaz() != 13) {
                ((Identifikator) tmp).pridejParametr(Vyraz());
                while (LexikalniAnalyzator.ukaz() == 21) {
                    LexikalniAnalyzator.srovnej(21);
                    ((Identifikator) tmp).pridejParametr(Vyraz());
                }
            }
            LexikalniAnalyzator.srovnej(13);
        }
        // Self-reference is checked at parse time. The use must match the definition's kind, and
        // it may pass fewer arguments than declared but not more.
        if ((pomocnyIdent != null) && (((Identifikator) tmp).definice == pomocnyIdent.definice)) {
            if (((Identifikator) tmp).jeFce()!= pomocnyIdent.baze.jeFce()) {
               throw new VyjimkaText("Proměnná/Funkce <b>" + pomocnyIdent.definice.jmeno() + "</b> volá sama sebe se špatnými parametry");
            }
            if (((Identifikator) tmp).pocetParametru()> pomocnyIdent.baze.pocetParametru()) {
               throw new VyjimkaText("Funkce <b>" + pomocnyIdent.definice.jmeno() + "</b> volá sama sebe s příliš vysokým počtem parametrů");
            }
        }
        return tmp;
    }

}
