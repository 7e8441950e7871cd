import javax.microedition.lcdui.Canvas;

public class M extends Canvas implements Runnable {
	public static int dhetvm;
    public static int flgleto;

    public static int flvgod;
    public static int fltd;
    public static int hetvm;
    /**
     * Serves as the loop counter in ekran1_odate; after that method it holds the index where its
     * last loop stopped.
     */
    public static int i;
    public static String[] mstr;
    public static String str;
    public static String st;
    public static int td_gg;
    public static int td_dg;
    public static int td_dng;
    public static int td_dg0;
    public static int td_dng0;
    public static int td_ds;
    public static int td_dns;
    public static int td_mg;
    public static int td_koldg;
    public static int td_kolng;
    public static int td_kolds;
    public static int td_krj;
    public static int td_kolns;
    public static int td_ls;
    public static int td_lkrj;
    public static int td_mg0;
    public static int td_ms;
    public static int td_svl;
    public static int td_ss;
    public static int td_sg;

    /**
     * Rebuilds the display texts mstr[0], mstr[1] and mstr[2] from the static td_* and fl* fields.
     * mstr must already hold at least three slots. The static str, st, i, hetvm and dhetvm are
     * used as scratch space, so after the call they hold only what its last steps left there.
     */
    public static void ekran1_odate() throws Exception {
    	str = new String("");
    	// Each comparison yields 0xFFFFFFFF (all bits set) or 0, so ANDing two of them is non-zero
    	// only when both hold. td_ds = 15 fails 1..10 and passes 11..20, giving hetvm = 2. A td_ds
    	// outside 1..50 matches no branch and leaves hetvm at whatever it held before.
    	if (       ((td_ds >= 1	? 	0xFFFFFFFF : 0)
    		&	   (td_ds <= 10	? 	0xFFFFFFFF : 0)) != 0) {hetvm = 1;
    	} else if (((td_ds >= 11	? 	0xFFFFFFFF : 0)
        	&	   (td_ds <= 20	? 	0xFFFFFFFF : 0)) != 0) {hetvm = 2;
        } else if (((td_ds >= 21	? 	0xFFFFFFFF : 0)
            &	   (td_ds <= 30	? 	0xFFFFFFFF : 0)) != 0) {hetvm = 3;
        } else if (((td_ds >= 31	? 	0xFFFFFFFF : 0)
            &	   (td_ds <= 40	? 	0xFFFFFFFF : 0)) != 0) {hetvm = 4;
        } else if (((td_ds >= 41	? 	0xFFFFFFFF : 0)
            &	   (td_ds <= 50	? 	0xFFFFFFFF : 0)) != 0) {hetvm = 5;
        }
        // день дополняется нулём до двух знаков, второй знак - день в четверти
    	if ((td_ds <= 9	? 0xFFFFFFFF : 0) != 0){// 1-9
	        // Padding gives days 1-9 the same two-character length as days 10-50, so index 1, read
	        // below, is always inside str.
	        str = new String(new StringBuffer().append(String.valueOf('0')).append(td_ds).toString());
	    }else{	// 10-50
		    str = new String(new StringBuffer().append("").append(td_ds).toString());
        } //<else><if>
        
    	dhetvm = S.parseInt(String.valueOf((char)S.gc(str, 1)));
	    // A zero here is replaced by 10, so dhetvm runs 1..10 and is never 0.
	    if ((dhetvm	==	0	? 0xFFFFFFFF : 0) != 0){
	        dhetvm = 10;
	    } //<if>
    	
	    mstr[0 - 0] = new StringBuffer().append("").append((1+1)).toString();
        // Assigned, not appended, so mstr[1] starts over on every call; every later line appends
        // to it.
        mstr[1 - 0] = new StringBuffer().append("|#SL#").append("13").append("#SB").toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append(td_ds).toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append((char)' ').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(td_ms, -1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append((char)'|').toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SB").append("Лето ").append(td_ls).append(" от С.М.З.Х. ||").toString();
	     //Утолочение дня
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL").append("#SB").append("#07").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(td_dns, 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append((char)'|').toString();
       mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP").append("#00").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(td_dns, 2)).toString();
       mstr[1] = new StringBuffer().append(mstr[1]).append(" (").toString();
       mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(td_dns, 3)).toString();
       mstr[1] = new StringBuffer().append(mstr[1]).append(") ").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SS").append("#SP#00").append("(1) образ дня недели...").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL").append("#SB").append("#07").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(td_ds).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(" День").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(" |").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SB").append("(").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(td_dg0, '\2', 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('.').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(td_mg0, '\2', 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('-').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strgrdennedeli(td_dng0, 0)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('/').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(td_dg, '\2', 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('.').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(td_mg, '\2', 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('-').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strgrdennedeli(td_dng, 0)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("):").toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append((char)'|').toString();


	    str = new String(sa_dats.strsaden(td_ds, td_ms));
	    st = new String("");
	    int next=0;
	    // A result of length 2 or less is not parsed at all; st stays empty and the no-data text
	    // below is shown.
	    if ((str.length() > 2 	? 0xFFFFFFFF : 0) != 0) {
	        for (i = 0; (str.length()	>= i); i = i + 1) {
	            // next is bumped before the '#' test, so when the loop breaks at index k, next is
	            // k + 1, the first index after the separator. For example, a break at i = 2 leaves
	            // next = 3, which is where the following loop starts.
	            ++next;
	            if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        	st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	        } //<for>
	    } //<if>
	    if ((st.compareTo("") 	 == 0	? 0xFFFFFFFF : 0) != 0) {
	        st = new String("Данных нет");
	    } //<if>

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP#00").append(st).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	    
	    st = new String("");
	    if ((str.length() > 2 	? 0xFFFFFFFF : 0) != 0) {
	    	// Resumes where the first loop stopped and does not advance next, since no field is
	    	// read after this one.
	    	for (i = next; (str.length() - 1	>= i); i = i + 1) {
            if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        	st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	        } //<for>
	    } //<if>
	    if ((st.compareTo("") 	 == 0	? 0xFFFFFFFF : 0) != 0) {
	        st = new String("нет");
	    } //<if>

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP#07").append("Атрибут дня: ").append(st).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SS").append("#SP#00").append("(2) дополнительно...").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL").append("#SB").append("#07").toString();
	 	mstr[1] = new StringBuffer().append(mstr[1]).append(td_ms).toString();
		mstr[1] = new StringBuffer().append(mstr[1]).append(". ").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(td_ms, -1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();

		mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP#00").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(td_ms, 0 )).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();

	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP#07").append("Четверть месяца: ").append(hetvm).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SP").append("День в четверти: ").append(dhetvm).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00").append("(3) дополнительно...").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();

	    
	    str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
	    st = new String("");
	    next=0;
	    
	    
	    // This text is read as four '#'-separated fields in order. The first two are joined for
	    // the Чертог line, the third follows Бог-Покровитель and the fourth Священное дерево. Each
	    // loop resumes at next, so the loops must keep this order.
	    for (i = 0; (str.length()					>=	i); i = i + 1) {
	    	++next;
	    	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	    } //<for>

	    // The first two fields are joined with ". " into one value; the separator is added even
	    // when the first field is empty.
	    st = new String(new StringBuffer().append(st).append(". ").toString());

	    for (i = next; (str.length()					>=	i); i = i + 1) {
	    	++next;
	    	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	    } //<for>
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").append("Чертог:  ").append(st).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();

	    
	    st = new String("");
	    
	      for (i = next; (str.length()					>=	i); i = i + 1) {
	      	++next;
	      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	      } //<for>
	      
	      
	      mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").append(st).toString();
	      mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	      
	      st = new String("");
	      
	      // The last field needs no next update because nothing is read after it.
	      for (i = next; (str.length() - 1				>=	i); i = i + 1) {
	          if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	            st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	        } //<for>
	        
	        mstr[1] = new StringBuffer().append(mstr[1]).append("Священное дерево: ").append(st).toString();
	        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	        
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00").append("(4) дополнительно...").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
	    
	    
	    // Same layout as the month text but with three fields: the first two joined for Эпоха and
	    // the third for Бог-Покровитель.
	    str = new String(epoxa.strsaepoxa(td_ls, 1));
	    st = new String("");
	    next=0;
	    
	    
	    for (i = 0; (str.length()					>=	i); i = i + 1) {
	    	++next;
	    	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	    } //<for>

	    st = new String(new StringBuffer().append(st).append(". ").toString());

	    for (i = next; (str.length()					>=	i); i = i + 1) {
	    	++next;
	    	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	        st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	    } //<for>
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").append("Эпоха: ").append(st).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();

	    
	    st = new String("");
	    
	      for (i = next; (str.length() - 1				>=	i); i = i + 1) {
	      	++next;
	      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	      } //<for>
	      
	      
	      mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").append(st).toString();
	      mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	      
	      mstr[1] = new StringBuffer().append(mstr[1]).append("#SS").append("#SP#00").append("(5) дополнительно...").toString();
	      mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
	      
	      
	      //Лето в круге жизни
	      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SB#07").append("Лето в Круге Жизни:").append("| ").toString();
	      // Layout read below: positions 0 and 1 are parsed into f and position 2 is skipped. Then
	      // come four '#'-separated fields, for the Круг Жизни line, the Круг Лет line, Стихия and
	      // Цвет, in that order.
	      str = new String(krygolet.strsaleto(td_lkrj));
	      // первые два символа строки - номер лета в круге лет
	      int m = S.gc(str, 0);
		  int n = S.gc(str, 1);

		  st = new String(new StringBuffer().append(String.valueOf((char)m)).append((char)n).toString());
		  int f = S.parseInt(st);
	      st = new String("");
	      // next must equal the start index of the loop below, here 3, so it again ends one past
	      // the index where that loop breaks. Positions 0 and 1 went into f and position 2 is
	      // passed over.
	      next = 3;
	      
	      for (i = 3; (str.length()								>=	i); i = i + 1) {
		      	++next;
		      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
		          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
		      } //<for>
		      
		      
		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(st).append("| ").toString();
	      
	      
	      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Круг Жизни:").append("| ").toString();
	      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(td_krj).append(" от С.М.З.Х.").append("| ").toString();
	      
	      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Лето в Круге Лет:").append("| ").toString();
	      st = new String("");
	      
	      for (i = next; (str.length()								>=	i); i = i + 1) {
		      	++next;
		      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
		          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
		      } //<for>
		      
		      
		      // The number parsed from the first two positions is printed ahead of the second
		      // field.
		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(f).append(" - ").append(st).append((char)'|').toString();	     

	       //Стихия
	       st = new String("");
	       
	       
	       for (i = next; (str.length()															>=	i); i = i + 1) {
			      	++next;
			      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
			          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
			      } //<for>
			      
			      
			      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Стихия: ").append(st).append((char)'|').toString();
	       
		      //Цвет
		       st = new String("");
		       
		       
		       for (i = next; (str.length() - 1																	>=	i); i = i + 1) {
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("Цвет: ").append(st).append((char)'|').toString();
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00").append("(6) дополнительно...").append("||").toString();
		      
		      // The three test results are ORed, so this block is added when td_dns is 3, 7 or 9
		      // and for no other value.
		      if (
						((td_dns					==	3		? 0xFFFFFFFF : 0)
					|	 (td_dns					==	7		? 0xFFFFFFFF : 0)
					|	 (td_dns					==	9		? 0xFFFFFFFF : 0)) != 0) {
				      
			      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SP#07").append("ОДНОДНЕВНОЙ ПОСТЪ").append((char)'|').append("#SS#SP#00").append("(7) дополнительно...").append("||").toString();		      
		      }
		      
		      str = new String(new StringBuffer().append("").append(posts.strposts(td_ds,td_ms)).toString());
		      // Section (8) is added only for a non-empty posts text, just as (7) appears only for
		      // the days above. The printed numbering can therefore jump from (6) to (8), or stop
		      // at (6).
		      if ((str.length() > 0												 	? 0xFFFFFFFF : 0) != 0) {
		           
		    	  st = new String("");
		    	  next = 0;
		    	  
		    	  for (i = 0; (str.length()																>=	i); i = i + 1) {
				      	++next;
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").append(st).append((char)'|').toString();
		    	  
		    	  
		          st = new String("");
		          
		          // The first field became the heading; this one is read up to the next '#' or the
		          // end of str.
		          for (i = next; (str.length() - 1												>=	i); i = i + 1) {
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
		          
		          mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").append(st).append((char)'|').append("#SS#SP#00").append("(8) дополнительно...").append("||").toString();		      
		      }		      
		      
		      // Added only when td_svl is exactly 16.
		      if ((td_svl   == 16	? 0xFFFFFFFF : 0) != 0) {//Сокролето
		    	  
			      
			      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07").append("Священное Лето").append("||").toString();		      
			      
			      
		      }
		      
		      st = new String("");
		      
		      // Only 1 and 2 have their own text; every other td_ss value, 0 included, shows
		      // Весна.
		      if ((td_ss   == 1	? 0xFFFFFFFF : 0) != 0) {
		    	  st = new String("Оусень");
		      } else {
		    	  if ((td_ss   == 2	? 0xFFFFFFFF : 0) != 0) {
		    		  st = new String("Зима");
		    	  } else {
		    		  st = new String("Весна");
		    	  };
		      };
		      
		      
		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07").append("Природный сезон: ").append("").append("").append(st).append("|| ").toString();		      
		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07").append("Неделя от Новолетия: ").append(td_kolns).append("| ").toString();
  		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07").append("День от Новолетия: ").append(td_kolds).append("| ").toString();
  		    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#00").append("|| ").toString();
  		    
  		    
  		  // Assigned, not appended, so mstr[2] is rebuilt from scratch on every call.
  		  mstr[2] = new StringBuffer().append("|#SL#SB#13Григорианские данные:").append("|| ").toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00День: ").toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_dg0, '\2', 1)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append('.').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_mg0, '\2', 1)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append('-').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrdennedeli(td_dng0, 0)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append('/').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_dg, '\2', 1)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append('.').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_mg, '\2', 1)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append('-').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrdennedeli(td_dng, 0)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
		    
		    // fltd picks which stored date is shown as current: non-zero uses td_dg, td_mg and
		    // td_dng, zero uses td_dg0, td_mg0 and td_dng0.
		    if (fltd   != 0){
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Текущий: ").append(strnull(td_dg, '\2', 1)).toString();
			    // (char)46 is '.' and (char)45 is '-', the same separators the date line above
			    // writes as literals.
			    mstr[2] = new StringBuffer().append(mstr[2]).append((char)46).toString();
			    mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_mg, '\2', 1)).toString();
			    mstr[2] = new StringBuffer().append(mstr[2]).append((char)45).toString();
			    mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrdennedeli(td_dng, 0)).toString();
			    mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();    
		    }else{
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Текущий: ").append(strnull(td_dg0, '\2', 1)).toString();
		    	mstr[2] = new StringBuffer().append(mstr[2]).append((char)46).toString();
		    	mstr[2] = new StringBuffer().append(mstr[2]).append(strnull(td_mg0, '\2', 1)).toString();
		    	mstr[2] = new StringBuffer().append(mstr[2]).append((char)45).toString();
		    	mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrdennedeli(td_dng0, 0)).toString();    
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();  
		    }
		    
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Месяц: ").append(kaleddar.strgrmesayc(td_mg)).toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append("| ").append("#SM#SP#00").append(td_gg).append(" год от Р.Х.").append("|| ").toString();
		    
		    // The leap-year line appears only for a non-zero flvgod.
		    if (flvgod  	!= 0){
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Високосный год").append("|| ").toString();
		    }
		    
		    
		    st = new String("");
		      
		      // td_sg has four outcomes: 1, 2, 3, and any other value, 0 included, which shows
		      // Лето.
		      if ((td_sg   == 1	? 0xFFFFFFFF : 0) != 0) {
		    	  st = new String("Осень");
		      } else {
		    	  if ((td_sg   == 2	? 0xFFFFFFFF : 0) != 0) {
		    		  st = new String("Зима");
		    	  } else {
		    		  if ((td_sg   == 3	? 0xFFFFFFFF : 0) != 0) {
			    		  st = new String("Весна");
			    	  } else {
			    		  st = new String("Лето");  
			    	  }
		    	  };
		      };
		    
		    
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("Природный сезон: ").append("").append("").append(st).append("|| ").toString();		      
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("Неделя от Начала Года: ").append(td_kolng).append("| ").toString();
	        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("День от Начала Года: ").append(td_koldg).append("|| ").toString();
	        
	        
            st = new String("");
            
            // Any non-zero flgleto selects the summer-time text; zero selects the winter-time
            // text.
            if ((flgleto   != 0 	? 0xFFFFFFFF : 0) != 0) {
	        	  st = new String("Летнее время");
	          } else {
	        	  st = new String("Зимнее время");
	          };
            
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("Период: ").append("").append("").append(st).append("| ").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("||| ").toString();
		    
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SS#SB#00").append("Для дополнительной информации").append("| ").append("см. САВ-Каляды Даръ...").append((char)'|').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00| ").toString();
		    
		    
    } //<ekran1_odate>


}
