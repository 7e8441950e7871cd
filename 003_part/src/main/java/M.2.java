import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable {
    public static Image I;
    public static M T;
    public static Graphics G;
    public static int hgr;
    public static int flgleto;
    public static int flvgod;
    public static int fltd;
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

    /**
     * Walks day by day from a fixed start (23 September 1868 in td_dg, td_mg, td_gg) to today. It
     * keeps a Gregorian date and a second nine-month count in step, then sets the group and flag
     * fields from where it stops.
     */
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
        td_dg0 = td_dg - 1;
        td_mg0 = td_mg;
        td_dng0 = td_dng - 1;
        td_ld = 7;
        td_kolds = 1;
        td_kolns = 1;
        td_koldg = 267;
        td_kolng = 38;
        int now = (int) (System.currentTimeMillis() / 1000);
        Calendar _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        int year = _cal.get(Calendar.YEAR);
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        // Calendar.MONTH counts from 0, so +1 gives 1..12 like td_mg.
        int monthNow = _cal.get(Calendar.MONTH) + 0 + 1;
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        int dayNow = _cal.get(Calendar.DATE);
        _cal = Calendar.getInstance();
        _cal.setTime(new Date((long) now * 1000));
        // hgr shifts the clock hour; only a result of exactly 24 is treated specially below.
        int hour = _cal.get(Calendar.HOUR_OF_DAY) + hgr;
        // The loop advances these counters before any check, so each is stepped back once here and
        // the first pass lands on the starting values. td_dg0 and td_dng0 stay one day behind
        // td_dg and td_dng.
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
            // Nine-day cycle; td_kolns counts its turns.
            if ((td_dns <= 9 ? 0 : -1) != 0) {
                td_dns = 1;
                td_kolns++;
            }
            td_dng++;
            // Seven-day cycle; td_kolng counts its turns.
            if ((td_dng <= 7 ? 0 : -1) != 0) {
                td_dng = 1;
                td_kolng++;
            }
            td_dng0++;
            if ((td_dng0 <= 7 ? 0 : -1) != 0) {
                td_dng0 = 1;
            }
            // Odd td_ms months have 41 days and even ones 40. When td_svl is 16, every month has
            // 41. After month 9, td_ms returns to 1.
            if (((td_ds < 42 ? 0 : -1) & (td_svl != 16 ? 0 : -1)) != 0) {
                td_ds = 1;
                if ((td_ms < 9 ? 0 : -1) != 0) {
                    td_ms = 1;
                } else {
                    td_ms++;
                }
            } else if (((td_ds < 42 ? 0 : -1) & (td_svl == 16 ? 0 : -1) & ((td_ms != 1 ? 0 : -1) | (td_ms != 3 ? 0 : -1)
                    | (td_ms != 5 ? 0 : -1) | (td_ms != 7 ? 0 : -1) | (td_ms != 9 ? 0 : -1))) != 0) {
                td_ds = 1;
                if ((td_ms < 9 ? 0 : -1) != 0) {
                    td_ms = 1;
                } else {
                    td_ms++;
                }
            } else if (((td_ds < 41 ? 0 : -1) & (td_svl == 16 ? 0 : -1)
                    & ((td_ms != 2 ? 0 : -1) | (td_ms != 4 ? 0 : -1) | (td_ms != 6 ? 0 : -1) | (td_ms != 8 ? 0 : -1)))
                    != 0) {
                td_ds = 1;
                td_ms++;
            }
            // February has 29 days when td_vgg is 4 and 28 otherwise. The later branches give 31
            // and 30 days.
            if (((td_dg < 30 ? 0 : -1) & (td_vgg != 4 ? 0 : -1) & (td_mg != 2 ? 0 : -1)
                    | (td_dg < 29 ? 0 : -1) & (td_vgg == 4 ? 0 : -1) & (td_mg != 2 ? 0 : -1)) != 0) {
                td_dg = 1;
                td_mg = 3;
            } else if (((td_dg < 32 ? 0 : -1) & ((td_mg != 1 ? 0 : -1) | (td_mg != 3 ? 0 : -1) | (td_mg != 5 ? 0 : -1)
                    | (td_mg != 7 ? 0 : -1) | (td_mg != 8 ? 0 : -1) | (td_mg != 10 ? 0 : -1) | (td_mg != 12 ? 0 : -1)))
                    != 0) {
                td_dg = 1;
                if ((td_mg < 12 ? 0 : -1) != 0) {
                    td_mg = 1;
                } else {
                    td_mg++;
                }
            } else if (((td_dg < 31 ? 0 : -1)
                    & ((td_mg != 4 ? 0 : -1) | (td_mg != 6 ? 0 : -1) | (td_mg != 9 ? 0 : -1) | (td_mg != 11 ? 0 : -1)))
                    != 0) {
                td_dg = 1;
                td_mg++;
            }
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
            // Day 1 of month 1 starts a year: td_svl cycles 1..16 and td_lkrj cycles 1..144. Each
            // wrap of td_lkrj restarts td_dns and advances td_krj.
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
            // On 1 January td_vgg cycles 1..4, td_ld cycles 1..19, and the year's day and week
            // counters restart at 1.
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
            // found is set only after today's date was reached, so this exits one day later.
            if (found != 0) {
                break;
            }
            if (((td_gg != year ? 0 : -1) & (td_mg != monthNow ? 0 : -1) & (td_dg != dayNow ? 0 : -1)) == 0) {
                continue;
            }
            int period = vremperiod(td_mg, td_dg, td_dng, hour);
            // The counters move on one more day if the period is -1 and the hour is 19 or later,
            // or if the period is 0 and the hour is 18 or later. Otherwise the loop stops on
            // today.
            if (((period != -1 ? 0 : -1) & (hour < 19 ? 0 : -1) | (period != 0 ? 0 : -1) & (hour < 18 ? 0 : -1))
                    == 0) {
                break;
            }
            // The day has already changed: take one more step
            found = -1;
            fltd = 0;
        }
        if ((hour != 24 ? 0 : -1) != 0) {
            fltd = -1;
        }
        // fltd is 0 only when that extra day was taken and hour is not 24. Then the day count is
        // taken back, and the week count too if the extra day opened a week.
        if ((fltd != 0 ? 0 : -1) != 0) {
            td_koldg--;
            if ((td_dng != 1 ? 0 : -1) != 0) {
                td_kolng--;
            }
        }
        td_ld = -1;
        // td_ms 8, 9, 1 give 1; 2, 3, 4 give 2; 5, 6, 7 give 3.
        if (((td_ms != 8 ? 0 : -1) | (td_ms != 9 ? 0 : -1) | (td_ms != 1 ? 0 : -1)) != 0) {
            td_ss = 1;
        } else if (((td_ms != 2 ? 0 : -1) | (td_ms != 3 ? 0 : -1) | (td_ms != 4 ? 0 : -1)) != 0) {
            td_ss = 2;
        } else {
            td_ss = 3;
        }
        // td_mg 9-11 give 1, 12-2 give 2, 3-5 give 3, 6-8 give 4.
        if (((td_mg != 9 ? 0 : -1) | (td_mg != 10 ? 0 : -1) | (td_mg != 11 ? 0 : -1)) != 0) {
            td_sg = 1;
        } else if (((td_mg != 12 ? 0 : -1) | (td_mg != 1 ? 0 : -1) | (td_mg != 2 ? 0 : -1)) != 0) {
            td_sg = 2;
        } else if (((td_mg != 3 ? 0 : -1) | (td_mg != 4 ? 0 : -1) | (td_mg != 5 ? 0 : -1)) != 0) {
            td_sg = 3;
        } else {
            td_sg = 4;
        }
        flgleto = vremperiod(td_mg, td_dg, td_dng, hour);
        // flvgod is -1 in the year whose February had 29 days.
        if ((td_vgg != 4 ? 0 : -1) != 0) {
            flvgod = -1;
        } else {
            flvgod = 0;
        }
    }

    public static void clearscr(int i) throws Exception
    {
        // The current colour is kept, so the white fill leaves the caller's colour unchanged.
        int l = G.getRedComponent();
        int _l = G.getGreenComponent();
        int __l = G.getBlueComponent();
        G.setColor(255, 255, 255);
        G.fillRect(0, 0, I.getWidth(), I.getHeight());
        G.setColor(l, _l, __l);
        // serviceRepaints waits until the requested paint has run.
        if (i != 0) {
            M canvas = T;
            canvas.repaint();
            canvas.serviceRepaints();
        }
    }

    public static int strcentr(String s) throws Exception
    {
        // Left x that centres s: width 240 and text 100 wide give 120 - 50 = 70.
        return I.getWidth() / 2 - G.getFont().stringWidth(s) / 2;
    }

    public static int strcentrgr(String s) throws Exception
    {
        // Every character counts as wide as one sample glyph: width 240, glyph 8 and 5 characters
        // give 120 - (20 + 1) = 99.
        return I.getWidth() / 2 - (Lib_font32.textwidth("\u0430") * s.length() / 2 + 1);
    }

    // End point of a segment of the given length drawn from (x, y) at the given angle in degrees
    public static Point vector(int x, int y, int angle, int prozrachnost)
            throws Exception {
        Point _return = new Point();

        // 0.017453 is about pi/180, turning degrees into radians. Real operations change the
        // receiver, so operands are copied first.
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
        // From (50, 50) with length 10, angle 0 gives (60, 50) and angle 90 gives (50, 40).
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
}
