package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

/**
 * Greater-or-equal node: echo prints both operands around an HTML &ge; entity, and eval returns
 * 1.0 when the left value is at least the right one.
 */
public class VetsiRovno extends BinarniOperator
{
  public VetsiRovno(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"VetsiRovno\">&ge;</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // Equal values give 1.0, so 2 >= 2 returns 1.0, but a NaN on either side makes the comparison
    // false and returns 0.0.
    return (opA.eval(parametry)>=opB.eval(parametry)) ? 1.0 : 0.0;
  }

}
