import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable {
    public static Image I;
    public static M T;
    public static Graphics G;
    public static int[] IC;
    public static int ss;
    public static int ps1;
    public static int xp;

    /*
     * Word-wraps and draws formatted text.
     * text[0] holds the number of text lines; the lines follow from text[1].
     * "#" starts a two-character tag (font size, style or colour), "|" forces a line break.
     * action: 0 reset, 1 page up, 2 page down, 3 scroll left, 4 scroll right.
     * centered != 0 centres each drawn line.
     */
    public static void textwingr(String[] text, int action, int centered) throws Exception {
        int fontStyle = 0;
        int fontSize = 0;
        String[] wrapped = new String[3];
        // IC[0] is shared static state reused as the loop counter, so IC must already hold at
        // least one element, and its value is overwritten.
        IC[0] = 0;
        do {
            wrapped[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        int lineGap = 2;
        int extraWidth = 0;
        clearscr(0);
        G.setFont(Font.getFont(0, 0, 8));
        for (int n = 0; 2 >= n; n++) {
            wrapped[n] = "";
        }
        Graphics graphics = G;
        String firstLine = text[1];
        // Line height is the small font's height minus lineGap; a 12-pixel small font gives 10.
        // The drawing pass replaces it after every tag.
        int lineHeight = graphics.getFont().getHeight() - lineGap;
        String letter = String.valueOf('H');
        // This is the horizontal scroll unit: twice the width of 'H' in the small font.
        int charWidth = G.getFont().stringWidth(letter) * 2;
        G.setFont(Font.getFont(0, 0, 0));

        // count how many lines fit on the screen
        int totalHeight = 0;
        int fittingRows = 0;
        for (int n = 1; 44 >= n; n++) {
            totalHeight += lineHeight;
            if (totalHeight > I.getHeight()) {
                break;
            }
            fittingRows++;
        }
        // Example: a screen height of 160 and a lineHeight of 10 give fittingRows 16 and
        // visibleRows 20. A page step is then 13 from the top (ps1 <= 1) or 11 elsewhere.
        int visibleRows = fittingRows + 4;
        int scrollStep;
        if ((action == 1 | action == 2) & ps1 <= 1) {
            scrollStep = visibleRows - 7;
        } else if (action == 1 | action == 2) {
            scrollStep = visibleRows - 9;
        } else {
            // Actions 0, 3 and 4 use a step of 1, so sideways scrolling moves by one charWidth per
            // call.
            scrollStep = 1;
        }
        int drawY = 0;
        int lineCount = 0;
        wrapped[0] = text[0];
        boolean inTag = false;
        String tag = new String("");
        String word = new String("");
        String line = new String("");
        int tagWidth = 0;

        // first pass: break the text into lines ending with '\r'
        for (int row = 1; S.parseInt(text[0]) >= row; row++) {
            for (int pos = 0; text[row].length() - 1 >= pos; pos++) {
                if (inTag) {
                    tag = tag + (char) S.gc(text[row], pos);
                    if (tag.compareTo("SS") == 0) {
                        fontSize = 8;
                    } else if (tag.compareTo("SM") == 0) {
                        fontSize = 0;
                    } else if (tag.compareTo("SL") == 0) {
                        fontSize = 16;
                    } else if (tag.compareTo("SP") == 0) {
                        fontStyle = 0;
                    } else if (tag.compareTo("SB") == 0) {
                        fontStyle = 1;
                    } else if (tag.compareTo("SI") == 0) {
                        fontStyle = 2;
                    } else if (tag.compareTo("SU") == 0) {
                        fontStyle = 4;
                    }
                    if (tag.length() == 2) {
                        G.setFont(Font.getFont(0, fontStyle, fontSize));
                        // The width of the tag text, measured in the new font, is added to the
                        // allowed width, so tags kept inside a word don't count toward the wrap
                        // limit. tagWidth resets whenever a line is emitted.
                        tagWidth += G.getFont().stringWidth(tag + '#');
                        inTag = false;
                        tag = new String("");
                    }
                    // Tag characters stay in the word so the drawing pass can apply them again.
                    word = word + (char) S.gc(text[row], pos);
                } else if (S.gc(text[row], pos) == 35) {
                    inTag = true;
                    word = word + '#';
                } else if (S.gc(text[row], pos) == 32) {
                    // There are three cases. An overflow emits the line and starts the next one
                    // with the word. An exact fit emits the line together with the word. Otherwise
                    // the word is appended. A line built up from an empty one starts with a space.
                    if (G.getFont().stringWidth(line + ' ' + word) > I.getWidth() + extraWidth + tagWidth) {
                        wrapped[row] = wrapped[row] + line + '\r';
                        line = new String(word);
                        lineCount++;
                        word = new String("");
                        tagWidth = 0;
                    } else if (G.getFont().stringWidth(line + ' ' + word) == I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        lineCount++;
                        tagWidth = 0;
                    } else if (G.getFont().stringWidth(line + ' ' + word) < I.getWidth() + extraWidth + tagWidth) {
                        line = new String(line + ' ' + word);
                        word = new String("");
                    }
                } else if (S.gc(text[row], pos) == 124) {
                    // A forced break emits the pending line and word without any width check.
                    String fullLine = new String(line + ' ' + word + '\r');
                    wrapped[row] = wrapped[row] + fullLine;
                    line = new String("");
                    word = new String("");
                    lineCount++;
                    tagWidth = 0;
                } else {
                    word = word + (char) S.gc(text[row], pos);
                }
                // flush what is left at the very end of the text
                if (row == S.parseInt(text[0])
                        & pos == text[S.parseInt(text[0])].length() - 1) {
                    if (G.getFont().stringWidth(line + ' ' + word) > I.getWidth() + extraWidth + tagWidth) {
                        wrapped[row] = wrapped[row] + line + '\r';
                        line = new String(word);
                        lineCount++;
                        word = new String("");
                        tagWidth = 0;
                    }
                    // These tests run one after another rather than as alternatives, so a word
                    // pushed onto a new line by the first test is measured again. The last case
                    // doesn't increase lineCount.
                    if (G.getFont().stringWidth(line + ' ' + word) == I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        lineCount++;
                        tagWidth = 0;
                    }
                    if (G.getFont().stringWidth(line + ' ' + word) < I.getWidth() + extraWidth + tagWidth) {
                        String fullLine = new String(line + ' ' + word);
                        wrapped[row] = wrapped[row] + fullLine + '\r';
                        line = new String("");
                        word = new String("");
                        tagWidth = 0;
                    }
                }
            }
        }

        String current = new String("");
        if (action == 0) {
            M.xp = 0;
            drawY = 0;
            ps1 = 1;
        }
        if (action == 1) {
            ps1 -= 1 * scrollStep;
            if (ps1 < 0) {
                ps1 = 0;
            }
        }
        if (action == 2) {
            ps1 += 1 * scrollStep;
            // ps1 stays within 0..lineCount.
            if (ps1 > 1 * lineCount) {
                ps1 = 1 * lineCount;
            }
        }
        // Horizontal scrolling is ignored for centred text. xp can pass the screen width by at
        // most one step.
        if ((action == 3 & centered == 0) && M.xp > -1 * I.getWidth()) {
            M.xp -= charWidth * scrollStep;
        }
        if ((action == 4 & centered == 0) && M.xp < I.getWidth()) {
            M.xp += charWidth * scrollStep;
        }
        int x = M.xp;
        G.setFont(Font.getFont(0, 0, 0));

        // second pass: draw the visible lines, applying tags
        boolean drawTag = false;
        String drawTagText = new String("");
        int drawStyle = 0;
        int drawSize = 0;
        int shownLines = 0;
        int drawnLines = 0;
        int row = 1;
        rows:
        while (S.parseInt(wrapped[0]) >= row) {
            for (int pos = 0; wrapped[row].length() - 1 >= pos; pos++) {
                if (drawTag) {
                    drawTagText = drawTagText + (char) S.gc(wrapped[row], pos);
                    if (drawTagText.compareTo("SS") == 0) {
                        drawSize = 8;
                    } else if (drawTagText.compareTo("SM") == 0) {
                        drawSize = 0;
                    } else if (drawTagText.compareTo("SL") == 0) {
                        drawSize = 16;
                    } else if (drawTagText.compareTo("SP") == 0) {
                        drawStyle = 0;
                    } else if (drawTagText.compareTo("SB") == 0) {
                        drawStyle = 1;
                    } else if (drawTagText.compareTo("SI") == 0) {
                        drawStyle = 2;
                    } else if (drawTagText.compareTo("SU") == 0) {
                        drawStyle = 4;
                    } else if (drawTagText.compareTo("00") == 0) {
                        G.setColor(0, 0, 0);
                    } else if (drawTagText.compareTo("01") == 0) {
                        G.setColor(226, 226, 226);
                    } else if (drawTagText.compareTo("02") == 0) {
                        G.setColor(210, 214, 217);
                    } else if (drawTagText.compareTo("03") == 0) {
                        G.setColor(128, 128, 128);
                    } else if (drawTagText.compareTo("04") == 0) {
                        G.setColor(255, 114, 0);
                    } else if (drawTagText.compareTo("05") == 0) {
                        G.setColor(0, 0, 128);
                    } else if (drawTagText.compareTo("06") == 0) {
                        G.setColor(0, 255, 255);
                    } else if (drawTagText.compareTo("07") == 0) {
                        G.setColor(0, 0, 255);
                    } else if (drawTagText.compareTo("08") == 0) {
                        G.setColor(0, 128, 0);
                    } else if (drawTagText.compareTo("09") == 0) {
                        G.setColor(0, 255, 0);
                    } else if (drawTagText.compareTo("10") == 0) {
                        G.setColor(0, 0, 128);
                    } else if (drawTagText.compareTo("11") == 0) {
                        G.setColor(255, 255, 0);
                    } else if (drawTagText.compareTo("12") == 0) {
                        G.setColor(255, 0, 255);
                    } else if (drawTagText.compareTo("13") == 0) {
                        G.setColor(255, 0, 0);
                    } else if (drawTagText.compareTo("14") == 0) {
                        G.setColor(255, 255, 255);
                    }
                    if (drawTagText.length() == 2) {
                        G.setFont(Font.getFont(0, drawStyle, drawSize));
                        Graphics tagGraphics = G;
                        String tagFirstLine = text[1];
                        // Lines after a tag are spaced by the height of the font that tag
                        // selected.
                        lineHeight = tagGraphics.getFont().getHeight() - lineGap;
                        drawTag = false;
                        drawTagText = new String("");
                    }
                    continue;
                }
                if (S.gc(wrapped[row], pos) == 35) {
                    drawTag = true;
                    continue;
                }
                if (S.gc(wrapped[row], pos) != 13) {
                    current = current + (char) S.gc(wrapped[row], pos);
                    continue;
                }
                shownLines++;
                if (centered != 0) {
                    x = strcentr(current);
                }
                // shownLines is incremented before this test, so a ps1 of 0 or 1 both start at the
                // first line. At most visibleRows + 1 lines are drawn.
                if (shownLines >= ps1 & drawnLines <= visibleRows) {
                    // Anchor 20 is Graphics.TOP | Graphics.LEFT.
                    G.drawString(current, x, drawY, 20);
                    drawnLines++;
                    drawY += lineHeight;
                }
                current = new String("");
                if (drawnLines > visibleRows) {
                    break rows;
                }
            }
            row++;
        }
        // Text left without a closing '\r' is drawn below the last line whatever ps1 is, but only
        // if it has at least two characters.
        if (current.length() - 1 > 0) {
            if (centered != 0) {
                x = strcentr(current);
            }
            G.drawString(current, x, drawY, 20);
        }
        M canvas = T;
        // serviceRepaints blocks until the pending paint finishes, so the new frame is on screen
        // before the method returns.
        canvas.repaint();
        canvas.serviceRepaints();
        // Leave the plain medium font selected for later drawing.
        G.setFont(Font.getFont(0, 0, 0));
    }

    // Returns the group (1..9) whose three-digit code list contains the number, 0 if none does.
    public static int strsaletoopisnomer(int number) throws Exception {
        int digitCount = 0;
        String codes = new String("");
        String code = new String("");
        boolean found = false;
        for (int group = 1; 9 >= group; group++) {
            if (group == 1) {
                codes = new String("001002019020037038055056073074091092109110127128");
            } else if (group == 2) {
                codes = new String("129130003004021022039040057058075076093094111112");
            } else if (group == 3) {
                codes = new String("113114131132005006023024041042059060077078095096");
            } else if (group == 4) {
                codes = new String("097098115116133134007008025026043044061062079080");
            } else if (group == 5) {
                codes = new String("081082099100117118135136009010027028045046063064");
            } else if (group == 6) {
                codes = new String("065066083084101102119120137138011012029030047048");
            } else if (group == 7) {
                codes = new String("049050067068085086103104121122139140013014031032");
            } else if (group == 8) {
                codes = new String("033034051052069070087088105106123124141142015016");
            } else if (group == 9) {
                codes = new String("017018035036053054071072089090107108125126143144");
            }
            for (int pos = 0; codes.length() - 1 >= pos; pos++) {
                digitCount++;
                code = code + (char) S.gc(codes, pos);
                if (digitCount == 3) {
                    // break leaves only the code loop; found is what ends the group loop.
                    if (number == S.parseInt(code)) {
                        found = true;
                        break;
                    }
                    digitCount = 0;
                    code = new String("");
                }
            }
            if (found) {
                return group;
            }
        }
        // Every list is 48 digits, a whole number of three-digit codes, so digitCount is back to 0
        // here. The method therefore returns 0 when nothing matches.
        return digitCount;
    }
}
