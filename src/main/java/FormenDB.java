/*
 * Builds an in-memory list of Greek verb paradigm cards and hands them out by index. The host
 * MIDlet constructs it with a Betacode converter. lade then takes the progress screen from that
 * MIDlet, initialises it and calls ladeVerbkarten. ladeVerbkarten passes every Beta Code string
 * through bcode.convert, wraps each paradigm in a Verbkarte and appends it with addKarte. Between
 * groups of cards it reports the running card count to the progress screen, ending at 65, the same
 * number lade passes to setWerte. Afterwards size and gibKarte give read access to the list in
 * insertion order.
 */
import java.util.Vector;

import javax.microedition.midlet.MIDlet;

/**
 * Nothing in the class ever clears or replaces the card list, so one instance is meant to be
 * loaded once. Each further call to lade appends another full set of 65 cards after the first, and
 * every index below 65 keeps pointing at the first set.
 */
public class FormenDB {
  /**
   * Cards in the order addKarte received them. gibKarte indexes straight into this Vector, so
   * position i is the i-th addKarte call. After one full load the valid positions run from 0 to
   * 64. The Vector is raw, so entries carry no element type and the list itself does not enforce
   * that they are Verbkarte objects.
   */
  private Vector karten;
  /**
   * Converter applied at load time to every Greek string: each card's lemma and its six form
   * slots. That makes seven convert calls per card and 65 × 7 = 455 calls for a full load. It must
   * therefore be usable before lade runs. The empty slots are converted too, so the converter also
   * receives empty input.
   */
  Betacode bcode;
  /**
   * Host application, stored as the concrete Griechisch type rather than MIDlet, so lade can read
   * its progSc field directly.
   */
  Griechisch midlet;
  /**
   * Stays null from construction until lade copies it from the midlet. ladeVerbkarten calls
   * changeValue on it eight times. Calling ladeVerbkarten directly, without lade first, would
   * therefore throw NullPointerException at the first update, unless other code in the package has
   * already assigned this package-visible field.
   */
  ProgressScreen progSc;
  
  /**
   * Accepts the general MIDlet type but narrows it at once: any MIDlet that is not a Griechisch
   * makes this constructor throw ClassCastException. No cards are created here, so size() returns
   * 0 and gibKarte has no valid index until lade has run.
   */
  public FormenDB(MIDlet dlet, Betacode bcode) {
	  // The cast happens once here, so lade can later read progSc without casting again.
	  midlet=(Griechisch)dlet;
	  // Each instance gets its own empty Vector, so two FormenDB objects never share or see each
	  // other's cards.
	  karten= new Vector();
	  // The converter is only stored here, not used. The first convert call happens inside
	  // ladeVerbkarten, so a converter that is not ready yet only fails at load time.
	  this.bcode=bcode;
  }

  /**
   * Entry point that fills the list, and the order of its two steps matters. progSc must be
   * fetched before ladeVerbkarten runs, because every progress update in that method goes through
   * the field. The midlet's own progSc must already be non-null when lade is called; otherwise
   * setWerte throws NullPointerException before any card is added. All work runs on the calling
   * thread, and lade returns only after the last card is appended.
   */
  public void lade() {
	  // Read at call time, not in the constructor. The MIDlet may therefore create its progress
	  // screen after building this object, as long as it does so before calling lade.
	  progSc=midlet.progSc;
	  // The 65 here equals both the number of addKarte calls in ladeVerbkarten and the argument of
	  // its final changeValue call. The 0 equals the card count before anything is loaded. Adding
	  // or removing a card below means changing this 65 as well, or the final progress value and
	  // the list size stop agreeing.
	  progSc.setWerte(65,0,"Verbformen laden");
	  
	  // Appends all 65 cards in one pass with no early exit. If a convert or changeValue call
	  // throws partway through, the cards added before that point stay in the list and size()
	  // reports a partial count.
	  ladeVerbkarten();
  }
  
// Verbformen in die Datenbank 

