package talribex;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import drarito.Drarito;

import strom.Vyraz;

import veldelix.VyjimkaText;

public class DefiniceBaze
{
  int cisloRadku=0;

  ArrayList<String> parametry=new ArrayList<String>();
  boolean _jeFce=false;
  public Vyraz vyraz=null;
  TreeSet<Definice> zavisiNa=new TreeSet<Definice>();
  TreeSet<Definice> zavisiPresIf=new TreeSet<Definice>();
  boolean prohledava=false; // True while zkontrolujRekurzi is searching this definition.


  public DefiniceBaze()
  {
    // Stores the line the translator is on when the definition is created.
    cisloRadku=Drarito.log.cisloRadku();
  }


  public boolean pridejParametr(String s)
  {
    // Marks a function even when the name is rejected as a duplicate, in which case this returns
    // false.
    _jeFce=true;
    if(parametry.contains(s))return false;
    parametry.add(s);
    return true;
  }


  public String parametr(int i)
  {
   // An out-of-range index gives an empty string.
   try{return parametry.get(i);}catch(Exception e){return "";}
  }


  public void smazParametry(){parametry.clear();}


  public int indexParametru(String s){return parametry.indexOf(s);}


  public boolean jeFce(){return _jeFce;}
  public void jeFce(boolean b){_jeFce=b;if(!b) smazParametry();}
  public int cisloRadku(){return cisloRadku;}
  public int pocetParametru(){return parametry.size();}


  /**
   * Takes over b's lists and sets by reference, not as copies, so later changes made through
   * either object show in both.
   */
  public void nastav(DefiniceBaze b)
  {
    cisloRadku=b.cisloRadku;
    parametry=b.parametry;
    _jeFce=b._jeFce;
    vyraz=b.vyraz;
    zavisiNa=b.zavisiNa;
    zavisiPresIf=b.zavisiPresIf;
  }


  public String spolecneEcho()throws VyjimkaText
  {
    String str="";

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

    str+=" <SPAN CLASS=\"Prirazeni\">=</SPAN> ";
    if(vyraz!=null) str+=vyraz.echo();
    else str+="<SPAN CLASS=\"Chyba\">nedef.</SPAN>";
    return str;
  }


  public void smazZavislosti()
  {
    zavisiNa.clear();
    zavisiPresIf.clear();
  }


  public void smazZavislost(Definice a)
  {
    zavisiNa.remove(a);
    zavisiPresIf.remove(a);
  }


  public void zjistiZavislosti()
  {
    // Cleared first so dependencies are rebuilt from scratch; vyraz must not be null.
    smazZavislosti();
    vyraz.zjistiZavislosti(zavisiNa,zavisiPresIf,false);
  }


  /**
   * Searches the dependencies for hledana. Reaching it only through direct references throws.
   * Reaching it through an if-dependency returns true instead, and below an if, direct hits are
   * reported the same way. A definition still being searched on the current path is not entered
   * again, as coming back to it adds nothing, so the walk also ends on a stored dependency cycle.
   */
  public boolean zkontrolujRekurzi(Definice hledana, boolean vIf)throws VyjimkaText
  {
    if(prohledava) return false;
    prohledava=true;
    try
    {
      boolean presIf=false;
      Definice tmp;

      Iterator <Definice> it=zavisiNa.iterator();
      while(it.hasNext())
      {
        tmp=it.next();
        if(!vIf)
        {
          if(tmp==hledana) throw new VyjimkaText("");
          presIf=tmp.zkontrolujRekurzi(hledana,vIf) || presIf;
        }
        else
        {
          presIf=presIf || tmp==hledana;
          if(presIf) break;
          presIf=tmp.zkontrolujRekurzi(hledana,vIf);
        }
      }

      it=zavisiPresIf.iterator();
      while(it.hasNext())
      {
        tmp=it.next();
        if(tmp==hledana)presIf=true;
        presIf=presIf || tmp.zkontrolujRekurzi(hledana,true);         
      }

      return presIf;
    }
    finally{prohledava=false;}
  }


}
