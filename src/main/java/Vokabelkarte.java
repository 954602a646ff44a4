/**
 * Holds one vocabulary entry: Greek text, zusatz line and German meaning.
 */
public class Vokabelkarte {
    
    public String griechisch;
    public String zusatz;
    public String deutsch;
    
    public Vokabelkarte() {
    }
}
