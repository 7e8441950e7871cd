import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable{
  
  public static int lasttime;//Время последней команды
  public static int minoff;//Время в минутах для автовыхода из программы, если не было команд
  public static Graphics G;//Интерфейс для рисования на Canvas
  public static RecordStore rs_xd;//Хранилище настроек
  public static Command cmdcl;//Команда с клавиши
  public static Command cmdquit;//Клавиша Назад
  public static int keycode;//код клавиши
  public static int KC;//код нажатой клавиши
  
  public static int flsave;//Сохранено: 0-Нет, -1-Да
  public static int i;//Индекс
  
  public static int hgr;// GMT смещение
  public static int smallscr;// Малый экран : 0-Нет, 1-Да
  public static int flsmallscreen;// Малый экран : 0-Нет, -1-Да
  
  public static int ols;// Текущее Лето
  public static int oms;// Текущий месяц
  
  public static M T;//Текущий Canvas
  
  public static String st;//Текст для вывода
  public static String str;//Текст поля месяца
  
  public static Image I;//Изображение экрана
  
  public static int ps1;//Номер страницы текстового виджета
  public static String[] mstr;//Массив строк в текстовом виджете
  
  public static void vdati() throws Exception{
    //Переход на заданные Лето и Месяц
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD=FW.F;
    cmdquit=new Command("Назад",Command.EXIT,1);
    FW.CD.addCommand(cmdquit);
    Command cmdgo=new Command("Перейти",Command.OK,1);
    FW.CD.addCommand(cmdgo);
    st=new String(""+ols);
    int yearField=FS.Lj("Введите Лето:",st,4,TextField.NUMERIC);
    str=new String(""+oms);
    int monthField=FS.Lj("Введите Месяц:",str,1,TextField.NUMERIC);
    boolean goNow=false;
    do{
      // KC is cleared on every pass, so each key press is handled once. Any key restarts the idle
      // time.
      keycode=KC;
      KC=0;
      if(keycode!=0){
        // The int cast keeps only the low 32 bits of the clock. Every stamp of lasttime uses the
        // same cast.
        lasttime=((int) System.currentTimeMillis() );
      }
      // FW.LC is cleared after reading, so one command is never handled twice.
      cmdcl=FW.LC;
      FW.LC=null;
      if(cmdcl==cmdgo){
        i=S.parseInt(FS.ja(yearField));
        // A year is accepted only in 7377..9999. Otherwise ols is kept and the field is reset to
        // it, but the jump still goes ahead with the old year.
        if(i < 7377 | i > 9999){
          i=ols;
          st=new String(""+i);
          FS.ja(yearField,st); 
        }else{
          ols=i;
        }
        int monthValue=S.parseInt(FS.ja(monthField));
        // A month is accepted only in 1..9. Otherwise oms is kept and the field is reset to it,
        // and goNow is still set.
        if(monthValue < 1 | monthValue > 9){
          str=new String(""+oms);
          FS.ja(monthField,str); 
        }else{
          oms=monthValue;
        }
        goNow=true;
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        clearscr(0);
        G.setColor(0,0,0);
        // Size 8 is Font.SIZE_SMALL. Line 118 restores the plain medium font.
        G.setFont(Font.getFont(0,Font.STYLE_BOLD,8));
        st=new String("Переход на "+ols+" Лето, "+oms+" месяц...");
        G.drawString(st,I.getWidth()/2-G.getFont().stringWidth(st)/2,I.getHeight()/2-G.getFont().getHeight(),Graphics.TOP|Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        // The message stays on screen for 4 seconds before the calendar is redrawn.
        Thread.sleep(4000);
        break;
      }
      if(cmdcl!=null){
        lasttime=((int) System.currentTimeMillis() );
      }
      if(cmdcl==cmdquit){
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        break;
      }
      if(cmdcl==null){
        // The auto-exit check runs only on passes with no command.
        mintimerhalt(lasttime,minoff);
      }
    }while(cmdcl!=cmdquit);
    FW.CD.removeCommand(cmdgo);
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
    // The calendar is recomputed only after Перейти. Назад leaves it as it was.
    if(goNow){
      kaleddar();
      kaleddardraw(8);
    }
	}
  
  public static void setup() throws Exception{
    String awaynow;
    if(flsmallscreen!=0){
      // The digit order sets the order of the items. On save, the selected index is looked up in
      // the same string, so '1' (49) means small screen on, whatever its position.
      awaynow=new String("12");//порядок вариантов: 1-Да, 2-Нет
    }else{
      awaynow=new String("21");//порядок вариантов: 1-Да, 2-Нет
    }
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD=FW.F;
    cmdquit=new Command("Назад",Command.EXIT,1);
    FW.CD.addCommand(cmdquit);
    Command savcom=new Command("Сохранить",Command.OK,1);
    FW.CD.addCommand(savcom);
    st=new String(""+hgr);
    int gmtOffsetField=FS.Lj("Введите GMT (Час):",st,3,TextField.NUMERIC);
    int smallScreenField=FS.Lj("Маленький экран:",1);
    for(i=0;awaynow.length()-1>=i;i++){
      if(S.gc(awaynow,i)==49){
        FS.I(smallScreenField,"Да");
      }else{
        if(S.gc(awaynow,i)==50){
          FS.I(smallScreenField,"Нет");
        }
      }
    }
    st=new String(""+minoff);
    int autoExitField=FS.Lj("Автозавершение программы через (Минута):",st,3,TextField.NUMERIC);
    do{
      keycode=KC;
      KC=0;
      if(keycode!=0){
        lasttime=((int) System.currentTimeMillis() );
      }
      cmdcl=FW.LC;
      FW.LC=null;
      if(cmdcl==savcom){
        hgr=S.parseInt(FS.ja(gmtOffsetField));
        // An offset outside -16..16 is replaced by 0 and written back. The field is then read
        // again, so hgr always matches what the field shows.
        if(hgr < -16 | hgr > 16){
          hgr=0;
          st=new String(""+hgr);
          FS.ja(gmtOffsetField,st); 
        }
        hgr=S.parseInt(FS.ja(gmtOffsetField));
        i=FS.L(smallScreenField);
        if(S.gc(awaynow,i)==49){
          flsmallscreen=-1;
        }else{
          flsmallscreen=0;
        }
        minoff=S.parseInt(FS.ja(autoExitField));
        // An auto-exit time outside 4..160 minutes is replaced by 16, then read back from the
        // field in the same way.
        if(minoff < 4 | minoff > 160){
          minoff=16;
          st=new String(""+minoff);
          FS.ja(autoExitField,st); 
        }
        minoff=S.parseInt(FS.ja(autoExitField));
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        clearscr(0);
        rs_xd=RS.j("SAVKolDar");
        // flsave starts as -1 (saved). Any add that returns -1 sets it to 0.
        flsave=-1;
        if(flsmallscreen!=0){
          smallscr=1;
        }else{
          smallscr=0;
        }
        //Пустое хранилище: добавляем записи, иначе перезаписываем 1..3
        if(RS.j(rs_xd)<=1){
          if(RS.L(rs_xd,""+hgr)==-1){
            flsave=0;
          }
          if(RS.L(rs_xd,""+smallscr)==-1){
            flsave=0;
          }
          if(RS.L(rs_xd,""+minoff)==-1){
            flsave=0;
          }
        }
        else{
          RS.L(rs_xd,""+hgr,1);
          RS.L(rs_xd,""+smallscr,2);
          RS.L(rs_xd,""+minoff,3);
        }
        RS.L(rs_xd);
        G.setColor(0,0,0);
        G.setFont(Font.getFont(0,Font.STYLE_BOLD,8));
        Calendar calender=Calendar.getInstance();
		    // The time is cut to whole seconds through an int cast. Field 11 is HOUR_OF_DAY, and
		    // hgr is added with no wrap, so hour 22 with offset 3 shows 25.
		    calender.setTime(new Date((long)(int)(System.currentTimeMillis() / 1000)*1000));
	  	  int hour=calender.get(11)+hgr;
        st=new String("Текущее время (Час): "+ hour);
        G.drawString(st,I.getWidth()/2-G.getFont().stringWidth(st)/2,I.getHeight()/2-G.getFont().getHeight(),Graphics.TOP|Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        Thread.sleep(2000);
        clearscr(0);
        if(flsave!=0){
          st=new String("Данные сохранились...");
        }else{
          st=new String("Данные НЕ сохранились...");
        }
        G.drawString(st,I.getWidth()/2-G.getFont().stringWidth(st)/2,I.getHeight()/2-G.getFont().getHeight(),Graphics.TOP|Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        Thread.sleep(1000);
        break;
      }
      if(cmdcl!=null){
        lasttime=((int) System.currentTimeMillis() );
      }
      if(cmdcl==cmdquit){
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        break;
      }
      if(cmdcl==null){
        mintimerhalt(lasttime,minoff);
      }
    }while(cmdcl!=cmdquit);
    FW.CD.removeCommand(savcom);
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
  }  
  
  public static void help() throws Exception{
    cmdquit=new Command("Назад",Command.EXIT,1);
    FW.CD.addCommand(cmdquit);
    clearscr(0);
    mstr[0]=""+2;
    mstr[1]=helper.texthelp()+"|| ";
    mstr[2]="";
    ps1=1;
    textwingr(mstr,0,-1);
    keycode=0;
    do{
      keycode=KC;
      KC=0;
      if(keycode!=0){
        lasttime=((int) System.currentTimeMillis() );
      }
      // When no key was pressed, the game action is taken as 0, which matches none of UP, DOWN,
      // LEFT or RIGHT.
      if( (keycode!=0 ? T.getGameAction(keycode) : 0) == Canvas.UP ) {
        textwingr(mstr,1,-1);
      }
      if( (keycode!=0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN ) {
        textwingr(mstr,2,-1);
      }
      if( (keycode!=0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT ) {
        textwingr(mstr,3,0);
      }
      if( (keycode!=0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT ) {
        textwingr(mstr,4,0);
      }
      cmdcl=FW.LC;
      FW.LC=null;
      if(cmdcl!=null){
        lasttime=((int) System.currentTimeMillis() );
      }
      if(cmdcl==cmdquit){
        break;
      }
      if(cmdcl==null){
        mintimerhalt(lasttime,minoff);
      }
      // keycode is cleared so a stale code is not acted on in the next pass.
      keycode=0;
    }while(cmdcl!=cmdquit);
    FW.CD.removeCommand(cmdquit);
  }
}
