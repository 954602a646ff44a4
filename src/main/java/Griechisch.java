/*
 * Acts as the application entry point: it holds the screens and the two databases, builds them in
 * the constructor and switches the display between them. startApp shows the progress screen before
 * loading the form and vocabulary databases. abfrage passes a chosen count to the screen held in
 * target and then shows it, so target has to be set before abfrage is called.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Griechisch extends MIDlet {
 Anzahl canvAnz;
 Verbformen canvVerb;
 VerbformenErkennen canvVerbErk;
 VokabelScreen vokabelSc;
 Display display;
 Canvas target;
 public IOGreek ioGreek = new IOGreek();
 public Betacode bcode = new Betacode();
 public VokabelDB vokDB;
 public FormenDB formDB;
 public ErgebnisScreen ergebnisSc;
 public DictScreen dictSc;
 public MenuScreen menuSc;
 /**
  * Built in the field initializer, so it already exists when the constructor body passes this to
  * the other screens.
  */
 public ProgressScreen progSc = new ProgressScreen(this);
 public TitelScreen titelSc;
 public InfoScreen infoSc;
 public TastScreen tastSc;
 

  public Griechisch() {
   this.ergebnisSc = new ErgebnisScreen(this);   
   this.formDB = new FormenDB(this,bcode);
   this.vokDB = new VokabelDB(this);
   this.titelSc = new TitelScreen(this);
   this.canvAnz = new Anzahl(this);
   this.canvVerb = new Verbformen(this);
   this.canvVerbErk = new VerbformenErkennen(this);
   this.display = Display.getDisplay(this);
   this.vokabelSc = new VokabelScreen(this);
   this.dictSc = new DictScreen(this);
   this.menuSc = new MainMenuScreen(this);
   this.infoSc = new InfoScreen(this);
   this.tastSc = new TastScreen(this);
   
  }
  
  public void startApp() {
   this.display.setCurrent(this.progSc);
   this.formDB.lade();
   this.vokDB.lade();
   
  }

  public void switchScreen(Canvas c) {
   this.display.setCurrent(c);
  }


  public void pauseApp() {}
  public void destroyApp(boolean unconditional) {
   System.gc();
  }

  public void abfrage(int anzahl) {
   
   if (this.target==this.canvVerb)
    canvVerb.setAnzahl(anzahl);
   if (this.target==this.canvVerbErk)
    canvVerbErk.setAnzahl(anzahl);

   if (this.target==vokabelSc)
    vokabelSc.setAnzahl(anzahl);

   this.display.setCurrent(target);    
  }

}
