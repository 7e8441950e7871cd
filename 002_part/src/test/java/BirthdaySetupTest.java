import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** «Настройка» of «День Рождение»: saved on a new phone, then read back by the next start. */
public class BirthdaySetupTest {

    @Test
    public void savedSettingsSurviveARestart() throws Exception {
        Phone.start(false);
        Phone.waitFor("the day screen", BirthdayTest.dayScreen("Лето "), 20000);
        // a GMT hour that takes the shown hour past 23 or below 0 at this time of day
        int gmt = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12 ? -16 : 16;
        Phone.openForm("Настройка");
        Phone.text(0, "" + gmt);
        Phone.text(1, "20");
        Phone.saveShowsHour(gmt, "the day screen", BirthdayTest.dayScreen("Лето "));
        assertEquals(gmt + " 20 -1", M.hgr + " " + M.minoff + " " + M.flsave);
        Phone.stop();
        Phone.start(true);
        Phone.waitFor("the day screen", BirthdayTest.dayScreen("Лето "), 20000);
        assertEquals(gmt + " 20", M.hgr + " " + M.minoff);
        Phone.stop();
    }
}
