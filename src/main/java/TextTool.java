/*
 * Static drawing helpers for MIDP Graphics: word-wrapped text boxes for device fonts and for
 * IOGreek-rendered text, a single truncated Greek line, a titled frame, a message window and a
 * vertical scroll bar. The two box methods share one wrapping loop, one measuring with
 * Font.stringWidth and the other with IOGreek.getGreekWidth. Both return the height they used, so
 * callers can stack boxes one below another. drawRahmen leaves white as the current colour.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class TextTool {
    
    static Font fontL =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    static Font fontLB =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
    static Font fontM =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    static Font fontMB =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
    static Font fontS =  Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    
    public final static int ALIGN_CENTER = 1;
    
    /**
     * Draws text wrapped to width breite from (x, y), one line per font height, and returns the
     * total height used. Each pass grows pos while the prefix stays narrower than breite, steps
     * back one, then backs up to the last space or hyphen, which stays on the current line.
     * Example: 'abc defghijkl' with breite of 10 equal-width chars gives pos 10, then 9, then 4 at
     * the space: 'abc ' is drawn, the 9-char rest fits, and two line heights are returned.
     */
    public static int drawTextBox(Graphics g, Font f, String text, int x, int y, int breite) {
        int pos = 0;
        g.setFont(f);
        int breit = f.stringWidth(text);
        int ystart = y;
        // Wrapping stops once the rest fits or is a single character, which is then drawn whatever
        // its width.
        while ((breit > breite) & (text.length()>=2)) {
            pos=1;
            while (f.stringWidth(text.substring(0, pos)) < breite) pos++;
            if (pos>1) pos--;
            int pos2 = pos;
            // an Leerzeichen oder Bindestrich umbrechen, sonst hart trennen
            while ((pos>1) & (text.substring(pos-1, pos).compareTo(" ")!=0) & (text.substring(pos-1, pos).compareTo("-")!=0)) 
                pos--;
            // With no space or hyphen found, the hard cut pos2 is used, so each pass still takes
            // at least one character.
            if (pos==1) pos = pos2;
            g.drawString(text.substring(0, pos), x, y, 0);
            text = text.substring(pos);
            breit = f.stringWidth(text);
            y+=f.getHeight();
        }
        g.drawString(text, x, y, 0);
        y+=f.getHeight();
        return y-ystart;
    }
    
    /**
     * Same wrapping as drawTextBox, but width and line height come from the IOGreek renderer and
     * drawing goes through drawGreek, so no Graphics font is set.
     */
    public static int drawGreekBox(Graphics g, IOGreek io, String text, int x, int y, int breite) {
        int pos = 0;
        int breit = io.getGreekWidth(text);
        int ystart = y;
        while ((breit > breite) & (text.length()>=2)) {
            pos=1;
            while (io.getGreekWidth(text.substring(0, pos)) < breite) pos++;
            if (pos>1) pos--;
            int pos2 = pos;
            // an Leerzeichen oder Bindestrich umbrechen, sonst hart trennen
            while ((pos>1) & (text.substring(pos-1, pos).compareTo(" ")!=0) & (text.substring(pos-1, pos).compareTo("-")!=0)) 
                pos--;
            if (pos==1) pos = pos2;
            io.drawGreek(g, text.substring(0, pos), x, y);
            text = text.substring(pos);
            breit = io.getGreekWidth(text);
            y+=io.getHeight();
        }
        io.drawGreek(g, text, x, y);
        y+=io.getHeight();
        return y-ystart;
    }
    
    public static void drawGreekLine(Graphics g, IOGreek io, String text,
                                     int x, int y, int breite) {
        // When too wide, draws the longest prefix that, with '...' appended, stays under breite,
        // so the text never wraps to a second line.
        if ((io.getGreekWidth(text)>breite) & (text.length()>1)) {
            int pos=1;
            while (io.getGreekWidth(text.substring(0, pos)+"...") < breite) pos++;
            if (pos>1) pos--;
            io.drawGreek(g, text.substring(0, pos)+"...", x, y);
        } else io.drawGreek(g, text, x, y);
    }
    
    /**
     
     Zeichnet einen Rahmen mit Überschrift
     
     */
    public static void drawRahmen(Graphics g, String titel, int w, int h, int y, int ht) {
        g.setFont(fontMB);
        int maxh = fontM.getBaselinePosition();
        // A y of -1 centres the frame of height ht in height h, raised by a quarter of the
        // baseline height.
        if (y==-1) y=(h-ht)/2-maxh/4;
        g.setColor(255, 255, 255);
        g.drawRect(5, y+maxh/2, w-10, ht-maxh/2);
        g.setColor(0, 0, 0);
        // A black box behind the title hides the frame's top line, which runs through the title's
        // middle at y+maxh/2.
        g.fillRect(10, y, fontMB.stringWidth(titel)+6, maxh);
        g.setColor(255, 255, 255);
    g.drawString(titel, 13, y, Graphics.TOP | Graphics.LEFT);
    }
    
    /**
     
     Zeichnet ein MessageFenster
     
     @return void
     @param titel    Überschrift
     @param pos Position (1 für zentriert)
     */
    
    public static void drawFenster(Graphics g, String titel, int pos) {
        g.setFont(fontMB);
        int maxh = fontM.getBaselinePosition();
        int y=0;
        int h = 100;
        int w = g.getClipWidth();
        int maxY = g.getClipHeight();
        int titleh = 30;
        // Only pos 1 (ALIGN_CENTER) is handled, centring the 100-pixel window vertically in the
        // clip; any other value keeps y at 0.
        switch (pos) {
            case 1: y=(maxY-h)/2;break;
        }
        g.setColor(0, 0, 0);
        g.fillRect(5, y, w-10, h);
        g.setColor(255, 255, 255);
        g.drawRect(5, y, w-10, h);
        // The title bar of height titleh is painted as two half-height gradient bands, one above
        // the other.
        Gradient.gradientBox(g, 153, 85, 15, y, w-10, titleh/2, 0);
        Gradient.gradientBox(g, 17, 85, 15, y+titleh/2, w-10, titleh/2, 0);
    }
    
    public static void drawScroll(Graphics g, int pos, int max) {
        int w = g.getClipWidth();
        int h = g.getClipHeight();
        int scrollw = 10;
        int scary = 0, scah = h, x = g.getClipWidth()-scrollw;
        // Ratio of visible height to content height max; below 1 the thumb shrinks to h*zoom and
        // pos is scaled the same way. Example: h=200, max=400, pos=100 gives zoom 0.5 and a thumb
        // 100 high at y 50.
        double zoom = h/1.0/max;
        if (zoom<1) {
            scah = (int) (h*zoom);
            scary = (int) (pos*zoom);
        }
        // Clamps the thumb so it never reaches below the clip bottom.
        if (scary+scah>h) scary=h-scah;
        Gradient.gradientBox(g, 0x00555555, 0x00bbbbbb, x, 0, scrollw, h, 1);
        Gradient.gradientBox(g, 0xaa, 0x55, x, scary, scrollw-1, scah-1, 1);
        g.setColor(0, 0, 220);
        g.drawRect(x, scary, scrollw-1, scah-1);
    }
    
}
