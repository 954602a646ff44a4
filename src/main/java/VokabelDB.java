/*
 * Loads the vocabulary list from the vokabeln.csv resource into Vokabelkarte objects while driving
 * the progress screen. lade sets up the progress screen, reads the file through ladeDatei and then
 * switches to the title screen. ladeDatei cuts the text into lines, and addKarte splits each line
 * into Greek, zusatz and German fields. gibKarte and size give indexed access to the loaded cards.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class VokabelDB {

    Griechisch midlet;
    Vector karten;
    
    CSVFormat csv_old;
    SplitCSVBuffer csv;
    String grid;
    String gruen;
    String deut;
    
    boolean geladen = false;
    
    int val;
    /**
     * Upper end of the progress scale; ladeDatei sets the progress to it when loading ends.
     */
    int max = 24596;
    ProgressScreen progSc;
    
    // Konstruktor
    public VokabelDB(MIDlet app) {
        midlet   = (Griechisch) app;
        // Es ist natürlich besser, wenn man die kapazität der Datei kennt
        // und die Vektorgröße direkt eingibt
        karten   = new Vector(800);
        csv = new SplitCSVBuffer();
    }    
    
    public void lade() {
            progSc   = midlet.progSc;
            val = 1;
            progSc.setWerte(max, val, "Vokabeln laden");
            ladeDatei("/vokabeln.csv");
            midlet.switchScreen(midlet.titelSc);
    }
    
    public int size() {
        return karten.size();
    }
    
    public Vokabelkarte gibKarte(int number) {
        return (Vokabelkarte) karten.elementAt(number);
    }
    
    public void addKarte(String string) {
        // Field 0 is Greek and goes through midlet.bcode.convert before it is stored, while fields
        // 1 and 2 are kept as read.
        csv.splitRow(string);
        
        Vokabelkarte vk = new Vokabelkarte();
        vk.griechisch = midlet.bcode.convert(csv.gibFeld(0));
        vk.zusatz = csv.gibFeld(1);
        vk.deutsch = csv.gibFeld(2);
        
        karten.addElement(vk);
        
    }
    
    public void ladeDatei(String filename) {
        StringBuffer strbuf = null;
        InputStreamReader isr = null;
        try {
            InputStream is = getClass().getResourceAsStream(filename);
            if (is == null) {
                throw new Exception("File does not exist.");
            } 
            isr = new InputStreamReader(is,"UTF-8");
            strbuf = new StringBuffer();
            int k;
            // Reads one UTF-8 character at a time, and a line goes to addKarte only at its '\n',
            // so a last line without a trailing newline is not added.
            while((k = isr.read()) > -1) {
                if((char) k == '\n') {
                    addKarte(strbuf.toString());
                    strbuf.delete(0,strbuf.length());
                } else {
                    strbuf.append((char)k);
                }
                // val is tested before it is incremented, so at the 500th character the test sees
                // 500 and the progress moves to 501.
                if(val++ % 500 == 0) {
                    progSc.changeValue(val);
                }
            }
            if (isr != null) {
                isr.close();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        // Laden abgeschlossen: Fortschrittsanzeige auf das Maximum setzen
        progSc.changeValue(max);
    }
    
    /**
     * Returns the whole resource as one string, decoded as UTF-8.
     */
    public String readUnicodeFile(String filename) {
        StringBuffer strbuf = null;
        InputStreamReader isr = null;
        try {
            InputStream is = getClass().getResourceAsStream(filename);
            if (is == null) {
                throw new Exception("File Does Not Exist");
            } 
            isr = new InputStreamReader(is,"UTF-8");
            strbuf = new StringBuffer();
            int k;
            while((k = isr.read()) > -1) {
                strbuf.append((char) k);
            }
            if (isr != null) {
                isr.close();
            }
        } catch (Exception e) {
            System.out.println(e);
        }
        return strbuf.toString();
    }
}
