/*
 * Splash canvas that paints into an off-screen buffer: a title image centred on a black
 * background, a bold heading above it and a credit line below it. The finished buffer is then
 * copied to the screen in one draw. The fire game action switches the midlet to its menu screen,
 * and any other key only repaints.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class TitelScreen extends Canvas implements CommandListener {
    
    Griechisch midlet;
    Image buffer;
    IOGreek ioGreek;
    
    Font fontL =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
                               Font.SIZE_LARGE);
    Font fontLB =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
                                Font.SIZE_LARGE);
    Font fontM =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
                               Font.SIZE_MEDIUM);
    Font fontS =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
                               Font.SIZE_SMALL);
    
    public Image titel;
    
    public void commandAction(Command command, Displayable displayable) {
    }
    
    public void keyPressed(int key) {
        int action = this.getGameAction(key);
        switch (action) {
            case Canvas.FIRE: midlet.switchScreen(midlet.menuSc);break;
        }
        repaint();
    }
    
    /**
     * Casts the MIDlet to Griechisch to reach its screens and shared IOGreek; the buffer matches
     * the canvas size at construction time, and a failed image load is caught and ignored.
     */
    public TitelScreen(MIDlet m) {
        midlet = (Griechisch) m;
        buffer = Image.createImage(getWidth(), getHeight());
        ioGreek = midlet.ioGreek;
        try {
          titel=Image.createImage("/homer.jpg");
        } catch (IOException e) {}
    }
    
    protected void paint(Graphics g) {
        Graphics buffG = buffer.getGraphics();
        buffG.setColor(0, 0, 0);
        buffG.fillRect(0, 0, getWidth(), getHeight());
        int maxh = fontL.getHeight();
        int maxs = fontM.getHeight();
        int maxh2 = fontS.getHeight();
        int y = 70;
        
        buffG.setColor(255, 255, 255);
        int titelpos = (getHeight()-titel.getHeight())/2;
        buffG.drawImage(titel, getWidth()/2, titelpos, Graphics.HCENTER | Graphics.TOP);
        buffG.setFont(fontLB);
        buffG.drawString("Altgriechisch Trainer", getWidth()/2, titelpos-5-maxh,
                        Graphics.TOP | Graphics.HCENTER);
        buffG.setColor(255, 255, 255);
        titelpos+=(titel.getHeight()+5);
        buffG.setFont(fontM);
        buffG.drawString("von Max Mustermann", getWidth()/2, titelpos,
                        Graphics.TOP | Graphics.HCENTER);
        
        // Copying the finished buffer in one call means the screen never shows a half-drawn frame.
        g.drawImage(buffer, 0, 0, 0);
    }
}
