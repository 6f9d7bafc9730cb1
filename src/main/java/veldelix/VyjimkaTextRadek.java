package veldelix;

public class VyjimkaTextRadek extends VyjimkaText{
    
    /**
     * Package-private, so other veldelix classes can change it after construction.
     */
    int radek;
    
    public VyjimkaTextRadek(String text, int radek){
        super(text);
        this.radek = radek;
    }
    
    public int radek(){
        return radek;
    }
}
