/*
 * Depth counter for nesting: inc raises the depth and throws once it passes max, dec lowers it,
 * and reset sets it back to zero.
 */
package talribex;

import veldelix.VyjimkaText;

public class CitacVnoreni
{
  int stav;
  int max;

  public CitacVnoreni(int maxHodnota)
  {
    max=maxHodnota;
    stav=0;
  }


  public int inc()throws VyjimkaText
  {
    // The check happens before the increment: with max 3, the fourth inc finds stav at 3 and
    // throws, leaving stav at 4.
    if(stav++ >=max) throw new VyjimkaText(
      "Překročen počet vnoření = "+max+", důvodem je možná rekurze.");
    return stav;
  }


  public int dec()
  {
    return --stav;
  }


  public void reset()
  {
    stav=0;
  }
}
