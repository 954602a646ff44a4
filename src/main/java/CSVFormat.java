/**
 * Splits a line set by neueZeile into fields. Each nimmElement call returns the text up to the
 * first separator outside double quotes, removing a surrounding quote pair, and keeps the rest;
 * once the line is used up it returns an empty string.
 */
public class CSVFormat {
	
	private	String	rest				;
	private String	zeile				;
	private	String	trennzeichen		;
	
	public CSVFormat(String tz) {

		trennzeichen = tz;

	}
	
	public void	neueZeile(String line) {
		
		zeile = line;
		
	}
	
	public	String		nimmElement() {
		
		int	grenze = 0;
		String in = zeile;
		
		zeile = "";
		
		for (int i = 0; i < in.length(); i ++) {

			if ((in.substring(i,i+1)).compareTo("\"") == 0) grenze = (grenze == 0) ? 1 : 0;

			if (((in.substring(i,i+1)).compareTo(trennzeichen) == 0) & (grenze == 0))	{
				
				zeile = in.substring(i+1,in.length());
				in = (i != 0) ? in.substring(0,i) : "";
				
				break;
				
			}
				
		}
		
		if ((in.compareTo("") != 0) && ((in.substring(0,1)).compareTo("\"") == 0)) 
			in = in.substring(1,in.length()-1);
		
		return in;
		
	}

}
