/*
 * Supplies the CSS that Log.echo puts into the page's style element. The class names match the
 * SPAN CLASS values that the log lines write. nacti can replace the built-in rules with the
 * contents of a file.
 */
package logy;

import java.io.BufferedReader;
import java.io.FileReader;

public abstract class Styly
{

/**
 * Built-in rules, used until nacti loads a file successfully.
 */
static String definice = ".Identifikator {font-weight:bold; color: black;}" +
                         ".IdentifikatorFce {font-weight:bold; color: black;}" +
                         ".IdentifikatorPlatny {font-weight: bold; color: #00cc00;}" +
                         ".IdentifikatorParametr {font-weight:bold; color:purple;}" +
                         ".Definice {font-weight:bold; color: black;}" +
                         ".DefiniceFce {font-weight:bold; color: black;}" +
                         ".DefinicePlatna {font-weight: bold; color: #00cc00;}" +
                         ".DefiniceParametr {font-weight:bold; color:purple;}" +
                         ".Cislo {color: red;}" +
                         ".Retez {color: blue;}" +
                         ".Plus {color: brown; font-weight: bold;}" +
                         ".Minus {color: brown; font-weight: bold;}" +
                         ".Krat {color: brown; font-weight: bold;}" +
                         ".Deleno {color: brown; font-weight: bold;}" +
                         ".Mocnina {color: brown; font-weight: bold;}" +
                         ".And {color: brown; font-weight: bold;}" +
                         ".Or {color: brown; font-weight: bold;}" +
                         ".Not {color: brown; font-weight: bold;}" +
                         ".Vetsi {color: brown; font-weight: bold;}" +
                         ".Mensi {color: brown; font-weight: bold;}" +
                         ".VetsiRovno {color: brown; font-weight: bold;}" +
                         ".MensiRovno {color: brown; font-weight: bold;}" +
                         ".Rovno {color: brown; font-weight: bold;}" +
                         ".Nerovno {color: brown; font-weight: bold;}" +
                         ".Zavorka{font-weight:bold; color: black;}" +
                         ".ZavorkaFce{font-weight:bold; color: black;}" +
                         ".ZavorkaDefinice{font-weight:bold; color: black;}" +
                         ".ZavorkaIf{font-weight:bold; color: black;}" +
                         ".Prirazeni{color: blue; font-weight: bold;}" +
                         ".Read {font-weight:bold; color: black;}" +
                         ".Write {font-weight:bold; color: black;}" +
                         ".If {font-weight:bold; color: black; color: purple;}" +
                         ".Komentar {color: green;}" +
                         ".NerozpoznanyPrikaz {}" +
                         ".Vystup {color: purple;}" +
                         ".Chyba {color:red;}";

/**
 * If the file cannot be opened, FileReader throws before definice is cleared, so the built-in
 * rules stay.
 */
public static void nacti(String filename)
{
 try
 {

  String radek = ""; BufferedReader in = new BufferedReader(new FileReader(filename));
  // After this point a read failure leaves only the lines read so far. Lines are joined with
  // nothing between them.
  definice = "";

  while ( (radek=in.readLine()) != null ) definice += radek;
  in.close();

 } catch (Exception e) { }
}

}
