/*
 * Adds optional trailing comment text, shown after '#', in front of the base error output.
 */
package logy;

import veldelix.VyjimkaText;

public class LogPrikaz extends LogRadek
{

// Data
public String komentar = "";

// Konstruktory
public LogPrikaz()
{ super(""); }

// Metody
@Override public String echo() throws VyjimkaText
{
 if (!komentar.isEmpty()) return "&nbsp;&nbsp;<SPAN CLASS=\"Komentar\">#" + komentar + "</SPAN>" + super.echo();
 else return super.echo();
}

}
