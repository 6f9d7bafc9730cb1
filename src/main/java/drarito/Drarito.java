package drarito;

import logy.Log;
import logy.LogDefinice;
import logy.LogNerozpoznanyVstup;
import logy.LogPrikazWrite;
import logy.LogRadek;

import talribex.CitacVnoreni;
import talribex.Definice;
import talribex.MnozinaDefinic;

import veldelix.VyjimkaReset;
import veldelix.VyjimkaText;
import veldelix.VyjimkaTextRadek;

public abstract class Drarito
{

// Záznam všech zpracovaných řádků
public static Log log = new Log();

// Uchovává celou množinu definic, do které Drarito generuje mezikód
public static MnozinaDefinic definice = new MnozinaDefinic();

// Počítadlo hloubky vnoření při vyhodnocování
public static CitacVnoreni vnoreni = new CitacVnoreni(500);


// Vnější rozhraní
public static void reset()
{ log.smaz(); definice.smaz(); }

/**
 * One input is one line holding exactly one command. A parse error logs the raw input and stops.
 * Reset clears the log and definitions without logging its own line.
 */
public static void preloz(String vstup)
{
 LexikalniAnalyzator.init(vstup);
 LogRadek radek=null; // Aktuálně načtený řádek (vytvoří jej SyntaktickyAnalyzator)

  try // každý řádek se skládá pouze z jednoho příkazu
  { radek = SyntaktickyAnalyzator.Prikaz(); log.pridej(radek); } // zajistí načtení příkazu a přidá jej do logu
  catch (VyjimkaText v) // viz veldelix.VyjimkaText
  { log.pridej(new LogNerozpoznanyVstup(vstup, "CHYBA: " + v.text())); return; } // Sem program skončí, pokud nastal problém při volání syntaktického analyzátoru
  catch (VyjimkaReset v) // viz veldelix.VyjimkaReset
  { reset(); return; } // Při příkazu reset se vyvolá tato výjimka a drarito se resetuje

 // The line is already in the log, so messages set below still appear when the log is echoed.
 if (radek instanceof LogDefinice) // první případ pro definici funkce, je zde poněkud komplikovanější
 {


  // Test 1: je definována zabudovaná definice?
  LogDefinice kandidatDefinice = (LogDefinice)radek; // nově načtená kandidátní definice
  Definice puvodniDefinice = kandidatDefinice.definice; // uchovává originální řádek množiny definic
  if (puvodniDefinice.zabudovana()) // Pokud je původní funkce zabudovaná, zahlásí se chyba
  {
   kandidatDefinice.chyboveHlaseni = "Zabudovanou funkci nelze předefinovat";
   kandidatDefinice.baze.smazZavislosti(); return; // Zbaví bázi kandidátní definice vazeb na volané definice
  }


  // Test 2: je ve funkci nějaká (potenciálně nekončící) rekurze
  kandidatDefinice.baze.zjistiZavislosti(); // Z báze definice, kterou chceme importovat do množiny definic, převezmeme vazby na definice, které volá
  // zkontrolujRekurzi throws on recursion without a condition. True means recursion only through
  // if, which is still applied but with a warning.
  boolean presIf = false;
  try { presIf = kandidatDefinice.baze.zkontrolujRekurzi(puvodniDefinice, false); }
  catch (VyjimkaText v)
  {
   kandidatDefinice.chyboveHlaseni = "CHYBA: Definice vede na přímou rekurzi bez podmínky, definice není aplikována";
   kandidatDefinice.baze.smazZavislosti(); return;
  }
  if (presIf) kandidatDefinice.chyboveHlaseni = "Varování: Definice vede na podmíněnou rekurzi";

  // Kandidátní definice nevede na nepodmíněnou rekurzi, lze ji tedy převzít do množiny definic

  puvodniDefinice.odhlasZavislosti(); // Odhlásí závislosti staré definice
  // Old dependencies are unregistered above while the old base is still set. The self-dependency
  // is removed before registering, and the cache is invalidated last.
  puvodniDefinice.nastav(kandidatDefinice.baze); // Převezme bázi kandidátní definice
  puvodniDefinice.smazZavislost(puvodniDefinice); // Odstraní závislost definice na sobě samé
  puvodniDefinice.nahlasZavislosti(); // Nahlásí závislosti na všech definicích, které volá
  puvodniDefinice.zneplatni(); // Zneplatní cache změněné definice
 }
 else if (radek instanceof LogPrikazWrite) // Importovaný příkaz je write => počítá se výstup

  try { ((LogPrikazWrite)radek).vygenerujVystup(); }
  catch(VyjimkaTextRadek v) { radek.chyboveHlaseni = "CHYBA: " + v.text() + ", řádek " + v.radek(); }
  catch(VyjimkaText v) { radek.chyboveHlaseni = "CHYBA: " + v.text(); }
  catch(Exception v) { radek.chyboveHlaseni = "Neznámá chyba"; }
}

} // Konec Drarito