  public void ladeVerbkarten() {
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("bouleu/w"),"ich plane", Verb.PRAESENS,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("bouleu/w"),
	                             		bcode.convert("bouleu/eij"),
	                             		bcode.convert("bouleu/ei"),
	                             		bcode.convert("bouleu/omen"),
	                             		bcode.convert("bouleu/ete"),
	                             		bcode.convert("bouleu/ousi")
                             		  )
         );
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("pe/mpw"),"ich sende", Verb.PRAESENS,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("pe/mpw"),
	                             		bcode.convert("pe/mpeij"),
	                             		bcode.convert("pe/mpei"),
	                             		bcode.convert("pe/mpomen"),
	                             		bcode.convert("pe/mpete"),
	                             		bcode.convert("pe/mpousi")
                             		  )
         );
/* Aktiv Imperfekt */
addKarte(new Verbkarte(bcode.convert("pe/mpw"),"ich sende", Verb.IMPERFEKT,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("e)/pempon"),
	                             		bcode.convert("e)/pempej"),
	                             		bcode.convert("e)/pempe"),
	                             		bcode.convert("e)pe/mpomen"),
	                             		bcode.convert("e)pe/mpete"),
	                             		bcode.convert("e)/pempon")
                             		  )
         );         
/* Aktiv Imperfekt */
addKarte(new Verbkarte(bcode.convert("bouleu/w"),"ich plane", Verb.IMPERFEKT,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("e)bou/leuon"),
	                             		bcode.convert("e)bou/leuej"),
	                             		bcode.convert("e)bou/leue"),
	                             		bcode.convert("e)bouleu/omen"),
	                             		bcode.convert("e)bouleu/ete"),
	                             		bcode.convert("e)bou/leuon")
                             		  )
         );
/* Aktiv Imperfekt */
addKarte(new Verbkarte(bcode.convert("a(rpa/zw"),"ich raube", Verb.IMPERFEKT,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("h(/rpazon"),
	                             		bcode.convert("h(/rpazej"),
	                             		bcode.convert("h(/rpaze"),
	                             		bcode.convert("h(rpa/zomen"),
	                             		bcode.convert("h(rpa/zete"),
	                             		bcode.convert("h(/rpazon")
                             		  )
         );
// Five cards so far: present indicative active of bouleu/w and pe/mpw, then imperfect of pe/mpw,
// bouleu/w and a(rpa/zw. Each Verbkarte receives the converted lemma, a German gloss, tense, mood
// and voice constants, and then six forms. The forms run first, second and third person singular,
// then the same for plural, as in bouleu/w, bouleu/eij, bouleu/ei, bouleu/omen, bouleu/ete,
// bouleu/ousi. Every changeValue argument in this method is the running total of addKarte calls.
// Inserting or deleting a card therefore shifts every later argument.
progSc.changeValue(5);
/* Aktiv Futur */
addKarte(new Verbkarte(bcode.convert("pe/mpw"),"ich sende", Verb.FUTUR,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("pe/myw"),
	                             		bcode.convert("pe/myeij"),
	                             		bcode.convert("pe/myei"),
	                             		bcode.convert("pe/myomen"),
	                             		bcode.convert("pe/myete"),
	                             		bcode.convert("pe/myousi")
                             		  )
         );
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("pe/mpw"),"ich sende", Verb.AORIST,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("e)/pemya"),     
	                             		bcode.convert("e)/pemyaj"),    
	                             		bcode.convert("e)/pemye"),     
	                             		bcode.convert("e)pe/myamen"),  
	                             		bcode.convert("e)pe/myate"),   
	                             		bcode.convert("e)/pemyan")    
                             		  )
         );
/* Aktiv Perfekt */
addKarte(new Verbkarte(bcode.convert("a(rpa/zw"),"ich raube", Verb.PERFEKT,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("h(/rpaka"), 
	                             		bcode.convert("h(/rpakaj"),
	                             		bcode.convert("h(/rpake"), 
	                             		bcode.convert("h(rpa/kamen"), 
	                             		bcode.convert("h(rpa/kate"),  
	                             		bcode.convert("h(rpa/kasi")  
                             		  )
         );
