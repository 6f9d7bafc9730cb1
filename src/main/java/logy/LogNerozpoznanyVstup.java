package logy;

import veldelix.VyjimkaText;

/**
 * The constructor escapes & before < and >, so a<b&c becomes a&lt;b&amp;c with nothing escaped
 * twice.
 */
public class LogNerozpoznanyVstup extends LogRadek
{

// Data
String vstup;

// Konstruktory
public LogNerozpoznanyVstup(String vstup, String chyba)
{ super(chyba); this.vstup = vstup; this.vstup = this.vstup.replace("&", "&amp;"); this.vstup = this.vstup.replace("<", "&lt;"); this.vstup = this.vstup.replace(">", "&gt;"); }

// Metody

@Override public String echo() throws VyjimkaText
{ return "<SPAN CLASS=\"NerozpoznanyPrikaz\">" + vstup + "</SPAN>" + super.echo(); }
}
