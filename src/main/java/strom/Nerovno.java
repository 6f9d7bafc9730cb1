/*
 * Inequality node: echo prints both operands around an HTML not-equal entity, and eval compares
 * their double values, returning 1.0 when they differ and 0.0 otherwise.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Nerovno extends BinarniOperator
{
  public Nerovno(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Nerovno\">&ne;</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // The comparison is exact on doubles, so 0.1+0.2 against 0.3 counts as unequal and gives 1.0,
    // and NaN is unequal to every value, itself included.
    return (opA.eval(parametry)!=opB.eval(parametry)) ? 1.0 : 0.0;
  }

}
