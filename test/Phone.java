import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.Vector;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.swing.SwingUtilities;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.impl.ButtonName;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEDeviceButtonsHelper;
import org.microemu.device.ui.CommandUI;

/**
 * Test harness: runs the suite's MIDlet FW in MicroEmulator (headless, in this JVM, with records
 * kept in files under user.home) and works it as a user would, through the phone's keys and the
 * commands of the current screen.
 */
public class Phone {

    /** Starts the program, with the records of an earlier start kept when keepRecords is set. */
    public static void start(boolean keepRecords) throws Exception {
        if (!keepRecords) deleteAll(new File(System.getProperty("user.home"), ".microemulator"));
        final FW before = FW.fw;
        Thread emu = new Thread() {
            public void run() {
                org.microemu.app.Headless.main(new String[] {"--rms", "file", "--appclassloader", "system", "FW"});
            }
        };
        emu.setDaemon(true);
        emu.start();
        waitFor("the program to start", () -> FW.fw != null && FW.fw != before && M.T != null && M.T.isShown(), 20000);
    }

    /** Ends the program with its command "Выход" and waits until its thread has stopped there. */
    public static void stop() throws Exception {
        pick("Выход", "the program to end", ended());
    }

    /** The program's thread has stopped, or waits for itself in destroyApp's join. */
    public static Callable<Boolean> ended() {
        return () -> program().length == 0 || program()[0].getMethodName().equals("join")
                || program()[0].getMethodName().equals("wait");
    }

