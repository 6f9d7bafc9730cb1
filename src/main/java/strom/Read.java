/*
 * Expression node that reads a number from the user at evaluation time, prompting with its string
 * operand; echo renders it as a styled read( … ) call.
 */
package strom;

import gui.HlavniOkno;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Read extends Vyraz
{
  /**
   * The prompt string, set only by the constructor.
   */
  Retez text; 

  public Read(Retez retez)
  {
    text=retez;
  }


  public String echo()throws VyjimkaText
  {
    String str="<SPAN CLASS=\"IdentifikatorFce\">read</SPAN>"+
               "<SPAN CLASS=\"ZavorkaFce\">(</SPAN> ";
    // A null string renders as an empty argument between the brackets.
    str+=(text!=null) ? text.echo() : ""; 
    str+=" <SPAN CLASS=\"ZavorkaFce\">)</SPAN>";
    return str;
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    // The string's value goes to HlavniOkno.dVstup.cti, which returns the number entered.
    return HlavniOkno.dVstup.cti(text.hodnota());
  }

}