/* Aktiv Plupf */
addKarte(new Verbkarte(bcode.convert("a(rpa/zw"),"ich raube", Verb.PLUPERF,Verb.INDIKATIV,Verb.AKTIV,
	                             		bcode.convert("h(rpa/kh"),  
	                             		bcode.convert("h(rpa/khj"), 
	                             		bcode.convert("h(rpa/kei"), 
	                             		bcode.convert("h(rpa/kemen"),
	                             		bcode.convert("h(rpa/kete"),
	                             		bcode.convert("h(rpa/kesan") 
                             		  )
         );
// Four more cards bring the count from 5 to 9: future and aorist of pe/mpw, and perfect and
// pluperfect of a(rpa/zw. All cards up to here are indicative active. The lu/w cards that follow
// cover further moods and voices and make up most of the list: 52 of the 65 cards.
progSc.changeValue(9);
/* lu/w */
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.INDIKATIV,Verb.AKTIV,
	                               bcode.convert("lu/w"),
	                               bcode.convert("lu/eij"),
	                               bcode.convert("lu/ei"),
	                               bcode.convert("lu/omen"),
	                               bcode.convert("lu/ete"),
	                               bcode.convert("lu/ousi")
                               	)
        );                             	
/* Medium-Passiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.INDIKATIV,Verb.PM,
	                               bcode.convert("lu/omai"),
	                               bcode.convert("lu/ei"),
                                   bcode.convert("lu/etai"),
                                   bcode.convert("luo/meqa"),
                                   bcode.convert("lu/esqe"),
                                   bcode.convert("lu/ontai")
                               	)
        );                             	
/* Aktiv Imperfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.IMPERFEKT, Verb.INDIKATIV,Verb.AKTIV,
	                               bcode.convert("e)/luon"),
	                               bcode.convert("e)/luej"),
	                               bcode.convert("e)/lue"),
                                   bcode.convert("e)lu/omen"),
                                   bcode.convert("e)lu/ete"),
                                   bcode.convert("e)/luon")
                               	)
        );                             	
/* Medium-Passiv Imperfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.IMPERFEKT, Verb.INDIKATIV,Verb.PM,
	                                bcode.convert("e)luo/mhn"),
	                                bcode.convert("e)lu/ou"),
	                                bcode.convert("e)lu/eto"),
                                    bcode.convert("e)luo/meqa"),
                                    bcode.convert("e)lu/esqe"),
                                    bcode.convert("e)lu/onto")
                                	)
        );                             	
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.KONJUNKTIV,Verb.AKTIV,
	                               bcode.convert("lu/w"),
	                               bcode.convert("lu/h|j"),
	                               bcode.convert("lu/h|"),
                                   bcode.convert("lu/wmen"),
                                   bcode.convert("lu/hte"),
	                               bcode.convert("lu/wsi")
                               	)
        );                             	
/* Medium-Passiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.KONJUNKTIV,Verb.PM,
	                                bcode.convert("lu/wmai"),
	                                bcode.convert("lu/h|"),
	                                bcode.convert("lu/htai"),
                                    bcode.convert("luw/meqa"),
                                    bcode.convert("lu/hsqe"),
	                                bcode.convert("lu/wntai")
                                	)
        );                             	
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.OPTATIV,Verb.AKTIV,
	                               bcode.convert("lu/oimi"),
	                               bcode.convert("lu/oij"), 
	                               bcode.convert("lu/oi"),
                                   bcode.convert("lu/oimen"),
                                   bcode.convert("lu/oite"),      
	                               bcode.convert("lu/oien")
                               	)
        );                             	
/* Medium-Passiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.OPTATIV,Verb.PM,
	                                bcode.convert("luoi/mhn"),
	                                bcode.convert("lu/oio"),
	                                bcode.convert("lu/oito"),
                                    bcode.convert("luoi/meqa"),
                                    bcode.convert("lu/oisqe"),
	                                bcode.convert("lu/ointo")
                                	)
        );                             	
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.IMPERATIV,Verb.AKTIV,
	                               bcode.convert(""),
	                               bcode.convert("lu=e"), 
	                               bcode.convert("lue/tw"),
                                   bcode.convert(""),
                                   bcode.convert("lu/ete"),      
	                               bcode.convert("luo/ntwn")
                               	)
        );                             	
/* Medium-Passiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS, Verb.IMPERATIV,Verb.PM,
	                                bcode.convert(""),
	                                bcode.convert("lu/ou"),
	                                bcode.convert("lue/sqw"), 
	                                bcode.convert(""),
                                    bcode.convert("lu/esqe"),      
	                                bcode.convert("lue/sqwn")
                                	)
        );                             	
/* Aktiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS,Verb.INFINITIV,Verb.AKTIV,
	                               bcode.convert("lu/ein"),
	                               bcode.convert(""),
	                               bcode.convert(""),
                                   bcode.convert(""),
                                   bcode.convert(""),
	                               bcode.convert("")
                               	)
        );                             	
/* Medium-Passiv Praesens */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PRAESENS,Verb.INFINITIV,Verb.PM,
	                                bcode.convert("lu/esqai"),
	                                bcode.convert(""),
	                                bcode.convert(""),
	                                bcode.convert(""),
	                                bcode.convert(""),
	                                bcode.convert("")
                                	)
        );                             	

