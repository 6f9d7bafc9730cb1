/*
 * Runs lines of the language through Drarito.preloz and checks the HTML from Drarito.log.echo(),
 * the same pair that the window's Enter handler and obnov use. Drarito's log and definitions are
 * reached statically, so each test starts from a reset. The helper returns the whole log, which
 * grows across calls within a test, so later checks also see earlier output.
 */
package drarito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;

import gui.DialogVstup;
import gui.HlavniOkno;

/**
 * Jednotlivé úlohy jazyka přes Drarito.preloz a Drarito.log.echo(), tak jak je spojuje okno.
 */
public class DraritoTest
{

@Before public void setUp() { Drarito.reset(); }

// Přeloží řádky a vrátí celý log
static String preloz(String... radky) throws Exception
{ for (String r : radky) Drarito.preloz(r); return Drarito.log.echo(); }

/**
 * Builds the span that wraps a written value in the log; numbers print as Java doubles, so 3
 * appears as "3.0".
 */
static String vystup(String hodnota) { return "<SPAN CLASS=\"Vystup\">" + hodnota + "</SPAN>"; }

@Test public void promennaAZneplatneniCache() throws Exception
{
 assertTrue(preloz("x = 1 + 2", "write(x)").contains(vystup("3.0")));
 assertTrue(preloz("y = x*2", "write(y)").contains(vystup("6.0")));
 // y is still 6 before this line, so writing 10.0 after x = 5 shows that y's remembered value is
 // dropped when x changes.
 assertTrue(preloz("x = 5", "write(y)").contains(vystup("10.0")));
}

@Test public void funkceSParametry() throws Exception
{ assertTrue(preloz("f(a,b) = a*b", "write(f(2,3))").contains(vystup("6.0"))); }

@Test public void writeSpojujeRetezceAVyrazy() throws Exception
{ assertTrue(preloz("write(\"a = \", 1+1, \" a b = \", 2*3)").contains(vystup("a = 2.0 a b = 6.0"))); }

@Test public void readVeVyrazu() throws Exception
{
 ArrayList<String> otazky = new ArrayList<String>();
 // A stub replaces the static dialog, records each prompt and answers 7 without opening a window:
 // x = 7 * 2 = 14, then 14 + 7 = 21.
 HlavniOkno.dVstup = new DialogVstup(null) { @Override public double cti(String text) { otazky.add(text); return 7; } };
 assertTrue(preloz("x = read(\"Zadej x\") * 2", "write(x + read(\"Zadej y\"))").contains(vystup("21.0")));
 assertEquals("[Zadej x, Zadej y]", otazky.toString());
}

@Test public void defADefint() throws Exception
{
 String log = preloz("x = 1", "f(a) = a", "def");
 assertTrue(log.contains("Použité identifikátory") && log.contains(">x</SPAN>") && log.contains(">f</SPAN>"));
 // def lists only user identifiers, so built-ins such as sqrt appear only after defint.
 assertFalse(log.contains("sqrt"));
 log = preloz("defint", "write(sin(0), \" \", asin(0), \" \", PI, \" \", sqrt(16))");
 for (String jmeno : new String[] {"sin", "asin", "PI", "sqrt"}) assertTrue(log.contains(">" + jmeno + "</SPAN>"));
 // PI is compared with Math.PI's string because it is written at full double precision.
 assertTrue(log.contains(vystup("0.0 0.0 " + Math.PI + " 4.0")));
}

@Test public void resetVyprazdniLogADefinice() throws Exception
{
 preloz("x = 1", "write(x)", "reset");
 assertFalse(Drarito.log.echo().contains("<tr>"));
 String log = preloz("def", "write(sqrt(9))");
 assertFalse(log.contains(">x</SPAN>"));
 assertTrue(log.contains(vystup("3.0")));
}

@Test public void komentare() throws Exception
{
 String log = preloz("# jen poznamka", "write(1) # vysledek");
 assertTrue(log.contains("<SPAN CLASS=\"Komentar\"># jen poznamka</SPAN>"));
 assertTrue(log.contains("<SPAN CLASS=\"Komentar\"># vysledek</SPAN>"));
}

@Test public void nerozpoznanyVstup() throws Exception
{
 String log = preloz("write(2 $ 3)", "write(1 < 2");
 assertTrue(log.contains("<SPAN CLASS=\"NerozpoznanyPrikaz\">write(2 $ 3)</SPAN>"));
 assertTrue(log.contains("CHYBA: Nerozpoznaný symbol"));
 // The echoed input keeps its text but has "<" escaped as "&lt;".
 assertTrue(log.contains("<SPAN CLASS=\"NerozpoznanyPrikaz\">write(1 &lt; 2</SPAN>"));
 assertTrue(log.contains("CHYBA: Očekávám <B>\")\"</B>"));
}

@Test public void kontrolyDefinic() throws Exception
{
 String log = preloz("sin = 3", "write(sin(0))");
 assertTrue(log.contains("Zabudovanou funkci nelze předefinovat") && log.contains(vystup("0.0")));
 log = preloz("r = r + 1", "write(r)");
 assertTrue(log.contains("CHYBA: Definice vede na přímou rekurzi bez podmínky"));
 assertTrue(log.contains("není definována"));
 log = preloz("a = b", "b = a + 1", "b = 2", "write(a)");
 // The log still holds the error from r = r + 1, and b = a + 1 adds a second one, so two
 // occurrences are expected; after b = 2, a evaluates to 2.
 assertEquals(2, log.split("přímou rekurzi").length - 1);
 assertTrue(log.contains(vystup("2.0")));
 log = preloz("fak(n) = if(n <= 1, 1, n * fak(n-1))", "write(fak(5))");
 assertTrue(log.contains("Varování: Definice vede na podmíněnou rekurzi") && log.contains(vystup("120.0")));
 log = preloz("sude(n) = if(n == 0, 1, liche(n - 1))", "liche(n) = if(n == 0, 0, sude(n - 1))", "z = sude(4)", "write(z)");
 assertTrue(log.contains(vystup("1.0")));
 // A reset here keeps the earlier errors out of the next count.
 Drarito.reset();
 log = preloz("g(g) = 1", "f(a, f) = 1", "h(a, a) = 1");
 // The pattern accepts either wording of the same-name error, expected once each for g(g) and f(a,
 // f), while h(a, a) gets the plural message.
 assertEquals(2, log.split("CHYBA: Parametry musí [bm][ýí]t různé jméno").length - 1);
 assertTrue(log.contains("CHYBA: Parametry musí mít různá jména"));
}

@Test public void chybyVyhodnoceni() throws Exception
{
 String log = preloz("write(1/0)", "write(q)", "x = 1", "write(x(2))", "f(a) = a", "write(f)", "write(f(1, 2))");
 for (String chyba : new String[] {"CHYBA: Deleni nulou", "není definována", "je použita jako funkce", "je použita jako proměnná", "s více parametry"})
  assertTrue(chyba, log.contains(chyba));
 log = preloz("z = 2/0", "write(z)", "write(1e400)");
 // No reset since the start of the test, so z = 2/0 is the eighth translated line, and 1e400 lies
 // beyond the double range.
 assertTrue(log.contains("CHYBA: Deleni nulou, řádek 8") && log.contains(vystup("hodnota mimo rozsah")));
 log = preloz("n(k) = if(k, n(k-1), 0)", "write(n(499))", "write(n(500))");
 // The nesting limit of 500 falls between the two calls: n(499) still reaches 0, and n(500) fails.
 assertTrue(log.contains(vystup("0.0")) && log.contains("Překročen počet vnoření = 500"));
}

}
