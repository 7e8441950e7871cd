import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable {

    public static Image I;
    public static M T;
    public static Graphics G;
    public static int flpusto, flpodrobnie;
    public static R_1701 cekrana, drpkl;
    public static int flsmallscreen;
    public static R_1701 tpkl;
    public static int ols, oms, ms, gg;
    public static int td_ls, td_ms, td_dg0, td_mg0;
    public static int ls, fltd;
    public static String kolds, koldg, koldg0, kolns, kolng, kolng0;
    public static int fldekabr, fldekabrv;
    public static int tgg, tdg, tmg;
    public static String[] mstr;
    public static String st;

    /**
     * Draws the month grid. par 0 also opens the detail panel for the cursor day, and par 1..4
     * first move the cursor.
     */
    public static void kaleddardraw(int par) throws Exception {

        String str, str2, Stlts;
        String n1, n3, n4;
        String sden;
        String n0 = new String();

        int i, k, k2, z1, z3, z2, xe, rep, row;
        int w, h, w2, h2, x1, y1, dn, dn0, xn, yn;
        int postd1 = 0, postm1 = 0, postd2 = 0, postm2 = 0, fltlen = 0;
        final String tdu[] = {"Пн", "Вт", "Тр", "Чт", "Пт", "Шт", "Сд", "Ом", "Нд"};

        flpodrobnie = 0;
        if (par == 0) {
            flpodrobnie = -1;
        }

        M.clearscr(0);
        G.setColor(0, 0, 0);

        // Nine columns across and eight row heights down: seven table rows plus one for the title
        // line. Example: a 240 x 320 image gives w = 236 / 9 = 26 and h = 316 / 8 = 39.
        w = (I.getWidth() - 4) / 9;
        Real rl = new Real(new Real(w));
        rl.trunc();
        w = rl.toInteger();
        h = (I.getHeight() - 4) / 8;
        rl = new Real(new Real(h));
        rl.trunc();
        h = rl.toInteger();
        w2 = w / 2;
        rl = new Real(new Real(w2));
        rl.trunc();
        w2 = rl.toInteger();
        h2 = h / 2;
        rl = new Real(new Real(h2));
        rl.trunc();
        h2 = rl.toInteger();

        cekrana.x = I.getWidth() / 2;
        cekrana.y = I.getHeight() / 2;
        // Shifts the grid down half a row, leaving the top free for the title strip.
        cekrana.y += h2;

        // высота шрифта до смены размера
        int lh0 = G.getFont().getHeight();
        if (flsmallscreen != 0) {
            G.setFont(Font.getFont(0, 0, 8));
        } else {
            G.setFont(Font.getFont(0, 0, 0));
        }
        int lh = G.getFont().getHeight();

        int mw = G.getFont().stringWidth("99");
        int lis = lh;
        // Halved so that half the line height and half the width of "99" can center two-digit
        // labels in a cell.
        lh /= 2;
        mw /= 2;
        str = kaleddar.strsamesayc(M.oms, -1); // Месяц словами
        str = new String(str);
        if (flsmallscreen != 0) {
            G.drawString(str, 4, lh / 2 + 2, 20);
            str2 = "Лето " + M.ols;
            str2 = new String(str2);
            G.drawString(str2, I.getWidth() - G.getFont().stringWidth(str2) - 3, lh / 2 + 2, 20);
        } else {
            G.drawString(str, 4, lh / 2, 20);
            str2 = "Лето " + M.ols;
            str2 = str2 + " от С.М.З.Х.";
            str2 = new String(str2);
            G.drawString(str2, I.getWidth() - G.getFont().stringWidth(str2) - 3, lh / 2, 20);
        }

        G.setColor(0, 190, 255);
        G.fillRect((cekrana.x - (w2 + w * 4)), (cekrana.y - (h2 + h * 3)), w * 9, h);
        G.setColor(255, 255, 0);
        // The yellow columns are 3, 7 and 9, counted from the grid's left edge cekrana.x - (w2 + w
        // * 4). The +1 offsets keep the fill off the grid line.
        G.fillRect((cekrana.x - (w2 + w * 2)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.fillRect((cekrana.x + (w2 + w + 1)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.fillRect((cekrana.x + (w2 + w * 3 + 1)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.setColor(0, 0, 0);

        dn = cekrana.x - (w2 + w * 4);
        // Example: w = 26, w2 = 13 and a "99" width of 14 give mw = 7, so the label starts 7
        // pixels into its cell.
        int dx = dn + (w2 - mw) + 1;
        int dy;
        if (flsmallscreen != 0) {
            dy = 1;
        } else {
            dy = 0;
        }
        for (i = 1; i <= 9; i++) {
            if (i == 1) {
                // cekrana.y - h * 3 is the middle of the header row, and lh is half the font
                // height, so the names sit vertically centered.
                G.drawString(tdu[0], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 2) {
                G.drawString(tdu[1], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 3) {
                G.drawString(tdu[2], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 4) {
                G.drawString(tdu[3], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 5) {
                G.drawString(tdu[4], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 6) {
                G.drawString(tdu[5], dx - 1, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 7) {
                G.drawString(tdu[6], dx, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 8) {
                G.drawString(tdu[7], dx - 1, cekrana.y - h * 3 - lh + dy, 20);
            } else if (i == 9) {
                G.drawString(tdu[8], dx, cekrana.y - h * 3 - lh + dy, 20);
            }

            G.drawLine((dn), (cekrana.y - (h2 + h * 3)), (dn), cekrana.y + (h2 + h * 3 - 1) + 1);
            G.drawLine((dn + w), cekrana.y - (h2 + h * 3), (dn + w), cekrana.y + (h2 + h * 3 - 1) + 1);
            dn += w;
            dx += w;
        }
        x1 = w2 + w * 5;

        // горизонтальные линии таблицы
        int yl = h2;
        int ly = 0;
        // Only the last pass counts: ly ends at the top edge cekrana.y - (h2 + h * 3), and yl ends
        // at h2 + h * 4, which y0 below relies on.
        for (i = 1; i <= 4; i++) {
            ly = cekrana.y - yl;
            yl += h;
        }
        // Eight lines bound the header row and six day rows.
        for (i = 1; i <= 8; i++) {
            G.drawLine(cekrana.x - (w2 + w * 4), ly, cekrana.x + (w2 + w * 4) + 1, ly);
            ly += h;
        }
        int x0 = cekrana.x - (x1 - w) + 1;
        int y0 = cekrana.y - (yl - h * 2) + 1;

        // par 1 and 2 move the cursor up and down over rows 1..6, par 3 and 4 move it left and
        // right over columns 1..9, each wrapping at the ends. par 0 leaves it in place and opens
        // the detail panel.
        switch (par) {
            case 1:
                if (tpkl.y == 1) {
                    tpkl.y = 6;
                } else {
                    tpkl.y--;
                }
                break;
            case 2:
                if (tpkl.y == 6) {
                    tpkl.y = 1;
                } else {
                    tpkl.y++;
                }
                break;
            case 3:
                if (tpkl.x == 1) {
                    tpkl.x = 9;
                } else {
                    tpkl.x--;
                }
                break;
            case 4:
                if (tpkl.x == 9) {
                    tpkl.x = 1;
                } else {
                    tpkl.x++;
                }
                break;
        }

        drpkl.x = x0 + w * (tpkl.x - 1);
        drpkl.y = y0 + h * (tpkl.y - 1);

        // Starts one column to the left because the loop adds w before each day is drawn.
        dn = x0 - w + (w2 - mw) + 1;
        dn0 = y0 + (h2 - lh) - 1;
        z1 = 0;
        z3 = 0;
        row = 1;

        // The first weekday digit of the month gives the starting column. k is kept 0-based here
        // and wraps to the next row after 9.
        k = S.parseInt(String.valueOf((char) S.gc(M.kolns, 0))) - 1;
        xn = dn + k * w;
        yn = dn0;

        // пост: день и месяц начала, день и месяц конца, название
        str = posts.strposts(-1, oms);
        str = new String(str);
        if (str.length() > 0) {
            postd1 = S.parseInt(String.valueOf((char) S.gc(str, 0)) + (char) S.gc(str, 1));
            postm1 = S.parseInt(String.valueOf((char) S.gc(str, 3)));
            postd2 = S.parseInt(String.valueOf((char) S.gc(str, 5)) + (char) S.gc(str, 6));
            postm2 = S.parseInt(String.valueOf((char) S.gc(str, 8)));

            n0 = new String("");
            for (i = 10; i <= str.length() - 1; i++) {
                n0 += (char) S.gc(str, i);
            }
        }

        // Tinting is considered only when the fast starts or ends in the shown month oms.
        if ((postm1 == M.oms) | (postm2 == M.oms)) {
            fltlen = -1;
        }

        G.setColor(99, 240, 99);
        // Filled before the loop so the cursor shows even on a cell without a day.
        G.fillRect(drpkl.x, drpkl.y, w - 1, h - 1);
        G.setColor(0, 0, 0);

        for (i = 0; i <= kolns.length() - 1; i++) {
            xn += w;
            // kolds holds three characters per day and koldg0 four (day, then month), hence the
            // steps of 3 and 4.
            n1 = String.valueOf((char) S.gc(M.kolds, z1)) + (char) S.gc(M.kolds, z1 + 1);
            n1 = new String(n1);
            n4 = String.valueOf((char) S.gc(M.koldg0, z3)) + (char) S.gc(M.koldg0, z3 + 1);
            n4 = new String(n4);
            n3 = String.valueOf((char) S.gc(M.koldg0, z3 + 2)) + (char) S.gc(M.koldg0, z3 + 3);
            n3 = new String(n3);
            z1 += 3;
            z3 += 4;
            if (++k > 9) {
                k = 1;
                row++;
                xn = dn + k * w;
                yn = yn + h;
            }

            if (fltlen != 0) {
                rep = S.parseInt(n1);
                // & binds tighter than |, so this reads as three alternatives: a fast lying wholly
                // in this month, one that began last month and ends on or before postd2, or one
                // that begins on or after postd1 and runs into next month. Both operands of every
                // & and | are always evaluated.
                if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                    // Paint order matters: fast tint first, then today's red, then the cursor
                    // green, then the number, so each later fill covers the earlier one.
                    G.setColor(255, 160, 255);   // дни поста
                    // This rectangle equals the cursor rectangle at drpkl: xn - (w2 - mw) - 1
                    // works back to x0 + (column - 1) * w, and the y part to y0 + (row - 1) * h.
                    G.fillRect(xn - (w2 - mw) - 1, yn - (h2 - lh) + 1, (w - 1), (h - 1));
                    G.setColor(0, 0, 0);
                    // For a fast spanning two months, the test is switched off once the end day
                    // has been tinted, so later cells are not checked again.
                    if (rep == postd2 & postm1 != postm2) {
                        fltlen = 0;
                    }
                }
            }

            // Today is marked only when the lettered year and month shown match today's and the
            // cell's date from koldg0 (day n4, month n3) matches td_dg0 and td_mg0.
            if ((ls == td_ls & ms == td_ms) && (td_mg0 == S.parseInt(n3) & td_dg0 == S.parseInt(n4))) { // текущая дата
                G.setColor(255, 0, 0);
                G.fillRect(xn - (w2 - mw) - 1, yn - (h2 - lh) + 1, (w - 1), (h - 1));
                G.setColor(0, 0, 0);
            }

            if (k == tpkl.x & row == tpkl.y) {
                G.setColor(99, 240, 99);
                G.fillRect(drpkl.x, drpkl.y, (w - 1), (h - 1));
                G.setColor(0, 0, 0);
            }

            G.drawString(n1, xn, yn + dy, 20);
        }

        G.setFont(Font.getFont(0, 0, 0));
        if (par == 0) {
            G.setColor(155, 155, 155);
            // Grey rectangle offset by 2 pixels acts as a shadow under the white panel. The clip
            // keeps text inside the panel until it is reset at the end.
            G.fillRect(6, 9, I.getWidth() - 9, I.getHeight() - 16);
            G.setColor(255, 255, 255);
            G.fillRect(4, 7, I.getWidth() - 12, I.getHeight() - 19);
            G.setColor(0, 0, 0);
            G.drawRect(4, 7, I.getWidth() - 12, I.getHeight() - 19);
            G.setColor(0, 0, 0);
            G.setClip(4, 7, I.getWidth() - 12, I.getHeight() - 19);

            str = new String("");
            // вид пустой таблицы без дат
            k = S.parseInt(String.valueOf((char) S.gc(M.kolns, 0))) - 1;
            // One slot per cell of the 9 x 6 grid, each set to 33 ('!'); a slot still holding 33
            // at the test below is an empty cell.
            for (i = 0; i <= 9 * 6 - 1; i++) {
                str += (char) 33;
            } // !

            k2 = 0;
            for (i = k; i <= kolns.length() - 1 + k; i++) {
                str = S.gc(str, S.gc(M.kolns, k2), i);
                str = new String(str);
                k2++;
            }

            z1 = 0;
            z3 = 0;
            int z0 = 0;
            String ds = new String("");   // день по летоисчислению
            String wd = new String("");   // день недели
            String gd = new String("");   // день по григорианскому
            String gm = new String("");   // месяц по григорианскому
            String gwd = new String("");  // день недели по григорианскому
            String d0 = new String("");
            String m0 = new String("");
            String wd0 = new String("");

            int col = S.parseInt(String.valueOf((char) S.gc(M.kolns, 0)));
            row = 1;
            // Walks the days in grid order from the first day's column until column and row match
            // the cursor, leaving that day's fields in ds, wd, gd, gm, gwd, d0, m0 and wd0.
            for (i = 0; i <= kolns.length(); i++) {
                ds = new String(String.valueOf((char) S.gc(M.kolds, z1)) + (char) S.gc(M.kolds, z1 + 1));
                wd = new String(String.valueOf((char) S.gc(M.kolns, z0)));
                gd = new String(String.valueOf((char) S.gc(M.koldg, z3)) + (char) S.gc(M.koldg, z3 + 1));
                gm = new String(String.valueOf((char) S.gc(M.koldg, z3 + 2)) + (char) S.gc(M.koldg, z3 + 3));
                gwd = new String(String.valueOf((char) S.gc(M.kolng, z0)));
                d0 = new String(String.valueOf((char) S.gc(M.koldg0, z3)) + (char) S.gc(M.koldg0, z3 + 1));
                m0 = new String(String.valueOf((char) S.gc(M.koldg0, z3 + 2)) + (char) S.gc(M.koldg0, z3 + 3));
                wd0 = new String(String.valueOf((char) S.gc(M.kolng0, z0)));
                z1 += 3;
                z3 += 4;
                z0++;
                if (tpkl.x == col & tpkl.y == row) {
                    break;
                }
                if (++col > 9) {
                    col = 1;
                    row++;
                }
            }

            flpusto = -1;
            if (tpkl.y == 1) {
                z2 = tpkl.x - 1;
            } else {
                // Row-major cell index; the y == 1 branch gives the same value. Example: x = 4, y
                // = 3 gives 2 * 9 + 3 = 21.
                z2 = (tpkl.y - 1) * 9 + tpkl.x - 1;
            }
            if (S.gc(str, z2) != 33) // по дате !!!
            {
                flpusto = 0;
                sden = sa_dats.strsaden(S.parseInt(ds), M.oms);
                sden = new String(sden);
                mstr[1] = "";
                xe = 0;
                // xe ends one past the first '#', so the second loop starts right after it.
                // Without a '#', mstr[2] stays empty.
                for (i = 0; i <= sden.length() - 1; i++) {
                    xe++;
                    if (S.gc(sden, i) == '#') {
                        break;
                    }
                    mstr[1] += (char) S.gc(sden, i);
                }
                mstr[2] = "";
                for (i = xe; i <= sden.length() - 1; i++) {
                    if (S.gc(sden, i) == '#') {
                        break;
                    }
                    mstr[2] += (char) S.gc(sden, i);
                }

                // The two flags alternate, so gg moves by one only when the selected day crosses
                // into or out of a Gregorian December; redrawing on the same side leaves gg
                // unchanged.
                if (fldekabrv != 0 && S.parseInt(m0) == 12) {
                    gg++;
                    fldekabr = -1;
                    fldekabrv = 0;
                }
                if (fldekabr != 0 && S.parseInt(m0) != 12) {
                    gg--;
                    fldekabr = 0;
                    fldekabrv = -1;
                }

                int xt;
                if (flsmallscreen != 0) {
                    y1 = 11;
                    x1 = 7;
                    G.setFont(Font.getFont(0, 1, 8));
                    str2 = kaleddar.strsamesayc(M.oms, -1);
                    str2 = new String(str2);
                    G.setColor(0, 0, 255);
                    G.drawString(str2, x1, y1, 20);
                    G.setColor(0, 0, 0);
                    G.setFont(Font.getFont(0, 0, 8));
                    str2 = kaleddar.strsadennedeli(S.parseInt(wd), -1);
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1, 20);
                    y1 = y1 + lis;

                    str2 = "Лето " + ls;
                    str2 = str2 + " от С.М.З.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                    y1 = y1 + 2 * lis - 4;

                    G.setFont(Font.getFont(0, 1, 0));
                    Stlts = ds + "  ";
                    Stlts = new String(Stlts);
                    G.setColor(0, 0, 255);
                    G.drawString(Stlts, x1 + 3, y1 + lis / 2 - G.getFont().getHeight() / 2 - 2, 20);
                    G.setColor(0, 0, 0);
                    xt = x1 + 3 + G.getFont().stringWidth(Stlts);

                    G.setFont(Font.getFont(0, 0, 8));
                    str2 = "" + d0;
                    str2 += (char) 0x2e;
                    str2 += m0;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(wd0), 0);
                    str2 = new String(str2);
                    G.drawString(str2, xt, y1 - lis + lh, 20);

                    str2 = mstr[2];
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1 - lis + lh, 20);

                    tgg = gg;
                    // fltd picks the date source kept in tdg and tmg: koldg (gd, gm) when set,
                    // koldg0 (d0, m0) otherwise.
                    if (fltd != 0) {
                        tmg = S.parseInt(gm);
                        tdg = S.parseInt(gd);
                    } else {
                        tmg = S.parseInt(m0);
                        tdg = S.parseInt(d0);
                    }
                    str2 = "" + gd;
                    str2 += (char) 0x2e;
                    str2 += gm;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(gwd), 0);
                    str2 = new String(str2);
                    G.drawLine(xt - 4, y1 + lh - 1, xt + G.getFont().stringWidth(str2) + 4, y1 + lh - 1);
                    G.drawString(str2, xt, y1 + lis - lh, 20);

                    str2 = new String("1Д.ПОСТЪ");
                    rep = S.parseInt(wd);
                    // The label goes on weekdays 3, 7 and 9, the same columns tinted yellow above.
                    if (rep == 3 | rep == 7 | rep == 9) {
                        G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1 + lis - lh, 20);
                    }

                    G.setFont(Font.getFont(0, 1, 8));
                    str2 = "" + mstr[1];
                    str2 = new String(str2);
                    // первые два слова в отдельную строку
                    st = new String("");
                    xe = 0;
                    k = 0;
                    // Splits off everything up to and including the second space. Example: "A B C
                    // D" gives st "A B " and mstr[1] "C D". With fewer than two spaces, st takes
                    // the whole text and mstr[1] ends empty.
                    for (i = 0; i <= str2.length() - 1; i++) {
                        xe++;
                        if (S.gc(str2, i) == ' ') {
                            k++;
                            st = new String(st + (char) 32);
                        } // пробел
                        else {
                            st = new String(st + (char) S.gc(str2, i));
                        }
                        if (k == 2) {
                            break;
                        }
                    }

                    mstr[1] = "";
                    for (i = xe; i <= str2.length() - 1; i++) {
                        mstr[1] += (char) S.gc(str2, i);
                    }
                    y1 = y1 + 2 * lis - lh + 4;
                    G.drawString(st, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(st) / 2 - 4, y1, 20);
                    y1 += lis - 1;
                    G.drawString(mstr[1], x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(mstr[1]) / 2 - 4, y1, 20);

                    G.setFont(Font.getFont(0, 0, 8));
                    y1 = I.getHeight() - 16 - lis;
                    str2 = "" + kaleddar.strgrmesayc(S.parseInt(m0));
                    str2 += (char) 32;
                    str2 += gg;
                    str2 += " года от Р.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                    y1 -= lis;

                    rep = S.parseInt(ds);
                    if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                        str2 = new String(n0);
                        G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                        y1 += lis;
                    }
                } else {
                    y1 = 11;
                    x1 = 8;
                    G.setFont(Font.getFont(0, 1, 0));
                    str2 = kaleddar.strsamesayc(M.oms, -1);
                    str2 = new String(str2);
                    G.setColor(0, 0, 255);
                    G.drawString(str2, x1, y1, 20);
                    G.setColor(0, 0, 0);
                    G.setFont(Font.getFont(0, 0, 0));
                    str2 = kaleddar.strsadennedeli(S.parseInt(wd), -1);
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1, 20);
                    y1 = y1 + lh0;

                    str2 = "Лето " + ls;
                    str2 = str2 + " от С.М.З.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                    y1 = y1 + 2 * lh0 - 4;

                    G.setFont(Font.getFont(0, 1, 16));
                    Stlts = ds + "  ";
                    Stlts = new String(Stlts);
                    G.setColor(0, 0, 255);
                    G.drawString(Stlts, x1 + 5, y1 + lh0 / 2 - G.getFont().getHeight() / 2 - 1, 20);
                    G.setColor(0, 0, 0);
                    xt = x1 + 5 + G.getFont().stringWidth(Stlts);

                    G.setFont(Font.getFont(0, 0, 0));
                    str2 = "" + d0;
                    str2 += (char) 0x2e;
                    str2 += m0;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(wd0), 0);
                    str2 = new String(str2);
                    G.drawString(str2, xt, y1 - lh0 + lh0 / 2, 20);

                    str2 = mstr[2];
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1 - lh0 + lh0 / 2, 20);

                    tgg = gg;
                    if (fltd != 0) {
                        tmg = S.parseInt(gm);
                        tdg = S.parseInt(gd);
                    } else {
                        tmg = S.parseInt(m0);
                        tdg = S.parseInt(d0);
                    }
                    str2 = "" + gd;
                    str2 += (char) 0x2e;
                    str2 += gm;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(gwd), 0);
                    str2 = new String(str2);
                    G.drawLine(xt - 4, y1 + lh0 / 2, xt + G.getFont().stringWidth(str2) + 4, y1 + lh0 / 2);
                    G.drawString(str2, xt, y1 + lh0 - lh0 / 2, 20);

                    str2 = new String("1Д.ПОСТЪ");
                    rep = S.parseInt(wd);
                    if (rep == 3 | rep == 7 | rep == 9) {
                        G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1 + lh0 - lh0 / 2, 20);
                    }

                    G.setFont(Font.getFont(0, 1, 8));
                    y1 = y1 + 2 * lh0 - lh0 / 2 + 2;
                    str2 = "" + mstr[1];
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);

                    G.setFont(Font.getFont(0, 0, 0));
                    y1 = I.getHeight() - 17 - lh0;
                    str2 = "" + kaleddar.strgrmesayc(S.parseInt(m0));
                    str2 += (char) 32;
                    str2 += gg;
                    str2 += " года от Р.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                    y1 -= lh0;

                    rep = S.parseInt(ds);
                    if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                        str2 = new String(n0);
                        G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, 20);
                        y1 += lh0;
                    }
                }
            } else {
                // A cursor on an empty cell shows only this notice.
                xe = 11 + (I.getWidth() - 20) / 2 - G.getFont().stringWidth("Данных нет!!!") / 2 - 4;
                yn = (I.getHeight() - 19) / 2;
                G.drawString("Данных нет!!!", xe, yn - G.getFont().getHeight() / 2, 20);
            }

            G.setFont(Font.getFont(0, 0, 0));
            G.setClip(0, 0, I.getWidth(), I.getHeight());
            G.setColor(0, 0, 0);
        }
        // serviceRepaints blocks until the pending repaint has been painted, so the picture is on
        // screen when this returns.
        M.T.repaint();
        M.T.serviceRepaints();
    }

    /**
     * Shows a one-line status panel centered vertically. p 1..5 pick the text; any other p draws
     * an empty string. Font and clip are restored afterwards.
     */
    public static void progresstext(int p) throws Exception {
        int lh = G.getFont().getHeight();
        int y = I.getHeight() / 2 - lh;
        G.setColor(155, 155, 155);
        G.fillRect(6, y - 2, I.getWidth() - 9, lh * 2 + 4);

        G.setColor(255, 255, 255);
        G.fillRect(4, y, I.getWidth() - 12, lh * 2);
        G.setColor(0, 0, 0);
        G.drawRect(4, y, I.getWidth() - 12, lh * 2);
        G.setColor(0, 0, 0);
        G.setClip(4, y, I.getWidth() - 12, lh * 2);

        G.setFont(Font.getFont(0, 1, 8));

        String str3 = new String("");

        if (p == 1) {
            str3 = new String("Предыдущий Месяц...");
        } else if (p == 2) {
            str3 = new String("Следующий Месяц...");
        } else if (p == 3) {
            str3 = new String("Предыдущее Лето...");
        } else if (p == 4) {
            str3 = new String("Следующее Лето...");
        } else if (p == 5) {
            str3 = new String("Текущий Месяц...");
        }

        G.drawString(str3, I.getWidth() / 2 - G.getFont().stringWidth(str3) / 2, I.getHeight() / 2 - (G.getFont().getHeight()) / 2, 20);
        G.setFont(Font.getFont(0, 0, 0));
        G.setClip(0, 0, I.getWidth(), I.getHeight());
        G.setColor(0, 0, 0);
        M.T.repaint();
        M.T.serviceRepaints();
    }
}
