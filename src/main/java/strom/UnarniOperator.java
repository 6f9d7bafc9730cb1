/*
 * Base for one-operand expression nodes: it holds the single operand and hands dependency
 * collection to it with the same sets and if-flag.
 */
package strom;

import java.util.TreeSet;

import talribex.Definice;

public abstract class UnarniOperator extends Vyraz
{
  Vyraz op;

  public UnarniOperator(Vyraz op)
  {
    this.op=op;
  }


  public void zjistiZavislosti(
    TreeSet<Definice> zavisiNa,
    TreeSet<Definice> zavisiPresIf,
    boolean vIf)
  {
    // A missing operand adds no dependencies.
    if(op!=null) op.zjistiZavislosti(zavisiNa,zavisiPresIf,vIf);
  }
}
