import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {

    /**
     * Date entry screen. Each field is prefilled from its stored value. On the OK command, an
     * in-range entry replaces the stored value and an out-of-range entry puts the stored value
     * back into the field. The screen then closes in either case.
     */
    public static void vsadati() throws Exception {
        int _tDEW = 0;
        int mous_x = 0;
        int mous_y = 0;
        int _mousHX = 0;
        int _mousHY = 0;
        int _mousCX = 0;
        int _tmpint = 0;
        String _tmpfromshet;
        Command _mousCommand = new Command(new String(), Command.SCREEN, 1);
        int _mousX_0 = 0;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        Command _mousCommand1 = new Command("Переход", Command.OK, 1);
        FW.CD.addCommand(_mousCommand1);
        _tmpfromshet = String.valueOf(ds);
        st = new String(_tmpfromshet);
        _mousHX = FS.Lj("Введите День:", st, 2, 2);
        _tmpfromshet = String.valueOf(ms);
        str = new String(_tmpfromshet);
        _mousX_0 = FS.Lj("Введите Месяц:", str, 1, 2);
        _tmpfromshet = String.valueOf(ls);
        st = new String(_tmpfromshet);
        _mousHY = FS.Lj("Введите Лето:", st, 4, 2);
        _tmpfromshet = String.valueOf(has);
        st = new String(_tmpfromshet);
        _mousCX = FS.Lj("Введите Час:", st, 2, 2);
        _tmpfromshet = String.valueOf(min);
        st = new String(_tmpfromshet);
        mous_y = FS.Lj("Введите Часть:", st, 3, 2);
        // KC and FW.LC are each read and zeroed so a key or command is handled once. Any key or
        // command restarts the idle timer taken from lasttime.
        do {
            int _key = KC;
            KC = 0;
            keycode = _key;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            _mousCommand = FW.LC;
            FW.LC = null;
            cmdcl = _mousCommand;
            if (cmdcl == _mousCommand1) {
                i = S.parseInt(FS.ja(_mousHY));
                // Accepted years are 7377..9999. The bitwise | evaluates both comparisons, which
                // gives the same result here.
                if (((i < 7377) | (i > 9999)))
                {
                    i = ls;
                    _tmpfromshet = String.valueOf(i);
                    st = new String(_tmpfromshet);
                    FS.ja(_mousHY, st);
                } else {
                    ls = i;
                }
                _tmpint = S.parseInt(FS.ja(_mousX_0));
                // Accepted months are 1..9, days 1..41, hours 1..16 and parts 1..144. On failure
                // the field shows the previous value again.
                if (((_tmpint < 1) | (_tmpint > 9)))
                {
                    _tmpfromshet = String.valueOf(ms);
                    str = new String(_tmpfromshet);
                    FS.ja(_mousX_0, str);
                } else {
                    ms = _tmpint;
                }
                i = S.parseInt(FS.ja(_mousHX));
                if (((i < 1) | (i > 41)))
                {
                    i = ds;
                    _tmpfromshet = String.valueOf(i);
                    st = new String(_tmpfromshet);
                    FS.ja(_mousHX, st);
                } else {
                    ds = i;
                }
                i = S.parseInt(FS.ja(_mousCX));
                if (((i < 1) | (i > 16)))
                {
                    i = has;
                    _tmpfromshet = String.valueOf(i);
                    st = new String(_tmpfromshet);
                    FS.ja(_mousCX, st);
                } else {
                    has = i;
                }
                i = S.parseInt(FS.ja(mous_y));
                if (((i < 1) | (i > 144)))
                {
                    i = min;
                    _tmpfromshet = String.valueOf(i);
                    st = new String(_tmpfromshet);
                    FS.ja(mous_y, st);
                } else {
                    min = i;
                }
                // Swapping in a fresh empty Form drops the entry fields. FW.CD must follow every
                // setCurrent so later command calls reach the shown screen.
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                // The message is centred horizontally, with its top one font height above the
                // vertical middle.
                clearscr(0);
                G.setColor(0, 0, 0);
                G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                st = new String("Переход на СА дату...");
                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                // hg is 16 and sec is 0 only while slavyankdar(-1) runs. hg takes the entered hour
                // right after.
                hg = 16;
                sec = 0;
                // The validated year, month and day are copied to tgg, tmg and tdg before
                // slavyankdar(-1) is called.
                tgg = ls;
                tmg = ms;
                tdg = ds;
                slavyankdar(-1);
                hg = has;
                Thread.sleep((long)1000);
                flvich2 = -1;
                break;
            }
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit) {
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                break;
            }
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
        } while(cmdcl != cmdquit);
        FW.CD.removeCommand(_mousCommand1);
        FW.CD.removeCommand(cmdquit);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

    /**
     * Settings screen for the hour offset hgr and the auto-exit delay minoff. Both are stored
     * under "SAVDenRoj".
     */
    public static void setup() throws Exception {
        int _tDEW = 0;
        int mous_x = 0;
        int _tmpint = 0;
        String _tmpfromshet;
        Command _mousCommand = new Command(new String(), Command.SCREEN, 1);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        Command _mousCommand1 = new Command("Сохранить", Command.OK, 1);
        FW.CD.addCommand(_mousCommand1);
        _tmpfromshet = String.valueOf(hgr);
        st = new String(_tmpfromshet);
        _tmpint = FS.Lj("Введите GMT (Час):", st, 3, 2);
        _tmpfromshet = String.valueOf(minoff);
        st = new String(_tmpfromshet);
        mous_x = FS.Lj("Автозавершение программы через (Минута):", st, 3, 2);
        do {
            int _key = KC;
            KC = 0;
            keycode = _key;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            _mousCommand = FW.LC;
            FW.LC = null;
            cmdcl = _mousCommand;
            if(cmdcl == _mousCommand1) {
                hgr = S.parseInt(FS.ja(_tmpint));
                // An offset outside -16..16 is reset to 0 and written back. Re-reading the field
                // afterwards keeps hgr equal to what the field shows.
                if (((hgr < (-2 * 8)) | (hgr > 2 * 8)))
                {
                    hgr = 0;
                    _tmpfromshet = String.valueOf(hgr);
                    st = new String(_tmpfromshet);
                    FS.ja(_tmpint, st);
                }

                hgr = S.parseInt(FS.ja(_tmpint));

                minoff = S.parseInt(FS.ja(mous_x));
                // A delay outside 4..160 minutes is reset to 16.
                if (((minoff < 4) | (minoff > 10 * 4 * 4)))
                {
                    minoff = 4 * 4;
                    _tmpfromshet = String.valueOf(minoff);
                    st = new String(_tmpfromshet);
                    FS.ja(mous_x, st);
                }

                minoff = S.parseInt(FS.ja(mous_x));


                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                clearscr(0);

                rs_xd = RS.j("SAVDenRoj");
                // flsave starts at -1. It becomes 0 only when an RS.L call in the first branch
                // returns -1. The second branch never clears it, so that path always reports
                // success.
                flsave = -1;
                if ((RS.j(rs_xd)) > 1)
                {
                    if ((RS.L(rs_xd, String.valueOf(hgr)) == -1))
                    {
                        flsave = 0;
                    }

                    if ((RS.L(rs_xd, String.valueOf(minoff)) == -1))
                    {
                        flsave = 0;
                    }
                } else {
                    // A new store gets hgr at position 1 and minoff at position 2. Readers depend
                    // on this order.
                    RS.L(rs_xd, String.valueOf(hgr), 0 + 1);
                    RS.L(rs_xd, String.valueOf(minoff), 1 + 1);
                }
                RS.L(rs_xd);
                G.setColor(0, 0, 0);
                G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                Calendar tim = Calendar.getInstance();
                // The time is truncated to whole seconds, so 1234567 ms becomes 1234000 ms.
                tim.setTime(new Date((long)((int)(System.currentTimeMillis() / (long)1000)) * (long)1000));
                st = new String("Текущее время (Час): " + String.valueOf(tim.get(Calendar.HOUR_OF_DAY) + hgr));

                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep((long)2000);
                clearscr(0);
                if (flsave != 0)
                    st = new String("Данные сохранились...");
                else
                    st = new String("Данные НЕ сохранились...");
                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep((long)1000);

                break;
            }
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit) {
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                break;
            }
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
        } while(cmdcl != cmdquit);
        FW.CD.removeCommand(_mousCommand1);
        FW.CD.removeCommand(cmdquit);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

    /**
     * Help screen. It adds Back to whatever screen FW.CD currently holds, without switching the
     * display.
     */
    public static void help() throws Exception {
        Command _mousCommand = null;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);

        mstr[0] = String.valueOf(2);
        // mstr is the line set for textwingr. The "|| " suffix is appended to the help text before
        // display.
        mstr[1] = String.valueOf(helper.texthelp() + "|| ");
        mstr[2] = "";

        // ps1 is set to 1 before the first textwingr call, which uses mode 0.
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;
        do {
            int _key = KC;
            KC = 0;
            keycode = _key;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            // A key code of 0 is not passed to getGameAction. Up and down use modes 1 and 2, and
            // left and right use modes 3 and 4.
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP)
                textwingr(mstr, 1, -1);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN)
                textwingr(mstr, 2, -1);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT)
                textwingr(mstr, 3, 0);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT)
                textwingr(mstr, 4, 0);
            _mousCommand = FW.LC;
            FW.LC = null;
            cmdcl = _mousCommand;
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit)
                break;
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
            // keycode is cleared at the end of each pass so one press scrolls once.
            keycode = 0;
        } while(cmdcl != cmdquit);
        FW.CD.removeCommand(cmdquit);
    }

    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * KC holds the last key code, filled outside these loops. Each loop consumes it and sets it
     * back to 0.
     */
    public static int KC;
    public static int keycode;
    /**
     * Hour offset from setup, in -16..16. It is added to HOUR_OF_DAY.
     */
    public static int hgr;
    public static int has;
    public static Command cmdcl;
    public static Command cmdquit;
    public static int ds;
    public static int flsave;
    public static int flvich2;
    public static int hg;
    public static int j;
    public static int i;
    /**
     * The millisecond clock is cast to int when stored. It is reset by any key or command.
     */
    public static int lasttime;
    /**
     * Auto-exit delay in minutes, 4..160. It is passed with lasttime to mintimerhalt.
     */
    public static int minoff;
    public static int min;
    public static int ls;
    public static int sec;
    public static int ms;
    public static String[] mstr;
    public static int ps1;
    public static RecordStore rs_xd;
    public static String st;
    public static String str;
    public static int tgg;
    public static int tdg;
    public static int tmg;

}
