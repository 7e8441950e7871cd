/*
 * Drives «Часы» through Phone, opening the face, «О Времени», «О Дате», help, licence and about,
 * and checks M's ordinary and Slavic time strings timegstr and timesastr, the hour hs, the text st
 * and the page ps1. The phone starts once for the class, so each test must end on the face that
 * clock() accepts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Command;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** «Часы» in MicroEmulator: each job as a user does it, through FW and M. */
public class ClockTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start(false);
        Phone.waitFor("the clock", clock(), 20000);
    }

    @AfterClass
    public static void stop() throws Exception {
        Phone.stop();
    }

    /** The clock face with its menu. */
    static Callable<Boolean> clock() {
        // cmdquit is checked for null because it may not exist yet while the program starts; a
        // timegstr of 8 characters is the full hh:mm:ss.
        return () -> M.cmdquit != null && "Выход".equals(M.cmdquit.getLabel()) && M.timegstr.length() == 8;
    }

    static Callable<Boolean> screen(final Command not) {
        return () -> M.cmdquit != not && "Назад".equals(M.cmdquit.getLabel());
    }

    /**
     * Counts pixels exactly 0, black, over M.I; more than 500 is taken as the dial being drawn.
     */
    static int dark() {
        int n = 0;
        for (int y = 0; y < M.I.getHeight(); y++)
            for (int x = 0; x < M.I.getWidth(); x++)
                if (Phone.pixel(x, y) == 0) n++;
        return n;
    }

    @Test
    public void theClockRunsWithDialHandsAndBothTimes() throws Exception {
        String time = M.timegstr;
        Phone.waitFor("the next second", () -> !M.timegstr.equals(time), 3000);
        // timesastr must be two digits of hour, three of part and four of fraction, e.g.
        // 16:049:0123.
        assertTrue(M.timesastr, M.timesastr.matches("\\d\\d:\\d\\d\\d:\\d\\d\\d\\d"));
        assertTrue("the dial", dark() > 500);
    }

    @Test
    public void aboutTimeShowsTheHourAndPartAndTheirTexts() throws Exception {
        // hour 7 of the ordinary day is Slavic hour 8 or 9, whose meaning takes two lines
        Phone.openForm("Настройка");
        // hgr is set so that the ordinary hour now reads 7: at 15 h the field gets -8, at 3 h it
        // gets 4.
        Phone.text(0, "" + (7 - Calendar.getInstance().get(Calendar.HOUR_OF_DAY)));
        Phone.pick("Сохранить", "the clock", clock());
        Phone.pick("О Времени", "about time", screen(null));
        assertTrue(M.hs == 8 || M.hs == 9);
        assertTrue(M.st, M.st.length() > 0 && M.st.indexOf('\0') < 0);
        // Key 1 opens the hour's text, expected to contain " - Час", and key 2 the part's, with "
        // - Часть".
        for (String k : new String[] {"1", "2"}) {
            Phone.press(k, "the text of " + k, screen(M.cmdquit));
            assertTrue(M.mstr[1], M.mstr[1].indexOf(k.equals("1") ? " - Час" : " - Часть") >= 0);
            Phone.pick("Назад", "about time", screen(M.cmdquit));
        }
        Phone.pick("Назад", "the clock", clock());
    }

    @Test
    public void aboutDateShowsTodayAndKeysOneToEightOpenTheirPages() throws Exception {
        Phone.pick("О Дате", "about date", screen(null));
        Phone.waitFor("today's date", () -> M.mstr[1].indexOf("Лето " + M.td_ls) >= 0 && M.td_ls >= 7535, 10000);
        for (int k = 1; k <= 8; k++) {
            Phone.press("" + k, "page " + k, screen(M.cmdquit));
            if (k >= 4 && k <= 6) {
                Phone.pick("Образ", "picture " + k, () -> Phone.commands().indexOf("Образ") < 0);
                Phone.pick("Назад", "page " + k, () -> Phone.commands().indexOf("Образ") >= 0);
            }
            Phone.pick("Назад", "back from page " + k, screen(M.cmdquit));
        }
        // DOWN must move the date text past its first page.
        Phone.press("DOWN", "the next page", () -> M.ps1 > 1);
        Phone.pick("Назад", "the clock", clock());
    }

    @Test
    public void helpLicenceAndAboutOpenAndReturn() throws Exception {
        Phone.pick("Помощь", "help", screen(null));
        assertTrue(M.mstr[1].indexOf("`Часы`") >= 0);
        // the text viewer takes a text of more than two lines
        M.textwingr(new String[] {"3", "one", "two", "three"}, 0, -1);
        Phone.pick("Назад", "the clock", clock());
        Phone.pick("Лицензия", "licence", screen(null));
        assertTrue(M.mstr[1].indexOf("Текст лицензионного соглашения отсутствует") >= 0);
        Phone.pick("Назад", "the clock", clock());
        Phone.pick("О программе...", "about", screen(null));
        Phone.pick("Назад", "the clock", clock());
    }
}