// Twelve present-system cards for lu/w bring the count from 9 to 21. They cover indicative present
// and imperfect, subjunctive, optative, imperative and infinitive, each with Verb.AKTIV and
// Verb.PM. Slots without a form are filled with converted empty strings, not null, so every card
// still takes six form arguments. Imperatives leave the first and fourth slots empty. Infinitives
// put their single form in the first slot and leave the other five empty.
progSc.changeValue(21);
/* Aktiv Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR, Verb.INDIKATIV,Verb.AKTIV,
	                             bcode.convert("lu/sw"),
	                             bcode.convert("lu/seij"),
	                             bcode.convert("lu/sei"),
	                             bcode.convert("lu/somen"),
	                             bcode.convert("lu/sete"),     
	                             bcode.convert("lu/sousi")
                               	)
        );                             	
/* Medium Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR, Verb.INDIKATIV,Verb.MEDIUM,
	                             bcode.convert("lu/somai"),
	                             bcode.convert("lu/sei"),
	                             bcode.convert("lu/setai"),
	                             bcode.convert("luso/meqa"),
	                             bcode.convert("lu/sesqe"),
	                             bcode.convert("lu/sontai")
                                	)
        );                             	
/* Aktiv Optativ */
addKarte(new Verbkarte(bcode.convert("lu/w"), "ich löse", Verb.FUTUR,Verb.OPTATIV,Verb.AKTIV,
	                               bcode.convert("lu/soimi"),
	                               bcode.convert("lu/soij"),
	                               bcode.convert("lu/soi"),
	                               bcode.convert("lu/soimen"),
	                               bcode.convert("lu/soite"),     
	                               bcode.convert("lu/soien")
	                                 )
        );                             	
/* Medium Optativ */
addKarte(new Verbkarte(bcode.convert("lu/w"), "ich löse", Verb.FUTUR,Verb.OPTATIV,Verb.MEDIUM,
	                               bcode.convert("lusoi/mhn"),
	                               bcode.convert("lu/soio"),
	                               bcode.convert("lu/soito"),
	                               bcode.convert("lusoi/meqa"),
	                               bcode.convert("lu/soisqe"), 
	                               bcode.convert("lu/sointo")
	                								)
        );                             	
