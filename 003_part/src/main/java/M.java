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
    public static int hgr;
    public static int flygnad;
    public static int flsave;
    public static int flread;
    public static ScreenRecord cekrana;
    public static int dhetvm;
    public static Command cmdcl;
    public static Command cmdabout;
    public static Command cmdquit;
    public static Command cmddata;
    public static Command cmdhelp;
    public static Command cmdlicen;
    public static Command cmdtime;
    public static Command cmdsetup;
    public static int flgleto;
    public static int flvgod;
    public static int fltd;
    public static int flsmallscreen;
    public static int hetvm;
    public static int hs;
    public static int ms;
    public static int hs_s;
    public static int i;
    public static int maxrh;
    public static int keycode;
    public static int lasttime;
    public static int millesecond;
    public static int minoff;
    public static int ss;
    public static int ms_s;
    public static int sdvig;
    public static int radiush;
    public static int ps1;
    public static String[] mstr;
    public static ScreenRecord p;
    public static RecordStore rs_xd;
    public static int smallscr;
    public static int ss_s;
    public static String str;
    public static String st;
    public static String stflygnad;
    public static String sthgr;
    public static String stzh;
    public static String timesastr;
    public static String timegstr;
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
    public static int td_ld;
    public static int td_krj;
    public static int td_kolns;
    public static int td_ls;
    public static int td_lkrj;
    public static int td_vgg;
    public static int td_mg0;
    public static int td_ms;
    public static int td_svl;
    public static int td_ss;
    public static int td_sg;
    public static int xp;
    public static Real ygol;
    public static int ygnad;
    public static int zh;

    public void paint(Graphics gg) {
        gg.drawImage(I, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    public void run() {
        try {
            // Any exception from R ends the thread without a report.
            R();
        } catch (Exception e) {}
    }

    /**
     * KC keeps the last key after release, while KP is cleared in keyReleased, so a non-zero KP
     * means a key is still held.
     */
    public void keyPressed(int keyCode) {
        KC = keyCode;
        KP = keyCode;
    }

    public void keyReleased(int keyCode) {
        KP = 0;
    }

    //выход из программы, если с момента startTime прошло не меньше minutes минут
    public static void mintimerhalt(int startTime, int minutes) throws Exception {
        // The int cast keeps only the low 32 bits of the clock. startTime must be taken the same
        // way, so the int subtraction still gives the elapsed milliseconds across a wrap, for
        // spans under about 24 days.
        if ((int) System.currentTimeMillis() - startTime >= minutes * 60000) {
            FW.fw.destroyApp(true);
            // Joining its own thread waits for itself, so this call blocks and nothing after it
            // runs.
            Thread.currentThread().join();
            Thread.sleep(1000);
        }
    }

    //летнее время: -1, зимнее: 0 (переход в последнее воскресенье марта и октября)
    public static int vremperiod(int month, int day, int weekday, int hour) throws Exception {
        int result;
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
            result = 0;
        }
        if ((month == 3 || month == 10) && (day >= 25 && day <= 31)) {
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
            // Step forward day by day to the coming Sunday. Passing day 31 means this month has no
            // Sunday left, so the last Sunday is already past; month 4 is only a marker that is
            // neither 3 nor 10.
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
                    done = -1;
                    break;
                }
            } while (done == 0);
            // The last Sunday is still ahead, so the old period holds: winter in March, summer in
            // October.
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
        int now = (int) (System.currentTimeMillis() / 1000);
        M.timegstr = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) now * 1000));
        // hgr shifts the hour, so hour can go outside 0..23; only 24 is wrapped, and only for
        // display.
        int hour = calendar.get(Calendar.HOUR_OF_DAY) + hgr;
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int displayHour = hour;
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //понедельник = 1 ... воскресенье = 7
        int weekday;
        // Calendar counts Sunday = 1 .. Saturday = 7; map it to Monday = 1 .. Sunday = 7 as
        // vremperiod expects.
        if (dayOfWeek >= 2 && dayOfWeek <= 7) {
            weekday = dayOfWeek - 1;
        } else {
            weekday = 7;
        }
        int elapsed;
        if (vremperiod(month, day, weekday, hour) != 0) {
            elapsed = second;
            if (hour == 19 && minute > 0) {
                elapsed += minute * 60;
            } else if (hour < 19) {
                // Before 19:00 the count carries on from the previous evening: 300 minutes cover
                // 19:00 to midnight. The winter branch uses 360 minutes from 18:00.
                elapsed = elapsed + 300 * 60 + hour * 60 * 60 + minute * 60;
            } else if (hour > 19) {
                elapsed += (minute + hour * 60 - 1140) * 60;
            }
        } else {
            elapsed = second;
            if (hour == 18 && minute > 0) {
                elapsed += minute * 60;
            } else if (hour < 18) {
                elapsed = elapsed + 360 * 60 + hour * 60 * 60 + minute * 60;
            } else if (hour > 18) {
                elapsed += (minute + hour * 60 - 1080) * 60;
            }
        }
        // A day has 86400 s and 16 * 144 * 1296 = 2985984 units, so one unit is 86400 / 2985984 ≈
        // 0.028935 s. For example, elapsed 3600 s gives ≈124417 units, which is hs 0, ms 96 (96 *
        // 1296 = 124416) and ss 1.
        Real value = new Real(elapsed);
        value.div(new Real("0.028935"));
        Real hoursPart = new Real(value);
        hoursPart.div(new Real(1296 * 144));
        hoursPart.trunc();
        M.hs = hoursPart.toInteger();
        Real minutesPart = new Real(value);
        minutesPart.sub(new Real(1296 * 144 * M.hs));
        minutesPart.div(new Real(1296));
        minutesPart.trunc();
        M.ms = minutesPart.toInteger();
        Real secondsPart = new Real(value);
        secondsPart.sub(new Real(1296 * 144 * M.hs));
        secondsPart.sub(new Real(1296 * M.ms));
        secondsPart.trunc();
        M.ss = secondsPart.toInteger();
        if (M.hs <= 9) {
            M.timesastr = M.timesastr + '0' + M.hs;
        } else {
            M.timesastr = M.timesastr + M.hs;
        }
        // Hour 0 of the scale is shown as 16.
        if (M.hs == 0 && (M.ms >= 0 && M.ms <= 143)) {
            M.timesastr = "16";
        }
        // Minutes run 0..143 and are padded to three digits; seconds run 0..1295 and are padded to
        // four.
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
        if (displayHour == 24) {
            displayHour = 0;
        }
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
}
