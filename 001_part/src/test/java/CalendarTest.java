/*
 * Drives the calendar as a user would, with Phone key presses, menu picks and form fields, then
 * checks the state M exposes: the shown Лето and month (ols, oms), today's (td_ls, td_ms), the
 * cursor tpkl, the per-day strings kolns, kolds, koldg and koldg0, and the label of cmdquit. The
 * phone starts once for the class, so tests share one running program and each begins on the
 * screen the last one left. "Выход" on cmdquit marks the month grid, and "Назад" marks a screen
 * opened from it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** «Коляды Даръ» in MicroEmulator: each job as a user does it, through FW and M. */
public class CalendarTest {

    /**
     * today() needs td_ls set, so this wait also ensures today is known before any test runs.
     */
    @BeforeClass
    public static void start() throws Exception {
        Phone.start(false);
        Phone.waitFor("today's month grid", today(), 20000);
    }

    @AfterClass
    public static void stop() throws Exception {
        Phone.stop();
    }

    static int count(int colour) {
        int n = 0;
        for (int y = 0; y < M.I.getHeight(); y++)
            for (int x = 0; x < M.I.getWidth(); x++)
                if (Phone.pixel(x, y) == colour) n++;
        return n;
    }

    /** The grid shows month oms of Лето ols. */
    static Callable<Boolean> month(final int ols, final int oms) {
        // The label check keeps this false while a "Назад" screen covers a grid that already holds
        // ols and oms.
        return () -> M.ols == ols && M.oms == oms && "Выход".equals(M.cmdquit.getLabel());
    }

    static Callable<Boolean> today() {
        return () -> M.td_ls > 0 && month(M.td_ls, M.td_ms).call();
    }

    static Callable<Boolean> cmdquit(final String label, final Command not) {
        // not is read when the condition is built, before the key or pick, so passing M.cmdquit
        // waits for a new Command even when the next screen has the same label; null accepts any
        // Command with that label.
        return () -> M.cmdquit != not && label.equals(M.cmdquit.getLabel());
    }

    @Test
    public void startShowsTodaysMonthWithTodayMarked() throws Exception {
        Phone.idle();
        assertTrue(count(0xff0000) > 0);
        assertTrue("cursor", count(0x63f063) > 0);
        assertTrue("weekdays 3, 7 and 9", count(0xffff00) > 0);
        assertEquals(41 * 3, M.kolds.length());
    }

    @Test
    public void keysChangeMonthAndLetoAndComeBack() throws Exception {
        int ls = M.td_ls, ms = M.td_ms;
        // Month 9 wraps forward to month 1 of the next Лето and month 1 back to 9 of the one
        // before; e.g. ls 7535, ms 9 expects 7536 month 1 after key 6.
        Phone.press("6", "next month", month(ms == 9 ? ls + 1 : ls, ms == 9 ? 1 : ms + 1));
        Phone.press("5", "today's month", today());
        Phone.press("4", "previous month", month(ms == 1 ? ls - 1 : ls, ms == 1 ? 9 : ms - 1));
        Phone.press("5", "today's month", today());
        Phone.press("2", "next Лето", month(ls + 1, ms));
        Phone.press("8", "previous Лето", month(ls, ms));
    }

    @Test
    public void joystickMovesCursorAndFireOpensPanelThenDayScreen() throws Exception {
        Phone.press("5", "today's month", today());
        final int x = M.tpkl.x;
        // Rows have 9 columns and RIGHT is expected to wrap from column 9 to 1: x 4 expects 5, x 9
        // expects 1.
        Phone.press("RIGHT", "cursor right", () -> M.tpkl.x == x % 9 + 1);
        // onto the first day of the month: row 1, the column of its weekday
        while (M.tpkl.x != M.kolns.charAt(0) - '0') Phone.key("RIGHT");
        while (M.tpkl.y != 1) Phone.key("UP");
        Phone.press("FIRE", "the day panel", () -> M.flpodrobnie == -1 && M.flpusto == 0);
        Phone.press("FIRE", "the day screen", cmdquit("Назад", null));
        for (int k = 1; k <= 8; k++) {
            // M.cmdquit is read before the key, so each page must bring a new "Назад" Command;
            // pages 4 to 6 also offer "Образ", taken as open once that command leaves the list.
            Phone.press("" + k, "page " + k, cmdquit("Назад", M.cmdquit));
            if (k >= 4 && k <= 6) {
                Phone.pick("Образ", "picture " + k, () -> Phone.commands().indexOf("Образ") < 0);
                Phone.pick("Назад", "page " + k, () -> Phone.commands().indexOf("Образ") >= 0);
            }
            Phone.pick("Назад", "back from page " + k, cmdquit("Назад", M.cmdquit));
        }
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
    }

    @Test
    public void gotoShowsThatMonthAndKeepsAMonthOutOfRange() throws Exception {
        Phone.openForm("Переход");
        Phone.text(0, "7530");
        Phone.text(1, "3");
        Phone.pick("Перейти", "month 3 of 7530", month(7530, 3));
        Phone.openForm("Переход");
        Phone.text(1, "0");
        Phone.pick("Перейти", "the grid again", cmdquit("Выход", null));
        assertEquals(3, M.oms);
        assertEquals(7530, M.ols);
        // Лето 7377 month 1 is the first that the keys reach
        Phone.openForm("Переход");
        Phone.text(0, "7377");
        Phone.text(1, "1");
        Phone.pick("Перейти", "month 1 of 7377", month(7377, 1));
        Phone.key("4");
        Phone.waitFor("month 1 of 7377", month(7377, 1), 5000);
        Phone.press("5", "today's month", today());
    }

