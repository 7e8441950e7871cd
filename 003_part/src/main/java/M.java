/*
 * Draws a clock with a sixteen-hour dial on a MIDP Canvas and runs every screen of the program
 * from run. R resets the shared static fields, loads six saved settings from the "SAVChasy" record
 * store and sizes the dial. It then loops: each pass without a key calls sa_analogtime and redraws
 * the dial through G, and a menu command calls menucommand(0), one screen method, then
 * menucommand(-1). Input reaches the loops only through shared fields, keyPressed writing KC and
 * commands taken from FW.LC; every polling loop reads and clears both, refreshes lasttime and lets
 * mintimerhalt end the program after minoff idle minutes. Text screens put a row count and tagged
 * rows into mstr and page them with textwingr, and the date screens need slavyankdar to fill the
 * td_ fields before ekran1_odate reads them.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * Extends Canvas to receive key events and paint, and implements Runnable so that run can host R;
 * nearly all state is static, so the static screen methods and the instance callbacks share the
 * same fields.
 */
public class M extends Canvas implements Runnable {
    public static Random RNG;
    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * Written by keyPressed and read then zeroed by each polling loop, on the thread that runs R;
     * volatile makes the write from the event side visible to that thread. Zero means no key since
     * the last read, and a second press before a read replaces the first.
     */
    public static volatile int KC;
    /**
     * Holds the key code while the key is down: set by keyPressed, zeroed by keyReleased. The
     * loops here poll KC, which a release does not clear.
     */
    public static int KP;
    /**
     * Allocated with 25 slots in R; IC[0] serves as the index of the small array-filling loops in
     * R and textwingr, so textwingr can only run after R has allocated it.
     */
    public static int[] IC;
    /**
     * Hours added to the Calendar hour in sa_analogtime and slavyankdar, but not to the date.
     * setup accepts -16..16 and stores it as record 1; R's default is 5.
     */
    public static int hgr;
    /**
     * -1 to draw the corner unit labels on the dial, 0 otherwise; the labels also need the full
     * layout. Stored as 1 or 0 through ygnad.
     */
    public static int flygnad;
    /**
     * -1 after a save in setup unless one of the record appends returned -1; picks which message
     * setup shows.
     */
    public static int flsave;
    /**
     * -1 when R found saved settings, 0 when the store held at most one record and the defaults
     * stay.
     */
    public static int flread;
    /**
     * Dial centre, set in R from half the image width and height, each half rounded up to an even
     * number.
     */
    public static Point cekrana;
    /**
     * Day within the current ten-day quarter, 1..10, set by ekran1_odate from the last digit of
     * td_ds with 0 read as 10.
     */
    public static int dhetvm;
    /**
     * The command taken from FW.LC in the current pass of a loop; null when none arrived since the
     * last read.
     */
    public static Command cmdcl;
    /**
     * Main menu commands. menucommand(-1) builds fresh objects each time, and R matches a
     * selection against these fields by identity, so they must hold the objects currently on
     * screen. Sub screens reuse cmdquit for their own back command, and the following
     * menucommand(-1) puts the exit command back.
     */
    public static Command cmdabout;
    public static Command cmdquit;
    public static Command cmddata;
    public static Command cmdhelp;
    public static Command cmdlicen;
    public static Command cmdtime;
    public static Command cmdsetup;
    /**
     * vremperiod's result for the date and shifted hour that slavyankdar ends on: -1 for summer
     * time, 0 for winter time; picks the period text in ekran1_odate.
     */
    public static int flgleto;
    /**
     * -1 when td_vgg is 4, the position in the four-year cycle at which slavyankdar gives February
     * 29 days; ekran1_odate then adds the leap-year line.
     */
    public static int flvgod;
    /**
     * 0 when slavyankdar stepped one day past today because the hour had passed the count's day
     * boundary, -1 otherwise; ekran1_odate uses it to choose which of its two Gregorian dates to
     * show as current.
     */
    public static int fltd;
    /**
     * -1 for the compact layout, 0 for the full one. Only these two values are ever assigned, so
     * the test ~flsmallscreen != 0 used in R is true exactly for the full layout.
     */
    public static int flsmallscreen;
    /**
     * Quarter of the month, 1..5, chosen by ekran1_odate from td_ds in steps of ten days; it keeps
     * its previous value when td_ds lies outside 1..50.
     */
    public static int hetvm;
    /**
     * Hour of the sixteen-hour scale as sa_analogtime computes it, 0..15, with 0 shown as 16;
     * ekran1_ovremeni rewrites it for display and the next sa_analogtime call computes it afresh.
     */
    public static int hs;
    /**
     * Part of the hour, 0..143 from sa_analogtime; ekran1_ovremeni turns 0 into 144 of the
     * previous hour for display.
     */
    public static int ms;
    /**
     * Hour hand direction for vector: 90 minus the dial angle, because vector measures angles
     * counter-clockwise from the right while the dial counts clockwise from the top.
     */
    public static int hs_s;
    public static int i;
    public static int maxrh;
    public static int keycode;
    public static int lasttime;
    public static int millesecond;
    public static int minoff;
    /**
     * Smallest unit within the part, 0..1295, from sa_analogtime.
     */
    public static int ss;
    /**
     * Minute hand direction, computed like hs_s from ms; ss_s does the same for ss.
     */
    public static int ms_s;
    /**
     * Margin in pixels: 28 when R sizes the dial, then reused in each frame as how much shorter
     * than radiush each hand is drawn.
     */
    public static int sdvig;
    /**
     * Half of maxrh, and the radius of the black dial disc.
     */
    public static int radiush;
    /**
     * Number of the first wrapped line that textwingr draws, counted from 1; the page actions move
     * it and action 0 resets it to 1.
     */
    public static int ps1;
    /**
     * Text handed to textwingr: mstr[0] holds the row count as a string, "2" in every caller here,
     * and mstr[1] and mstr[2] hold the tagged rows.
     */
    public static String[] mstr;
    /**
     * Scratch point holding the latest vector result that a line is drawn to.
     */
    public static Point p;
    /**
     * Record store handle, opened and closed again within R and within setup.
     */
    public static RecordStore rs_xd;
    /**
     * 1 or 0 copy of flsmallscreen as stored in record 5.
     */
    public static int smallscr;
    public static int ss_s;
    /**
     * Scratch strings reassigned freely by most methods, so they carry nothing from one call to
     * the next.
     */
    public static String str;
    public static String st;
    /**
     * Raw text of records 2, 1 and 3 as R read them, before parsing.
     */
    public static String stflygnad;
    public static String sthgr;
    public static String stzh;
    /**
     * Sixteen-hour time as "HH:MMM:SSSS" from sa_analogtime; the compact layout picks characters
     * 0-1 and 3-5 from it by position.
     */
    public static String timesastr;
    /**
     * Shifted ordinary time as "HH:MM:SS" from sa_analogtime.
     */
    public static String timegstr;
    /**
     * Year of the leading Gregorian-style count, which slavyankdar compares with Calendar.YEAR;
     * starts at 1868 and rises when td_mg and td_dg both reach 1.
     */
    public static int td_gg;
    /**
     * Day of month of the leading count; td_dg0 and td_mg0 run the same count one day behind it.
     */
    public static int td_dg;
    /**
     * Weekday 1..7 going with td_dg; td_dng0 goes with td_dg0.
     */
    public static int td_dng;
    public static int td_dg0;
    public static int td_dng0;
    /**
     * Day within a month of the nine-month count: 1..41, or 1..40 in even months outside the year
     * where td_svl is 16.
     */
    public static int td_ds;
    /**
     * Day of a nine-day week, 1..9; also reset to 1 when td_lkrj starts over at 1.
     */
    public static int td_dns;
    /**
     * Month 1..12 of the leading count.
     */
    public static int td_mg;
    /**
     * Day count since 1 January of the leading count; slavyankdar takes one back when it stepped
     * past today.
     */
    public static int td_koldg;
    /**
     * Count of seven-day weeks since 1 January, raised whenever td_dng wraps.
     */
    public static int td_kolng;
    /**
     * Day count since day 1 of month 1 in the nine-month count.
     */
    public static int td_kolds;
    /**
     * Cycles 1..19 with each new year of the leading count in slavyankdar and is then set to -1.
     */
    public static int td_ld;
    /**
     * Incremented each time td_lkrj passes 144.
     */
    public static int td_krj;
    /**
     * Count of nine-day weeks since the start of the nine-month year.
     */
    public static int td_kolns;
    /**
     * Year counter of the nine-month count, raised whenever td_ms and td_ds both become 1.
     */
    public static int td_ls;
    /**
     * Year within a cycle of 144, used by odate to pick descriptions and pictures.
     */
    public static int td_lkrj;
    /**
     * Position 1..4 in the four-year cycle; at 4 February has 29 days.
     */
    public static int td_vgg;
    public static int td_mg0;
    public static int td_ms;
    /**
     * Position 1..16 in a sixteen-year cycle; in year 16 every month of the nine-month count has
     * 41 days.
     */
    public static int td_svl;
    /**
     * Season group 1..3 of the nine-month count, picked from td_ms at the end of slavyankdar.
     */
    public static int td_ss;
    /**
     * Season 1..4 of the leading count, picked from td_mg at the end of slavyankdar.
     */
    public static int td_sg;
    /**
     * Horizontal offset for uncentred text in textwingr, moved by actions 3 and 4 and reset by
     * action 0.
     */
    public static int xp;
    /**
     * Running angle in degrees while R places ticks and labels.
     */
    public static Real ygol;
    /**
     * 1 or 0 copy of flygnad as stored in record 2.
     */
    public static int ygnad;
    /**
     * Label style 1..4 chosen in setup and stored as record 3: 1 draws the numbers, 2..4 draw one
     * character chosen by code for each label, and any other value draws no labels.
     */
    public static int zh;

