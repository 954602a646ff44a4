/*
 * Loads the resource vokabeln.csv at construction, turning each newline-terminated UTF-8 line into
 * a Vokabelkarte in zeilen through CSVFormat; readUnicodeFile returns a whole resource as one
 * string.
 */
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public class Daten
{
	MIDlet		midlet	;		//	Referenz auf das Hauptprogramm
	Vector		zeilen	;		//	Eingelesene Datenzeilen
	CSVFormat	csv		;		//	Zerlegt Zeilen der CSV-Datei
	String		aText	;
	String		bText	;		
	String		cText	;

	public Daten(MIDlet mid)
	{

		midlet = mid;

		zeilen = new Vector(50);
		csv = new CSVFormat(",");

		ladeDatei("vokabeln.csv");

	}


//		Hinzufügen von Daten

	public void		addKarte(String ze) {

		csv.neueZeile(ze);	

		Vokabelkarte k = new Vokabelkarte();
			// The first field is the Greek word, the second is skipped and the third is the German
			// meaning.
			k.griechisch = csv.nimmElement();
			csv.nimmElement();
			k.deutsch = csv.nimmElement();

		zeilen.addElement(k);

	}

//		Einlesen der Daten

	public void ladeDatei(String f) {

		InputStream		cfgFile = null;
		InputStreamReader  ior	= null;

		StringBuffer	buf = null;
		int				z;

		try	{

			cfgFile = getClass().getResourceAsStream(f);
			if (cfgFile == null) throw new Exception("File Does Not Exist");

			ior = new InputStreamReader(cfgFile,"UTF8");

			buf = new StringBuffer();
			while ((z = ior.read())> -1) {
				// Only text ended by '\n' becomes a card, so a last line without a newline is
				// dropped, and a '\r' before the newline stays in the line.
				if ((char) z == '\n') {
					addKarte(buf.toString());
					buf.delete(0,buf.length());
				} else
					buf.append((char) z);
			}
				
			if (ior != null) ior.close();

		}	catch(Exception e)	{

			// Any failure is only printed; cards added before it stay in zeilen.
			System.out.println(e)	;

		}

	 }

	public String readUnicodeFile(String f) {

		InputStream		cfgFile = null;
		InputStreamReader  ior	= null;

		StringBuffer	buf = null;
		int				z;


		try	{

			cfgFile = getClass().getResourceAsStream(f);
			if (cfgFile == null) throw new Exception("File Does Not Exist");

			ior = new InputStreamReader(cfgFile,"UTF8");

			buf = new StringBuffer();
			while ((z = ior.read())> -1) {
				buf.append((char) z);
			}
				
			if (ior != null) ior.close();

		}	catch(Exception e)	{

			System.out.println(e)	;

		}

		// A missing file gives an empty text.
		return (buf == null) ? "" : buf.toString();

	 }

}
