package logy;

import drarito.Drarito;

import veldelix.VyjimkaText;

/**
 * This reads Drarito.definice at every echo, so the listing always shows the current state.
 */
public class LogPrikazDefInt extends LogPrikaz
{

// Konstruktory
public LogPrikazDefInt() {}

// Metody
@Override public String echo() throws VyjimkaText
{ return "<SPAN CLASS=\"Identifikator\">defint</SPAN>" + super.echo() + "<BR>\n<SPAN CLASS=\"Vystup\">" + Drarito.definice.echoInt() + "</SPAN>"; }
}
