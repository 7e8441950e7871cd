import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas implements Runnable
{
	public static Image I;
	public static M T;
	public static Graphics G;
	public static int KC;
	public static int keycode;
	public static Command cmdcl, cmdquit;
	public static int minoff, lasttime;
	public static String st;
	
	/**
	 * Shows a four-second splash, then a static info screen, and blocks until the cmdquit command
	 * is chosen.
	 */
	public static void about() throws Exception
	{
		int x = 0, y = 0;
		cmdquit = new Command("Назад", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);
		clearscr(-1);
		Lib_font32.font(2);
		// The four letters form a 2x2 block: left letters end at the centre x, top letters end at
		// the centre y.
		Lib_font32.drawstring("С", (I.getWidth()/2)-Lib_font32.textwidth("С"), (I.getHeight()/2)-Lib_font32.textheight());
		Lib_font32.drawstring("Т", (I.getWidth()/2), (I.getHeight()/2)-Lib_font32.textheight());
		Lib_font32.drawstring("У", (I.getWidth()/2)-Lib_font32.textwidth("У"), (I.getHeight()/2));
		Lib_font32.drawstring("Ф", (I.getWidth()/2), (I.getHeight()/2));
		Lib_font32.drawstring(String.valueOf((char)(int)('w')),(I.getWidth()/2)-Lib_font32.textwidth("С")/4, 4);
		Lib_font32.drawstring(String.valueOf((char)(int)('t')),4, -4);
		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth()-(Lib_font32.textwidth("\u0421\u0410\u0412")+4), -4);
		Lib_font32.drawstring("Даръ", 4, I.getHeight()-(Lib_font32.textheight()+4));
		Lib_font32.drawstring("Коляды", 4, I.getHeight()-(Lib_font32.textheight()*2));
		Lib_font32.font(0);
		Lib_font32.drawstring("версия 1.10", I.getWidth()-(Lib_font32.textwidth("версия 1.10")+4), I.getHeight()-(Lib_font32.textheight()+4));
		T.repaint();
		// serviceRepaints waits until the pending paint finishes, so the splash is on screen
		// before the sleep starts.
		T.serviceRepaints();
		Thread.sleep(4000);
		clearscr(0x0);
		int row = -2;
		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth()/2 - Lib_font32.textwidth("\u0421\u0410\u0412")/2, (row));
		row +=  Lib_font32.textheight()-6;
		Lib_font32.drawstring("\"Коляды Даръ\"", I.getWidth()/2 - Lib_font32.textwidth("\"Коляды Даръ\"")/2, (row));
		Lib_font32.font(0);
		row +=  Lib_font32.textheight()+2;
		Lib_font32.drawstring("Версия 1.10 (УБ)", I.getWidth()/2 - Lib_font32.textwidth("Версия 1.10 (УБ)")/2, (row));
		row +=  Lib_font32.textheight()+2;
		Lib_font32.drawstring("Автор:", I.getWidth()/2 - Lib_font32.textwidth("Автор:")/2, (row));
		row += Lib_font32.textheight()-2;
		M.st = new String(String.valueOf((char)(int)(207)));
		M.st += (char)(229);
		M.st += (char)(242);
		M.st += (char)(240);
		M.st += (char)(238);
		M.st += (char)(226);
		M.st += (char)(32);
		M.st += (char)(200);
		M.st += (char)(226);
		M.st += (char)(224);
		M.st += (char)(237);
		Lib_font32.drawstring(M.st, I.getWidth()/2 - Lib_font32.textwidth(M.st)/2, (row));
		row += Lib_font32.textheight()-2;
		M.st = new String(String.valueOf((char)(int)(209)));
		M.st += (char)(229);
		M.st += (char)(240);
		M.st += (char)(227);
		M.st += (char)(229);
		M.st += (char)(229);
		M.st += (char)(226);
		M.st += (char)(232);
		M.st += (char)(247);
		Lib_font32.drawstring(M.st, I.getWidth()/2 - Lib_font32.textwidth(M.st)/2, (row));
		// Address lines use the native font and are stacked upward from the bottom edge.
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		y = I.getHeight();
		y -= G.getFont().getHeight() + 4;
		M.st = new String("petrov.ivan@mail.example");
		G.setColor(0,0,255);
		G.drawString(M.st, I.getWidth()/2-G.getFont().stringWidth(M.st)/2, y, Graphics.TOP|Graphics.LEFT);
		y -= G.getFont().getHeight();
		M.st = new String("petrov.ivan@post.example");
		G.drawString(M.st, I.getWidth()/2-G.getFont().stringWidth(M.st)/2, y, Graphics.TOP|Graphics.LEFT);
		G.setColor(0,0,0);
		Lib_font32.font(0);
		y -= Lib_font32.textheight()+2;
		M.st = new String(String.valueOf((char)(int)('©')));
		M.st += (char)(32);
		M.st += (char)(118);
		M.st += ", 7518-7519";
		Lib_font32.drawstring(M.st, I.getWidth()/2-Lib_font32.textwidth(M.st)/2, y);
		G.setColor(0,0,0);
		T.repaint();
		T.serviceRepaints();
		// KC and FW.LC are cleared as soon as they are read, so each event is handled once. Any
		// key or command refreshes lasttime, only cmdquit exits, and other commands are dropped.
		for(;;)
		{
			keycode = KC;
			KC = 0x00;
			// The int cast keeps only the low 32 bits of the millisecond clock.
			if (keycode != 0x00) lasttime = (int)System.currentTimeMillis();
			cmdcl = FW.LC;
			FW.LC = null;
			if (cmdcl != null) lasttime = (int)System.currentTimeMillis();
			if (cmdcl == cmdquit) break;
			if (cmdcl == null) mintimerhalt(lasttime, minoff);
		}
		FW.CD.removeCommand(cmdquit);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
	}
	
	public static void progressgraf() throws Exception
	{
		int x = 0, y = 0;
		Image.createImage(1, 1);
		clearscr(0x00);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		M.st = new String("Загрузка программы...");
		Image oImage = Image.createImage("/Zastavka.png");
		// Example: with a height of 320, an image height of 100 and a font height of 15, the image
		// is drawn at y=95 and the text at y=210.
		x = I.getHeight()/2;
		x -= oImage.getHeight()/2;
		y = x - G.getFont().getHeight();
		G.drawImage(oImage, I.getWidth()/2 - oImage.getWidth()/2, y, Graphics.TOP|Graphics.LEFT);
		y += oImage.getHeight()+G.getFont().getHeight();
		G.drawString(M.st, I.getWidth()/2-G.getFont().stringWidth(M.st)/2, y, Graphics.TOP|Graphics.LEFT);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
		T.repaint();
		T.serviceRepaints();
	}
}