    @Test
    public void helpLicenceAndAboutOpenAndReturn() throws Exception {
        Phone.pick("Помощь", "help", cmdquit("Назад", null));
        assertTrue(M.mstr[1].indexOf("`Коляды Даръ`") >= 0);
        // the text viewer takes a text of more than two lines
        M.textwingr(new String[] {"3", "one", "two", "three"}, 0, -1);
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
        Phone.pick("Лицензия", "licence", cmdquit("Назад", null));
        assertTrue(M.mstr[1].indexOf("Текст лицензионного соглашения отсутствует") >= 0);
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
        Phone.pick("О программе...", "about", cmdquit("Назад", null));
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
    }

    /** Moves the cursor with the joystick onto the i-th day of the month shown. */
    static void cursorTo(int i) throws Exception {
        // kolns.charAt(0) is the column of the first day, so cell counts from 0 along rows of 9;
        // e.g. with '4' and i = 10, cell is 13, column 13 % 9 + 1 = 5, row 13 / 9 + 1 = 2.
        int cell = M.kolns.charAt(0) - '1' + i;
        // Only RIGHT is pressed, relying on the wrap from column 9 to 1; each press waits for x to
        // change, so no step is skipped.
        while (M.tpkl.x != cell % 9 + 1) {
            final int x = M.tpkl.x;
            Phone.press("RIGHT", "cursor right", () -> M.tpkl.x != x);
        }
        while (M.tpkl.y != cell / 9 + 1) {
            final int y = M.tpkl.y;
            Phone.press("DOWN", "cursor down", () -> M.tpkl.y != y);
        }
    }

    static int date(String days, int i) {
        // Reads entry i of a string of four characters per day as the number ddmm, e.g. "1712"
        // becomes 1712, day 17 of month 12, so % 100 gives the month.
        return Integer.parseInt(days.substring(i * 4, i * 4 + 4));
    }

    /** Opens the i-th day's panel, checks its years against the cell's dates, then opens the day screen. */
    static void openDay(int i, int firstYear) throws Exception {
        cursorTo(i);
        final Command grid = M.cmdquit;
        Phone.press("FIRE", "the day panel", () -> M.flpodrobnie == -1 && M.flpusto == 0);
        // The panel's year follows the cell's opening date d0: a month below 9 is January to
        // August, which falls in the year after firstYear, e.g. 1612 gives firstYear and 0101
        // gives firstYear + 1.
        int d0 = date(M.koldg0, i), d = date(M.koldg, i);
        assertEquals("year of " + d0, firstYear + (d0 % 100 < 9 ? 1 : 0), M.gg);
        assertTrue(M.tdg * 100 + M.tmg == d || M.tdg * 100 + M.tmg == d0);
        assertEquals("year of " + M.tdg + "." + M.tmg, firstYear + (M.tmg < 9 ? 1 : 0), M.tgg);
        Phone.press("FIRE", "the day screen", cmdquit("Назад", grid));
        // the day screen converts the date kept, or the day after it in the evening
        assertEquals(LocalDate.of(M.tgg, M.tmg, M.tdg).plusDays(M.fltd == 0 ? 1 : 0), LocalDate.of(M.gg, M.mg, M.dg));
    }

    @Test
    public void cellsOpenTheDaysAndYearsOfTheirOwnDates() throws Exception {
        Phone.press("5", "today's month", today());
        // %02d%02d builds ddmm as koldg0 holds it, e.g. 0512 for 5 December, and indexOf / 4 turns
        // the offset into a day index; td_ls - 5509 is the year the Лето starts in, 2026 for 7535.
        int today = M.koldg0.indexOf(String.format("%02d%02d", M.td_dg0, M.td_mg0)) / 4;
        openDay(today, M.td_ls - 5509);
        assertEquals(M.td_ls + " " + M.td_ms + " " + M.td_ds, M.ls + " " + M.ms + " " + M.ds);
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
        // Бейлетъ 7535 runs from December 2026 into January 2027
        Phone.openForm("Переход");
        Phone.text(1, "3");
        Phone.pick("Перейти", "month 3 of 7535", month(7535, 3));
        // The cell that ends on 1 January; the loop opens the first and last days and those around
        // the year change, each expected as day i + 1.
        int newYear = M.koldg.indexOf("0101") / 4;
        for (int i : new int[] {0, newYear - 1, newYear, newYear + 1, M.kolns.length() - 1}) {
            openDay(i, 2026);
            assertEquals(i + 1, M.ds);
            Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
        }
        // 29.02.2028 in Гэйлетъ 7536
        Phone.openForm("Переход");
        Phone.text(0, "7536");
        Phone.text(1, "4");
        Phone.pick("Перейти", "month 4 of 7536", month(7536, 4));
        // 29.02 is in a month below 9, so with first year 2027 its year is expected to be 2028.
        openDay(M.koldg.indexOf("2902") / 4, 2027);
        assertEquals(2028, M.tgg);
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
        // 2 Гэйлетъ: its title, marks and text
        openDay(1, 2027);
        Phone.press("2", "the day's text", cmdquit("Назад", M.cmdquit));
        assertTrue(M.mstr[1], M.mstr[1].indexOf("День Винитара Воителя| #SM#SPАтрибут дня: П|") >= 0);
        Phone.pick("Назад", "the day screen", cmdquit("Назад", M.cmdquit));
        Phone.pick("Назад", "the month grid", cmdquit("Выход", null));
    }
}
