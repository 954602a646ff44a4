import javax.microedition.lcdui.Graphics;

/**
 * Draws a box as one-pixel lines whose color steps from col1 to col2.
 */
public class Gradient {
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    public static void gradientBox(Graphics g, int col1, int col2, int x0, int y0, int w, int h, int dir) {
        int gradientLen = dir == Gradient.VERTICAL ? h : w;
        for (int i=0; i<gradientLen; i++) {
            // Weight a runs from gradientLen down to 0, so the first line is col1 and the last
            // col2; e.g. len 5 gives 5,3,2,1,0. A single line is col1.
            int m = midColor(col1, col2, (gradientLen > 1) ? gradientLen * (gradientLen-1-i) / (gradientLen-1) : gradientLen, gradientLen);
            g.setColor(m);
            if (dir == Gradient.VERTICAL) {
                g.drawLine(x0, y0+i, x0+w-1, y0+i);
            } else {
                g.drawLine(x0+i, y0, x0+i, y0+h-1);
            }
        }
    }
//  gradientBox
    
    static int midColor(int col1, int col2, int a, int gradLen) {
        // Each RGB channel is mixed as (c1*a + c2*(gradLen-a))/gradLen with integer truncation;
        // alpha bits are dropped.
        return ((((col1>>16)&255)*a + ((col2>>16)&255)*(gradLen-a)) / gradLen) << 16 | 
               ((((col1>>8)&255)*a + ((col2>>8)&255)*(gradLen-a)) / gradLen) << 8 | 
               ((((col1>>0)&255)*a + ((col2>>0)&255)*(gradLen-a)) / gradLen) << 0;
    }
//  midColor
}
//  Gradient
