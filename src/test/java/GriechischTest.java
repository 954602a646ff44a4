/*
 * Starts the MIDlet once in a headless MicroEmulator and drives its screens as a phone user would:
 * key presses and commands run on the emulator's event thread through callSerially, and each test
 * waits until Display.getCurrent shows the expected screen before checking screen fields. Screens
 * are also painted into offscreen images so that pixel colours can be checked. All tests share the
 * one midlet and its state, such as the Greek input ioGreek, the two databases and the count
 * screen, so a test can start from what an earlier one left behind.
 */
import static org.junit.Assert.*;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Drives the MIDlet Griechisch in MicroEmulator, started once for all tests. The tests run in
 * name order: job01 checks the start, and zBeenden, which ends the MIDlet, comes last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GriechischTest {

  /**
   * Static and set once in starten, because JUnit 4 creates a new test instance for each test
   * method.
   */
  static Griechisch midlet;

  @BeforeClass
  public static void starten() throws Exception {
    // Headless.main blocks, so it gets its own thread; the loop then polls MIDletBridge up to 300
    // times at 100 ms, about 30 seconds, until the MIDlet is registered.
    new Thread(() -> Headless.main(new String[] {"--appclassloader", "system", "Griechisch"})).start();
    for (int i = 0; i < 300 && !(MIDletBridge.getCurrentMIDlet() instanceof Griechisch); i++)
      Thread.sleep(100);
    midlet = (Griechisch) MIDletBridge.getCurrentMIDlet();
    // The title screen must be current before the first test runs.
    zeigt(midlet.titelSc);
  }

  /** Waits until Display.setCurrent has taken effect. */
  static void zeigt(Displayable d) throws InterruptedException {
    // Polls up to 200 times at 50 ms, about 10 seconds; the assertSame after the loop then fails
    // and reports the screen actually shown.
    for (int i = 0; i < 200 && midlet.display.getCurrent() != d; i++)
      Thread.sleep(50);
    assertSame(d, midlet.display.getCurrent());
  }

  /** Runs r on the emulator's event thread, as a key or command of the phone would be. */
  static void ui(Runnable r) throws Exception {
    // A one-element array lets the lambda hand an exception from the event thread back to this
    // thread, since a lambda can't assign a local variable.
    Throwable[] fehler = new Throwable[1];
    CountDownLatch fertig = new CountDownLatch(1);
    midlet.display.callSerially(() -> {
      try { r.run(); } catch (Throwable t) { fehler[0] = t; }
      // countDown comes after the catch, so a failing r still releases the latch and the test
      // doesn't sit out the full timeout.
      fertig.countDown();
    });
    // A timeout makes await return false, which fails the test here.
    assertTrue(fertig.await(10, TimeUnit.SECONDS));
    // Rethrown on the test thread so JUnit reports the failure from the event thread.
    if (fehler[0] != null) throw new AssertionError(fehler[0]);
  }

  /** Key code of a key name: digits, '*', or U D L R F for the arrows and FIRE. */
  static int code(Canvas c, char k) {
    // Arrow and FIRE codes vary by device, so they come from the canvas's getKeyCode; digits are
    // computed, e.g. '5' gives KEY_NUM0 + 5, which is KEY_NUM5, because the MIDP digit key codes
    // are consecutive.
    switch (k) {
      case '*': return Canvas.KEY_STAR;
      case 'U': return c.getKeyCode(Canvas.UP);
      case 'D': return c.getKeyCode(Canvas.DOWN);
      case 'L': return c.getKeyCode(Canvas.LEFT);
      case 'R': return c.getKeyCode(Canvas.RIGHT);
      case 'F': return c.getKeyCode(Canvas.FIRE);
      default: return Canvas.KEY_NUM0 + (k - '0');
    }
  }

  /** Presses keys on a screen; each screen declares keyPressed public, Canvas protected. */
  static void tasten(Canvas c, String keys) throws Exception {
    // getMethod finds only public methods, which is why every screen driven here must redeclare
    // keyPressed as public; reflection lets one helper serve every screen class.
    Method m = c.getClass().getMethod("keyPressed", int.class);
    // Each key gets its own ui call, so the screen finishes handling one press before the next
    // arrives, as on the device.
    for (char k : keys.toCharArray())
      ui(() -> { try { m.invoke(c, code(c, k)); } catch (Exception e) { throw new RuntimeException(e); } });
  }

  /** Types into the shared Greek input, as the screens that hold it pass their keys on. */
  static void tippe(String keys) throws Exception {
    // canvVerb only turns key names into key codes and game actions; the keys go straight to
    // ioGreek without passing through any screen.
    Canvas c = midlet.canvVerb;
    for (char k : keys.toCharArray())
      ui(() -> midlet.ioGreek.keyPressed(code(c, k), c.getGameAction(code(c, k))));
  }

  static void befehl(CommandListener l, Command c) throws Exception {
    // The listener is also passed as the Displayable, so l has to be a screen that listens to its
    // own commands.
    ui(() -> l.commandAction(c, (Displayable) l));
  }

  static void menu(int option) throws Exception {
    // In these tests, entries 0 to 2 open the count screen for the three exercises, 3 the
    // dictionary, 4 the info screen, and 5 ends the MIDlet.
    ui(() -> midlet.menuSc.klick(option));
  }

  /** Paints a screen into an image, as the display would. */
  static Image malen(Canvas c) throws Exception {
    // The image has the canvas's size, so pixel coordinates match the screen.
    Image img = Image.createImage(c.getWidth(), c.getHeight());
    // getDeclaredMethod doesn't search superclasses, so paint is looked up on the direct subclass
    // of Canvas, whatever the screen's own class.
    Class<?> k = c.getClass();
    while (k.getSuperclass() != Canvas.class) k = k.getSuperclass();
    Method m = k.getDeclaredMethod("paint", Graphics.class);
    // Lets the call go through whatever access paint was declared with.
    m.setAccessible(true);
    // Painting runs on the event thread like every other screen call, so it sees the state the key
    // handlers left.
    ui(() -> { try { m.invoke(c, img.getGraphics()); } catch (Exception e) { throw new RuntimeException(e); } });
    return img;
  }

  static int pixel(Image img, int x, int y) {
    int[] p = new int[1];
    img.getRGB(p, 0, 1, x, y, 1, 1);
    // getRGB returns ARGB; the mask drops the alpha byte, so opaque red 0xffff0000 becomes
    // 0xff0000 for the checks.
    return p[0] & 0xffffff;
  }

  static String bc(String betacode) {
    // Lets expected Greek words be written in ASCII betacode and compared with the precomposed
    // text the MIDlet holds.
    return new Betacode().convert(betacode);
  }

  static int csvZeilen() throws Exception {
    // Counts newline bytes in the bundled vocabulary file, which the tests compare with the number
    // of cards loaded.
    InputStream in = GriechischTest.class.getResourceAsStream("/vokabeln.csv");
    int n = 0;
    for (int b; (b = in.read()) > -1;)
      if (b == '\n') n++;
    return n;
  }

  /**
   * Turns a card's tense, mood or voice constant into the position the selection rows compare, or
   * -1 when the constant is absent.
   */
  static int index(int[] werte, int wert) {
    for (int i = 0; i < werte.length; i++)
      if (werte[i] == wert) return i;
    return -1;
  }

  // ---- one test a job ----

  @Test
  public void job01StartLoadsBothDatabasesAndShowsTheTitle() throws Exception {
    assertEquals(65, midlet.formDB.size());
    assertEquals(csvZeilen(), midlet.vokDB.size());
    assertEquals("Vokabeln laden", midlet.progSc.titel);
    // The progress screen keeps the title of the vocabulary load, and its value at the database
    // maximum shows that loading finished.
    assertEquals(midlet.vokDB.max, midlet.progSc.value);
    for (int i = 0; i < 65; i++) {
      Verbkarte k = (Verbkarte) midlet.formDB.gibKarte(i);
      // Only the card for aorist, indicative and passive is checked, against the form given in
      // betacode.
      if (k.gibTemp() == Verb.AORIST && k.gibMod() == Verb.INDIKATIV && k.gibGen() == Verb.PASSIV)
        assertEquals(bc("e)lu/qh"), k.gibWort(2));
    }
    malen(midlet.titelSc);
    // FIRE on the title screen must lead to the main menu.
    tasten(midlet.titelSc, "F");
    zeigt(midlet.menuSc);
  }

  @Test
  public void job02MainMenuWrapsAndOpensEachEntry() throws Exception {
    MenuScreen m = midlet.menuSc;
    // pos is written on the event thread so the write can't race the screen's own handling.
    ui(() -> m.pos = 0);
    tasten(m, "U");
    // UP from the first entry wraps to the last, 5, and DOWN from there wraps back to 0.
    assertEquals(5, m.pos);
    tasten(m, "D");
    assertEquals(0, m.pos);
    malen(m);
    // The first three entries pass through the count screen, which must record in target the
    // exercise to start afterwards.
    Canvas[] ziel = {midlet.canvVerbErk, midlet.canvVerb, midlet.vokabelSc};
    for (int i = 0; i < 5; i++) {
      // The menu is made current again before each entry, since each entry leaves a different
      // screen showing.
      ui(() -> midlet.switchScreen(m));
      zeigt(m);
      final int pos = i;
      ui(() -> m.pos = pos);
      tasten(m, "F");
      if (i < 3) {
        zeigt(midlet.canvAnz);
        assertSame(ziel[i], midlet.target);
      } else {
        zeigt(i == 3 ? (Canvas) midlet.dictSc : midlet.infoSc);
      }
    }
  }

  @Test
  public void job03CountStartsTheExerciseOrGoesBack() throws Exception {
    Anzahl a = midlet.canvAnz;
    menu(2);
    zeigt(a);
    tasten(a, "12");
    assertEquals(12, a.anzahl);
    malen(a);
    befehl(a, a.cmdWeiter);
    zeigt(midlet.vokabelSc);
    assertEquals(12, midlet.vokabelSc.abfrage.size());

    menu(2);
    // After two digits a further key starts a new number, so the count becomes 0 and Weiter
    // returns to the menu without starting.
    tasten(a, "0");
    befehl(a, a.cmdWeiter);
    zeigt(midlet.menuSc);

    menu(0);
    zeigt(a);
    // Ende also returns to the menu without starting the exercise.
    befehl(a, a.cmdEnde);
    zeigt(midlet.menuSc);
  }

  /** Chooses the item's own tense, mood, voice and person, or a wrong tense. */
  static void waehle(VerbformenErkennen e, boolean richtig) throws Exception {
    // The target of each row is the index of the item's own card value, with the person taken from
    // the item; a wrong answer shifts only the tense by one, wrapping the last tense around to 0.
    Item item = (Item) e.abfrage.elementAt(e.pointer);
    Verbkarte vk = (Verbkarte) midlet.formDB.gibKarte(item.vkarte);
    int[] ziel = {index(Verb.zeiten, vk.gibTemp()), index(Verb.modus, vk.gibMod()),
                  index(Verb.apm, vk.gibGen()), item.person};
    if (!richtig) ziel[0] = (ziel[0] + 1) % Verb.zeiten.length;
    // Rows are taken in the order tense, mood, voice, person, and the person row is skipped when
    // the card's mood is infinitive; DOWN moves to the row and RIGHT steps its choice until it
    // matches.
    for (int r = 0; r < 4 && !(r == 3 && vk.gibMod() == Verb.INFINITIV); r++) {
      while (e.auswahl_pos != r) tasten(e, "D");
      while (e.auswahl[r][0] != ziel[r]) tasten(e, "R");
    }
  }

  @Test
  public void job04FormenErkennenMarksChoicesAndDropsRightItems() throws Exception {
    VerbformenErkennen e = midlet.canvVerbErk;
    menu(0);
    tasten(midlet.canvAnz, "2");
    befehl(midlet.canvAnz, midlet.canvAnz.cmdWeiter);
    zeigt(e);
    assertEquals(2, e.abfrage.size());
    malen(e);

    waehle(e, false);
    tasten(e, "F");
    malen(e);
    // Only the tense was wrong, yet FIRE must mark the answer as not entirely right.
    assertFalse(e.alle_richtig);
    Image img = Image.createImage(e.getWidth(), e.getHeight());
    ui(() -> e.drawAuswahl(img.getGraphics(), 0));
    // The y of the second row, built from 5 and 6 pixels of spacing, one font baseline and 6 more;
    // the pixel just below it lies in the mood row.
    int zeile = 5 + 6 + e.fontM.getBaselinePosition() + 6;
    int rot = pixel(img, 8, 1), gruen = pixel(img, 8, zeile + 1);
    // Above 0xffff with no green or blue means pure red.
    assertTrue(rot > 0xffff && (rot & 0xffff) == 0);                  // tense: red
    assertTrue(gruen > 0xff && (gruen & 0xff00ff) == 0);              // mood: green
    tasten(e, "F");
    // The FIRE after a wrong answer moves on but keeps the item, so both items remain.
    assertEquals(2, e.abfrage.size());

    // Each right answer drops its item, so the size falls from 1 to 0; the result screen then
    // counts 2 items in 3 attempts, the wrong attempt included.
    for (int n = 1; n >= 0; n--) {
      waehle(e, true);
      tasten(e, "F");
      malen(e);
      assertTrue(e.alle_richtig);
      tasten(e, "F");
      assertEquals(n, e.abfrage.size());
    }
    zeigt(midlet.ergebnisSc);
    assertEquals(2, midlet.ergebnisSc.anzahl);
    assertEquals(3, midlet.ergebnisSc.versuche);
  }

  @Test
  public void job05FormenSchreibenChecksTheInput() throws Exception {
    Verbformen v = midlet.canvVerb;
    menu(1);
    tasten(midlet.canvAnz, "1");
    befehl(midlet.canvAnz, midlet.canvAnz.cmdWeiter);
    zeigt(v);
    Item item = (Item) v.abfrage.elementAt(0);
    Verbkarte k = (Verbkarte) midlet.formDB.gibKarte(item.vkarte);
    // Each item starts with the input set to element 1 of its card, the lemma.
    assertEquals(k.gibElement(1), midlet.ioGreek.getInput());

    tasten(v, "1");                                   // deletes the lemma's last letter
    befehl(v, v.cmdEnter);
    malen(v);
    assertFalse(v.result);
    // cmdLoes shows the solution, after which OK keeps the item and puts the lemma back into the
    // input.
    befehl(v, v.cmdLoes);
    assertTrue(v.zeigloes);
    malen(v);
    befehl(v, v.cmdOK);
    assertEquals(1, v.abfrage.size());
    assertEquals(k.gibElement(1), midlet.ioGreek.getInput());

    // Setting the exact form for the item's person makes Enter accept it, and OK then ends the run
    // of one item after 2 attempts.
    ui(() -> midlet.ioGreek.setInput(k.gibWort(item.person)));
    befehl(v, v.cmdEnter);
    malen(v);
    assertTrue(v.result);
    befehl(v, v.cmdOK);
    zeigt(midlet.ergebnisSc);
    assertEquals(1, midlet.ergebnisSc.anzahl);
    assertEquals(2, midlet.ergebnisSc.versuche);
  }

  @Test
  public void job06ResultShowsTheRateAsBlocks() throws Exception {
    ErgebnisScreen r = midlet.ergebnisSc;
    ui(() -> r.setWerte(1, 2));                       // 50 %: seven of fifteen blocks lit
    Image img = malen(r);
    // The bar is 222 by 24 pixels and centred; blocks start 6 pixels in and lie 15 apart, so block
    // n sits at x0 + n * 15, and y is 2 pixels below the bar's top.
    int x0 = (r.getWidth() - 222) / 2 + 6, y = (r.getHeight() - 24) / 2 + 2;
    int rot = pixel(img, x0 + 2 * 15, y);                             // 20 %: red
    assertTrue(rot > 0xffff && (rot & 0xffff) == 0);
    int gelb = pixel(img, x0 + 5 * 15, y);                            // 40 %: yellow
    // Yellow: red and green equal and non-zero, with no blue.
    assertTrue(gelb >> 16 > 0 && (gelb >> 16) == ((gelb >> 8) & 0xff) && (gelb & 0xff) == 0);
    int grau = pixel(img, x0 + 8 * 15, y);                            // 60 %: not reached
    // Grey: non-zero, with red equal to blue.
    assertTrue(grau > 0 && (grau >> 16) == (grau & 0xff));
    // Painting didn't make the result screen current, so switchScreen does before Weiter is
    // tested.
    ui(() -> midlet.switchScreen(r));
    zeigt(r);
    befehl(r, r.cmdWeiter);
    zeigt(midlet.menuSc);
  }

  @Test
  public void job07VokabelnShowsDistinctCardsAndSteps() throws Exception {
    VokabelScreen s = midlet.vokabelSc;
    menu(2);
    befehl(midlet.canvAnz, midlet.canvAnz.cmdWeiter);
    zeigt(s);
    // Weiter with no digits typed starts with the count the screen already holds; the 14 items
    // must all differ.
    assertEquals(14, s.abfrage.size());
    for (int i = 0; i < 14; i++)
      for (int j = 0; j < i; j++)
        assertFalse(((Item) s.abfrage.elementAt(i)).gleich((Item) s.abfrage.elementAt(j)));
    malen(s);
    tasten(s, "F");
    assertTrue(s.show);
    malen(s);
    tasten(s, "F");
    // The first FIRE reveals the answer, and the second hides it and steps to the next item.
    assertFalse(s.show);
    assertEquals(1, s.pointer);
    tasten(s, "LL");
    // LEFT twice from 1 wraps past 0 to 13, the last item; RIGHT from there wraps back to 0.
    assertEquals(13, s.pointer);
    tasten(s, "R");
    assertEquals(0, s.pointer);
    // Ende leads back to the count screen, not to the menu.
    befehl(s, s.cmdEnde);
    zeigt(midlet.canvAnz);
  }

  /**
   * Index of the first vocabulary card whose Greek, stripped by getClear, equals clear, or -1 when
   * there is none.
   */
  static int karteMit(String clear) {
    for (int i = 0; i < midlet.vokDB.size(); i++)
      if (midlet.ioGreek.extended.getClear(midlet.vokDB.gibKarte(i).griechisch).equals(clear))
        return i;
    return -1;
  }

  @Test
  public void job08WoerterbuchScrollsAndFindsATypedWord() throws Exception {
    DictScreen d = midlet.dictSc;
    menu(3);
    zeigt(d);
    ui(() -> { d.pos = 0; d.pointer = 0; });
    tasten(d, "U");
    // UP on the first entry stays at 0, unlike the menu, which wraps.
    assertEquals(0, d.pos);
    // maxRows presses of DOWN put pos on entry maxRows, one past the first page, so the top row
    // pointer scrolls to 1.
    for (int i = 0; i < d.maxRows; i++) tasten(d, "D");
    assertEquals(d.maxRows, d.pos);
    assertEquals(1, d.pointer);
    tasten(d, "U");
    assertEquals(d.maxRows - 1, d.pos);
    malen(d);

    // cmdSuch switches search mode on, and its second press below searches for the typed word and
    // switches the mode off.
    befehl(d, d.cmdSuch);
    assertTrue(d.such);
    ui(() -> midlet.ioGreek.setInput(""));
    tasten(d, "55566646665");                        // λ ο γ ο ς
    assertEquals("\u03bb\u03bf\u03b3\u03bf\u03c2", midlet.ioGreek.getInput());
    malen(d);
    befehl(d, d.cmdSuch);
    assertFalse(d.such);
    assertEquals(karteMit("\u03bb\u03bf\u03b3\u03bf\u03c2"), d.pos);

    befehl(d, d.cmdSuch);
    // In search mode Ende only leaves the search and keeps the dictionary showing; a second Ende
    // goes to the menu.
    befehl(d, d.cmdEnde);
    assertFalse(d.such);
    assertSame(d, midlet.display.getCurrent());
    befehl(d, d.cmdEnde);
    zeigt(midlet.menuSc);
  }

  @Test
  public void job09InfoScrollsAndTheTutorialFollowsTheInput() throws Exception {
    InfoScreen info = midlet.infoSc;
    TastScreen t = midlet.tastSc;
    menu(4);
    zeigt(info);
    malen(info);
    tasten(info, "D");
    // DOWN scrolls the text by raising offsetY, and UP brings it back to 0.
    assertTrue(info.offsetY > 0);
    tasten(info, "U");
    assertEquals(0, info.offsetY);
    tasten(info, "F");
    zeigt(t);
    assertEquals("", midlet.ioGreek.getInput());
    assertEquals(0, t.step);
    tasten(t, "2662R22R244466");
    // The step stays at 0 while the letters are typed, and the final 9 moves it to 1.
    assertEquals(0, t.step);
    tasten(t, "9");
    assertEquals(1, t.step);
    malen(t);
    tasten(t, "LL*5LLLLL*3");                        // akut on the iota, lenis on the first alpha
    assertEquals(bc("a)nabai/nw"), midlet.ioGreek.getInput());
    assertEquals(2, t.step);
    malen(t);
    befehl(t, t.cmdEnde);
    zeigt(midlet.menuSc);
  }

  @Test
  public void job10GreekInputTypesLettersMarksAndMovesTheCursor() throws Exception {
    IOGreek io = midlet.ioGreek;
    ui(() -> io.setInput(""));
    tippe("R");                                       // leaves a diacritic mode of earlier tests
    tippe("66");                                      // a letter typed with a second press ...
    assertEquals("\u03bd", io.getInput());
    ui(() -> io.setInput(""));
    tippe("2");                                       // ... does not carry into a fresh input
    assertEquals("\u03b1", io.getInput());
    tippe("R222R20");
    assertEquals("\u03b1\u03be\u03b1 ", io.getInput());
    tippe("1L1");                                     // delete the space, then the xi
    assertEquals("\u03b1\u03b1", io.getInput());
    tippe("R*35");                                    // lenis and akut on the alpha before the cursor
    assertEquals(bc("aa)/"), io.getInput());
    tippe("*33*6");                                   // epsilon: circumflex has no character
    assertEquals(bc("aa)/e"), io.getInput());

    // The input is drawn 176 pixels wide at its own height; more than 50 white pixels under the
    // text, below the top two rows, show that the glyphs were drawn.
    Image img = Image.createImage(176, io.getInputHeight());
    ui(() -> io.drawInput(img.getGraphics(), 0, 0, 176));
    int hell = 0;
    for (int x = 0; x < io.getGreekWidth(io.getInput()); x++)
      for (int y = 2; y < io.getHeight(); y++)
        if (pixel(img, x, y) == 0xffffff) hell++;
    assertTrue(hell > 50);
    assertEquals(io.getGreekWidth("\u0390"), io.getGreekWidth("@"));  // past the punctuation bitmap
  }

  @Test
  public void job13DatenReadsEveryLine() throws Exception {
    // A fresh Daten reads the CSV again, one card per line, keeping the first card's Greek in
    // betacode.
    Daten daten = new Daten(midlet);
    assertEquals(csvZeilen(), daten.zeilen.size());
    Vokabelkarte k = (Vokabelkarte) daten.zeilen.elementAt(0);
    assertEquals("a)gaqo/j, -h/, -o/n", k.griechisch);
    assertEquals("gut", k.deutsch);
  }

  // ---- rules the jobs rest on ----

  @Test
  public void ruleAnzahlKeepsAtMostTwoDigits() throws Exception {
    Anzahl a = midlet.canvAnz;
    // setWerte with an empty text resets the count to 0 before the digits are typed.
    ui(() -> a.setWerte("", 0));
    tasten(a, "9");
    assertEquals(9, a.anzahl);
    tasten(a, "5");
    assertEquals(95, a.anzahl);
    tasten(a, "3");
    // A third digit starts a new number instead of making 953.
    assertEquals(3, a.anzahl);
    tasten(a, "U");                                   // any other key appends a zero
    assertEquals(30, a.anzahl);
  }

  @Test
  public void ruleDictSearchLandsOnTheNearestEntry() throws Exception {
    DictScreen d = midlet.dictSc;
    String[][] faelle = {
      {"\u03b1", "0"},                                // before the first word
      {"\u03c9\u03c9", "" + (midlet.vokDB.size() - 1)}, // after the last word
      {"\u03bb\u03c5", "" + karteMit("\u03bb\u03c5\u03c9")}, // between: the next one
      {bc("r(h/twr"), "" + karteMit("\u03c1\u03b7\u03c4\u03c9\u03c1")}, // marks are ignored
    };
    for (String[] f : faelle) {
      // Search mode and the query are set directly, so each case is a single search by cmdSuch.
      ui(() -> { d.such = true; midlet.ioGreek.setInput(f[0]); });
      befehl(d, d.cmdSuch);
      // The query is the assert message, so a failure names its case.
      assertEquals(f[0], Integer.parseInt(f[1]), d.pos);
    }
  }

  @Test
  public void ruleGreekInputCyclesWrapsAndDeletes() throws Exception {
    IOGreek io = midlet.ioGreek;
    ui(() -> io.setInput(""));
    tippe("R99999");                                   // four letters on 9, the fifth press wraps
    assertEquals("\u03c9", io.getInput());
    tippe("R1");
    assertEquals("", io.getInput());
    tippe("1");                                       // nothing left to delete
    assertEquals("", io.getInput());
    tippe("2R3");
    tippe("RR");                                      // past the end: the cursor wraps to the start
    // With the cursor back at the start, this letter goes before the two already typed.
    tippe("4");
    assertEquals("\u03b3\u03b1\u03b4", io.getInput());
    tippe("RLL");                                     // past the start: back to the end
    tippe("0");
    assertEquals("\u03b3\u03b1\u03b4 ", io.getInput());
    tippe("*");                                       // star on a space: no diacritic mode
    assertFalse(io.input_ex);
  }

  @Test
  public void ruleQuizPickersGiveDistinctItemsAndCutTheCount() throws Exception {
    VokabelScreen s = midlet.vokabelSc;
    int karten = midlet.vokDB.size();
    // For each of 200 seeds a count of 99 is cut to the number of cards, and every card must
    // appear exactly once.
    for (int seed = 0; seed < 200; seed++) {
      s.rnd = new Random(seed);
      ui(() -> s.setAnzahl(99));
      assertEquals(karten, s.anzahl);
      assertEquals(karten, s.abfrage.size());
      boolean[] gesehen = new boolean[karten];
      for (int i = 0; i < karten; i++) {
        int k = ((Item) s.abfrage.elementAt(i)).vkarte;
        assertFalse(gesehen[k]);
        gesehen[k] = true;
      }
    }

    VerbformenErkennen e = midlet.canvVerbErk;
    Verbformen v = midlet.canvVerb;
    // The verb exercises keep all 99 items, each with a non-empty form and no two equal by gleich.
    ui(() -> { e.setAnzahl(99); v.setAnzahl(99); });
    for (java.util.Vector abfrage : new java.util.Vector[] {e.abfrage, v.abfrage}) {
      assertEquals(99, abfrage.size());
      for (int i = 0; i < 99; i++) {
        Item it = (Item) abfrage.elementAt(i);
        assertNotEquals("", ((Verbkarte) midlet.formDB.gibKarte(it.vkarte)).gibWort(it.person));
        for (int j = 0; j < i; j++)
          assertFalse(it.gleich((Item) abfrage.elementAt(j)));
      }
    }
  }

  /** Runs last, since it ends the MIDlet that the tests above share. */
  @Test
  public void zBeendenEndsTheMidlet() throws Exception {
    // Menu entry 5 ends the MIDlet; the loop waits up to 5 seconds for the emulator to drop it.
    menu(5);
    for (int i = 0; i < 100 && MIDletBridge.getCurrentMIDlet() == midlet; i++)
      Thread.sleep(50);
    assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
  }
}
