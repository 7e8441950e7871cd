/*
 * Drives «День Рождение» through Phone: the forms "Перевод Гр. д/в" and "Ввод СА д/в" take a
 * Gregorian or Slavic date and time, keys 1 to 9 and the joystick open screens and move the text,
 * and each step is checked against M's converted dates (ds, ms, ls and dg, mg, gg) and the text in
 * mstr[1]. The phone starts once for the class, so tests share one program and each must end on a
 * screen dayScreen accepts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** «День Рождение» in MicroEmulator: each job as a user does it, through FW and M. */
public class BirthdayTest {

    @BeforeClass
    public static void start() throws Exception {
        Phone.start(false);
        Phone.waitFor("today's day screen", dayScreen("Лето "), 20000);
    }

    @AfterClass
    public static void stop() throws Exception {
        Phone.stop();
    }

    /** The day screen (its menu back) shows text. */
    static Callable<Boolean> dayScreen(String text) {
        // Besides the label and text, flvich and flvich2 must both be 0; an empty text matches any
        // such day screen, as the help test uses.
        return () -> "Выход".equals(M.cmdquit.getLabel()) && M.flvich == 0 && M.flvich2 == 0
                && M.mstr[1].indexOf(text) >= 0;
    }

    /** Opens the form of command, fills its first fields in order and picks ok until the day screen shows shows. */
    static void enter(String command, String ok, String shows, String... fields) throws Exception {
        // Fields are filled by position from 0 in the order given; those past the last one are not
        // touched, as the Slavic error case sets only day, month and Лето.
        Phone.openForm(command);
        for (int i = 0; i < fields.length; i++) Phone.text(i, fields[i]);
        Phone.pick(ok, shows, dayScreen(shows));
    }

    static void convert(String day, String month, String year, String hour, String minute, String shows) throws Exception {
        enter("Перевод Гр. д/в", "Перевод", shows, day, month, year, hour, minute);
    }

    @Test
    public void startShowsTodaysDayScreen() throws Exception {
        assertTrue(M.ls >= 7535);
        assertTrue(M.mstr[1], M.mstr[1].indexOf("Лето " + M.ls + " от С.М.З.Х.") >= 0);
        assertTrue(M.mstr[1].indexOf("Время: ") >= 0);
    }

    @Test
    public void gregorianDateAndTimeBecomeSlavic() throws Exception {
        // Noon of 10.5.2024 is expected as hour 11, part 049, the part padded to three digits.
        convert("10", "5", "2024", "12", "0", "Время: 11:049");
        assertEquals("30.6.7532", M.ds + "." + M.ms + "." + M.ls);
        convert("10", "5", "2024", "21", "30", "Время: 01:");
        assertEquals("31.6.7532", M.ds + "." + M.ms + "." + M.ls);
        // a year out of range keeps the year before
        convert("10", "5", "1700", "12", "0", "Время: 11:049");
        assertEquals(2024, M.gg);
        convert("29", "2", "2023", "12", "0", "ОШИБКА");
    }

    @Test
    public void aSlavicDateIsShownAndOneThatDoesNotExistIsAnError() throws Exception {
        // The reverse of the first conversion: 30.6.7532 at 11:49 is expected to give 10.5.2024.
        enter("Ввод СА д/в", "Переход", "Время: 11:049", "30", "6", "7532", "11", "49");
        assertEquals("10.5.2024", M.dg + "." + M.mg + "." + M.gg);
        enter("Ввод СА д/в", "Переход", "ОШИБКА", "41", "2", "7533");
    }

    @Test
    public void keysOneToNineOpenTheirScreensAndReturn() throws Exception {
        // hour 2: key 9 names it Вечиръ
        enter("Ввод СА д/в", "Переход", "Время: 02:010", "30", "6", "7532", "2", "10");
        for (int k = 1; k <= 9; k++) {
            Phone.press("" + k, "screen " + k, () -> "Назад".equals(M.cmdquit.getLabel()));
            if (k == 9) assertTrue(M.mstr[1], M.mstr[1].indexOf("Вечиръ") >= 0);
            if (k >= 4 && k <= 6) {
                Phone.pick("Образ", "picture " + k, () -> Phone.commands().indexOf("Образ") < 0);
                Phone.pick("Назад", "screen " + k, () -> Phone.commands().indexOf("Образ") >= 0);
            }
            Phone.pick("Назад", "the day screen", dayScreen("Время: 02:010"));
        }
    }

    @Test
    public void joystickPagesAndShiftsTheText() throws Exception {
        // DOWN must take ps1 past page 1 and UP bring it back; LEFT must make xp negative and
        // RIGHT return it to 0.
        Phone.press("DOWN", "the next page", () -> M.ps1 > 1);
        Phone.press("UP", "the first page", () -> M.ps1 <= 1);
        Phone.press("LEFT", "the text shifted left", () -> M.xp < 0);
        Phone.press("RIGHT", "the text back", () -> M.xp == 0);
    }

    @Test
    public void helpLicenceAndAboutOpenAndReturn() throws Exception {
        Phone.pick("Помощь", "help", () -> "Назад".equals(M.cmdquit.getLabel()));
        assertTrue(M.mstr[1].indexOf("`День Рождение`") >= 0);
        // the text viewer takes a text of more than two lines
        M.textwingr(new String[] {"3", "one", "two", "three"}, 0, -1);
        Phone.pick("Назад", "the day screen", dayScreen(""));
        Phone.pick("Лицензия", "licence", () -> "Назад".equals(M.cmdquit.getLabel()));
        assertTrue(M.mstr[1].indexOf("Текст лицензионного соглашения отсутствует") >= 0);
        Phone.pick("Назад", "the day screen", dayScreen(""));
        Phone.pick("О программе...", "about", () -> "Назад".equals(M.cmdquit.getLabel()));
        Phone.pick("Назад", "the day screen", dayScreen(""));
    }
}
