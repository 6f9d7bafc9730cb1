/*
 * Name-ordered set of all definitions, seeded with four built-ins by init. pridej looks up a
 * definition by name and creates a plain Definice only when none exists, so every use of a name
 * shares one object. echo lists the user definitions and echoInt the built-ins, each as lines of
 * HTML.
 */
package talribex;

import java.util.Iterator;
import java.util.TreeSet;

import veldelix.VyjimkaText;

public class MnozinaDefinic
{
  TreeSet<Definice> seznam=new TreeSet<Definice>();

  public MnozinaDefinic()
  {init();
  }


  public Definice pridej(String co)
  {
    // The lookup is a linear scan by name, so an existing definition, built-ins included, is
    // returned rather than replaced.
    Iterator <Definice> it=seznam.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      if(tmp.jmeno.equals(co))return tmp;
    }
    Definice tmp=new Definice(co);
    seznam.add(tmp);
    return tmp;
  }


  public void smaz()
  {
    seznam.clear();
    // Clearing also removes the built-ins, so init adds new instances of them again.
    init();
  }


  public void init()
  {
    seznam.add(new DefiniceZabudovanaSin());
    seznam.add(new DefiniceZabudovanaASin());
    seznam.add(new DefiniceZabudovanaPi());
    seznam.add(new DefiniceZabudovanaSqrt());
  }


  int pocetPrvku()
  {
    return seznam.size();
  }


  public String echo()throws VyjimkaText
  {
    String str="<b>... Použité identifikátory: ...</b><BR>\n";

    Iterator <Definice> it=seznam.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      if(!tmp.zabudovana) str+="&nbsp;&nbsp;"+tmp.echo()+"<BR>";
    }
    return str;
  }


  public String echoInt()throws VyjimkaText
  {
    String str="<b>... Zabudované funkce a konstanty: ...</b><BR>\n";

    Iterator <Definice> it=seznam.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      if(tmp.zabudovana) str+="&nbsp;&nbsp;"+tmp.echo()+"<BR>";
    }
    return str;
  }


}
