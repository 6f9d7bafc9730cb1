/*
 * Checked exception whose message is always the fixed word "reset", carrying no other data.
 */
package veldelix;

public class VyjimkaReset extends Exception{
    // KONSTRUKTORY ----------------------------------------------------------------------------------------------------     
    public VyjimkaReset(){
        super("reset");
    }
}
