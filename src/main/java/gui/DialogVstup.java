package gui;

import java.awt.Component;

import javax.swing.JOptionPane;

import veldelix.VyjimkaText;

/**
 * Modální dialog, kterým příkaz read("...") načítá číslo od uživatele.
 */
public class DialogVstup
{
  Component rodic;

  public DialogVstup(Component rodic)
  {
    this.rodic=rodic;
  }


  /**
   * Zobrazí text příkazu read a vrátí zadané číslo. Text, který není číslem, i Storno vyhodí VyjimkaText.
   */
  public double cti(String text)throws VyjimkaText
  {
    String odpoved=JOptionPane.showInputDialog(rodic,text,"read",JOptionPane.QUESTION_MESSAGE);
    if(odpoved==null) throw new VyjimkaText("Zadávání hodnoty bylo zrušeno");
    try{return Double.parseDouble(odpoved.trim());}
    catch(NumberFormatException e){throw new VyjimkaText("Zadaná hodnota není číslo");}
  }

}
