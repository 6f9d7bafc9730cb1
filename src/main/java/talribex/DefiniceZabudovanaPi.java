/*
 * Built-in constant PI with no parameters; eval ignores its arguments and returns Math.PI.
 */
package talribex;

class DefiniceZabudovanaPi extends DefiniceZabudovana
{
  public DefiniceZabudovanaPi()
  {
    super("PI","Ludolfovo cislo");
  }


  public double eval(ParametryFce par)
  {
    return Math.PI;
  }

}
