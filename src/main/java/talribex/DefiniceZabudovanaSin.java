/*
 * Built-in sin(x) in radians: eval returns Math.sin of the first argument, or of 0.0 if none was
 * given.
 */
package talribex;

class DefiniceZabudovanaSin extends DefiniceZabudovana
{
  public DefiniceZabudovanaSin()
  {
    super("sin","vrací hodnotu funkce sinus, x je v radiánech");
    pridejParametr("x");
  }


  public double eval(ParametryFce par)
  {
    return Math.sin(par.at(0));
  }

}
