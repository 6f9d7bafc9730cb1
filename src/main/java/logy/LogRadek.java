/*
 * Base log line holding an error message; echo adds a red line only when the message is non-empty.
 */
package logy;

import veldelix.VyjimkaText;

public class LogRadek
{

// Data
public String chyboveHlaseni;

// Konstruktory
public LogRadek(String chyba)
{ chyboveHlaseni = chyba;}

// Metody
public String echo() throws VyjimkaText
{ if (!chyboveHlaseni.isEmpty()) return "<BR>&nbsp;&nbsp;<SPAN CLASS=\"Chyba\">- - " + chyboveHlaseni + "</SPAN>"; else return ""; }
}
