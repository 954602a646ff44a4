/*
 * Draws a vertically centred, wrapping selection list; subclasses fill it through optionen and
 * anz_opts and answer through klick. UP and DOWN move pos with wraparound, FIRE passes pos to
 * klick, and every key triggers a repaint. paint renders into an off-screen image and then copies
 * it to the screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

	abstract class MenuScreen extends Canvas implements CommandListener{
		Image buffer;
		Font fontL = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_LARGE);
		Font fontM = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_MEDIUM);
		Font fontS = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
		Font fontLB = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
                /**
                 * Holds at most ten entries; only the first anz_opts are shown, so subclasses set
                 * both.
                 */
                String[] optionen = new String[10];
                int anz_opts = 5;
                int pos = 0;

		public MenuScreen(){
			// Konstruktor
			buffer = Image.createImage(getWidth(),getHeight());
		}
		public void commandAction(Command c, Displayable s) {};
		
                abstract void klick(int option);

		public void keyPressed(int keyCode) {
			switch(getGameAction(keyCode)) {
				case Canvas.UP:
					pos--;
					// Wraps from the first entry to the last; DOWN wraps the other way.
					if(pos < 0)pos = anz_opts-1;
					break;
				case Canvas.DOWN:
					pos++;
					if(pos == anz_opts)pos = 0;
					break;
				case Canvas.FIRE:
                                        klick(pos);
				  break;
			}
			repaint();
		}
		protected void paint(Graphics g1) {
			Graphics g = buffer.getGraphics();
			// Erstelle Hintergrund
			g.setColor(0,0,0);
			g.fillRect(0,0,getWidth(),getHeight());			

			// Abstand von Zeile ermittlen
			int base_l = fontL.getBaselinePosition();
			int base_m = fontM.getBaselinePosition();
			int base_s = fontS.getBaselinePosition();
			// Row heights: unselected rows take 1.2 medium-font heights, and the selected row
			// takes twice the large-font height.
			int fh_m = (int) (fontM.getHeight()*1.2);
			int fh_l = fontL.getHeight()*2;
			int sep_lines = 4; // Separatoren zwischen Optionen
			// Half the space below the baseline, used to centre text in its row: a row of 24 with
			// baseline 16 gives an offset of 4.
			int comp_m = (fh_m - base_m) / 2; // Baseline Korrekturen
			int comp_l = (fh_l - base_l) / 2;

			// Zentriere Optionen vertikal
			int posY = (getHeight()-(((anz_opts-1)*fh_m)+fh_l))/2;

			g.setColor(255,255,255);
			// Alle auszuwählenden Optionen
			g.setFont(fontM);
			for(int i=0;i<anz_opts;i++) {
				if(i==pos) {
					// Selektierte Option
					Gradient.gradientBox(g, 0x99, 0x55, 5, posY, getWidth()-10,fh_l/2, 0);
					Gradient.gradientBox(g, 0x11, 0x55, 5, posY + (fh_l/2) + 1,getWidth()-10,fh_l/2, 0);

					g.setColor(0,0,220);
					g.drawRect(5,posY,getWidth()-10,fh_l);
					g.setColor(255,255,255);
					g.setFont(fontLB);
					g.drawString(optionen[i],getWidth()/2,posY + comp_l,Graphics.TOP|Graphics.HCENTER);
					posY += fh_l + sep_lines;
				} else {
					// nicht selektierte Option
					g.setFont(fontM);
					g.drawString(optionen[i],getWidth()/2,posY + comp_m,Graphics.TOP|Graphics.HCENTER);
					posY += fh_m + sep_lines;
				}
			}
			
			g1.drawImage(buffer,0,0,0);
		}
	}
