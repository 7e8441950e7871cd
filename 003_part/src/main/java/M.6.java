import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas whose screen state lives in static fields. odate reads input by polling KC and FW.LC on
 * every pass and clearing each after reading it.
 */
public class M extends Canvas implements Runnable {
    public static Image I;
    public static M T;
    public static Graphics G;
    /**
     * Pending key code. odate reads it and resets it to 0, so each press is handled once.
     */
    public static int KC;
    public static int dhetvm;
    public static Command cmdcl;
    public static Command cmdquit;
    public static int hetvm;
    public static int i;
    public static int keycode;
    /**
     * Low 32 bits of the clock at the last key press or command.
     */
    public static int lasttime;
    public static int minoff;
    public static int ps1;
    public static String[] mstr;
    public static String str;
    public static String st;
    public static int td_ds;
    public static int td_dns;
    public static int td_krj;
    public static int td_ls;
    public static int td_lkrj;
    public static int td_ms;

    /**
     * Runs the day screen. It shows a loading message, prepares the data, draws the menu and then
     * loops until the menu's Back command is chosen. Keys '1' to '8' each open a section with its
     * own loop, which also ends on Back and then returns to the menu. Any exception from loading
     * an image or from the data calls propagates to the caller.
     */
    public static void odate() throws Exception {
        Image.createImage(1, 1);
        new Command(new String(), Command.SCREEN, 1);
        cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
        G.setColor(0, 0, 0);
        st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445...");
        // Centres the text horizontally and places it one line above the vertical centre. With a
        // width of 176 and a text width of 100, x is 88 - 50 = 38.
        G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        // serviceRepaints blocks until the repaint is done, so the loading message is on screen
        // before the slower steps that follow.
        T.repaint();
        T.serviceRepaints();
        // Plain medium font for everything after the loading message. The same font is set again
        // on exit.
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        slavyankdar();
        ekran1_odate();
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;
        // Keys '1'..'8' open the sections; 99 redraws the menu after a section is closed.
        do {
            // Read and clear, so a key stays pending for exactly one pass.
            keycode = KC;
            KC = 0;
            if (keycode != 0) {
                // The cast keeps only the low 32 bits of the clock, so lasttime wraps. Anything
                // compared against it must use the same truncated value.
                lasttime = (int) System.currentTimeMillis();
            }
            // Section '1' shows only a picture. Its loop ignores keys and ends only on Back.
            if (keycode == 49) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                st = new String(kaleddar.strsadennedeli2(td_dns, 4));
                // Image.createImage throws if the named resource cannot be loaded, and the
                // exception leaves odate with the section's commands still added.
                Image picture = Image.createImage(st);
                G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                        I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // Commands are compared by identity, so only the cmdquit instance registered
                    // for this view ends the loop.
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        // Called only on passes that received no command, with the time of the
                        // last key or command.
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                // The Back command is replaced before returning to the menu. The menu loop's exit
                // test compares against whatever instance cmdquit holds at that point.
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                // Hands over to the redraw branch further down in this same pass.
                keycode = 99;
            }
            if (keycode == 50) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // Every text section sets mstr[0] to "2" and fills mstr[1] and mstr[2] before the
                // first draw with mode 0.
                mstr[0] = "2";
                str = new String(sa_dats.strsaden(td_ds, td_ms));
                // Fields of the record are separated by '#'
                st = new String("");
                int dayEnd = 0;
                // Records of two characters or fewer are not parsed, so all three fields fall back
                // to their default texts.
                if (str.length() > 2) {
                    i = 0;
                    // Reads the first field up to the first '#'. dayEnd counts every character
                    // read, including the '#', so it ends as the index just past it. For
                    // "12#ab#cd" the day is "12", dayEnd is 3, attributeEnd becomes 6 and the
                    // description is "cd".
                    while (str.length() >= i) {
                        dayEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1] = "|#SM#SB#13\u0414\u0435\u043d\u044c:|" + st + "| ";
                st = new String("");
                int attributeEnd = dayEnd;
                if (str.length() > 2) {
                    i = dayEnd;
                    while (str.length() >= i) {
                        attributeEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u043d\u0435\u0442");
                }
                mstr[1] = mstr[1] + "#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: " + st + "| ";
                st = new String("");
                if (str.length() > 2) {
                    i = attributeEnd;
                    // The last field runs to the end of the string and, unlike the first two, does
                    // not stop at a further '#'.
                    while (str.length() - 1 >= i) {
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2] = "|#SM#SP#00" + st + " | " + "#SM#SP#00" + " | ";
                // ps1 is reset to 1 before every first draw of a page, here and in each section.
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // The key code is mapped only when it is nonzero. 0 then matches none of the
                    // direction constants, which are all nonzero. UP and DOWN pass modes 1 and 2
                    // with -1; LEFT and RIGHT pass modes 3 and 4 with 0.
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 51) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                mstr[1] = "|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: "
                        + hetvm + '|' + "#SM#SP#00" + hetvmes.strhetvmes(td_ms, hetvm, -1) + " | ";
                mstr[2] = "|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: "
                        + dhetvm + "| " + "#SM#SP#00" + hetvmes.strhetvmes(dhetvm, 0, 0) + " | " + "#SM#SP#00"
                        + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 52) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                // This section adds a second command, which the loop handles before the Back test.
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
                st = new String("");
                int numberEnd = 0;
                i = 0;
                // Same field scan as in section '2': numberEnd ends just past the first '#'. The
                // number and the name are joined as "number. name". This section has no length
                // guard.
                while (str.length() >= i) {
                    numberEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                st = new String(st + ". ");
                int nameEnd = numberEnd;
                i = numberEnd;
                while (str.length() >= i) {
                    nameEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = "|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  " + st + "| ";
                st = new String("");
                int godEnd = nameEnd;
                i = nameEnd;
                while (str.length() >= i) {
                    godEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: "
                        + st + "| ";
                st = new String("");
                int treeEnd = godEnd;
                i = godEnd;
                while (str.length() >= i) {
                    treeEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: "
                        + st + "| ";
                st = new String("");
                i = treeEnd;
                // Unlike in section '2', the last field here stops at the next '#', so any text
                // after it is not shown.
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "|#SM#SP#00" + st + "| ";
                mstr[2] = "|" + mesyac.strsa_opmesayc(td_ds, td_ms, 0) + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    // While the picture is shown its command is removed so it cannot be chosen
                    // again. A new instance is added once the picture closes.
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        str = new String(mesyac.strsa_opmesayc(td_ds, td_ms, -1));
                        st = new String("");
                        i = 0;
                        // Only the first field, before the first '#', is used for the file name.
                        while (str.length() >= i && S.gc(str, i) != 35) {
                            st = new String(st + (char) S.gc(str, i));
                            i++;
                        }
                        str = new String("");
                        // The image name carries a two-digit hall number
                        if (st.length() <= 1) {
                            st = new String("/" + strnull(S.parseInt(String.valueOf((char) S.gc(st, 0))), 2, 1)
                                    + "Hertog.png");
                        } else {
                            st = new String("/" + st + "Hertog.png");
                        }
                        Image picture = Image.createImage(st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        textwingr(mstr, 1, -1);
                        // A new instance is needed because the old one was removed. The exit code
                        // below removes whichever instance this variable holds.
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
                        keycode = 0;
                        // Re-reading FW.LC replaces the Back command that closed the picture.
                        // Without this, the cmdquit check below would also close the whole
                        // section.
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                // Both commands are removed on leaving. pictureCommand may be a newer instance
                // than the one added on entry, which is why the variable is used rather than a
                // saved reference.
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 53) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                str = new String(epoxa.strsaepoxa(td_ls, 1));
                st = new String("");
                int numberEnd = 0;
                i = 0;
                while (str.length() >= i) {
                    numberEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                st = new String(st + ". ");
                int nameEnd = numberEnd;
                i = numberEnd;
                while (str.length() >= i) {
                    nameEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = "|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: " + st + "| ";
                st = new String("");
                i = nameEnd;
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1]
                        + "\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: "
                        + st + "| ";
                mstr[2] = "|" + epoxa.strsaepoxa(td_ls, 2) + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        str = new String(epoxa.strsaepoxa(td_ls, 3));
                        // The picture name comes from epoxa.strsaepoxa with 3. A missing resource
                        // throws out of odate.
                        Image picture = Image.createImage(str);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        textwingr(mstr, 1, -1);
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
                        keycode = 0;
                        // Re-read so the Back that closed the picture does not also close the
                        // section.
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 54) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                Command pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(pictureCommand);
                clearscr(0);
                mstr[0] = "2";
                mstr[1] = "|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:"
                        + "| ";
                str = new String(krygolet.strsaleto(td_lkrj));
                // The record starts with a two-digit summer number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                st = new String(String.valueOf((char) firstDigit) + (char) secondDigit);
                int summerNumber = S.parseInt(st);
                st = new String("");
                int summerEnd = 3;
                i = 3;
                while (str.length() >= i) {
                    summerEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "#SM#SP" + st + "| "
                        + "#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:" + "| " + "#SM#SP" + td_krj
                        + " \u043e\u0442 \u0421.\u041c.\u0417.\u0425." + "| "
                        + "#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:"
                        + "| ";
                st = new String("");
                int cycleEnd = summerEnd;
                // Continues from just past the previous '#', like the other field scans.
                i = summerEnd;
                while (str.length() >= i) {
                    cycleEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                // For the record above the line reads "7 - " followed by the cycle field.
                mstr[1] = mstr[1] + "#SM#SP" + summerNumber + " - " + st + '|';
                st = new String("");
                int elementEnd = cycleEnd;
                i = cycleEnd;
                while (str.length() >= i) {
                    elementEnd++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: " + st + '|';
                st = new String("");
                i = elementEnd;
                while (str.length() - 1 >= i) {
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new String(st + (char) S.gc(str, i));
                    i++;
                }
                mstr[1] = mstr[1] + "\u0426\u0432\u0435\u0442: " + st + '|';
                // The same number picks the description source here and the picture file later.
                // Values outside 1 to 9 leave mstr[2] empty, and only the surrounding markup is
                // added below.
                i = strsaletoopisnomer(td_lkrj);
                mstr[2] = "";
                if (i == 1) {
                    mstr[2] = kryglet1.strsaletoopisanie(td_lkrj);
                } else if (i == 2) {
                    mstr[2] = kryglet2.strsaletoopisanie2(td_lkrj);
                } else if (i == 3) {
                    mstr[2] = kryglet3.strsaletoopisanie3(td_lkrj);
                } else if (i == 4) {
                    mstr[2] = kryglet4.strsaletoopisanie4(td_lkrj);
                } else if (i == 5) {
                    mstr[2] = kryglet5.strsaletoopisanie5(td_lkrj);
                } else if (i == 6) {
                    mstr[2] = kryglet6.strsaletoopisanie6(td_lkrj);
                } else if (i == 7) {
                    mstr[2] = kryglet7.strsaletoopisanie7(td_lkrj);
                } else if (i == 8) {
                    mstr[2] = kryglet8.strsaletoopisanie8(td_lkrj);
                } else if (i == 9) {
                    mstr[2] = kryglet9.strsaletoopisanie9(td_lkrj);
                }
                // Wraps whichever description was chosen, or an empty one, in the same markup as
                // the other sections.
                mstr[2] = "|#SM#SP#00" + mstr[2] + " | " + "#SM#SP#00" + " | " + "#SM#SP#00" + " | ";
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == pictureCommand) {
                        FW.CD.removeCommand(pictureCommand);
                        clearscr(0);
                        i = strsaletoopisnomer(td_lkrj);
                        st = new String("" + "/LKrJ" + strnull(i, 2, 1) + ".png");
                        Image picture = Image.createImage(st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            cmdcl = FW.LC;
                            FW.LC = null;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            keycode = 0;
                        } while (cmdcl != cmdquit);
                        textwingr(mstr, 1, -1);
                        pictureCommand = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(pictureCommand);
                        keycode = 0;
                        // Re-read so the Back that closed the picture does not also close the
                        // section.
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                FW.CD.removeCommand(pictureCommand);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 55) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                st = new String("");
                // Shown only when td_dns is 3, 7 or 9. The | operator evaluates all three int
                // comparisons and gives the same result as ||.
                if (td_dns == 3 | td_dns == 7 | td_dns == 9) {
                    st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (st.length() > 0) {
                    mstr[1] = "|#SL#SP#13" + st + "| " + "|#SM#SP#00" + posts.strposts(0, 0) + " | ";
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                } else {
                    mstr[1] = "|#SM#SP#00\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430"
                            + '|';
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            if (keycode == 56) {
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0] = "2";
                // Concatenating with "" turns a null result into the text "null" rather than
                // throwing.
                str = new String("" + posts.strposts(td_ds, td_ms));
                // An empty result shows the message below instead of being parsed.
                if (str.length() > 0) {
                    st = new String("");
                    int titleEnd = 0;
                    i = 0;
                    while (str.length() >= i) {
                        titleEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = "|#SM#SB#13" + st + '|';
                    st = new String("");
                    int nameEnd = titleEnd;
                    i = titleEnd;
                    while (str.length() >= i) {
                        nameEnd++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = mstr[1] + "#SL#SB" + st + '|';
                    st = new String("");
                    i = nameEnd;
                    while (str.length() - 1 >= i) {
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new String(st + (char) S.gc(str, i));
                        i++;
                    }
                    mstr[1] = mstr[1] + "|#SM#SP#00" + st + " |";
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                } else {
                    mstr[1] = "|#SM#SP#00\u0421\u0435\u0433\u043e\u0434\u043d\u044f \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432"
                            + '|';
                    mstr[2] = "#SM#SP#00" + "| " + "#SM#SP#00" + " | ";
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    keycode = 0;
                } while (cmdcl != cmdquit);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                keycode = 99;
            }
            // This branch must stay after all the section branches. Each section sets keycode to
            // 99 on exit, and the same pass then reaches here to redraw the menu. It then clears
            // keycode, so the direction checks below see 0.
            if (keycode == 99) {
                clearscr(0);
                ekran1_odate();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
            }
            // Same direction mapping as inside the sections. After the 99 branch keycode is 0, so
            // none of these fire on a redraw pass.
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
                textwingr(mstr, 1, -1);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
                textwingr(mstr, 2, -1);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
                textwingr(mstr, 3, 0);
            }
            if ((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
                textwingr(mstr, 4, 0);
            }
            cmdcl = FW.LC;
            FW.LC = null;
            if (cmdcl != null) {
                lasttime = (int) System.currentTimeMillis();
            }
            if (cmdcl == cmdquit) {
                break;
            }
            if (cmdcl == null) {
                mintimerhalt(lasttime, minoff);
            }
            keycode = 0;
        } while (cmdcl != cmdquit);
        // On leaving, the menu's Back command is removed and the plain medium font is restored.
        FW.CD.removeCommand(cmdquit);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }
}
