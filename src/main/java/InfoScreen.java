/*
 * Shows a scrollable information page with version, licence and usage notes, and leads into the
 * keyboard tutorial. paint lays the text out top-down into an off-screen image, starting at 5
 * minus offsetY, and records the full content height in maxY. keyPressed uses the maxY from the
 * previous paint to decide whether DOWN may scroll. FIRE empties the shared midlet.ioGreek input
 * before switching to the tutorial screen, and the back command returns to the main menu.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class InfoScreen extends Canvas implements CommandListener {

  /**
   * Scroll position in pixels; it changes in steps of the medium font height, and UP never lowers
   * it below 0.
   */
  int offsetY = 0;
  /**
   * Total content height measured by the last paint; it stays 0 until the first paint, so DOWN
   * does nothing before then.
   */
  int maxY = 0;

  Command cmdEnde = new Command("Zurück", Command.BACK, 1); 
  Font fontL = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_LARGE);
  Font fontLB = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
  Font fontM = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
  Font fontS = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
  
  Image buffer;
  Griechisch midlet;
  IOGreek ioGreek;

  public InfoScreen(MIDlet a) {
    midlet = (Griechisch) a;
    // Off-screen image sized once to the canvas; every paint draws into it and then copies it to
    // the screen in one call.
    buffer = Image.createImage(getWidth(),getHeight());
    ioGreek = midlet.ioGreek;
    setCommandListener(this);	
    addCommand(cmdEnde);
  }
	
  public void commandAction(Command c, Displayable s) {
    if(c==cmdEnde) midlet.switchScreen(midlet.menuSc);
  }

  public void keyPressed(int keyCode) {
   switch(getGameAction(keyCode)) {
      case Canvas.UP:
        if(offsetY>0) offsetY -= fontM.getHeight();
        break;
      case Canvas.DOWN:
        // Scrolls only while content remains below the bottom edge: with maxY 400, height 320 and
        // step 20, offsetY stops at 80, because 400-80 is not above 320.
        if(maxY-offsetY>getHeight())offsetY += fontM.getHeight();
        break;
      case Canvas.FIRE:
        // The input is emptied first, so the tutorial's checks start from a blank line.
        midlet.ioGreek.setInput(""); midlet.switchScreen(midlet.tastSc); break;
    }
    repaint();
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
    g.drawString("Information",(getWidth()-10)/2,posY,Graphics.TOP|Graphics.HCENTER);
    posY += fh_l + 5;
    g.drawLine(5, posY, getWidth()-15, posY);
    posY += 5;
    
    posY += TextTool.drawTextBox(g, fontM, "Version 1.2", 5, posY, getWidth()-20);

    posY += 15;
    posY += TextTool.drawTextBox(g, fontM, "Dieses Programm ist kostenlos und darf frei kopiert und weitergegeben werden.", 5, posY, getWidth()-20);

    posY += 15;
    posY += TextTool.drawTextBox(g, fontM, "Bitte bedenken Sie, daß diese Software ein Freizeit-Projekt ist und daher weder Vollständigkeit noch Fehlerfreiheit gewährleisten kann!", 5, posY, getWidth()-20);
    
    posY += 15;
    posY += TextTool.drawTextBox(g, fontM, "Für die Eingabe von griechischem Text verwendet das Programm eine spezielle Tastaturbelegung. Drücken Sie die FIRE-Taste, um eine Einführung zu erhalten.", 5, posY, getWidth()-20);
    
    posY += 5;
    
    // Adding offsetY back gives the unscrolled content height, whatever the current scroll
    // position.
    maxY = posY + offsetY;
    
    // Zeichne Scrollbars
    TextTool.drawScroll(g,offsetY,maxY);
    
    g1.drawImage(buffer,0,0,0);
  }
}
