import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Main canvas: shared state, the menu commands, a zero-padding helper and the date/time entry screen.
public class M extends Canvas implements Runnable {

	public static Image I;
	public static M T;
	public static Graphics G;

	public static int KC;
	public static int keycode;

	public static Command cmdcl;
	public static Command cmdabout;
	public static Command cmdquit;
	public static Command cmdhelp;
	public static Command cmdlicen;
	public static Command cmdvdati;
	public static Command cmdsetup;
	public static Command cmdvsadati;

	public static int has;
	public static int dg;
	public static int flvich;
	public static int gg;
	public static int hg;
	public static int j;
	public static int i;
	public static int lasttime;
	public static int minoff;
	public static int min;
	public static int mg;
	public static int sec;

	public static String st;
	public static String str;

	public static int tgg;
	public static int tdg;
	public static int tmg;

	// menus
	public static void menucommand(int on) throws Exception {

		if (on != 0) {

			cmdquit = new Command("Выход", Command.EXIT, 1);
			FW.CD.addCommand(cmdquit);

			cmdvdati = new Command("Перевод Гр. д/в", Command.SCREEN, 1);
			FW.CD.addCommand(cmdvdati);

			cmdvsadati = new Command("Ввод СА д/в", Command.SCREEN, 1);
			FW.CD.addCommand(cmdvsadati);

			cmdsetup = new Command("Настройка", Command.SCREEN, 1);
			FW.CD.addCommand(cmdsetup);

			cmdhelp = new Command("Помощь", Command.SCREEN, 1);
			FW.CD.addCommand(cmdhelp);

			cmdlicen = new Command("Лицензия", Command.SCREEN, 1);
			FW.CD.addCommand(cmdlicen);

			cmdabout = new Command("О программе...", Command.SCREEN, 1);
			FW.CD.addCommand(cmdabout);

		}

		else {
			FW.CD.removeCommand(cmdquit);
			FW.CD.removeCommand(cmdvdati);
			FW.CD.removeCommand(cmdvsadati);
			FW.CD.removeCommand(cmdsetup);
			FW.CD.removeCommand(cmdhelp);
			FW.CD.removeCommand(cmdlicen);
			FW.CD.removeCommand(cmdabout);
		}

	} // end command


	// Pads x on the left: when x has fewer than "digits" characters, a block of "mode" zeros
	// is prepended once for every missing character.
	public static String strnull(int x, int digits, int mode) throws Exception {

		String digitPad;
		String str = new String();
		int i;

		str = str + x;
		String c = new String(str);
		int len = c.length();
		digitPad = new String("");

		String digitZero = new String("");
		for (i = 1; mode >= i; i++) {
			digitZero = digitZero + (char) 48;
		}

		if ((len < digits) == true) {

			for (i = 1; (digits - len) >= i; i++) {
				digitPad = digitPad + digitZero;
			}

		}
		digitPad = digitPad + x;
		String out = new String(digitPad);
		return out;
	}



