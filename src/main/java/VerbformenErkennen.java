/*
 * Runs a verb-form drill on a canvas. setAnzahl builds a list of distinct card-and-person pairs
 * from formDB, and paint shows the Greek form of the current pair above four rows where the user
 * picks tense, mode, voice and person with the direction keys. The first FIRE grades the rows
 * against the card and colors each one green or red. The second FIRE drops the pair if every row
 * matched, then jumps to a random remaining pair or, when none is left, hands the pair count and
 * attempt count to the result screen. setAnzahl must run before the first paint, because paint
 * reads abfrage, and all drawing goes to an off-screen image that paint copies to the screen.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class VerbformenErkennen
    extends Canvas
    implements CommandListener
{
    Command cmdEnde = new Command("Abbrechen", Command.BACK, 1);
    Griechisch midlet;
    Image buffer;
    Image links;
    Image rechts;
    IOGreek ioGreek;
    Random rnd = new Random();
    /**
     * Row that has the focus, from 0 to auswahl_max-1; row 3 is skipped while infsperre holds.
     */
    int auswahl_pos = 0;
    /**
     * One entry per row (tense, mode, voice, person): element 0 is the chosen index and element 1
     * the number of options it wraps at, so {0,7} lets the tense index run from 0 to 6 into
     * Verb.zeiten.
     */
    int auswahl[][] = {{0,7},{0,5},{0,4},{0,6}};
    int auswahl_max = 4;
    
    FormenDB formDB;
    Font fontL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    Font fontLB = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Font fontMB = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    Font fontS = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    
    int anzahl = 1;
    Vector abfrage;
    
    /**
     * Index into abfrage of the pair on screen; it is reassigned at random after each graded
     * answer.
     */
    int pointer = 0;
    boolean check = false;
    boolean result = false;
    /**
     * Counts graded answers, one per first FIRE press, and is passed to the result screen.
     */
    int versuche = 0;
    boolean zeigloes = false;
    /**
     * True while the chosen mode is the infinitive; the person row is then neither drawn, graded
     * nor reachable.
     */
    boolean infsperre = false;
    
    /**
     * 0 while choosing and 1 while the grading is shown; the value 2 is handled and reset within a
     * single key press.
     */
    int check_level = 0;
    /**
     * Set by drawAuswahl at check_level 1 and read by the next FIRE to decide whether the pair is
     * removed.
     */
    boolean alle_richtig = false;
    
    /**
     * Reused for every row label and cleared before each row is built.
     */
    StringBuffer text = new StringBuffer(15);

    /**
     * Resets the session and fills abfrage with up to a pairs. The candidate search walks from a
     * random start through persons 0 to 5 and then on to the next card, skipping pairs whose form
     * is empty or already taken.
     */
    public void setAnzahl(int a) {
        anzahl = a;
        versuche = 0;
        zeigloes = false;
        this.addCommand(cmdEnde);
        check = false;
        abfrage = new Vector(anzahl);
        for(int n = 0; n< anzahl; n++) {
            Item nextItem = new Item(0,0);
            int eindeutig = 0;
            // Es wird ein Übungselement erstellt in dem eine zufällige Karte und 
            // ein zufälliger Person benutzt werden, dann wird gecheckt, ob 
            // dasselbe Element noch nicht vorhanden ist
            nextItem.vkarte = rnd.nextInt(formDB.size());
            nextItem.person = rnd.nextInt(6);
            int endevk = nextItem.vkarte;
            int endepers = nextItem.person;
            // Example with 2 cards: a start of (1,4) tests (1,5) first, then (0,0) after the card
            // index wraps, and so on until it comes back to (1,4), which is tested last.
            while(eindeutig == 0) {
                if(nextItem.person < 5) {
                    nextItem.person++;
                }
                else {
                    nextItem.person = 0;
                    nextItem.vkarte++;
                    if(nextItem.vkarte == formDB.size()) {
                        nextItem.vkarte = 0;
                    }
                }
                eindeutig = 1;
                // An empty string for this person means the card has no such form, so the pair is
                // not used.
                if(((Verbkarte) formDB.gibKarte(nextItem.vkarte)).gibWort(nextItem.person).equals("")) {
                    eindeutig = 0;
                }
                for(int k = 0; k < n; k++) {
                    if(((Item) abfrage.elementAt(k)).gleich(nextItem)) {
                        eindeutig = 0;
                        k = n;
                    }
                }
                if((nextItem.person == endepers) & (nextItem.vkarte == endevk)) {
                    // alle Formen durchlaufen: die Anzahl wird auf die bisher gefundenen Elemente gesetzt
                    anzahl = n + eindeutig;
                    break;
                }
            }
            // Only unique pairs are stored; anzahl was cut above when no free pair was left.
            if (eindeutig != 0) {
                abfrage.addElement(nextItem);
            }
        }
        pointer = 0;
        Item item = (Item) abfrage.elementAt(pointer);
        // pointer starts at 0, and the Greek text of that pair's card (gibElement(1)) is handed to
        // ioGreek.
        ioGreek.setInput(((Verbkarte) formDB.gibKarte(item.vkarte)).gibElement(1));
    }
    
    // Konstruktor
    public VerbformenErkennen(MIDlet app) {
        midlet = (Griechisch) app;
        // The buffer is sized once to the canvas, and paint and drawAuswahl draw into it.
        buffer = Image.createImage(this.getWidth(), this.getHeight());
        ioGreek = midlet.ioGreek;
        ioGreek.setWH(this.getWidth(), this.getHeight());
        formDB = midlet.formDB;
        try {
            // Arrow images drawn beside the focused row in drawAuswahl, loaded as resources.
            links = Image.createImage("/links.png");
            rechts = Image.createImage("/rechts.png");
        } 
        catch (IOException ioe) {
        }
        this.setCommandListener(this);
        this.addCommand(cmdEnde);
    }    
    
    public void commandAction(Command c, Displayable d) {
        // The back command leaves the drill for canvAnz without passing anything to the result
        // screen.
        if( c == cmdEnde) {
            midlet.switchScreen(midlet.canvAnz);
        }
    }

    public void keyPressed(int keyCode)
    {
        int keyAction = getGameAction(keyCode);
        // FIRE raises check_level, while the direction keys below act only at level 0, so the rows
        // stay fixed while the grading is shown.
        if(keyAction == FIRE) {
            check_level++;
            if(check_level == 1) {
                versuche++; 
                // Evaluates the choice now, so a second FIRE before the repaint sees this item.
                drawAuswahl(buffer.getGraphics(), 0);
            } 
            if(check_level == 2) {
                // alle_richtig was set for this item when FIRE showed the evaluation.
                if(alle_richtig) {
                    abfrage.removeElementAt(pointer);
                }
                if(abfrage.size() > 0) {
                    // The next pair is chosen at random from those left, so a wrongly answered
                    // pair can come up again at once.
                    pointer = rnd.nextInt(abfrage.size());
                } else {
                    // Example: 10 pairs solved in 13 graded answers gives setWerte(10, 13).
                    midlet.ergebnisSc.setWerte(anzahl,versuche);
                    midlet.switchScreen(midlet.ergebnisSc);
                }
                // Resetting here lets the same FIRE reach the switch below, which has no case for
                // FIRE.
                check_level = 0;
            }
        }
        if(check_level == 0) {
            switch (keyAction){
            case DOWN:
                changeAuswahl(1,0);
            break;
            case RIGHT:
                    changeAuswahl(0,1);
            break;
            case UP:
                    changeAuswahl(-1,0);
            break;
            case LEFT:
                changeAuswahl(0,-1);
            break;
            }
        }
        repaint();
    }
    
    /**
     * a moves the focus (+1 down, -1 up) and s changes the focused row's value (+1 right, -1
     * left), both with wraparound; for example, value 0 of the mode row with s=-1 becomes
     * auswahl[1][1]-1 = 4.
     */
    public void changeAuswahl(int a,int s) {
        auswahl_pos += a;
        if(auswahl_pos < 0) {
            auswahl_pos = auswahl_max -1;
        }
        if(auswahl_pos == auswahl_max) {
            auswahl_pos = 0;
        }
        auswahl[auswahl_pos][0] += s;
        if(auswahl[auswahl_pos][0] < 0) {
            auswahl[auswahl_pos][0] = auswahl[auswahl_pos][1] -1;
        }
        if(auswahl[auswahl_pos][0] == auswahl[auswahl_pos][1]) {
            auswahl[auswahl_pos][0] = 0;
        }
        // Wenn der Infinitiv gewählt ist, fällt die
        // Auswahl für die Person weg und wird übersprungen
        infsperre = Verb.modus[auswahl[1][0]] == Verb.INFINITIV;
        // Example: with the focus on row 2, DOWN reaches 3 and is moved on to 0, while UP from row
        // 0 wraps to 3 and is moved back to 2.
        if((auswahl_pos == 3) & (infsperre)) {
            if(a > 0) {
                    auswahl_pos = 0;
            } else {
                auswahl_pos = 2;
            }
        }
    }
    
    /**
     * Draws the rows from ypos downward and, at check_level 1, also grades them. alle_richtig
     * starts true and any mismatching row clears it, so after the call it covers the whole pair.
     */
    public void drawAuswahl(Graphics g, int ypos) {
        int yofs = 5;
        if(check_level == 1) {
            alle_richtig = true;
        }
        g.setFont(fontM);
        int yoffset = 6;
        // Padding of 6 above and below the baseline.
        int box_h = yoffset + fontM.getBaselinePosition() + yoffset;
        int[] werte = Verb.zeiten;
        // The loop ends before row 3 while infsperre holds.
        for(int i = 0; (i < auswahl_max) & !( infsperre & (i == 3) ); i++) {
            g.setColor(130,220,255);
            text.delete(0,text.length());
            switch(i){
                case 0: werte = Verb.zeiten;
                break;
                case 1: werte = Verb.modus;
                break;
                case 2: werte = Verb.apm;
                break;
                case 3: werte = Verb.person;
            }
            // Each value table holds indices into Verb.bez, so the label is looked up in two
            // steps.
            text.append(Verb.bez[werte[auswahl[i][0]]]);
            if((i == 3) & (Verb.modus[auswahl[1][0]] == Verb.INFINITIV)) {
                text.delete(0,text.length());    
            }
            // Auswertung, wenn Ergebnisabfrage aktiv...
            int equal = 0;
            if(check_level == 1) {
                Item item = (Item) abfrage.elementAt(pointer);
                Verbkarte vk = ((Verbkarte) formDB.gibKarte(item.vkarte));
                    
                // Tense, mode and voice compare the table entry at the chosen index with the
                // card's code, while the person row compares the chosen index itself with
                // item.person.
                switch(i){
                case 0: if(Verb.zeiten[auswahl[i][0]] == vk.gibTemp()) {
                        equal = 1;
                    } else {
                        alle_richtig = false;
                    }
                break;
                case 1: if(Verb.modus[auswahl[i][0]] == vk.gibMod()) {
                        equal = 1;
                    } else {
                        alle_richtig = false;
                    }
                break;
                case 2: if(Verb.apm[auswahl[i][0]] == vk.gibGen()) {
                        equal = 1;
                    } else {
                        alle_richtig = false;
                    }
                break;
                case 3: if(Verb.modus[auswahl[1][0]] != Verb.INFINITIV) {
                            if(auswahl[i][0] == item.person) {
                                equal = 1;
                            } else {
                                alle_richtig = false;
                            }
                    }
                break;
                default:
                }
                if(equal != 0) {
                    // A matching row gets a green gradient and any other row a red one; each box
                    // is two half-height gradients with a 1-pixel gap, then outlined.
                    Gradient.gradientBox(g, 0x009900, 0x005500, yofs, ypos, this.getWidth() - 2*yofs, box_h/2, 0);
                    Gradient.gradientBox(g, 0x001100, 0x005500, yofs, ypos + box_h/2 + 1, this.getWidth() - 2*yofs, box_h/2, 0);
                    g.setColor(0,220,0);
                    g.drawRect(5, ypos, this.getWidth()-2*yofs, box_h);
                } else {    
                    Gradient.gradientBox(g, 0x990000, 0x550000, yofs, ypos, this.getWidth() - 2*yofs, box_h/2, 0);
                    Gradient.gradientBox(g, 0x110000, 0x550000, yofs, ypos + box_h/2 + 1, this.getWidth() - 2*yofs, box_h/2, 0);
                    g.setColor(220,0,0);
                    g.drawRect(5, ypos, this.getWidth()-2*yofs, box_h);
                }
                g.setColor(255,255,255);
            } else {
                g.setColor(150,150,150);
                // Outside grading, the focused row is blue with the arrow images at its sides and
                // the other rows are gray.
                if(auswahl_pos == i) {
                    Gradient.gradientBox(g, 0x000099, 0x000055, yofs, ypos, this.getWidth() - 2*yofs, box_h/2, 0);
                    Gradient.gradientBox(g, 0x000011, 0x000055, yofs, ypos + box_h/2 + 1, this.getWidth() - 2*yofs, box_h/2, 0);
                    g.setColor(0,0,220);
                    g.drawRect(5, ypos, this.getWidth()-2*yofs, box_h);
                    g.drawImage(links, 9, ypos + (box_h-15)/2, Graphics.TOP|Graphics.LEFT);
                    g.drawImage(rechts, this.getWidth()-8, ypos + (box_h-15)/2, Graphics.TOP|Graphics.RIGHT);
                    g.setColor(255,255,255);
                } else {
                    Gradient.gradientBox(g, 0x999999, 0x555555, yofs, ypos, this.getWidth() - 2*yofs, box_h/2, 0);
                    Gradient.gradientBox(g, 0x111111, 0x555555, yofs, ypos + box_h/2 + 1, this.getWidth() - 2*yofs, box_h/2, 0);
                    g.setColor(220,220,220);
                    g.drawRect(5, ypos, this.getWidth()-2*yofs, box_h);
                }
            }
            g.setColor(255,255,255);
            g.drawString(text.toString(), getWidth()/2, ypos+yoffset, Graphics.TOP|Graphics.HCENTER);
            // The next row starts yofs pixels below the bottom of this box.
            ypos += yofs + box_h;
        }
    }
    
    protected void paint(Graphics g)
    {
        // Each frame is built in the buffer, cleared to black first, and then copied to the screen
        // with one drawImage.
        Graphics gbuf = buffer.getGraphics();
        gbuf.setColor(0,0,0);
        gbuf.fillRect(0,0,getWidth(),getHeight());
        Item item = (Item) abfrage.elementAt(pointer);
        
        Verbkarte vk = ((Verbkarte) formDB.gibKarte(item.vkarte));
        
        int yoffset = 5;
        int xoffset = 5;
        gbuf.setColor(255,255,255);
        gbuf.setFont(fontS);
        // Rest shows how many pairs are still in abfrage, and Versuche the graded answers so far.
        gbuf.drawString("Rest "+Integer.toString(abfrage.size()),getWidth()-xoffset,yoffset,Graphics.TOP|Graphics.RIGHT);
        gbuf.drawString("Versuche "+Integer.toString(versuche),xoffset,yoffset,Graphics.TOP|Graphics.LEFT);
        yoffset += fontS.getHeight() + 5;
        // drawGreekBox returns the height it used, which pushes the rows below the Greek form
        // down.
        int bo = TextTool.drawGreekBox(gbuf, ioGreek, vk.gibWort(item.person), xoffset, yoffset, this.getWidth()- 10);
        yoffset += bo + 5;
        
        // Auswahlfeld
        if(!check) {
             drawAuswahl(gbuf, yoffset);
        }
        else {
            // With check set, the card's actual tense, mode, voice and person are listed as text
            // instead of the selection rows, and the person is left out for the infinitive.
            gbuf.setColor(130,220,255);
            gbuf.setFont(fontM);
            gbuf.drawString(Verb.gibBez(vk.gibTemp()), xoffset, yoffset,0);
            yoffset += gbuf.getFont().getHeight();
            gbuf.drawString(Verb.gibBez(vk.gibMod()), xoffset, yoffset,0);
            yoffset += gbuf.getFont().getHeight();
            gbuf.drawString(Verb.gibBez(vk.gibGen()), xoffset, yoffset,0);
            yoffset += gbuf.getFont().getHeight();
            if(vk.gibMod() != Verb.INFINITIV) {
                gbuf.drawString(Verb.pers[item.person], xoffset, yoffset,0);
                yoffset += gbuf.getFont().getHeight();
            }
            yoffset+=5;
        }
        
        g.drawImage(buffer,0,0,0); 
    }
}
