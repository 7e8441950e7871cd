import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

/** «Настройка» of the calendar: saved, then read back by the next start. */
public class CalendarSetupTest {

    @Test
    public void savedSettingsSurviveARestartAndOutOfRangeValuesTakeTheDefaults() throws Exception {
        Phone.start(false);
        Phone.waitFor("the month grid", () -> M.kolds.length() > 0 && "Выход".equals(M.cmdquit.getLabel()), 20000);
        // a GMT hour that takes the shown hour past 23 or below 0 at this time of day
        int gmt = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12 ? -16 : 16;
        Phone.openForm("Настройка");
        Phone.text(0, "" + gmt);
        Phone.choice(1, "Да");
        Phone.text(2, "20");
        Phone.saveShowsHour(gmt, "the grid", () -> "Выход".equals(M.cmdquit.getLabel()));
        assertEquals(gmt + " -1 20 -1", M.hgr + " " + M.flsmallscreen + " " + M.minoff + " " + M.flsave);
        Phone.stop();

        Phone.start(true);
        Phone.waitFor("the month grid", () -> M.kolds.length() > 0 && "Выход".equals(M.cmdquit.getLabel()), 20000);
        assertEquals(gmt + " -1 20", M.hgr + " " + M.flsmallscreen + " " + M.minoff);
        Phone.openForm("Настройка");
        Phone.text(0, "17");
        Phone.choice(1, "Нет");
        Phone.text(2, "3");
        Phone.pick("Сохранить", "the grid", () -> "Выход".equals(M.cmdquit.getLabel()));
        assertEquals("0 0 16", M.hgr + " " + M.flsmallscreen + " " + M.minoff);
        Phone.stop();
    }
}
