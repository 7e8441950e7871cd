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
    public static int hetvm;
    public static int dhetvm;
    public static Command cmdcl;
    public static Command cmdquit;
    public static int dns;
    public static int ds;
    public static int i;
    public static int lasttime;
    public static int krj;
    public static int minoff;
    public static int ls;
    public static int lkrj;
    public static int ms;
    public static String[] mstr;
    public static String st;
    public static int ps1;
    public static String str;

    // Day information screen: keys 1..8 open the detail pages, "back" leaves.
    public static void odate() throws Exception {
        Image.createImage(1, 1);
        new Command(new String(), 1, 1);
        // Command type 7 is Command.EXIT, priority 1. Every loop ends on cmdcl == M.cmdquit, a
        // reference test, so the instance stored here must be the one passed to addCommand.
        M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
        FW.CD.addCommand(M.cmdquit);
        clearscr(0);
        // Face 0, style 1 and size 8 are FACE_SYSTEM, STYLE_BOLD and SIZE_SMALL. This font is used
        // only for the loading message.
        G.setFont(Font.getFont(0, 1, 8));
        G.setColor(0, 0, 0);
        M.st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445...");
        // Centres the message horizontally and places it one font height above the middle; anchor
        // 20 is TOP | LEFT. For a 240 by 320 image and text 100 wide and 16 high: x = 120 - 50 =
        // 70 and y = 160 - 16 = 144.
        G.drawString(M.st, I.getWidth() / 2 - G.getFont().stringWidth(M.st) / 2,
                I.getHeight() / 2 - G.getFont().getHeight(), 20);
        // serviceRepaints blocks until the pending paint is done, so the message is visible before
        // the data work below starts.
        T.repaint();
        T.serviceRepaints();
        // Face, style and size 0 give the plain medium system font for all page text. The same
        // font is set again on exit.
        G.setFont(Font.getFont(0, 0, 0));
        slavyankdar(0);
        ekran1_odate();
        ps1 = 1;
        textwingr(mstr, 0, -1);
        M.keycode = 0;
        do {
            // KC is read and zeroed together, so each code is acted on in one pass only.
            int newKey = KC;
            KC = 0;
            M.keycode = newKey;
            if (M.keycode != 0) {
                // The cast keeps the low 32 bits of the millisecond clock. The value wraps every
                // 2^32 ms, about 49.7 days, and can be negative.
                lasttime = (int) System.currentTimeMillis();
            }
            // Codes 49 to 56 are the characters '1' to '8', the same values as Canvas.KEY_NUM1 to
            // KEY_NUM8.
            if (M.keycode == 49) {
                FW.CD.removeCommand(M.cmdquit);
                // The old instance is removed before the new one is added, so only one quit
                // command is on screen. The reference test in the nested loop then matches this
                // new one.
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                M.st = new String(kaleddar.strsadennedeli2(dns, 4));
                // The resource name comes from kaleddar.strsadennedeli2(dns, 4). If the resource
                // cannot be loaded, Image.createImage throws, and the exception leaves odate with
                // the commands still added.
                Image picture = Image.createImage(M.st);
                G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                        I.getHeight() / 2 - picture.getHeight() / 2, 20);
                T.repaint();
                T.serviceRepaints();
                M.keycode = 0;
                do {
                    int imageKey = KC;
                    KC = 0;
                    M.keycode = imageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // FW.LC is taken and set to null, so the same command is not acted on again in
                    // the next pass.
                    Command imageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = imageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    // mintimerhalt runs only on passes where no command arrived. It is given the
                    // time of the last key or command.
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                // 99 is not one of the codes 49 to 56, so the remaining number-key branches in
                // this pass are skipped and the redraw branch below runs instead.
                M.keycode = 99;
            }
            if (M.keycode == 50) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(sa_dats.strsaden(ds, ms));
                // Fields of the record are separated by '#'
                M.st = new String("");
                // afterDay grows once per step, including the step that meets 35 ('#'). So it ends
                // one past the stop position: a stop at position 2 gives afterDay = 3, where the
                // next field starts. If 35 never appears, the loop runs up to i == length and
                // afterDay becomes length + 1. The following loops then do not run, and their
                // fields take the default text.
                int afterDay = 0;
                // Records of two characters or fewer skip all parsing. The day, attribute and
                // description then all fall back to their default texts.
                if (str.length() > 2) {
                    M.i = 0;
                    while (str.length() >= M.i) {
                        afterDay++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                // compareTo("") == 0 holds only for the empty string, so a blank field is replaced
                // by the fixed default.
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u0414\u0435\u043d\u044c:|").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                int afterAttr = afterDay;
                if (str.length() > 2) {
                    M.i = afterDay;
                    while (str.length() >= M.i) {
                        afterAttr++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u043d\u0435\u0442");
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                if (str.length() > 2) {
                    M.i = afterAttr;
                    // The last field has no separator test. It takes every remaining position up
                    // to length - 1, including any further 35s.
                    while (str.length() - 1 >= M.i) {
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2] = new StringBuffer().append("|#SM#SP#00").append(M.st).append(" | ").append("#SM#SP#00")
                        .append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // getGameAction is only called for a non-zero code, since it may throw
                    // IllegalArgumentException for a code that is not a valid key; 0 maps straight
                    // to 0, which matches no test. Actions 1, 6, 2 and 5 are UP, DOWN, LEFT and
                    // RIGHT. They map to textwingr modes 1, 2, 3 and 4, and only LEFT and RIGHT
                    // pass 0 as the third argument.
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 51) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                mstr[1] = new StringBuffer()
                        .append("|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
                        .append(hetvm).append((char) 124).append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(ms, hetvm, -1)).append(" | ").toString();
                mstr[2] = new StringBuffer()
                        .append("|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
                        .append(dhetvm).append("| ").append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(dhetvm, 0, 0)).append(" | ").append("#SM#SP#00")
                        .append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 52) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                // Command type 4 is Command.OK. It is removed while its image is up and a new
                // instance is added afterwards. The test cmdcl == showImage therefore compares
                // against the variable after that reassignment.
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                M.st = new String("");
                // afterNumber, afterName, afterPatron and afterTree follow the same rule as on the
                // day page: each ends one past the position where its loop stopped. This page has
                // no length check before parsing.
                int afterNumber = 0;
                M.i = 0;
                while (str.length() >= M.i) {
                    afterNumber++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                // ". " separates the number field from the name field on the same line.
                M.st = new String(new StringBuffer().append(M.st).append(". ").toString());
                int afterName = afterNumber;
                M.i = afterNumber;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                int afterPatron = afterName;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterPatron++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                int afterTree = afterPatron;
                M.i = afterPatron;
                while (str.length() >= M.i) {
                    afterTree++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                int afterText = afterTree;
                M.i = afterTree;
                // Only this last loop is bounded by length - 1, and it still stops at a 35.
                while (str.length() - 1 >= M.i) {
                    afterText++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("|#SM#SP#00").append(M.st).append("| ")
                        .toString();
                // The second text block comes from the same source with 0 as third argument
                // instead of -1.
                String description = mesyac.strsa_opmesayc(ds, ms, 0);
                mstr[2] = new StringBuffer().append(String.valueOf('|')).append(description).append(" | ")
                        .append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                        M.st = new String("");
                        M.i = 0;
                        // Only the first field is collected, stopping at the first 35.
                        while (str.length() >= M.i && S.gc(str, M.i) != 35) {
                            M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                            M.i++;
                        }
                        str = new String("");
                        // Single-digit numbers are padded to two digits in the image name
                        if (M.st.length() <= 1) {
                            String number = strnull(S.parseInt(String.valueOf((char) S.gc(M.st, 0))), 2, 1);
                            M.st = new String(new StringBuffer().append(String.valueOf('/')).append(number)
                                    .append("Hertog.png").toString());
                        } else {
                            // A number of two or more characters is used as is, so "12" gives
                            // "/12Hertog.png".
                            String number = M.st;
                            M.st = new String(new StringBuffer().append(String.valueOf('/')).append(number)
                                    .append("Hertog.png").toString());
                        }
                        Image picture = Image.createImage(M.st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, 20);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        // The image loop ended on the quit command, so the text page is redrawn
                        // with mode 1. A fresh showImage is then added in place of the one removed
                        // before the image was drawn.
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        // cmdcl is read again here so that the quit command which closed the image
                        // does not also end the text page. Only a command picked after the image
                        // loop ended counts for the page loop.
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                // showImage is removed on leaving, so it does not stay on the main screen with the
                // quit command.
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 53) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(epoxa.strsaepoxa(ls, 1));
                M.st = new String("");
                int afterNumber = 0;
                M.i = 0;
                while (str.length() >= M.i) {
                    afterNumber++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                M.st = new String(new StringBuffer().append(M.st).append(". ").toString());
                int afterName = afterNumber;
                M.i = afterNumber;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: ").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                int afterPatron = afterName;
                M.i = afterName;
                while (str.length() - 1 >= M.i) {
                    afterPatron++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(M.st).append("| ").toString();
                String description = epoxa.strsaepoxa(ls, 2);
                mstr[2] = new StringBuffer().append(String.valueOf('|')).append(description).append(" | ")
                        .append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        // Argument 3 gives the image resource name, which is used without padding.
                        str = new String(epoxa.strsaepoxa(ls, 3));
                        Image picture = Image.createImage(str);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, 20);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 54) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                mstr[1] = new StringBuffer()
                        .append("|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
                        .append("| ").toString();
                str = new String(krygolet.strsaleto(lkrj));
                // The first two characters hold the year number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                M.st = new String(new StringBuffer().append(String.valueOf((char) firstDigit)).append((char) secondDigit)
                        .toString());
                int yearNumber = S.parseInt(M.st);
                M.st = new String("");
                // Parsing starts at position 3, skipping position 2, which follows the
                // two-character year number.
                int afterName = 3;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(M.st).append("| ")
                        .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
                        .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
                        .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
                        .append("| ").toString();
                M.st = new String("");
                int afterYearName = afterName;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterYearName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(yearNumber).append(" - ")
                        .append(M.st).append((char) 124).toString();
                M.st = new String("");
                int afterElement = afterYearName;
                M.i = afterYearName;
                while (str.length() >= M.i) {
                    afterElement++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
                        .append(M.st).append((char) 124).toString();
                M.st = new String("");
                int afterColor = afterElement;
                M.i = afterElement;
                while (str.length() - 1 >= M.i) {
                    afterColor++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("\u0426\u0432\u0435\u0442: ").append(M.st)
                        .append((char) 124).toString();
                // The description text is split over several tables
                M.i = strsaletoopisnomer(lkrj);
                mstr[2] = "";
                if (M.i == 1) {
                    mstr[2] = kryglet1.strsaletoopisanie(lkrj);
                } else if (M.i == 2) {
                    mstr[2] = kryglet2.strsaletoopisanie2(lkrj);
                } else if (M.i == 3) {
                    mstr[2] = kryglet3.strsaletoopisanie3(lkrj);
                } else if (M.i == 4) {
                    mstr[2] = kryglet4.strsaletoopisanie4(lkrj);
                } else if (M.i == 5) {
                    mstr[2] = kryglet5.strsaletoopisanie5(lkrj);
                } else if (M.i == 6) {
                    mstr[2] = kryglet6.strsaletoopisanie6(lkrj);
                } else if (M.i == 7) {
                    mstr[2] = kryglet7.strsaletoopisanie7(lkrj);
                } else if (M.i == 8) {
                    mstr[2] = kryglet8.strsaletoopisanie8(lkrj);
                } else if (M.i == 9) {
                    mstr[2] = kryglet9.strsaletoopisanie9(lkrj);
                }
                mstr[2] = new StringBuffer().append("|#SM#SP#00").append(mstr[2]).append(" | ").append("#SM#SP#00")
                        .append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        // The image is chosen by the same number that chose the description table.
                        // The name is "/LKrJ", then the number passed through strnull(…, 2, 1),
                        // then ".png".
                        M.i = strsaletoopisnomer(lkrj);
                        String prefix = new StringBuffer().append("").append("/LKrJ").toString();
                        String number = strnull(M.i, 2, 1);
                        M.st = new String(new StringBuffer().append(prefix).append(number).append(".png").toString());
                        Image picture = Image.createImage(M.st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, 20);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", 4, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 55) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                M.st = new String("");
                // The non-short-circuit | still evaluates to the same result as ||. Only dns 3, 7
                // or 9 gets the fixed heading and the text from posts.strposts(0, 0). Any other
                // value shows the fixed alternative text.
                if (dns == 3 | dns == 7 | dns == 9) {
                    M.st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (M.st.length() > 0) {
                    mstr[1] = new StringBuffer().append("|#SL#SP#13").append(M.st).append("| ").append("|#SM#SP#00")
                            .append(posts.strposts(0, 0)).append(" | ").toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                } else {
                    mstr[1] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430")
                            .append((char) 124).toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            if (M.keycode == 56) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                String fastText = posts.strposts(ds, ms);
                // Appending through StringBuffer turns a null result into the text "null". That
                // text is then non-empty and goes through the parsing path.
                str = new String(new StringBuffer().append("").append(fastText).toString());
                // An empty result from posts.strposts(ds, ms) selects the fixed alternative text
                // instead of the three parsed fields.
                if (str.length() > 0) {
                    M.st = new String("");
                    int afterName = 0;
                    M.i = 0;
                    while (str.length() >= M.i) {
                        afterName++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append("|#SM#SB#13").append(M.st).append((char) 124).toString();
                    M.st = new String("");
                    int afterTitle = afterName;
                    M.i = afterName;
                    while (str.length() >= M.i) {
                        afterTitle++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").append(M.st).append((char) 124)
                            .toString();
                    M.st = new String("");
                    int afterText = afterTitle;
                    M.i = afterTitle;
                    while (str.length() - 1 >= M.i) {
                        afterText++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append(mstr[1]).append("|#SM#SP#00").append(M.st).append(" |")
                            .toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                } else {
                    mstr[1] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432")
                            .append((char) 124).toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", 7, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // 99 marks a return from a detail page: redraw the main screen
            if (M.keycode == 99) {
                clearscr(0);
                ekran1_odate();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                // The code is reset to 0 so the game-action tests below see no key in this pass.
                M.keycode = 0;
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                textwingr(mstr, 1, -1);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                textwingr(mstr, 2, -1);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                textwingr(mstr, 3, 0);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                textwingr(mstr, 4, 0);
            }
            Command picked = FW.LC;
            FW.LC = null;
            cmdcl = picked;
            if (cmdcl != null) {
                lasttime = (int) System.currentTimeMillis();
            }
            if (cmdcl == M.cmdquit) {
                break;
            }
            if (cmdcl == null) {
                mintimerhalt(lasttime, minoff);
            }
            M.keycode = 0;
        } while (cmdcl != M.cmdquit);
        // The quit command is removed and the plain font restored, so the caller gets the screen
        // without this page's command.
        FW.CD.removeCommand(M.cmdquit);
        G.setFont(Font.getFont(0, 0, 0));
    }
}
