/**
 * Klasse zum Trennen von CSV-Zeilen
 * Diese Version basiert auf wiederholtem Ermitteln und Setzen der Position in der Zeichenkette.
 */
public class SplitCSVBuffer {
  private char seperator = ',';
  private char textsep = '\"';
  private static int maxcols = 10;
  private int felder[][] = new int[maxcols][2];
  private int cols = 0;
  private StringBuffer buffer = new StringBuffer();
  
  /** Erzeugt einen neuen SplitCSV-Zeilentrenner der das StandardCSV-Format verwendet. (Komma-Trennung, ANFÜHRUNGSZEICHEN als Textbegrenzer) */
  public SplitCSVBuffer()
  {}
  
  /** Erzeugt einen neuen SplitCSV-Zeilentrenner mit anderen Trennzeichen.
    * Die maximale Anzahl an Feldern ist durch {@link SplitCSVBuffer#maxcols maxcols} bestimmt.
    *
    * @param seperator Zeichen das zur Trennung der Felder verwendet wird.
    * @param textsep Zeichen das zur Kennzeichnung von Text mit Trennzeichen (= Seperator) verwendet wird.
    */
  public SplitCSVBuffer(char seperator, char textsep)
  {
    this.seperator = seperator;
    this.textsep = textsep;
  }
  
  /** Verarbeitet eine Zeile im CSV-Format
    * Resultate die bei der vorherigen Zeile entstanden sind werden wiederverwendet.
    */
  public void splitRow(String row)
  {
    int textmode=0;
    int begin=0;
    int f=0;
    
    // The buffer is cleared and refilled each row so stored positions always refer to the current
    // line.
    buffer.delete(0,buffer.length());
    buffer.append(row);
    
    for(int i=0;i<row.length();i++)
    {
      // Kennzeichnet, dass aktuelles Zeichen in Textfeld ist
      if(row.charAt(i) == textsep)textmode=~textmode;
      
      if((textmode==0) & (row.charAt(i) == seperator))
      {
        // Save the column
        if(f<maxcols)
        {
          // Start and end positions skip the surrounding delimiters of a quoted field.
          felder[f][0] = row.charAt(begin)==textsep ? begin+1 : begin;
          felder[f][1] = row.charAt(begin)==textsep ? i-1 : i;
        }
        begin=i+1; f++;
      }
    }
    // Save last col
    if(f<maxcols)
    {
      boolean quoted = begin<row.length() && row.charAt(begin)==textsep;
      felder[f][0] = quoted ? begin+1 : begin;
      felder[f][1] = quoted ? row.length()-1 : row.length();
    }  
    cols = f+1;
  }
  
  /** Liest das Feld an der Position i und gibt es zurück.
    *
    * @param i Nummer des Feldes, beginnend mit 0
    * @return Das Feld
    */
  public String gibFeld(int i)
  {
    // Positions are valid only until the next splitRow call, which replaces the buffer contents.
    return (i<cols && i<maxcols) ? buffer.toString().substring(felder[i][0],felder[i][1]) : null;
  }
}