/* Aktiv Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR,Verb.INFINITIV,Verb.AKTIV,
	                             bcode.convert("lu/sein"),
	                             bcode.convert(""),
	                             bcode.convert(""),
	                             bcode.convert(""),
	                             bcode.convert(""),     
	                             bcode.convert("")
                               	)
        );                             	
/* Medium Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR,Verb.INFINITIV,Verb.MEDIUM,
	                             bcode.convert("lu/sesqai"),
	                             bcode.convert(""),
	                             bcode.convert(""),
	                             bcode.convert(""),
	                             bcode.convert(""),     
	                             bcode.convert("")
                            	    )
        );                             	

// Six future cards for lu/w bring the count from 21 to 27: indicative, optative and infinitive,
// each with Verb.AKTIV and Verb.MEDIUM. From here on the middle cards use Verb.MEDIUM rather than
// Verb.PM, and the future passive comes separately later with Verb.PASSIV. The same string can
// belong to different cards: lu/sw is the first slot of the future indicative active here and of
// the aorist subjunctive active further down.
progSc.changeValue(27);
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INDIKATIV,Verb.AKTIV,
	                               bcode.convert("e)/lusa"),
	                               bcode.convert("e)/lusaj"),
	                               bcode.convert("e)/luse"),
	                               bcode.convert("e)lu/samen"),
	                               bcode.convert("e)lu/sate"),     
	                               bcode.convert("e)/lusan")
                               	)
        );                             	
/* Medium Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INDIKATIV,Verb.MEDIUM,
	                                bcode.convert("e)lusa/mhn"),
	                                bcode.convert("e)lu/sw"),
	                                bcode.convert("e)lu/sato"),
	                                bcode.convert("e)lusa/meqa"),
	                                bcode.convert("e)lu/sasqe"), 
                                    bcode.convert("e)lu/santo") 
                                	)
        );                             	
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.KONJUNKTIV,Verb.AKTIV,
	                               bcode.convert("lu/sw"),
	                               bcode.convert("lu/sh|j"),
	                               bcode.convert("lu/sh|"),
	                               bcode.convert("lu/swmen"),
	                               bcode.convert("lu/shte"),     
	                               bcode.convert("lu/swsi") 
                               	)
        );                             	
/* Medium Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.KONJUNKTIV,Verb.MEDIUM,
	                                bcode.convert("lu/swmai"), 
                                    bcode.convert("lu/sh|"),
                                    bcode.convert("lu/shtai"),
                                    bcode.convert("lusw/meqa"),
                                    bcode.convert("lu/shsqe"),
                                    bcode.convert("lu/swntai") 
                                	)
        );                             	
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.OPTATIV,Verb.AKTIV,
                                bcode.convert("lu/saimi"),
                                bcode.convert("lu/seiaj"),
                                bcode.convert("lu/seie"),
                                bcode.convert("lu/saimen"),
                                bcode.convert("lu/saite"),
                                bcode.convert("lu/seian")
                               	)
        );                             	
/* Medium Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.OPTATIV,Verb.MEDIUM,
	                                bcode.convert("lusai/mhn"),
	                                bcode.convert("lu/saio"),
	                                bcode.convert("lu/saito"),
	                                bcode.convert("lusai/meqa"),
	                                bcode.convert("lu/saisqe"),
	                                bcode.convert("lu/sainto") 
	                               	)
                                 );                             	
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.IMPERATIV,Verb.AKTIV,
	                               bcode.convert(""), 
                                   bcode.convert("lu=son"),
                                   bcode.convert("lusa/tw"),
                                   bcode.convert(""),
                                   bcode.convert("lu/sate"),      
                                   bcode.convert("lusa/ntwn") 
                               	)
        );                             	
/* Medium Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.IMPERATIV,Verb.MEDIUM,
	                                bcode.convert(""),
	                                bcode.convert("lu=sai"),
	                                bcode.convert("lusa/sqw"),
                                    bcode.convert(""),
                                    bcode.convert("lu/sasqe"),      
                                    bcode.convert("lusa/sqwn") 
                                	)
        );                             	
/* Aktiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INFINITIV,Verb.AKTIV,
	                               bcode.convert("lu=sai"), 
	                               bcode.convert(""),
	                               bcode.convert(""),
                                   bcode.convert(""),
                                   bcode.convert(""),      
	                               bcode.convert("") 
                               	)
        );                             	
/* Medium Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INFINITIV,Verb.MEDIUM,
                                bcode.convert("lu/sasqai"),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),      
                                bcode.convert("") 
                                	)
        );                             	

// Ten aorist cards for lu/w bring the count from 27 to 37, covering indicative, subjunctive,
// optative, imperative and infinitive in active and middle. Forms repeat across cards: lu=sai is
// the second slot of the middle imperative and the first slot of the active infinitive. A card is
// therefore identified by its tense, mood and voice arguments, not by its form strings. Code that
// searches cards by form text can match more than one.
progSc.changeValue(37);
/* Aktiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.INDIKATIV,Verb.AKTIV,
                                bcode.convert("le/luka"),  
                                bcode.convert("le/lukaj"), 
                                bcode.convert("le/luke"),  
                                bcode.convert("lelu/kamen"), 
                                bcode.convert("lelu/kate"),
                                bcode.convert("lelu/kasi")
                               	)
        );                             	
/* Aktiv pluperf */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PLUPERF,Verb.INDIKATIV,Verb.AKTIV,
                                bcode.convert("e)lelu/kh"),   
                                bcode.convert("e)lelu/khj"),	 
                                bcode.convert("e)lelu/kei"),	 
                                bcode.convert("e)lelu/kemen"),
                                bcode.convert("e)lelu/kete"), 
                                bcode.convert("e)lelu/kesan")
                               	)
        );                             	
/* Aktiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.KONJUNKTIV,Verb.AKTIV,
                                bcode.convert("lelu/kw"),   
                                bcode.convert("lelu/kh|j"),	
                                bcode.convert("lelu/kh|"),	
                                bcode.convert("lelu/kwmen"),
                                bcode.convert("lelu/khte"), 
                                bcode.convert("lelu/kwsi")
                               	)
        );                             	
/* Aktiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.OPTATIV,Verb.AKTIV,
                                bcode.convert("lelu/koimi"),
                                bcode.convert("lelu/koij"),
                                bcode.convert("lelu/koi"),
                                bcode.convert("lelu/koimen"),
                                bcode.convert("lelu/koite"),
                                bcode.convert("lelu/koien")
                               	)
        );                             	
/* Aktiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.INFINITIV,Verb.AKTIV,
                                bcode.convert("leluke/nai"),
                                bcode.convert(""),  
                                bcode.convert(""),  
                                bcode.convert(""), 
                                bcode.convert(""),
                                bcode.convert("")  
                               	)
        );                             	
/* Medium-Passiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.INDIKATIV,Verb.PM,
                                bcode.convert("le/lumai"),  
                                bcode.convert("le/lusai"), 
                                bcode.convert("le/lutai"),  
                                bcode.convert("lelu/meqa"), 
                                bcode.convert("le/lusqe"),
                                bcode.convert("le/luntai")  
                               	)
        );                             	
/* Medium-Passiv pluperf */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PLUPERF,Verb.INDIKATIV,Verb.PM,
                                bcode.convert("e)lelu/mhn"),
                                bcode.convert("e)le/luso"),
                                bcode.convert("e)le/luto"),
                                bcode.convert("e)lelu/meqa"),
                                bcode.convert("e)le/lusqe"),
                                bcode.convert("e)le/lunto")
                               	)
        );                             	
/* Medium-Passiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.KONJUNKTIV,Verb.PM,
                                bcode.convert("lelume/noj w)="),
                                bcode.convert("lelume/noj h|)=j"),
                                bcode.convert("lelume/noj h|)="),
                                bcode.convert("lelume/noi w)=men"),
                                bcode.convert("lelume/noi h)=te"), 
                                bcode.convert("lelume/noi w)=si")
                               	)
        );                             	
/* Medium-Passiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.OPTATIV,Verb.PM,
                                bcode.convert("lelume/noj ei)/hn"), 
                                bcode.convert("lelume/noj ei)/hj"),
                                bcode.convert("lelume/noj ei)/h"),
                                bcode.convert("lelume/noi ei)=men"),
                                bcode.convert("lelume/noi ei)=te"), 
                                bcode.convert("lelume/noi ei)=en")
                               	)
        );                             	
/* Medium-Passiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.IMPERATIV,Verb.PM,
                                bcode.convert(""),  
                                bcode.convert("le/luso"),
                                bcode.convert("lelu/sqw"),
                                bcode.convert(""),
                                bcode.convert("le/lusqe"),     
                                bcode.convert("lelu/sqwn") 
                               	)
        );                             	
/* Medium-Passiv Perfekt */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKT,Verb.INFINITIV,Verb.PM,
                                bcode.convert("lelu/sqai"),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert("")
                               	)
        );                             	
