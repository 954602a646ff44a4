/*
 * Shows the midlet's VokabelDB as a scrolling list of Greek words, with the selected one drawn
 * taller together with its German meaning, plus a Greek search box through the shared IOGreek.
 * pointer is the first visible index and pos the selected one; keys move pos and scroll pointer.
 * In search mode all keys go to IOGreek until Suche runs a binary search on the input.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class DictScreen extends Canvas implements CommandListener {

	Command				cmdEnde = new Command("Zurück", Command.BACK, 1);
	Command				cmdSuch = new Command("Suche", Command.SCREEN, 1);
	Griechisch			midlet;
	Image				buffer;
	IOGreek				ioGreek;
	VokabelDB			vokDB;
	Font				fontL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	Font				fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	Font				fontS = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	int					pointer = 0;
	int					pos = 0;
	int					maxRows = 1;
	boolean				such = false;
	int					markh;

	public				DictScreen(MIDlet dlet) {

		midlet = (Griechisch) dlet;

		buffer = Image.createImage(getWidth(),getHeight());

	// 		IOGreek verwenden
		ioGreek = midlet.ioGreek;
		vokDB = midlet.vokDB;

		// The selected row holds a Greek line, a German line and 3 pixels; maxRows leaves room for
		// that extra German line.
		markh = ioGreek.getHeight() + fontL.getHeight() + 3;
		maxRows =  (getHeight()-fontL.getHeight()-3) / ioGreek.getHeight();

		setCommandListener(this);

        addCommand(cmdEnde);
        addCommand(cmdSuch);

	}

	public void		commandAction(Command c,Displayable dsp) {
	
		if (c == cmdEnde)	{
			if (such) {
				such = false;
				repaint();
			} else
				midlet.switchScreen(midlet.menuSc);

		} 

		if (c == cmdSuch)	{

			if (such) {
				sucheWort(ioGreek.getInput());
				such = false;
			} else such = true;

			repaint();

        } 

	}

	private void sucheWort(String wort) {

		int		u = vokDB.size();		// Obere Grenze
		int		l = 0;					// Untere Grenze
		int		s = u/2;				// Mitte
		int		t = 0;					// Vergleichswert
		Vokabelkarte vk;

		// Both sides are compared in their getClear form, and the bisection assumes vokDB is in
		// ascending order of that form; 20 rounds cover about a million entries.
		String suchw = ioGreek.extended.getClear(wort);

		for (int i = 0; i < 20; i++)	{

			s = (l+u)/2;

			vk = vokDB.gibKarte(s);
			t = suchw.compareTo(ioGreek.extended.getClear(vk.griechisch));

			// Once the window has shrunk to one entry, the result is l or the slot after it,
			// clamped to the last index. Example with 10 entries and a word between entries 3 and
			// 4: s takes 5, 2, 3, 4 and 3; at 3, s equals l and t > 0, so the result is 4.
			if (s == l) {
				if (t > 0) s++;
				if (s == vokDB.size()) s--;
				break;
			}
			
			if (t == 0) break; 			//	Treffer, fertig

			if (t < 0) u = s;			//	Obere Grenze auf die Mitte
			if (t > 0) l = s;			//	Untere Grenze auf die Mitte

		}

		pointer = s;
		// When s > 0 and more than two rows fit, the entry above the hit is shown as well.
		if ((s > 0) & (maxRows > 2)) pointer = s-1;
		pos = s;

	}

	public void keyPressed(int code)	{

		int action = getGameAction(code);

		if (such) {
			ioGreek.keyPressed(code, action);
			repaint();
			return;
		}

		//	Navigation

		switch (action)	{
			// Keeps pointer <= pos < pointer + maxRows: moving past either edge scrolls the window
			// by one row.
			case Canvas.UP:
			case KEY_NUM2:			{	pos--;
										if (pos < 0) pos = 0;
										if (pos < pointer) pointer--;
										break;	}
			case Canvas.DOWN:
			case KEY_NUM8:			{	pos++;
										if (pos == vokDB.size()) pos--;
										if (pos == pointer + maxRows) pointer++;
										break;	}
		}

		repaint();

	}

	//	Zeichnet den aktuellen Bildschirminhalt
	protected void	paint(Graphics bg) {

		Graphics g = buffer.getGraphics();

		Vokabelkarte vk;
		
//		Hintergrund

		g.setColor(0,0,0);
		g.fillRect(0,0,getWidth(),getHeight());
		g.setFont(fontL);
		g.setColor(255,255,255);

//		Liste der Wörter

		int	yPos = 0;

		for (int i = pointer; (i < pointer+maxRows) & (i != vokDB.size());i++)	{

			vk =  vokDB.gibKarte(i);

			if (pos == i)	{
				Gradient.gradientBox(g,0x99,0x55,0,yPos,getWidth(),markh/2,0);
				Gradient.gradientBox(g,0x11,0x55,0,yPos+markh/2+1,getWidth(),markh/2,0);
				g.setColor(0,0,220);
				g.drawLine(0,yPos,getWidth(),yPos);
				g.drawLine(0,yPos+markh,getWidth(),yPos+markh);
				g.setColor(255,255,255);
				g.setFont(fontL);
				g.drawString(vk.deutsch,5,yPos+ioGreek.getHeight(),0);
			}

			ioGreek.drawGreek(g,vk.griechisch,5,yPos);

			if (vk.zusatz.compareTo("") != 0)	{
				g.setColor(255,255,255);
				g.setFont(fontM);
				// Anchor 0 means top-left, so subtracting the medium font's baseline from the
				// Greek ascent puts both texts on one baseline.
				g.drawString(vk.zusatz,10 + ioGreek.getGreekWidth(vk.griechisch),yPos + ioGreek.getAscent() - fontM.getBaselinePosition(),0);
			}
			yPos += (pos == i) ?  markh : ioGreek.getHeight();

		}

	// 		Zeigt die nächste Zeile unterhalb der Liste, falls vorhanden

		if (pointer < vokDB.size() - maxRows)	{

			// Draws the entry after the window below the list, possibly cut off at the screen
			// edge.
			vk =  vokDB.gibKarte(pointer+maxRows);

			ioGreek.drawGreek(g,vk.griechisch,5,yPos);

			if (vk.zusatz.compareTo("") != 0)	{
				g.setColor(255,255,255);
				g.setFont(fontM);
				g.drawString(vk.zusatz,10 + ioGreek.getGreekWidth(vk.griechisch),yPos + ioGreek.getAscent() - fontM.getBaselinePosition(),0);
			}

		}

//		Suchfenster

		if (such)	{
			g.setColor(200,200,200);
			int	yI = (getHeight()-ioGreek.getInputHeight())/2;
			g.fillRect(5,yI-5,getWidth()-10,ioGreek.getInputHeight()+10);
			ioGreek.drawInput(g,10,yI);
		}

		bg.drawImage(buffer,0,0,0);

	}

}
