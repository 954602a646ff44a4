/*
 * Runs SplitCSV.main with System.out sent into a UTF-8 buffer and compares the printed lines, then
 * gives one row with quoted commas to SplitCSVBuffer and CSVFormat and reads its fields back, by
 * index from the first and in sequence from the second.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The three CSV splitters: fields at commas, quoted fields may hold commas. */
public class CsvTest {

  static final String ZEILE = "\"lo/goj, -ou\",m.,\"Wort, Rede\"";

  @Test
  public void job12SplittersKeepCommasInQuotedFields() throws Exception {
    // The real stdout is kept so the finally block can restore it even when main throws; otherwise
    // every later test would print into the buffer.
    PrintStream aus = System.out;
    ByteArrayOutputStream puffer = new ByteArrayOutputStream();
    System.setOut(new PrintStream(puffer, true, "UTF-8"));
    try {
      SplitCSV.main(new String[0]);
    } finally {
      System.setOut(aus);
    }
    // Splitting on an optional carriage return before each newline works with either line
    // separator.
    String[] zeilen = puffer.toString("UTF-8").split("\r?\n");
    assertArrayEquals(new String[] {"Feld 1", "Feld 2", "1, 2 und 3", "Feld 4", "",
                                    "null", "null", "null", "null", "null"}, zeilen);

    SplitCSVBuffer b = new SplitCSVBuffer();
    b.splitRow(ZEILE);
    CSVFormat f = new CSVFormat(",");
    f.neueZeile(ZEILE);
    String[] felder = {"lo/goj, -ou", "m.", "Wort, Rede"};
    for (int i = 0; i < felder.length; i++) {
      assertEquals(felder[i], b.gibFeld(i));
      assertEquals(felder[i], f.nimmElement());
    }
  }

  @Test
  public void splittersHandleEmptyAndMissingFields() {
    SplitCSV s = new SplitCSV();
    s.splitRow("a,,\"b\"");
    assertEquals("", s.gibFeld(1));
    assertEquals("b", s.gibFeld(2));
    // An index past the last field gives null here, while CSVFormat gives an empty string when
    // read past its end.
    assertNull(s.gibFeld(3));

    SplitCSVBuffer b = new SplitCSVBuffer();
    b.splitRow(ZEILE);
    b.splitRow("x,y");                                // a shorter row replaces the longer one
    assertEquals("y", b.gibFeld(1));
    assertNull(b.gibFeld(2));

    CSVFormat f = new CSVFormat(",");
    f.neueZeile("a,,b");
    assertEquals("a", f.nimmElement());
    assertEquals("", f.nimmElement());
    assertEquals("b", f.nimmElement());
    assertEquals("", f.nimmElement());                // past the last field
  }
}
