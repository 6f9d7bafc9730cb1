/*
 * Built-in asin(x): eval returns Math.asin of the first argument, which is NaN outside [-1, 1].
 */
package talribex;

class DefiniceZabudovanaASin extends DefiniceZabudovana
{
  public DefiniceZabudovanaASin()
  {
    super("asin","vrací hodnotu funkce arcussinus v radiánech");
    pridejParametr("x");
  }


  public double eval(ParametryFce par)
  {
    return Math.asin(par.at(0));
  }

}
