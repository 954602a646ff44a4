/*
 * Conjugation drill canvas: setAnzahl builds a random set of distinct (card, person) items from
 * FormenDB, and the user types the Greek form through the shared IOGreek input. Prüfe sets check,
 * so paint compares the input with the card's form, stores result and shows a tick or a cross.
 * Weiter reads that result, which makes a repaint between the two commands necessary. It then
 * removes a correctly answered item or moves to another one. Once the list is empty, the result
 * screen receives anzahl and versuche.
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

public class Verbformen extends Canvas implements CommandListener {
    Command cmdEnde = new Command("Abbrechen", Command.BACK, 1);
    Command cmdLoes = new Command("Lösung", Command.ITEM, 2);
    Command cmdEnter = new Command("Prüfe", Command.OK, 1);
    Command cmdOK = new Command("Weiter", Command.ITEM, 1);
    Griechisch midlet;
    Image buffer, haken, kreuz;
    IOGreek ioGreek;
    Random rnd = new Random();
    FormenDB formDB;
    Font fontL =
            Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    Font fontLB =
            Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    Font fontM =
            Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    Font fontMB =
            Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    Font fontS =
            Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    /**
     * Requested item count, lowered by setAnzahl when fewer free forms exist; it is handed to the
     * result screen.
     */
    int anzahl = 1;
    Vector abfrage;
    int pointer = 0;
    /**
     * check marks that the verdict is being shown; result is written by paint during check and
     * read by Weiter.
     */
    boolean check = false, result = false;
    /**
     * Counts every Prüfe press, including repeats on the same item.
     */
    int versuche = 0;
    boolean zeigloes = false;
    
    public void commandAction(Command command, Displayable displayable) {
        if (command == cmdEnde) {
            midlet.switchScreen(midlet.canvAnz);
        }
        if (command == cmdEnter) {
            check = true;
            versuche++;
            removeCommand(cmdEnter);
            addCommand(cmdOK);
            repaint();
        }
        if (command == cmdOK) {
            check = false;
            zeigloes = false;
            removeCommand(cmdLoes);
            // An already empty pool goes straight to the menu without a result screen.
            if (abfrage.size() == 0) {
                midlet.switchScreen(midlet.menuSc);
                return;
            }
            if (abfrage.size() > 0) {
                removeCommand(cmdOK);
                // Correct items leave the pool, and wrong ones stay; with at least two left, the
                // next pointer is redrawn until it differs from the current one.
                if (result) {
                    abfrage.removeElementAt(pointer);
                    if (abfrage.size() > 0) {
                        pointer = rnd.nextInt(abfrage.size());
                        Item aktiv = (Item) abfrage.elementAt(pointer);
                        // Seeds the input field with element 1 of the new card, the same text
                        // paint shows as the verb to conjugate.
                        ioGreek.setInput(((Verbkarte) formDB.gibKarte(aktiv.
                                vkarte)).gibElement(1));
                    }
                } else {
                    if (abfrage.size() > 1) {
                        int next = rnd.nextInt(abfrage.size());
                        while (next == pointer)
                            next = rnd.nextInt(abfrage.size());
                        pointer = next;
                    }
                    Item aktiv = (Item) abfrage.elementAt(pointer);
                    ioGreek.setInput(((Verbkarte) formDB.gibKarte(aktiv.vkarte)).
                                     gibElement(1));
                }
            }
            // Emptying the pool here ends the session on the result screen; otherwise Prüfe is
            // offered again.
            if (abfrage.size() == 0) {
                midlet.ergebnisSc.setWerte(anzahl, versuche);
                midlet.switchScreen(midlet.ergebnisSc);
            } else
                addCommand(cmdEnter);
            repaint();
        }
        if (command == cmdLoes) {
            zeigloes = true;
            removeCommand(cmdLoes);
            repaint();
        }
    }
    
    /**
     * Resets the session and fills abfrage with up to anz items. For each item a random (card,
     * person) is drawn. The search then steps to the next person, wrapping to person 0 of the next
     * card and from the last card back to card 0, so the random start itself is tested last.
     * Example: start card 2, person 5 first tests card 3, person 0.
     */
    public void setAnzahl(int anz) {
        anzahl = anz;
        versuche = 0;
        zeigloes = false;
        addCommand(cmdEnde);
        addCommand(cmdEnter);
        removeCommand(cmdOK);
        removeCommand(cmdLoes);
        check = false;
        abfrage = new Vector(anzahl);
        for (int i = 0; i < anzahl; i++) {
            Item naechste = new Item(0, 0);
            boolean vorhanden = false;
            naechste.vkarte = rnd.nextInt(formDB.size());
            naechste.person = rnd.nextInt(6);
            int nvkarte = naechste.vkarte;
            int nperson = naechste.person;
            // nächste freie Form suchen; nach einem vollen Umlauf abbrechen
            while (!vorhanden) {
                if (naechste.person < 5)
                    naechste.person++;
                else {
                    naechste.person = 0;
                    naechste.vkarte++;
                    if (naechste.vkarte == formDB.size())
                        naechste.vkarte = 0;
                }
                // A slot qualifies only when the card has a non-empty word for that person and no
                // earlier item equals it.
                vorhanden = true;
                if (((Verbkarte) formDB.gibKarte(naechste.vkarte))
                    .gibWort(naechste.person).equals(""))
                    vorhanden = false;
                for (int k = 0; k < i; k++)
                    if (((Item) abfrage.elementAt(k)).gleich(naechste)) {
                        vorhanden = false;
                        break;
                    }
                // Back at the random start after a full cycle means no other free form is left;
                // anzahl is cut to the items found, the start form counting when it is free.
                if (
                        (naechste.person == nperson) &
                        (naechste.vkarte == nvkarte)) {
                    anzahl = vorhanden ? i + 1 : i;
                    break;
                }
            }
            // A slot rejected after a full cycle is not added, so abfrage holds exactly anzahl
            // items.
            if (vorhanden) {
                abfrage.addElement(naechste);
            }
        }
        // The session starts at item 0, and its base form is loaded into the input.
        pointer = 0;
        Item aktiv = (Item) abfrage.elementAt(pointer);
        ioGreek.setInput(((Verbkarte) formDB.gibKarte(aktiv.vkarte)).gibElement(1));
    }
    
    public Verbformen(MIDlet m) {
        midlet = (Griechisch) m;
        buffer = Image.createImage(getWidth(), getHeight());
        ioGreek = midlet.ioGreek;
        ioGreek.setWH(getWidth(), getHeight());
        formDB = midlet.formDB;
        try {
            haken = Image.createImage("/haken.png");
            kreuz=Image.createImage("/kreuz.png");
        } catch (IOException e) {}
        setCommandListener(this);
        addCommand(cmdEnde);
        addCommand(cmdEnter);
    }
    
    public void keyPressed(int key) {
        // Input is frozen while the verdict or the solution is on screen; otherwise each key goes
        // to IOGreek together with its game action.
        if (check|zeigloes) return;
        ioGreek.keyPressed(key, this.getGameAction(key));
        repaint();
    }
    
    protected void paint(Graphics g) {
        Graphics buffG = buffer.getGraphics();
        buffG.setColor(0, 0, 0);
        buffG.fillRect(0, 0, getWidth(), getHeight());
        Item item = (Item) abfrage.elementAt(pointer);
        Verbkarte karte = (Verbkarte) formDB.gibKarte(item.vkarte);
        int x = 5, y = 5;
        String p = "konjugiere";
        buffG.setColor(255, 255, 255);
        buffG.setFont(fontS);
        buffG.drawString(p, x, y, 0);
        y += fontS.getHeight();
        p = karte.gibElement(1);
        ioGreek.drawGreek(buffG, p, x, y);
        y += ioGreek.gr_hoehe;
        p = "nach";
        buffG.drawString(p, x, y, 0);
        buffG.drawString("Rest " + Integer.toString(abfrage.size()),
                         getWidth() - x, y, Graphics.TOP | Graphics.RIGHT);
        
        y += (fontS.getHeight() + 5);
        buffG.setColor(130, 220, 255);
        buffG.setFont(fontM);
        buffG.drawString(Verb.gibBez(karte.gibTemp()), x, y, 0);
        y += fontM.getHeight();
        buffG.drawString(Verb.gibBez(karte.gibMod()), x, y, 0);
        y += fontM.getHeight();
        buffG.drawString(Verb.gibBez(karte.gibGen()), x, y, 0);
        y += fontM.getHeight();
        // Infinitives have no person, so the person line is left out.
        if (karte.gibMod() != Verb.INFINITIV) {
            buffG.drawString(Verb.pers[item.person], x, y, 0);
            y+=fontM.getHeight();
        }
        y+=5;
        if (check) {
            buffG.setFont(fontMB);
            // An exact string match of the input against the card's form for this person counts as
            // correct.
            if (ioGreek.getInput().
                compareTo(karte.gibWort(item.person)) == 0) {
                int p1 = ioGreek.drawGreek(buffG, karte.gibWort(item.person), x, y+1);
                // p1, the value drawGreek returns, positions the tick; it is capped so p1+35 stays
                // within the width minus the margin.
                if (p1+35>getWidth()-x) p1 = getWidth()-x-35;
                buffG.drawImage(haken, p1+5, y+ioGreek.getHeight()-35, 
                                0);
                result = true;
            } else {
              // After Lösung the correct form is drawn in place of the wrong input; otherwise the
              // input is shown with a cross and Lösung is offered.
              if (zeigloes) ioGreek.drawGreek(buffG, karte.gibWort(item.person), x,y+1);
              else {
                int p1 = ioGreek.drawGreek(buffG, ioGreek.getInput(), x, y+1);
                if (p1+25>getWidth()-x) p1 = getWidth()-x-25;
                buffG.drawImage(kreuz, p1+5, y+ioGreek.getHeight()-35,
                                0);
                addCommand(cmdLoes);
              }
              result = false;
            }
        } else
            ioGreek.drawInput(buffG, x, y);
        g.drawImage(buffer, 0, 0, 0);
    }
}
