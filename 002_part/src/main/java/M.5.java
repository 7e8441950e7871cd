import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable {
    public static Image I;
    public static M T;
    public static Graphics G;
    public static int KC;
    public static int keycode;
    public static Command cmdcl;
    public static Command cmdquit;
    public static int lasttime;
    public static int minoff;
    public static String st;

    public static void about() throws Exception {
        int unused1 = 0;
        int unused2 = 0;
        // Command type 7 is EXIT in MIDP, with priority 1.
        M.cmdquit = new Command("Назад", 7, 1);
        Command quit = M.cmdquit;
        FW.CD.addCommand(quit);
        clearscr(-1);
        Lib_font32.font(2);
        // The four letters form a 2x2 block whose corners meet at the screen centre. Left letters
        // end at the centre x and right letters start there. The top row ends at the centre y.
        Lib_font32.drawstring("С", I.getWidth() / 2 - Lib_font32.textwidth("С"), I.getHeight() / 2 - Lib_font32.textheight());
        Lib_font32.drawstring("Т", I.getWidth() / 2, I.getHeight() / 2 - Lib_font32.textheight());
        Lib_font32.drawstring("У", I.getWidth() / 2 - Lib_font32.textwidth("У"), I.getHeight() / 2);
        Lib_font32.drawstring("Ф", I.getWidth() / 2, I.getHeight() / 2);
        Lib_font32.drawstring(String.valueOf('w'), I.getWidth() / 2 - Lib_font32.textwidth("С") / 4, 4);
        Lib_font32.drawstring(String.valueOf('t'), 4, -4);
        Lib_font32.font(1);
        Lib_font32.drawstring("САВ", I.getWidth() - (Lib_font32.textwidth("САВ") + 4), -4);
        Lib_font32.drawstring("Рождение", 4, I.getHeight() - (Lib_font32.textheight() + 4));
        Lib_font32.drawstring("День", 4, I.getHeight() - 2 * Lib_font32.textheight());
        Lib_font32.font(0);
        Lib_font32.drawstring("версия 1.10", I.getWidth() - (Lib_font32.textwidth("версия 1.10") + 4), I.getHeight() - (Lib_font32.textheight() + 4));
        M canvas = T;
        // serviceRepaints makes the first screen appear before the 4000 ms sleep. Without it, the
        // sleep could block before the paint happens.
        canvas.repaint();
        canvas.serviceRepaints();
        Thread.sleep(4000);
        clearscr(0);
        int topY = -2;
        Lib_font32.font(1);
        Lib_font32.drawstring("САВ", I.getWidth() / 2 - Lib_font32.textwidth("САВ") / 2, topY);
        // Each line starts at the previous line's y plus its font height, with small per-line
        // offsets of -6, +2 or -2 pixels.
        int dayY = topY + Lib_font32.textheight() - 6;
        Lib_font32.drawstring("\"День Рождение\"", I.getWidth() / 2 - Lib_font32.textwidth("\"День Рождение\"") / 2, dayY);
        Lib_font32.font(0);
        int versionY = dayY + Lib_font32.textheight() + 2;
        Lib_font32.drawstring("Версия 1.10 (УБ)", I.getWidth() / 2 - Lib_font32.textwidth("Версия 1.10 (УБ)") / 2, versionY);
        int authorLabelY = versionY + Lib_font32.textheight() + 2;
        Lib_font32.drawstring("Автор:", I.getWidth() / 2 - Lib_font32.textwidth("Автор:") / 2, authorLabelY);
        int authorNameY = authorLabelY + Lib_font32.textheight() - 2;
        String seg0 = String.valueOf('\u00c8');
        String seg1 = new StringBuffer().append(seg0).append((char) 226).toString();
        String seg2 = new StringBuffer().append(seg1).append((char) 224).toString();
        String seg3 = new StringBuffer().append(seg2).append((char) 237).toString();
        String seg4 = new StringBuffer().append(seg3).append((char) 238).toString();
        String seg5 = new StringBuffer().append(seg4).append((char) 226).toString();
        M.st = new String(seg5);
        String msg = M.st;
        String seg7 = new StringBuffer().append(msg).append((char) 32).toString();
        String seg8 = new StringBuffer().append(seg7).append((char) 200).toString();
        String seg9 = new StringBuffer().append(seg8).append((char) 226).toString();
        String seg10 = new StringBuffer().append(seg9).append((char) 224).toString();
        String seg11 = new StringBuffer().append(seg10).append((char) 237).toString();
        M.st = new String(seg11);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, authorNameY);
        int authorLine2Y = authorNameY + Lib_font32.textheight() - 2;
        String seg15 = String.valueOf('\u00c8');
        String seg16 = new StringBuffer().append(seg15).append((char) 226).toString();
        String seg17 = new StringBuffer().append(seg16).append((char) 224).toString();
        String seg18 = new StringBuffer().append(seg17).append((char) 237).toString();
        String seg19 = new StringBuffer().append(seg18).append((char) 238).toString();
        String seg20 = new StringBuffer().append(seg19).append((char) 226).toString();
        String seg21 = new StringBuffer().append(seg20).append((char) 232).toString();
        String seg22 = new StringBuffer().append(seg21).append((char) 247).toString();
        M.st = new String(seg22);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, authorLine2Y);
        // Font.getFont(0, 0, 8) is the system face, plain style, small size. Text drawn with G
        // uses this font, not Lib_font32.
        G.setFont(Font.getFont(0, 0, 8));
        int bottomY = I.getHeight() - G.getFont().getHeight() - 4;
        String seg27 = String.valueOf('a');
        String seg28 = new StringBuffer().append(seg27).append((char) 117).toString();
        String seg29 = new StringBuffer().append(seg28).append((char) 116).toString();
        String seg30 = new StringBuffer().append(seg29).append((char) 104).toString();
        String seg31 = new StringBuffer().append(seg30).append((char) 111).toString();
        String seg32 = new StringBuffer().append(seg31).append((char) 114).toString();
        String seg33 = new StringBuffer().append(seg32).append((char) 64).toString();
        String seg34 = new StringBuffer().append(seg33).append((char) 109).toString();
        String seg35 = new StringBuffer().append(seg34).append((char) 97).toString();
        String seg36 = new StringBuffer().append(seg35).append((char) 105).toString();
        String seg37 = new StringBuffer().append(seg36).append((char) 108).toString();
        String seg38 = new StringBuffer().append(seg37).append((char) 46).toString();
        String seg39 = new StringBuffer().append(seg38).append((char) 101).toString();
        String seg40 = new StringBuffer().append(seg39).append((char) 120).toString();
        String seg41 = new StringBuffer().append(seg40).append((char) 97).toString();
        String seg42 = new StringBuffer().append(seg41).append((char) 109).toString();
        String seg43 = new StringBuffer().append(seg42).append((char) 112).toString();
        String seg44 = new StringBuffer().append(seg43).append((char) 108).toString();
        String seg45 = new StringBuffer().append(seg44).append((char) 101).toString();
        M.st = new String(seg45);
        G.setColor(0, 0, 255);
        Graphics gfx = G;
        String text1 = M.st;
        int centerX = I.getWidth() / 2;
        String text2 = M.st;
        // Anchor 20 is TOP|LEFT, so x is the left edge. Subtracting half the string width centres
        // the text.
        gfx.drawString(text1, centerX - G.getFont().stringWidth(text2) / 2, bottomY, 20);
        int lowerY = bottomY - G.getFont().getHeight();
        String seg49 = String.valueOf('a');
        String seg50 = new StringBuffer().append(seg49).append((char) 117).toString();
        String seg51 = new StringBuffer().append(seg50).append((char) 116).toString();
        String seg52 = new StringBuffer().append(seg51).append((char) 104).toString();
        String seg53 = new StringBuffer().append(seg52).append((char) 111).toString();
        String seg54 = new StringBuffer().append(seg53).append((char) 114).toString();
        String seg55 = new StringBuffer().append(seg54).append((char) 64).toString();
        String seg56 = new StringBuffer().append(seg55).append((char) 112).toString();
        String seg57 = new StringBuffer().append(seg56).append((char) 111).toString();
        String seg58 = new StringBuffer().append(seg57).append((char) 115).toString();
        String seg59 = new StringBuffer().append(seg58).append((char) 116).toString();
        String seg60 = new StringBuffer().append(seg59).append((char) 46).toString();
        String seg61 = new StringBuffer().append(seg60).append((char) 101).toString();
        String seg62 = new StringBuffer().append(seg61).append((char) 120).toString();
        String seg63 = new StringBuffer().append(seg62).append((char) 97).toString();
        String seg64 = new StringBuffer().append(seg63).append((char) 109).toString();
        String seg65 = new StringBuffer().append(seg64).append((char) 112).toString();
        String seg66 = new StringBuffer().append(seg65).append((char) 108).toString();
        String seg67 = new StringBuffer().append(seg66).append((char) 101).toString();
        M.st = new String(seg67);
        Graphics gfx1 = G;
        String text3 = M.st;
        int centerX2 = I.getWidth() / 2;
        String text4 = M.st;
        gfx1.drawString(text3, centerX2 - G.getFont().stringWidth(text4) / 2, lowerY, 20);
        G.setColor(0, 0, 0);
        Lib_font32.font(0);
        int copyrightY = lowerY - Lib_font32.textheight() - 2;
        String seg68 = String.valueOf('©');
        String seg69 = new StringBuffer().append(seg68).append((char) 32).toString();
        String seg70 = new StringBuffer().append(seg69).append((char) 118).toString();
        String seg71 = new StringBuffer().append(seg70).append(", 7518-7519").toString();
        M.st = new String(seg71);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, copyrightY);
        G.setColor(0, 0, 0);
        M canvas1 = T;
        canvas1.repaint();
        canvas1.serviceRepaints();
        // The loop has no sleep of its own and exits only when the "Назад" command is the one
        // taken.
        do {
            // Take-and-clear: KC is read and zeroed in one step so each key press is handled by
            // this loop only once.
            int key = KC;
            KC = 0;
            keycode = key;
            // The (cond ? 0 : -1) != 0 form used throughout is true exactly when cond is false, so
            // this runs only when a key code was taken.
            if ((keycode == 0 ? 0 : -1) != 0) {
                // The cast keeps only the low 32 bits of the millisecond clock, so lasttime wraps
                // and can be negative.
                lasttime = (int) System.currentTimeMillis();
            }
            // FW.LC is taken and set to null for the same reason as KC, so a command is handled
            // only once.
            Command command = FW.LC;
            FW.LC = null;
            cmdcl = command;
            if ((cmdcl == null ? 0 : -1) != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            if ((cmdcl != M.cmdquit ? 0 : -1) != 0) {
                break;
            }
            // This runs when no command arrived on this pass; passes that got any command skip it.
            if ((cmdcl != null ? 0 : -1) != 0) {
                mintimerhalt(lasttime, minoff);
            }
        } while ((cmdcl != M.cmdquit ? 0 : -1) == 0);
        // The quit command is removed on exit so it does not stay on FW.CD after this screen.
        Command quitToRemove = M.cmdquit;
        FW.CD.removeCommand(quitToRemove);
        // Restores the default font, since the author and contact lines switched G to the small
        // font.
        G.setFont(Font.getFont(0, 0, 0));
    }

    public static void progressgraf() throws Exception {
        Image.createImage(1, 1);
        int unused0 = 0;
        clearscr(0);
        // Small bold system font, used for the caption.
        G.setFont(Font.getFont(0, 1, 8));
        M.st = new String("Загрузка программы...");
        // Throws if the resource is absent, and the exception leaves progressgraf before anything
        // is shown.
        Image splash = Image.createImage("/Zastavka.png");
        int imageY = I.getHeight() / 2 - splash.getHeight() / 2;
        Graphics gfx = G;
        String text = M.st;
        // The image is moved up by one text line so that it and the caption below sit roughly
        // centred. For example, a 208 px screen, a 100 px image and a 14 px font give imageY 54
        // and textY 40. The image then covers 40..140 and the caption is at 154.
        int textY = imageY - gfx.getFont().getHeight();
        G.drawImage(splash, I.getWidth() / 2 - splash.getWidth() / 2, textY, 20);
        int afterImageY = textY + splash.getHeight();
        Graphics gfx1 = G;
        String text1 = M.st;
        int captionY = afterImageY + gfx1.getFont().getHeight();
        Graphics gfx2 = G;
        String text2 = M.st;
        int centerX = I.getWidth() / 2;
        String text3 = M.st;
        gfx2.drawString(text2, centerX - G.getFont().stringWidth(text3) / 2, captionY, 20);
        // Restores the default font after the caption.
        G.setFont(Font.getFont(0, 0, 0));
        M canvas = T;
        canvas.repaint();
        canvas.serviceRepaints();
    }

    // Looks up which of the nine tables of three-digit numbers holds the given number and
    // returns that table's index (1..9); otherwise returns the leftover digit count.
    public static int strsaletoopisnomer(int target) throws Exception {
        int unused1 = 0;
        int unused2 = 0;
        int unused3 = 0;
        int unused4 = 0;
        new String();
        new String();
        int digitsRead = 0;
        int digitCount = 0;
        String group = new String("");
        String current = new String("");
        int found = 0;
        // Tables are tried in order 1..9, and the first table that holds target wins.
        for (int n = 1; 9 >= n; n++) {
            if ((n != 1 ? 0 : -1) != 0) {
                group = new String("001002019020037038055056073074091092109110127128");
            } else if ((n != 2 ? 0 : -1) != 0) {
                group = new String("129130003004021022039040057058075076093094111112");
            } else if ((n != 3 ? 0 : -1) != 0) {
                group = new String("113114131132005006023024041042059060077078095096");
            } else if ((n != 4 ? 0 : -1) != 0) {
                group = new String("097098115116133134007008025026043044061062079080");
            } else if ((n != 5 ? 0 : -1) != 0) {
                group = new String("081082099100117118135136009010027028045046063064");
            } else if ((n != 6 ? 0 : -1) != 0) {
                group = new String("065066083084101102119120137138011012029030047048");
            } else if ((n != 7 ? 0 : -1) != 0) {
                group = new String("049050067068085086103104121122139140013014031032");
            } else if ((n != 8 ? 0 : -1) != 0) {
                group = new String("033034051052069070087088105106123124141142015016");
            } else if ((n != 9 ? 0 : -1) != 0) {
                group = new String("017018035036053054071072089090107108125126143144");
            }
            // Digits are collected one at a time into current until three are gathered, and those
            // three are then compared as one number.
            for (int k = 0; group.length() - 1 >= k; k++) {
                digitCount++;
                char ch = (char) S.gc(group, k);
                String extended = new StringBuffer().append(current).append(ch).toString();
                current = new String(extended);
                if ((digitCount != 3 ? 0 : -1) != 0) {
                    if ((target != S.parseInt(current) ? 0 : -1) != 0) {
                        found = -1;
                        // This break leaves only the digit loop. The found flag, with -1 meaning
                        // true, makes the outer loop return n.
                        break;
                    }
                    // The reset happens only after a group of three that did not match. Because
                    // every table is 48 digits, each table starts with an empty group.
                    digitCount = 0;
                    current = new String("");
                }
            }
            if (found != 0) {
                return n;
            }
        }
        // Every table length is a multiple of 3, so digitCount is always 0 here. A target that no
        // table holds therefore returns 0.
        return digitCount;
    }
}
