/*
 * Ordered argument values for one function call; at returns 0.0 for any index that is missing or
 * out of range.
 */
package talribex;

import java.util.ArrayList;

public class ParametryFce
{
  ArrayList <Double> data=new ArrayList<Double>();

  public ParametryFce()
  {
  }


  public void pridej(double a){data.add(a);}


  public double at(int i)
  {
    try{return data.get(i);}catch(Exception e){
      return 0.0;
    }
  }
}
