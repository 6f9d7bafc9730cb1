package gui;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import drarito.Drarito;

import logy.Styly;

import veldelix.VyjimkaText;

/**
 * Hlavní okno: nahoře log celého sezení v HTML, dole řádek pro zadávání příkazů.
 */
public class HlavniOkno extends JFrame
{

// Dialog, kterým strom.Read načítá hodnoty od uživatele
public static DialogVstup dVstup;

JEditorPane vystup = new JEditorPane(); // Zobrazuje Drarito.log.echo()
JTextField vstup = new JTextField();    // Řádek pro zadání příkazu

// Konstruktory

public HlavniOkno()
{
 super("Drarito");
 dVstup = new DialogVstup(this);
 vystup.setContentType("text/html");
 vystup.setEditable(false);
 add(new JScrollPane(vystup), BorderLayout.CENTER);
 add(vstup, BorderLayout.SOUTH);
 // Enter přeloží zadaný řádek, vyprázdní pole a obnoví log
 vstup.addActionListener(e -> { Drarito.preloz(vstup.getText()); vstup.setText(""); obnov(); });
 setDefaultCloseOperation(EXIT_ON_CLOSE);
 setSize(700, 500);
 obnov();
}

// Metody

void obnov()
{
 try { vystup.setText(Drarito.log.echo()); }
 catch (VyjimkaText v) { vystup.setText(v.text()); }
 vystup.setCaretPosition(vystup.getDocument().getLength()); // posune log na konec
}

public static void main(String[] args)
{
 if (args.length > 0) Styly.nacti(args[0]); // volitelný soubor se styly logu
 SwingUtilities.invokeLater(() -> { HlavniOkno okno = new HlavniOkno(); okno.setVisible(true); okno.vstup.requestFocusInWindow(); });
}

}
