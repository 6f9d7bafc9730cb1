/*
 * Equality node: echo prints both operands around a styled ==, and eval returns 1.0 when their
 * values are exactly equal, otherwise 0.0.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Rovno extends BinarniOperator
{
  public Rovno(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Rovno\">==</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // Doubles are compared exactly, so 0.1+0.2 == 0.3 yields 0.0, and NaN == NaN also yields 0.0.
    return (opA.eval(parametry)==opB.eval(parametry)) ? 1.0 : 0.0;
  }

}
