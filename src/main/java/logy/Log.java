/*
 * Keeps the processed lines in order and renders them as one HTML page, with the CSS from Styly
 * and one numbered table row per line. cisloRadku starts at 1, rises with each pridej and returns
 * to 1 on smaz, so it gives the number of the next line.
 */
package logy;

import java.util.ArrayList;
import java.util.Iterator;

import veldelix.VyjimkaText;

public class Log
{

// Data
ArrayList<LogRadek> seznam = new ArrayList<LogRadek>();
int cisloRadku = 0;

// Konstruktory

public Log()
{ cisloRadku = 1; }

// Metody

public void pridej(LogRadek radek)
{ seznam.add(radek); cisloRadku++; }

public void smaz()
{ seznam.clear(); cisloRadku = 1; }

public int cisloRadku()
{ return cisloRadku; }

public String echo() throws VyjimkaText
{
 String vysledek="<html><head><style>";
 vysledek += Styly.definice;
 vysledek += "</style></head><body>";

 vysledek += "<table cellspacing=0 cellpadding=2>\n";
 int i = 0;
 Iterator<LogRadek> iterator = seznam.iterator();
 // Row numbers come from each line's position in the list, not from cisloRadku.
 while (iterator.hasNext())
 { i++; vysledek += "<tr><td align=right valign=top width=30 bgcolor=\"#dddddd\">&nbsp;" + i + ":&nbsp;</td><td>"; vysledek += iterator.next().echo(); vysledek += "</td></tr>\n"; }
 vysledek += "</table></body></html>";
 return vysledek;
}

}