/* Medium-Passiv Perfekt-Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKTFUTUR,Verb.INDIKATIV,Verb.PM,
                                bcode.convert("lelu/somai"),
                                bcode.convert("lelu/sei"),
                                bcode.convert("lelu/setai"),
                                bcode.convert("leluso/meqa"),
                                bcode.convert("lelu/sesqe"),
                                bcode.convert("lelu/sontai")
                               	)
        );                             	
/* Medium-Passiv Perfekt-Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKTFUTUR,Verb.OPTATIV,Verb.PM,
                                bcode.convert("lelusoi/mhn"),
                                bcode.convert("lelu/soio"),
                                bcode.convert("lelu/soito"),
                                bcode.convert("lelusoi/meqa"),
                                bcode.convert("lelu/soisqe"),
                                bcode.convert("lelu/sointo")
                               	)
        );                             	
/* Medium-Passiv Perfekt-Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.PERFEKTFUTUR,Verb.INFINITIV,Verb.PM,
                                bcode.convert("lelu/sesqai"),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert("")
                               	)
        );                             	

progSc.changeValue(51);
/* Passiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INDIKATIV,Verb.PASSIV,
                                bcode.convert("e)lu/qhn"),
                                bcode.convert("e)lu/qhj"),
                                bcode.convert("e)lu/qh"),
                                bcode.convert("e)lu/qhmen"),
                                bcode.convert("e)lu/qhte"),
                                bcode.convert("e)lu/qhsan")
                               	)
        );                             	
/* Passiv Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR,Verb.INDIKATIV,Verb.PASSIV,
                                bcode.convert("luqh/somai"),
                                bcode.convert("luqh/sei"),
                                bcode.convert("luqh/setai"),
                                bcode.convert("luqhso/meqa"),
                                bcode.convert("luqh/sesqe"),
                                bcode.convert("luqh/sontai")
                               	)
        );                             	
/* Passiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.KONJUNKTIV,Verb.PASSIV,
                                bcode.convert("luqw="),
                                bcode.convert("luqh|=j"),
                                bcode.convert("luqh|="),
                                bcode.convert("luqw=men"),
                                bcode.convert("luqh=te"), 
                                bcode.convert("luqw=si")
                               	)
        );                             	
/* Passiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.OPTATIV,Verb.PASSIV,
                                bcode.convert("luqei/hn" ),
                                bcode.convert("luqei/hj" ),
                                bcode.convert("luqei/h"  ),
                                bcode.convert("luqei=men"),
                                bcode.convert("luqei=te" ),
                                bcode.convert("luqei=en"  )
                               	)
        );                             	
/* Passiv Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR,Verb.OPTATIV,Verb.PASSIV,
                                bcode.convert("luqhsoi/mhn" ),
                                bcode.convert("luqh/soio"   ),
                                bcode.convert("luqh/soito"  ),
                                bcode.convert("luqhsoi/meqa"),
                                bcode.convert("luqh/soisqe" ),
                                bcode.convert("luqh/sointo" )
                               	)
        );                             	
/* Passiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.IMPERATIV,Verb.PASSIV,
                                bcode.convert(""),
                                bcode.convert("lu/qhti"),
                                bcode.convert("luqh/tw"),
                                bcode.convert(""),
                                bcode.convert("lu/qhte"),      
                                bcode.convert("luqe/ntwn")
                               	)
        );                             	
/* Passiv Aorist */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.AORIST,Verb.INFINITIV,Verb.PASSIV,
                                bcode.convert("luqh=nai"), 
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert("")
                               	)
        );                             	
/* Passiv Futur */
addKarte(new Verbkarte(bcode.convert("lu/w"),"ich löse", Verb.FUTUR,Verb.INFINITIV,Verb.PASSIV,
                                bcode.convert("luqh/sesqai"), 
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert(""),
                                bcode.convert("")
                               	)
        );                             	

