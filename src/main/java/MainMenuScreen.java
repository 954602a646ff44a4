/*
 * Main menu with six entries; its FIRE handler, klick, opens the chosen screen through the midlet.
 */
import javax.microedition.midlet.MIDlet;

public class MainMenuScreen extends MenuScreen {
  Griechisch midlet;

  public MainMenuScreen(MIDlet a) {
    midlet = (Griechisch) a;

    optionen[0] = "Formen erkennen";
    optionen[1] = "Formen schreiben";
    optionen[2] = "Vokabeln lernen";
    optionen[3] = "Wörterbuch";
    optionen[4] = "Information";
    optionen[5] = "Beenden";
    // Uses six of the ten slots, and pos 4 starts with the information entry selected.
    anz_opts=6; pos=4;
  }
	
  public void klick(int option) {
    if(option==1) {
      // Each exercise first records its screen as target, then gives canvAnz a prompt and the
      // value 14 before switching there.
      midlet.target = midlet.canvVerb;
      midlet.canvAnz.setWerte("Wieviele Verbformen sollen abgefragt werden?",14);
      midlet.switchScreen(midlet.canvAnz);
    }
    if(option==0) {
      midlet.target = midlet.canvVerbErk;
      midlet.canvAnz.setWerte("Wieviele Verbformen sollen abgefragt werden?",14);
      midlet.switchScreen(midlet.canvAnz);
    }
    if(option==2) {
      midlet.target = midlet.vokabelSc;
      midlet.canvAnz.setWerte("Wieviele Vokabeln sollen abgefragt werden?",14);
      midlet.switchScreen(midlet.canvAnz);
    }
    if(option==3) midlet.switchScreen(midlet.dictSc);	 
    switch(option) {
    case 4:        
      midlet.switchScreen(midlet.infoSc); break;
    case 5:
      midlet.notifyDestroyed(); break;
    }
  }	
}
