import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {

  public static Random RNG;
  public static Image I;
  public static M T;
  public static Graphics G;
  public static int KC, KP;
  public static int IC[];
  public static int keycode;
  public static int hgr, hetvm, dhetvm;
  public static R_1701 cekrana;
  public static Command cmdcl;
  public static Command cmdabout;
  public static Command cmdquit;
  public static Command cmddata;
  public static Command cmdhelp;
  public static Command cmdlicen;
  public static Command cmdvdati;
  public static Command cmdsetup;
  public static int dg, dg0;
  public static R_1701 drpkl;
  public static int dng, dng0, dns, flvgod, flgleto, fldekabr, ds, fldekabrv, fltd, flpodrobnie, flpusto,
   flsave, flread, flsmallscreen, gg;
  public static int gkoldg;	//номер дня в текущем году
  public static int gkolng;	//номер недели в текущем году
  public static int i, lasttime;
  public static String kolds;
  public static String koldg;
  public static String koldg0;
  public static String kolns;
  public static String kolng;
  public static String kolng0;
  public static int krj, minoff, mg, ld, ls, lkrj;
  public static int lkolds;	//номер дня в текущем лете
  public static int lkolns;	//номер недели в текущем лете
  public static int mg0, ols, ms;
  public static String mstr[];
  public static int oms;
  public static String st;
  public static int ss, sg, ps1;
  public static RecordStore rs_xd;
  public static int smallscr;
  public static String str, sthgr;
  public static int td_gg, td_dg, svl, td_dng, td_dg0, td_dng0, td_ds, td_dns, td_mg, td_ld, td_gkoldg, td_gkolng,
   td_krj, td_ls, td_lkrj, td_lkolds, td_lkolns, td_vgg, td_mg0, td_ms, td_svl, td_ss, td_sg;
  public static R_1701 tpkl;
  public static int tgg, tdg, tmg, vgg, xp;

 public void paint(Graphics graphics) {
graphics.drawImage(I,0,0, Graphics.TOP|Graphics.LEFT);
 }

 public void run() {
 try {
 R();
 } catch (Exception e) {
 }
 }

 public void keyPressed(int paramInt) {
  KC = paramInt;
  KP = paramInt;
 }

 public void keyReleased(int paramInt) {
  // KP is nonzero only while a key is held. KC keeps the last key pressed.
  KP = 0;        
 }

  public static void clearscr(int flrepaint) throws Exception
{
 int r; int g;  int b;

 r=G.getRedComponent();
 g=G.getGreenComponent();
 b=G.getBlueComponent();

 // The drawing colour is saved and restored so callers keep their own.
 G.setColor(255, 255, 255);
 G.fillRect(0, 0, I.getWidth(), I.getHeight());

 G.setColor(r,g,b);

 if (flrepaint!=0){
 T.repaint();
 // Blocks until the paint has run.
 T.serviceRepaints();
 }
}


  public static int strcentr(String strs) throws Exception	//центровка строки по центру
{
 int xs = 0;
 xs=G.getFont().stringWidth(strs);

  // An image width of 240 and a text width of 100 give 70. Text wider than the image gives a
  // negative x.
  return ( I.getWidth()/2 - xs/2) ;

}

public static int strcentrgr(String str1) throws Exception
{

 int i = 0;
 return i-1;
}

public static void mintimerhalt(int minst, int mmin) throws Exception
{
 int i;
 // minst - время запуска в миллисекундах, mmin - допустимое время работы в минутах
  if ( (int)System.currentTimeMillis() -minst < 60000*mmin ) i=0; else i=-1;
  if (i!=0) 
         {
         FW.fw.destroyApp(true);
  // Joining the current thread never returns, so the calling thread stops here.
  Thread.currentThread().join();
  Thread.sleep(1000);
 }

}

    public static int vremperiod(int month, int day, int weekday, int hour) throws Exception
{
 int d = day; int m = month;		       	// д - день, м – месяц,

 int d1;					// лето / зима = -1 / 0

 if (((month>=4)&(month<=9))|((month==10)&(day<=24))) d1=-1;
 else 
  if ((month==10 & weekday==7 & day>=25 & hour>=3))
   d1=0;
 else   if ((month==3 & weekday==7 & day>=25 & hour>=2))
       d1=-1;
 else   if ((month==10 & weekday==7 & day>=25 & hour<3))
       d1=-1;
 else   if ((month==3 & weekday==7 & day>=25 & hour<2))
       d1=0;
 else d1=0;
    
 //определение последнего дня месяца для смены времени
 if (((month==3)|(month==10))&(day>=25&day<=31)) {
        
    if (((month==3)&(weekday>=1&weekday<=6)&(day>=26&day<=31))) d1=-1; 
    if (((month==10)&(weekday>=1&weekday<=6)&(day>=26&day<=31))) d1=0; 

   int w=weekday;

   //ищем ближайшее воскресенье
   boolean t0=false;
   // Walks to the coming Sunday (weekday 7). Passing the 31st sets m to 4, so neither check below
   // fires and the earlier result stands. Example: March 30 on a Wednesday overflows, because the
   // last Sunday, the 27th, is already past. A Sunday start leaves d equal to day.
   while (!t0) {
    if (w<7) {
     w++; d++;
     if (d>31) // т.е. перешли границу месяца
     {d=1; m=4; t0=true;}
    }
    else if (w==7) t0=true;
   }

   // d is now a Sunday later in the same month, so the switch is still ahead.
   if ((m==3)&(day<d))
   {d1=0;}
   if ((m==10)&(day<d))
   {d1=-1;}

   return d1;
 }

 return d1;

	}

  public static void slavyankdar(int fl) throws Exception
{

      lkrj = 9*16;
      svl = 16;
      ls = 7376;
      ms = 1;
      ds = 1;
      dns = 1;
      krj = 3*17;
      gg = 1868;
      mg = 9;
      dg = 23;
      dng = 2;

      vgg = 4;
      // dg0, mg0 and dng0 trail the main date by one day.
      dg0 = dg-1;
      mg0 = mg;
      dng0 = dng-1;

      ld = 7;

      lkolds = 1;
      lkolns = 1;
      gkoldg = 267;
      gkolng = 38;

   int  ts=(int)(System.currentTimeMillis()/1000);
      if (fl !=0) {
        Calendar cal=Calendar.getInstance();
        cal.setTime(new Date((long)ts*1000));
        tgg=cal.get(Calendar.YEAR);
        Calendar cal1=Calendar.getInstance();
        cal1.setTime(new Date((long)ts*1000));
        tmg=cal1.get(Calendar.MONTH)+1;
        Calendar cal2=Calendar.getInstance();
        cal2.setTime(new Date((long)ts*1000));
        tdg=cal2.get(Calendar.DAY_OF_MONTH);
      }

//текущий час с поправкой hgr
      Calendar cal3=Calendar.getInstance();
      cal3.setTime(new Date((long)ts*1000));
      int tt=cal3.get(Calendar.HOUR_OF_DAY);
      // The offset is not wrapped, so tt can fall outside 0 to 23.
      tt+=hgr;

      // Steps everything back one so that the first pass of the loop lands on the start date
      // itself.
      ds--; dns--;    dg0--;  dg--;   dng0--; dng--;
      lkolds--;
      gkoldg--;

      boolean g0=false; int v;
      fltd=-1;
      // Walks day by day from the fixed start until gg, mg, dg match tgg, tmg, tdg. Those must
      // hold a date on or after the start, or the loop never ends.
      while (true) {
           ds++; dg++; dg0++; lkolds++; gkoldg++;
           if ((++dns) > 9) {dns =1; lkolns++;}
           if ((++dng) > 7) {dng =1; gkolng++;}
           if ((++dng0) > 7) {dng0 =1;}

 // With svl 16, all nine months have 41 days. Otherwise odd months have 41 days and even months
 // have 40.
 if ((ds >= 42)&(svl == 16)){ds = 1;                           //переезд через конец месяца
      if ((ms >=9)){ms = 1; }   else ms++;}
 else if ((ds >= 42)&(svl != 16)&((ms==1)|(ms==3)|(ms==5)|(ms==7)|(ms==9)))
      {ds = 1;
      if ((ms >=9)){ms = 1; }   else ms++;}
 else if ((ds >= 41)&(svl != 16)&((ms==2)|(ms==4)|(ms==6)|(ms==8)))
      {ds = 1;  ms++;}

  // vgg 4 is the leap year, when February has 29 days.
  if (((dg >= 30)&(vgg == 4)&(mg == 2))|
      ((dg >= 29)&(vgg != 4)&(mg == 2)))                   //переезд дни года
      {dg =1;  mg=3; }                  //переезд с конца февраля на 1.3
 else
  if (((dg >= 32)&((mg == 1)|(mg == 3)|(mg == 5)|(mg == 7)|(mg == 8)|(mg == 10)|(mg == 12))))
      {dg =1;
      if ((mg >=12)){mg = 1; }   else mg++;}
 else if ((dg >= 31)&((mg == 4)|(mg == 6)|(mg == 9)|(mg == 11)))
      {dg =1; mg++;}
 
 if (((dg0 >= 30)&(vgg == 4)&(mg0 == 2))|
      ((dg0 >= 29)&(vgg != 4)&(mg0 == 2)))                   //переезд дни года предыдущего дня
      {dg0 =1;  mg0=3; }                  //переезд с конца февраля на 1.3
 else
  if (((dg0 >= 32)&((mg0 == 1)|(mg0 == 3)|(mg0 == 5)|(mg0 == 7)|(mg0 == 8)|(mg0 == 10)|(mg0 == 12))))
      {dg0 =1;
      if ((mg0 >=12)){mg0 = 1; }   else mg0++;}
 else if ((dg0 >= 31)&((mg0 == 4)|(mg0 == 6)|(mg0 == 9)|(mg0 == 11)))
      {dg0 =1; mg0++;}

// начало нового лета
  if ((ms==1)&(ds==1)){
      if ((svl >=16)){svl = 1; }   else svl++;
      ls++;
      // lkrj runs from 1 to 144, and krj steps each time it wraps.
      if ((lkrj==144)){lkrj = 1; dns = 1; krj++;}    else lkrj++;
      lkolds = 1;
      lkolns = 1;
     }

// начало нового года
  if ((mg==1)&(dg==1)){
      if ((vgg ==4)){vgg = 1; }   else vgg++;
      gg++;
      ld++;
      if (ld>19) ld=1;
      gkoldg = 1;
      gkolng = 1;
  }

if (g0) break;
//проверяем дату

  if ((gg == tgg)&(mg==tmg)&(dg==tdg)){
       v = vremperiod(mg,dg,dng,tt);
   // After the evening boundary (19 in summer time, 18 in winter) the loop runs one more day, so
   // the date shown is tomorrow. fltd 0 marks this.
   if (((v==-1)&(tt>=19))|((v==0)&(tt>=18)))  {         //после вечерней границы берём ещё один день
          g0=true;
     fltd = 0;
    }
   else break;
  }

}  //////////окончание перебора всех дней


if (tt==24) fltd=-1;
// Takes back the extra day's step in the year's day and week counts. The week count only stepped
// if that day began a new week.
if (fltd==0) {gkoldg--; if (dng==1) gkolng--;}

 ld=-1;

  if ((ms == 8)|(ms == 9)|(ms == 1)) ss=1;
  else if ((ms == 2)|(ms == 3)|(ms == 4)) ss=2;
  else ss=3;

  if ((mg == 9)|(mg == 10)|(mg == 11)) sg=1;
  else if ((mg == 12)|(mg == 1)|(mg == 2)) sg=2;
  else if ((mg == 3)|(mg == 4)|(mg == 5)) sg=3;
  else sg=4;

//определение лето/зима (лето / зима = -1 / 0)
  v=vremperiod(mg,dg,dng,tt);
  flgleto = v;
  

  // flvgod -1 marks the leap year.
  if (vgg==4)
   flvgod=-1;
  else flvgod=0;
}

}