    public void paint(Graphics gg) {
        gg.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Thread body: everything the program does happens inside R, which normally ends the program
     * through destroyApp.
     */
    public void run() {
        try {
            // Any exception from R ends the thread; its trace is printed.
            R();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the key for the polling loops; KC keeps the code until a loop reads it, so a short
     * press is not lost.
     */
    public void keyPressed(int keyCode) {
        KC = keyCode;
        KP = keyCode;
    }

    /**
     * Clears only KP; KC stays set until a loop has read it.
     */
    public void keyReleased(int keyCode) {
        KP = 0;
    }

    //выход из программы, если с момента startTime прошло не меньше minutes минут
    public static void mintimerhalt(int startTime, int minutes) throws Exception {
        // Both times are currentTimeMillis cast to int; the int subtraction still gives the right
        // gap across the cast's wrap as long as the real gap is under about 24 days. Example:
        // minutes 16 gives a limit of 960000 ms.
        if ((int) System.currentTimeMillis() - startTime >= minutes * 60000) {
            FW.fw.destroyApp(true);
            // A thread joining itself waits until it is interrupted, and an interrupt throws out
            // of this method, so the caller never continues past a call that reached this point.
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
    }

    //летнее время: -1, зимнее: 0 (переход в последнее воскресенье марта и октября)
    public static int vremperiod(int month, int day, int weekday, int hour) throws Exception {
        int result;
        // weekday is 1 for Monday to 7 for Sunday, as sa_analogtime maps it. April to September
        // and October 1..24 are summer time outright.
        if ((month >= 4 && month <= 9) || (month == 10 && day <= 24)) {
            result = -1;
        } else if (month == 10 && weekday == 7 && day >= 25 && hour >= 3) {
            result = 0;
        } else if (month == 3 && weekday == 7 && day >= 25 && hour >= 2) {
            result = -1;
        } else if (month == 10 && weekday == 7 && day >= 25 && hour < 3) {
            result = -1;
        } else if (month == 3 && weekday == 7 && day >= 25 && hour < 2) {
            result = 0;
        } else {
            // Every other date, including days 25..31 of March and October on a weekday, starts as
            // winter time here; the block below refines the last week of those two months.
            result = 0;
        }
        // Only days 25..31 of March and October can lie on or around the last Sunday, so only they
        // need the search below.
        if ((month == 3 || month == 10) && (day >= 25 && day <= 31)) {
            // On a weekday from the 26th the first guess assumes the last Sunday has passed:
            // summer time in March, winter time in October. The search then reverses the guess
            // when a Sunday still lies ahead in the month.
            if (month == 3 && (weekday >= 1 && weekday <= 6) && (day >= 26 && day <= 31)) {
                result = -1;
            }
            if (month == 10 && (weekday >= 1 && weekday <= 6) && (day >= 26 && day <= 31)) {
                result = 0;
            }
            //поиск ближайшего воскресенья
            int nextWeekday = weekday;
            int sundayDay = day;
            int sundayMonth = month;
            int done = 0;
            // Steps forward a day at a time until the weekday reaches 7. Running past day 31 means
            // the last Sunday already passed; the month is then set to 4, which matches neither
            // test below. Example: Wednesday 27 March steps to Sunday 31, so sundayMonth stays 3.
            do {
                if (nextWeekday < 7) {
                    nextWeekday++;
                    if (++sundayDay > 31) {
                        sundayDay = 1;
                        sundayMonth = 4;
                        done = -1;
                        break;
                    }
                } else if (nextWeekday == 7) {
                    // On a Sunday the loop stops without moving, so sundayDay equals day and the
                    // tests below leave the hour-based result alone.
                    done = -1;
                    break;
                }
            } while (done == 0);
            // Before that Sunday March is still winter time and October still summer time.
            // Example: Wednesday 27 March gives 27 < 31 and result 0; Monday 29 March runs past 31
            // and keeps -1.
            if (sundayMonth == 3 && day < sundayDay) {
                result = 0;
            }
            if (sundayMonth == 10 && day < sundayDay) {
                result = -1;
            }
            return result;
        }
        return result;
    }

    //перевод текущего времени в шкалу из 16 часов по 144 минуты по 1296 секунд,
    //отсчёт идёт от 19:00 (или 18:00) обычного времени
    public static void sa_analogtime() throws Exception {
        M.timesastr = "";
        // now is whole seconds, multiplied back to milliseconds for Date, so the calendar sees the
        // time without its millisecond part.
        int now = (int) (System.currentTimeMillis() / 1000);
        M.timegstr = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) now * 1000));
        // hgr shifts the hour, so hour can go outside 0..23; the hour displayed is taken modulo 24.
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + hgr;
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        // Month and day come from the unshifted calendar, so a shift that crosses midnight changes
        // the hour but not the date passed to vremperiod.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int displayHour = hour;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //понедельник = 1 ... воскресенье = 7
        int weekday;
        // Calendar numbers Sunday 1 to Saturday 7; lowering by one and sending Sunday to 7 gives
        // the order vremperiod tests.
        if (dayOfWeek >= 2 && dayOfWeek <= 7) {
            weekday = dayOfWeek - 1;
        } else {
            weekday = 7;
        }
        int elapsed;
        // Seconds since the scale's zero, 19:00 in summer time and 18:00 in winter time. Hours
        // before the zero get the rest of the previous evening added: 300 minutes are the 5 hours
        // from 19:00 to midnight. Example: 10:30:00 in summer time gives 0 + 18000 + 36000 + 1800
        // = 55800 s.
        if (vremperiod(month, day, weekday, hour) != 0) {
            elapsed = second;
            // At exactly 19:00 with minute 0 none of these branches applies and elapsed is just
            // the seconds, the start of the count.
            if (hour == 19 && minute > 0) {
                elapsed += minute * 60;
            } else if (hour < 19) {
                elapsed = elapsed + 300 * 60 + hour * 60 * 60 + minute * 60;
            } else if (hour > 19) {
                // After the zero the count is minutes since midnight less 1140 = 19 * 60. Example:
                // 20:00:00 gives (0 + 1200 - 1140) * 60 = 3600 s.
                elapsed += (minute + hour * 60 - 1140) * 60;
            }
        } else {
            // Same scheme with the zero at 18:00: 360 minutes to midnight and 1080 = 18 * 60.
            elapsed = second;
            if (hour == 18 && minute > 0) {
                elapsed += minute * 60;
            } else if (hour < 18) {
                elapsed = elapsed + 360 * 60 + hour * 60 * 60 + minute * 60;
            } else if (hour > 18) {
                elapsed += (minute + hour * 60 - 1080) * 60;
            }
        }
        // 0.028935 s is 86400 / (16 * 144 * 1296) = 86400 / 2985984, rounded, so value is the
        // elapsed time in the smallest units of the scale, 2985984 per day. Example: 3600 s gives
        // about 124416.6 units.
        Real value = new Real(elapsed);
        value.div(new Real("0.028935"));
        Real hoursPart = new Real(value);
        // One hour of the scale is 144 * 1296 = 186624 units, and truncating the quotient gives
        // whole hours. Example: 124416.6 / 186624 is about 0.67, so hs is 0.
        hoursPart.div(new Real(1296 * 144));
        hoursPart.trunc();
        M.hs = hoursPart.toInteger();
        Real minutesPart = new Real(value);
        // Whole hours are removed and the rest divided by 1296 for the part. Example: 124416.6 /
        // 1296 is 96.0 after truncation, so ms is 96.
        minutesPart.sub(new Real(1296 * 144 * M.hs));
        minutesPart.div(new Real(1296));
        minutesPart.trunc();
        M.ms = minutesPart.toInteger();
        Real secondsPart = new Real(value);
        // What remains after hours and parts, truncated, is ss in 0..1295; in the example 124416.6
        // - 124416 leaves 0.6, so ss is 0.
        secondsPart.sub(new Real(1296 * 144 * M.hs));
        secondsPart.sub(new Real(1296 * M.ms));
        secondsPart.trunc();
        M.ss = secondsPart.toInteger();
        // hs is padded to two digits, ms to three and ss to four, so the string always has the
        // layout "HH:MMM:SSSS" that the compact drawing in R reads by character position.
        if (M.hs <= 9) {
            M.timesastr = M.timesastr + '0' + M.hs;
        } else {
            M.timesastr = M.timesastr + M.hs;
        }
        // This replaces the "00" built just above with "16"; the 20:00 example becomes
        // "16:096:0000".
        if (M.hs == 0 && (M.ms >= 0 && M.ms <= 143)) {
            M.timesastr = "16";
        }
        if (M.ms <= 9) {
            M.timesastr = M.timesastr + ":00" + M.ms;
        } else if (M.ms <= 99) {
            M.timesastr = M.timesastr + ":0" + M.ms;
        } else {
            M.timesastr = M.timesastr + ':' + M.ms;
        }
        if (M.ss <= 9) {
            M.timesastr = M.timesastr + ":000" + M.ss;
        } else if (M.ss <= 99) {
            M.timesastr = M.timesastr + ":00" + M.ss;
        } else if (M.ss <= 999) {
            M.timesastr = M.timesastr + ":0" + M.ss;
        } else {
            M.timesastr = M.timesastr + ':' + M.ss;
        }
        // Adding 24 before the remainder keeps a shifted hour from -24 upward in 0..23. Example:
        // 22 with hgr 5 gives 27, shown as 03.
        displayHour = (displayHour + 24) % 24;
        if (displayHour <= 9) {
            M.timegstr = M.timegstr + '0' + displayHour;
        } else {
            M.timegstr = M.timegstr + displayHour;
        }
        if (minute <= 9) {
            M.timegstr = M.timegstr + ":0" + minute;
        } else {
            M.timegstr = M.timegstr + ':' + minute;
        }
        if (second <= 9) {
            M.timegstr = M.timegstr + ":0" + second;
        } else {
            M.timegstr = M.timegstr + ':' + second;
        }
    }


    public static void slavyankdar() throws Exception {
        // Starting point of the count
        td_lkrj = 144;
        td_svl = 16;
        td_ls = 7376;
        td_ms = 1;
        td_ds = 1;
        td_dns = 1;
        td_krj = 51;
        td_gg = 1868;
        td_mg = 9;
        td_dg = 23;
        td_dng = 2;
        td_vgg = 4;
        // The lagging count starts one day and one weekday behind the leading one: day 22 and
        // weekday 1.
        td_dg0 = td_dg - 1;
        td_mg0 = td_mg;
        td_dng0 = td_dng - 1;
        td_ld = 7;
        td_kolds = 1;
        td_kolns = 1;
        td_koldg = 267;
        td_kolng = 38;
        // Four Calendar objects are built from the same instant now, so year, month, day and hour
        // all describe one moment.
        int now = (int) (System.currentTimeMillis() / 1000);
        Calendar _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        int year = _cal.get(Calendar.YEAR);
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        int monthNow = _cal.get(Calendar.MONTH) + 0 + 1;
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        int dayNow = _cal.get(Calendar.DATE);
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        // hour carries the hgr shift, as in sa_analogtime, while year, month and day do not.
        int hour = _cal.get(Calendar.HOUR_OF_DAY) + hgr;
        // Every counter that the loop raises at its start is lowered by one here, so the first
        // pass restores the starting values before any comparison.
        td_ds--;
        td_dns--;
        td_dg0--;
        td_dg--;
        td_dng0--;
        td_dng--;
        td_kolds--;
        td_koldg--;
        int found = 0;
        int done = 0;
        fltd = -1;
        // Step day by day from the starting point until today's date is reached
        while (~done != 0) {
            td_ds++;
            td_dg++;
            td_dg0++;
            td_kolds++;
            td_koldg++;
            td_dns++;
            // The (test ? 0 : -1) form used throughout this method gives -1 when the test is
            // false, so this block runs when td_dns exceeds 9: nine-day weeks, each wrap counting
            // one more week.
            if ((td_dns <= 9 ? 0 : -1) != 0) {
                td_dns = 1;
                td_kolns++;
            }
            td_dng++;
            // Seven-day weekday of the leading count; a wrap adds a week to td_kolng. The lagging
            // weekday below wraps the same way without a week count.
            if ((td_dng <= 7 ? 0 : -1) != 0) {
                td_dng = 1;
                td_kolng++;
            }
            td_dng0++;
            if ((td_dng0 <= 7 ? 0 : -1) != 0) {
                td_dng0 = 1;
            }
            // Month end of the nine-month count, in the inverted form: td_ds reached 42 in the
            // year where td_svl is 16, so every month then has 41 days, and month 9 wraps to 1.
            if (((td_ds < 42 ? 0 : -1) & (td_svl != 16 ? 0 : -1)) != 0) {
                td_ds = 1;
                if ((td_ms < 9 ? 0 : -1) != 0) {
                    td_ms = 1;
                } else {
                    td_ms++;
                }
            } else if (((td_ds < 42 ? 0 : -1) & (td_svl == 16 ? 0 : -1) & ((td_ms != 1 ? 0 : -1) | (td_ms != 3 ? 0 : -1)
                    | (td_ms != 5 ? 0 : -1) | (td_ms != 7 ? 0 : -1) | (td_ms != 9 ? 0 : -1))) != 0) {
                // Other years: odd months end after day 41, when td_ds reaches 42. Month 9 is odd
                // and wraps to 1 here, so the even-month branch below never needs a wrap.
                td_ds = 1;
                if ((td_ms < 9 ? 0 : -1) != 0) {
                    td_ms = 1;
                } else {
                    td_ms++;
                }
            } else if (((td_ds < 41 ? 0 : -1) & (td_svl == 16 ? 0 : -1)
                    & ((td_ms != 2 ? 0 : -1) | (td_ms != 4 ? 0 : -1) | (td_ms != 6 ? 0 : -1) | (td_ms != 8 ? 0 : -1)))
                    != 0) {
                // Even months 2, 4, 6 and 8 end after day 40 outside year 16.
                td_ds = 1;
                td_ms++;
            }
            // Leading month ends, again in the inverted form: February ends after day 29 when
            // td_vgg is 4 and after day 28 otherwise, and March follows.
            if (((td_dg < 30 ? 0 : -1) & (td_vgg != 4 ? 0 : -1) & (td_mg != 2 ? 0 : -1)
                    | (td_dg < 29 ? 0 : -1) & (td_vgg == 4 ? 0 : -1) & (td_mg != 2 ? 0 : -1)) != 0) {
                td_dg = 1;
                td_mg = 3;
            } else if (((td_dg < 32 ? 0 : -1) & ((td_mg != 1 ? 0 : -1) | (td_mg != 3 ? 0 : -1) | (td_mg != 5 ? 0 : -1)
                    | (td_mg != 7 ? 0 : -1) | (td_mg != 8 ? 0 : -1) | (td_mg != 10 ? 0 : -1) | (td_mg != 12 ? 0 : -1)))
                    != 0) {
                // Months 1, 3, 5, 7, 8, 10 and 12 end after day 31; December wraps to January.
                td_dg = 1;
                if ((td_mg < 12 ? 0 : -1) != 0) {
                    td_mg = 1;
                } else {
                    td_mg++;
                }
            } else if (((td_dg < 31 ? 0 : -1)
                    & ((td_mg != 4 ? 0 : -1) | (td_mg != 6 ? 0 : -1) | (td_mg != 9 ? 0 : -1) | (td_mg != 11 ? 0 : -1)))
                    != 0) {
                // April, June, September and November end after day 30.
                td_dg = 1;
                td_mg++;
            }
            // The same month rules for the lagging count; it shares td_vgg with the leading count.
            if (((td_dg0 < 30 ? 0 : -1) & (td_vgg != 4 ? 0 : -1) & (td_mg0 != 2 ? 0 : -1)
                    | (td_dg0 < 29 ? 0 : -1) & (td_vgg == 4 ? 0 : -1) & (td_mg0 != 2 ? 0 : -1)) != 0) {
                td_dg0 = 1;
                td_mg0 = 3;
            } else if (((td_dg0 < 32 ? 0 : -1) & ((td_mg0 != 1 ? 0 : -1) | (td_mg0 != 3 ? 0 : -1)
                    | (td_mg0 != 5 ? 0 : -1) | (td_mg0 != 7 ? 0 : -1) | (td_mg0 != 8 ? 0 : -1) | (td_mg0 != 10 ? 0 : -1)
                    | (td_mg0 != 12 ? 0 : -1))) != 0) {
                td_dg0 = 1;
                if ((td_mg0 < 12 ? 0 : -1) != 0) {
                    td_mg0 = 1;
                } else {
                    td_mg0++;
                }
            } else if (((td_dg0 < 31 ? 0 : -1) & ((td_mg0 != 4 ? 0 : -1) | (td_mg0 != 6 ? 0 : -1)
                    | (td_mg0 != 9 ? 0 : -1) | (td_mg0 != 11 ? 0 : -1))) != 0) {
                td_dg0 = 1;
                td_mg0++;
            }
            // A new nine-month year begins when month 1, day 1 is reached: the sixteen-year
            // position, the year counter and the 144-year position advance. Starting a new 144
            // cycle also restarts the nine-day week at 1, and the day and week counts of the year
            // start again.
            if (((td_ms != 1 ? 0 : -1) & (td_ds != 1 ? 0 : -1)) != 0) {
                if ((td_svl < 16 ? 0 : -1) != 0) {
                    td_svl = 1;
                } else {
                    td_svl++;
                }
                td_ls++;
                if ((td_lkrj != 144 ? 0 : -1) != 0) {
                    td_lkrj = 1;
                    td_dns = 1;
                    td_krj++;
                } else {
                    td_lkrj++;
                }
                td_kolds = 1;
                td_kolns = 1;
            }
            // 1 January of the leading count: the four-year position, the year and the 1..19
            // position advance, and the day-of-year and week-of-year counts restart at 1.
            if (((td_mg != 1 ? 0 : -1) & (td_dg != 1 ? 0 : -1)) != 0) {
                if ((td_vgg != 4 ? 0 : -1) != 0) {
                    td_vgg = 1;
                } else {
                    td_vgg++;
                }
                td_gg++;
                td_ld++;
                if ((td_ld <= 19 ? 0 : -1) != 0) {
                    td_ld = 1;
                }
                td_koldg = 1;
                td_kolng = 1;
            }
            // found was set in the previous pass, which matched today after the day boundary; this
            // pass has stepped the one extra day and stops.
            if (found != 0) {
                break;
            }
            // Only the pass whose leading date equals today's calendar date goes on to the hour
            // test; every other pass keeps stepping.
            if (((td_gg != year ? 0 : -1) & (td_mg != monthNow ? 0 : -1) & (td_dg != dayNow ? 0 : -1)) == 0) {
                continue;
            }
            // The hour decides whether the count's day boundary, 19:00 in summer time and 18:00 in
            // winter time as in sa_analogtime, has already passed today.
            int period = vremperiod(td_mg, td_dg, td_dng, hour);
            // Stops on today when the hour is before 19 in summer time or before 18 in winter
            // time; otherwise marks found so one more day is stepped. Example: 20:00 in summer
            // time runs one more pass, after which td_dg is tomorrow and td_dg0 today.
            if (((period != -1 ? 0 : -1) & (hour < 19 ? 0 : -1) | (period != 0 ? 0 : -1) & (hour < 18 ? 0 : -1))
                    == 0) {
                break;
            }
            // The day has already changed: take one more step
            found = -1;
            fltd = 0;
        }
        // hour can reach 24 only through the hgr shift, since Calendar hours run 0..23; fltd then
        // returns to -1 even after an extra step.
        if ((hour != 24 ? 0 : -1) != 0) {
            fltd = -1;
        }
        // After an extra step the day-of-year count is one ahead of today, so it is taken back;
        // the week count is taken back too when that step started a new week, td_dng being back at
        // 1.
        if ((fltd != 0 ? 0 : -1) != 0) {
            td_koldg--;
            if ((td_dng != 1 ? 0 : -1) != 0) {
                td_kolng--;
            }
        }
        td_ld = -1;
        // Season groups of the nine-month count, in the inverted form: months 8, 9 and 1 give 1,
        // months 2, 3 and 4 give 2, and the rest give 3.
        if (((td_ms != 8 ? 0 : -1) | (td_ms != 9 ? 0 : -1) | (td_ms != 1 ? 0 : -1)) != 0) {
            td_ss = 1;
        } else if (((td_ms != 2 ? 0 : -1) | (td_ms != 3 ? 0 : -1) | (td_ms != 4 ? 0 : -1)) != 0) {
            td_ss = 2;
        } else {
            td_ss = 3;
        }
        // Seasons of the leading count: September to November give 1, December to February 2,
        // March to May 3, and June to August 4.
        if (((td_mg != 9 ? 0 : -1) | (td_mg != 10 ? 0 : -1) | (td_mg != 11 ? 0 : -1)) != 0) {
            td_sg = 1;
        } else if (((td_mg != 12 ? 0 : -1) | (td_mg != 1 ? 0 : -1) | (td_mg != 2 ? 0 : -1)) != 0) {
            td_sg = 2;
        } else if (((td_mg != 3 ? 0 : -1) | (td_mg != 4 ? 0 : -1) | (td_mg != 5 ? 0 : -1)) != 0) {
            td_sg = 3;
        } else {
            td_sg = 4;
        }
        // flgleto is computed for the date after any extra step, with the same shifted hour.
        flgleto = vremperiod(td_mg, td_dg, td_dng, hour);
        // Leap-year flag for ekran1_odate, taken from the four-year position.
        if ((td_vgg != 4 ? 0 : -1) != 0) {
            flvgod = -1;
        } else {
            flvgod = 0;
        }
    }

    /**
     * Fills the whole image area with white and restores the previous colour for later drawing. A
     * non-zero i also pushes the cleared image to the screen at once; callers passing 0 draw first
     * and repaint afterwards.
     */
    public static void clearscr(int i) throws Exception
    {
        int red = G.getRedComponent();
        int green = G.getGreenComponent();
        int blue = G.getBlueComponent();
        G.setColor(255, 255, 255);
        G.fillRect(0, 0, I.getWidth(), I.getHeight());
        G.setColor(red, green, blue);
        if (i != 0) {
            T.repaint();
            T.serviceRepaints();
        }
    }

    /**
     * Left x that centres s in the current G font: half the image width less half the string
     * width. Example: width 176 and a 60-pixel string give 88 - 30 = 58.
     */
    public static int strcentr(String s) throws Exception
    {
        return I.getWidth() / 2 - G.getFont().stringWidth(s) / 2;
    }

    /**
     * Centring for Lib_font32 text, which takes every character as wide as the one letter
     * measured, since s.length() counts characters rather than pixels. Example: width 176, a
     * letter width of 8 and 5 characters give 88 - (20 + 1) = 67.
     */
    public static int strcentrgr(String s) throws Exception
    {
        return I.getWidth() / 2 - (Lib_font32.textwidth("\u0430") * s.length() / 2 + 1);
    }

    // End point of a segment of the given length drawn from (x, y) at the given angle in degrees
    public static Point vector(int x, int y, int angle, int prozrachnost)
            throws Exception {
        Point _return = new Point();

        // 0.017453 is pi/180, turning degrees into radians. x moves by length times the cosine and
        // y by length times the sine, and both results are truncated. Example: from (50, 50) with
        // length 10, angle 0 gives (60, 50) and angle 90 gives (50, 40).
        Real pi18_ = new Real("0.017453");
        Real ugol_ = new Real(angle);
        Real pi18Copy = new Real(pi18_);
        Real ugol2 = new Real(ugol_);
        ugol2.mul(pi18Copy);
        Real cos = new Real(ugol2);
        cos.cos();
        Real pr_ = new Real(prozrachnost);
        Real cosCopy = new Real(cos);
        Real pr2 = new Real(pr_);
        pr2.mul(cosCopy);
        Real x_ = new Real(x);
        Real pr2Copy = new Real(pr2);
        Real x2 = new Real(x_);
        x2.add(pr2Copy);
        Real xTrunc = new Real(x2);
        xTrunc.trunc();
        _return.x = xTrunc.toInteger();

        Real pi18_2 = new Real("0.017453");
        Real ugol_2 = new Real(angle);
        Real pi18Copy2 = new Real(pi18_2);
        Real ugol3 = new Real(ugol_2);
        ugol3.mul(pi18Copy2);
        Real sin = new Real(ugol3);
        sin.sin();
        Real pr_2 = new Real(prozrachnost);
        Real sinCopy = new Real(sin);
        Real pr3 = new Real(pr_2);
        pr3.mul(sinCopy);
        Real y_ = new Real(y);
        Real pr3Copy = new Real(pr3);
        Real y2 = new Real(y_);
        // Screen y grows downwards
        y2.sub(pr3Copy);
        Real yTrunc = new Real(y2);
        yTrunc.trunc();
        _return.y = yTrunc.toInteger();
        return _return;
    }

    /*
     * Word-wraps and draws formatted text.
     * text[0] holds the number of text lines; the lines follow from text[1].
     * "#" starts a two-character tag (font size, style or colour), "|" forces a line break.
     * action: 0 reset, 1 page up, 2 page down, 3 scroll left, 4 scroll right.
     * centered != 0 centres each drawn line.
     */
    public static void textwingr(String[] text, int action, int centered) throws Exception {
        int fontStyle = 0;
        int fontSize = 0;
        // At least three slots, because slots 0..2 are filled below; slot 0 will hold the row
        // count and slot n the wrapped form of text[n].
        String[] wrapped = new String[Math.max(3, S.parseInt(text[0]) + 1)];
        // IC[0] is the shared counter array from R, so R must have allocated IC before any text
        // screen runs.
        IC[0] = 0;
        do {
            wrapped[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        int lineGap = 2;
        int extraWidth = 0;
        clearscr(0);
        // Line height comes from the small system font less 2 pixels, and charWidth, the
        // horizontal scroll step, is twice the width of "H" in that font; measuring and drawing
        // then start in the medium font.
        G.setFont(Font.getFont(0, 0, 8));
        for (int n = 0; 2 >= n; n++) {
            wrapped[n] = "";
        }
        int lineHeight = G.getFont().getHeight() - lineGap;
        String letter = String.valueOf('H');
        int charWidth = G.getFont().stringWidth(letter) * 2;
        G.setFont(Font.getFont(0, 0, 0));

        // count how many lines fit on the screen
        int totalHeight = 0;
        int fittingRows = 0;
        for (int n = 1; 44 >= n; n++) {
            totalHeight += lineHeight;
            if (totalHeight > I.getHeight()) {
                break;
            }
            fittingRows++;
        }
        // Four rows beyond the last full one are allowed. Paging moves by visibleRows - 7 from the
        // top (ps1 at most 1) and by visibleRows - 9 elsewhere; left and right move one charWidth.
        // Example: a 208-pixel image with lineHeight 13 fits 16 rows, so visibleRows is 20 and a
        // page moves 13 lines from the top and 11 otherwise.
        int visibleRows = fittingRows + 4;
        int scrollStep;
        if ((action == 1 | action == 2) & ps1 <= 1) {
            scrollStep = visibleRows - 7;
        } else if (action == 1 | action == 2) {
            scrollStep = visibleRows - 9;
        } else {
            scrollStep = 1;
        }
        int drawY = 0;
        int lineCount = 0;
        // The wrapped copy keeps the row count so the drawing pass can loop over it.
        wrapped[0] = text[0];
        boolean inTag = false;
        String tag = new String("");
        String word = new String("");
        String line = new String("");
        int tagWidth = 0;

        // first pass: break the text into lines ending with '\r'
        for (int row = 1; S.parseInt(text[0]) >= row; row++) {
            for (int pos = 0; text[row].length() - 1 >= pos; pos++) {
                // After '#' the next two characters form a tag. Size and style tags change the
                // font used for measuring; colour tags change nothing here. The tag characters
                // stay in the word, so tagWidth raises the wrap limit by the width of the two tag
                // characters and a '#', text that the drawing pass skips.
                if (inTag) {
                    tag = tag + (char) S.gc(text[row], pos);
                    if (tag.compareTo("SS") == 0) {
                        fontSize = 8;
                    } else if (tag.compareTo("SM") == 0) {
                        fontSize = 0;
                    } else if (tag.compareTo("SL") == 0) {
                        fontSize = 16;
                    } else if (tag.compareTo("SP") == 0) {
                        fontStyle = 0;
                    } else if (tag.compareTo("SB") == 0) {
                        fontStyle = 1;
                    } else if (tag.compareTo("SI") == 0) {
                        fontStyle = 2;
                    } else if (tag.compareTo("SU") == 0) {
                        fontStyle = 4;
                    }
                    if (tag.length() == 2) {
                        G.setFont(Font.getFont(0, fontStyle, fontSize));
                        tagWidth += G.getFont().stringWidth(tag + '#');
                        inTag = false;
                        tag = new String("");
                    }
                    word = word + (char) S.gc(text[row], pos);
                } else if (S.gc(text[row], pos) == 35) {
                    inTag = true;
                    word = word + '#';
                } else if (S.gc(text[row], pos) == 32) {
                    // At a space the finished word is tried on the current line. Too wide: the
                    // line is closed with '\r' and the word starts the next one. Exactly the
                    // width: line and word are closed together. Narrower: the word joins the line
                    // after a space, so a line started from empty begins with a space. tagWidth
                    // restarts with each closed line.
                    if (G.getFont().stringWidth(line + ' ' + word) > I.getWidth() + extraWidth + tagWidth) {
                        wrapped[row] = wrapped[row] + line + '\r';
                        line = new String(word);
                        lineCount++;
                        word = new String("");
                        tagWidth = 0;
                    } else if (G.getFont().stringWidth(line + ' ' + word) == I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        lineCount++;
                        tagWidth = 0;
                    } else if (G.getFont().stringWidth(line + ' ' + word) < I.getWidth() + extraWidth + tagWidth) {
                        line = new String(line + ' ' + word);
                        word = new String("");
                    }
                } else if (S.gc(text[row], pos) == 124) {
                    // '|' closes the current line together with the pending word, even when both
                    // are empty, so "||" yields a line holding one space, drawn as a blank line.
                    String fullLine = new String(line + ' ' + word + '\r');
                    wrapped[row] = wrapped[row] + fullLine;
                    line = new String("");
                    word = new String("");
                    lineCount++;
                    tagWidth = 0;
                } else {
                    // Any other character extends the current word; a word wider than the screen
                    // is never split.
                    word = word + (char) S.gc(text[row], pos);
                }
                // flush what is left at the very end of the text
                if (row == S.parseInt(text[0])
                        & pos == text[S.parseInt(text[0])].length() - 1) {
                    // Only the last character of the last row triggers this flush; text still open
                    // at the end of an earlier row continues into the next row with no separator,
                    // and the callers here end their rows with '|' or a space. When the last row
                    // is empty this block never runs. The three checks are separate ifs, so after
                    // an overlong line the moved word is flushed by the third.
                    if (G.getFont().stringWidth(line + ' ' + word) > I.getWidth() + extraWidth + tagWidth) {
                        wrapped[row] = wrapped[row] + line + '\r';
                        line = new String(word);
                        lineCount++;
                        word = new String("");
                        tagWidth = 0;
                    }
                    if (G.getFont().stringWidth(line + ' ' + word) == I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        lineCount++;
                        tagWidth = 0;
                    }
                    if (G.getFont().stringWidth(line + ' ' + word) < I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        tagWidth = 0;
                    }
                }
            }
        }

        String current = new String("");
        // Action 0 starts at the first line with no horizontal shift; ps1 of 0 or 1 both draw from
        // the first line, since the test below is shownLines >= ps1.
        if (action == 0) {
            M.xp = 0;
            drawY = 0;
            ps1 = 1;
        }
        if (action == 1) {
            // Page up, never below 0.
            ps1 -= scrollStep;
            if (ps1 < 0) {
                ps1 = 0;
            }
        }
        if (action == 2) {
            // Page down, clamped to the number of lines the first pass closed and counted.
            ps1 += scrollStep;
            if (ps1 > lineCount) {
                ps1 = lineCount;
            }
        }
        // Horizontal shifts apply only to uncentred drawing and stop once the offset has passed
        // one image width either way; the last step can go past that bound by up to one step.
        if ((action == 3 & centered == 0) && M.xp > -I.getWidth()) {
            M.xp -= charWidth * scrollStep;
        }
        if ((action == 4 & centered == 0) && M.xp < I.getWidth()) {
            M.xp += charWidth * scrollStep;
        }
        // Uncentred lines all start at xp; with centring x is recomputed for every line and xp is
        // ignored.
        int x = M.xp;
        G.setFont(Font.getFont(0, 0, 0));

        // second pass: draw the visible lines, applying tags
        boolean drawTag = false;
        String drawTagText = new String("");
        int drawStyle = 0;
        int drawSize = 0;
        int shownLines = 0;
        int drawnLines = 0;
        int row = 1;
        rows:
        while (S.parseInt(wrapped[0]) >= row) {
            for (int pos = 0; wrapped[row].length() - 1 >= pos; pos++) {
                // Tags are read again here, now including the colour tags "00" to "14", and their
                // characters are skipped rather than drawn. A size tag also changes lineHeight, so
                // later lines advance by the new font's height less 2.
                if (drawTag) {
                    drawTagText = drawTagText + (char) S.gc(wrapped[row], pos);
                    if (drawTagText.compareTo("SS") == 0) {
                        drawSize = 8;
                    } else if (drawTagText.compareTo("SM") == 0) {
                        drawSize = 0;
                    } else if (drawTagText.compareTo("SL") == 0) {
                        drawSize = 16;
                    } else if (drawTagText.compareTo("SP") == 0) {
                        drawStyle = 0;
                    } else if (drawTagText.compareTo("SB") == 0) {
                        drawStyle = 1;
                    } else if (drawTagText.compareTo("SI") == 0) {
                        drawStyle = 2;
                    } else if (drawTagText.compareTo("SU") == 0) {
                        drawStyle = 4;
                    } else if (drawTagText.compareTo("00") == 0) {
                        G.setColor(0, 0, 0);
                    } else if (drawTagText.compareTo("01") == 0) {
                        G.setColor(226, 226, 226);
                    } else if (drawTagText.compareTo("02") == 0) {
                        G.setColor(210, 214, 217);
                    } else if (drawTagText.compareTo("03") == 0) {
                        G.setColor(128, 128, 128);
                    } else if (drawTagText.compareTo("04") == 0) {
                        G.setColor(255, 114, 0);
                    } else if (drawTagText.compareTo("05") == 0) {
                        G.setColor(0, 0, 128);
                    } else if (drawTagText.compareTo("06") == 0) {
                        G.setColor(0, 255, 255);
                    } else if (drawTagText.compareTo("07") == 0) {
                        G.setColor(0, 0, 255);
                    } else if (drawTagText.compareTo("08") == 0) {
                        G.setColor(0, 128, 0);
                    } else if (drawTagText.compareTo("09") == 0) {
                        G.setColor(0, 255, 0);
                    } else if (drawTagText.compareTo("10") == 0) {
                        G.setColor(0, 0, 128);
                    } else if (drawTagText.compareTo("11") == 0) {
                        G.setColor(255, 255, 0);
                    } else if (drawTagText.compareTo("12") == 0) {
                        G.setColor(255, 0, 255);
                    } else if (drawTagText.compareTo("13") == 0) {
                        G.setColor(255, 0, 0);
                    } else if (drawTagText.compareTo("14") == 0) {
                        G.setColor(255, 255, 255);
                    }
                    if (drawTagText.length() == 2) {
                        G.setFont(Font.getFont(0, drawStyle, drawSize));
                        lineHeight = G.getFont().getHeight() - lineGap;
                        drawTag = false;
                        drawTagText = new String("");
                    }
                    continue;
                }
                if (S.gc(wrapped[row], pos) == 35) {
                    drawTag = true;
                    continue;
                }
                // 13 is '\r', the line end written by the first pass; every other character is
                // visible text.
                if (S.gc(wrapped[row], pos) != 13) {
                    current = current + (char) S.gc(wrapped[row], pos);
                    continue;
                }
                // shownLines counts every completed line, drawn or not. Lines from number ps1 on
                // are drawn, at most visibleRows + 1 of them, after which both loops stop.
                shownLines++;
                if (centered != 0) {
                    // Centring measures the line in whatever font the tags have set at this point.
                    x = strcentr(current);
                }
                if (shownLines >= ps1 & drawnLines <= visibleRows) {
                    G.drawString(current, x, drawY, Graphics.TOP | Graphics.LEFT);
                    drawnLines++;
                    drawY += lineHeight;
                }
                current = new String("");
                if (drawnLines > visibleRows) {
                    break rows;
                }
            }
            row++;
        }
        // Text left after the last '\r' is drawn only when it has at least two characters, without
        // the ps1 and row limits.
        if (current.length() - 1 > 0) {
            if (centered != 0) {
                x = strcentr(current);
            }
            G.drawString(current, x, drawY, Graphics.TOP | Graphics.LEFT);
        }
        // The colour set by the last colour tag stays on G after return; only the font goes back
        // to the medium system font.
        T.repaint();
        T.serviceRepaints();
        G.setFont(Font.getFont(0, 0, 0));
    }

    // Returns the group (1..9) whose three-digit code list contains the number, 0 if none does.
    public static int strsaletoopisnomer(int number) throws Exception {
        int digitCount = 0;
        String codes = new String("");
        String code = new String("");
        boolean found = false;
        // Each group lists 16 numbers as 48 digits; the inner loop gathers three digits at a time,
        // parses them and compares. Example: 3 is not among group 1's codes, and group 2's third
        // code "003" matches, so 2 is returned.
        for (int group = 1; 9 >= group; group++) {
            if (group == 1) {
                codes = new String("001002019020037038055056073074091092109110127128");
            } else if (group == 2) {
                codes = new String("129130003004021022039040057058075076093094111112");
            } else if (group == 3) {
                codes = new String("113114131132005006023024041042059060077078095096");
            } else if (group == 4) {
                codes = new String("097098115116133134007008025026043044061062079080");
            } else if (group == 5) {
                codes = new String("081082099100117118135136009010027028045046063064");
            } else if (group == 6) {
                codes = new String("065066083084101102119120137138011012029030047048");
            } else if (group == 7) {
                codes = new String("049050067068085086103104121122139140013014031032");
            } else if (group == 8) {
                codes = new String("033034051052069070087088105106123124141142015016");
            } else if (group == 9) {
                codes = new String("017018035036053054071072089090107108125126143144");
            }
            for (int pos = 0; codes.length() - 1 >= pos; pos++) {
                digitCount++;
                code = code + (char) S.gc(codes, pos);
                if (digitCount == 3) {
                    if (number == S.parseInt(code)) {
                        found = true;
                        break;
                    }
                    digitCount = 0;
                    code = new String("");
                }
            }
            if (found) {
                return group;
            }
        }
        // A full scan of a group's 48 digits leaves digitCount back at 0, so this returns 0 when
        // no group matched.
        return digitCount;
    }

  public static void menucommand(int i) throws Exception {
    // Non-zero builds seven new command objects and adds them; zero removes the objects last
    // built. Each screen call in R is wrapped by 0 before and -1 after, so the fields always refer
    // to the commands on screen when R compares a selection with them.
    if (i != 0) {
      cmdquit = new Command("Выход", Command.EXIT, 1);
      FW.CD.addCommand(cmdquit);
      cmdtime = new Command("О Времени", Command.SCREEN, 1);
      FW.CD.addCommand(cmdtime);
      cmddata = new Command("О Дате", Command.SCREEN, 1);
      FW.CD.addCommand(cmddata);
      cmdsetup = new Command("Настройка", Command.SCREEN, 1);
      FW.CD.addCommand(cmdsetup);
      cmdhelp = new Command("Помощь", Command.SCREEN, 1);
      FW.CD.addCommand(cmdhelp);
      cmdlicen = new Command("Лицензия", Command.SCREEN, 1);
      FW.CD.addCommand(cmdlicen);
      cmdabout = new Command("О программе...", Command.SCREEN, 1);
      FW.CD.addCommand(cmdabout);
    } else {
      FW.CD.removeCommand(cmdquit);
      FW.CD.removeCommand(cmdtime);
      FW.CD.removeCommand(cmddata);
      FW.CD.removeCommand(cmdsetup);
      FW.CD.removeCommand(cmdhelp);
      FW.CD.removeCommand(cmdlicen);
      FW.CD.removeCommand(cmdabout);
    }
  }

  // Pads the number i on the left to i1 places; each missing place gets i2 zeros.
  public static String strnull(int i, int i1, int i2) throws Exception {
    // The minus sign of a negative number counts toward length. Examples: strnull(7, 2, 1) gives
    // "07", strnull(5, 3, 1) gives "005", strnull(5, 3, 2) gives "00005"; a number already i1
    // characters long or more comes back unchanged.
    String s = "" + i;
    int length = s.length();
    String zeros = "";
    for (int k = 1; i2 >= k; k++) {
      zeros = zeros + '0';
    }
    String prefix = "";
    if (length < i1) {
      for (int k = 1; i1 - length >= k; k++) {
        prefix = prefix + zeros;
      }
    }
    return prefix + i;
  }

  /**
   * Draws the time screen from hs and ms: the time as H:MMM, a word for the period of the day, the
   * two texts xarhasov.strnazhasa gives for the hour and three hint lines at the bottom. It
   * rewrites the shared hs and ms for display, and R's next sa_analogtime call recomputes them.
   */
  public static void ekran1_ovremeni() throws Exception {
    int scanned = 0;
    int spaces = 0;
    st = "";
    // Hour 0 is shown as 16, and part 0 becomes part 144 of the previous hour, with hour 1
    // wrapping back to 16. Examples: hs 5, ms 0 displays 04:144; hs 1, ms 0 displays 16:144; hs 0,
    // ms 0 becomes 16 and then 15:144.
    if (hs == 0 && ms >= 0 && ms <= 143) {
      hs = 16;
    }
    if (ms == 0) {
      ms = 144;
      hs--;
      if (hs <= 0) {
        hs = 16;
      }
    }
    str = "" + xarhasov.strnazhasa(hs, 0);

    // The first line takes the text up to its second space, the rest goes to a second line.
    for (M.i = 0; str.length() - 1 >= M.i; M.i++) {
      scanned++;
      if (S.gc(str, M.i) == 32) {
        spaces++;
        if (spaces == 2) {
          break;
        }
        st = st + (char) S.gc(str, M.i);
      } else {
        st = st + (char) S.gc(str, M.i);
      }
    }

    String secondLine = "";
    // scanned also counted the second space, so the second line starts just after it and that
    // space is dropped, while the first space stays in st. Without a second space, scanned ends
    // at the text length and no second line is made.
    if (scanned < str.length()) {
      for (M.i = scanned; str.length() - 1 >= M.i; M.i++) {
        secondLine = secondLine + (char) S.gc(str, M.i);
      }
    }

    str = "";
    // Period words by hour: 16 and 1..3 evening, 4..7 night, 8..11 morning, 12..15 day, the same
    // quadrants that R labels on the dial.
    if (hs == 16 || (hs >= 1 && hs <= 3)) {
      str = "Вечер";
    } else if (hs >= 4 && hs <= 7) {
      str = "Ночь";
    } else if (hs >= 8 && hs <= 11) {
      str = "Утро";
    } else if (hs >= 12 && hs <= 15) {
      str = "День";
    }

    // The compact layout puts the time at the left and the period word at the right of one line;
    // the full layout stacks both centred. Both then centre the hour name and the split
    // description with strcentrgr, lowering y by each font height.
    if (flsmallscreen != 0) {
      Lib_font32.font(1);
      int j = 4;
      String s8 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      Lib_font32.drawstring(s8, 4, j);
      int j3 = I.getWidth() - Lib_font32.textwidth(str) - 4;
      Lib_font32.drawstring(str, j3, j);
      j += Lib_font32.textheight() + 3;
      int j2 = strcentrgr(xarhasov.strnazhasa(hs, -1)) - 2;
      Lib_font32.drawstring(xarhasov.strnazhasa(hs, -1), j2, j);
      j += Lib_font32.textheight() - 2;
      Lib_font32.font(0);
      j2 = strcentrgr(st) - 3;
      Lib_font32.drawstring(st, j2, j);
      if (secondLine.length() > 0) {
        j += Lib_font32.textheight() - 2;
        Lib_font32.drawstring(secondLine, strcentrgr(secondLine) - 3, j);
      }
    } else {
      Lib_font32.font(1);
      int j = 4;
      String s9 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      int j2 = strcentrgr(s9);
      String s10 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      Lib_font32.drawstring(s10, j2, j);
      j += Lib_font32.textheight();
      j2 = strcentrgr(str) - 2;
      Lib_font32.drawstring(str, j2, j);
      j += Lib_font32.textheight() + 3;
      j2 = strcentrgr(xarhasov.strnazhasa(hs, -1)) - 2;
      Lib_font32.drawstring(xarhasov.strnazhasa(hs, -1), j2, j);
      j += Lib_font32.textheight() - 2;
      Lib_font32.font(0);
      j2 = strcentrgr(st) - 3;
      Lib_font32.drawstring(st, j2, j);
      if (secondLine.length() > 0) {
        j += Lib_font32.textheight() - 2;
        Lib_font32.drawstring(secondLine, strcentrgr(secondLine) - 3, j);
      }
    }

    // The hint lines are stacked upward from the bottom edge in the small system font and in blue,
    // and the colour then returns to black.
    G.setFont(Font.getFont(0, 0, 8));
    G.setColor(0, 0, 255);
    int y = I.getHeight() - G.getFont().getHeight() - 2;
    int x = strcentr("См. также САВ-День Рождение...");
    G.drawString("См. также САВ-День Рождение...", x, y, Graphics.TOP | Graphics.LEFT);
    y = y - G.getFont().getHeight() - 3;
    x = strcentr("(2) - подробнее о части...");
    G.drawString("(2) - подробнее о части...", x, y, Graphics.TOP | Graphics.LEFT);
    y = y - G.getFont().getHeight() - 2;
    x = strcentr("(1) - подробнее о часе...");
    G.drawString("(1) - подробнее о часе...", x, y, Graphics.TOP | Graphics.LEFT);
    G.setColor(0, 0, 0);
    T.repaint();
    T.serviceRepaints();
  }

  /**
   * Runs the time screen until Назад: key '1' opens a scrollable description of the current hour
   * and key '2' one of the part. Closing either sets keycode 99, so the main screen is redrawn in
   * the same pass.
   */
  public static void ovremeni() throws Exception {
    cmdquit = new Command("Назад", Command.EXIT, 1);
    FW.CD.addCommand(cmdquit);
    clearscr(0);
    ekran1_ovremeni();
    keycode = 0;

    do {
      // Each pass reads and clears KC and FW.LC; any key or command refreshes lasttime, and a pass
      // with no command checks the idle limit through mintimerhalt. The other polling loops of
      // this class follow the same pattern.
      keycode = KC;
      KC = 0;
      if (keycode != 0) {
        lasttime = (int) System.currentTimeMillis();
      }

      if (keycode == 49) {
        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);
        if (hs == 0 && ms >= 0 && ms <= 143) {
          hs = 16;
        }

        // Two rows: the heading with the hour number, then the description from
        // xarhasov.strxarhasov; both end with '|' so textwingr closes every line.
        mstr[0 - 0] = "" + 2;
        mstr[1 - 0] = "| #SL#13#SB" + strnull(hs, 2, 1) + " - Час | " + "#SP#07Рождённому он: | ";
        mstr[2 - 0] = "#SM#SP#00" + xarhasov.strxarhasov(hs) + " |" + "#SM#SP#00" + "| ";
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;

        do {
          keycode = KC;
          KC = 0;
          if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
          }

          // Game actions 1, 6, 2 and 5 are Canvas.UP, DOWN, LEFT and RIGHT: page up, page down and
          // the two horizontal shifts. The shifts pass centred 0, so the text is drawn
          // left-aligned at xp.
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 1) {
            textwingr(mstr, 1, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 6) {
            textwingr(mstr, 2, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 2) {
            textwingr(mstr, 3, 0);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 5) {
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
          // No command this round: check the idle timer.
          if (cmdcl == null) {
            mintimerhalt(lasttime, minoff);
          }

          keycode = 0;
        } while (cmdcl != cmdquit);

        // A new back command replaces the one just used; the outer loop compares later selections
        // with this new object.
        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        // 99 makes the block below clear and redraw the main screen in this same pass.
        keycode = 99;
      }

      // Same flow as key '1' for the part, with xarhast.strxarhastey supplying the text.
      if (keycode == 50) {
        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);

        mstr[0 - 0] = "" + 2;
        mstr[1 - 0] = "| #SL#13#SB" + strnull(ms, 3, 1) + " - Часть | " + "#SP#07Рождённому она: | ";
        mstr[2 - 0] = "#SM#SP#00" + xarhast.strxarhastey(ms) + " |" + "#SM#SP#00" + "| ";
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;

        do {
          keycode = KC;
          KC = 0;
          if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
          }

          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 1) {
            textwingr(mstr, 1, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 6) {
            textwingr(mstr, 2, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 2) {
            textwingr(mstr, 3, 0);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 5) {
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
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        keycode = 99;
      }

      if (keycode == 99) {
        clearscr(0);
        ekran1_ovremeni();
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

    // Removes the back command; the caller's menucommand(-1) then adds the main menu again.
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0, 0, 0));
  }

    /**
     * Fills mstr with the date page for textwingr from the td_ fields, so slavyankdar must run
     * first. Row 1 holds the nine-month count's data with hints for keys 1..8, row 2 the Gregorian
     * data; most texts come from kaleddar, sa_dats, mesyac, epoxa, krygolet and posts and are
     * split on '#'.
     */
    public static void ekran1_odate() throws Exception {
    	str = new String("");
    	// The tests here use (test ? 0xFFFFFFFF : 0), which is -1 when the test holds, the reverse
    	// of slavyankdar's form. Days 1..10 give quarter 1, 11..20 quarter 2, up to 41..50 for
    	// quarter 5.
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
	        str = new String(new StringBuffer().append(String.valueOf('0')).append(td_ds).toString());
	    }else{	// 10-50
		    str = new String(new StringBuffer().append("").append(td_ds).toString());
        } //<else><if>
        
    	// Examples: td_ds 27 gives 7, 30 gives 0 and so 10, and 5 is padded to "05" and gives 5.
    	dhetvm = S.parseInt(String.valueOf((char)S.gc(str, 1)));
	    if ((dhetvm	==	0	? 0xFFFFFFFF : 0) != 0){
	        dhetvm = 10;
	    } //<if>
    	
	    mstr[0 - 0] = new StringBuffer().append("").append((1+1)).toString();
        // Row 1 is built by appending one piece at a time; tags such as #SL, #13 and #SB set size,
        // colour and style for textwingr.
        mstr[1 - 0] = new StringBuffer().append("|#SL#").append("13").append("#SB").toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append(td_ds).toString();
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append(' ').toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(td_ms, -1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();

	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SM").append("#SB").append("Лето ").append(td_ls).append(" от С.М.З.Х. ||").toString();
	     //Утолочение дня
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL").append("#SB").append("#07").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(td_dns, 1)).toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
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
	    // '\2' is the char with code 2, passed as the int width, so day and month are padded to
	    // two digits. The two dates shown are the lagging and the leading ones, each with its
	    // weekday name.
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
	    
	    mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();


	    // Only a text longer than 2 characters is split. The loop collects the first field, and
	    // next ends as the index just after the '#'. Example: "ab#cd" gives "ab" with next 3.
	    str = new String(sa_dats.strsaden(td_ds, td_ms));
	    st = new String("");
	    int next=0;
	    if ((str.length() > 2 	? 0xFFFFFFFF : 0) != 0) {
	        for (i = 0; (str.length()	>= i); i = i + 1) {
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
	    
	    // The second field, from next up to the following '#' or the end; empty fields fall back
	    // to fixed texts.
	    st = new String("");
	    if ((str.length() > 2 	? 0xFFFFFFFF : 0) != 0) {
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

	    
	    // The mesyac record is read as four fields in order: the first two joined as "first.
	    // second", then a third and a fourth. Each loop leaves next just after the '#' it stopped
	    // at.
	    str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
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
	      
	      for (i = next; (str.length() - 1				>=	i); i = i + 1) {
	          if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
	            st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
	        } //<for>
	        
	        mstr[1] = new StringBuffer().append(mstr[1]).append("Священное дерево: ").append(st).toString();
	        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
	        
	    mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00").append("(4) дополнительно...").toString();
	    mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
	    
	    
	    // The epoxa record: the first two fields joined with ". ", then the third.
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
	      str = new String(krygolet.strsaleto(td_lkrj));
	      // первые два символа строки - номер лета в круге лет
	      int m = S.gc(str, 0);
		  int n = S.gc(str, 1);

		  st = new String(new StringBuffer().append(String.valueOf((char)m)).append((char)n).toString());
		  int f = S.parseInt(st);
	      st = new String("");
	      // Fields start at index 3, after the two digits and the separator at index 2; next
	      // starts at 3 and again tracks the position after each '#'.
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
		      
		      
		      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(f).append(" - ").append(st).append('|').toString();	     

	       //Стихия
	       st = new String("");
	       
	       
	       for (i = next; (str.length()															>=	i); i = i + 1) {
			      	++next;
			      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
			          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
			      } //<for>
			      
			      
			      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Стихия: ").append(st).append('|').toString();
	       
		      //Цвет
		       st = new String("");
		       
		       
		       for (i = next; (str.length() - 1																	>=	i); i = i + 1) {
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("Цвет: ").append(st).append('|').toString();
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00").append("(6) дополнительно...").append("||").toString();
		      
		      // Days 3, 7 and 9 of the nine-day week add the one-day fast line and the hint for
		      // key 7; odate's key '7' view tests the same three days.
		      if (
						((td_dns					==	3		? 0xFFFFFFFF : 0)
					|	 (td_dns					==	7		? 0xFFFFFFFF : 0)
					|	 (td_dns					==	9		? 0xFFFFFFFF : 0)) != 0) {
				      
			      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SP#07").append("ОДНОДНЕВНОЙ ПОСТЪ").append('|').append("#SS#SP#00").append("(7) дополнительно...").append("||").toString();		      
		      }
		      
		      // An empty result skips this block; otherwise the first two fields become a heading
		      // and a large line, with the hint for key 8.
		      str = new String(new StringBuffer().append("").append(posts.strposts(td_ds,td_ms)).toString());
		      if ((str.length() > 0												 	? 0xFFFFFFFF : 0) != 0) {
		           
		    	  st = new String("");
		    	  next = 0;
		    	  
		    	  for (i = 0; (str.length()																>=	i); i = i + 1) {
				      	++next;
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
				      
				      
				      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").append(st).append('|').toString();
		    	  
		    	  
		          st = new String("");
		          
		          for (i = next; (str.length() - 1												>=	i); i = i + 1) {
				      	if ((S.gc(str, i) == '#'   ? 0xFFFFFFFF : 0) != 0) {break;}
				          st = new String(new StringBuffer().append(st).append((char)S.gc(str, i)).toString());
				      } //<for>
		          
		          mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").append(st).append('|').append("#SS#SP#00").append("(8) дополнительно...").append("||").toString();		      
		      }		      
		      
		      if ((td_svl   == 16	? 0xFFFFFFFF : 0) != 0) {//Сокролето
		    	  
			      
			      mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07").append("Священное Лето").append("||").toString();		      
			      
			      
		      }
		      
		      st = new String("");
		      
		      // td_ss 1 and 2 pick two season names, and any other value the third.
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
  		    
  		    
  		  // Row 2 starts from a fresh string with the Gregorian page.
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
		    
		    // fltd 0 means slavyankdar stepped one day past today, so the lagging date
		    // td_dg0/td_mg0 is the calendar's date; otherwise the leading date is shown as
		    // current.
		    if (fltd   != 0){
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Текущий: ").append(strnull(td_dg, '\2', 1)).toString();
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
		    
		    // flvgod marks a year whose four-year position is 4.
		    if (flvgod  	!= 0){
		    	mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00Високосный год").append("|| ").toString();
		    }
		    
		    
		    st = new String("");
		      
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
            
            if ((flgleto   != 0 	? 0xFFFFFFFF : 0) != 0) {
	        	  st = new String("Летнее время");
	          } else {
	        	  st = new String("Зимнее время");
	          };
            
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("Период: ").append("").append("").append(st).append("| ").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").append("||| ").toString();
		    
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SS#SB#00").append("Для дополнительной информации").append("| ").append("см. САВ-Каляды Даръ...").append('|').toString();
		    mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00| ").toString();
		    
		    
    } //<ekran1_odate>




    /**
     * Runs the date screen: shows a loading message, steps the count with slavyankdar, builds and
     * draws the page, then polls. Keys '1' to '8' open detail views; each view ends with Назад and
     * keycode 99, which rebuilds the page and returns to its top.
     */
    public static void odate() throws Exception {
        Image.createImage(1, 1);
        new Command(new String(), Command.SCREEN, 1);
        cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        G.setColor(0, 0, 0);
        st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445...");
        G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        // The loading message is shown before slavyankdar, which loops once for every day since
        // its start date.
        slavyankdar();
        ekran1_odate();
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;
        // Keys '1'..'8' open the sections; 99 redraws the menu after a section is closed.
        do {
            keycode = KC;
            KC = 0;
            if (keycode != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            // Key '1' shows a picture whose resource name kaleddar.strsadennedeli2 gives for the
            // nine-day weekday, centred, until Назад.
            if (keycode == 49) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                st = new String(kaleddar.strsadennedeli2(td_dns, 4));
                Image picture = Image.createImage(st);
                G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                        I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                keycode = 0;
                // Keys only refresh lasttime here; only Назад or the idle limit ends the picture
                // view.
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
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '2' splits the sa_dats record into three parts: the text before the first '#',
            // the text before the second, and everything after, which is not cut at further '#'.
            // dayEnd and attributeEnd count the characters consumed, each including its '#'.
            if (keycode == 50) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                str = new String(sa_dats.strsaden(td_ds, td_ms));
                // Fields of the record are separated by '#'
                st = new String("");
                int dayEnd = 0;
                if (str.length() > 2) {
                    i = 0;
                    while (str.length() >= i) {
                        dayEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1] = "|#SM#SB#13\u0414\u0435\u043d\u044c:|" + st + "| ";
                st = new String("");
                int attributeEnd = dayEnd;
                if (str.length() > 2) {
                    i = dayEnd;
                    while (str.length() >= i) {
                        attributeEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u043d\u0435\u0442");
                }
                mstr[1] = mstr[1] + "#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: " + st + "| ";
                st = new String("");
                if (str.length() > 2) {
                    i = attributeEnd;
                    while (str.length() - 1 >= i) {
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2] = "|#SM#SP#00" + st + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '3' shows the quarter and the day within it, each with a text from hetvmes;
            // hetvm and dhetvm come from the last ekran1_odate call.
            if (keycode == 51) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                mstr[1] = "|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: "
                        + hetvm + '|' + "#SM#SP#00" + hetvmes.strhetvmes(td_ms, hetvm, -1) + " | ";
                mstr[2] = "|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: "
                        + dhetvm + "| " + "#SM#SP#00" + hetvmes.strhetvmes(dhetvm, 0, 0) + " | " + "#SM#SP#00"
                        + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '4' shows the mesyac record's four fields and its longer text, with an extra
            // command that opens a picture.
            if (keycode == 52) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
                st = new String("");
                int numberEnd = 0;
                i = 0;
                while (str.length() >= i) {
                    numberEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                st = new String(st + ". ");
                int nameEnd = numberEnd;
                i = numberEnd;
                while (str.length() >= i) {
                    nameEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = "|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  " + st + "| ";
                st = new String("");
                int godEnd = nameEnd;
                i = nameEnd;
                while (str.length() >= i) {
                    godEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: "
                        + st + "| ";
                st = new String("");
                int treeEnd = godEnd;
                i = godEnd;
                while (str.length() >= i) {
                    treeEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: "
                        + st + "| ";
                st = new String("");
                i = treeEnd;
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "|#SM#SP#00" + st + "| ";
                mstr[2] = "|" + mesyac.strsa_opmesayc(td_ds, td_ms, 0) + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    // The picture name is built from the record's first field; a one-character
                    // field is padded to two digits. Examples: "7" gives "/07Hertog.png" and "12"
                    // gives "/12Hertog.png".
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
                        st = new String("");
                        i = 0;
                        while (str.length() >= i && S.gc(str, i) != 35) {
                            st = new String(st + (char) S.gc(str, i));
                            i++;
                        }
                        str = new String("");
                        // The image name carries a two-digit hall number
                        if (st.length() <= 1) {
                            st = new String("/" + strnull(S.parseInt(String.valueOf((char) S.gc(st, 0))), 2, 1)
                                    + "Hertog.png");
                        } else {
                            st = new String("/" + st + "Hertog.png");
                        }
                        Image picture = Image.createImage(st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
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
                        // The text is redrawn through the page-up action, so it reappears one page
                        // higher than before or at the top; the picture command is added again as
                        // a new object.
                        textwingr(mstr, 1, -1);
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
                        keycode = 0;
                        // cmdcl still holds the Назад that closed the picture; reading FW.LC again
                        // replaces it, so that Назад does not also close the text view.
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
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '5': the epoch record from epoxa.strsaepoxa(td_ls, 1), the longer text from mode
            // 2 and the picture name from mode 3.
            if (keycode == 53) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                str = new String(epoxa.strsaepoxa(td_ls, 1));
                st = new String("");
                int numberEnd = 0;
                i = 0;
                while (str.length() >= i) {
                    numberEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                st = new String(st + ". ");
                int nameEnd = numberEnd;
                i = numberEnd;
                while (str.length() >= i) {
                    nameEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = "|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: " + st + "| ";
                st = new String("");
                i = nameEnd;
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: "
                        + st + "| ";
                mstr[2] = "|" + epoxa.strsaepoxa(td_ls, 2) + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        str = new String(epoxa.strsaepoxa(td_ls, 3));
                        Image picture = Image.createImage(str);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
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
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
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
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '6': the krygolet record for td_lkrj, then a description from one of nine
            // kryglet classes chosen by strsaletoopisnomer; a group of 0 leaves the description
            // empty.
            if (keycode == 54) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                mstr[1] = "|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:"
                        + "| ";
                str = new String(krygolet.strsaleto(td_lkrj));
                // The record starts with a two-digit summer number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                st = new String(String.valueOf((char) firstDigit) + (char) secondDigit);
                int summerNumber = S.parseInt(st);
                st = new String("");
                int summerEnd = 3;
                i = 3;
                while (str.length() >= i) {
                    summerEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "#SM#SP" + st + "| "
                        + "#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:" + "| " + "#SM#SP" + td_krj
                        + " \u043e\u0442 \u0421.\u041c.\u0417.\u0425." + "| "
                        + "#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:"
                        + "| ";
                st = new String("");
                int cycleEnd = summerEnd;
                i = summerEnd;
                while (str.length() >= i) {
                    cycleEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "#SM#SP" + summerNumber + " - " + st + '|';
                st = new String("");
                int elementEnd = cycleEnd;
                i = cycleEnd;
                while (str.length() >= i) {
                    elementEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: " + st + '|';
                st = new String("");
                i = elementEnd;
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "\u0426\u0432\u0435\u0442: " + st + '|';
                // i is the shared counter field, reused here to hold the group number.
                i = strsaletoopisnomer(td_lkrj);
                mstr[2] = "";
                if (i == 1) {
                    mstr[2] = kryglet1.strsaletoopisanie(td_lkrj);
                } else if (i == 2) {
                    mstr[2] = kryglet2.strsaletoopisanie2(td_lkrj);
                } else if (i == 3) {
                    mstr[2] = kryglet3.strsaletoopisanie3(td_lkrj);
                } else if (i == 4) {
                    mstr[2] = kryglet4.strsaletoopisanie4(td_lkrj);
                } else if (i == 5) {
                    mstr[2] = kryglet5.strsaletoopisanie5(td_lkrj);
                } else if (i == 6) {
                    mstr[2] = kryglet6.strsaletoopisanie6(td_lkrj);
                } else if (i == 7) {
                    mstr[2] = kryglet7.strsaletoopisanie7(td_lkrj);
                } else if (i == 8) {
                    mstr[2] = kryglet8.strsaletoopisanie8(td_lkrj);
                } else if (i == 9) {
                    mstr[2] = kryglet9.strsaletoopisanie9(td_lkrj);
                }
                mstr[2] = "|#SM#SP#00" + mstr[2] + " | " + "#SM#SP#00" + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        i = strsaletoopisnomer(td_lkrj);
                        // Example: group 3 gives "/LKrJ03.png".
                        st = new String("" + "/LKrJ" + strnull(i, 2, 1) + ".png");
                        Image picture = Image.createImage(st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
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
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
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
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '7' tests days 3, 7 and 9 of the nine-day week, as ekran1_odate does, and for
            // them shows the text posts.strposts(0, 0) gives.
            if (keycode == 55) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                st = new String("");
                if (td_dns == 3 | td_dns == 7 | td_dns == 9) {
                    st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (st.length() > 0) {
                    mstr[1] = "|#SL#SP#13" + st + "| " + "|#SM#SP#00" + posts.strposts(0, 0) + " | ";
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                } else {
                    mstr[1] = "|#SM#SP#00\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430"
                            + '|';
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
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
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Key '8' splits posts.strposts for the day into heading, name and remaining text; an
            // empty result shows a fixed message instead.
            if (keycode == 56) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                str = new String("" + posts.strposts(td_ds, td_ms));
                if (str.length() > 0) {
                    st = new String("");
                    int titleEnd = 0;
                    i = 0;
                    while (str.length() >= i) {
                        titleEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = "|#SM#SB#13" + st + '|';
                    st = new String("");
                    int nameEnd = titleEnd;
                    i = titleEnd;
                    while (str.length() >= i) {
                        nameEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = mstr[1] + "#SL#SB" + st + '|';
                    st = new String("");
                    i = nameEnd;
                    while (str.length() - 1 >= i) {
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = mstr[1] + "|#SM#SP#00" + st + " |";
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                } else {
                    mstr[1] = "|#SM#SP#00\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432"
                            + '|';
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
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
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // Rebuilds the page after any detail view; ps1 = 1 puts the view back at the top.
            if (keycode == 99) {
                clearscr(0);
                ekran1_odate();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
            }
            // Scrolling of the date page itself, with the same key mapping as in the views.
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                textwingr(mstr, 1, -1);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                textwingr(mstr, 2, -1);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                textwingr(mstr, 3, 0);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

  /**
   * Shows a settings form and waits for Сохранить or Назад. Saving checks the three number fields,
   * writes the six settings to the record store in the order R reads them and shows for one second
   * whether the appends succeeded.
   */
  public static void setup()
    throws Exception {
    int gmtOffsetField = 0, cornerInfoField = 0, labelStyleField = 0;
    int delayField = 0, smallScreenField = 0, autoExitField = 0;

    String s1 = new String();
    String s2 = new String();
    String s3 = new String();
    String s5 = new String();

    Command command;
    Command saveCommand;

    // Each digit string lists the choice items in display order, the current setting first
    String str = new String("");
    // Example: zh 3 lists the items in the order 3, 1, 2, 4; the chosen index later maps back
    // through the same string, so choosing index 2 reads '2' and sets zh to 2. A zh outside 1..4
    // leaves the string empty and the list without items.
    if (zh == 1) {
      str = str.concat("1234");
    }
    else if (zh == 2) {
      str = str.concat("2134");
    }
    else if (zh == 3) {
      str = str.concat("3124");
    }
    else if (zh == 4) {
      str = str.concat("4123");
    }

    // The yes/no lists put the current state first the same way, '1' standing for yes.
    if (flygnad != 0) {
      s1 = s1.concat("12");
    }
    else {
      s1 = s1.concat("21");
    }

    if (flsmallscreen != 0) {
      s2 = s2.concat("12");
    }
    else {
      s2 = s2.concat("21");
    }

    // The form FW.F becomes the current screen and FW.CD, so the commands below are added to it.
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;

    cmdquit = new Command("Назад", Command.EXIT, 1);
    FW.CD.addCommand(cmdquit);

    FW.CD.addCommand(saveCommand = new Command("Сохранить", Command.OK, 1));

    s5 = "" + hgr;
    st = new String(s5);
    gmtOffsetField = FS.createTextField("Введите GMT (Час):", st, 3, 2);
    s3 = "Выводить угловую информацию:";
    cornerInfoField = FS.createChoice(s3, 1);
    for (i = 0; s1.length() - 1 >= i; i++) {
      if (S.gc(s1, i) == '1') {
        s3 = "Да";
        FS.appendChoice(cornerInfoField, s3);
      }
      else if (S.gc(s1, i) == '2') {
        s3 = "Нет";
        FS.appendChoice(cornerInfoField, s3);
      }
    }
    s3 = "Выберите способ отображения:";
    labelStyleField = FS.createChoice(s3, 1);
    for (i = 0; str.length() - 1 >= i; i++) {
      if (S.gc(str, i) == '1') {
        s3 = "Числа";
        FS.appendChoice(labelStyleField, s3);
      }
      else if (S.gc(str, i) == '2') {
        s3 = "Черты Резы";
        FS.appendChoice(labelStyleField, s3);
      }
      else if (S.gc(str, i) == '3') {
        s3 = "К-Руна";
        FS.appendChoice(labelStyleField, s3);
      }
      else if (S.gc(str, i) == '4') {
        s3 = "Буквица";
        FS.appendChoice(labelStyleField, s3);
      }
    }
    s5 = "" + millesecond;
    st = new String(s5);
    delayField = FS.createTextField("Задержка обновления времени:", st,
                            4, 2);
    s3 = "Маленький экран:";
    smallScreenField = FS.createChoice(s3, 1);

    for (i = 0; 0 + s2.length() - 1 >= i; i++) {
      if (S.gc(s2, i) == '1') {
        s3 = "Да";
        FS.appendChoice(smallScreenField, s3);
      }
      else if (S.gc(s2, i) == '2') {
        s3 = "Нет";
        FS.appendChoice(smallScreenField, s3);
      }
    }
    s5 = "" + minoff;
    st = new String(s5);
    autoExitField = FS.createTextField("Автозавершение программы через (Минута):",
                            st, 3, 2);

    do {
      keycode = KC;
      KC = 0;
      if (keycode != 0) {
        lasttime = (int) System.currentTimeMillis();
      }

      command = FW.LC;
      cmdcl = command;
      FW.LC = null;
      if (cmdcl == saveCommand) {
        // An hour shift outside -16..16 is replaced by 0, written back to the field and read
        // again, so the stored value and the field text agree.
        hgr = S.parseInt(FS.getFieldText(gmtOffsetField));
        if (hgr < -16 | hgr > 16) {
          hgr = 0;
          s5 = "" + hgr;
          st = new String(s5);
          FS.setFieldText(gmtOffsetField, st);
        }
        hgr = S.parseInt(FS.getFieldText(gmtOffsetField));
        i = FS.getChoiceIndex(cornerInfoField);
        // The chosen index is mapped back through s1; '1' means yes.
        if (S.gc(s1, i) == '1') {
          flygnad = -1;
        }
        else {
          flygnad = 0;
        }

        i = FS.getChoiceIndex(labelStyleField);
        zh = S.parseInt(String.valueOf( (char) S.gc(str, i)));
        millesecond = S.parseInt(FS.getFieldText(delayField));
        // A delay below 99 or above 1600 ms becomes 0, and R then sleeps 0 ms between frames.
        if (millesecond < 99 | millesecond > 1600) {
          millesecond = 0;
          s5 = "" + millesecond;
          st = new String(s5);
          FS.setFieldText(delayField, st);
        }
        millesecond = S.parseInt(FS.getFieldText(delayField));
        i = FS.getChoiceIndex(smallScreenField);
        if (S.gc(s2, i) == '1') {
          flsmallscreen = -1;
        }
        else {
          flsmallscreen = 0;
        }

        minoff = S.parseInt(FS.getFieldText(autoExitField));
        // An idle limit outside 4..160 minutes becomes 16.
        if (minoff < 4 | minoff > 160) {
          minoff = 16;
          s5 = "" + minoff;
          st = new String(s5);
          FS.setFieldText(autoExitField, st);
        }
        minoff = S.parseInt(FS.getFieldText(autoExitField));

        // A new empty form replaces FW.F, so the next setup call starts without the old items; the
        // canvas T then becomes current again.
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;

        clearscr(0);

        rs_xd = RS.openStore("SAVChasy");

        // flsave starts at -1 and drops to 0 if any append returns -1; the overwrite branch does
        // not change it.
        flsave = -1;
        if (flygnad != 0) {
          ygnad = 1;
        }
        else {
          ygnad = 0;
        }

        if (flsmallscreen != 0) {
          smallscr = 1;
        }
        else {
          smallscr = 0;
        }

        // A fresh store gets the records appended, otherwise records 1..6 are overwritten
        if (RS.getRecordCount(rs_xd) <= 1) {
          // The order fixes the record numbers: 1 hgr, 2 ygnad, 3 zh, 4 millesecond, 5 smallscr, 6
          // minoff, the order in which R reads them.
          if (RS.addRecord(rs_xd, "" + hgr) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + ygnad) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + zh) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + millesecond) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + smallscr) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + minoff) == -1) {
            flsave = 0;
          }
        }
        else {
          RS.setRecord(rs_xd, "" + hgr, 1);
          RS.setRecord(rs_xd, "" + ygnad, 2);
          RS.setRecord(rs_xd, "" + zh, 3);
          RS.setRecord(rs_xd, "" + millesecond, 4);
          RS.setRecord(rs_xd, "" + smallscr, 5);
          RS.setRecord(rs_xd, "" + minoff, 6);
        }
        RS.closeStore(rs_xd);
        G.setColor(0, 0, 0);
        G.setFont(Font.getFont(0, 1, 8));
        if (flsave != 0) {
          st = new String("Данные сохранились...");
        }
        else {
          st = new String("Данные НЕ сохранились...");
        }
        // The text is centred horizontally and placed one font height above
        // the vertical middle.
        G.drawString(st,
                     I.getWidth() / 2 -
                     G.getFont().stringWidth(st) / 2,
                     I.getHeight() / 2 -
                     G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        // The message stays for one second, then the loop ends.
        Thread.sleep(1000);
        break;
      }
      else if (cmdcl == cmdquit) {
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;
        break;
      }

      if (cmdcl != null) {
        lasttime = (int) System.currentTimeMillis();
      }
      if (cmdcl == null) {
        mintimerhalt(lasttime, minoff);
      }
    }
    while (cmdcl != cmdquit);

    FW.CD.removeCommand(saveCommand);
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0, 0, 0));
  }

  /**
   * Shows helper.texthelp's text in textview, with "|| " appended so that its last line is closed.
   */
  public static void help()
      throws Exception {
    String s2 = helper.texthelp();
    s2 = "" + s2;
    textview(s2 + "|| ");
  }

  public static void licenziay()
      throws Exception {
    textview("|#SL#SB#13Лицензионное соглашение|| #SM#SP#00Текст лицензионного соглашения отсутствует.|| ");
  }

  // Shows text in the text viewer until Назад: the joystick pages and shifts it.
  public static void textview(String text)
      throws Exception {

    cmdquit = new Command("Назад", Command.EXIT, 1);
    FW.CD.addCommand(cmdquit);

    clearscr(0);

    // mstr[0] is "2", mstr[1] the text, and mstr[2] empty, before textwingr draws mode 0.
    mstr[0 - 0] = "" + 2;
    mstr[1 - 0] = text;
    mstr[2 - 0] = "";
    ps1 = 1;
    textwingr(mstr, 0, -1);
    keycode = 0;

    // The while (true) body ends in return on every path, so it runs once.
    while (true) {
      do {
        keycode = KC;
        KC = 0;
        if (keycode != 0) {
          lasttime = (int) System.currentTimeMillis();
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
          textwingr(mstr, 1, -1);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
          textwingr(mstr, 2, -1);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
          textwingr(mstr, 3, 0);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
      }
      while (cmdcl != cmdquit);

      FW.CD.removeCommand(cmdquit);
      return;
    }
  }
	
	/**
	 * Two about pages: the first, drawn with bitmap fonts 2, 1 and 0, stays four seconds; the
	 * second stays until Назад or the idle limit.
	 */
	public static void about() throws Exception
	{	
		int Y = 0;

		cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);

		// clearscr(-1) also shows the cleared screen at once.
		clearscr(-1);

		Lib_font32.font(2);
		// Four glyphs in font 2 meet at the screen centre, one per quadrant: the left ones end at
		// the centre and the right ones start there.
		Lib_font32.drawstring("\u0421", I.getWidth()/2 - Lib_font32.textwidth("\u0421"), I.getHeight()/2 - Lib_font32.textheight());
		Lib_font32.drawstring("\u0422", I.getWidth()/2, I.getHeight()/2 - Lib_font32.textheight());
		Lib_font32.drawstring("\u0423", I.getWidth()/2 - Lib_font32.textwidth("\u0423"), I.getHeight()/2);
		Lib_font32.drawstring("\u0424", I.getWidth()/2, I.getHeight()/2);

		Lib_font32.drawstring(String.valueOf((char)119), I.getWidth()/2 - Lib_font32.textwidth("\u0421") /4, 4);
		Lib_font32.drawstring(String.valueOf((char)116), 4, -4);

		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth() - (Lib_font32.textwidth("\u0421\u0410\u0412")+4), -4);
		Lib_font32.drawstring("\u0427\u0430\u0441\u044b", 4,  I.getHeight() - (Lib_font32.textheight()+4));
		
		Lib_font32.font(0);		
		Lib_font32.drawstring("\u0432\u0435\u0440\u0441\u0438\u044f 1.10", I.getWidth() - (Lib_font32.textwidth("\u0432\u0435\u0440\u0441\u0438\u044f 1.10")+4),  I.getHeight() - (Lib_font32.textheight()+4));

		T.repaint();
		T.serviceRepaints();
		Thread.sleep(4000);
		
		clearscr(0);
		// Y walks down the page; each step adds the current font's height with a small correction.
		Y = -2;
		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth()/2-Lib_font32.textwidth("\u0421\u0410\u0412")/2, Y); 
		Y = Y + Lib_font32.textheight() - 6;
		Lib_font32.drawstring("\"\u0427\u0430\u0441\u044b\"", I.getWidth()/2-Lib_font32.textwidth("\"\u0427\u0430\u0441\u044b\"")/2, Y); 
		Lib_font32.font(0);
		Y = Y + Lib_font32.textheight() + 2;
		Lib_font32.drawstring("\u0412\u0435\u0440\u0441\u0438\u044f 1.10 (\u0423\u0411)", I.getWidth()/2-Lib_font32.textwidth("\u0412\u0435\u0440\u0441\u0438\u044f 1.10 (\u0423\u0411)")/2, Y); 
		Y = Y + Lib_font32.textheight() + 2;		
		Lib_font32.drawstring("\u0410\u0432\u0442\u043e\u0440:", I.getWidth()/2-Lib_font32.textwidth("\u0410\u0432\u0442\u043e\u0440:")/2, Y);
		Y = Y + Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237)+ String.valueOf((char)238)+ String.valueOf((char)226)
						+ String.valueOf((char)32)+ String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237));
		Lib_font32.drawstring(st, I.getWidth()/2 - Lib_font32.textwidth(st)/2, Y);
		Y = Y + Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237)+ String.valueOf((char)238)+ String.valueOf((char)226)+ String.valueOf((char)232)+ String.valueOf((char)247));
		Lib_font32.drawstring(st, I.getWidth()/2 - Lib_font32.textwidth(st)/2, Y);
		
		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		
		// The bottom block is laid out upward from the bottom edge: two lines in the small system
		// font and blue, then one line in font 0 above them.
		Y = I.getHeight() - G.getFont().getHeight()-4;
		
		st = new String("clockuser@post.example");
		G.setColor(0,0,255);
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, Y, Graphics.TOP | Graphics.LEFT );
		Y = Y - G.getFont().getHeight();
		st = new String("clockuser@mail.example");
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, Y, Graphics.TOP | Graphics.LEFT );
		G.setColor(0,0,0);
		
		Lib_font32.font(0);		
		Y = Y - Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)169)+ String.valueOf((char)32)+ String.valueOf((char)118) + ", 7518-7519");
		Lib_font32.drawstring(st, I.getWidth()/2-Lib_font32.textwidth(st)/2, Y);
		
		G.setColor(0,0,0);
		T.repaint();
		T.serviceRepaints();

		// wait until the quit command is chosen
		do
		{
			keycode = KC;
			KC = 0;
			if(keycode!=0) lasttime = (int)System.currentTimeMillis();
			cmdcl = FW.LC;
			FW.LC = null;
			if(cmdcl!=null) lasttime = (int)System.currentTimeMillis();
			// Only cmdquit ends the wait. A pass with no command checks the idle time with
			// mintimerhalt, given the time of the latest input.
			if(cmdcl == cmdquit) break;
			if(cmdcl == null) mintimerhalt(lasttime, minoff);
		}
		while (cmdcl != cmdquit);

		FW.CD.removeCommand(cmdquit);
		
		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));

	}
	
	/**
	 * Startup screen: the image /Zastavka.png centred and raised by one font height, with the
	 * loading text one font height below it, shown for one second.
	 */
	public static void progressgraf() throws Exception
	{
		Image img;
		int y=0;
		clearscr(0);

		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b...");
		
		img = Image.createImage("/Zastavka.png");

		y = I.getHeight()/2 - img.getHeight()/2;

		y = y - G.getFont().getHeight();

		G.drawImage(img, I.getWidth()/2 - img.getWidth()/2,  y, Graphics.TOP | Graphics.LEFT );
		
		y = y + img.getHeight();
		y = y + G.getFont().getHeight();
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, y, Graphics.TOP | Graphics.LEFT );

		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));

		T.repaint();
		T.serviceRepaints();
		Thread.sleep(1000);
	}

   /**
    * Program body: resets every shared field, shows the startup screen, loads settings and five
    * bitmap fonts, sizes the dial, then loops drawing the clock and dispatching menu commands
    * until cmdquit.
    */
   public static void R() throws Exception {
      RNG = new Random();
      IC = new int[25];
      KC = 0;
      KP = 0;
      hgr = 0;
      hs = 0;
      ms = 0;
      ss = 0;
      hs_s = 0;
      ms_s = 0;
      ss_s = 0;
      i = 0;
      sdvig = 0;
      maxrh = 0;
      radiush = 0;
      ps1 = 0;
      xp = 0;
      mstr = new String[3];
      // Fills mstr with empty strings, using IC[0] as the index.
      IC[0] = 0;
      do {
         mstr[IC[0]] = new String();
         IC[0]++;
      } while (IC[0] <= 2);
      flygnad = 0;
      flsave = 0;
      flread = 0;
      ygol = new Real();
      keycode = 0;
      zh = 0;
      millesecond = 0;
      lasttime = 0;
      minoff = 0;
      str = new String();
      st = new String();
      stflygnad = new String();
      sthgr = new String();
      stzh = new String();
      timesastr = new String();
      timegstr = new String();
      p = new Point();
      cekrana = new Point();
      td_gg = 0;
      td_mg = 0;
      td_dg = 0;
      td_dng = 0;
      td_vgg = 0;
      td_dg0 = 0;
      td_mg0 = 0;
      td_dng0 = 0;
      td_koldg = 0;
      td_kolng = 0;
      td_ld = 0;
      td_ls = 0;
      td_ms = 0;
      td_ds = 0;
      td_dns = 0;
      td_svl = 0;
      td_lkrj = 0;
      td_krj = 0;
      td_ss = 0;
      td_sg = 0;
      td_kolds = 0;
      td_kolns = 0;
      hetvm = 0;
      dhetvm = 0;
      flvgod = 0;
      flgleto = 0;
      fltd = 0;
      flsmallscreen = 0;
      // Placeholder commands; menucommand(-1) below replaces the menu ones before the loop
      // compares selections with them.
      cmdcl = new Command(new String(), Command.SCREEN, 1);
      cmdquit = new Command(new String(), Command.SCREEN, 1);
      cmdtime = new Command(new String(), Command.SCREEN, 1);
      cmddata = new Command(new String(), Command.SCREEN, 1);
      cmdhelp = new Command(new String(), Command.SCREEN, 1);
      cmdsetup = new Command(new String(), Command.SCREEN, 1);
      cmdlicen = new Command(new String(), Command.SCREEN, 1);
      cmdabout = new Command(new String(), Command.SCREEN, 1);
      ygnad = 0;
      smallscr = 0;
      progressgraf();
      // Defaults that stay when no settings are stored: label style 1, an hour shift of 5, 330 ms
      // per frame and 16 idle minutes.
      zh = 1;
      hgr = 5;
      millesecond = 330;
      minoff = 16;
      lasttime = (int) System.currentTimeMillis();
      flsmallscreen = 0;
      flygnad = 0;

      // load saved settings, one value per record
      rs_xd = RS.openStore("SAVChasy");
      flread = -1;
      // A store with at most one record counts as empty, the same test setup uses. Otherwise
      // records 1..6 are read in the order setup writes them, and 1 in records 2 and 5 turns on
      // the corner labels and the compact layout.
      if (RS.getRecordCount(rs_xd) <= 1) {
         flread = 0;
      } else {
         String hgrRecord = RS.readRecord(rs_xd, 1);
         sthgr = new String(hgrRecord);
         hgr = S.parseInt(sthgr);
         String ygnadRecord = RS.readRecord(rs_xd, 2);
         stflygnad = new String(ygnadRecord);
         ygnad = S.parseInt(stflygnad);
         if (ygnad == 1) {
            flygnad = -1;
         } else {
            flygnad = 0;
         }
         String zhRecord = RS.readRecord(rs_xd, 3);
         stzh = new String(zhRecord);
         zh = S.parseInt(stzh);
         String delayRecord = RS.readRecord(rs_xd, 4);
         str = new String(delayRecord);
         millesecond = S.parseInt(str);
         String smallScreenRecord = RS.readRecord(rs_xd, 5);
         str = new String(smallScreenRecord);
         smallscr = S.parseInt(str);
         if (smallscr == 1) {
            flsmallscreen = -1;
         } else {
            flsmallscreen = 0;
         }
         String minoffRecord = RS.readRecord(rs_xd, 6);
         str = new String(minoffRecord);
         minoff = S.parseInt(str);
      }
      RS.closeStore(rs_xd);

      // Five font slots: 0 and 1 for text, 2 for the labels of styles 2..4 and the about page, 3
      // for the quadrant words and 4 for the corner labels.
      Lib_font32.init(5);
      Lib_font32.font(0);
      Lib_font32.loadfont("F9Black");
      Lib_font32.font(1);
      Lib_font32.loadfont("F12Black");
      Lib_font32.font(2);
      Lib_font32.loadfont("VDF12");
      Lib_font32.font(3);
      Lib_font32.loadfont("F12Grey");
      Lib_font32.font(4);
      Lib_font32.loadfont("VDF10Grey");
      // Adds the main menu commands and stores them in the fields the loop compares against.
      menucommand(-1);
      keycode = 0;
      sdvig = 28;

      // centre of the screen, an odd half size is rounded up to even
      int halfWidth = I.getWidth() / 2;
      Real halfWidthReal = new Real(halfWidth);
      Real halfWidthCopy = new Real(halfWidthReal);
      halfWidthCopy.trunc();
      // Example: width 130 gives a half of 65, odd, so x is 66; width 176 gives 88 unchanged.
      if ((halfWidthCopy.toInteger() & 1) != 0) {
         Point screenCentre = cekrana;
         int width = I.getWidth() / 2;
         Real widthReal = new Real(width);
         Real widthCopy = new Real(widthReal);
         widthCopy.trunc();
         screenCentre.x = widthCopy.toInteger() + 1;
      } else {
         Point screenCentre = cekrana;
         int width = I.getWidth() / 2;
         Real widthReal = new Real(width);
         Real widthCopy = new Real(widthReal);
         widthCopy.trunc();
         screenCentre.x = widthCopy.toInteger();
      }
      int halfHeight = I.getHeight() / 2;
      Real halfHeightReal = new Real(halfHeight);
      Real halfHeightCopy = new Real(halfHeightReal);
      halfHeightCopy.trunc();
      if ((halfHeightCopy.toInteger() & 1) != 0) {
         Point screenCentre = cekrana;
         int height = I.getHeight() / 2;
         Real heightReal = new Real(height);
         Real heightCopy = new Real(heightReal);
         heightCopy.trunc();
         screenCentre.y = heightCopy.toInteger() + 1;
      } else {
         Point screenCentre = cekrana;
         int height = I.getHeight() / 2;
         Real heightReal = new Real(height);
         Real heightCopy = new Real(heightReal);
         heightCopy.trunc();
         screenCentre.y = heightCopy.toInteger();
      }
      // The dial diameter is the smaller side less two margins of sdvig. Example: 176 by 208 gives
      // maxrh 176 - 56 = 120 and radiush 60.
      if (I.getWidth() < I.getHeight()) {
         maxrh = I.getWidth() - sdvig * 2;
      } else {
         maxrh = I.getHeight() - sdvig * 2;
      }
      radiush = maxrh / 2;

      // A pass with no key redraws the whole clock and then sleeps; a pass with a key only
      // refreshes lasttime. Commands are handled in every pass.
      do {
         Lib_font32.spacing(0);
         int pressed = KC;
         KC = 0;
         keycode = pressed;
         if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
         }

         // sa_analogtime runs first, so hs, ms, ss and both strings are current for this frame.
         if (keycode == 0) {
            str = new String("");
            st = new String("");
            sa_analogtime();
            clearscr(0);
            G.setColor(0, 0, 0);
            // Black disc of diameter maxrh around the centre.
            G.fillArc(cekrana.x - radiush, cekrana.y - radiush, maxrh, maxrh, 0, 360);
            Real startAngle = new Real(0);
            ygol = new Real(startAngle);
            i = 1;

            // Sixteen hour ticks 22.5 degrees apart, reaching 7 pixels past the disc; those at 0,
            // 90, 180 and 270 degrees (i = 1, 5, 9, 13) are left out, and the long cross lines
            // drawn later run along those directions.
            while (16 >= i) {
               if (i == 1 | i == 5 | i == 9 | i == 13) {
                  Real currentAngle = ygol;
                  Real step = new Real("22.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
               } else {
                  int cx = cekrana.x;
                  int cy = cekrana.y;
                  Real currentAngle = ygol;
                  Real angleCopy = new Real(currentAngle);
                  angleCopy.trunc();
                  // vector gets the angle truncated to whole degrees, so 22.5 becomes 22 and 67.5
                  // becomes 67.
                  Point tip = vector(cx, cy, angleCopy.toInteger(), radiush + 7);
                  p = new Point().Copy(tip);
                  G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
                  Real currentAngle1 = ygol;
                  Real step = new Real("22.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle1);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
               }
               i++;
            }

            // Style 1 uses font 1 and every other style font 2.
            if (zh != 1) {
               Lib_font32.font(2);
            } else {
               Lib_font32.font(1);
            }

            // Labels start at 67.5 degrees and step back by 22.5, so label 1 sits just clockwise
            // of the top, label 4 at the right (0), label 8 at the bottom (-90) and label 16 at
            // -270, the top. They sit 9 pixels beyond the disc's edge.
            Real startNumbers = new Real("67.500000");
            ygol = new Real(startNumbers);
            i = 1;
            while (16 >= i) {
               int index = i;
               String indexText = new StringBuffer().append("").append(index).toString();
               st = new String(indexText);
               int cx = cekrana.x;
               int cy = cekrana.y;
               Real currentAngle = ygol;
               Real angleCopy = new Real(currentAngle);
               angleCopy.trunc();
               Point tip = vector(cx, cy, angleCopy.toInteger(), radiush + 9);
               p = new Point().Copy(tip);
               // Each label has its own pixel offsets for each style so that it sits beside its
               // direction; style 1 draws the number, styles 2..4 one character chosen by code,
               // and any other style nothing.
               if (i == 1) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 213).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 - 11);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 192).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 11);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 65).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 12), p.y - Lib_font32.textheight() / 2 - 11);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                  }
               }
               if (i == 2) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 214).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 - 9);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 193).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 66).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 6), p.y - Lib_font32.textheight() / 2 - 9);
                  }
               }
               if (i == 3) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 215).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 - 5);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 194).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 13), p.y - Lib_font32.textheight() / 2 - 5);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 67).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 5);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 5), p.y - Lib_font32.textheight() / 2 - 5);
                  }
               }
               if (i == 4) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 216).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 - 2);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 195).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 2);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 68).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 2);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + Lib_font32.textwidth(String.valueOf('4')) - 5, p.y - Lib_font32.textheight() / 2 - 2);
                  }
               }
               if (i == 5) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 217).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 12), p.y - Lib_font32.textheight() / 2 + 3);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 196).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 69).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 3);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 6), p.y - Lib_font32.textheight() / 2 + 2);
                  }
               }
               if (i == 6) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 218).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 11) + 2, p.y - Lib_font32.textheight() / 2 + 4);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 197).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 + 4);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 70).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 4);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 5), p.y - Lib_font32.textheight() / 2 + 4);
                  }
               }
               if (i == 7) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 219).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 11), p.y - Lib_font32.textheight() / 2 + 7);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 198).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 29), p.y - Lib_font32.textheight() / 2 + 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 71).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 + 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 8), p.y - Lib_font32.textheight() / 2 + 5);
                  }
               }
               if (i == 8) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 220).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 199).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 72).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(String.valueOf('4')) / 2 + 1, p.y - 3);
                  }
               }
               if (i == 9) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 221).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) + 2, p.y - Lib_font32.textheight() / 2 + 7);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 200).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 4), p.y - Lib_font32.textheight() / 2 + 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 73).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 5), p.y - Lib_font32.textheight() / 2 + 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(String.valueOf('4')), p.y - Lib_font32.textheight() / 2 + 5);
                  }
               }
               if (i == 10) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 222).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) - 1, p.y - Lib_font32.textheight() / 2 + 4);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 201).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) + 2), p.y - Lib_font32.textheight() / 2 + 4);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 74).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 4);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth("44"), p.y - Lib_font32.textheight() / 2 + 4);
                  }
               }
               if (i == 11) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 223).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 1);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 202).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 75).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 1);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 2), p.y - Lib_font32.textheight() / 2 + 2);
                  }
               }
               if (i == 12) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 224).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 - 2);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 203).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 2);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 76).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 - 2);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 1), p.y - Lib_font32.textheight() / 2 - 2);
                  }
               }
               if (i == 13) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 225).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 5);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 204).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 5);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 77).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 5);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 1), p.y - Lib_font32.textheight() / 2 - 5);
                  }
               }
               if (i == 14) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 226).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 205).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 78).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 2), p.y - Lib_font32.textheight() / 2 - 9);
                  }
               }
               if (i == 15) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 227).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 206).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 79).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 7), p.y - Lib_font32.textheight() / 2 - 11);
                  }
               }
               if (i == 16) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 228).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 2, p.y - Lib_font32.textheight() + 1);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 207).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 3, p.y - Lib_font32.textheight() + 1);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 80).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 2, p.y - Lib_font32.textheight() + 1);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth("44") / 2 + 3, p.y - Lib_font32.textheight() + 1);
                  }
               }
               Real currentAngle1 = ygol;
               Real step = new Real("22.500000");
               Real stepCopy = new Real(step);
               Real diff = new Real(currentAngle1);
               diff.sub(stepCopy);
               ygol = new Real(diff);
               i++;
            }

            // A white disc 3 pixels inside leaves a black ring at the edge.
            G.setColor(255, 255, 255);
            G.fillArc(cekrana.x - radiush + 3, cekrana.y - radiush + 3, maxrh - 6, maxrh - 6, 0, 360);
            G.setColor(0, 0, 0);
            Real zeroAngle = new Real(0);
            ygol = new Real(zeroAngle);
            // In the full layout 144 part ticks, 2.5 degrees apart (144 * 2.5 = 360), are drawn
            // from the centre; the white disc 7 pixels inside then leaves only their outer ends as
            // a scale.
            if (~flsmallscreen != 0) {
               i = 1;
               while (144 >= i) {
                  int cx = cekrana.x;
                  int cy = cekrana.y;
                  Real currentAngle = ygol;
                  Real angleCopy = new Real(currentAngle);
                  angleCopy.trunc();
                  Point tip = vector(cx, cy, angleCopy.toInteger(), radiush - 1);
                  p = new Point().Copy(tip);
                  G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
                  Real currentAngle1 = ygol;
                  Real step = new Real("2.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle1);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
                  i++;
               }
            }

            G.setColor(255, 255, 255);
            G.fillArc(cekrana.x - radiush + 7, cekrana.y - radiush + 7, maxrh - 14, maxrh - 14, 0, 360);
            G.setColor(0, 0, 0);
            // Black cross lines run 7 pixels past the disc on each side; the grey inner cross
            // stays 7 pixels inside the edge.
            G.drawLine(cekrana.x, cekrana.y - radiush - 7, cekrana.x, cekrana.y + radiush + 7);
            G.drawLine(cekrana.x - radiush - 7, cekrana.y, cekrana.x + radiush + 7, cekrana.y);
            G.setColor(185, 176, 173);
            G.drawLine(cekrana.x, cekrana.y - radiush + 7, cekrana.x, cekrana.y + radiush - 7);
            G.drawLine(cekrana.x - radiush + 7, cekrana.y, cekrana.x + radiush - 7, cekrana.y);

            Lib_font32.spacing(1);
            Lib_font32.font(3);
            // Quadrant words go upper left, upper right, lower left and lower right; the compact
            // layout draws single letters in the bold large system font instead.
            if (flsmallscreen != 0) {
               G.setColor(185, 176, 173);
               // This is the system face, bold style and large size. The default system font is restored right after, so later G.drawString
               // calls are not affected.
               G.setFont(Font.getFont(0, 1, 16));
               G.drawString("Д", cekrana.x - (G.getFont().stringWidth("Д") + 4), cekrana.y - (G.getFont().getHeight() + 2), Graphics.TOP | Graphics.LEFT);
               G.drawString("В", cekrana.x + 4, cekrana.y - (G.getFont().getHeight() + 2), Graphics.TOP | Graphics.LEFT);
               G.drawString("У", cekrana.x - (G.getFont().stringWidth("У") + 4), cekrana.y + 1, Graphics.TOP | Graphics.LEFT);
               G.drawString("Н", cekrana.x + 4, cekrana.y + 1, Graphics.TOP | Graphics.LEFT);
               G.setFont(Font.getFont(0, 0, 0));
            } else {
               Lib_font32.drawstring("\u0434\u0435\u043d\u044c", cekrana.x - (Lib_font32.textwidth("\u0434\u0435\u043d\u044c") + 4), cekrana.y - (Lib_font32.textheight() + 6));
               Lib_font32.drawstring("\u0432\u0435\u0447\u0435\u0440", cekrana.x + 4, cekrana.y - (Lib_font32.textheight() + 6));
               Lib_font32.drawstring("\u0443\u0442\u0440\u043e", cekrana.x - (Lib_font32.textwidth("\u0443\u0442\u0440\u043e") + 4), cekrana.y);
               Lib_font32.drawstring("\u043d\u043e\u0447\u044c", cekrana.x + 4, cekrana.y);
            }
            Lib_font32.font(0);
            G.setColor(0, 0, 0);
            // The compact layout shows pieces of the time strings in the corners: timesastr
            // characters 0-1 and 3-5 at the top, timegstr characters 0-1 and 3-4 at the bottom.
            // Example: "16:096:0000" shows 16 at the top left and 096 at the top right.
            if (flsmallscreen != 0) {
               int upperFirst = S.gc(timesastr, 0);
               int upperSecond = S.gc(timesastr, 1);
               String upperHead = String.valueOf((char) upperFirst);
               String upperLine = new StringBuffer().append(upperHead).append((char) upperSecond).toString();
               str = new String(upperLine);
               Lib_font32.drawstring(str, 1, -2);
               int upperThird = S.gc(timesastr, 3);
               int upperFourth = S.gc(timesastr, 4);
               String upperHead2 = String.valueOf((char) upperThird);
               String upperLine2 = new StringBuffer().append(upperHead2).append((char) upperFourth).toString();
               char upperFifth = (char) S.gc(timesastr, 5);
               String upperFull = new StringBuffer().append(upperLine2).append(upperFifth).toString();
               str = new String(upperFull);
               Lib_font32.drawstring(str, I.getWidth() - (Lib_font32.textwidth(str) + 1), -2);
               int lowerFirst = S.gc(timegstr, 0);
               int lowerSecond = S.gc(timegstr, 1);
               String lowerHead = String.valueOf((char) lowerFirst);
               String lowerLine = new StringBuffer().append(lowerHead).append((char) lowerSecond).toString();
               str = new String(lowerLine);
               Lib_font32.drawstring(str, 1, I.getHeight() - (Lib_font32.textheight() + 1));
               int lowerThird = S.gc(timegstr, 3);
               int lowerFourth = S.gc(timegstr, 4);
               String lowerHead2 = String.valueOf((char) lowerThird);
               String lowerLine2 = new StringBuffer().append(lowerHead2).append((char) lowerFourth).toString();
               str = new String(lowerLine2);
               Lib_font32.drawstring(str, I.getWidth() - (Lib_font32.textwidth(str) + 1), I.getHeight() - (Lib_font32.textheight() + 1));
            } else {
               // The full layout centres both strings, 22 pixels above and below the centre.
               Lib_font32.drawstring(timesastr, cekrana.x - Lib_font32.textwidth(timesastr) / 2, cekrana.y - (Lib_font32.textheight() + 22));
               Lib_font32.drawstring(timegstr, cekrana.x - Lib_font32.textwidth(timegstr) / 2, cekrana.y + 22);
            }
            // Hour hand angle clockwise from the top: 22.5 per hour plus 2.5 for each whole 16
            // parts (ms / 16), plus 0.28 once ms reaches 144. Example: hs 4, ms 72 gives 90 + 4 *
            // 2.5 = 100, so hs_s is 90 - 100 = -10, a little below the right-hand direction.
            int hoursValue = hs;
            Real hourStep = new Real("22.500000");
            Real hoursReal = new Real(hoursValue);
            Real hourStepCopy = new Real(hourStep);
            Real hoursReal2 = new Real(hoursReal);
            hoursReal2.mul(hourStepCopy);
            int minuteSlots = ms / 16;
            Real minuteStep = new Real("2.500000");
            Real minuteSlotsReal = new Real(minuteSlots);
            Real minuteStepCopy = new Real(minuteStep);
            Real minuteSlotsReal2 = new Real(minuteSlotsReal);
            minuteSlotsReal2.mul(minuteStepCopy);
            Real minuteContribution = new Real(minuteSlotsReal2);
            Real hourSum = new Real(hoursReal2);
            hourSum.add(minuteContribution);
            int minuteSmall = ms / 144;
            Real smallStep = new Real("0.280000");
            Real minuteSmallReal = new Real(minuteSmall);
            Real smallStepCopy = new Real(smallStep);
            Real minuteSmallReal2 = new Real(minuteSmallReal);
            minuteSmallReal2.mul(smallStepCopy);
            Real smallContribution = new Real(minuteSmallReal2);
            Real hourSum2 = new Real(hourSum);
            hourSum2.add(smallContribution);
            Real hourAngle = new Real(hourSum2);
            hourAngle.trunc();
            hs_s = 90 - hourAngle.toInteger();
            // Minute hand: 2.5 degrees per part, 144 parts per turn. Example: ms 72 gives 180, so
            // ms_s is -90, straight down.
            int minutesValue = ms;
            Real minuteAngleStep = new Real("2.500000");
            Real minutesReal = new Real(minutesValue);
            Real minuteAngleStepCopy = new Real(minuteAngleStep);
            Real minutesReal2 = new Real(minutesReal);
            minutesReal2.mul(minuteAngleStepCopy);
            Real minuteAngle = new Real(minutesReal2);
            minuteAngle.trunc();
            ms_s = 90 - minuteAngle.toInteger();
            // Second hand: 0.28 degrees per unit, so 1296 units make 362.88 degrees, slightly more
            // than a turn. Example: ss 648 gives 181.44, truncated to 181, so ss_s is -91.
            int secondsValue = ss;
            Real secondStep = new Real("0.280000");
            Real secondsReal = new Real(secondsValue);
            Real secondStepCopy = new Real(secondStep);
            Real secondsReal2 = new Real(secondsReal);
            secondsReal2.mul(secondStepCopy);
            Real secondAngle = new Real(secondsReal2);
            secondAngle.trunc();
            ss_s = 90 - secondAngle.toInteger();

            // Hands are shorter than radiush by sdvig: 28 or 24 for the hour hand, 16 or 12 for
            // the minute hand and 9 or 7 for the second hand, full or compact layout.
            if (flsmallscreen != 0) {
               sdvig = 24;
            } else {
               sdvig = 28;
            }
            G.setColor(0, 255, 0);
            Point hourHand = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
            p = new Point().Copy(hourHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // The hour hand is thickened with two parallel lines. For hs 0, 7, 8, 15 and 16, whose
            // directions are near vertical, the copies are shifted one pixel sideways; for every
            // other hour they are shifted up and down.
            if (hs != 16 & hs != 8 & hs != 15 & hs != 7 & hs != 0) {
               if (hs != 12 & hs != 4 & hs != 11 & hs != 3) {
                  if (hs >= 1 & hs < 3 | hs >= 9 & hs < 11) {
                     Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                     p = new Point().Copy(hourHandWide);
                     G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                     G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
                  } else {
                     if (hs >= 5 & hs < 7 | hs >= 13 & hs < 15) {
                        Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                        p = new Point().Copy(hourHandWide);
                        G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                        G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
                     }
                  }
               } else {
                  Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                  p = new Point().Copy(hourHandWide);
                  G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                  G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
               }
            } else {
               Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
               p = new Point().Copy(hourHandWide);
               G.drawLine(cekrana.x - 1, cekrana.y, p.x - 1, p.y);
               G.drawLine(cekrana.x + 1, cekrana.y, p.x + 1, p.y);
            }

            if (flsmallscreen != 0) {
               sdvig = 12;
            } else {
               sdvig = 16;
            }
            G.setColor(0, 0, 255);
            Point minuteHand = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
            p = new Point().Copy(minuteHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // The minute hand is thickened the same way: parts 0..9, 63..81 and 135..144, near the
            // top and bottom, get sideways copies, and all other parts copies above and below.
            if (ms >= 135 & ms <= 144 | ms >= 0 & ms <= 9 | ms >= 63 & ms <= 81) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x - 1, cekrana.y, p.x - 1, p.y);
               G.drawLine(cekrana.x + 1, cekrana.y, p.x + 1, p.y);
            } else if (ms >= 27 & ms <= 45 | ms >= 99 & ms <= 117) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            } else if (ms >= 10 & ms <= 26 | ms >= 82 & ms <= 98) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            } else if (ms >= 46 & ms <= 62 | ms >= 118 & ms <= 134) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            }

            if (flsmallscreen != 0) {
               sdvig = 7;
            } else {
               sdvig = 9;
            }
            G.setColor(255, 0, 0);
            Point secondHand = vector(cekrana.x, cekrana.y, ss_s, radiush - sdvig);
            p = new Point().Copy(secondHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // Corner unit labels appear only in the full layout with flygnad set, drawn in font 4.
            if (~flsmallscreen != 0 && flygnad != 0) {
               Lib_font32.font(4);
               Lib_font32.drawstring("1W", 1, Lib_font32.textheight() - 7);
               Lib_font32.drawstring("(16V)", 1, -2);
               Lib_font32.drawstring("1V", I.getWidth() - (Lib_font32.textwidth("1V") + 1), Lib_font32.textheight() - 7);
               Lib_font32.drawstring("(144U)", I.getWidth() - (Lib_font32.textwidth("(144U)") + 1), -2);
               Lib_font32.drawstring("(1296T)", 1, I.getHeight() - (Lib_font32.textheight() + 1));
               Lib_font32.drawstring("1U", 1, I.getHeight() - (Lib_font32.textheight() + 14));
               Lib_font32.drawstring("(72S)", I.getWidth() - (Lib_font32.textwidth("(72S)") + 1), I.getHeight() - (Lib_font32.textheight() + 1));
               Lib_font32.drawstring("1T", I.getWidth() - (Lib_font32.textwidth("1T") + 1), I.getHeight() - (Lib_font32.textheight() + 14));
            }
            M clock = T;
            clock.repaint();
            clock.serviceRepaints();
            // The frame delay; when setup stored 0 there is no pause between frames.
            Thread.sleep(millesecond);
         }

         // Each menu command removes the main menu, runs its screen until it returns and then adds
         // a fresh menu.
         Command command = FW.LC;
         FW.LC = null;
         cmdcl = command;
         // Quit: destroyApp, then a self-join that does not return unless interrupted, as in
         // mintimerhalt.
         if (cmdcl == cmdquit) {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
         }

         if (cmdcl == cmdtime) {
            menucommand(0);
            ovremeni();
            menucommand(-1);
         }

         if (cmdcl == cmddata) {
            menucommand(0);
            odate();
            menucommand(-1);
         }

         if (cmdcl == cmdsetup) {
            menucommand(0);
            setup();
            menucommand(-1);
         }

         if (cmdcl == cmdhelp) {
            menucommand(0);
            help();
            menucommand(-1);
         }

         if (cmdcl == cmdlicen) {
            menucommand(0);
            licenziay();
            menucommand(-1);
         }

         if (cmdcl == cmdabout) {
            menucommand(0);
            about();
            menucommand(-1);
         }

         // The idle check runs in any pass without a key or without a command; after a screen has
         // just returned, lasttime holds the last activity inside that screen.
         if (keycode == 0 | cmdcl == null) {
            mintimerhalt(lasttime, minoff);
         }
         keycode = 0;
      } while (cmdcl != cmdquit);
      FW.fw.destroyApp(true);
   }

}
