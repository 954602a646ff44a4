/**
 * Klasse zum Trennen von CSV-Zeilen
 * Diese Version basiert auf wiederholtem Ermitteln und Setzen der Position in der Zeichenkette.
 */
public class SplitCSV {
  private char seperator = ',';
  private char textsep = '\"';
  private static int maxcols = 10;
  private String felder[] = new String[maxcols];
  private int cols = 0;
  
  /** Erzeugt einen neuen SplitCSV-Zeilentrenner der das StandardCSV-Format verwendet. (Komma-Trennung, ANFÜHRUNGSZEICHEN als Textbegrenzer) */
  public SplitCSV()
  {}
  
  /** Erzeugt einen neuen SplitCSV-Zeilentrenner mit anderen Trennzeichen.
    * Die maximale Anzahl an Feldern ist durch {@link SplitCSV#maxcols maxcols} bestimmt.
    *
    * @param seperator Zeichen das zur Trennung der Felder verwendet wird.
    * @param textsep Zeichen das zur Kennzeichnung von Text mit Trennzeichen (= Seperator) verwendet wird.
    */
  public SplitCSV(char seperator, char textsep)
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
    
    for(int i=0;i<row.length();i++)
    {
      // Kennzeichnet, dass aktuelles Zeichen in Textfeld ist
      if(row.charAt(i) == textsep)textmode=~textmode;
      
      if((textmode==0) & (row.charAt(i) == seperator))
      {
        // Save the column
        if(f<maxcols)
          felder[f] = row.charAt(begin)==textsep ? row.substring(begin+1,i-1) : row.substring(begin,i);
        begin=i+1; f++;
      }
    }
    // Save last col
    if(f<maxcols)
      felder[f] = begin<row.length() && row.charAt(begin)==textsep ? row.substring(begin+1,row.length()-1) : row.substring(begin,row.length());
    
    // cols counts all fields found, even past maxcols; gibFeld returns only those below maxcols.
    cols = f+1;
  }
  
  /** Liest das Feld an der Position i und gibt es zurück.
    *
    * @param i Nummer des Feldes, beginnend mit 0
    * @return Das Feld
    */
  public String gibFeld(int i)
  {
    return (i<cols && i<maxcols) ? felder[i] : null;
  }
  
  public static void main(String args[])
  {
    SplitCSV h = new SplitCSV(',','"');
    // The quoted field yields 1, 2 und 3 and the trailing comma yields an empty fifth field.
    h.splitRow("Feld 1,Feld 2,\"1, 2 und 3\",Feld 4,");
    for(int i=0;i<maxcols;i++)System.out.println(h.gibFeld(i));
  } 
}
