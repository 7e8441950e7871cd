import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** The clock's rules, called as M calls them. */
public class ClockRulesTest {

    /** Runs sa_analogtime with hgr making the hour of now into hour; returns the minute and second it saw. */
    static int[] at(int hour) throws Exception {
        Calendar c;
        int[] ms;
        do {
            c = Calendar.getInstance();
            M.hgr = hour - c.get(Calendar.HOUR_OF_DAY);
            M.sa_analogtime();
            ms = new int[] {c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        } while (!M.timegstr.endsWith(String.format(":%02d:%02d", ms[0], ms[1])));
        return ms;
    }

    static int weekday() {
        int d = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return d == Calendar.SUNDAY ? 7 : d - 1;
    }

    @Test
    public void saAnalogtimeCountsHoursOf144PartsOf1296FromTheEvening() throws Exception {
        Calendar c = Calendar.getInstance();
        int evening = M.vremperiod(c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), weekday(), 20) != 0 ? 19 : 18;
        int[] ms = at(evening);
        int seconds = ms[0] * 60 + ms[1];
        // a part is 37.5 s, a fraction 1/1296 of it; hour 0 is shown as 16
        assertEquals(0, M.hs);
        assertEquals((int) (seconds / 37.5), M.ms);
        assertEquals((int) ((seconds % 37.5) / 0.028935), M.ss, 1);
        assertTrue(M.timesastr, M.timesastr.startsWith(String.format("16:%03d:", M.ms)));
        assertEquals(String.format("%02d:%02d:%02d", evening, ms[0], ms[1]), M.timegstr);
        // the hour before the evening is the last of the day
        at(evening - 1);
        assertEquals(15, M.hs);
        assertTrue(M.timesastr.startsWith("15:"));
    }

    @Test
    public void theOrdinaryHourIsShownModulo24() throws Exception {
        int[] ms = at(25);
        assertEquals(String.format("01:%02d:%02d", ms[0], ms[1]), M.timegstr);
        ms = at(-3);
        assertEquals(String.format("21:%02d:%02d", ms[0], ms[1]), M.timegstr);
    }

    @Test
    public void vectorGoesFromThePointAtTheAngle() throws Exception {
        assertEquals("60,50", xy(M.vector(50, 50, 0, 10)));
        assertEquals("50,40", xy(M.vector(50, 50, 90, 10)));
        // pi/180 is taken as 0.017453, and the end point is truncated toward zero
        assertEquals("40,49", xy(M.vector(50, 50, 180, 10)));
        assertEquals("49,59", xy(M.vector(50, 50, 270, 10)));
        assertEquals("57,42", xy(M.vector(50, 50, 45, 11)));
    }

    static String xy(Point p) {
        return p.x + "," + p.y;
    }

    @Test
    public void vremperiodSwitchesOnTheLastSundaysOfMarchAndOctober() throws Exception {
        assertEquals(-1, M.vremperiod(7, 1, 1, 12));
        assertEquals(0, M.vremperiod(1, 1, 1, 12));
        assertEquals(-1, M.vremperiod(3, 29, 7, 2));
        assertEquals(0, M.vremperiod(10, 25, 7, 3));
        assertEquals(0, M.vremperiod(3, 26, 3, 12));
        assertEquals(-1, M.vremperiod(3, 30, 3, 12));
    }
}