    public static void waitFor(String what, Callable<Boolean> cond, long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (!cond.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + programAt());
            Thread.sleep(50);
        }
    }

    /** The stack of the program's thread (the one running M.run). */
    static StackTraceElement[] program() {
        for (StackTraceElement[] st : Thread.getAllStackTraces().values())
            if (st.length > 1 && st[st.length - 2].getMethodName().equals("run") && st[st.length - 2].getClassName().equals("M")) return st;
        return new StackTraceElement[0];
    }

    static String programAt() {
        String s = "";
        for (StackTraceElement e : program()) s += "\n  at " + e;
        return s;
    }

    /** Waits until the program waits for a key or command: it draws, computes and sleeps no more. */
    public static void idle() throws Exception {
        int quiet = 0;
        long end = System.currentTimeMillis() + 20000;
        while (quiet < 3) {
            boolean busy = false;
            StackTraceElement[] st = program();
            // the clock's own frame delay in R is where it waits for keys
            for (int i = 0; i < st.length; i++)
                busy |= BUSY.indexOf("," + st[i].getMethodName() + ",") >= 0
                        && !(st[i].getMethodName().equals("sleep") && st[i + 1].getMethodName().equals("R"));
            quiet = busy ? 0 : quiet + 1;
            if (System.currentTimeMillis() > end) throw new AssertionError("the program stays busy" + programAt());
            Thread.sleep(20);
        }
    }

    static final String BUSY = ",textwingr,kaleddardraw,kaleddar,slavyankdar,ekran1_odate,ekran1_ovremeni,progresstext,"
            + "clearscr,sleep,serviceRepaints,drawImage,createImage,openStore,addCommand,removeCommand,setCurrent,menucommand,";

    /** Presses and releases a key (0-9, UP, DOWN, LEFT, RIGHT, FIRE) and waits until the program took it. */
    public static void key(String name) throws Exception {
        idle();
        final J2SEButton b = J2SEDeviceButtonsHelper.getButton(ButtonName.getButtonName(name.equals("FIRE") ? "SELECT" : name));
        final DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
        SwingUtilities.invokeAndWait(() -> da.keyPressed(b.getKeyCode()));
        waitFor("key " + name + " down", () -> M.KP != 0, 5000);
        SwingUtilities.invokeAndWait(() -> da.keyReleased(b.getKeyCode()));
        waitFor("key " + name + " taken", new Callable<Boolean>() { public Boolean call() { return M.KP == 0 && M.KC == 0; } }, 20000);
        idle();
    }

    public static Displayable current() {
        DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
        return da.getCurrent();
    }

    /** The labels of the current screen's commands. */
    public static String commands() throws Exception {
        Displayable d = current();
        Field f = Displayable.class.getDeclaredField("ui");
        f.setAccessible(true);
        Method m = f.get(d).getClass().getMethod("getCommandsUI");
        m.setAccessible(true);
        String all = "";
        for (Object o : (Vector<?>) m.invoke(f.get(d))) all += ((CommandUI) o).getCommand().getLabel() + "|";
        return all;
    }

    /** Picks the command with this label on the current screen (from its menu). */
    public static void cmd(final String label) throws Exception {
        idle();
        final Displayable d = current();
        Field f = Displayable.class.getDeclaredField("ui");
        f.setAccessible(true);
        Method m = f.get(d).getClass().getMethod("getCommandsUI");
        m.setAccessible(true);
        for (Object o : (Vector<?>) m.invoke(f.get(d))) {
            final Command c = ((CommandUI) o).getCommand();
            if (c.getLabel().equals(label)) {
                final DisplayAccess da = MIDletBridge.getMIDletAccess().getDisplayAccess();
                SwingUtilities.invokeAndWait(new Runnable() { public void run() { da.commandAction(c, d); } });
                waitFor(label + " taken", new Callable<Boolean>() { public Boolean call() { return FW.LC == null; } }, 20000);
                idle();
                return;
            }
        }
        throw new AssertionError("no command '" + label + "' on " + d);
    }

    /** Picks the command label that opens a form. */
    public static void openForm(String label) throws Exception {
        pick(label, "the form of " + label, () -> current() instanceof Form && ((Form) current()).size() > 0);
    }

    /** Waits until a form is shown, then returns it. */
    public static Form form() throws Exception {
        waitFor("a form", new Callable<Boolean>() {
            public Boolean call() {
                return current() instanceof Form && ((Form) current()).size() > 0;
            }
        }, 5000);
        return (Form) current();
    }

    public static void text(int item, String value) throws Exception {
        ((TextField) form().get(item)).setString(value);
    }

    /** Selects the element with this text in the form's ChoiceGroup item. */
    public static void choice(int item, String text) throws Exception {
        ChoiceGroup g = (ChoiceGroup) form().get(item);
        for (int n = 0; n < g.size(); n++) if (g.getString(n).equals(text)) g.setSelectedIndex(n, true);
    }

    /**
     * Presses key until what holds. The program reads and clears its key in two steps, so a key
     * pressed between them is lost as on a phone: a key that left the program idle with nothing
     * done is pressed again.
     */
    public static void press(String key, String what, Callable<Boolean> cond) throws Exception {
        again(key, null, what, cond);
    }

    /** Picks the command label until what holds, again when it was lost as a key can be. */
    public static void pick(String label, String what, Callable<Boolean> cond) throws Exception {
        again(null, label, what, cond);
    }

    /**
     * Picks «Сохранить» of «Настройка» as pick does, and checks that the hour it shows meanwhile in
     * M.st is the phone's hour, read before or after, with the GMT hour gmt added modulo 24.
     */
    public static void saveShowsHour(int gmt, String what, Callable<Boolean> cond) throws Exception {
        final String[] seen = {""};
        Thread watch = new Thread(() -> {
            while (seen[0].isEmpty() && !Thread.currentThread().isInterrupted()) {
                String s = M.st;
                if (s != null && s.startsWith("Текущее время (Час): ")) seen[0] = s;
                Thread.yield();
            }
        });
        int before = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        watch.start();
        pick("Сохранить", what, cond);
        watch.interrupt();
        watch.join();
        int after = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (!seen[0].equals("Текущее время (Час): " + (before + gmt + 24) % 24)
                && !seen[0].equals("Текущее время (Час): " + (after + gmt + 24) % 24))
            throw new AssertionError("GMT " + gmt + " at hour " + before + " showed '" + seen[0] + "'");
    }

    private static void again(String key, String label, String what, Callable<Boolean> cond) throws Exception {
        for (int n = 0; n < 5; n++) {
            if (key != null) key(key); else cmd(label);
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end || (label != null && commands().indexOf(label + "|") < 0)) {
                if (cond.call()) return;
                if (System.currentTimeMillis() > end + 20000) break;
                Thread.sleep(50);
            }
            idle();
            if (cond.call()) return;
        }
        throw new AssertionError("timed out waiting for " + what + " on " + commands() + programAt());
    }

    /** The colour (0xRRGGBB) of the screen image at x, y. */
    public static int pixel(int x, int y) {
        int[] rgb = new int[1];
        M.I.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xffffff;
    }

    private static void deleteAll(File f) {
        File[] in = f.listFiles();
        if (in != null) for (File c : in) deleteAll(c);
        f.delete();
    }
}
