/*
 * Provides keypad text entry for Greek and draws text from three glyph bitmaps instead of a font.
 * The constructor loads the bitmaps, and messGreek measures each glyph's position from marker
 * pixels; drawGlyph, getGlyphWidth, drawGreek and getGreekWidth then read those tables. Input
 * arrives through keyPressed, which hands each key to a cursor move, a deletion, multi-tap letter
 * entry, or a diacritic mode started with the star key. In that mode GreekEx swaps the last letter
 * for an accented form. The text is kept as two strings around the cursor, and drawInput draws the
 * cursor between them.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

 // Eine Klasse fuer dynamische Nutzereingaben.
 
 // Die Zeichen werden nicht als Font, sondern aus Bitmaps (png) gezeichnet.
public class IOGreek { 
 

 int width=0;
 int height=0;
 boolean gross = false;
 
 Image buffer;
 Image greek;
 int gr_hoehe=0;
 /**
  * For each bitmap row of 16 glyphs, the x positions of the separator pixels; entry k is the right
  * border of glyph k in that row.
  */
 int[][] gr_spalten = new int[4][16];
 Image greek_ex;
 int[][] grex_spalten = new int[16][16];
 Image satzz;
 int[][] satzz_spalten = new int[2][16];

 boolean d_asper=false;
 boolean d_lenis=false;
 boolean d_akut=false;
 boolean d_gravis=false;
 boolean d_zirkum=false;
 boolean d_iota=false;
 boolean d_trema=false;
 

 /**
  * Text left of the cursor; gr_input_c holds the text right of it, and getInput joins the two.
  */
 private String gr_input="";
 private String gr_input_c="";
 
 
 public String getInput() {
  return gr_input+gr_input_c;
 } 
 
 public void setInput(String input) {
  this.gr_input=input;
  this.gr_input_c="";
  
  this.cursor=false;
  this.neuesZeichen=true;
 }
 
 
 /**
  * True while star-key diacritic mode is active; digit keys then toggle accents instead of typing
  * letters.
  */
 boolean input_ex=false;
 boolean cursor=false;
 char char_ex=0;
 
 int gr_taste=0; 
 /**
  * Index into the letter list of key gr_taste; each repeated press of the same key advances it.
  */
 int gr_tastepos=0;
 
  
 /**
  * When true, the next digit key appends a new letter; when false, it cycles the last letter.
  */
 boolean neuesZeichen=true; 
 Font small = Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL);
 
 /**
  * Letters cycled by one digit key; key 0 types a space and key 1 deletes.
  */
 String gr_taste_2[] = { "\u03B1", "\u03B2" ,"\u03BE" };
 String gr_taste_3[] = { "\u03B4", "\u03B5" ,"\u03C6" };
 String gr_taste_4[] = { "\u03B3", "\u03B7" ,"\u03B9" };
 String gr_taste_5[] = { "\u03C2", "\u03BA" ,"\u03BB" };
 String gr_taste_6[] = { "\u03BC", "\u03BD" ,"\u03BF" };
 String gr_taste_7[] = { "\u03C0", "\u03B8" ,"\u03C1" , "\u03C3" };
 String gr_taste_8[] = { "\u03C4", "\u03C5" };
 String gr_taste_9[] = { "\u03C9", "\u03C7" ,"\u03C8" , "\u03B6" };
 
 public GreekEx extended = new GreekEx();

 int vert[] = new int[100];
 /**
  * Scratch pixel buffers used only by messGreek; 660 entries cover the widest row read, 650
  * pixels.
  */
 int hori[] = new int[20*33];
  
 public IOGreek() {
  try {
   greek = Image.createImage("/0390-03CF_alpha.png");
   greek_ex = Image.createImage("/1F00-1FFF_alpha.png");
   satzz = Image.createImage("/0020-0040_alpha.png");
  }
  catch (IOException e) { };
  
  messGreek();
  
 }  
 
 public String gibBuchstabe(int zeichen) {
  String[] ds = null;
  switch (zeichen) {
   case Canvas.KEY_NUM3 : ds = gr_taste_3; break;
   case Canvas.KEY_NUM2 : ds = gr_taste_2; break;
   case Canvas.KEY_NUM4 : ds = gr_taste_4; break;
   case Canvas.KEY_NUM5 : ds = gr_taste_5; break;
   case Canvas.KEY_NUM6 : ds = gr_taste_6; break;
   case Canvas.KEY_NUM7 : ds = gr_taste_7; break;
   case Canvas.KEY_NUM8 : ds = gr_taste_8; break;
   case Canvas.KEY_NUM9 : ds = gr_taste_9; break;
  }  
  
  if (ds!=null) {
   // Wraps the cycle: key 8 has two letters, so a third press gives position 2, which resets to 0.
   if (gr_tastepos>ds.length-1)
    gr_tastepos=0;
   return  ds[gr_tastepos];
  }
  else if (zeichen==Canvas.KEY_NUM0) return " "; else return "";
 }
 
 // gibt den code, der bei setGlyph zugewiesen wird.
 public int gibDiakrit(int taste) {
  switch (taste) {
   case Canvas.KEY_NUM2 : return GreekEx.ASPER;
   case Canvas.KEY_NUM3 : return GreekEx.LENIS;
   case Canvas.KEY_NUM4 : return GreekEx.GRAVIS;
   case Canvas.KEY_NUM5 : return GreekEx.AKUT;
   case Canvas.KEY_NUM6 : return GreekEx.ZIRKUM;
   case Canvas.KEY_NUM7 : return GreekEx.IOTA;
   case Canvas.KEY_NUM8 : return GreekEx.TREMA;
   
   default : return 0;
  }
 }
 
 
 public String gr_extended() {
  return "";
 }
 
 // only called by keyPressed()
 public void addGlyph(int zeichen) {
  // A new letter always starts with the key's first letter.
  gr_tastepos=0;
  String z = gibBuchstabe(zeichen);
  gr_input+=z;
  gr_taste=zeichen;
  // After a letter, repeated presses of that key cycle it; after a space or a key with no letter,
  // the next key starts fresh.
  neuesZeichen = (z.compareTo("")==0);
  if (z.compareTo(" ")==0)
   neuesZeichen=true;
 }
 
 // only called by keyPressed()
 public void delGlyph() {
  if (gr_input.length()>0)
   gr_input=gr_input.substring(0,gr_input.length()-1);
  gr_tastepos=0;
  neuesZeichen=true;   
 }
 
 
 // only called by keyPressed()
 public void wechselGlyph(int zeichen) {
  // A different key outside diacritic mode ends the current letter and appends a new one.
  if ((zeichen!=gr_taste)&!input_ex) {
   gr_tastepos=0;
   addGlyph(zeichen);
   return;
  }
  
  
  String buchstabe="";
  gr_tastepos++;
  if (input_ex) {
   int a=gibDiakrit(zeichen);
   buchstabe = extended.switchGlyph(a);
  }
  else
   buchstabe = gibBuchstabe(zeichen);
   
  // The result replaces the last character before the cursor instead of being appended.
  if (buchstabe.compareTo("")!=0) {
   if (gr_input.length()>1)
    gr_input=gr_input.substring(0,gr_input.length()-1)+buchstabe;
   else 
    gr_input=buchstabe;
  }
 
 }
 
 // only called by keyPressed()
 public void moveCursor(int x) {
  // Left moves one character from the end of gr_input to the front of gr_input_c; at the start it
  // wraps, so the cursor jumps to the end. Right mirrors this.
  if (x<0) {
   if (gr_input.length()>0) {
    gr_input_c=gr_input.substring(gr_input.length()-1)+gr_input_c;
    gr_input=(gr_input.length()==1)?"":gr_input.substring(0,gr_input.length()-1);
   }
   else {
    gr_input=gr_input_c;
    gr_input_c="";
   }
  }
  
  if (x>0) {
   if (gr_input_c.length()>0) {
    gr_input=gr_input+gr_input_c.substring(0,1);
    gr_input_c=gr_input_c.substring(1);
   }
   else {
    gr_input_c=gr_input;
    gr_input="";
   }
   
  }

 } 
 
 public void keyPressed(int zeichen,int type) {
  boolean nojump=false;
  
  if ((type==Canvas.RIGHT)&(zeichen!=Canvas.KEY_NUM6))  {
   // The first right press after a letter only ends that letter; the next one moves the cursor.
   if (neuesZeichen) {
    if (!input_ex) moveCursor(1);
   }
   else
    neuesZeichen = true;
   gr_tastepos=0;

   
   nojump=true;
  }
  
  if ((type==Canvas.LEFT)&(zeichen!=Canvas.KEY_NUM4)) {
   neuesZeichen=true;
   gr_tastepos=0;      
   nojump=true;

   moveCursor(-1);
  }
  
  if (zeichen==Canvas.KEY_NUM1) {
   delGlyph();
   nojump=true;
  }
  
  // Navigation or deletion always leaves diacritic mode.
  if (nojump) {
   input_ex=false;
   gr_tastepos=0;
  }

  // EXTENDED MODUS
  if (zeichen==Canvas.KEY_STAR) {
   // A second star leaves the mode; otherwise the last letter before the cursor enters it only if
   // GreekEx finds it in its table. neuesZeichen ends up true either way.
   if (input_ex) {
    input_ex=false;
    gr_tastepos=0;
   } 
   else if (gr_input.length()>0) {  
   
    char_ex = gr_input.charAt(gr_input.length()-1);
    input_ex=extended.setGlyph(char_ex);
    neuesZeichen=!input_ex;
    nojump=true;
    neuesZeichen=true;

   }
  }
 
  if (!nojump & !input_ex) {
   if (neuesZeichen)  
    addGlyph(zeichen);
   else 
    wechselGlyph(zeichen);
  }
  
  // In diacritic mode every other key reaches wechselGlyph, which then toggles an accent through
  // GreekEx.
  if (!nojump & input_ex) {
   wechselGlyph(zeichen);
  }
 }




 public void messGreek() {

  // Reads the left two pixels of the top 50 rows in pairs. The top-left colour tr marks
  // separators, and the glyph row height becomes the last row whose second pixel matches it.
  greek.getRGB(vert,0,2,0,0,2,50);
  int tr = vert[0];
  for (int i=3; i<100; i+=2)
   if (vert[i]==tr)
    gr_hoehe=i/2;

   // DECLARING greek alphabeth
  for (int j=0; j<4; j++) {
   int k=0;
   // Scans one pixel line inside glyph row j; each pixel equal to tr ends a glyph, and the k-th
   // such pixel is stored as column k.
   greek.getRGB(hori,0,400,0,1+j*gr_hoehe,400,1);
   for (int i=1; i<400; i++) { // skip first pixel
    if (hori[i]==tr) {
     gr_spalten[j][k]=i;
     k++;     
    }
   }   
  } 
  
   // DECLARING extended alphabet
  for (int z=0; z<16; z++) {
   int k=0;
   greek_ex.getRGB(hori,0,650,0,1+z*gr_hoehe,650,1);

   for (int i=1; i<650; i++) {
    if (hori[i]==tr)
    {
     grex_spalten[z][k]=i;
     k++;
    }
   } 
  }

  
   // DECLARING numbers & comma
   int xp=297;
  for (int j=0; j<2; j++) {
   int k=0;
   satzz.getRGB(hori,0,xp,0,1+j*gr_hoehe,xp,1);
   for (int i=1; i<xp; i++) { // skip first pixel
    if (hori[i]==tr) {
     satzz_spalten[j][k]=i;
     k++;     
    }
   }   
  }
     
  
  vert=null;
  hori=null;
  

 }// messGreek;
 
 
 /**
  * A glyph index a maps to row a/16 and column a%16. For example, 945 gives 33, so row 2, column
  * 1, spanning from gr_spalten[2][0] to gr_spalten[2][1]. Drawing starts one pixel inside,
  * skipping the separator lines, and the returned width includes the separator.
  */
 public int drawGlyph(Graphics g,char c,int x,int y){
  int a = c;
  Image bitmap = this.greek;
  int[][] arr = this.gr_spalten;

 
  boolean found=false;
  
  // Characters 32..63 come from the punctuation bitmap, 912..975 from the basic Greek one,
  // 7936..8191 from the extended one; anything else draws entry 0.
  if ((a>=32)&(a<64)) {
   a=a-32;
   bitmap=satzz;  
   arr=satzz_spalten;
   found=true;
  }
  
  if ((a>=912)&(a<=975)) {
   a=a-912;
   found=true;
  }
  
  if ((a>=7936)&(a<=8191)) {
   a=a-7936;
   bitmap=greek_ex;
   arr=grex_spalten;
   found=true;
  }
  
  if (!found) a=0;
  
  int row = a/16;
  int column = a%16;

  int pos1x= (column>0)?arr[row][column-1]:0;
  int pos2x= (column>0)?arr[row][column]-arr[row][column-1]:arr[row][column];


  g.drawRegion(bitmap,pos1x+1,row*gr_hoehe+1,pos2x-1,gr_hoehe-1,0,x,y,0); 
  
  return pos2x;
 }


 /**
  * Repeats drawGlyph's lookup without drawing, so the ranges in both methods must stay in step.
  */
 public int getGlyphWidth(char c) {
  int a = c;
  int[][] arr = this.gr_spalten;

  
  boolean found=false;
  if ((a>=32)&(a<64)) {
   a=a-32;
   arr=satzz_spalten;
   found=true;
  }
  
  if ((a>=912)&(a<=975)) {
   a=a-912;
   found=true;
  }
  
  
  if ((a>=7936)&(a<=8191)) {
   a=a-7936;
   arr=grex_spalten;
   found=true;
  }
  
  if (!found) a=0;
  
  int row = a/16;
  int column = a%16;

  int pos2x= (column>0)?arr[row][column]-arr[row][column-1]:arr[row][column];
  
  return pos2x; 

 }

 public int getHeight() {
  return gr_hoehe;
 }
 
 public int getAscent() {
  // A fixed value, not derived from the measured glyph height.
  return 34;
 }
 
 public int getGreekWidth(String text) {
  int xoff2=0;
  for (int i=0; i<text.length(); i++) {
   char c = text.charAt(i);
   // Each glyph advances two pixels less than its width, so neighbours overlap; the final +2
   // restores the last glyph's edge. For widths 10 and 12 the result is 8+10+2=20, the same as
   // drawGreek returns.
   xoff2+=getGlyphWidth(c)-2;
  }
  return xoff2+2;
 }

 
 
 
 public int drawGreek(Graphics g,String s,int x,int y) {
  int breite=0;
  int xoff2=0;
  for (int i=0; i<s.length(); i++) {
   char c = s.charAt(i);
   
   xoff2=drawGlyph(g,c,x,y)-2;
   breite+=xoff2;
   x+=xoff2;
  }
  
  return breite+2;
 } 

 public void setWH(int w,int h) {
  this.width=w;
  this.height=h;
 }

 public int getInputHeight() {
  return gr_hoehe+2;
 }
 
 protected void drawInput(Graphics g,int x,int y) {
  drawInput(g,x,y,this.width-2*x);
 }

 /**
  * If the text is wider than w, the row is repainted across the whole screen width and redrawn
  * shifted left, so its end meets the right edge. The cursor bar appears only when neuesZeichen is
  * true: red in diacritic mode, white otherwise.
  */
 protected void drawInput(Graphics g,int x,int y,int w) {
  g.setFont(small);
  int ds=this.small.getHeight();
  g.setColor(0,0,0);
  g.fillRect(x,y,w,getInputHeight());
  g.setColor(255,255,255);
  g.drawLine(x,y,x+w-1,y);
  int mw = drawGreek(g,gr_input,x,y+1);
  g.drawLine(x,y+gr_hoehe+1,x+w-1,y+gr_hoehe+1);
  
  if (mw>w) {
   g.setColor(0,0,90);
   g.fillRect(0,y+1,this.width,gr_hoehe);
   drawGreek(g,gr_input,x-(mw-w),y+1);
   // The cursor and the text after it follow the shifted text's end.
   mw=w;
  }
   
  g.setColor(170,170,255);
  
  // if a _new_ character should be printed
  if (neuesZeichen) {
   if (input_ex) {
    g.setColor(255,0,0); 
   }
   else g.setColor(255,255,255);
    g.fillRect(x+mw,y+3,2,gr_hoehe-4);
   
  } 
  
  drawGreek(g,gr_input_c,x+mw+2,y+1); 
 }
 
}
