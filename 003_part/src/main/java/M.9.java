import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

/**
 * The clock canvas keeps all of its state in static fields, and R() runs the whole life of the
 * clock on the calling thread. Drawing goes through the static Graphics G onto the image I, and T
 * is the canvas that gets repainted. Those three must be set before R() is called, because R()
 * reads I's size and draws through G and T without assigning any of them.
 */
public class M extends Canvas implements Runnable {

   public static Random RNG;
   public static Image I;
   public static M T;
   public static Graphics G;
   public static int KC;
   public static int KP;
   public static int[] IC;
   public static int hgr;
   /**
    * The flags flygnad, flsmallscreen and flread use -1 for on and 0 for off, not 1. The tests of
    * the form ~flag != 0 depend on this: ~0 is -1, so the test passes when the flag is off, while
    * ~(-1) is 0, so the test fails when the flag is on. Storing 1 as "on" would make both kinds of
    * test pass.
    */
   public static int flygnad;
   public static int flsave;
   public static int flread;
   public static Point cekrana;
   public static int dhetvm;
   public static Command cmdcl;
   public static Command cmdabout;
   public static Command cmdquit;
   public static Command cmddata;
   public static Command cmdhelp;
   public static Command cmdlicen;
   public static Command cmdtime;
   public static Command cmdsetup;
   public static int flgleto;
   public static int flvgod;
   public static int fltd;
   public static int flsmallscreen;
   public static int hetvm;
   public static int hs;
   public static int ms;
   public static int hs_s;
   public static int i;
   public static int maxrh;
   public static int keycode;
   public static int lasttime;
   public static int millesecond;
   public static int minoff;
   public static int ss;
   public static int ms_s;
   public static int sdvig;
   public static int radiush;
   public static int ps1;
   public static String[] mstr;
   public static Point p;
   public static RecordStore rs_xd;
   public static int smallscr;
   public static int ss_s;
   public static String str;
   public static String st;
   public static String stflygnad;
   public static String sthgr;
   public static String stzh;
   public static String timesastr;
   public static String timegstr;
   public static int td_gg;
   public static int td_dg;
   public static int td_dng;
   public static int td_dg0;
   public static int td_dng0;
   public static int td_ds;
   public static int td_dns;
   public static int td_mg;
   public static int td_koldg;
   public static int td_kolng;
   public static int td_kolds;
   public static int td_ld;
   public static int td_krj;
   public static int td_kolns;
   public static int td_ls;
   public static int td_lkrj;
   public static int td_vgg;
   public static int td_mg0;
   public static int td_ms;
   public static int td_svl;
   public static int td_ss;
   public static int td_sg;
   public static int xp;
   public static Real ygol;
   public static int ygnad;
   public static int zh;

