/*
 * Displays a title, a percentage and a filled bar for long-running work. Callers set maximum,
 * value and title with setWerte, then report progress through changeValue, which repaints at once.
 * Key presses are ignored.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ProgressScreen extends Canvas {

  Griechisch midlet;
  Image buffer;
  Font fontL = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_LARGE);
  Font fontLB = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
  Font fontM = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
  Font fontMB = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_MEDIUM);
  Font fontS = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);

  int maximum;
  int value;
  String titel = "Titel";

  public void keyPressed(int keyCode) {

  }

  /**
   * Only stores the values; the screen shows them at its next repaint.
   */
  public void setWerte(int maximum, int value, String titel) {
    this.maximum = maximum;
    this.value = value;
    this.titel = titel;
  }

  public void changeValue(int value) {
    this.value = value;
    // serviceRepaints blocks until the pending paint has run, so the bar updates even while the
    // caller keeps its thread busy.
    repaint(); serviceRepaints();  
  }

  public ProgressScreen(MIDlet a) {
    midlet = (Griechisch) a;
    buffer = Image.createImage(getWidth(),getHeight());
    // maximum starts at 1, so a fresh screen shows 0 percent.
    maximum = 1; value = 0;
  }

  public void drawProgress(Graphics g) {
    g.setFont(fontLB);
    int base = fontL.getBaselinePosition();
    int ypos = getHeight()/2;
    int ystep = 20;

    g.setColor(255,255,255);
    g.drawString(titel,
      getWidth()/2, ypos-30-(base/2),
      Graphics.TOP|Graphics.HCENTER);
    g.setFont(fontL);
    // Integer percentage: value 3 of maximum 14 gives 300/14 = 21.
    int progress = 100*value/maximum;
 
    g.drawString("Fortschritt "+Integer.toString(progress)+"%",
      getWidth()/2, ypos+30-(base/2),
      Graphics.TOP|Graphics.HCENTER);

    g.setColor(255,255,255);

    // Bar width scales the inner width by the percentage: width 240 at 21 percent gives 210*21/100
    // = 44 pixels.
    g.fillRect(15,ypos-(ystep/2),
               (getWidth()-30)*progress/100,
 ystep);

    g.setColor(255,255,255);
    g.drawRect(15,ypos-(ystep/2), getWidth()-30, ystep);

    TextTool.drawRahmen(g, "Info", getWidth(), getHeight(), -1, 120);
  }

  protected void paint(Graphics g1) {
    Graphics g = buffer.getGraphics();
    // Erstelle Hintergrund
    g.setColor(0,0,0);
    g.fillRect(0,0,getWidth(),getHeight());			

    // Zeichne Fortschrittsanzeige
    drawProgress(g);

    g1.drawImage(buffer,0,0,0);
  }

}
