/*
 * Shows the result of a finished query: setWerte stores the correct answers and the attempts, and
 * paint draws the success rate as a row of 15 coloured blocks under a heading. Until setWerte is
 * called both values are 1, which shows 100 percent. Weiter returns to the midlet's menu. drawEnde
 * draws the same rate as a single bar.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class ErgebnisScreen extends Canvas implements CommandListener {

	Command				cmdWeiter = new Command("Weiter", Command.OK, 1);
	Griechisch			midlet;
	Image				buffer;
	Font				fontL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	Font				fontLB = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
	Font				fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	Font				fontMB = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	Font				fontS = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	int					anzahl,versuche;

	public				ErgebnisScreen(MIDlet dlet) {

		midlet = (Griechisch) dlet;

		buffer = Image.createImage(getWidth(),getHeight());

		anzahl = 1;
		versuche = 1;

		setCommandListener(this);

        addCommand(cmdWeiter);

	}

	public void		setWerte(int a, int v) {anzahl = a;	versuche = v;}

	public void		commandAction(Command c,Displayable dsp) {
	
		if (c == cmdWeiter)	{
			midlet.switchScreen(midlet.menuSc);
        } 

	}


	public void		drawBloecke(Graphics g, int proz) {

		int	dx = 12;
		int dy = 24;
		int abst = 3;
		int gesamt = 15;


		int	c2 = 0x000000;
		int	c3 = 0x000000;
		int	c4 = 0x000000;
		int	c5 = 0x000000;

		int	col[] = new int[4];
		col[0] = c2;
		col[1] = c3;
		col[2] = c4;
		col[3] = c5;

		// The row is 15 * 15 - 3 = 222 pixels wide and centred horizontally; blocks are 12 by 24
		// pixels with 3 pixels between them.
		int x = (getWidth()-(gesamt*(dx+abst)-abst))/2;
		int y = (getHeight()-dy)/2;

		int perc;
		
		for (int i = 0; i < gesamt; i++) {

			// Block i stands for (i+1)*100/15 percent, using integer division. It is red up to 33,
			// yellow above 33, green above 66, and grey once above proz. Example proz 50: blocks 0
			// to 4 (6 to 33) are red, blocks 5 and 6 (40, 46) are yellow, and from block 7 (53) on
			// they are grey.
			perc = ((i+1)*100)/gesamt;

			if (perc > 0) 	{

				c2 = 0x990000;
				c3 = 0x550000;
				c4 = 0x110000;
				c5 = 0xdc0000;

				col[0] = c2;
				col[1] = c3;
				col[2] = c4;
				col[3] = c5;

			}

			if (perc > 33) 	{

				c2 = 0x999900;
				c3 = 0x555500;
				c4 = 0x111100;
				c5 = 0xdcdc00;

				col[0] = c2;
				col[1] = c3;
				col[2] = c4;
				col[3] = c5;

			}

			if (perc > 66) 	{

				c2 = 0x009900;
				c3 = 0x005500;
				c4 = 0x001100;
				c5 = 0x00dc00;

				col[0] = c2;
				col[1] = c3;
				col[2] = c4;
				col[3] = c5;

			}

			if (perc > proz) 	{

				c2 = 0x999999;
				c3 = 0x555555;
				c4 = 0x111111;
				c5 = 0xdcdcdc;

				col[0] = c2;
				col[1] = c3;
				col[2] = c4;
				col[3] = c5;

			}

			// Each block is two gradient halves, the upper one built from the first and second
			// colour, the lower from the third and second.
			Gradient.gradientBox(g,col[0],c3,x,y,dx,dy/2,0);
			Gradient.gradientBox(g,c4,col[1],x,y+dy/2+1,dx,dy/2,0);
			g.setColor(220,220,220);
			g.drawRect(x,y,dx,dy);

			x += dx+abst;
		}

		g.setFont(fontL);
		g.setColor(0xffffff);

		g.drawString("Abfrage beendet",getWidth()/2,y-20,Graphics.HCENTER | Graphics.BOTTOM);
		g.drawString("Erfolgsquote " + Integer.toString(proz) + " %", getWidth()/2,y + dy + 20, Graphics.HCENTER|Graphics.TOP);

	}

	public void		drawEnde(Graphics g) {

		g.setFont(fontLB);

		int	lh = fontL.getHeight()+5;
		int	cH = getHeight()/2;

		g.setColor(255,255,255);
		g.drawString("Abfrage beendet",getWidth()/2,cH-2*lh,Graphics.HCENTER | Graphics.TOP);

		g.setFont(fontL);

		// Integer percentage; for example 7 of 9 gives 77, which is drawn green.
		int proz = (anzahl*100)/versuche;

		g.drawString("Erfolgsquote " + Integer.toString(proz) + " %",getWidth()/2,cH+lh,Graphics.HCENTER | Graphics.TOP);

		g.setColor(200,0,0);
		if (proz > 25) g.setColor(255,90,0);
		if (proz > 50) g.setColor(255,235,0);
		if (proz > 75) g.setColor(0,200,0);

		// Bar length scales the inner width; for example a width of 240 at 60 percent gives 220 *
		// 60 / 100 = 132 pixels.
		g.fillRect(10,cH-10,(getWidth()-20)*proz/100,20);

		g.setColor(255,255,255);
		g.drawRect(10,cH-10,getWidth()-20,20);

	}

	//	Zeichnet den aktuellen Bildschirminhalt
	protected void	paint(Graphics bg) {

		Graphics g = buffer.getGraphics();

		//	Hintergrund

		g.setColor(0,0,0);
		g.fillRect(0,0,getWidth(),getHeight());

		drawBloecke(g,(anzahl*100)/versuche);

		bg.drawImage(buffer,0,0,0);

	}

}
