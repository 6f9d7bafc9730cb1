/*
 * Logical or node: echo prints both operands around a styled bar, and eval returns 1.0 when either
 * operand is nonzero, otherwise 0.0.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Or extends BinarniOperator
{
  public Or(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Or\">|</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    double tmp=opA.eval(parametry);
    // This short-circuits: when the left value is nonzero, the right operand is never evaluated,
    // so its errors or read prompts do not happen; for example 5 | x returns 1.
    if(tmp!=0.0) return 1;
    return (opB.eval(parametry)!=0.0) ? 1.0 : 0.0;
  }

}
