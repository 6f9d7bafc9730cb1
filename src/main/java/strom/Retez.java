/*
 * String literal node: echo wraps the stored text in quotes inside a styled span, hodnota returns
 * it raw, and eval returns 0 for any parameters.
 */
package strom;

import talribex.ParametryFce;

public class Retez extends Vyraz
{
  String hodnota; 

  public Retez(String retez)
  {
    hodnota=retez;
  }

  public String hodnota()
  {
    return hodnota;
  }


  public String echo()
  {
    return "<SPAN CLASS=\"Retez\">\""+hodnota+"\"</SPAN>";
  }


  public double eval(ParametryFce parametry)
  {
    return 0;
  }

}
