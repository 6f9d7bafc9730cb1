/*
 * Logical negation node: echo puts a styled '!' before the operand's HTML, and eval maps a zero
 * value to 1.0 and any other value to 0.0.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Not extends UnarniOperator
{
  public Not(Vyraz op)
  {
    super(op);
  }


  public String echo()throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    return "<SPAN CLASS=\"Not\"> !</SPAN>"+op.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    // NaN is not equal to 0.0, so it negates to 0.0.
    return (op.eval(parametry)==0.0) ? 1.0 : 0.0;
  }

}