   /**
    * Sets every field to a default, overlays any saved settings, loads the fonts and sizes the
    * dial. It then loops, drawing one frame whenever no key was pressed and handling the pending
    * menu command, until the quit command is seen. Any exception from loading, drawing or sleeping
    * leaves the method.
    */
   public static void R() throws Exception {
      RNG = new Random();
      IC = new int[25];
      KC = 0;
      KP = 0;
      hgr = 0;
      hs = 0;
      ms = 0;
      ss = 0;
      hs_s = 0;
      ms_s = 0;
      ss_s = 0;
      i = 0;
      sdvig = 0;
      maxrh = 0;
      radiush = 0;
      ps1 = 0;
      xp = 0;
      mstr = new String[3];
      IC[0] = 0;
      // IC[0] is used as the loop counter here, so after this loop it is 3, not 0.
      do {
         mstr[IC[0]] = new String();
         IC[0]++;
      } while (IC[0] <= 2);
      flygnad = 0;
      flsave = 0;
      flread = 0;
      ygol = new Real();
      keycode = 0;
      zh = 0;
      millesecond = 0;
      lasttime = 0;
      minoff = 0;
      str = new String();
      st = new String();
      stflygnad = new String();
      sthgr = new String();
      stzh = new String();
      timesastr = new String();
      timegstr = new String();
      p = new Point();
      cekrana = new Point();
      td_gg = 0;
      td_mg = 0;
      td_dg = 0;
      td_dng = 0;
      td_vgg = 0;
      td_dg0 = 0;
      td_mg0 = 0;
      td_dng0 = 0;
      td_koldg = 0;
      td_kolng = 0;
      td_ld = 0;
      td_ls = 0;
      td_ms = 0;
      td_ds = 0;
      td_dns = 0;
      td_svl = 0;
      td_lkrj = 0;
      td_krj = 0;
      td_ss = 0;
      td_sg = 0;
      td_kolds = 0;
      td_kolns = 0;
      hetvm = 0;
      dhetvm = 0;
      flvgod = 0;
      flgleto = 0;
      fltd = 0;
      flsmallscreen = 0;
      // Every command is built with an empty label, type 1 and priority 1. The dispatch below
      // compares commands by reference, so these exact objects are the ones that must reach FW.LC.
      cmdcl = new Command(new String(), 1, 1);
      cmdquit = new Command(new String(), 1, 1);
      cmdtime = new Command(new String(), 1, 1);
      cmddata = new Command(new String(), 1, 1);
      cmdhelp = new Command(new String(), 1, 1);
      cmdsetup = new Command(new String(), 1, 1);
      cmdlicen = new Command(new String(), 1, 1);
      cmdabout = new Command(new String(), 1, 1);
      ygnad = 0;
      smallscr = 0;
      progressgraf();
      // These are the values used when nothing has been saved. millesecond is the pause between
      // frames: at 330 ms the dial is redrawn about three times a second. minoff is passed to
      // mintimerhalt along with the last key time.
      zh = 1;
      hgr = 5;
      millesecond = 330;
      minoff = 16;
      // The cast keeps only the low 32 bits of the millisecond clock, so lasttime can wrap or go
      // negative. It must only ever be compared with values cast the same way.
      lasttime = (int) System.currentTimeMillis();
      flsmallscreen = 0;
      flygnad = 0;

      // load saved settings, one value per record
      rs_xd = RS.openStore("SAVChasy");
      // flread ends as -1 only when the saved records were read, and as 0 when the defaults above
      // were kept.
      flread = -1;
      // With zero or one record, every default above stays in force. Otherwise records 1 to 6 are
      // read in a fixed order: hgr, ygnad, zh, the frame delay, the small-screen switch and
      // minoff. Reordering how they are saved would feed each value into the wrong field.
      if (RS.numRecords(rs_xd) <= 1) {
         flread = 0;
      } else {
         String hgrRecord = RS.readRecord(rs_xd, 1);
         sthgr = new String(hgrRecord);
         hgr = S.parseInt(sthgr);
         String ygnadRecord = RS.readRecord(rs_xd, 2);
         stflygnad = new String(ygnadRecord);
         ygnad = S.parseInt(stflygnad);
         // Only a saved value of exactly 1 turns the option on. Any other number leaves it off.
         if (ygnad == 1) {
            flygnad = -1;
         } else {
            flygnad = 0;
         }
         String zhRecord = RS.readRecord(rs_xd, 3);
         stzh = new String(zhRecord);
         zh = S.parseInt(stzh);
         String delayRecord = RS.readRecord(rs_xd, 4);
         str = new String(delayRecord);
         millesecond = S.parseInt(str);
         String smallScreenRecord = RS.readRecord(rs_xd, 5);
         str = new String(smallScreenRecord);
         smallscr = S.parseInt(str);
         if (smallscr == 1) {
            flsmallscreen = -1;
         } else {
            flsmallscreen = 0;
         }
         String minoffRecord = RS.readRecord(rs_xd, 6);
         str = new String(minoffRecord);
         minoff = S.parseInt(str);
      }
      RS.closeStore(rs_xd);

      // There are five font slots, 0 to 4, and each must be selected before its load call. Slot 0
      // is for the time text, 1 for numerals when zh is 1, 2 for glyphs otherwise, 3 for the
      // quadrant words and 4 for the corner legends.
      Lib_font32.init(5);
      Lib_font32.font(0);
      Lib_font32.loadfont("F9Black");
      Lib_font32.font(1);
      Lib_font32.loadfont("F12Black");
      Lib_font32.font(2);
      Lib_font32.loadfont("VDF12");
      Lib_font32.font(3);
      Lib_font32.loadfont("F12Grey");
      Lib_font32.font(4);
      Lib_font32.loadfont("VDF10Grey");
      menucommand(-1);
      keycode = 0;
      sdvig = 28;

      // centre of the screen, an odd half size is rounded up to even
      int halfWidth = I.getWidth() / 2;
      Real halfWidthReal = new Real(halfWidth);
      Real halfWidthCopy = new Real(halfWidthReal);
      halfWidthCopy.trunc();
      if ((halfWidthCopy.toInteger() & 1) != 0) {
         Point screenCentre = cekrana;
         int width = I.getWidth() / 2;
         Real widthReal = new Real(width);
         Real widthCopy = new Real(widthReal);
         widthCopy.trunc();
         screenCentre.x = widthCopy.toInteger() + 1;
      } else {
         Point screenCentre = cekrana;
         int width = I.getWidth() / 2;
         Real widthReal = new Real(width);
         Real widthCopy = new Real(widthReal);
         widthCopy.trunc();
         screenCentre.x = widthCopy.toInteger();
      }
      int halfHeight = I.getHeight() / 2;
      Real halfHeightReal = new Real(halfHeight);
      Real halfHeightCopy = new Real(halfHeightReal);
      halfHeightCopy.trunc();
      if ((halfHeightCopy.toInteger() & 1) != 0) {
         Point screenCentre = cekrana;
         int height = I.getHeight() / 2;
         Real heightReal = new Real(height);
         Real heightCopy = new Real(heightReal);
         heightCopy.trunc();
         screenCentre.y = heightCopy.toInteger() + 1;
      } else {
         Point screenCentre = cekrana;
         int height = I.getHeight() / 2;
         Real heightReal = new Real(height);
         Real heightCopy = new Real(heightReal);
         heightCopy.trunc();
         screenCentre.y = heightCopy.toInteger();
      }
      // The dial diameter is the shorter side minus 2 * 28, which leaves room for the labels drawn
      // outside the disc. For example, on a 240 x 320 screen maxrh is 184 and radiush is 92. This
      // uses sdvig while it is still 28. Later in the loop sdvig is reused for hand lengths, but
      // maxrh is computed only once.
      if (I.getWidth() < I.getHeight()) {
         maxrh = I.getWidth() - sdvig * 2;
      } else {
         maxrh = I.getHeight() - sdvig * 2;
      }
      radiush = maxrh / 2;

      do {
         Lib_font32.spacing(0);
         // The key code is taken and KC is cleared in one step, so each press is seen once. Any
         // press restarts the idle time in lasttime.
         int pressed = KC;
         KC = 0;
         keycode = pressed;
         if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
         }

         // A frame is drawn only when no key was pressed in this pass, so a key press skips one
         // redraw.
         if (keycode == 0) {
            str = new String("");
            st = new String("");
            sa_analogtime();
            clearscr(0);
            G.setColor(0, 0, 0);
            G.fillArc(cekrana.x - radiush, cekrana.y - radiush, maxrh, maxrh, 0, 360);
            Real startAngle = new Real(0);
            ygol = new Real(startAngle);
            i = 1;

            // There are 16 spokes 22.5 degrees apart, covering 360 degrees, and each spoke reaches
            // 7 px past the black disc. At i = 1, 5, 9 and 13 the angle is 0, 90, 180 or 270.
            // Those spokes are skipped here because the full axis lines drawn later cover them.
            while (16 >= i) {
               if (i == 1 | i == 5 | i == 9 | i == 13) {
                  Real currentAngle = ygol;
                  Real step = new Real("22.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
               } else {
                  int cx = cekrana.x;
                  int cy = cekrana.y;
                  Real currentAngle = ygol;
                  Real angleCopy = new Real(currentAngle);
                  angleCopy.trunc();
                  // The angle is truncated to a whole degree before use, so 22.5 becomes 22 and
                  // 67.5 becomes 67.
                  Point tip = vector(cx, cy, angleCopy.toInteger(), radiush + 7);
                  p = new Point().Copy(tip);
                  G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
                  Real currentAngle1 = ygol;
                  Real step = new Real("22.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle1);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
               }
               i++;
            }

            // zh picks the label set. 1 draws the numbers 1 to 16, 2 draws character codes 65 to
            // 80, 3 draws 192 to 207 and 4 draws 213 to 228. Any other zh draws no labels at all.
            if (zh != 1) {
               Lib_font32.font(2);
            } else {
               Lib_font32.font(1);
            }

            // Label i sits at 67.5 - 22.5 * (i - 1) degrees, which is where the hour hand points
            // when hs equals i. Label 16 lands on 90 degrees, the same place the hand points for
            // hs 0. The labels sit 9 px beyond the dial edge.
            Real startNumbers = new Real("67.500000");
            ygol = new Real(startNumbers);
            i = 1;
            while (16 >= i) {
               int index = i;
               String indexText = new StringBuffer().append("").append(index).toString();
               st = new String(indexText);
               int cx = cekrana.x;
               int cy = cekrana.y;
               Real currentAngle = ygol;
               Real angleCopy = new Real(currentAngle);
               angleCopy.trunc();
               Point tip = vector(cx, cy, angleCopy.toInteger(), radiush + 9);
               p = new Point().Copy(tip);
               // Each position has its own pixel nudges for each label set, fitted to where that
               // spot lies on the circle. Changing a font or a glyph means retuning that
               // position's numbers. In the numeral branches, positions 1 to 9 are measured
               // against the width of "4" and positions 10 to 16 against "44", to match one-digit
               // and two-digit labels.
               if (i == 1) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 213).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 - 11);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 192).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 11);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 65).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 12), p.y - Lib_font32.textheight() / 2 - 11);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                  }
               }
               if (i == 2) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 214).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 - 9);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 193).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 66).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 - 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 6), p.y - Lib_font32.textheight() / 2 - 9);
                  }
               }
               if (i == 3) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 215).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 - 5);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 194).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 13), p.y - Lib_font32.textheight() / 2 - 5);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 67).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 5);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 5), p.y - Lib_font32.textheight() / 2 - 5);
                  }
               }
               if (i == 4) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 216).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 - 2);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 195).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 2);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 68).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 15), p.y - Lib_font32.textheight() / 2 - 2);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + Lib_font32.textwidth(String.valueOf('4')) - 5, p.y - Lib_font32.textheight() / 2 - 2);
                  }
               }
               if (i == 5) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 217).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 12), p.y - Lib_font32.textheight() / 2 + 3);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 196).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 69).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 3);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 6), p.y - Lib_font32.textheight() / 2 + 2);
                  }
               }
               if (i == 6) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 218).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 11) + 2, p.y - Lib_font32.textheight() / 2 + 4);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 197).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 10), p.y - Lib_font32.textheight() / 2 + 4);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 70).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 16), p.y - Lib_font32.textheight() / 2 + 4);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 5), p.y - Lib_font32.textheight() / 2 + 4);
                  }
               }
               if (i == 7) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 219).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 11), p.y - Lib_font32.textheight() / 2 + 7);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 198).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(st) - 29), p.y - Lib_font32.textheight() / 2 + 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 71).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 9), p.y - Lib_font32.textheight() / 2 + 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x + (Lib_font32.textwidth(String.valueOf('4')) - 8), p.y - Lib_font32.textheight() / 2 + 5);
                  }
               }
               if (i == 8) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 220).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 199).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 72).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2, p.y - 3);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(String.valueOf('4')) / 2 + 1, p.y - 3);
                  }
               }
               if (i == 9) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 221).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) + 2, p.y - Lib_font32.textheight() / 2 + 7);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 200).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 4), p.y - Lib_font32.textheight() / 2 + 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 73).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 5), p.y - Lib_font32.textheight() / 2 + 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(String.valueOf('4')), p.y - Lib_font32.textheight() / 2 + 5);
                  }
               }
               if (i == 10) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 222).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) - 1, p.y - Lib_font32.textheight() / 2 + 4);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 201).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) + 2), p.y - Lib_font32.textheight() / 2 + 4);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 74).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 4);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth("44"), p.y - Lib_font32.textheight() / 2 + 4);
                  }
               }
               if (i == 11) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 223).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 1);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 202).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 3);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 75).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 + 1);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 2), p.y - Lib_font32.textheight() / 2 + 2);
                  }
               }
               if (i == 12) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 224).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 - 2);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 203).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 2);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 76).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st), p.y - Lib_font32.textheight() / 2 - 2);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 1), p.y - Lib_font32.textheight() / 2 - 2);
                  }
               }
               if (i == 13) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 225).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 5);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 204).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 5);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 77).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 1), p.y - Lib_font32.textheight() / 2 - 5);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 1), p.y - Lib_font32.textheight() / 2 - 5);
                  }
               }
               if (i == 14) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 226).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 205).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 78).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 2), p.y - Lib_font32.textheight() / 2 - 9);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 2), p.y - Lib_font32.textheight() / 2 - 9);
                  }
               }
               if (i == 15) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 227).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 206).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 79).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth(st) - 7), p.y - Lib_font32.textheight() / 2 - 11);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - (Lib_font32.textwidth("44") - 7), p.y - Lib_font32.textheight() / 2 - 11);
                  }
               }
               if (i == 16) {
                  if (zh != 1) {
                     if (zh != 2) {
                        if (zh != 3) {
                           if (zh != 4) {
                              /* empty */
                           } else {
                              String glyph = new StringBuffer().append("").append((char) 228).toString();
                              st = new String(glyph);
                              Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 2, p.y - Lib_font32.textheight() + 1);
                           }
                        } else {
                           String glyph = new StringBuffer().append("").append((char) 207).toString();
                           st = new String(glyph);
                           Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 3, p.y - Lib_font32.textheight() + 1);
                        }
                     } else {
                        String glyph = new StringBuffer().append("").append((char) 80).toString();
                        st = new String(glyph);
                        Lib_font32.drawstring(st, p.x - Lib_font32.textwidth(st) / 2 + 2, p.y - Lib_font32.textheight() + 1);
                     }
                  } else {
                     Lib_font32.drawstring(st, p.x - Lib_font32.textwidth("44") / 2 + 3, p.y - Lib_font32.textheight() + 1);
                  }
               }
               // The label angle falls by 22.5 each time, ending at 67.5 - 16 * 22.5 = -292.5.
               // That is why ygol is reset before the next loop.
               Real currentAngle1 = ygol;
               Real step = new Real("22.500000");
               Real stepCopy = new Real(step);
               Real diff = new Real(currentAngle1);
               diff.sub(stepCopy);
               ygol = new Real(diff);
               i++;
            }

            G.setColor(255, 255, 255);
            // This leaves a 3 px black ring. The minute ticks below are drawn as full radii from
            // the centre. The second white disc, inset 7 px, then paints over all but their outer
            // ends, so it must come after the tick loop.
            G.fillArc(cekrana.x - radiush + 3, cekrana.y - radiush + 3, maxrh - 6, maxrh - 6, 0, 360);
            G.setColor(0, 0, 0);
            Real zeroAngle = new Real(0);
            ygol = new Real(zeroAngle);
            // This is true only when flsmallscreen is off, so small screens get no minute ticks.
            if (~flsmallscreen != 0) {
               i = 1;
               // There are 144 ticks at 2.5 degree steps, covering 360 degrees. After truncation
               // the angles run 0, 2, 5, 7, 10 and so on, so the gaps alternate between 2 and 3
               // degrees.
               while (144 >= i) {
                  int cx = cekrana.x;
                  int cy = cekrana.y;
                  Real currentAngle = ygol;
                  Real angleCopy = new Real(currentAngle);
                  angleCopy.trunc();
                  Point tip = vector(cx, cy, angleCopy.toInteger(), radiush - 1);
                  p = new Point().Copy(tip);
                  G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
                  Real currentAngle1 = ygol;
                  Real step = new Real("2.500000");
                  Real stepCopy = new Real(step);
                  Real sum = new Real(currentAngle1);
                  sum.add(stepCopy);
                  ygol = new Real(sum);
                  i++;
               }
            }

            G.setColor(255, 255, 255);
            G.fillArc(cekrana.x - radiush + 7, cekrana.y - radiush + 7, maxrh - 14, maxrh - 14, 0, 360);
            G.setColor(0, 0, 0);
            // The axes are first drawn in black, reaching 7 px beyond the dial. Then the inner
            // part is drawn over in grey. The order keeps only the ends black.
            G.drawLine(cekrana.x, cekrana.y - radiush - 7, cekrana.x, cekrana.y + radiush + 7);
            G.drawLine(cekrana.x - radiush - 7, cekrana.y, cekrana.x + radiush + 7, cekrana.y);
            G.setColor(185, 176, 173);
            G.drawLine(cekrana.x, cekrana.y - radiush + 7, cekrana.x, cekrana.y + radiush - 7);
            G.drawLine(cekrana.x - radiush + 7, cekrana.y, cekrana.x + radiush - 7, cekrana.y);

            Lib_font32.spacing(1);
            Lib_font32.font(3);
            if (flsmallscreen != 0) {
               G.setColor(185, 176, 173);
               // This is the system face, bold style and large size, with anchor 20, which is TOP
               // | LEFT. The default system font is restored right after, so later G.drawString
               // calls are not affected.
               G.setFont(Font.getFont(0, 1, 16));
               G.drawString("Д", cekrana.x - (G.getFont().stringWidth("Д") + 4), cekrana.y - (G.getFont().getHeight() + 2), 20);
               G.drawString("В", cekrana.x + 4, cekrana.y - (G.getFont().getHeight() + 2), 20);
               G.drawString("У", cekrana.x - (G.getFont().stringWidth("У") + 4), cekrana.y + 1, 20);
               G.drawString("Н", cekrana.x + 4, cekrana.y + 1, 20);
               G.setFont(Font.getFont(0, 0, 0));
            } else {
               Lib_font32.drawstring("\u0434\u0435\u043d\u044c", cekrana.x - (Lib_font32.textwidth("\u0434\u0435\u043d\u044c") + 4), cekrana.y - (Lib_font32.textheight() + 6));
               Lib_font32.drawstring("\u0432\u0435\u0447\u0435\u0440", cekrana.x + 4, cekrana.y - (Lib_font32.textheight() + 6));
               Lib_font32.drawstring("\u0443\u0442\u0440\u043e", cekrana.x - (Lib_font32.textwidth("\u0443\u0442\u0440\u043e") + 4), cekrana.y);
               Lib_font32.drawstring("\u043d\u043e\u0447\u044c", cekrana.x + 4, cekrana.y);
            }
            Lib_font32.font(0);
            G.setColor(0, 0, 0);
            // The small layout splits the two time strings into the four corners. It reads
            // characters 0 and 1 and characters 3 to 5 of timesastr, and characters 0 and 1 and
            // characters 3 and 4 of timegstr. Character 2 of each string is always skipped, so
            // both strings must keep that layout.
            if (flsmallscreen != 0) {
               int upperFirst = S.gc(timesastr, 0);
               int upperSecond = S.gc(timesastr, 1);
               String upperHead = String.valueOf((char) upperFirst);
               String upperLine = new StringBuffer().append(upperHead).append((char) upperSecond).toString();
               str = new String(upperLine);
               Lib_font32.drawstring(str, 1, -2);
               int upperThird = S.gc(timesastr, 3);
               int upperFourth = S.gc(timesastr, 4);
               String upperHead2 = String.valueOf((char) upperThird);
               String upperLine2 = new StringBuffer().append(upperHead2).append((char) upperFourth).toString();
               char upperFifth = (char) S.gc(timesastr, 5);
               String upperFull = new StringBuffer().append(upperLine2).append(upperFifth).toString();
               str = new String(upperFull);
               Lib_font32.drawstring(str, I.getWidth() - (Lib_font32.textwidth(str) + 1), -2);
               int lowerFirst = S.gc(timegstr, 0);
               int lowerSecond = S.gc(timegstr, 1);
               String lowerHead = String.valueOf((char) lowerFirst);
               String lowerLine = new StringBuffer().append(lowerHead).append((char) lowerSecond).toString();
               str = new String(lowerLine);
               Lib_font32.drawstring(str, 1, I.getHeight() - (Lib_font32.textheight() + 1));
               int lowerThird = S.gc(timegstr, 3);
               int lowerFourth = S.gc(timegstr, 4);
               String lowerHead2 = String.valueOf((char) lowerThird);
               String lowerLine2 = new StringBuffer().append(lowerHead2).append((char) lowerFourth).toString();
               str = new String(lowerLine2);
               Lib_font32.drawstring(str, I.getWidth() - (Lib_font32.textwidth(str) + 1), I.getHeight() - (Lib_font32.textheight() + 1));
            } else {
               // In the large layout both strings are centred on x, placed 22 px above and 22 px
               // below the centre.
               Lib_font32.drawstring(timesastr, cekrana.x - Lib_font32.textwidth(timesastr) / 2, cekrana.y - (Lib_font32.textheight() + 22));
               Lib_font32.drawstring(timegstr, cekrana.x - Lib_font32.textwidth(timegstr) / 2, cekrana.y + 22);
            }
            // The hour angle is hs * 22.5, plus 2.5 for every full 16 of ms, plus 0.28 once ms
            // reaches 144. For example, hs = 3 and ms = 40 gives 67.5 + 2 * 2.5 = 72.5. That
            // truncates to 72, and hs_s is 90 - 72 = 18. Subtracting from 90 makes the hand point
            // at label hs.
            int hoursValue = hs;
            Real hourStep = new Real("22.500000");
            Real hoursReal = new Real(hoursValue);
            Real hourStepCopy = new Real(hourStep);
            Real hoursReal2 = new Real(hoursReal);
            hoursReal2.mul(hourStepCopy);
            int minuteSlots = ms / 16;
            Real minuteStep = new Real("2.500000");
            Real minuteSlotsReal = new Real(minuteSlots);
            Real minuteStepCopy = new Real(minuteStep);
            Real minuteSlotsReal2 = new Real(minuteSlotsReal);
            minuteSlotsReal2.mul(minuteStepCopy);
            Real minuteContribution = new Real(minuteSlotsReal2);
            Real hourSum = new Real(hoursReal2);
            hourSum.add(minuteContribution);
            int minuteSmall = ms / 144;
            Real smallStep = new Real("0.280000");
            Real minuteSmallReal = new Real(minuteSmall);
            Real smallStepCopy = new Real(smallStep);
            Real minuteSmallReal2 = new Real(minuteSmallReal);
            minuteSmallReal2.mul(smallStepCopy);
            Real smallContribution = new Real(minuteSmallReal2);
            Real hourSum2 = new Real(hourSum);
            hourSum2.add(smallContribution);
            Real hourAngle = new Real(hourSum2);
            hourAngle.trunc();
            hs_s = 90 - hourAngle.toInteger();
            // The minute angle is ms * 2.5, so ms 0 to 143 spans one full turn. For example, ms =
            // 40 gives 100 and ms_s = -10.
            int minutesValue = ms;
            Real minuteAngleStep = new Real("2.500000");
            Real minutesReal = new Real(minutesValue);
            Real minuteAngleStepCopy = new Real(minuteAngleStep);
            Real minutesReal2 = new Real(minutesReal);
            minutesReal2.mul(minuteAngleStepCopy);
            Real minuteAngle = new Real(minutesReal2);
            minuteAngle.trunc();
            ms_s = 90 - minuteAngle.toInteger();
            // The second angle is ss * 0.28. For example, ss = 1000 gives 280 and ss_s = -190.
            int secondsValue = ss;
            Real secondStep = new Real("0.280000");
            Real secondsReal = new Real(secondsValue);
            Real secondStepCopy = new Real(secondStep);
            Real secondsReal2 = new Real(secondsReal);
            secondsReal2.mul(secondStepCopy);
            Real secondAngle = new Real(secondsReal2);
            secondAngle.trunc();
            ss_s = 90 - secondAngle.toInteger();

            // sdvig now sets hand length as radiush - sdvig. The hour hand is shortened by 28, or
            // by 24 on small screens. The minute hand is shortened by 16 or 12, and the second
            // hand by 9 or 7.
            if (flsmallscreen != 0) {
               sdvig = 24;
            } else {
               sdvig = 28;
            }
            G.setColor(0, 255, 0);
            Point hourHand = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
            p = new Point().Copy(hourHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // Each hand is thickened by two extra lines offset by 1 px. For hs 0, 7, 8, 15 and 16
            // the hand is near vertical, so the copies are shifted sideways. For every other hs
            // they are shifted up and down. The branches together cover hs 0 to 16.
            if (hs != 16 & hs != 8 & hs != 15 & hs != 7 & hs != 0) {
               if (hs != 12 & hs != 4 & hs != 11 & hs != 3) {
                  if (hs >= 1 & hs < 3 | hs >= 9 & hs < 11) {
                     Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                     p = new Point().Copy(hourHandWide);
                     G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                     G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
                  } else {
                     if (hs >= 5 & hs < 7 | hs >= 13 & hs < 15) {
                        Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                        p = new Point().Copy(hourHandWide);
                        G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                        G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
                     }
                  }
               } else {
                  Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
                  p = new Point().Copy(hourHandWide);
                  G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
                  G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
               }
            } else {
               Point hourHandWide = vector(cekrana.x, cekrana.y, hs_s, radiush - sdvig);
               p = new Point().Copy(hourHandWide);
               G.drawLine(cekrana.x - 1, cekrana.y, p.x - 1, p.y);
               G.drawLine(cekrana.x + 1, cekrana.y, p.x + 1, p.y);
            }

            if (flsmallscreen != 0) {
               sdvig = 12;
            } else {
               sdvig = 16;
            }
            G.setColor(0, 0, 255);
            Point minuteHand = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
            p = new Point().Copy(minuteHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // ms 0 to 9, 63 to 81 and 135 to 144 put the minute hand near vertical, so the copies
            // are shifted sideways. The other three ranges shift them up and down. Together the
            // ranges cover 0 to 144 with no gaps.
            if (ms >= 135 & ms <= 144 | ms >= 0 & ms <= 9 | ms >= 63 & ms <= 81) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x - 1, cekrana.y, p.x - 1, p.y);
               G.drawLine(cekrana.x + 1, cekrana.y, p.x + 1, p.y);
            } else if (ms >= 27 & ms <= 45 | ms >= 99 & ms <= 117) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            } else if (ms >= 10 & ms <= 26 | ms >= 82 & ms <= 98) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            } else if (ms >= 46 & ms <= 62 | ms >= 118 & ms <= 134) {
               Point minuteHandWide = vector(cekrana.x, cekrana.y, ms_s, radiush - sdvig);
               p = new Point().Copy(minuteHandWide);
               G.drawLine(cekrana.x, cekrana.y - 1, p.x, p.y - 1);
               G.drawLine(cekrana.x, cekrana.y + 1, p.x, p.y + 1);
            }

            if (flsmallscreen != 0) {
               sdvig = 7;
            } else {
               sdvig = 9;
            }
            G.setColor(255, 0, 0);
            Point secondHand = vector(cekrana.x, cekrana.y, ss_s, radiush - sdvig);
            p = new Point().Copy(secondHand);
            G.drawLine(cekrana.x, cekrana.y, p.x, p.y);
            // The corner legends are drawn only on the large layout and only when flygnad is on.
            if (~flsmallscreen != 0 && flygnad != 0) {
               Lib_font32.font(4);
               Lib_font32.drawstring("1W", 1, Lib_font32.textheight() - 7);
               Lib_font32.drawstring("(16V)", 1, -2);
               Lib_font32.drawstring("1V", I.getWidth() - (Lib_font32.textwidth("1V") + 1), Lib_font32.textheight() - 7);
               Lib_font32.drawstring("(144U)", I.getWidth() - (Lib_font32.textwidth("(144U)") + 1), -2);
               Lib_font32.drawstring("(1296T)", 1, I.getHeight() - (Lib_font32.textheight() + 1));
               Lib_font32.drawstring("1U", 1, I.getHeight() - (Lib_font32.textheight() + 14));
               Lib_font32.drawstring("(72S)", I.getWidth() - (Lib_font32.textwidth("(72S)") + 1), I.getHeight() - (Lib_font32.textheight() + 1));
               Lib_font32.drawstring("1T", I.getWidth() - (Lib_font32.textwidth("1T") + 1), I.getHeight() - (Lib_font32.textheight() + 14));
            }
            M clock = T;
            clock.repaint();
            clock.serviceRepaints();
            Thread.sleep(millesecond);
         }

         // The pending command is taken and FW.LC is cleared, so each command is acted on once.
         Command command = FW.LC;
         FW.LC = null;
         cmdcl = command;
         if (cmdcl == cmdquit) {
            FW.fw.destroyApp(true);
            Thread.currentThread().join();
            Thread.sleep(1000);
         }

         // Each handler is wrapped in menucommand(0) before and menucommand(-1) after. A new
         // handler should keep the same pair around its work.
         if (cmdcl == cmdtime) {
            menucommand(0);
            ovremeni();
            menucommand(-1);
         }

         if (cmdcl == cmddata) {
            menucommand(0);
            odate();
            menucommand(-1);
         }

         if (cmdcl == cmdsetup) {
            menucommand(0);
            setup();
            menucommand(-1);
         }

         if (cmdcl == cmdhelp) {
            menucommand(0);
            help();
            menucommand(-1);
         }

         if (cmdcl == cmdlicen) {
            menucommand(0);
            licenziay();
            menucommand(-1);
         }

         if (cmdcl == cmdabout) {
            menucommand(0);
            about();
            menucommand(-1);
         }

         // The non-short-circuit | evaluates both sides. mintimerhalt is reached when no key was
         // pressed or no command was pending, and it is given the last key time with minoff.
         if (keycode == 0 | cmdcl == null) {
            mintimerhalt(lasttime, minoff);
         }
         keycode = 0;
      } while (cmdcl != cmdquit);
      FW.fw.destroyApp(true);
   }
}
