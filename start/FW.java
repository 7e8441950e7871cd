import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that starts the program: creates the canvas M with its screen image, shows it and
 * runs M.R() in a thread of its own. The last command chosen waits in LC until M reads it. Each
 * suite compiles it with its own M.
 */
public class FW extends MIDlet implements CommandListener {

    public static FW fw;
    public static Displayable CD;
    public static volatile Command LC;
    public static Form F;

    public void startApp() {
        fw = this;
        M.T = new M();
        M.I = Image.createImage(M.T.getWidth(), M.T.getHeight());
        M.G = M.I.getGraphics();
        M.T.setCommandListener(this);
        CD = M.T;
        F = new Form("");
        F.setCommandListener(this);
        Display.getDisplay(this).setCurrent(M.T);
        new Thread(M.T).start();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void commandAction(Command c, Displayable d) {
        LC = c;
    }
}
