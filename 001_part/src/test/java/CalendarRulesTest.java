import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** The calendar rules the jobs rest on, called as M calls them. */
public class CalendarRulesTest {

    /** Converts a Gregorian date at the given local hour (hgr makes the hour of now into it). */
    static void convert(int year, int month, int day, int hour) throws Exception {
        M.hgr = hour - Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        M.tgg = year;
        M.tmg = month;
        M.tdg = day;
        M.slavyankdar(0);
    }

    @Test
    public void slavyankdarCountsFromTheStartAndTakesTheNextDayAfterTheEveningBoundary() throws Exception {
        convert(1868, 9, 23, 12);
        assertEquals("7377 1 1", M.ls + " " + M.ms + " " + M.ds);
        convert(2026, 12, 17, 17);
        assertEquals("7535 3 8 -1", M.ls + " " + M.ms + " " + M.ds + " " + M.fltd);
        // winter time: the evening begins at 18
        convert(2026, 12, 17, 18);
        assertEquals("7535 3 9 0", M.ls + " " + M.ms + " " + M.ds + " " + M.fltd);
        // summer time: at 18 it is still the same day, at 19 the next
        convert(2024, 5, 10, 18);
        assertEquals("7532 6 30", M.ls + " " + M.ms + " " + M.ds);
        convert(2024, 5, 10, 19);
        assertEquals("7532 6 31", M.ls + " " + M.ms + " " + M.ds);
    }

    @Test
    public void vremperiodSwitchesOnTheLastSundaysOfMarchAndOctober() throws Exception {
        assertEquals(-1, M.vremperiod(5, 10, 5, 12));
        assertEquals(0, M.vremperiod(12, 17, 4, 12));
        assertEquals(0, M.vremperiod(10, 25, 7, 3));
        assertEquals(-1, M.vremperiod(10, 25, 7, 2));
        assertEquals(-1, M.vremperiod(3, 31, 7, 2));
        assertEquals(0, M.vremperiod(3, 31, 7, 1));
        // a Wednesday the 26th: the last Sunday, the 30th, is still ahead
        assertEquals(0, M.vremperiod(3, 26, 3, 12));
        assertEquals(-1, M.vremperiod(10, 26, 3, 12));
        // a Wednesday the 30th: the last Sunday is past
        assertEquals(-1, M.vremperiod(3, 30, 3, 12));
        assertEquals(0, M.vremperiod(10, 30, 3, 12));
    }

    @Test
    public void kaleddarBuildsTheStringsOfTheWholeMonth() throws Exception {
        M.ols = 7535;
        M.oms = 3;
        M.kaleddar();
        assertEquals(41, M.kolns.length());
        assertEquals(41 * 3, M.kolds.length());
        assertEquals(41 * 4, M.koldg.length());
        assertEquals("013", M.kolds.substring(0, 3));
        assertEquals("083", M.kolds.substring(7 * 3, 8 * 3));
        // day 8 runs from the evening of 16.12 to the evening of 17.12, a Thursday
        assertEquals("1712", M.koldg.substring(7 * 4, 8 * 4));
        assertEquals("1612", M.koldg0.substring(7 * 4, 8 * 4));
        assertEquals('4', M.kolng.charAt(7));
        // an even month has 40 days, but in the 16th Лето of the circle
        M.oms = 2;
        M.kaleddar();
        assertEquals(40, M.kolns.length());
        M.ols = 7536;
        M.kaleddar();
        assertEquals(41, M.kolns.length());
    }

    @Test
    public void strsaletoopisnomerFindsTheTableOfALeto() throws Exception {
        assertEquals(1, M.strsaletoopisnomer(1));
        assertEquals(2, M.strsaletoopisnomer(3));
        assertEquals(3, M.strsaletoopisnomer(113));
        assertEquals(9, M.strsaletoopisnomer(144));
        assertEquals(0, M.strsaletoopisnomer(145));
    }
}
