import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M
        extends Canvas
        implements Runnable {
    public static Image I;
    public static M T;
    public static Graphics G;
    public static int[] IC;
    public static Command cmdabout;
    public static Command cmdquit;
    public static Command cmdhelp;
    public static Command cmdlicen;
    public static Command cmdvdati;
    public static Command cmdsetup;
    public static int ss;
    public static int ps1;
    public static int xp;

    // Lays out the text lines of pt (pt[0] holds their count), wraps them to the screen width
    // and draws the visible page. "#" starts a two-character tag that sets font size/style
    // (SS, SM, SL, SP, SB, SI, SU) or colour (00..14); "|" forces a line break.
    public static void textwingr(String pt[], int dir, int x)
            throws Exception {
        int ft = 0;
        int fs = 0;
        String[] pagetext = new String[3];
        IC[0] = 0;
        do {
            pagetext[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        int fx = 2;
        int xx = 0;
        clearscr(0);

        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        for (int c = 0; 2 >= c; c++) {
            pagetext[c] = "";
        }
        // The line pitch is the small font's height less fx (2), although words are then measured
        // in the medium font. For example, a height of 14 gives 12.
        int b = G.getFont().getHeight() - fx;
        // One horizontal scroll unit is twice the width of 'H' in the small font.
        int tw = G.getFont().stringWidth(String.valueOf('H')) * 2;
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        int h = 0;
        int th = 0;
        // Counts how many lines of pitch b fit in the image height, at most 44. For example, a
        // height of 160 with b = 12 gives th = 13, because a 14th line would end at 168.
        for (int f = 1; 44 >= f; f++) {
            h += b;
            if (h > I.getHeight()) break;
            th++;
        }
        int ww = th + 4;
        int step;
        // Paging with dir 1 lowers ps1 and dir 2 raises it. Near the top of the text (ps1 <= 1) it
        // moves by ww - 7 lines, otherwise by ww - 9. Other dirs use 1, which the horizontal
        // scroll multiplies by tw. For example, ww = 17 gives steps of 10 and then 8.
        if ( ( (dir == 1) | (dir == 2)) & (ps1 <= 1)) { step = ww - 7; }
        else if ( (dir == 1) | (dir == 2)) { step = ww - 9; }
        else { step = 1; }
        int y = 0;
        int pg = 0;
        pagetext[0] = pt[0];
        int iocl1 = 0;
        String wa = "";
        String at = "";
        String sl = "";
        int d = 0;
        // First pass: wrap the words into lines ended by '\r'
        for (int i = 1; S.parseInt(pt[0]) >= i; i++) {
            for (int k = 0; pt[i].length() - 1 >= k; k++) {
                // While iocl1 is nonzero, the next two characters form a tag. They are also kept
                // in at, so the second pass meets the tag again.
                if (iocl1 != 0) {
                    wa += (char) S.gc(pt[i], k);
                    if (wa.compareTo("SS") == 0) { fs = Font.SIZE_SMALL; }
                    else if (wa.compareTo("SM") == 0) { fs = Font.SIZE_MEDIUM; }
                    else if (wa.compareTo("SL") == 0) { fs = Font.SIZE_LARGE; }
                    else if (wa.compareTo("SP") == 0) { ft = Font.STYLE_PLAIN; }
                    else if (wa.compareTo("SB") == 0) { ft = Font.STYLE_BOLD; }
                    else if (wa.compareTo("SI") == 0) { ft = Font.STYLE_ITALIC; }
                    else if (wa.compareTo("SU") == 0) { ft = Font.STYLE_UNDERLINED; }

                    if (wa.length() == 2) {
                        // Later words are measured in the font the tag selects. Colour tags leave
                        // ft and fs unchanged.
                        G.setFont(Font.getFont(Font.FACE_SYSTEM, ft, fs));
                        // the tag itself is not drawn, so its width does not count
                        d += G.getFont().stringWidth(wa + (char) 35);
                        iocl1 = 0;
                        wa = "";
                    }
                    at += (char) S.gc(pt[i], k);
                } else if (S.gc(pt[i], k) == 35) {
                    iocl1 = -1;
                    at += (char) 35;
                } else if (S.gc(pt[i], k) == 32) {
                    // A word that would overflow starts the next line, and the line so far is
                    // ended with '\r'.
                    if (G.getFont().stringWidth(sl + (char) 32 + at) > I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 13;
                        sl = at;
                        pg += 1;
                        at = "";
                        d = 0;
                    } else if (G.getFont().stringWidth(sl + (char) 32 + at) == I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        pg += 1;
                        d = 0;
                    } else if (G.getFont().stringWidth(sl + (char) 32 + at) < I.getWidth() + xx + d) {
                        sl = sl + (char) 32 + at;
                        at = "";
                    }
                } else if (S.gc(pt[i], k) == 124) {
                    // '|' ends the line even when it is short, and the space before at is kept.
                    pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                    sl = "";
                    at = "";
                    pg += 1;
                    d = 0;
                } else {
                    at += (char) S.gc(pt[i], k);
                }
                // flush the rest after the last character of the last line
                if ( (i == S.parseInt(pt[0])) & (k == pt[S.parseInt(pt[0])].length() - 1)) {
                    if (G.getFont().stringWidth(sl + (char) 32 + at) > I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 13;
                        sl = at;
                        pg += 1;
                        at = "";
                        d = 0;
                    }
                    if (G.getFont().stringWidth(sl + (char) 32 + at) == I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        pg += 1;
                        d = 0;
                    }
                    if (G.getFont().stringWidth(sl + (char) 32 + at) < I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        d = 0;
                    }
                }
            }
        }

        String e = "";
        if (dir == 0) {
            M.xp = 0;
            y = 0;
            ps1 = 1;
        }
        if (dir == 1) {
            ps1 -= 1 * step;

            // ps1 is kept within 0..pg, where pg counts the line breaks made by the first pass.
            // Since ln starts at 1, a ps1 of 0 or 1 both show the text from its first line.
            if (ps1 < 0) { ps1 = 0; }

        }

        if (dir == 2) {
            ps1 += 1 * step;
            if (ps1 > 1 * pg) { ps1 = 1 * pg; }

        }

        // Horizontal scrolling applies only when lines are not centred (x == 0). The bound is
        // checked before moving, so xp can end up to tw beyond plus or minus the width.
        if ( ( (dir == 3) & (x == 0)) && (M.xp > -1 * I.getWidth())) { M.xp -= tw * step; }
        if ( ( (dir == 4) & (x == 0)) && (M.xp < I.getWidth())) { M.xp += tw * step; }

        int j = M.xp;
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        int inTag = 0;
        String tag = "";
        int style = 0;
        int size = 0;
        int ln = 0;
        int drawn = 0;
        // Second pass: draw the wrapped lines of the current page
        for (int ii = 1; S.parseInt(pagetext[0]) >= ii; ii++) {
            for (int jj = 0; pagetext[ii].length() - 1 >= jj; jj++) {
                if (inTag != 0) {
                    tag += (char) S.gc(pagetext[ii], jj);
                    if (tag.compareTo("SS") == 0) { size = Font.SIZE_SMALL; }
                    else if (tag.compareTo("SM") == 0) { size = Font.SIZE_MEDIUM; }
                    else if (tag.compareTo("SL") == 0) { size = Font.SIZE_LARGE; }
                    else if (tag.compareTo("SP") == 0) { style = Font.STYLE_PLAIN; }
                    else if (tag.compareTo("SB") == 0) { style = Font.STYLE_BOLD; }
                    else if (tag.compareTo("SI") == 0) { style = Font.STYLE_ITALIC; }
                    else if (tag.compareTo("SU") == 0) { style = Font.STYLE_UNDERLINED; }
                    else if (tag.compareTo("00") == 0) { G.setColor(0, 0, 0); } //BLACK
                    else if (tag.compareTo("01") == 0) { G.setColor(226, 226, 226); } //SILVER
                    else if (tag.compareTo("02") == 0) { G.setColor(210, 214, 217); } //LIGHT_GRAY
                    else if (tag.compareTo("03") == 0) { G.setColor(128, 128, 128); } //DARK_GRAY
                    else if (tag.compareTo("04") == 0) { G.setColor(255, 114, 0); } //ORANGE
                    else if (tag.compareTo("05") == 0) { G.setColor(0, 0, 128); } //NAVY
                    else if (tag.compareTo("06") == 0) { G.setColor(0, 255, 255); } //AQUA
                    else if (tag.compareTo("07") == 0) { G.setColor(0, 0, 255); } //BLUE
                    else if (tag.compareTo("08") == 0) { G.setColor(0, 128, 0); } //DARK_GREEN
                    else if (tag.compareTo("09") == 0) { G.setColor(0, 255, 0); } //GREEN
                    else if (tag.compareTo("10") == 0) { G.setColor(0, 0, 128); } //DARK_BLUE
                    else if (tag.compareTo("11") == 0) { G.setColor(255, 255, 0); } //YELLOW
                    else if (tag.compareTo("12") == 0) { G.setColor(255, 0, 255); } //PURPLE
                    else if (tag.compareTo("13") == 0) { G.setColor(255, 0, 0); } //RED
                    else if (tag.compareTo("14") == 0) { G.setColor(255, 255, 255); } //WHITE

                    if (tag.length() == 2) {
                        G.setFont(Font.getFont(Font.FACE_SYSTEM, style, size));
                        // The pitch follows the tag's font, so the following lines are spaced to
                        // the new height.
                        b = G.getFont().getHeight() - fx;
                        inTag = 0;
                        tag = "";
                    }
                    continue;
                }
                if (S.gc(pagetext[ii], jj) == 35) {
                    inTag = -1;
                    continue;
                }
                if (S.gc(pagetext[ii], jj) != 13) {
                    e += (char) S.gc(pagetext[ii], jj);
                    continue;
                }
                ln += 1;
                if (x != 0) { j = strcentr(e); }
                // Lines before ps1 are counted but not drawn. Drawing stops once more than ww
                // lines have been drawn.
                if ( (ln >= ps1) & (drawn <= ww)) {
                    // Anchor 20 is TOP | LEFT, so y is the top of the line.
                    G.drawString(e, j, y, 20);
                    drawn += 1;
                    y += b;
                }
                e = "";
                if (drawn > ww) { break; }
            }
            if (drawn > ww) { break; }
        }
        // Text after the last '\r' is drawn only if it has at least two characters.
        if (e.length() - 1 > 0) {
            if (x != 0) { j = strcentr(e); }
            G.drawString(e, j, y, 20);
        }
        M canvas = T;
        canvas.repaint();
        // serviceRepaints blocks until the queued repaint has run, so the page is shown before the
        // method returns.
        canvas.serviceRepaints();
        // Leaves the medium font set for later callers.
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }


    // Returns the number (1..9) of the group whose three-digit codes contain i, 0 if none does
    public static int strsaletoopisnomer(int i)
            throws Exception {
        int table = 0;
        String acc = "",
                sKbNed = "";

        boolean f = false;
        for (int t_i = 1; t_i <= 9; t_i++) {
            if (t_i == 1) { acc = "001002019020037038055056073074091092109110127128"; } else if (t_i == 2) { acc = "129130003004021022039040057058075076093094111112"; } else if (t_i == 3) { acc = "113114131132005006023024041042059060077078095096"; } else if (t_i == 4) { acc = "097098115116133134007008025026043044061062079080"; } else if (t_i == 5) { acc = "081082099100117118135136009010027028045046063064"; } else if (t_i == 6) { acc = "065066083084101102119120137138011012029030047048"; } else if (t_i == 7) { acc = "049050067068085086103104121122139140013014031032"; } else if (t_i == 8) { acc = "033034051052069070087088105106123124141142015016"; } else if (t_i == 9) { acc = "017018035036053054071072089090107108125126143144"; }
            // Each string holds sixteen three-digit codes, and the first group that contains i
            // wins.
            for (int t_j = 0; t_j <= acc.length() - 1; t_j++) {
                table += 1;
                sKbNed += (char) S.gc(acc, t_j);
                if (table == 3) {
                    if (i == S.parseInt(sKbNed)) {
                        f = true;
                        break;
                    }
                    table = 0;
                    sKbNed = "";
                }
            }
            if (f) {
                return t_i;
            }
        }
        // Every string's length is a multiple of 3, so table is back to 0 here, and 0 means no
        // group matched.
        return table;
    }


    public static void menucommand(int bld)
            throws Exception {
        // A nonzero bld creates new commands and adds them. A zero bld removes the commands held
        // in the static fields, so a removal reaches only the set from the latest add.
        if (bld != 0) {
            cmdquit = new Command("Выход", Command.EXIT, 1);
            FW.CD.addCommand(cmdquit);
            cmdvdati = new Command("Переход", Command.SCREEN, 1);
            FW.CD.addCommand(cmdvdati);
            cmdsetup = new Command("Настройка", Command.SCREEN, 1);
            FW.CD.addCommand(cmdsetup);
            cmdhelp = new Command("Помощь", Command.SCREEN, 1);
            FW.CD.addCommand(cmdhelp);
            cmdlicen = new Command("Лицензия", Command.SCREEN, 1);
            FW.CD.addCommand(cmdlicen);
            cmdabout = new Command("О программе...", Command.SCREEN, 1);
            FW.CD.addCommand(cmdabout);
        } else {
            FW.CD.removeCommand(cmdquit);
            FW.CD.removeCommand(cmdvdati);
            FW.CD.removeCommand(cmdsetup);
            FW.CD.removeCommand(cmdhelp);
            FW.CD.removeCommand(cmdlicen);
            FW.CD.removeCommand(cmdabout);
        }
    }


    // Left-pads value up to len digits; each missing digit adds zeros '0' characters
    public static String strnull(int value, int len, int zeros)
            throws Exception {
        int length = ("" + value).length();
        String pad = "";
        String unit = "";
        for (int n = 1; zeros >= n; n++) {
            unit += (char) 48;
        }
        // For example, value 7 with len 3 and zeros 1 gives "007", and zeros 2 gives "00007". A
        // minus sign counts toward the length. Values already len characters or longer are
        // returned unpadded.
        if (length < len) {
            for (int n = 1; len - length >= n; n++) {
                pad += unit;
            }
        }
        return pad + value;
    }


}
