import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class M
  extends Canvas
  implements Runnable {

  public static Image I = null;

  public static M T = null;

  public static Graphics G = null;

  public static int KC = 0;

  public static int hgr = 0;

  public static int flygnad = 0;

  public static int flsave = 0;

  public static Command cmdcl;

  public static Command cmdquit;

  public static int flsmallscreen = 0;

  public static int i = 0;

  public static int keycode = 0;

  public static int lasttime = 0;

  public static int millesecond = 0;

  public static int minoff = 0;

  public static int ps1 = 0;

  public static String[] mstr;

  public static RecordStore rs_xd;

  public static int smallscr = 0;

  public static String st;

  public static int ygnad = 0;

  public static int zh = 0;

  public static void setup()
    throws Exception {
    int c1 = 0, c2 = 0, c3 = 0, c4 = 0, c5 = 0, c6 = 0;

    String s1 = new String();
    String s2 = new String();
    String s3 = new String();
    String s5 = new String();

    Command KF = new Command("", Command.SCREEN, 1);
    Command saveCommand;

    // Each digit string lists the choice items in display order, the current setting first
    String str = new String("");
    // Only zh values 1..4 produce items; any other value leaves str and the choice empty.
    if (zh == 1) {
      str = str.concat("1234");
    }
    else if (zh == 2) {
      str = str.concat("2134");
    }
    else if (zh == 3) {
      str = str.concat("3124");
    }
    else if (zh == 4) {
      str = str.concat("4123");
    }

    // The set flag puts "Да" first, so the choice opens on the current setting; the save path
    // reads the flag back through s1.
    if (flygnad != 0) {
      s1 = s1.concat("12");
    }
    else {
      s1 = s1.concat("21");
    }

    if (flsmallscreen != 0) {
      s2 = s2.concat("12");
    }
    else {
      s2 = s2.concat("21");
    }

    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD = FW.F;

    cmdquit = new Command("Назад", Command.EXIT, 1);
    FW.CD.addCommand(cmdquit);

    FW.CD.addCommand(saveCommand = new Command("Сохранить", Command.OK, 1));

    s5 = "" + hgr;
    st = new String(s5);
    c1 = FS.createTextField("Введите GMT (Час):", st, 3, 2);
    s3 = "Выводить угловую информацию:";
    c2 = FS.createChoice(s3, 1);
    for (i = 0; s1.length() - 1 >= i; i++) {
      if (S.charAt(s1, i) == '1') {
        s3 = "Да";
        FS.appendChoice(c2, s3);
      }
      else if (S.charAt(s1, i) == '2') {
        s3 = "Нет";
        FS.appendChoice(c2, s3);
      }
    }
    s3 = "Выберите способ отображения:";
    c3 = FS.createChoice(s3, 1);
    for (i = 0; str.length() - 1 >= i; i++) {
      if (S.charAt(str, i) == '1') {
        s3 = "Числа";
        FS.appendChoice(c3, s3);
      }
      else if (S.charAt(str, i) == '2') {
        s3 = "Черты Резы";
        FS.appendChoice(c3, s3);
      }
      else if (S.charAt(str, i) == '3') {
        s3 = "К-Руна";
        FS.appendChoice(c3, s3);
      }
      else if (S.charAt(str, i) == '4') {
        s3 = "Буквица";
        FS.appendChoice(c3, s3);
      }
    }
    s5 = "" + millesecond;
    st = new String(s5);
    c4 = FS.createTextField("Задержка обновления времени:", st,
                            4, 2);
    s3 = "Маленький экран:";
    c5 = FS.createChoice(s3, 1);

    for (i = 0; 0 + s2.length() - 1 >= i; i++) {
      if (S.charAt(s2, i) == '1') {
        s3 = "Да";
        FS.appendChoice(c5, s3);
      }
      else if (S.charAt(s2, i) == '2') {
        s3 = "Нет";
        FS.appendChoice(c5, s3);
      }
    }
    s5 = "" + minoff;
    st = new String(s5);
    c6 = FS.createTextField("Автозавершение программы через (Минута):",
                            st, 3, 2);

    // KC and FW.LC are cleared as soon as they are read, so each key or command is handled on one
    // pass only.
    do {
      keycode = KC;
      KC = 0;
      if (keycode != 0) {
        lasttime = (int) System.currentTimeMillis();
      }

      KF = FW.LC;
      cmdcl = KF;
      FW.LC = null;
      // On save each numeric field is range-checked; an out-of-range value is replaced and written
      // back to the field, then re-read, so the stored value always matches what the field shows.
      if (cmdcl == saveCommand) {
        hgr = S.parseInt(FS.getFieldText(c1));
        // Hours outside -16..16 fall back to 0.
        if (hgr < -16 | hgr > 16) {
          hgr = 0;
          s5 = "" + hgr;
          st = new String(s5);
          FS.setFieldText(c1, st);
        }
        hgr = S.parseInt(FS.getFieldText(c1));
        i = FS.getChoiceIndex(c2);
        if (S.charAt(s1, i) == '1') {
          // The flag is kept as -1/0 in memory but persisted as 1/0 through ygnad.
          flygnad = -1;
        }
        else {
          flygnad = 0;
        }

        i = FS.getChoiceIndex(c3);
        // The chosen position is mapped back through the digit string, e.g. str "2134" with index
        // 1 gives zh = 1.
        zh = S.parseInt(String.valueOf( (char) S.charAt(str, i)));
        millesecond = S.parseInt(FS.getFieldText(c4));
        // Delays outside 99..1600 become 0.
        if (millesecond < 99 | millesecond > 1600) {
          millesecond = 0;
          s5 = "" + millesecond;
          st = new String(s5);
          FS.setFieldText(c4, st);
        }
        millesecond = S.parseInt(FS.getFieldText(c4));
        i = FS.getChoiceIndex(c5);
        if (S.charAt(s2, i) == '1') {
          flsmallscreen = -1;
        }
        else {
          flsmallscreen = 0;
        }

        minoff = S.parseInt(FS.getFieldText(c6));
        // Minutes outside 4..160 become 16.
        if (minoff < 4 | minoff > 160) {
          minoff = 16;
          s5 = "" + minoff;
          st = new String(s5);
          FS.setFieldText(c6, st);
        }
        minoff = S.parseInt(FS.getFieldText(c6));

        // A new empty Form replaces FW.F so the next opening starts without these fields; the
        // display then returns to the canvas T.
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;

        clearscr(0);

        rs_xd = RS.openStore("SAVChasy");

        // flsave is cleared only by a failed addRecord; the overwrite path leaves it at -1.
        flsave = -1;
        if (flygnad != 0) {
          ygnad = 1;
        }
        else {
          ygnad = 0;
        }

        if (flsmallscreen != 0) {
          smallscr = 1;
        }
        else {
          smallscr = 0;
        }

        // A fresh store gets the records appended, otherwise records 1..6 are overwritten
        if (RS.getRecordCount(rs_xd) <= 1) {
          if (RS.addRecord(rs_xd, "" + hgr) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + ygnad) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + zh) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + millesecond) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + smallscr) == -1) {
            flsave = 0;
          }
          if (RS.addRecord(rs_xd, "" + minoff) == -1) {
            flsave = 0;
          }
        }
        else {
          // Record IDs 1..6 fix the field order: hgr, ygnad, zh, millesecond, smallscr, minoff.
          RS.setRecord(rs_xd, "" + hgr, 1);
          RS.setRecord(rs_xd, "" + ygnad, 2);
          RS.setRecord(rs_xd, "" + zh, 3);
          RS.setRecord(rs_xd, "" + millesecond, 4);
          RS.setRecord(rs_xd, "" + smallscr, 5);
          RS.setRecord(rs_xd, "" + minoff, 6);
        }
        RS.closeStore(rs_xd);
        G.setColor(0, 0, 0);
        G.setFont(Font.getFont(0, 1, 8));
        if (flsave != 0) {
          st = new String("Данные сохранились...");
        }
        else {
          st = new String("Данные НЕ сохранились...");
        }
        // Anchor 20 is TOP|LEFT; the text is centred horizontally and placed one font height above
        // the vertical middle.
        G.drawString(st,
                     I.getWidth() / 2 -
                     G.getFont().stringWidth(st) / 2,
                     I.getHeight() / 2 -
                     G.getFont().getHeight(), 20);
        T.repaint();
        T.serviceRepaints();
        // Holds the save message on screen for one second before leaving.
        Thread.sleep(1000);
        break;
      }
      else if (cmdcl == cmdquit) {
        FW.F = new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD = T;
        break;
      }

      if (cmdcl != null) {
        lasttime = (int) System.currentTimeMillis();
      }
      // Only passes with no command hand lasttime and minoff to mintimerhalt.
      if (cmdcl == null) {
        mintimerhalt(lasttime, minoff);
      }
    }
    while (cmdcl != cmdquit);

    FW.CD.removeCommand(saveCommand);
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0, 0, 0));
  }

  public static void help()
      throws Exception {

    cmdquit = new Command("Назад", Command.EXIT, 1);
    FW.CD.addCommand(cmdquit);

    clearscr(0);

    // mstr[0] is "2", mstr[1] the help text ending in "|| ", and mstr[2] empty, before textwingr
    // draws mode 0.
    mstr[0 - 0] = "" + 2;
    String s2 = helper.texthelp();
    s2 = "" + s2;
    mstr[1 - 0] = s2 + "|| ";
    mstr[2 - 0] = "";
    ps1 = 1;
    textwingr(mstr, 0, -1);
    keycode = 0;

    // The outer loop runs once, since its body always returns.
    while (true) {
      do {
        keycode = KC;
        KC = 0;
        if (keycode != 0) {
          lasttime = (int) System.currentTimeMillis();
        }
        // getGameAction is called only for a non-zero key; 0 matches none of UP, DOWN, LEFT or
        // RIGHT.
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP) {
          // Modes 1..4 follow the keys up, down, left and right.
          textwingr(mstr, 1, -1);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN) {
          textwingr(mstr, 2, -1);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT) {
          textwingr(mstr, 3, 0);
        }
        if ( (keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT) {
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
      }
      while (cmdcl != cmdquit);

      FW.CD.removeCommand(cmdquit);
      return;
    }
  }

}
