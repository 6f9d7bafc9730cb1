/*
 * Drives a real HlavniOkno, opened once for the whole class after a reset. Each step types a line
 * into the input field and fires Enter on the event thread. When read is expected, the step finds
 * the modal dialog and answers it. It then reads the log's plain text back on the event thread.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import drarito.Drarito;

/**
 * Okno pod Xvfb: řádek napsaný do pole a Enter, odpovědi do dialogu příkazu read.
 */
public class HlavniOknoTest
{

static HlavniOkno okno;

@BeforeClass public static void otevri() throws Exception
{ Drarito.reset(); SwingUtilities.invokeAndWait(() -> { okno = new HlavniOkno(); okno.setVisible(true); }); }

@AfterClass public static void zavri() throws Exception
{ SwingUtilities.invokeAndWait(() -> okno.dispose()); }

// Napíše řádek do pole a stiskne Enter; odpověď (null = Storno) zadá do dialogu read
static String zadej(String radek, String otazka, String odpoved) throws Exception
{
 // invokeLater rather than invokeAndWait, because the handler blocks in the modal read dialog,
 // which only this thread can answer.
 SwingUtilities.invokeLater(() -> { okno.vstup.setText(radek); okno.vstup.postActionEvent(); });
 if (otazka != null)
 {
  JOptionPane dialog = null;
  // Polls up to 500 times at 20 ms, about ten seconds, for a showing dialog and takes its first
  // content component as the option pane.
  for (int i = 0; dialog == null && i < 500; i++, Thread.sleep(20))
   for (Window w : Window.getWindows()) if (w instanceof JDialog && w.isShowing()) dialog = (JOptionPane)((JDialog)w).getContentPane().getComponent(0);
  assertEquals(otazka, dialog.getMessage());
  JOptionPane pane = dialog;
  // A null answer picks Cancel, so showInputDialog returns null and cti throws.
  SwingUtilities.invokeAndWait(() -> { if (odpoved != null) pane.setInputValue(odpoved); pane.setValue(odpoved != null ? JOptionPane.OK_OPTION : JOptionPane.CANCEL_OPTION); });
 }
 String[] text = new String[1];
 // Runs after the queued Enter handler has finished, so the field is already cleared and obnov has
 // moved the caret to the end.
 SwingUtilities.invokeAndWait(() -> {
  assertEquals("", okno.vstup.getText());
  assertEquals(okno.vystup.getDocument().getLength(), okno.vystup.getCaretPosition());
  // Takes the document's text without HTML tags, so callers search for plain output.
  try { text[0] = okno.vystup.getDocument().getText(0, okno.vystup.getDocument().getLength()); } catch (Exception e) { throw new RuntimeException(e); }
 });
 return text[0];
}

@Test public void radekSeZobraziSVystupem() throws Exception
{ assertTrue(zadej("write(1+2)", null, null).contains("3.0")); }

@Test public void readSePtaUzivatele() throws Exception
{
 // The leading space is trimmed by cti, and 2.5 * 2 gives 5.0.
 assertTrue(zadej("write(read(\"Zadej a\") * 2)", "Zadej a", " 2.5").contains("5.0"));
 assertTrue(zadej("write(read(\"Zadej b\"))", "Zadej b", "abc").contains("CHYBA: Zadaná hodnota není číslo"));
 assertTrue(zadej("write(read(\"Zadej c\"))", "Zadej c", null).contains("CHYBA: Zadávání hodnoty bylo zrušeno"));
}

}
