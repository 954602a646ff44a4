import static org.junit.Assert.*;

import org.junit.Test;

/** Betacode.convert and GreekEx, the rules of Greek text that the screens rest on. */
public class BetacodeTest {

  Betacode bcode = new Betacode();
  GreekEx ex = new GreekEx();

  /** Checks pairs of betacode and the Greek it must give. */
  void gibt(String... paare) {
    // Reads the varargs as input and expected Greek, two at a time. An odd count throws on the
    // last index. The input is the failure message, so a failing pair names its betacode.
    for (int i = 0; i < paare.length; i += 2)
      assertEquals(paare[i], paare[i + 1], bcode.convert(paare[i]));
  }

  @Test
  public void job11ConvertGivesPrecomposedGreek() {
    gibt("lo/goj, -ou", "\u03bb\u1f79\u03b3\u03bf\u03c2, -\u03bf\u03c5",
         "a(rpa/zw", "\u1f01\u03c1\u03c0\u1f71\u03b6\u03c9",
         "w)|dh/", "\u1fa0\u03b4\u1f75");
  }

  @Test
  public void breathingsAndAccentsInAnyOrder() {
    // Breathing and accent may come in either order: "a/(" gives the same glyph as "a(/" would.
    gibt("a)", "\u1f00", "a(", "\u1f01", "a)\\", "\u1f02", "a(\\", "\u1f03",
         "a)/", "\u1f04", "a/(", "\u1f05", "a)=", "\u1f06", "a(=", "\u1f07",
         "a\\", "\u1f70", "a/", "\u1f71", "a=", "\u1fb6",
         "o)=", "\u1f40", "e=", "\u03b5");            // no circumflex on epsilon and omicron
  }

  @Test
  public void iotaSubscriptOnlyOnAlphaEtaOmega() {
    gibt("a|", "\u1fb3", "a)|", "\u1f80", "a(/|", "\u1f85", "a\\|", "\u1fb2", "a/|", "\u1fb4",
         "a=|", "\u1fb7", "h|", "\u1fc3", "w=|", "\u1ff7", "e|", "\u03b5", "o)|", "\u1f40");
  }

  @Test
  public void diaeresisOnIotaAndUpsilon() {
    // "a+" gives the plain letter, so diaeresis only combines with iota and upsilon.
    gibt("i+", "\u03ca", "i\\+", "\u1fd2", "i/+", "\u1fd3", "i=+", "\u1fd7",
         "u+", "\u03cb", "u/+", "\u1fe3", "a+", "\u03b1");
  }

  @Test
  public void rhoSigmaAndOtherCharacters() {
    // "j" is the final sigma and "s" the medial one, whatever their place in the word.
    gibt("r(", "\u1fe5", "r)", "\u1fe4", "r/", "\u03c1",
         "sj", "\u03c3\u03c2", "qcxy", "\u03b8\u03be\u03c7\u03c8",
         "A1", " 1", "v", "\0");                        // upper case is a space, v has no letter
  }

  @Test
  public void switchGlyphTogglesMarksThatGoTogether() {
    // setGlyph returns true only for a letter in the table. switchGlyph keeps the marks between
    // calls, so each expected value builds on the one before it.
    assertTrue(ex.setGlyph('\u03b1'));
    assertEquals("\u1f01", ex.switchGlyph(GreekEx.ASPER));
    assertEquals("\u1f00", ex.switchGlyph(GreekEx.LENIS));  // one breathing replaces the other
    assertEquals("\u1f04", ex.switchGlyph(GreekEx.AKUT));
    assertEquals("\u1f02", ex.switchGlyph(GreekEx.GRAVIS)); // one accent replaces the other
    assertEquals("\u1f82", ex.switchGlyph(GreekEx.IOTA));
    assertEquals("\u1f86", ex.switchGlyph(GreekEx.ZIRKUM)); // the iota subscript stays
    assertEquals("\u1fb7", ex.switchGlyph(GreekEx.LENIS));  // a second press removes a mark
    assertEquals("\u1fb6", ex.switchGlyph(GreekEx.IOTA));

    // A new setGlyph replaces the state, so the marks of the alpha above do not carry over.
    assertTrue(ex.setGlyph('\u1f31'));                 // iota with asper
    assertEquals("\u03ca", ex.switchGlyph(GreekEx.TREMA)); // diaeresis drops the breathing
    assertEquals("\u1fd3", ex.switchGlyph(GreekEx.AKUT));
  }

  @Test
  public void switchGlyphIgnoresCombinationsWithoutCharacter() {
    // With a mark that has no glyph on this letter, switchGlyph returns the current glyph
    // unchanged instead of failing.
    assertTrue(ex.setGlyph('\u03b5'));
    assertEquals("\u03b5", ex.switchGlyph(GreekEx.ZIRKUM));
    assertEquals("\u1f10", ex.switchGlyph(GreekEx.LENIS));
    assertEquals("\u1f10", ex.switchGlyph(GreekEx.ZIRKUM));
    assertEquals("\u1f10", ex.switchGlyph(GreekEx.IOTA));
    assertTrue(ex.setGlyph('\u03bf'));
    assertEquals("\u1f40", ex.switchGlyph(GreekEx.LENIS));
    assertEquals("\u1f40", ex.switchGlyph(GreekEx.ZIRKUM));
    assertTrue(ex.setGlyph('\u03c1'));
    assertEquals("\u03c1", ex.switchGlyph(GreekEx.AKUT));
    assertFalse(ex.setGlyph('\u03b2'));                // not in the table
  }

  @Test
  public void getClearStopsAtTheCommaAndDropsMarksAndHyphens() {
    // Besides dropping marks and hyphens, the result ends before the comma, so "lo/goj, -ou" keeps
    // only the lemma.
    assertEquals("\u03bb\u03bf\u03b3\u03bf\u03c2", ex.getClear(bcode.convert("lo/goj, -ou")));
    assertEquals("\u03c1\u03b7\u03c4\u03c9\u03c1", ex.getClear(bcode.convert("r(h/twr")));
    assertEquals("\u03b1\u03bd\u03b1\u03b9\u03c9", ex.getClear(bcode.convert("a)na-i+w|")));
  }
}
