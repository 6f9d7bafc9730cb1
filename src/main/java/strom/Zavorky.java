/*
 * Parenthesis node: echo wraps the operand's HTML in styled brackets, and eval returns the
 * operand's value unchanged.
 */
package strom;

import talribex.ParametryFce;

import veldelix.VyjimkaText;

public class Zavorky extends UnarniOperator
{
  public Zavorky(Vyraz op)
  {
    super(op);
  }


  public String echo()throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    return "<SPAN CLASS=\"Zavorka\">( </SPAN>"+op.echo()+" <SPAN CLASS=\"Zavorka\">)</SPAN>";
  }


  public double eval(ParametryFce parametry)throws VyjimkaText
  {
    if(op==null) throw new VyjimkaText("Chybejici operand");
    return op.eval(parametry);
  }

}
