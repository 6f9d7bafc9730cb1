/*
 * Checked exception that wraps a caller-supplied message and hands it back through text().
 */
package veldelix;

public class VyjimkaText extends Exception{
    // KONSTRUKTORY ----------------------------------------------------------------------------------------------------     
    public VyjimkaText(String text){
        super(text);
    }
    // METODY ----------------------------------------------------------------------------------------------------------    
    public String text(){
        // Reads back the text passed to the constructor via getMessage.
        return this.getMessage();
    }
}