// Eight Verb.PASSIV cards bring the count from 51 to 59. Five are aorist: indicative, subjunctive,
// optative, imperative and infinitive. Three are future: indicative, optative and infinitive. The
// aorist passive imperative follows the same layout as the other imperatives, with the first and
// fourth slots empty.
progSc.changeValue(59);
/* fai/nw */
/* Aktiv Futur */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.INDIKATIV,Verb.AKTIV,
                                bcode.convert("fanw="),
                                bcode.convert("fanei=j"),
                                bcode.convert("fanei="),
                                bcode.convert("fanou=men"), 
                                bcode.convert("fanei=te"),
                                bcode.convert("fanou=si")
                               	)
        );                             	
/* medium Futur */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.INDIKATIV,Verb.MEDIUM,
                                bcode.convert("fanou=mai"),
                                bcode.convert("fanei="),
                                bcode.convert("fanei=tai"),
                                bcode.convert("fanou/meqa"), 
                                bcode.convert("fanei=sqe" ),
                                bcode.convert("fanou=ntai")
                               	)
        );                             	
/* aktiv optativ Futur */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.OPTATIV,Verb.AKTIV,
                                bcode.convert("fanoi/hn"), 
                                bcode.convert("fanoi/hj"),
                                bcode.convert("fanoi/h"),
                                bcode.convert("fanoi=men"), 
                                bcode.convert("fanoi=te" ), 
                                bcode.convert("fanoi=en")  
                               	)
        );                             	
/* medium Optativ Futur */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.OPTATIV,Verb.MEDIUM,
                                bcode.convert("fanoi/mhn"),
                                bcode.convert("fanoi=o"  ),
                                bcode.convert("fanoi=to" ),
                                bcode.convert("fanoi/meqa"),
                                bcode.convert("fanoi=sqe" ),
                                bcode.convert("fanoi=nto" ) 
                               	)
        );                             	
/* Aktiv Futur Infinitiv */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.INFINITIV,Verb.AKTIV,
                                bcode.convert("fanei=n"),
                                bcode.convert(""),  
                                bcode.convert(""),  
                                bcode.convert(""), 
                                bcode.convert(""),
                                bcode.convert("")  
                               	)
        );                             	
/* Medium Futur Infinitiv */
addKarte(new Verbkarte(bcode.convert("fai/nw"),"zeige", Verb.FUTUR,Verb.INFINITIV,Verb.MEDIUM,
                                bcode.convert("fanei=sqai"),
                                bcode.convert(""),  
                                bcode.convert(""),  
                                bcode.convert(""), 
                                bcode.convert(""),
                                bcode.convert("")  
                               	)
        );                             	

// Six future cards of fai/nw bring the count from 59 to 65: indicative, optative and infinitive,
// each active and middle. That equals the 65 passed to setWerte in lade, so the final progress
// value matches size(). A card appended after this call would still be loaded, but it would not be
// counted by any progress update.
progSc.changeValue(65);
}
	/**
	 * Appends at the end of the list. It does not check for duplicates, for null or for type,
	 * since the parameter is Object. Whatever is stored here is exactly what gibKarte later
	 * returns at that position. The method is public, so other code can add cards after lade;
	 * those cards take indices from 65 upward and are not counted in the progress total.
	 */
	public void addKarte(Object k) {
  	  // addElement grows the Vector as needed, so there is no fixed upper limit on the number of
  	  // cards.
  	  karten.addElement(k);
    }
  
    /**
     * Returns the card at position nr in insertion order. After one load, position 0 is the
     * present indicative active of bouleu/w and position 64 the future middle infinitive of
     * fai/nw. The result is typed Object, so a caller that needs Verbkarte methods must cast it.
     * That cast fails with ClassCastException if other code stored a different type through
     * addKarte.
     */
    public Object gibKarte(int nr) {
 	  // elementAt throws ArrayIndexOutOfBoundsException when nr is below 0 or not less than
 	  // size(). Before lade the list is empty, so every index throws. Callers should keep nr
 	  // within 0 to size() - 1.
 	  return karten.elementAt(nr);
    }
 
    /**
     * Number of stored cards: 0 before lade, 65 after one load, and 130 after two, since nothing
     * removes cards. Together with gibKarte it gives the loop bound for walking the whole list.
     */
    public int size() {
 	  // Read live from the Vector, so the count includes any card appended through addKarte after
 	  // lade.
 	  return karten.size();
    }

}
