import javax.microedition.lcdui.Canvas;

/**
 * Canvas subclass whose date state lives in public static fields; ekran1_odate reads them and
 * writes its text into mstr.
 */
public class M extends Canvas implements Runnable
{

    public static int has;
    public static int dhetvm;
    public static int dg;
    public static int dg0;
    public static int dng;
    public static int dng0;
    public static int ds;
    public static int dns;
    public static int flvgod;
    public static int flgleto;
    public static int fltd;
    public static int gg;
    public static int gkoldg;
    public static int gkolng;
    public static int hetvm;
    /**
     * Shared static loop index; ekran1_odate overwrites it in every field-reading loop.
     */
    public static int i;
    public static int krj;
    public static int min;
    public static int mg;
    public static int ls;
    public static int lkrj;
    public static int lkolds;
    public static int lkolns;
    public static int mg0;
    public static int ms;
    /**
     * ekran1_odate writes indexes 0, 1 and 2, so the array needs at least three slots before it is
     * called.
     */
    public static String mstr[];
    public static String st;
    public static int ss;
    public static int sg;
    public static String str;
    public static int svl;

    /**
     * Fills mstr[0] with "2" and rebuilds mstr[1] and mstr[2] as '|'-separated display text.
     * Besides mstr it overwrites str, st, i, hetvm and dhetvm, and may change has.
     */
    public static void ekran1_odate()
        throws Exception
    {
        str = new String("");
        // Maps ds by tens: 1–10 gives 1, 11–20 gives 2, up to 41–50 giving 5. There is no else
        // branch, so for ds outside 1..50 hetvm keeps whatever value it already had.
        if(ds >= 1 & ds <= 10)
            hetvm = 1;
        else
        if(ds >= 11 & ds <= 20)
            hetvm = 2;
        else
        if(ds >= 21 & ds <= 30)
            hetvm = 3;
        else
        if(ds >= 31 & ds <= 40)
            hetvm = 4;
        else
        if(ds >= 41 & ds <= 50)
            hetvm = 5;
        // Pads ds to two digits so that index 1 holds the units digit: 7 becomes "07" and 23 stays
        // "23". This holds only for ds from 0 to 99.
        if(ds <= 9)
            str = new String((new StringBuffer()).append(String.valueOf('0')).append(ds).toString());
        else
            str = new String((new StringBuffer()).append("").append(ds).toString());
        // Units digit of ds, with 0 counted as 10: ds=23 gives 3 and ds=20 gives 10. dhetvm
        // therefore runs 1..10 inside each block of ten that hetvm uses.
        dhetvm = S.parseInt(String.valueOf((char)S.gc(str, 1)));
        if(dhetvm == 0)
            dhetvm = 10;
        // The expression only builds the string "2".
        mstr[0 - 0] = (new StringBuffer()).append("").append(2).toString();
        // mstr[1] starts over here, and every later step only appends to it, so this assignment
        // has to come first. (char)124 is '|', (char)46 is '.', (char)45 is '-' and (char)47 is
        // '/'.
        mstr[1 - 0] = (new StringBuffer()).append("|#SL#13#SB").append(ds).append((char)32)
            .append(kaleddar.strsamesayc(ms, -1)).append((char)124)
            .append("#SM#SB\u041b\u0435\u0442\u043e ").append(ls)
            .append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425. ||")
            .append("#SL#SB#07").append(kaleddar.strsadennedeli2(dns, 1)).append((char)124)
            .append("#SM#SP#00").append(kaleddar.strsadennedeli2(dns, 2))
            .append(" (").append(kaleddar.strsadennedeli2(dns, 3)).append(") ")
            .append("| ")
            .append("#SS#SP#00(1) \u043e\u0431\u0440\u0430\u0437 \u0434\u043d\u044f \u043d\u0435\u0434\u0435\u043b\u0438...")
            .append("|| ")
            .append("#SL#SB#07").append(ds).append(" \u0414\u0435\u043d\u044c").append(" |")
            .append("#SM#SB(").append(strnull(dg0, 2, 1)).append((char)46)
            .append(strnull(mg0, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng0, 0)).append((char)47)
            .append(strnull(dg, 2, 1)).append((char)46)
            .append(strnull(mg, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng, 0)).append("):").append((char)124).toString();

        // Lookup strings hold their fields separated by '#'; pos is the index just past the last read separator
        str = new String(sa_dats.strsaden(ds, ms));
        st = new String("");
        int pos = 0;
        // A lookup result of two characters or fewer is treated as having no fields, so both
        // fields below fall back to their default text.
        if(str.length() > 2)
        {
            // Copies characters up to the first '#', leaving pos just past it. For "ab#cd" st
            // becomes "ab" and pos becomes 3, so the next loop starts at 'c'.
            for(i = 0; str.length() >= i; i++)
            {
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

        }
        // An empty first field is replaced by fixed text so the line is never blank.
        if(st.compareTo("") == 0)
            st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP#00").append(st).append("| ").toString();
        st = new String("");
        if(str.length() > 2)
        {
            // The last field ends at the next '#' or at the final character. pos is not advanced
            // because no field follows.
            for(i = pos; str.length() - 1 >= i && S.gc(str, i) != '#'; i++)
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());

        }
        if(st.compareTo("") == 0)
            st = new String("\u043d\u0435\u0442");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SP#07\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ").append(st).append("| ")
            .append("#SS#SP#00(2) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ")
            .append("#SL#SB#07").append(ms).append(". ").append(kaleddar.strsamesayc(ms, -1)).append("| ")
            .append("#SM#SP#00").append(kaleddar.strsamesayc(ms, 0)).append("|| ")
            .append("#SM#SP#07\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
            .append(hetvm).append("| ")
            .append("#SM#SP\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
            .append(dhetvm).append("| ")
            .append("#SS#SP#00(3) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ").toString();
        // This result carries four '#'-separated fields. The first two are joined with ". " on one
        // line, then one line each for the third and fourth; pos carries over between the loops.
        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
        st = new String("");
        pos = 0;
        for(i = 0; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        // ". " is appended even when the first field is empty.
        st = new String((new StringBuffer()).append(st).append(". ").toString());
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SB#07\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(st).append("| ").toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
            .append(st).append("| ").toString();
        st = new String("");
        // The final field stops at the last index, unlike the loops above.
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
            .append(st).append("| ")
            .append("#SS#SP#00(4) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ").toString();
        // Three fields: the first two are joined with ". ", and the third gets its own line.
        str = new String(epoxa.strsaepoxa(ls, 1));
        st = new String("");
        pos = 0;
        for(i = 0; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        st = new String((new StringBuffer()).append(st).append(". ").toString());
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SB#07\u042d\u043f\u043e\u0445\u0430: ").append(st).append("| ").toString();
        st = new String("");
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
            .append(st).append("| ")
            .append("#SS#SP#00(5) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ")
            .append("#SM#SB#07\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
            .append("| ").toString();
        str = new String(krygolet.strsaleto(lkrj));
        // The first two characters form a two-digit number, and index 2 is skipped. For "12#ab#cd"
        // number is 12, the first field is "ab", and pos ends at 6, where "cd" starts.
        int first = S.gc(str, 0);
        int second = S.gc(str, 1);
        st = new String((new StringBuffer()).append(String.valueOf((char)first)).append((char)second).toString());
        int number = S.parseInt(st);
        st = new String("");
        pos = 3;
        for(i = 3; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP").append(st).append("| ")
            .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
            .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
            .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
            .append("| ").toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        // number prefixes the second text field, not the first.
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP").append(number).append(" - ")
            .append(st).append((char)124).toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
            .append(st).append((char)124).toString();
        st = new String("");
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("\u0426\u0432\u0435\u0442: ").append(st)
            .append((char)124)
            .append("#SS#SP#00(6) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("||").toString();
        // The extra line is added only when dns is 3, 7 or 9.
        if(dns == 3 | dns == 7 | dns == 9)
        {
            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
                .append("#SL#SP#07\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a")
                .append((char)124)
                .append("#SS#SP#00(7) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
                .append("||").toString();
        }
        str = new String((new StringBuffer()).append("").append(posts.strposts(ds, ms)).toString());
        // An empty result adds no lines. Otherwise its first two '#'-separated fields are shown as
        // two lines.
        if(str.length() > 0)
        {
            st = new String("");
            pos = 0;
            for(i = 0; str.length() >= i; i++)
            {
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SB#07").append(st).append((char)124).toString();
            st = new String("");
            for(i = pos; str.length() - 1 >= i; i++)
            {
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SL#SB").append(st).append((char)124)
                .append("#SS#SP#00(8) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
                .append("||").toString();
        }
        // Added only when svl equals exactly 16.
        if(svl == 16)
        {
            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
                .append("#SM#SP#07\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u041b\u0435\u0442\u043e")
                .append("||").toString();
        }
        // When has is 0 and min is in 0..143, has is rewritten to 16. The change stays in the
        // static field after this method returns.
        if(has == 0 & (min >= 0 & min <= 143))
            has = 16;
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SL#SB#13\u0412\u0440\u0435\u043c\u044f: ")
            .append(strnull(has, 2, 1)).append((char)58).append(strnull(min, 3, 1)).append((char)124)
            .append("#SS#SP#00(9) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("||").toString();
        st = new String("");
        // ss values 1 and 2 get their own labels; any other value, including 0, gets the third
        // label. The sg branch below instead has four labels.
        if(ss == 1)
            st = new String("\u041e\u0441\u0435\u043d\u044c");
        else
        if(ss == 2)
            st = new String("\u0417\u0438\u043c\u0430");
        else
            st = new String("\u0412\u0435\u0441\u043d\u0430");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SP#07\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0441\u0435\u0437\u043e\u043d: ")
            .append("").append("").append(st).append("|| ")
            .append("#SM#SP#07\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u043e\u0432\u043e\u043b\u0435\u0442\u0438\u044f: ")
            .append(lkolns).append("| ")
            .append("#SM#SP#07\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u043e\u0432\u043e\u043b\u0435\u0442\u0438\u044f: ")
            .append(lkolds).append("| ")
            .append("#SM#SP#00").append("|| ").toString();
        // mstr[2] is rebuilt from scratch, in the same way as mstr[1] above.
        mstr[2 - 0] = (new StringBuffer())
            .append("|#SL#SB#13\u0413\u0440\u0438\u0433\u043e\u0440\u0438\u0430\u043d\u0441\u043a\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435:")
            .append("|| ")
            .append("#SM#SP#00\u0414\u0435\u043d\u044c: ").append(strnull(dg0, 2, 1)).append((char)46)
            .append(strnull(mg0, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng0, 0)).append((char)47)
            .append(strnull(dg, 2, 1)).append((char)46)
            .append(strnull(mg, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng, 0)).append("| ").toString();
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
            .append("#SM#SP#00\u041c\u0435\u0441\u044f\u0446: ").append(kaleddar.strgrmesayc(mg)).append("| ")
            .append("#SM#SP#00").append(gg).append(" \u0433\u043e\u0434 \u043e\u0442 \u0420.\u0425.")
            .append("|| ").toString();
        // This line appears only when flvgod is non-zero.
        if(flvgod != 0)
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0412\u0438\u0441\u043e\u043a\u043e\u0441\u043d\u044b\u0439 \u0433\u043e\u0434")
                .append("|| ").toString();
        st = new String("");
        // sg values 1, 2 and 3 get their own labels; every other value falls to the fourth.
        if(sg == 1)
            st = new String("\u041e\u0441\u0435\u043d\u044c");
        else
        if(sg == 2)
            st = new String("\u0417\u0438\u043c\u0430");
        else
        if(sg == 3)
            st = new String("\u0412\u0435\u0441\u043d\u0430");
        else
            st = new String("\u041b\u0435\u0442\u043e");
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
            .append("#SM#SP#00\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0441\u0435\u0437\u043e\u043d: ")
            .append("").append("").append(st).append("|| ").toString();
        // Week and day are shown as a pair "a/b". When fltd is non-zero the pair is (n-1)/n, so
        // gkoldg=45 shows "44/45". When fltd is zero it is n/(n+1), so gkoldg=45 shows "45/46".
        if(fltd != 0)
        {
            // With fltd set, the week pair is (gkolng-1)/gkolng only when dng is 1; any other dng
            // shows gkolng/gkolng.
            if(dng == 1)
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                    .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                    .append(gkolng - 1).append((char)47).toString();
            else
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                    .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                    .append(gkolng).append((char)47).toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng).append("| ").toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkoldg - 1).append((char)47).append(gkoldg).append("|| ").toString();
        } else
        {
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkolng).append((char)47).toString();
            // With fltd clear, the week pair is gkolng/(gkolng+1) only when dng0 is 7; any other
            // dng0 shows gkolng/gkolng.
            if(dng0 == 7)
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng + 1).append("| ").toString();
            else
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng).append("| ").toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkoldg).append((char)47).append(gkoldg + 1).append("|| ").toString();
        }
        st = new String("");
        // Any non-zero flgleto selects the first label; zero selects the second.
        if(flgleto != 0)
            st = new String("\u041b\u0435\u0442\u043d\u0435\u0435 \u0432\u0440\u0435\u043c\u044f");
        else
            st = new String("\u0417\u0438\u043c\u043d\u0435\u0435 \u0432\u0440\u0435\u043c\u044f");
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append("#SM#SP#00\u041f\u0435\u0440\u0438\u043e\u0434: ")
            .append("").append("").append(st).append("| ")
            .append("#SM#SP#00").append("||| ")
            .append("#SS#SB#00\u0414\u043b\u044f \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438| \u0441\u043c. \u0421\u0410\u0412-\u041e\u0431\u0435\u0440\u0435\u0433\u043e\u0432\u043e\u0435 \u0427\u0438\u0441\u043b\u043e \u0416\u0438\u0437\u043d\u0438...")
            .append((char)124)
            .append("#SM#SP#00").append("| ").toString();
    }
}
