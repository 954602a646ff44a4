/**
 * Holds one verb-form card: Greek and German text, integer codes for tense, mode and voice that
 * VerbformenErkennen compares with Verb's tables, and six person forms where an empty string marks
 * a missing form.
 */
public class Verbkarte {
    
    private String greek;
    private String deutsch;
    private int tempus;
    private int modus;
    private int genus;
    private String[] personen = new String[6];
    
    public Verbkarte(String g, String d,
                     int tp, int mo, int ge,
                     String p1, String p2, String p3,
                     String p4, String p5, String p6
                    ) {
        greek = g;
        deutsch = d;
        tempus = tp;
        modus = mo;
        genus = ge;
        personen[0] = p1;
        personen[1] = p2;
        personen[2] = p3;
        personen[3] = p4;
        personen[4] = p5;
        personen[5] = p6;
        
    }
    
    public int gibTemp() {
        return tempus;
    }
    
    public int gibMod() {
        return modus;
    }
    
    public int gibGen() {
        return genus;
    }
    
    public String gibWort(int p) {
        return personen[p];
    }
    
    /**
     * 1 returns the Greek text, 2 the German, and any other number an empty string.
     */
    public String gibElement(int e) {
            switch(e) {
                case 1: return greek;
                case 2: return deutsch;
                default: return "";
            }
    }

}
