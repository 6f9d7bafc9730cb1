/*
 * Named definition, either a variable or a user function, that caches its evaluated value and
 * records which definitions depend on it. eval computes the value through the inherited expression
 * and stores it; zneplatni clears the cache and passes the invalidation on to every recorded
 * dependent. nahlasZavislosti and odhlasZavislosti add or remove this definition as a dependent of
 * the definitions its expression references, so they use whatever the inherited dependency sets
 * currently hold.
 */
package talribex;

import java.util.Iterator;
import java.util.TreeSet;

import veldelix.VyjimkaText;
import veldelix.VyjimkaTextRadek;

public class Definice extends DefiniceBaze implements Comparable
{
  String jmeno;
  double cacheHodnota=0.0;
  boolean cachePlatna=false;
  boolean zabudovana=false;
  /**
   * Definitions whose expressions reference this one, filled through prijmiZavislost and kept in
   * name order.
   */
  TreeSet<Definice> zavislostiShora=new TreeSet<Definice>();


  public Definice(String jmenoDefinice)
  {
    jmeno=jmenoDefinice;
    _jeFce=false;
  }


  public boolean cachePlatna(){return cachePlatna;}
  public String jmeno(){return jmeno;}
  public boolean zabudovana(){return zabudovana;}


  public boolean equals(Definice d)
  {
    return d.jmeno.equals(jmeno);
  }


  public int hashCode()
  {
    return jmeno.hashCode();
  }


  /**
   * TreeSet ordering and membership depend only on the name, so two Definice objects with the same
   * name count as one element.
   */
  public int compareTo(Definice d)
  {
    return jmeno.compareTo(d.jmeno);
  }


  /**
   * Any object that is not a Definice compares as equal and returns 0.
   */
  public int compareTo(Object o)
  {
    if(o instanceof Definice) return compareTo((Definice)o);
    return 0;
  }


  public String echo()throws VyjimkaText
  {
    String str = "<SPAN CLASS=\""+(jeFce() ? "DefiniceFce" : "Definice")+"\">";
    if(cachePlatna && !jeFce()) str+="<SPAN CLASS=\"DefinicePlatna\">";
    str+=jmeno;
    if(cachePlatna && !jeFce()) str+="</SPAN>"; 
    str+="</SPAN>";
    str+=spolecneEcho();

    return str;
  }




  public boolean jeDefinovana()
  {
    return (vyraz!=null) || zabudovana;
  }


  public double eval(ParametryFce par)throws VyjimkaText
  {
    // Functions never read the cache, although the code below still stores their last result in
    // it.
    if(cachePlatna && !_jeFce) return cacheHodnota;
    if(!jeDefinovana())throw new VyjimkaTextRadek(
      "Identifikátor "+jmeno+" není definován",cisloRadku);
    // Errors from the expression are thrown again with this definition's line number attached.
    try{cacheHodnota=vyraz.eval(par);}catch(VyjimkaText v)
    {
      throw new VyjimkaTextRadek(v.text(),cisloRadku);
    }
    cachePlatna=true;
    return cacheHodnota;
  }


  public void zneplatni()
  {
    // The walk stops at a cache that is already invalid, so a cycle of dependents, such as A on B
    // and B on A, ends after one pass.
    if(!cachePlatna) return;
    cachePlatna=false;
    Iterator <Definice> it=zavislostiShora.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      tmp.zneplatni();
    }
  }


  public void nahlasZavislosti()
  {
    Iterator <Definice> it=zavisiNa.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      tmp.prijmiZavislost(this);
    }
    it=zavisiPresIf.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      tmp.prijmiZavislost(this);
    }
  }


  public void odhlasZavislosti()
  {
    Iterator <Definice> it=zavisiNa.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      tmp.zrusZavislost(this);
    }
    it=zavisiPresIf.iterator();
    while(it.hasNext())
    {
      Definice tmp=it.next();
      tmp.zrusZavislost(this);
    }
  }


  void prijmiZavislost(Definice d)
  {
    zavislostiShora.add(d);
  }


  void zrusZavislost(Definice d)
  {
    zavislostiShora.remove(d);
  }

}
