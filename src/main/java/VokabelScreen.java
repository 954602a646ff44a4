/*
 * Shows vocabulary flashcards. setAnzahl picks a list of distinct cards from vokDB, and paint
 * shows the current card's Greek word and zusatz line, with the German meaning drawn only after
 * FIRE. A second FIRE moves to the next card and hides the meaning again, while left and right
 * step through the list with wraparound. setAnzahl has to run before the first paint, because
 * paint reads abfrage.
 */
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

public class VokabelScreen
    extends Canvas
    implements CommandListener
{
    Command cmdEnde = new Command("Abbrechen", Command.BACK, 1);
    Griechisch midlet;
    Image buffer;
    IOGreek ioGreek;
    VokabelDB vokDB;
    
    Font fontL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    Font fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Font fontS = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    
    int pointer = 0;
    int anzahl = 0;
    Vector abfrage;
    /**
     * Whether the German meaning of the current card is drawn.
     */
    boolean show = false;
    
    Random rnd = new Random();

    /**
     * Cards are walked from a random start one by one with wraparound, and person stays 0 for
     * every entry, so two entries can differ only in their card. Example with 3 cards and a=5: the
     * fourth search cycles back to its start, finds it taken and cuts anzahl to 3.
     */
    public void setAnzahl(int a) {
        anzahl = a;
        abfrage = new Vector(anzahl);
        for(int n = 0; n< anzahl; n++) {
            Item nextItem = new Item(0,0);
            int eindeutig = 0;
            nextItem.vkarte = rnd.nextInt(vokDB.size());
            nextItem.person = 0;
            int endevk = nextItem.vkarte;
            while(eindeutig == 0) {
                nextItem.vkarte++;
                if(nextItem.vkarte == vokDB.size()) {
                    nextItem.vkarte = 0;
                }
                eindeutig = 1;
                for(int k = 0; k < n; k++) {
                    if(((Item) abfrage.elementAt(k)).gleich(nextItem)) {
                        eindeutig = 0;
                        k = n;
                    }
                }
                // The start card is tested last; when it is still free it is added below, so it
                // counts too.
                if(nextItem.vkarte == endevk) {
                    // alle Karten durchlaufen: die Anzahl wird auf die bisher gefundenen Elemente gesetzt
                    anzahl = n + eindeutig;
                    break;
                }
            }
            if (eindeutig != 0) {
                abfrage.addElement(nextItem);
            }
        }
        pointer = 0;
    }
    

    // Konstruktor
    public VokabelScreen(MIDlet app) {
        midlet = (Griechisch) app;
        buffer = Image.createImage(this.getWidth(), this.getHeight());
        ioGreek = midlet.ioGreek;
        vokDB = midlet.vokDB;
        this.setCommandListener(this);
        this.addCommand(cmdEnde);
    }    
    
    public void commandAction(Command c, Displayable d) {
        if( c == cmdEnde) {
            midlet.switchScreen(midlet.canvAnz);
        }
    }

    public void keyPressed(int keyCode)
    {
        int keyAction = getGameAction(keyCode);
        switch (keyAction){
        // Right and left step through the list with wraparound and leave show unchanged, so a
        // revealed meaning stays visible on the next card.
        case RIGHT:
        case KEY_NUM6:
            pointer++;
            if(pointer > abfrage.size() -1) {
                pointer = 0;
            }
        break;
        case LEFT:
        case KEY_NUM4:
            pointer--;
            if(pointer < 0) {
                pointer = abfrage.size() -1;
            }
        break;
        
        case FIRE:
        case KEY_NUM5:
            // The first FIRE reveals the meaning, and the second advances to the next card
            // (wrapping to 0) and hides it.
            if(show) {
                pointer++;
                if(pointer > abfrage.size() -1) {
                    pointer = 0;
                }
                show = false;
            } else {
                    show = true;
            }
        break;
        }
        repaint();
    }
    
    protected void paint(Graphics g)
    {
        Graphics gbuf = buffer.getGraphics();
        gbuf.setColor(0,0,0);
        gbuf.fillRect(0,0,getWidth(),getHeight());
        Item item = (Item) abfrage.elementAt(pointer);
        
        int yoffset = 5;
        gbuf.setFont(fontS);
        gbuf.setColor(255,255,255);
        // The counter is 1-based, so pointer 0 of 10 cards shows 1/10.
        gbuf.drawString(Integer.toString(pointer+1) + "/" + Integer.toString(anzahl),getWidth()-5,yoffset,Graphics.TOP|Graphics.RIGHT);
        yoffset += fontS.getHeight();
        
        Vokabelkarte vk = vokDB.gibKarte(item.vkarte);
        // drawGreekBox returns the height it used, which sets where the following lines start.
        int bo = TextTool.drawGreekBox(gbuf, ioGreek, vk.griechisch, 5, yoffset, getWidth() -10);
        yoffset += bo;
        
        gbuf.setFont(fontM);
        
        // The zusatz line is drawn only when it is not empty.
        if(vk.zusatz.compareTo("") != 0) {
            gbuf.drawString(vk.zusatz, 5, yoffset,0);
            yoffset += gbuf.getFont().getHeight();
        }
        
        gbuf.setColor(130,220,255);
        gbuf.drawString("deutsche Bedeutung", 5, yoffset,0);
        yoffset += gbuf.getFont().getHeight();
        if(show) {
            gbuf.setColor(255,255,255);
            TextTool.drawTextBox(gbuf,fontL,vk.deutsch,5,yoffset,getWidth() - 10);
        }
        
        g.drawImage(buffer,0,0,0); 
    }
}
