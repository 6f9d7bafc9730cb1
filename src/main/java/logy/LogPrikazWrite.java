/*
 * Collects the parameters of write and computes its output text once, in vygenerujVystup. echo
 * then redraws the call, any comment and error, and that output.
 */
package logy;

import java.util.ArrayList;

import drarito.Drarito;

import strom.Retez;
import strom.Vyraz;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class LogPrikazWrite extends LogPrikaz
{

// Data
String vystup = "";
ArrayList<Vyraz> parametry = new ArrayList<Vyraz>();

// Konstruktory
public LogPrikazWrite() {}

// Metody
public void pridejParametr(Vyraz par)
{ parametry.add(par); }

@Override public String echo() throws VyjimkaText
{
 String vysledek = "<SPAN CLASS=\"Identifikator\">write</SPAN><SPAN CLASS=\"ZavorkaFce\">(</SPAN> "; boolean prvni = true;
 for (Vyraz i:parametry) { if (prvni) prvni=false; else vysledek += " <SPAN CLASS=\"ZavorkaFce\">,</SPAN> "; vysledek += i.echo(); }
 vysledek += " <SPAN CLASS=\"ZavorkaFce\">)</SPAN>" + super.echo();
 if (!vystup.isEmpty()) vysledek += "<BR>\n<SPAN CLASS=\"Vystup\">" + vystup + "</SPAN>";
 return vysledek;
}

public void vygenerujVystup() throws VyjimkaText
{
 double h; ParametryFce par = new ParametryFce();
 // String parameters are appended as they are. Each other expression is evaluated with empty
 // parameters after the nesting counter is reset, and an infinite result is replaced by text.
 // Nothing is placed between parts, so write("x=", 2) gives x=2.0.
 for (Vyraz i:parametry) if (i instanceof Retez) vystup += ((Retez)i).hodnota(); else { Drarito.vnoreni.reset(); h=i.eval(par); if (Double.isInfinite(h)) vystup += "hodnota mimo rozsah"; else vystup += h; }
}

}
