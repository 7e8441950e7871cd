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
  public static Command cmdcl;
  public static Command cmdabout;
  public static Command cmdquit;
  public static Command cmddata;
  public static Command cmdhelp;
  public static Command cmdlicen;
  public static Command cmdtime;
  public static Command cmdsetup;
  public static int flsmallscreen;
  public static int hs;
  public static int ms;
  public static int i;
  public static int keycode;
  public static int lasttime;
  public static int minoff;
  public static int ps1;
  public static String[] mstr;
  public static String str;
  public static String st;

  /**
   * A nonzero i adds the menu and zero removes it. Removal compares by reference, so it affects
   * whatever objects these fields hold at that moment.
   */
  public static void menucommand(int i) throws Exception {
    if (i != 0) {
      cmdquit = new Command("Выход", 7, 1);
      FW.CD.addCommand(cmdquit);
      cmdtime = new Command("О Времени", 1, 1);
      FW.CD.addCommand(cmdtime);
      cmddata = new Command("О Дате", 1, 1);
      FW.CD.addCommand(cmddata);
      cmdsetup = new Command("Настройка", 1, 1);
      FW.CD.addCommand(cmdsetup);
      cmdhelp = new Command("Помощь", 1, 1);
      FW.CD.addCommand(cmdhelp);
      cmdlicen = new Command("Лицензия", 1, 1);
      FW.CD.addCommand(cmdlicen);
      cmdabout = new Command("О программе...", 1, 1);
      FW.CD.addCommand(cmdabout);
    } else {
      FW.CD.removeCommand(cmdquit);
      FW.CD.removeCommand(cmdtime);
      FW.CD.removeCommand(cmddata);
      FW.CD.removeCommand(cmdsetup);
      FW.CD.removeCommand(cmdhelp);
      FW.CD.removeCommand(cmdlicen);
      FW.CD.removeCommand(cmdabout);
    }
  }

  // Pads the number i on the left to i1 places; each missing place gets i2 zeros.
  public static String strnull(int i, int i1, int i2) throws Exception {
    // strnull(7, 3, 1) gives "007", and with i2 = 2 it gives "00007". A minus sign counts toward
    // the length.
    String s = "" + i;
    int length = s.length();
    String zeros = "";
    for (int k = 1; i2 >= k; k++) {
      zeros = zeros + '0';
    }
    String prefix = "";
    if (length < i1) {
      for (int k = 1; i1 - length >= k; k++) {
        prefix = prefix + zeros;
      }
    }
    return prefix + i;
  }

  public static void ekran1_ovremeni() throws Exception {
    int scanned = 0;
    int spaces = 0;
    st = "";
    // Hour 0 counts as hour 16. With part 0 it then steps back again, to 15:144.
    if (hs == 0 && ms >= 0 && ms <= 143) {
      hs = 16;
    }
    // Part 0 shows as part 144 of the previous hour, with hour 1 wrapping back to 16. For example,
    // 3:000 becomes 2:144 and 1:000 becomes 16:144. This changes the shared hs and ms, not just
    // what is drawn.
    if (ms == 0) {
      ms = 144;
      hs--;
      if (hs <= 0) {
        hs = 16;
      }
    }
    str = "" + xarhasov.strnazhasa(hs, 0);

    // The first line takes the text up to its second space, the rest goes to a second line.
    for (M.i = 0; str.length() >= M.i; M.i++) {
      scanned++;
      if (S.gc(str, M.i) == 32) {
        spaces++;
        if (spaces == 2) {
          break;
        }
        st = st + (char) S.gc(str, M.i);
      } else {
        st = st + (char) S.gc(str, M.i);
      }
    }

    String secondLine = "";
    // scanned also counted the second space, so the second line starts just after it and that
    // space is dropped, while the first space stays in st. Without a second space, scanned ends
    // past the text length and no second line is made.
    if (scanned < str.length()) {
      for (M.i = scanned; str.length() - 1 >= M.i; M.i++) {
        secondLine = secondLine + (char) S.gc(str, M.i);
      }
    }

    str = "";
    // Each name covers four hours, with hour 16 grouped with hours 1 to 3.
    if (hs == 16 || (hs >= 1 && hs <= 3)) {
      str = "Вечер";
    } else if (hs >= 4 && hs <= 7) {
      str = "Ночь";
    } else if (hs >= 8 && hs <= 11) {
      str = "Утро";
    } else if (hs >= 12 && hs <= 15) {
      str = "День";
    }

    // A small screen puts the time and the period name on one line, with the name right-aligned 4
    // pixels from the edge. Otherwise each is centred on its own line.
    if (flsmallscreen != 0) {
      Lib_font32.font(1);
      int j = 4;
      // The hour takes two digits and the part three, so hs 5 and ms 7 give "05:007".
      String s8 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      Lib_font32.drawstring(s8, 4, j);
      int j3 = I.getWidth() - Lib_font32.textwidth(str) - 4;
      Lib_font32.drawstring(str, j3, j);
      j += Lib_font32.textheight() + 3;
      int j2 = strcentrgr(xarhasov.strnazhasa(hs, -1)) - 2;
      Lib_font32.drawstring(xarhasov.strnazhasa(hs, -1), j2, j);
      j += Lib_font32.textheight() - 2;
      Lib_font32.font(0);
      j2 = strcentrgr(st) - 3;
      Lib_font32.drawstring(st, j2, j);
      if (secondLine.length() > 0) {
        j += Lib_font32.textheight() - 2;
        Lib_font32.drawstring(secondLine, strcentrgr(secondLine) - 3, j);
      }
    } else {
      Lib_font32.font(1);
      int j = 4;
      String s9 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      int j2 = strcentrgr(s9);
      String s10 = strnull(hs, 2, 1) + ':' + strnull(ms, 3, 1);
      Lib_font32.drawstring(s10, j2, j);
      j += Lib_font32.textheight();
      j2 = strcentrgr(str) - 2;
      Lib_font32.drawstring(str, j2, j);
      j += Lib_font32.textheight() + 3;
      j2 = strcentrgr(xarhasov.strnazhasa(hs, -1)) - 2;
      Lib_font32.drawstring(xarhasov.strnazhasa(hs, -1), j2, j);
      j += Lib_font32.textheight() - 2;
      Lib_font32.font(0);
      j2 = strcentrgr(st) - 3;
      Lib_font32.drawstring(st, j2, j);
      if (secondLine.length() > 0) {
        j += Lib_font32.textheight() - 2;
        Lib_font32.drawstring(secondLine, strcentrgr(secondLine) - 3, j);
      }
    }

    G.setFont(Font.getFont(0, 0, 8));
    G.setColor(0, 0, 255);
    // Hints are placed upward from the bottom edge, so the one drawn last is the top one. Anchor
    // 20 is TOP|LEFT.
    int y = I.getHeight() - G.getFont().getHeight() - 2;
    int x = strcentr("См. также САВ-День Рождение...");
    G.drawString("См. также САВ-День Рождение...", x, y, 20);
    y = y - G.getFont().getHeight() - 3;
    x = strcentr("(2) - подробнее о части...");
    G.drawString("(2) - подробнее о части...", x, y, 20);
    y = y - G.getFont().getHeight() - 2;
    x = strcentr("(1) - подробнее о часе...");
    G.drawString("(1) - подробнее о часе...", x, y, 20);
    G.setColor(0, 0, 0);
    // serviceRepaints waits for the pending paint, so the screen is shown before input polling
    // starts.
    T.repaint();
    T.serviceRepaints();
  }

  public static void ovremeni() throws Exception {
    cmdquit = new Command("Назад", 7, 1);
    FW.CD.addCommand(cmdquit);
    clearscr(0);
    ekran1_ovremeni();
    keycode = 0;

    do {
      keycode = KC;
      KC = 0;
      if (keycode != 0) {
        // Any key or command restarts the idle time passed to mintimerhalt. The cast keeps only
        // the low 32 bits of the millisecond clock.
        lasttime = (int) System.currentTimeMillis();
      }

      // 49 and 50 are the codes of keys 1 and 2, matching the hints drawn at the bottom.
      if (keycode == 49) {
        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", 7, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);
        if (hs == 0 && ms >= 0 && ms <= 143) {
          hs = 16;
        }

        mstr[0 - 0] = "" + 2;
        mstr[1 - 0] = "| #SL#13#SB" + strnull(hs, 2, 1) + " - Час | " + "#SP#07Рождённому он: | ";
        mstr[2 - 0] = "#SM#SP#00" + xarhasov.strxarhasov(hs) + " |" + "#SM#SP#00" + "| ";
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;

        do {
          keycode = KC;
          KC = 0;
          if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
          }

          // getGameAction is called only for a nonzero key because it throws
          // IllegalArgumentException for an invalid key code. 1, 6, 2 and 5 are the UP, DOWN, LEFT
          // and RIGHT game actions.
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 1) {
            textwingr(mstr, 1, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 6) {
            textwingr(mstr, 2, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 2) {
            textwingr(mstr, 3, 0);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 5) {
            textwingr(mstr, 4, 0);
          }

          // Reading FW.LC and clearing it consumes the command, so one press is handled only once.
          cmdcl = FW.LC;
          FW.LC = null;
          if (cmdcl != null) {
            lasttime = (int) System.currentTimeMillis();
          }
          // The comparison is by reference, so only the Back command created just above ends this
          // view.
          if (cmdcl == cmdquit) {
            break;
          }
          // No command this round: check the idle timer.
          if (cmdcl == null) {
            mintimerhalt(lasttime, minoff);
          }

          keycode = 0;
        } while (cmdcl != cmdquit);

        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", 7, 1);
        FW.CD.addCommand(cmdquit);
        // 99 makes the outer loop redraw the main screen further down in this same pass.
        keycode = 99;
      }

      if (keycode == 50) {
        FW.CD.removeCommand(cmdquit);
        cmdquit = new Command("Назад", 7, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);

        mstr[0 - 0] = "" + 2;
        mstr[1 - 0] = "| #SL#13#SB" + strnull(ms, 3, 1) + " - Часть | " + "#SP#07Рождённому она: | ";
        mstr[2 - 0] = "#SM#SP#00" + xarhast.strxarhastey(ms) + " |" + "#SM#SP#00" + "| ";
        ps1 = 1;
        textwingr(mstr, 0, -1);
        keycode = 0;

        do {
          keycode = KC;
          KC = 0;
          if (keycode != 0) {
            lasttime = (int) System.currentTimeMillis();
          }

          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 1) {
            textwingr(mstr, 1, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 6) {
            textwingr(mstr, 2, -1);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 2) {
            textwingr(mstr, 3, 0);
          }
          if ((keycode != 0 ? T.getGameAction(keycode) : 0) == 5) {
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
        cmdquit = new Command("Назад", 7, 1);
        FW.CD.addCommand(cmdquit);
        keycode = 99;
      }

      if (keycode == 99) {
        clearscr(0);
        ekran1_ovremeni();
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
    // Restores the default font, since the main screen left the small one set on G.
    G.setFont(Font.getFont(0, 0, 0));
  }

}
