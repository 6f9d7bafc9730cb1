/*
 * Base for built-in definitions. They are marked zabudovana, so jeDefinovana holds without an
 * expression, and they count as functions only when they have parameters. echo shows the name, the
 * parameter list and a description instead of an expression, and subclasses supply eval directly.
 */
package talribex;

import java.util.Iterator;

public abstract class DefiniceZabudovana extends Definice
{
  String popis;

  public DefiniceZabudovana(String jmeno, String popis)
  {
    super(jmeno);
    this.popis=popis;
    zabudovana=true;
  }


  public boolean jeFce()
  {
    return pocetParametru()>0;
  }


  public String echo()
  {
    String str = "<SPAN CLASS=\""+(jeFce() ? "DefiniceFce" : "Definice")+"\">";
    str+=jmeno+"</SPAN>";
    if(jeFce())
    {
      str+="<SPAN CLASS=\"ZavorkaDefinice\">(</SPAN>";
      boolean prvni=true;
      Iterator <String> it=parametry.iterator();
      while(it.hasNext())
      {
        if(prvni)prvni=false; else str+=",";
        str+= "<SPAN CLASS=\"DefiniceParametr\">"+
              it.next()+"</SPAN>";
      }
      str+="<SPAN CLASS=\"ZavorkaDefinice\">)</SPAN>";
    }
    str+=" - "+popis;

    return str;
  }


  
  /**
   * This eval has no throws clause, and because subclasses override it, Definice's caching and
   * undefined check are bypassed for built-ins.
   */
  public abstract double eval(ParametryFce parametry);

}
