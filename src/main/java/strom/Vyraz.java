/*
 * Abstract base of every expression node: subclasses supply HTML rendering through echo and
 * numeric evaluation through eval, while dependency collection adds nothing by default.
 */
package strom;

import java.util.TreeSet;

import talribex.Definice;
import talribex.ParametryFce;

import veldelix.VyjimkaText;

public abstract class Vyraz
{
  public abstract String echo()throws VyjimkaText;
  public abstract double eval(ParametryFce parametry)throws VyjimkaText;

  public void zjistiZavislosti(
    TreeSet<Definice> zavisiNa,
    TreeSet<Definice> zavisiPresIf,
    boolean vIf){}

}