	// date dialog
	public static void vdati() throws Exception {

		Font fnt;

		Command menu0;

		int textfieldYears;
		int textfieldMonths;
		int textfieldDays;
		int textfieldHours;
		int textfieldMinutes;

		new Command(new String(), Command.SCREEN, 1);

		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;

		cmdquit = new Command("Назад", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);

		menu0 = new Command("Перевод", Command.OK, 1);
		FW.CD.addCommand(menu0);

		st = new String("" + dg);
		textfieldDays = FS.Lj("Введите День:", st, 2, 2);

		str = new String("" + mg);
		textfieldMonths = FS.Lj("Введите Месяц:", str, 2, 2);

		st = new String("" + gg);
		textfieldYears = FS.Lj("Введите Год:", st, 4, 2);

		st = new String("" + has);
		textfieldHours = FS.Lj("Введите Час:", st, 2, 2);

		str = new String("" + min);
		// Only the first two characters are shown, e.g. 123 appears as "12".
		if (str.length() > 2) {
			// keep only the first two digits
			str = new String("" + (char) S.gc(str, 0) + (char) S.gc(str, 1));
		}
		textfieldMinutes = FS.Lj("Введите Минуту:", str, 2, 2);

		// Polls the key and command slots and clears each one, so every key press or command is
		// handled once.
		for (;;) {

			keycode = KC;
			KC = 0;

			if (keycode != 0) {
				lasttime = (int) System.currentTimeMillis();
			}

			// check for command
			Command c = FW.LC;
			FW.LC = null;
			cmdcl = c;

			if (cmdcl == menu0) {

				i = S.parseInt(FS.ja(textfieldYears));
				// A year outside 1868..4491 keeps the previous gg and writes it back into the
				// field; the month, day, hour and minute checks below follow the same rule.
				if ((i < 1868) | (i > 4491)) {
					// год вне допустимого диапазона: возвращаем прежний
					i = gg;
					st = new String("" + i);
					FS.ja(textfieldYears, st);
				}
				else {
					gg = i;
				}

				int count = S.parseInt(FS.ja(textfieldMonths));
				if ((count < 1) | (count > 12)) {
					// если месяц меньше 1 или больше 12 то возвращаем прежний
					str = new String("" + mg);
					FS.ja(textfieldMonths, str);
				}
				else {
					mg = count;
				}

				// & binds tighter than |, so this reads (1868 and before September) or (4491 and
				// after September), pinning the month to 9 at either year limit.
				if ((gg == 1868) & (mg < 9) | (gg == 4491) & (mg > 9)) {
					// если дата выходит за границы диапазона то меняем месяц
					mg = 9;
				}

				i = S.parseInt(FS.ja(textfieldDays));
				if ((i < 1) | (i > 31)) {
					// если День меньше 1 или больше 31 то возвращаем прежний
					i = dg;
					st = new String("" + i);
					FS.ja(textfieldDays, st);
				}
				else {
					dg = i;
				}

				if ((mg == 2) & (dg > 29)) {
					dg = 29;
				}

				if (((mg == 4) | (mg == 5) | (mg == 9) | (mg == 11)) & (dg > 31)) {
					dg = 31;
				}

				i = S.parseInt(FS.ja(textfieldHours));
				if ((i < 0) | (i > 23)) {
					// если Час меньше 0 или больше 23
					i = has;
					st = new String("" + i);
					FS.ja(textfieldHours, st);
				}
				else {
					has = i;
				}
				// Hour 0 is kept as 24, so after a valid entry has holds 1..24 while the field
				// still shows 0.
				if (has == 0) {
					has = 24;
				}

				j = S.parseInt(FS.ja(textfieldMinutes));
				if ((j < 0) | (j > 59)) {
					// если Минута меньше 0 или больше 59
					j = min;
					str = new String("" + j);
					FS.ja(textfieldMinutes, str);
				}
				else {
					min = j;
				}

				// A new empty Form replaces FW.F, which held the entry fields, before the canvas
				// is made current.
				FW.F = new Form(new String());
				FW.F.setCommandListener(FW.fw);
				Display.getDisplay(FW.fw).setCurrent(FW.F);
				FW.CD = FW.F;

				Display.getDisplay(FW.fw).setCurrent(T);
				FW.CD = T;

				clearscr(0);
				G.setColor(0, 0, 0);
				fnt = Font.getFont(0, 1, 8);
				G.setFont(fnt);

				st = new String("Перевод в СА дату...");
				G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
						I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
				T.repaint();
				T.serviceRepaints();

				hg = has;
				sec = 0;

				// The entered date is copied into tgg/tmg/tdg before slavyankdar(0) runs.
				tgg = gg;
				tmg = mg;
				tdg = dg;

				slavyankdar(0);

				sa_time(has, min, sec);
				hg = has;
				// Keeps the message on screen for one second before leaving.
				Thread.sleep(1000);

				flvich = -1;
				break;
			}

			if (cmdcl != null) {
				lasttime = (int) System.currentTimeMillis();
			}

			if (cmdcl == cmdquit) {
				FW.F = new Form(new String());
				FW.F.setCommandListener(FW.fw);
				Display.getDisplay(FW.fw).setCurrent(FW.F);
				FW.CD = FW.F;
				Display.getDisplay(FW.fw).setCurrent(T);
				FW.CD = T;
				break;
			}

			// Idle pass with no command: lasttime is refreshed only on a key or a command, and
			// mintimerhalt receives it with minoff.
			if (cmdcl == null) {
				mintimerhalt(lasttime, minoff);
			}
		}

		FW.CD.removeCommand(menu0);
		FW.CD.removeCommand(cmdquit);
		// Restores the default font after the bold message.
		fnt = Font.getFont(0, 0, 0);
		G.setFont(fnt);
	}

}
