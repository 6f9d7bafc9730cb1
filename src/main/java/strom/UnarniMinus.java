/*
 * Unary minus node: echo puts a styled '-' before the operand's HTML, and eval returns the negated
 * operand value.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class UnarniMinus extends UnarniOperator
{
  public UnarniMinus(Vyraz op)
  {
    super(op);
  }


  public String echo()throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    return "<SPAN CLASS=\"Minus\"> -</SPAN>"+op.echo();
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    // Negating 0.0 gives -0.0, which still compares equal to 0.0 in the other operators.
    return -op.eval(parametry);
  }

}
