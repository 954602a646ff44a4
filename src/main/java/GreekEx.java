// Dies ist eine kleine Klasse die es ermoeglicht die griechische Tastatur zu dritteln.
// Soll heissen ihr weist dem normalen Drueck-Knopf einen bekannten Buchstaben zu,
// und ermoeglicht damit die Eingabe vieler sonderzeichen ohne eine Taste mit 12 Belegungen 
// zu haben.
public class GreekEx {

 // Tabelle der zur Verfuegung stehenden Zeichen. Jede Zeile beginnt mit dem
 // Grundbuchstaben, die Spalten entsprechen den Diakritika-Kombinationen in zuordnung.

 public static int maxCol=28;
 /**
  * Must match the number of rows in greek_extended, and maxCol the length of each row, or the
  * search leaves the array.
  */
 public static int maxRow=8;

 public static char[][] greek_extended = {
  {945,7936,7937,7938,7939,7940,7941,7942,7943,8048,8049,8118,8115,
   8064,8065,8066,8067,8068,8069,8070,8071,
   8114,8116,8119,' ',' ',' ',' '},
  {949,7952,7953,7954,7955,7956,7957,' ',' ',8050,8051,' ',' ',' ',' ',
   ' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' '},
  {951,7968,7969,7970,7971,7972,7973,7974,7975,8052,8053,8134,8131,
   8080,8081,8082,8083,8084,8085,8086,8087,8130,8132,8135,' ',' ',
   ' ',' '},
  {953,7984,7985,7986,7987,7988,7989,7990,7991,8054,8055,8150,' ',' ',' ',' ',
   ' ',' ',' ',' ',' ',' ',' ',' ',970,8146,8147,8151},
  {959,8000,8001,8002,8003,8004,8005,' ',' ',8056,8057,' ',' ',' ',' ',' ',
   ' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' '},
  {965,8016,8017,8018,8019,8020,8021,8022,8023,8058,8059,8166,' ',' ',' ',' ',
   ' ',' ',' ',' ',' ',' ',' ',' ',971,8162,8163,8167},
  {969,8032,8033,8034,8035,8036,8037,8038,8039,8060,8061,8182,8179,
   8096,8097,8098,8099,8100,8101,8102,8103,8178,8180,8183,' ',' ',' ',' '},
  {961,8164,8165,' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',
   ' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' ',' '}
 };
 
 private int pos=0;
 private int diakrits=0;

  // Liefert den Text bis zum ersten Komma, ohne Bindestriche und mit Grundbuchstaben
  // statt der Zeichen mit Diakritika.
 public String getClear(String s) {
  String res="";
  for (int i=0; i<s.length(); i++) {
   char c=s.charAt(i);
   if (c==',')
    break;
   // Hyphens are dropped; any table character is replaced by the first entry of its row.
   if (c!='-') {
    if (setGlyph(c))
     res+=greek_extended[pos][0];
    else
     res+=c;
   }
  }
  return res;
 }

  // Legt fest welches Zeichen gerade ausgewaehlt ist. 
  // true=success
 public boolean setGlyph(char c) {
  boolean found=false;
  int i=0;
  pos=0;
  // Leerzeichen sind nur Fuellzeichen der Tabelle
  while(!found && c!=' ') {
   // Searches row by row, column by column; the first match wins, so duplicate characters resolve
   // to the earliest cell.
   if (c==greek_extended[pos][i])
    found=true;
   else {
    i++;
    if (i==maxCol) {
     i=0;
     pos++;
    }
    
    // Reaching maxRow means the character is not in the table.
    if (pos==maxRow) {
     break;
    }
   }
  }
  
  // On failure the state is reset to row 0 with no diacritics, so a later switchGlyph yields the
  // plain alpha.
  if (!found) {
   pos=0;
   diakrits=0;
   return false;
  }
   
  // The column index found selects the diacritic bit pattern; pos keeps the row for later
  // switching.
  diakrits=zuordnung[i];
  return true;
 }
  
  // gibt den index des diakrit-zeichens aus
 private int gibStelle(int bitmustr) {
  // Returns -1 when no column carries that exact bit pattern.
  for (int i=0; i<maxCol; i++)
   if (zuordnung[i]==bitmustr)
    return i;
  return -1;
 }
 
 public final static int ASPER=1;
 public final static int LENIS=2;
 public final static int GRAVIS=4;
 public final static int AKUT=8;
 public final static int ZIRKUM=16;
 public final static int IOTA=32;
 public final static int TREMA=64;
 
 // Bitmuster der Diakritika fuer jede Spalte von greek_extended
 private static int[] zuordnung = {0,
                            LENIS,
                            ASPER,
                            LENIS|GRAVIS,
                            ASPER|GRAVIS,
                            LENIS|AKUT,
                            ASPER|AKUT,
                            LENIS|ZIRKUM,
                            ASPER|ZIRKUM,
                            GRAVIS,
                            AKUT,
                            ZIRKUM,
                            IOTA,
                            LENIS|IOTA,
                            ASPER|IOTA,
                            LENIS|GRAVIS|IOTA,
                            ASPER|GRAVIS|IOTA,
                            LENIS|AKUT|IOTA,
                            ASPER|AKUT|IOTA,
                            LENIS|ZIRKUM|IOTA,
                            ASPER|ZIRKUM|IOTA,
                            GRAVIS|IOTA,
                            AKUT|IOTA,
                            ZIRKUM|IOTA,
                            TREMA,
                            GRAVIS|TREMA,
                            AKUT|TREMA,
                            ZIRKUM|TREMA};
 
 
 // selects next glyph
 public String switchGlyph(int glyph) {
  int res=0;
  switch (glyph) {
   // Each mask clears the bits that cannot coexist with the toggled mark, then XOR toggles it;
   // e.g. ASPER keeps all but LENIS (61 = 63 minus 2).
   case ASPER :  res=(diakrits&61)^1; break; 
   case LENIS :  res=(diakrits&62)^2; break;
   case GRAVIS : res=(diakrits&103)^4; break;
   case AKUT :   res=(diakrits&107)^8; break;
   case ZIRKUM : res=(diakrits&115)^16; break;
   // Iota subscript combines with every other mark, so only its own bit is toggled.
   case IOTA :   res=(diakrits^32); break;
   case TREMA :  res=(diakrits&92)^64; break;
  }
  
  // A combination without a table column, or whose cell is a blank filler, is ignored and the
  // previous diacritics stay.
  if ((gibStelle(res)>=0)&&(greek_extended[pos][gibStelle(res)]!=' ')) 
   diakrits=res;
   
  // diakrits always has a column here, since it only takes values that passed the check above or
  // from setGlyph.
  return ""+greek_extended[pos][gibStelle(diakrits)];
 }
 
}
