import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** «Настройка» of «День Рождение»: saved on a new phone, then read back by the next start. */
public class BirthdaySetupTest {

    @Test
    public void savedSettingsSurviveARestart() throws Exception {
        Phone.start(false);
        Phone.waitFor("the day screen", BirthdayTest.dayScreen("Лето "), 20000);
        Phone.openForm("Настройка");
        Phone.text(0, "3");
        Phone.text(1, "20");
        Phone.pick("Сохранить", "the day screen", BirthdayTest.dayScreen("Лето "));
        assertEquals("3 20 -1", M.hgr + " " + M.minoff + " " + M.flsave);
        Phone.stop();
        Phone.start(true);
        Phone.waitFor("the day screen", BirthdayTest.dayScreen("Лето "), 20000);
        assertEquals("3 20", M.hgr + " " + M.minoff);
        Phone.stop();
    }
}
