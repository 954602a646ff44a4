/*
 * Runs a three-step keyboard tutorial for Greek input. Each key press may scroll the instructions
 * and is then passed to the shared IOGreek editor. Afterwards checkStep compares the typed text
 * with the goal of the current step and advances step on a match. paint shows the title, the
 * current input and the instructions for the current step, and records the content height in maxY
 * for scrolling. The back command returns to the main menu without resetting step.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class TastScreen extends Canvas implements CommandListener {

  int offsetY = 0;
  int maxY = 0;

  Command cmdEnde = new Command("Abbrechen", Command.BACK, 1); 
  Font fontL = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_LARGE);
  Font fontLB = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
  Font fontM = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
  Font fontS = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
  
  Image buffer;
  Griechisch midlet;
  IOGreek ioGreek;
  /**
   * Tutorial stage: 0 asks for plain letters, 1 for added diacritics, and 2 shows the closing text
   * and has no check.
   */
  int step = 0;

  public TastScreen(MIDlet a) {
    midlet = (Griechisch) a;
    buffer = Image.createImage(getWidth(),getHeight());
    ioGreek = midlet.ioGreek;
    setCommandListener(this);	
    addCommand(cmdEnde);
  }
	
  public void commandAction(Command c, Displayable s) {
    if(c==cmdEnde) midlet.switchScreen(midlet.menuSc);
  }

  public void keyPressed(int keyCode) {
   // Keys 2 and 8 are left out of scrolling even when they report UP or DOWN, since the
   // instructions use them for typing diacritics.
   if((getGameAction(keyCode)==Canvas.DOWN)&(keyCode!=Canvas.KEY_NUM8))
    if(maxY-offsetY>getHeight())offsetY += fontM.getHeight();
   if((getGameAction(keyCode)==Canvas.UP)&(keyCode!=Canvas.KEY_NUM2))
    if(offsetY>0) offsetY -= fontM.getHeight();
   // Every key, whether it scrolled or not, also reaches the editor together with its game action.
   ioGreek.keyPressed(keyCode,getGameAction(keyCode));
   // Runs after the editor has handled the key, so the key that completes the word advances the
   // step at once.
   checkStep();
   repaint();
  }
  
  public void checkStep() {
    boolean checked = false;
    switch(step) {
case 0:
  // Compares the editor input with the Betacode goal after conversion by midlet.bcode; compareTo
  // returning 0 means the strings are equal.
  checked = (ioGreek.getInput().compareTo(midlet.bcode.convert("anabainw"))==0); break;
case 1:
  // The second goal adds the smooth breathing and the acute accent that the step-1 text asks for.
  checked = (ioGreek.getInput().compareTo(midlet.bcode.convert("a)nabai/nw"))==0); break;
    }
    // The scroll position resets, so the new instructions start at the top.
    if(checked) {step++; offsetY=0;}
   
  }
  
  protected void paint(Graphics g1) {
    Graphics g = buffer.getGraphics();
    // Erstelle Hintergrund
    g.setColor(0,0,0);
    g.fillRect(0,0,getWidth(),getHeight());			
      
    // FontHöhe ermittlen
    int fh_l = fontL.getHeight();
    int fh_m = fontM.getHeight();
    int fh_s = fontS.getHeight();
    
    int posY = 5 - offsetY;

    /* Zeichne Zeile */
    g.setColor(255,255,255);
    g.setFont(fontLB);
    g.drawString("Tastatur Tutorial",(getWidth()-10)/2,posY,Graphics.TOP|Graphics.HCENTER);
    posY += fh_l + 5;
    g.drawLine(5, posY, getWidth()-15, posY);
    posY += 15;
    
    ioGreek.drawInput(g,5,posY,getWidth()-20);
    g.setColor(255,255,255);
    // Instructions start below the input, whose height comes from the editor, so longer input
    // pushes them down.
    posY += ioGreek.getInputHeight()+15;
    g.setFont(fontS); 
    switch(step) {
         case 0: 
           posY += TextTool.drawTextBox(g, fontM, "In diesem Tutorial lernen Sie, wie Sie griechischen Text eingeben können.", 5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Die Eingabe der Buchstaben erfolgt im Betacode. Versuchen Sie die Buchstabenfolge \"anabainw\" einzugeben.", 5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Beim Abschnitt \"aba\" können Sie jeweils durch Drücken der RECHTS-Taste, den nächsten Buchstaben eingeben.", 5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Mit der 1-Taste können Sie Buchstaben löschen. Ein Leerzeichen können Sie mit der 0-Taste erzeugen. Den Cursor bewegen Sie mit den LINKS-RECHTS-Tasten.", 5, posY, getWidth()-20);
           break;
         case 1: 
           posY += TextTool.drawTextBox(g, fontM, "Gut! Was allerdings nun noch fehlt, sind die diakritischen Zeichen.", 5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Bewegen Sie den Cursor hinter das Iota. Wenn Sie nun die STERN-Taste drücken, wird der Cursor rot: die Eingabe kann beginnen.",  5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Die diakritischen Zeichen befinden sich auf den Tasten 2 bis 8: Sp. Asper, Sp. Lenis, Gravis, Akut, Zirkumf., Iota sub. und Trema.",  5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Ergänzen Sie nun den Akut beim Iota und den Spiritus Lenis am Anfang.",  5, posY, getWidth()-20);
           break;
         case 2: 
           posY += TextTool.drawTextBox(g, fontM, "Sehr Gut! Sie haben das Tutorial erfolgreich beendet.", 5, posY, getWidth()-20);
           posY += TextTool.drawTextBox(g, fontM, "Mit \"Abbrechen\" kehren Sie in das Menü zurück.", 5, posY, getWidth()-20);
           break;
    }    

    posY += 5;
	// Unscrolled content height, read by keyPressed to limit DOWN scrolling.
	maxY = posY + offsetY;
    
    // Zeichne Scrollbars
    TextTool.drawScroll(g,offsetY,maxY);
    
    g1.drawImage(buffer,0,0,0);
  }
}
