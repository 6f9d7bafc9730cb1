/*
 * Power node of the expression tree: echo renders both operands as HTML around a styled caret, and
 * eval raises the left operand's value to the right one's.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Mocnina extends BinarniOperator
{
  public Mocnina(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Mocnina\">^</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // The left operand is evaluated first; for example 2 ^ 3 gives 8.0, while Math.pow turns a
    // negative base with a fractional exponent, such as -8 ^ 0.5, into NaN.
    return Math.pow(opA.eval(parametry),opB.eval(parametry));
  }

}
