import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {
    public static Random RNG;
    public static Image I;
    public static M T;
    public static Graphics G;
    public static int KC;
    public static int KP;
    public static int[] IC;
    public static int keycode;
    public static int hgr;
    public static int has;
    public static int data;
    public static Command cmdcl;
    public static Command cmdabout;
    public static Command cmdquit;
    public static Command cmdhelp;
    public static Command cmdgraf;
    public static Command cmdlicen;
    public static Command cmdvdati;
    public static Command cmdsetup;
    public static Command cmdvsadati;
    public static int fldenroj;
    public static int dhetvm;
    public static int dg;
    public static int dg0;
    public static int dng;
    public static int dng0;
    public static int ds;
    public static int dns;
    public static int flvgod;
    public static int flgleto;
    public static int flerror;
    public static int fltd;
    public static int flsave;
    public static int flread;
    public static int flvich;
    public static int flvich2;
    public static int gg;
    public static int gkoldg;
    public static int gkolng;
    public static int hg;
    public static int hetvm;
    public static int j;
    public static int i;
    public static Image img;
    public static int jj;
    public static int lasttime;
    public static int krj;
    public static int l;
    public static int minoff;
    public static int min;
    public static int mg;
    public static int ld;
    public static int ls;
    public static int lkrj;
    public static int lkolds;
    public static int lkolns;
    public static int mg0;
    public static int sec;
    public static int ms;
    public static String[] mstr;
    public static int ps1;
    public static RecordStore rs_xd;
    public static String st;
    public static int ss;
    public static int sg;
    public static String str;
    public static String sthgr;
    public static int vgg;
    public static int svl;
    public static int tgg;
    public static int tdg;
    public static int tmg;
    public static int xp;

    // Initialises the state, loads the saved settings and fonts, then runs the
    // main loop that handles the digit keys and menu commands until quit.
    public static void R() throws Exception {
        RNG = new Random();
        IC = new int[25];
        KC = 0;
        KP = 0;
        keycode = 0;
        hgr = 0;
        lasttime = 0;
        minoff = 0;
        has = 0;
        min = 0;
        sec = 0;
        hg = 0;
        data = 0;
        fldenroj = 0;
        hetvm = 0;
        dhetvm = 0;
        flvgod = 0;
        flgleto = 0;
        fltd = 0;
        flsave = 0;
        flread = 0;
        flvich = 0;
        flvich2 = 0;
        flerror = 0;
        cmdcl = new Command(new String(), 1, 1);
        cmdquit = new Command(new String(), 1, 1);
        cmdvdati = new Command(new String(), 1, 1);
        cmdvsadati = new Command(new String(), 1, 1);
        cmdhelp = new Command(new String(), 1, 1);
        cmdsetup = new Command(new String(), 1, 1);
        cmdlicen = new Command(new String(), 1, 1);
        cmdabout = new Command(new String(), 1, 1);
        cmdgraf = new Command(new String(), 1, 1);
        st = new String();
        str = new String();
        sthgr = new String();
        gg = 0;
        mg = 0;
        dg = 0;
        dng = 0;
        vgg = 0;
        dg0 = 0;
        mg0 = 0;
        dng0 = 0;
        ld = 0;
        gkoldg = 0;
        gkolng = 0;
        ls = 0;
        ms = 0;
        ds = 0;
        dns = 0;
        svl = 0;
        lkrj = 0;
        krj = 0;
        ss = 0;
        sg = 0;
        lkolds = 0;
        lkolns = 0;
        tgg = 0;
        tmg = 0;
        tdg = 0;
        j = 0;
        jj = 0;
        l = 0;
        // IC[0] serves as the counter over indices 0 to 2, so no mstr entry is null before the
        // first screen.
        mstr = new String[3];
        IC[0] = 0;
        do {
            mstr[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        i = 0;
        ps1 = 0;
        xp = 0;
        // img starts as a 1x1 image, so it is never null before the first picture loads.
        img = Image.createImage(1, 1);
        progressgraf();
        // These are the defaults used when no settings are saved: hour offset 5 and idle timeout
        // 16.
        hgr = 5;
        minoff = 16;
        // lasttime holds the millisecond clock cut to int. Any comparison with it must use the
        // same truncation.
        lasttime = (int) System.currentTimeMillis();
        has = 1;
        min = 1;
        fldenroj = 0;
        flvich = 0;
        flvich2 = 0;
        // saved settings: record 1 holds the hour offset, record 2 the idle timeout
        rs_xd = RS.openStore("SAVDenRoj");
        // flread stays -1 when both records were read and becomes 0 when the defaults are kept.
        flread = -1;
        // Both records are needed. A store with zero or one record keeps both defaults; record 1
        // is never read on its own.
        if (RS.recordCount(rs_xd) <= 1) {
            flread = 0;
        } else {
            sthgr = new String(RS.readRecord(rs_xd, 1));
            hgr = S.parseInt(sthgr);
            str = new String(RS.readRecord(rs_xd, 2));
            minoff = S.parseInt(str);
        }
        RS.closeStore(rs_xd);
        // init receives 3 and fonts go to indices 0, 1 and 2. Each loadfont follows the font(n)
        // call for its own index, so the pairs must stay together and in this order.
        Lib_font32.init(3);
        Lib_font32.font(0);
        Lib_font32.loadfont("F9Black");
        Lib_font32.font(1);
        Lib_font32.loadfont("F12Black");
        Lib_font32.font(2);
        Lib_font32.loadfont("VDF12");
        // menucommand(-1) is used whenever the main screen is active, and menucommand(0) before
        // any sub-screen.
        menucommand(-1);
        // data holds whole seconds. Every use casts it to long before multiplying by 1000, because
        // in int arithmetic any value above 2,147,483 seconds would overflow.
        data = (int) (System.currentTimeMillis() / 1000);
        // All six Calendar objects are set to the same instant, so year, month, day, hour, minute
        // and second come from one reading.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) data * 1000));
        tgg = calendar.get(Calendar.YEAR);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date((long) data * 1000));
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        tmg = calendar1.get(Calendar.MONTH) + 1;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date((long) data * 1000));
        tdg = calendar2.get(Calendar.DAY_OF_MONTH);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(new Date((long) data * 1000));
        // The offset is added without wrapping at 24. Hour 22 with the default offset 5 gives 27,
        // and sa_time receives the sum as it is.
        hg = calendar3.get(Calendar.HOUR_OF_DAY) + hgr;
        has = hg;
        Calendar calendar4 = Calendar.getInstance();
        calendar4.setTime(new Date((long) data * 1000));
        min = calendar4.get(Calendar.MINUTE);
        Calendar calendar5 = Calendar.getInstance();
        calendar5.setTime(new Date((long) data * 1000));
        sec = calendar5.get(Calendar.SECOND);
        slavyankdar(0);
        sa_time(has, min, sec);
        // hg is copied back from has after sa_time, so whatever value sa_time leaves in has
        // becomes hg.
        hg = has;
        // -1 makes the first pass draw day screen 1.
        flvich = -1;
        keycode = 0;
        do {
            // KC is read and cleared at once, so each press is handled in one pass only.
            keycode = KC;
            KC = 0;
            if (keycode != 0) {
                // Any key or command refreshes lasttime, which goes to mintimerhalt together with
                // minoff.
                lasttime = (int) System.currentTimeMillis();
            }
            // flvich and flvich2 are redraw requests for the two day screens. fldenroj records
            // which one was drawn last, so returning from any other screen redraws that same one.
            if (flvich != 0) {
                // When flerror is set, the error text replaces the day text.
                if (flerror != 0) {
                    mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                    mstr[1 - 0] = "|#SL#13#SB\u041e\u0428\u0418\u0411\u041a\u0410|";
                    mstr[2 - 0] = "#SM#SP#00\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0432\u0432\u043e\u0434 \u0434\u0430\u0442\u044b.|| ";
                } else {
                    ekran1_odate();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                flvich = 0;
                fldenroj = 1;
            }
            if (flvich2 != 0) {
                ekran1_odate();
                if (flerror != 0) {
                    mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                    mstr[1 - 0] = "|#SL#13#SB\u041e\u0428\u0418\u0411\u041a\u0410|";
                    mstr[2 - 0] = "#SM#SP#00\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0432\u0432\u043e\u0434 \u0434\u0430\u0442\u044b.|| ";
                } else {
                    ekran1_odate();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                flvich2 = 0;
                fldenroj = 2;
            }
            // Keys '1' to '9' arrive as character codes 49 to 57, and each opens one detail
            // screen. Every screen ends by setting keycode to 99.
            if (keycode == 49) {
                menucommand(0);
                // The old cmdquit object is removed before the variable is replaced, because once
                // replaced the old reference is gone and could no longer be removed. Type 7 is
                // Command.EXIT.
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // The string returned for dns is used directly as the image resource name.
                st = new String(kaleddar.strsadennedeli2(dns, 4));
                img = Image.createImage(st);
                // Anchor 20 is Graphics.TOP | Graphics.LEFT (16 + 4), so the point given is the
                // image's top-left corner. Subtracting half of each image size centres it: a
                // 200-pixel-wide image on a 240-pixel width starts at x = 120 - 100 = 20.
                G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2, 20);
                // serviceRepaints blocks until the pending repaint has been painted, so the
                // picture is on screen before the wait loop starts.
                T.repaint();
                T.serviceRepaints();
                keycode = 0;
                // In the picture view, keys only refresh lasttime. Only the back command leaves.
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // FW.LC is read and set to null, so each command is acted on once.
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // The test is by object identity, so it matches only the cmdquit object
                    // created for this screen. The main loop's quit test likewise depends on the
                    // object cmdquit holds after menucommand(-1).
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        // The idle check runs only in passes with no command.
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                // 99 tells the code further down to restore the main commands and request a redraw
                // of the last day screen.
                keycode = 99;
            }
            if (keycode == 50) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // mstr[0] always gets "2" before textwingr, matching the two text blocks in
                // mstr[1] and mstr[2].
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String(sa_dats.strsaden(ds, ms));
                st = new String("");
                j = 0;
                // A text of two characters or fewer skips parsing, and every line falls back to
                // its default text.
                if (str.length() > 2) {
                    i = 0;
                    while (str.length() >= i) {
                        // j counts the characters taken plus the '#', so after the loop it is the
                        // index where the next field starts. For "ab#c#def" the first field is
                        // "ab" and j = 3, the second loop reads "c" and leaves jj = 5, and the
                        // last loop reads "def" from index 5.
                        j++;
                        // fields of the text are separated by '#'
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                // An empty field is replaced by a fixed default text, so no line is left blank.
                if (st.compareTo("") == 0) {
                    st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u0414\u0435\u043d\u044c:|").append(st).append("| ").toString();
                st = new String("");
                jj = j;
                if (str.length() > 2) {
                    i = j;
                    while (str.length() >= i) {
                        jj++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u043d\u0435\u0442");
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ")
                        .append(st).append("| ").toString();
                st = new String("");
                if (str.length() > 2) {
                    i = jj;
                    // The last field runs to the end of the text with no '#' test, so any further
                    // '#' becomes part of the description.
                    while (str.length() - 1 >= i) {
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2 - 0] = new StringBuffer().append("|#SM#SP#00").append(st).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // Arrows scroll the text. UP and DOWN call textwingr with modes 1 and 2 and
                    // -1; LEFT and RIGHT use modes 3 and 4 and 0.
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 51) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                mstr[1 - 0] = new StringBuffer()
                        .append("|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
                        .append(hetvm).append((char) 124).append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(ms, hetvm, -1)).append(" | ").toString();
                mstr[2 - 0] = new StringBuffer()
                        .append("|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
                        .append(dhetvm).append("| ").append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(dhetvm, 0, 0)).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 52) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                // Type 4 is Command.OK. cmdgraf opens the picture view and is created anew after
                // it closes.
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                // Called with -1, the text has '#'-separated fields. The first two are joined with
                // ". " into one line, the next two follow as separate lines, and the picture uses
                // the first field.
                str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                st = new String("");
                j = 0;
                i = 0;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                st = new StringBuffer().append(st).append(". ").toString();
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(st).append("| ").toString();
                st = new String("");
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
                        .append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("|#SM#SP#00").append(st).append("| ").toString();
                // Called with 0, the text is the long one for the second block.
                String monthText = mesyac.strsa_opmesayc(ds, ms, 0);
                mstr[2 - 0] = new StringBuffer().append(String.valueOf('|')).append(monthText).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == cmdgraf) {
                        // cmdgraf is removed for the picture view, and a new one is added when the
                        // view closes.
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        // The first field is read again because st was reused while the lines
                        // above were built.
                        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                        st = new String("");
                        i = 0;
                        while (str.length() >= i && S.gc(str, i) != 35) {
                            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                            i++;
                        }
                        str = new String("");
                        // image names use a two-digit number
                        if (st.length() <= 1) {
                            String number = strnull(S.parseInt(String.valueOf((char) S.gc(st, 0))), 2, 1);
                            st = new StringBuffer().append(String.valueOf('/')).append(number).append("Hertog.png").toString();
                        } else {
                            st = new StringBuffer().append(String.valueOf('/')).append(st).append("Hertog.png").toString();
                        }
                        img = Image.createImage(st);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                20);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        // Mode 1 redraws the text screen over the picture.
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        // FW.LC is read and cleared again here, so the back command that closed
                        // the picture replaces cmdcl before the tests below and does not also
                        // close the text screen.
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                // Both screen commands are removed on the way out, so only the main ones are left
                // for menucommand(-1).
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            if (keycode == 53) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                // strsaepoxa with 1 gives the fields, with 2 the long text, and with 3 the image
                // resource name.
                str = new String(epoxa.strsaepoxa(ls, 1));
                st = new String("");
                j = 0;
                i = 0;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                st = new StringBuffer().append(st).append(". ").toString();
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: ").append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(st).append("| ").toString();
                String epochText = epoxa.strsaepoxa(ls, 2);
                mstr[2 - 0] = new StringBuffer().append(String.valueOf('|')).append(epochText).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == cmdgraf) {
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        str = new String(epoxa.strsaepoxa(ls, 3));
                        // The text from part 3 is used directly as the resource name.
                        img = Image.createImage(str);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                20);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            if (keycode == 54) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                mstr[1 - 0] = new StringBuffer()
                        .append("|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
                        .append("| ").toString();
                str = new String(krygolet.strsaleto(lkrj));
                // the text starts with a two-digit year number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                st = new StringBuffer().append(String.valueOf((char) firstDigit)).append((char) secondDigit).toString();
                l = S.parseInt(st);
                st = new String("");
                // The number takes characters 0 and 1, index 2 is skipped, and the fields start at
                // index 3.
                j = 3;
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SP").append(st).append("| ")
                        .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
                        .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
                        .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
                        .append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SP").append(l).append(" - ").append(st).append((char) 124).toString();
                st = new String("");
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
                        .append(st).append((char) 124).toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("\u0426\u0432\u0435\u0442: ").append(st).append((char) 124).toString();
                // The number chosen for lkrj selects which of the nine kryglet classes gives the
                // description. A result outside 1 to 9 leaves mstr[2] empty. The same number names
                // the picture below.
                i = strsaletoopisnomer(lkrj);
                mstr[2 - 0] = "";
                if (i == 1) {
                    mstr[2 - 0] = kryglet1.strsaletoopisanie(lkrj);
                } else if (i == 2) {
                    mstr[2 - 0] = kryglet2.strsaletoopisanie2(lkrj);
                } else if (i == 3) {
                    mstr[2 - 0] = kryglet3.strsaletoopisanie3(lkrj);
                } else if (i == 4) {
                    mstr[2 - 0] = kryglet4.strsaletoopisanie4(lkrj);
                } else if (i == 5) {
                    mstr[2 - 0] = kryglet5.strsaletoopisanie5(lkrj);
                } else if (i == 6) {
                    mstr[2 - 0] = kryglet6.strsaletoopisanie6(lkrj);
                } else if (i == 7) {
                    mstr[2 - 0] = kryglet7.strsaletoopisanie7(lkrj);
                } else if (i == 8) {
                    mstr[2 - 0] = kryglet8.strsaletoopisanie8(lkrj);
                } else if (i == 9) {
                    mstr[2 - 0] = kryglet9.strsaletoopisanie9(lkrj);
                }
                mstr[2 - 0] = new StringBuffer().append("|#SM#SP#00").append(mstr[2 - 0]).append(" | ")
                        .append("#SM#SP#00").append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == cmdgraf) {
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        i = strsaletoopisnomer(lkrj);
                        // The picture name takes the same number as the description, padded
                        // through strnull with width 2.
                        st = new StringBuffer().append("").append("/LKrJ").append(strnull(i, 2, 1)).append(".png").toString();
                        img = Image.createImage(st);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                20);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            if (keycode == 55) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                st = new String("");
                // Only dns 3, 7 and 9 get the heading and posts.strposts(0, 0); any other value
                // shows the fixed text. The non-short-circuit | evaluates all three tests and
                // gives the same result as ||.
                if ((dns == 3) | (dns == 7) | (dns == 9)) {
                    st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (st.length() > 0) {
                    mstr[1 - 0] = new StringBuffer().append("|#SL#SP#13").append(st).append("| ").append("|#SM#SP#00")
                            .append(posts.strposts(0, 0)).append(" | ").toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                } else {
                    mstr[1 - 0] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430")
                            .append((char) 124).toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 56) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new StringBuffer().append("").append(posts.strposts(ds, ms)).toString();
                // An empty result shows the fixed text. Otherwise the text holds a heading, a
                // second line and a description, separated by '#'.
                if (str.length() > 0) {
                    st = new String("");
                    j = 0;
                    i = 0;
                    while (str.length() >= i) {
                        j++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13").append(st).append((char) 124).toString();
                    st = new String("");
                    jj = j;
                    i = j;
                    while (str.length() >= i) {
                        jj++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SL#SB").append(st).append((char) 124).toString();
                    st = new String("");
                    j = jj;
                    i = jj;
                    while (str.length() - 1 >= i) {
                        j++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("|#SM#SP#00").append(st).append(" |").toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                } else {
                    mstr[1 - 0] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432")
                            .append((char) 124).toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 57) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // This display has no hour 0: hour 0 with min from 0 to 143 becomes 16. It writes
                // the shared has, so the 16 stays after this screen closes and later screens see
                // it too.
                if ((has == 0) & ((min >= 0) & (min <= 143))) {
                    has = 16;
                }
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String("");
                // & binds tighter than |, so this reads as has == 16 or has from 1 to 3. An hour
                // outside 1 to 16 leaves str empty.
                if ((has == 16) | (has >= 1) & (has <= 3)) {
                    str = new String("\u0412\u0435\u0447\u0435\u0440");
                } else if ((has >= 4) & (has <= 7)) {
                    str = new String("\u041d\u043e\u0447\u044c");
                } else if ((has >= 8) & (has <= 11)) {
                    str = new String("\u0423\u0442\u0440\u043e");
                } else if ((has >= 12) & (has <= 15)) {
                    str = new String("\u0414\u0435\u043d\u044c");
                }
                st = new String("");
                if (has == 1) {
                    st = new String("\u041f\u0430\u043e\u0431\u0435\u0434\u044a");
                } else if (has == 1) {
                    st = new String("\u0412\u0435\u0447\u0438\u0440\u044a");
                } else {
                    st = new String(xarhasov.strnazhasa(has, -1));
                }
                // has is printed through strnull with width 2 and min with width 3, joined by ':'
                // (58).
                mstr[1 - 0] = new StringBuffer().append("|#SL#07#SB").append(strnull(has, 2, 1)).append((char) 58)
                        .append(strnull(min, 3, 1)).append("| ").append("|#SL#00#SB").append(str).append("| ")
                        .append("#SM#SB#07").append(st).append((char) 124).append("#SM#SP#00")
                        .append(xarhasov.strnazhasa(has, 0)).append("||").append("#SL#13#SB")
                        .append(strnull(has, 2, 1)).append(" - \u0427\u0430\u0441| ")
                        .append("#SP#07\u0420\u043e\u0436\u0434\u0451\u043d\u043d\u043e\u043c\u0443 \u043e\u043d:| ")
                        .append("#SM#SP#00").append(xarhasov.strxarhasov(has)).append("| ").append("#SM#SP#00")
                        .append("| ").toString();
                mstr[2 - 0] = new StringBuffer().append("#SL#13#SB").append(strnull(min, 3, 1))
                        .append(" - \u0427\u0430\u0441\u0442\u044c| ")
                        .append("#SP#07\u0420\u043e\u0436\u0434\u0451\u043d\u043d\u043e\u043c\u0443 \u043e\u043d\u0430:| ")
                        .append("#SM#SP#00").append(xarhast.strxarhastey(min)).append("| ").append("#SM#SP#00")
                        .append("|| ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                keycode = 99;
            }
            // back from a detail screen: redraw the day screen that was shown before
            if (keycode == 99) {
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
                menucommand(-1);
                keycode = 0;
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                textwingr(mstr, 1, -1);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                textwingr(mstr, 2, -1);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                textwingr(mstr, 3, 0);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                textwingr(mstr, 4, 0);
            }
            cmdcl = FW.LC;
            FW.LC = null;
            if (cmdcl != null) {
                lasttime = (int) System.currentTimeMillis();
            }
            if (cmdcl == cmdquit) {
                FW.fw.destroyApp(true);
                Thread.currentThread().join();
                Thread.sleep(1000);
            }
            // Unlike the four commands below, these two set no redraw flag afterwards.
            if (cmdcl == cmdvdati) {
                menucommand(0);
                vdati();
                menucommand(-1);
            }
            if (cmdcl == cmdvsadati) {
                menucommand(0);
                vsadati();
                menucommand(-1);
            }
            if (cmdcl == cmdsetup) {
                menucommand(0);
                setup();
                menucommand(-1);
                // After these screens, the day screen drawn last is requested again.
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdhelp) {
                menucommand(0);
                help();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdlicen) {
                menucommand(0);
                licenziay();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdabout) {
                menucommand(0);
                about();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            // The idle check runs whenever this pass had no key or no command.
            if ((keycode == 0) | (cmdcl == null)) {
                mintimerhalt(lasttime, minoff);
            }
            keycode = 0;
        } while (cmdcl != cmdquit);
        FW.fw.destroyApp(true);
    }
}
