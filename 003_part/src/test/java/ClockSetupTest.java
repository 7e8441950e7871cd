/*
 * Fills every field of «Настройка», saves, and checks the values in M both at once and after a
 * restart with Phone.start(true); an empty hour field is expected as hgr 0 and "Черты Резы" as zh
 * 2. Then lasttime is moved minoff minutes into the past while «О программе...» is open, and the
 * program is expected to end.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** «Настройка» of the clock: used at once, and read back by the next start. */
public class ClockSetupTest {

    @Test
    public void settingsChangeTheFaceAtOnceAndSurviveARestart() throws Exception {
        Phone.start(false);
        Phone.waitFor("the clock", ClockTest.clock(), 20000);
        Phone.openForm("Настройка");
        Phone.text(0, "");
        Phone.choice(1, "Да");
        Phone.choice(2, "Черты Резы");
        Phone.text(3, "500");
        Phone.choice(4, "Да");
        Phone.text(5, "20");
        Phone.pick("Сохранить", "the clock", ClockTest.clock());
        assertEquals("0 -1 2 500 -1 20", M.hgr + " " + M.flygnad + " " + M.zh + " " + M.millesecond + " "
                + M.flsmallscreen + " " + M.minoff);
        Phone.stop();
        Phone.start(true);
        Phone.waitFor("the clock", ClockTest.clock(), 20000);
        assertEquals("0 -1 2 500 -1 20", M.hgr + " " + M.flygnad + " " + M.zh + " " + M.millesecond + " "
                + M.flsmallscreen + " " + M.minoff);
        // «О программе...» left idle for minoff minutes ends the program
        Phone.pick("О программе...", "about", ClockTest.screen(null));
        M.lasttime = (int) System.currentTimeMillis() - M.minoff * 60000;
        Phone.waitFor("the program to end", Phone.ended(), 5000);
    }
}
