import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The conversion rules of «День Рождение», called as M calls them. */
public class BirthdayRulesTest {

    /** Converts a Gregorian date at hour hg as «Перевод Гр. д/в» does. */
    static String convert(int year, int month, int day, int hg) throws Exception {
        M.hg = hg;
        M.tgg = year;
        M.tmg = month;
        M.tdg = day;
        M.slavyankdar(0);
        return M.flerror != 0 ? "error" : M.ds + "." + M.ms + "." + M.ls;
    }

    @Test
    public void slavyankdarTakesTheNextDayFromTheEveningBoundary() throws Exception {
        assertEquals("1.1.7377", convert(1868, 9, 23, 12));
        assertEquals("30.6.7532", convert(2024, 5, 10, 12));
        // summer time: the evening begins at 19, winter time at 18
        assertEquals("30.6.7532", convert(2024, 5, 10, 18));
        assertEquals("31.6.7532", convert(2024, 5, 10, 21));
        assertEquals("8.3.7535", convert(2026, 12, 17, 17));
        assertEquals("9.3.7535", convert(2026, 12, 17, 18));
    }

    @Test
    public void slavyankdarFlagsADateItNeverMeets() throws Exception {
        assertEquals("error", convert(2024, 4, 31, 12));
        assertEquals("error", convert(1868, 9, 22, 12));
        assertEquals("error", convert(2023, 2, 29, 12));
        // a Slavic date: 41 Айлетъ exists only in the 16th Лето of the circle
        M.hg = 16;
        M.tgg = 7532;
        M.tmg = 6;
        M.tdg = 30;
        M.slavyankdar(-1);
        assertEquals("2024.5.10 0", M.gg + "." + M.mg + "." + M.dg + " " + M.flerror);
        M.tgg = 7533;
        M.tmg = 2;
        M.tdg = 41;
        M.slavyankdar(-1);
        assertTrue(M.flerror != 0);
    }

    @Test
    public void saTimeCountsHoursOf144PartsFromTheEvening() throws Exception {
        convert(2024, 5, 10, 12);
        M.sa_time(12, 0, 0);
        assertEquals("11:49", M.has + ":" + M.min);
        M.sa_time(19, 0, 0);
        assertEquals("0:1", M.has + ":" + M.min);
        M.sa_time(20, 29, 59);
        assertEquals("0:144", M.has + ":" + M.min);
        // winter time: the day starts at 18
        convert(2026, 12, 17, 12);
        M.sa_time(18, 30, 0);
        assertEquals("0:49", M.has + ":" + M.min);
        M.sa_time(17, 59, 0);
        assertEquals("15:143", M.has + ":" + M.min);
    }

    @Test
    public void theDayScreenShowsHourZeroAsSixteen() throws Exception {
        convert(2024, 5, 10, 20);
        M.mstr = new String[3];
        M.sa_time(20, 29, 59);
        M.ekran1_odate();
        assertTrue(M.mstr[1], M.mstr[1].indexOf("Время: 16:144") >= 0);
    }
}
