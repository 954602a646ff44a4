/**
 * Codes and German labels for verb grammar: tense, mood, voice and person codes 0 to 21 each index
 * bez, so gibBez turns any of them into its display name.
 */
public class Verb {
    public static int PRAESENS = 0, FUTUR = 1, PERFEKT = 2,
            PERFEKTFUTUR = 3, IMPERFEKT = 4, AORIST = 5, PLUPERF = 6,
            INDIKATIV = 7, KONJUNKTIV = 8, OPTATIV = 9, IMPERATIV = 10,
            INFINITIV = 11, AKTIV = 12, PASSIV = 13, MEDIUM = 14, 
            PM = 15; // Passiv und Medium
    public static int[] zeiten = {PRAESENS, FUTUR, PERFEKT, PERFEKTFUTUR,
            IMPERFEKT, AORIST, PLUPERF};
    public static int[] modus = {INDIKATIV, KONJUNKTIV, OPTATIV, IMPERATIV,
            INFINITIV};
    public static int[] apm = {AKTIV, PASSIV, MEDIUM, PM};
    /**
     * Person codes 16 to 21 continue the numbering so they also index bez; pers holds the same six
     * labels without pronouns, indexed 0 to 5 by an item's person.
     */
    public static int[] person={16,17,18,19,20,21};
    public static String[] bez = {"Präsens", "Futur", "Perfekt", "Perfektfutur",
            "Imperfekt", "Aorist", "Plusquamperfekt", "Indikativ", "Konjunktiv",
            "Optativ", "Imperativ", "Infinitiv", "Aktiv", "Passiv", "Medium",
		"Passiv und Medium",
		"1. Person Singular (ich)",
		"2. Person Singular (du)",
		"3. Person Singular (er)",
		"1. Person Plural (wir)",
		"2. Person Plural (ihr)",
		"3. Person Plural (sie)"};
    public static String[] pers = {"1. Person Singular","2. Person Singular",
		       "3. Person Singular","1. Person Plural","2. Person Plural",
		       "3. Person Plural"};
    
    public static String gibBez(int zahl) {
        return bez[zahl];
    }
}
