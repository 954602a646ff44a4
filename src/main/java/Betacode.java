/**
 * Turns Latin transliteration into Greek Unicode. convert maps each lower-case letter through
 * alphabet and lets istDiakrit record the marks that follow it in the d_ flags. gr_extended then
 * reads those flags, clearing some, to pick one precomposed character. The flags are therefore
 * shared state that holds for one letter at a time.
 */
public class Betacode {

	boolean	d_asper = false	;
	boolean	d_lenis = false	;
	boolean	d_akut = false	;
	boolean	d_gravis = false;
	boolean	d_zirkum = false;
	boolean	d_iota = false	;
	boolean	d_trema = false	;

	// Erweiterte Griechische Zeichen: Grundzeichen, Lenis, Gravis, Zirkumflex, Lenis mit Iota Subscriptum, Trema
	char[]	ex_alpha = {'α',0x1f00,0x1f70,0x1fb6,0x1f80,0};
	char[]	ex_epsilon = {'ε',0x1f10,0x1f72,' ',' ',0};
	char[]	ex_eta = {'η',0x1f20,0x1f74,0x1fc6,0x1f90,0};
	char[]	ex_iota = {'ι',0x1f30,0x1f76,0x1fd6,' ','ϊ'};
	char[]	ex_omikron = {'ο',0x1f40,0x1f78,' ',' ',0};
	char[]	ex_upsilon = {'υ',0x1f50,0x1f7a,0x1fe6,' ','ϋ'};
	char[]	ex_omega = {'ω',0x1f60,0x1f7c,0x1ff6,0x1fa0,0};

	// Alphabet, 'j' steht für das finale Sigma
	char[]	alphabet = { 'α','β','ξ','δ','ε','φ','γ','η','ι','ς',
						 'κ','λ','μ','ν','ο','π','θ','ρ','σ','τ',
						 'υ',0,'ω','χ','ψ','ζ'};

	private StringBuffer	buffer = new StringBuffer();

	public				Betacode() {}

	public String		convert(String in) {

		buffer.delete(0,buffer.length());

		int len = in.length();

		int p = 0;

		while (p < len)	{

			char c = in.charAt(p);
			char g = ' ';

			int	i = c - 'a';

			// Letters a to z index alphabet, and characters 32 to 64 (space, digits, punctuation)
			// pass unchanged; anything else, including upper-case letters, becomes a space.
			if ((i >= 0) & (i <= 25))	g = alphabet[i];
			if ((c >= 32) & (c <= 64))	g = c;

		//		Diakritische Zeichen zum Buchstaben einlesen

			d_asper = false;	d_lenis = false;
			d_akut = false;		d_gravis = false;
			d_zirkum = false;	d_iota = false;
			d_trema = false;

			for(p += 1; p < len; p++) {
				
				char d = in.charAt(p);

				if (!istDiakrit(d))	break;

			}

			buffer.append(gr_extended(g));

		}

		return buffer.toString();

	}

	public boolean		istDiakrit(char c) {

		boolean diak = false;

		switch (c)	{
			case '/'	: d_akut = true;	diak = true;	break;
			case '='	: d_zirkum = true;	diak = true;	break;
			case '\\'	: d_gravis = true;	diak = true;	break;
			case '|'	: d_iota = true;	diak = true;	break;	// Iota Subscriptum
			case '+'	: d_trema = true;	diak = true;	break;
			case '('	: d_asper = true;	diak = true;	break;
			case ')'	: d_lenis = true;	diak = true;	break;
		}

		return diak;

	}

	//	Zuordnung auf Erweitertes griechisches Extended Alphabet
	public char			gr_extended(char g) {

		char[] ex = null;

		switch (g)	{
			case 'ι':	ex = ex_iota;		break;
			case 'ε':	ex = ex_epsilon;	break;
			case 'α':	ex = ex_alpha;		break;
			case 'ο':	ex = ex_omikron;	break;
			case 'η':	ex = ex_eta;		break;
			case 'υ':	ex = ex_upsilon;	break;
			case 'ω':	ex = ex_omega;		break;
		}

		// Rho only takes a breathing; when both marks are given, asper wins because it is tested
		// last.
		if (g == 'ρ')	{
			if (d_lenis) g = 'ῤ'	;
			if (d_asper) g = 'ῥ'	;

			return g;
		}

		// Consonants come back unchanged and their marks are dropped. Clearing d_iota and d_zirkum
		// below keeps the ' ' slots of epsilon, omikron, iota and upsilon from ever being read.
		if (ex == null) return g	;

	//		Iota Subscript gibt es für alpha, eta und omega

		if ((ex != ex_alpha) & (ex != ex_eta) & (ex != ex_omega))	d_iota = false;

	//		zirkumflex für epsilon und omikron nicht vergeben

		if ((ex == ex_epsilon) | (ex == ex_omikron))	d_zirkum = false;

	//		Selektion des passenden Zeichens

		int n = 1;
		if (d_iota) n = 4;

		// Later tests override earlier ones, so their order matters; offsets follow the block
		// layout lenis, asper, then each of them with grave, acute and circumflex. Example "a)/":
		// lenis and akut give ex_alpha[1] + 4 = 0x1f04.
		if (( d_lenis & !d_akut & !d_gravis & !d_zirkum)) g = ex[n];
		if (( d_asper & !d_akut & !d_gravis & !d_zirkum)) g = (char) (ex[n]+1);

		if (( d_lenis &  d_gravis)) g = (char) (ex[n]+2);
		if (( d_lenis &  d_akut)) g = (char) (ex[n]+4);
		if (( d_lenis &  d_zirkum)) g = (char) (ex[n]+6);

		if (( d_asper &  d_gravis)) g = (char) (ex[n]+3);
		if (( d_asper &  d_akut)) g = (char) (ex[n]+5);
		if (( d_asper &  d_zirkum)) g = (char) (ex[n]+7);

		if ((!d_asper & !d_lenis &  d_gravis)) g = ex[2];
		if ((!d_asper & !d_lenis &  d_akut)) g = (char) (ex[2]+1);
		if ((!d_asper & !d_lenis &  d_zirkum)) g = ex[3];

		//		Iota Subscriptum

		if ((!d_asper & !d_lenis & !d_akut & !d_gravis & !d_zirkum &  d_iota)) g = (char) (ex[3]-3);
		// Iota subscript without a breathing overrides the plain accent result above; for example
		// "w=|" gives ex_omega[3] + 1 = 0x1ff7.
		if ((!d_asper & !d_lenis & !d_akut & !d_gravis &  d_zirkum &  d_iota)) g = (char) (ex[3]+1);
		if ((!d_asper & !d_lenis & !d_akut &  d_gravis & !d_zirkum &  d_iota)) g = (char) (ex[3]-4);
		if ((!d_asper & !d_lenis &  d_akut & !d_gravis & !d_zirkum &  d_iota)) g = (char) (ex[3]-2);

		//		Iota Dialytika

		if ((d_trema & (ex == ex_iota|ex == ex_upsilon)))	{

			// With diaeresis on iota or upsilon, the unbreathed accent results are replaced by
			// forms taken relative to ex[3], and no accent at all gives ex[5].
			if ((!d_asper & !d_lenis &  d_gravis)) g = (char) (ex[3]-4);
			if ((!d_asper & !d_lenis &  d_akut)) g = (char) (ex[3]-3);
			if ((!d_asper & !d_lenis &  d_zirkum)) g = (char) (ex[3]+1);
			if ((!d_asper & !d_lenis & !d_akut & !d_gravis & !d_zirkum)) g = ex[5];

		}

	return g;

	}

}
