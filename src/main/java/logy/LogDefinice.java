/*
 * Holds a line that defines something: a link to the entry in the definition set, plus a fresh
 * base for the newly read body. echo shows the name, then the body and any errors.
 */
package logy;

import talribex.Definice;
import talribex.DefiniceBaze;

import veldelix.VyjimkaText;

public class LogDefinice extends LogPrikaz
{

// Data

public Definice definice;     // Odkaz na definici v množině definic
public DefiniceBaze baze = new DefiniceBaze(); // Báze pro nově v této definici načtenou definici

// Konstruktory

public LogDefinice(Definice definice)
{ this.definice = definice; baze.jeFce(false); }

// Metody

@Override public String echo() throws VyjimkaText
{
 String vysledek = "<SPAN CLASS=\"" + (baze.jeFce() ? "DefiniceFce" : "Definice") + "\">";
 // The green highlight appears only for a non-function whose stored entry still comes from this
 // line (line numbers equal) and whose cache is valid.
 if ( (definice.cisloRadku() == baze.cisloRadku()) && definice.cachePlatna() && !baze.jeFce() ) vysledek += "<SPAN CLASS=\"DefinicePlatna\">";
 vysledek += definice.jmeno();
 if ( (definice.cisloRadku() == baze.cisloRadku()) && definice.cachePlatna() && !baze.jeFce() ) vysledek += "</SPAN>";
 vysledek += "</SPAN>";
 return vysledek + baze.spolecneEcho() + super.echo();
}

}
