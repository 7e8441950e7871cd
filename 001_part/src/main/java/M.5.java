import javax.microedition.lcdui.Canvas;

/**
 * Holds the calendar state as static fields and builds the text of the date screens from it.
 * Nothing here initialises these fields. ekran1_odate reads them and overwrites only hetvm,
 * dhetvm, i, str, st and mstr.
 */
public class M extends Canvas implements Runnable {
    public static int hetvm;
    public static int dhetvm;
    public static int dg;
    public static int dg0;
    public static int dng;
    public static int dng0;
    public static int dns;
    public static int flvgod;
    public static int flgleto;
    public static int ds;
    public static int fltd;
    public static int gg;
    public static int gkoldg;
    public static int gkolng;
    public static int i;
    public static int krj;
    public static int mg;
    public static int ls;
    public static int lkrj;
    public static int lkolds;
    public static int lkolns;
    public static int mg0;
    public static int ms;
    /**
     * Must hold at least three slots, because ekran1_odate writes indexes 0, 1 and 2. A shorter or
     * null array makes it throw before anything is written to mstr[1].
     */
    public static String[] mstr;
    public static String st;
    public static int ss;
    public static int sg;
    public static String str;
    public static int svl;

    /**
     * Rebuilds mstr[0], mstr[1] and mstr[2] from the current static fields. mstr[1] gets the day,
     * month, year and circle data, and mstr[2] gets the Gregorian data. Every piece is appended in
     * display order, so moving a statement moves its text on screen. All work goes through the
     * static i, str and st, so calls must not overlap, and those fields hold leftovers afterwards.
     */
    public static void ekran1_odate() throws Exception {
        str = new String("");
        // Each test has the form (cond ? 0 : -1), which is -1 when cond is false. ANDing two such
        // masks gives nonzero only when both conditions are false, so this branch means 1 <= ds <=
        // 10. The five branches split days 1..50 into ten-day quarters, so ds 27 gives hetvm 3. A
        // ds outside 1..50 matches no branch, and hetvm keeps its value from the previous call.
        if (((ds < 1 ? 0 : -1) & (ds > 10 ? 0 : -1)) != 0) {
            hetvm = 1;
        } else if (((ds < 11 ? 0 : -1) & (ds > 20 ? 0 : -1)) != 0) {
            hetvm = 2;
        } else if (((ds < 21 ? 0 : -1) & (ds > 30 ? 0 : -1)) != 0) {
            hetvm = 3;
        } else if (((ds < 31 ? 0 : -1) & (ds > 40 ? 0 : -1)) != 0) {
            hetvm = 4;
        } else if (((ds < 41 ? 0 : -1) & (ds > 50 ? 0 : -1)) != 0) {
            hetvm = 5;
        }
        // Pads single-digit days with a leading '0' so str always has at least two characters and
        // index 1 below exists. For example, 7 becomes "07" and 27 stays "27".
        if ((ds > 9 ? 0 : -1) != 0) {
            str = new String(new StringBuffer().append(String.valueOf('0')).append(ds).toString());
        } else {
            str = new String(new StringBuffer().append("").append(ds).toString());
        }
        dhetvm = S.parseInt(String.valueOf((char) S.gc(str, 1)));
        // A zero is replaced by 10, so dhetvm never ends up 0 and stays in step with the ten-day
        // ranges used for hetvm.
        if ((dhetvm != 0 ? 0 : -1) != 0) {
            dhetvm = 10;
        }
        mstr[0] = new StringBuffer().append("").append(2).toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("|#SL#13#SB").append(ds).toString()).append(' ').toString()).append(kaleddar.strsamesayc(ms, -1)).toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append('|').toString()).append("#SM#SB").append("Лето ").append(ls).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(" от С.М.З.Х. ||").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(dns, 1)).toString()).append('|').toString()).append("#SM#SP#00").toString()).append(kaleddar.strsadennedeli2(dns, 2)).toString()).append(" (").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(dns, 3)).toString()).append(") ").toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(1) образ дня недели...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(ds).toString()).append(" День").toString()).append(" |").toString()).append("#SM#SB(").toString();
        // The same dg0/mg0 and dg/mg date pair is built again for mstr[2]. Changing the format
        // here leaves that copy unchanged.
        mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(dg0, 2, 1)).append('.').append(strnull(mg0, 2, 1)).append('-').append(kaleddar.strgrdennedeli(dng0, 0)).append('/').append(strnull(dg, 2, 1)).append('.').append(strnull(mg, 2, 1)).append('-').append(kaleddar.strgrdennedeli(dng, 0)).append("):").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        // Source strings hold '#'-separated fields that are read one after another.
        str = new String(sa_dats.strsaden(ds, ms));
        st = new String("");
        // Counts every character the scan consumes, the closing '#' included, so after the loop it
        // is the index where the second field starts. For "ab#cd" the loop stops at i = 2 with
        // attrStart = 3, the index of 'c'.
        int attrStart = 0;
        // Strings of two characters or fewer are not parsed at all. Both fields then stay empty,
        // and the placeholders below are shown.
        if ((str.length() <= 2 ? 0 : -1) != 0) {
            i = 0;
            while (str.length() >= i) {
                attrStart++;
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
        }
        // Nonzero when st equals "", i.e. the first field was empty or the source was too short.
        // The screen then shows "Данных нет" instead of an empty entry.
        if ((st.compareTo("") != 0 ? 0 : -1) != 0) {
            st = new String("Данных нет");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SP#00").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        if ((str.length() <= 2 ? 0 : -1) != 0) {
            i = attrStart;
            // The length check is evaluated first. The scan therefore stops at the end of the
            // string when no further '#' follows, and at the next '#' otherwise.
            while (str.length() - 1 >= i && (S.gc(str, i) != 35 ? 0 : -1) == 0) {
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
        }
        // An empty second field is shown as "нет".
        if ((st.compareTo("") != 0 ? 0 : -1) != 0) {
            st = new String("нет");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SP#07Атрибут дня: ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(2) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(ms).toString()).append(". ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(ms, -1)).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#00").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(ms, 0)).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Четверть месяца: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(hetvm).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append("День в четверти: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(dhetvm).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(3) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        // This source has no length guard. It is read as four '#'-separated fields: two joined
        // under Чертог, then Бог-Покровитель, then Священное дерево. Each ...End counter ends one
        // past the '#' that closed its field, which is where the next scan starts.
        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
        st = new String("");
        int hallEnd = 0;
        i = 0;
        while (str.length() >= i) {
            hallEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        // The first two fields are joined on one line as "first. second".
        st = new StringBuffer().append(st).append(". ").toString();
        int hallNameEnd = hallEnd;
        i = hallEnd;
        while (str.length() >= i) {
            hallNameEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SB#07Чертог:  ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        int godEnd = hallNameEnd;
        i = hallNameEnd;
        while (str.length() >= i) {
            godEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        i = godEnd;
        // The last field uses length - 1 as its bound, so it runs to the end of the string when no
        // '#' follows.
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Священное дерево: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(4) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        // Same layout with three fields: the first two are joined for Эпоха, and the third is
        // shown as Бог-Покровитель.
        str = new String(epoxa.strsaepoxa(ls, 1));
        st = new String("");
        int epochEnd = 0;
        i = 0;
        while (str.length() >= i) {
            epochEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        st = new StringBuffer().append(st).append(". ").toString();
        int epochNameEnd = epochEnd;
        i = epochEnd;
        while (str.length() >= i) {
            epochNameEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SB#07Эпоха: ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        i = epochNameEnd;
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(5) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07Лето в Круге Жизни:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        str = new String(krygolet.strsaleto(lkrj));
        // The first two characters hold the year number within the circle.
        int digit1 = S.gc(str, 0);
        int digit2 = S.gc(str, 1);
        st = new String(new StringBuffer().append(String.valueOf((char) digit1)).append((char) digit2).toString());
        int yearNumber = S.parseInt(st);
        st = new String("");
        // Field scanning starts at index 3, so the character at index 2 is never read. The
        // following fields are the year text, the value printed after yearNumber, Стихия and Цвет,
        // in that order. Indexes 0 and 1 above are read without a length check.
        int yearEnd = 3;
        i = 3;
        while (str.length() >= i) {
            yearEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Круг Жизни:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(krj).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(" от С.М.З.Х.").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Лето в Круге Лет:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        int rangeEnd = yearEnd;
        i = yearEnd;
        while (str.length() >= i) {
            rangeEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        // Printed as "yearNumber - field", so the number taken from the first two characters comes
        // before the second field.
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(yearNumber).toString()).append(" - ").toString()).append(st).toString()).append('|').toString();
        st = new String("");
        int elementEnd = rangeEnd;
        i = rangeEnd;
        while (str.length() >= i) {
            elementEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SBСтихия: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        st = new String("");
        i = elementEnd;
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Цвет: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(6) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        // Here the masks are ORed, so the block runs when dns is 3, 7 or 9.
        if (((dns != 3 ? 0 : -1) | (dns != 7 ? 0 : -1) | (dns != 9 ? 0 : -1)) != 0) {
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SP#07ОДНОДНЕВНОЙ ПОСТЪ").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(7) дополнительно...").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        str = new String(new StringBuffer().append("").append(posts.strposts(ds, ms)).toString());
        // The entry from posts is added only when the string is non-empty. It holds two fields,
        // shown in two different styles.
        if ((str.length() <= 0 ? 0 : -1) != 0) {
            st = new String("");
            int postEnd = 0;
            i = 0;
            while (str.length() >= i) {
                postEnd++;
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            st = new String("");
            i = postEnd;
            while (str.length() - 1 >= i) {
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(8) дополнительно...").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        if ((svl != 16 ? 0 : -1) != 0) {
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Священное Лето").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        st = new String("");
        // ss has three outcomes. 1 and 2 give autumn and winter, and every other value, 0 and
        // out-of-range ones included, shows "Весна". The sg block below has a fourth case, where
        // values other than 1..3 show "Лето".
        if ((ss != 1 ? 0 : -1) != 0) {
            st = new String("Осень");
        } else if ((ss != 2 ? 0 : -1) != 0) {
            st = new String("Зима");
        } else {
            st = new String("Весна");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Природный сезон: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append("").toString()).append("").toString()).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Неделя от Новолетия: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(lkolns).toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07День от Новолетия: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(lkolds).toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#00").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[2] = new StringBuffer().append("|#SL#SB#13").append("Григорианские данные:").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("День: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append(strnull(dg0, 2, 1)).toString()).append('.').toString()).append(strnull(mg0, 2, 1)).toString()).append('-').toString()).append(kaleddar.strgrdennedeli(dng0, 0)).toString()).append('/').toString()).append(strnull(dg, 2, 1)).toString()).append('.').toString()).append(strnull(mg, 2, 1)).toString()).append('-').toString()).append(kaleddar.strgrdennedeli(dng, 0)).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Месяц: ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrmesayc(mg)).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(gg).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(" год от Р.Х.").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        if (flvgod != 0) {
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("Високосный год").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        }
        st = new String("");
        if ((sg != 1 ? 0 : -1) != 0) {
            st = new String("Осень");
        } else if ((sg != 2 ? 0 : -1) != 0) {
            st = new String("Зима");
        } else if ((sg != 3 ? 0 : -1) != 0) {
            st = new String("Весна");
        } else {
            st = new String("Лето");
        }
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Природный сезон: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("").toString()).append("").toString()).append(st).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        // With fltd set, the week and day counts are printed as a pair ending at gkolng and
        // gkoldg; otherwise as a pair starting at them. With gkoldg 60 that gives "59/60" versus
        // "60/61". The week pair differs only when dng is 1 in the first branch, or dng0 is 7 in
        // the second. On other days both week numbers are the same.
        if (fltd != 0) {
            if ((dng != 1 ? 0 : -1) != 0) {
                mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
                mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng - 1).toString()).append('/').toString();
            } else {
                mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
                mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append('/').toString();
            }
            mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append("| ").toString();
            mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString()).append("День от Начала Года: ").toString()).append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("").append(gkoldg - 1).toString()).append('/').toString()).append(gkoldg).toString()).append("|| ").toString()).toString();
        } else {
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
            mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append('/').toString();
            if ((dng0 != 7 ? 0 : -1) != 0) {
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng + 1).toString()).append("| ").toString();
            } else {
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append("| ").toString();
            }
            mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString()).append("День от Начала Года: ").toString()).append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("").append(gkoldg).toString()).append('/').toString()).append(gkoldg + 1).toString()).append("|| ").toString()).toString();
        }
        st = new String("");
        if (flgleto != 0) {
            st = new String("Летнее время");
        } else {
            st = new String("Зимнее время");
        }
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Период: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("").toString()).append("").toString()).append(st).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("||| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SS#SB#00").append("Для дополнительной информации| см. САВ-Часы...").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append('|').toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
    }
}
