import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class M extends Canvas  implements Runnable
{
	public static Image I;
	
	public static String st;

	// диалоги
	public static Command cmdquit;
	public static Command cmdcl;
	public static int KC;
	public static int keycode;
	public static int lasttime;
	public static int minoff;
	
	public static Graphics G;
	public static M T;
	
	public static void about() throws Exception
	{	
		int X = 0, Y = 0;

		// Added here and removed after the wait loop, so it is on FW.CD only while this screen is
		// shown.
		cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);

		clearscr(-1);

		Lib_font32.font(2);
		// The four glyphs form a 2x2 block around the centre: the left ones end at the centre
		// line, the right ones start at it, and the top row sits one text height above it.
		Lib_font32.drawstring("\u0421", I.getWidth()/2 - Lib_font32.textwidth("\u0421"), I.getHeight()/2 - Lib_font32.textheight());
		Lib_font32.drawstring("\u0422", I.getWidth()/2, I.getHeight()/2 - Lib_font32.textheight());
		Lib_font32.drawstring("\u0423", I.getWidth()/2 - Lib_font32.textwidth("\u0423"), I.getHeight()/2);
		Lib_font32.drawstring("\u0424", I.getWidth()/2, I.getHeight()/2);

		Lib_font32.drawstring(String.valueOf((char)119), I.getWidth()/2 - Lib_font32.textwidth("\u0421") /4, 4);
		Lib_font32.drawstring(String.valueOf((char)116), 4, -4);

		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth() - (Lib_font32.textwidth("\u0421\u0410\u0412")+4), -4);
		Lib_font32.drawstring("\u0427\u0430\u0441\u044b", 4,  I.getHeight() - (Lib_font32.textheight()+4));
		
		Lib_font32.font(0);		
		Lib_font32.drawstring("\u0432\u0435\u0440\u0441\u0438\u044f 1.10", I.getWidth() - (Lib_font32.textwidth("\u0432\u0435\u0440\u0441\u0438\u044f 1.10")+4),  I.getHeight() - (Lib_font32.textheight()+4));

		// serviceRepaints blocks until the paint is done, so the first page is on screen for the
		// whole 4000 ms sleep.
		T.repaint();
		T.serviceRepaints();
		Thread.sleep(4000);
		
		clearscr(0);
		Y = -2;
		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth()/2-Lib_font32.textwidth("\u0421\u0410\u0412")/2, Y); 
		Y = Y + Lib_font32.textheight() - 6;
		Lib_font32.drawstring("\"\u0427\u0430\u0441\u044b\"", I.getWidth()/2-Lib_font32.textwidth("\"\u0427\u0430\u0441\u044b\"")/2, Y); 
		Lib_font32.font(0);
		Y = Y + Lib_font32.textheight() + 2;
		Lib_font32.drawstring("\u0412\u0435\u0440\u0441\u0438\u044f 1.10 (\u0423\u0411)", I.getWidth()/2-Lib_font32.textwidth("\u0412\u0435\u0440\u0441\u0438\u044f 1.10 (\u0423\u0411)")/2, Y); 
		Y = Y + Lib_font32.textheight() + 2;		
		Lib_font32.drawstring("\u0410\u0432\u0442\u043e\u0440:", I.getWidth()/2-Lib_font32.textwidth("\u0410\u0432\u0442\u043e\u0440:")/2, Y);
		Y = Y + Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237)+ String.valueOf((char)238)+ String.valueOf((char)226)
						+ String.valueOf((char)32)+ String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237));
		Lib_font32.drawstring(st, I.getWidth()/2 - Lib_font32.textwidth(st)/2, Y);
		Y = Y + Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)200)+ String.valueOf((char)226)+ String.valueOf((char)224)+ String.valueOf((char)237)+ String.valueOf((char)238)+ String.valueOf((char)226)+ String.valueOf((char)232)+ String.valueOf((char)247));
		Lib_font32.drawstring(st, I.getWidth()/2 - Lib_font32.textwidth(st)/2, Y);
		
		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_SMALL));
		
		// These lines are stacked upward from the bottom edge. The lowest starts one small-font
		// height plus 4 pixels above the bottom, and each line after it moves up.
		Y = I.getHeight() - G.getFont().getHeight()-4;
		
		st = new String("clockuser@post.example");
		G.setColor(0,0,255);
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, Y, Graphics.TOP | Graphics.LEFT );
		Y = Y - G.getFont().getHeight();
		st = new String("clockuser@mail.example");
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, Y, Graphics.TOP | Graphics.LEFT );
		G.setColor(0,0,0);
		
		Lib_font32.font(0);		
		Y = Y - Lib_font32.textheight() - 2;
		st = new String(String.valueOf((char)169)+ String.valueOf((char)32)+ String.valueOf((char)118) + ", 7518-7519");
		Lib_font32.drawstring(st, I.getWidth()/2-Lib_font32.textwidth(st)/2, Y);
		
		G.setColor(0,0,0);
		T.repaint();
		T.serviceRepaints();

		// wait until the quit command is chosen
		do
		{
			// KC and FW.LC are reset after reading, so each key press or command is handled once.
			keycode = KC;
			KC = 0;
			// The cast keeps only the low 32 bits of the millisecond clock, so lasttime wraps
			// around.
			if(keycode!=0) lasttime = (int)System.currentTimeMillis();
			cmdcl = FW.LC;
			FW.LC = null;
			if(cmdcl!=null) lasttime = (int)System.currentTimeMillis();
			// Only cmdquit ends the wait. Any other command is passed to mintimerhalt along with
			// the time of the latest input.
			if(cmdcl == cmdquit) break;
			if(cmdcl != null) mintimerhalt(lasttime, minoff);
		}
		while (cmdcl != cmdquit);

		FW.CD.removeCommand(cmdquit);
		
		// Leaves G on the medium system font, as progressgraf does.
		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));

	}
	
	public static void progressgraf() throws Exception
	{
		Image img = Image.createImage(1, 1);
		int x=0,y=0;
		clearscr(0);

		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_BOLD,Font.SIZE_SMALL));
		st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043f\u0440\u043e\u0433\u0440\u0430\u043c\u043c\u044b...");
		
		// Throws if the resource is missing, and the splash is then not drawn.
		img = Image.createImage("/Zastavka.png");

		y = I.getHeight()/2 - img.getHeight()/2;

		// The picture is raised by one font height, and the caption goes one font height below its
		// bottom edge. For example, with height 320, picture height 100 and font height 20: the
		// picture spans 90 to 190 and the caption is at 210.
		y = y - G.getFont().getHeight();

		G.drawImage(img, I.getWidth()/2 - img.getWidth()/2,  y, Graphics.TOP | Graphics.LEFT );
		
		y = y + img.getHeight();
		y = y + G.getFont().getHeight();
		G.drawString(st, I.getWidth()/2 - G.getFont().stringWidth(st)/2, y, Graphics.TOP | Graphics.LEFT );

		G.setFont(Font.getFont(Font.FACE_SYSTEM,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));

		T.repaint();
		T.serviceRepaints();
		Thread.sleep(1000);
	}

}
