package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

/**
 * Greater-than node: echo prints both operands around an HTML &gt; entity, and eval returns 1.0
 * when the left value exceeds the right one, otherwise 0.0.
 */
public class Vetsi extends BinarniOperator
{
  public Vetsi(Vyraz opA,Vyraz opB)
  {
    super(opA,opB);
  }


  public String echo()throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    return opA.echo()+" <SPAN CLASS=\"Vetsi\">&gt;</SPAN> "+opB.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(opA==null) throw new VyjimkaText("Neplatny operator");
    if(opB==null) throw new VyjimkaText("Neplatny operator");
    // Any comparison with NaN is false in Java, so a NaN on either side gives 0.0; for example 3 >
    // 2 gives 1.0.
    return (opA.eval(parametry)>opB.eval(parametry)) ? 1.0 : 0.0;
  }

}
