/*
 * Captures the definition listing once, at construction, so this line keeps showing the state at
 * that point, unlike LogPrikazDefInt.
 */
package logy;

import drarito.Drarito;

import veldelix.VyjimkaText;

public class LogPrikazDef extends LogPrikaz
{

String vystup = "";

// Konstruktory
public LogPrikazDef() throws VyjimkaText
{ vystup = Drarito.definice.echo(); }

// Metody
@Override public String echo() throws VyjimkaText
{ return "<SPAN CLASS=\"Identifikator\">def</SPAN>" + super.echo() + "<BR>\n<SPAN CLASS=\"Vystup\">" + vystup + "</SPAN>"; }
}
