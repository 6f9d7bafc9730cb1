/*
 * Checks that Styly.nacti controls the style block in Log.echo: a missing file keeps the default
 * .Chyba rule, and a file replaces every rule, with its line breaks removed.
 */
package logy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class StylyTest
{

@Test public void stylyZeSouboru() throws Exception
{
 // definice is static and shared, so it is restored in finally.
 String puvodni = Styly.definice;
 try
 {
  Styly.nacti("neexistujici-soubor.css");
  assertTrue(new Log().echo().contains(".Chyba {color:red;}"));
  File soubor = File.createTempFile("styly", ".css");
  soubor.deleteOnExit();
  Files.writeString(soubor.toPath(), ".Chyba {color:\n blue;}\n");
  Styly.nacti(soubor.getPath());
  String echo = new Log().echo();
  assertTrue(echo.contains("<style>.Chyba {color: blue;}</style>"));
  assertFalse(echo.contains(".Vystup"));
 }
 finally { Styly.definice = puvodni; }
}

}
