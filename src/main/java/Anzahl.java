/*
 * Lets the user key in a count of up to two digits under a prompt text. From that count it either
 * starts a query through the owning Griechisch midlet or returns to its menu. setWerte sets the
 * prompt and the starting count, keyPressed edits the count and repaints, and paint draws
 * everything into an off-screen image that is then copied to the screen.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Anzahl extends Canvas implements CommandListener {

	Command				cmdEnde = new Command("Zurück", Command.BACK, 1);
	Command				cmdWeiter = new Command("Weiter", Command.OK, 1);
	Griechisch			midlet;
	Image				buffer;
	Font				fontL = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	Font				fontM = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	Font				fontS = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	int					anzahl = 0;
	String				text = "";

	public				Anzahl(MIDlet dlet) {

		midlet = (Griechisch) dlet;

		// Off-screen image is sized once, at construction; paint draws into it and copies it to
		// the screen in one step.
		buffer = Image.createImage(getWidth(),getHeight());

		setCommandListener(this);

        addCommand(cmdEnde);
        addCommand(cmdWeiter);

	}

	public void	setWerte(String t, int a) {text = t; anzahl = a; }

	public void	commandAction(Command c,Displayable dsp) {
	
		if (c == cmdEnde)	{
			midlet.switchScreen(midlet.menuSc);
		} 
		// A count of zero starts nothing and behaves like Zurück.
		if (c == cmdWeiter)	{
			if (anzahl == 0) {
				midlet.switchScreen(midlet.menuSc);
			} else {
				midlet.abfrage(anzahl);
			}
        } 

	}

	/**
	 * Each number key appends its digit to anzahl; any other key appends '0' because a starts at
	 * '0'. Once three digits would result, only the new digit is kept, so 9 then 5 then 3 goes 9,
	 * 95, 3.
	 */
	public void keyPressed(int code) {

		char a = '0';

		switch (code)	{

		case KEY_NUM0:	a = '0'	;	break;
		case KEY_NUM1:	a = '1'	;	break;
		case KEY_NUM2:	a = '2'	;	break;
		case KEY_NUM3:	a = '3'	;	break;
		case KEY_NUM4:	a = '4'	;	break;
		case KEY_NUM5:	a = '5'	;	break;
		case KEY_NUM6:	a = '6'	;	break;
		case KEY_NUM7:	a = '7'	;	break;
		case KEY_NUM8:	a = '8'	;	break;
		case KEY_NUM9:	a = '9'	;	break;

		}

		String nummer = Integer.toString(anzahl) + a;
		// With anzahl 0 the string is "0" plus the digit, which is two characters, so it is kept
		// and parseInt drops the leading zero: 0 then 4 gives "04", then 4.
		if (nummer.length() > 2) nummer = "" + a;

		anzahl = Integer.parseInt(nummer);

		repaint();

	}

	//	Zeichnet den aktuellen Bildschirminhalt
	protected void	paint(Graphics bg) {

		Graphics g = buffer.getGraphics();

		g.setColor(0,0,0);
		g.fillRect(0,0,getWidth(),getHeight());

		g.setColor(255,255,255);

		int	cH = getHeight()/2;
		int	cW = getWidth()/2;
		int	stW = fontL.stringWidth("99") + 10;
		int	stH = fontL.getHeight();

		g.setFont(fontL)		;

		TextTool.drawTextBox(g,fontL,text,15,cH-2*stH,getWidth()-30)	;

		g.drawString(Integer.toString(anzahl),cW,cH+stH,Graphics.HCENTER | Graphics.TOP);

		TextTool.drawRahmen(g,"Eingabe",getWidth(),getHeight(),-1,150);

		bg.drawImage(buffer,0,0,0);

	}

}
