/*
 * Built-in sqrt(a): eval returns Math.sqrt of the first argument, and a negative argument gives
 * NaN.
 */
package talribex;

class DefiniceZabudovanaSqrt extends DefiniceZabudovana
{
  public DefiniceZabudovanaSqrt()
  {
    super("sqrt","Odmocnina");
    pridejParametr("a");
  }


  public double eval(ParametryFce par)
  {
    return Math.sqrt(par.at(0));
  }

}
