/*
 * Addition node: echo joins both operands' HTML with a styled plus sign, and eval adds their
 * values after checking that neither operand is null.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Plus extends BinarniOperator
{
  public Plus(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Plus\">+</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // The left operand is evaluated before the right; sums follow double arithmetic, so overflow
    // gives Infinity and 1e308 + 1e308 yields Infinity.
    return opA.eval(parametry)+opB.eval(parametry);
  }

}
