/*
 * Converts the device's Gregorian date into a nine-month calendar with its own year count (ls) and
 * draws both, as a month grid and as scrollable detail pages. run calls R, which loads saved
 * settings, computes today with slavyankdar and copies it into the td_ fields. R then polls the
 * key fields KC/KP (filled by keyPressed) and the command field FW.LC in a loop, rebuilding the
 * grid through kaleddar and kaleddardraw. Every screen draws through the static Graphics G into
 * the image I, and paint only copies I, so each drawing step ends with repaint and serviceRepaints
 * on T. All state lives in static fields, so call order matters: kaleddar must fill the kol*
 * strings before kaleddardraw reads them, and kaleddardraw(0) must set tgg/tmg/tdg before odate
 * recomputes the selected day.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {

  public static Random RNG;
  /**
   * Image that every method draws into through G; paint copies all of it to the screen in one
   * call, so nothing drawn here is visible until a repaint is served.
   */
  public static Image I;
  /**
   * Canvas instance used for repaint, serviceRepaints and getGameAction; the form screens make it
   * the current display again when they close.
   */
  public static M T;
  public static Graphics G;
  /**
   * KC holds the last pressed key code until a polling loop copies it and stores 0, so each press
   * is handled once; KP is cleared on release. volatile makes the writes from the event thread
   * visible to the thread running R.
   */
  public static volatile int KC, KP;
  /**
   * Only IC[0] is used, as the loop index that fills the first three slots of a string array in R
   * and textwingr; the array must exist before textwingr runs, which R ensures by creating it
   * first.
   */
  public static int IC[];
  /**
   * Key code taken from KC in the current pass of a polling loop; odate also sets it to 99 to ask
   * for a rebuild of its main page after a detail page returns.
   */
  public static int keycode;
  /**
   * hgr is an hour offset added to the clock hour (5 by default, -16..16 after setup); hetvm is
   * the ten-day quarter of the month (1..5) and dhetvm the day within it (1..10), both set by
   * ekran1_odate.
   */
  public static int hgr, hetvm, dhetvm;
  /**
   * Image centre, moved down by half a cell height in kaleddardraw so the grid leaves room for the
   * title line above it.
   */
  public static Point cekrana;
  /**
   * Command taken from FW.LC in the current loop pass; every handler compares it by reference with
   * the command fields, never by label.
   */
  public static Command cmdcl;
  public static Command cmdabout;
  /**
   * Each sub-screen stores its own back command here, so after one returns the field no longer
   * holds the main exit command; R calls menucommand(-1) afterwards to put a fresh set, including
   * a new exit command, in place.
   */
  public static Command cmdquit;
  public static Command cmddata;
  public static Command cmdhelp;
  public static Command cmdlicen;
  public static Command cmdvdati;
  public static Command cmdsetup;
  /**
   * Gregorian day of month for the current step (dg) and for the day before it (dg0); both advance
   * together and roll over with the same month-length rules, so dg0 stays exactly one day behind.
   */
  public static int dg, dg0;
  /**
   * Top-left pixel of the cursor cell, derived from tpkl in kaleddardraw each time the grid is
   * drawn.
   */
  public static Point drpkl;
  /**
   * Flags here use -1 for set and 0 for clear. dng and dng0 are weekdays 1..7 of the two Gregorian
   * dates, ds is the day in month and dns the weekday 1..9 of the nine-month calendar, fltd is 0
   * when slavyankdar stepped one extra day past the evening boundary, and gg is the Gregorian
   * year.
   */
  public static int dng, dng0, dns, flvgod, flgleto, fldekabr, ds, fldekabrv, fltd, flpodrobnie, flpusto,
   flsave, flread, flsmallscreen, gg;
  public static int gkoldg;	//номер дня в текущем году
  public static int gkolng;	//номер недели в текущем году
  /**
   * lasttime holds the int-truncated millisecond clock of the last key or command, the starting
   * point mintimerhalt measures idle time from; i is a shared index reused by several methods, so
   * no method may expect it to survive a call.
   */
  public static int i, lasttime;
  /**
   * Strings built by kaleddar with one entry per day of the displayed month, in order: kolds holds
   * three characters per day (ds as two digits, ms as one), koldg and koldg0 four (dd mm) for the
   * day and for the previous Gregorian day, and kolns, kolng and kolng0 one weekday digit per day.
   */
  public static String kolds;
  public static String koldg;
  public static String koldg0;
  public static String kolns;
  public static String kolng;
  public static String kolng0;
  /**
   * ls is the year number shown after "Лето", lkrj a position 1..144 that advances krj when it
   * wraps, mg the Gregorian month, ld a 1..19 counter that is set to -1 when each computation
   * ends, and minoff the idle limit in minutes.
   */
  public static int krj, minoff, mg, ld, ls, lkrj;
  public static int lkolds;	//номер дня в текущем лете
  public static int lkolns;	//номер недели в текущем лете
  /**
   * ols and oms are the year and month chosen for the grid; kaleddar steps forward until ls and ms
   * equal them, and ms itself always stays within 1..9.
   */
  public static int mg0, ols, ms;
  /**
   * Three-slot text for textwingr: slot 0 is the number of source lines as a string, slots 1 and 2
   * the tagged text.
   */
  public static String mstr[];
  public static int oms;
  public static String st;
  /**
   * ss and sg are season codes of the two calendars; ps1 is the first wrapped line textwingr
   * draws, changed by its up and down moves.
   */
  public static int ss, sg, ps1;
  public static RecordStore rs_xd;
  /**
   * 0/1 form of flsmallscreen, the value written to and read from record 2 of the settings store.
   */
  public static int smallscr;
  public static String str, sthgr;
  /**
   * Copy of today's values taken in R right after slavyankdar(-1); kaleddardraw marks today by
   * comparing ls, ms and the previous-day date with td_ls, td_ms, td_dg0 and td_mg0, and key 5 in
   * R returns to td_ls and td_ms.
   */
  public static int td_gg, td_dg, svl, td_dng, td_dg0, td_dng0, td_ds, td_dns, td_mg, td_ld, td_gkoldg, td_gkolng,
   td_krj, td_ls, td_lkrj, td_lkolds, td_lkolns, td_vgg, td_mg0, td_ms, td_svl, td_ss, td_sg;
  /**
   * Cursor cell in grid units, column 1..9 and row 1..6, wrapped at the edges by kaleddardraw.
   */
  public static Point tpkl;
  /**
   * tgg, tmg and tdg are the Gregorian date slavyankdar steps to when called with 0; xp is
   * textwingr's horizontal shift in pixels.
   */
  public static int tgg, tdg, tmg, vgg, xp;

 /**
  * Drawing elsewhere only reaches the screen when a repaint leads here, so this method itself
  * never changes I.
  */
 public void paint(Graphics graphics) {
graphics.drawImage(I,0,0, Graphics.TOP|Graphics.LEFT);
 }

 public void run() {
 try {
 R();
 } catch (Exception e) {
 e.printStackTrace();
 }
 }

 /**
  * Runs on the event thread; a second press before the loop has read KC replaces the first one.
  */
 public void keyPressed(int paramInt) {
  KC = paramInt;
  KP = paramInt;
 }

 /**
  * Only KP is cleared; KC keeps the code until the loop takes it, so a short press is still seen.
  */
 public void keyReleased(int paramInt) {
  KP = 0;        
 }

  /**
   * The current colour is read as red, green and blue before the white fill and set back after it,
   * so callers keep drawing in their colour. With flrepaint nonzero the white screen is pushed at
   * once; callers pass 0 when they draw more before repainting.
   */
  public static void clearscr(int flrepaint) throws Exception
{
 int r; int g;  int b;

 r=G.getRedComponent();
 g=G.getGreenComponent();
 b=G.getBlueComponent();

 G.setColor(255, 255, 255);
 G.fillRect(0, 0, I.getWidth(), I.getHeight());

 G.setColor(r,g,b);

 if (flrepaint!=0){
 T.repaint();
 T.serviceRepaints();
 }
}


  /**
   * Uses the width in G's current font, so the font must be set before the call. Example: image
   * width 240 and a string 60 pixels wide give 120 - 30 = 90; a string wider than the image gives
   * a negative x.
   */
  public static int strcentr(String strs) throws Exception	//центровка строки по центру
{
 int xs = 0;
 xs=G.getFont().stringWidth(strs);

  return ( I.getWidth()/2 - xs/2) ;

}

/**
 * Returns -1 for any argument.
 */
public static int strcentrgr(String str1) throws Exception
{

 return -1;
}

/**
 * Ends the program after mmin minutes with no input. The start and the current clock are both cut
 * to int the same way, so their difference stays correct while it is under 2^31 ms. Example: minst
 * taken 16 minutes ago with mmin 16 gives 960000, which is not below 60000 * 16, so i becomes -1.
 */
public static void mintimerhalt(int minst, int mmin) throws Exception
{
 int i;
 // minst - время запуска в миллисекундах, mmin - допустимое время работы в минутах
  if ( (int)System.currentTimeMillis() -minst < 60000*mmin ) i=0; else i=-1;
  if (i!=0) 
         {
         // After destroyApp(true) on FW.fw the thread joins itself, which waits for its own end,
         // so the calling loop does not go on.
         FW.fw.destroyApp(true);
  Thread.currentThread().join();
  Thread.sleep(1000);
 }

}

    /**
     * Returns -1 for summer time and 0 for winter time, given month, day, weekday 1..7 and hour.
     * Months 4..9 and days 1..24 of October are summer at once; the last days of March and October
     * depend on where the weekday-7 day falls, with the switch hour 2 in March and 3 in October.
     */
    public static int vremperiod(int month, int day, int weekday, int hour) throws Exception
{
 int d = day; int m = month;		       	// д - день, м – месяц,

 int d1;					// лето / зима = -1 / 0

 // Example: month 10, day 24 meets the first test and gives -1 for any weekday; day 25 goes on
 // through the weekday and hour chain.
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
        
    // From day 26, a weekday other than 7 starts as if the switch had already happened; the search
    // below sets it back when the weekday-7 day is still ahead in the same month.
    if (((month==3)&(weekday>=1&weekday<=6)&(day>=26&day<=31))) d1=-1; 
    if (((month==10)&(weekday>=1&weekday<=6)&(day>=26&day<=31))) d1=0; 

   // w and d walk forward from the given weekday and day until w is 7. Passing day 31 means that
   // day lies in the next month, and m becomes 4, which matches neither test below, so the value
   // above stands. Example: March 27 with weekday 3 reaches w 7 at d 31, still in March, so the
   // result goes back to 0; March 30 with weekday 1 passes day 31 and stays -1.
   int w=weekday;

   //ищем ближайшее воскресенье
   boolean t0=false;
   while (!t0) {
    if (w<7) {
     w++; d++;
     if (d>31) // т.е. перешли границу месяца
     {d=1; m=4; t0=true;}
    }
    else if (w==7) t0=true;
   }

   // When the given day already has weekday 7, d stays equal to day, so day < d is false and the
   // hour rules of the first chain decide that day.
   if ((m==3)&(day<d))
   {d1=0;}
   if ((m==10)&(day<d))
   {d1=-1;}

   return d1;
 }

 return d1;

	}

  /**
   * Recomputes every calendar counter for one Gregorian date by starting from the fixed state
   * below and stepping one day at a time until gg, mg and dg equal tgg, tmg and tdg. With fl
   * nonzero the target is today's date from the clock; with 0 the caller sets tgg, tmg and tdg
   * first, as kaleddardraw does before odate. The loop stops only on that match, so the target
   * must not lie before the starting date. It also sets fltd, ss, sg, flgleto and flvgod.
   */
  public static void slavyankdar(int fl) throws Exception
{

      // Fixed starting state, the same as in kaleddar. Because ms and ds are both 1, the first
      // pass already runs the new-year block: ls goes from 7376 to 7377, svl from 16 to 1, lkrj
      // from 144 to 1 and krj from 51 to 52.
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
      // The previous-day fields start one day behind: dg0 22 against dg 23 and dng0 1 against dng
      // 2.
      dg0 = dg-1;
      mg0 = mg;
      dng0 = dng-1;

      ld = 7;

      lkolds = 1;
      lkolns = 1;
      gkoldg = 267;
      gkolng = 38;

   // The clock is cut to whole seconds in an int; the three Calendar objects read year, month
   // (shifted from Calendar's 0-based months to 1..12) and day from the same instant.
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
      // tt is the clock hour plus hgr, so with large offsets it can leave 0..23; the value 24 gets
      // its own treatment below.
      int tt=cal3.get(Calendar.HOUR_OF_DAY);
      tt+=hgr;

      // Every counter goes one step back because the loop increments first, so its first pass
      // starts from the values set above.
      ds--; dns--;    dg0--;  dg--;   dng0--; dng--;
      lkolds--;
      gkoldg--;

      boolean g0=false; int v;
      fltd=-1;
      while (true) {
           // One pass is one day: both weekday counters wrap, and wrapping dns or dng also counts
           // a new week in lkolns or gkolng.
           ds++; dg++; dg0++; lkolds++; gkoldg++;
           if ((++dns) > 9) {dns =1; lkolns++;}
           if ((++dng) > 7) {dng =1; gkolng++;}
           if ((++dng0) > 7) {dng0 =1;}

 // Month length here: with svl 16 every month has 41 days, otherwise odd months have 41 and even
 // months 40; ds is reset when it reaches one past the last day. Example: svl 5, ms 2, ds 41
 // becomes ds 1, ms 3.
 if ((ds >= 42)&(svl == 16)){ds = 1;                           //переезд через конец месяца
      if ((ms >=9)){ms = 1; }   else ms++;}
 else if ((ds >= 42)&(svl != 16)&((ms==1)|(ms==3)|(ms==5)|(ms==7)|(ms==9)))
      {ds = 1;
      if ((ms >=9)){ms = 1; }   else ms++;}
 else if ((ds >= 41)&(svl != 16)&((ms==2)|(ms==4)|(ms==6)|(ms==8)))
      {ds = 1;  ms++;}

  // Gregorian rollover; vgg 4 marks the year whose February has 29 days. Example: vgg 4, mg 2, dg
  // 30 becomes 1 March, while with vgg 3 that happens already at dg 29; day 32 of December goes to
  // month 1.
  if (((dg >= 30)&(vgg == 4)&(mg == 2))|
      ((dg >= 29)&(vgg != 4)&(mg == 2)))                   //переезд дни года
      {dg =1;  mg=3; }                  //переезд с конца февраля на 1.3
 else
  if (((dg >= 32)&((mg == 1)|(mg == 3)|(mg == 5)|(mg == 7)|(mg == 8)|(mg == 10)|(mg == 12))))
      {dg =1;
      if ((mg >=12)){mg = 1; }   else mg++;}
 else if ((dg >= 31)&((mg == 4)|(mg == 6)|(mg == 9)|(mg == 11)))
      {dg =1; mg++;}
 
 // The same rollover for the previous-day date dg0/mg0, which keeps it exactly one day behind
 // dg/mg.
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
      // A new year of this calendar begins on day 1 of month 1: svl cycles 1..16, ls counts up,
      // lkrj cycles 1..144 and on wrapping restarts dns at 1 and counts krj up, and the day and
      // week counts from the year start return to 1.
      if ((svl >=16)){svl = 1; }   else svl++;
      ls++;
      if ((lkrj==144)){lkrj = 1; dns = 1; krj++;}    else lkrj++;
      lkolds = 1;
      lkolns = 1;
     }

// начало нового года
  if ((mg==1)&(dg==1)){
      // Gregorian new year: vgg cycles 1..4, gg counts up, ld cycles 1..19, and the day and week
      // counts from the year start return to 1 whatever the weekday.
      if ((vgg ==4)){vgg = 1; }   else vgg++;
      gg++;
      ld++;
      if (ld>19) ld=1;
      gkoldg = 1;
      gkolng = 1;
  }

// g0 is set once the target date is passed after the evening boundary; the pass that led here has
// moved every counter one more day, and breaking here keeps them there.
if (g0) break;
//проверяем дату

  if ((gg == tgg)&(mg==tmg)&(dg==tdg)){
       // On the target date the summer/winter result picks the evening boundary, 19 in summer time
       // and 18 in winter time. Example: tt 20 in summer sets g0 and fltd 0 and runs one more
       // pass; tt 10 breaks at once with fltd still -1.
       v = vremperiod(mg,dg,dng,tt);
   if (((v==-1)&(tt>=19))|((v==0)&(tt>=18)))  {         //после вечерней границы берём ещё один день
          g0=true;
     fltd = 0;
    }
   else break;
  }

}  //////////окончание перебора всех дней


// With tt 24, for example clock hour 23 and hgr 1, the extra day has been taken but fltd is set
// back to -1, so the year counts below are not reduced.
if (tt==24) fltd=-1;
// After an extra day the year-day count goes back one, and the year-week count too when that day
// began a week (dng 1), so gkoldg and gkolng still belong to the target date; ekran1_odate adds 1
// to show the following one.
if (fltd==0) {gkoldg--; if (dng==1) gkolng--;}

 // ld is not kept: every computation ends with it at -1.
 ld=-1;

  // ss maps months 8, 9 and 1 to 1, 2..4 to 2 and 5..7 to 3; sg maps Gregorian months 9..11 to 1,
  // 12..2 to 2, 3..5 to 3 and 6..8 to 4. ekran1_odate turns both into season names.
  if ((ms == 8)|(ms == 9)|(ms == 1)) ss=1;
  else if ((ms == 2)|(ms == 3)|(ms == 4)) ss=2;
  else ss=3;

  if ((mg == 9)|(mg == 10)|(mg == 11)) sg=1;
  else if ((mg == 12)|(mg == 1)|(mg == 2)) sg=2;
  else if ((mg == 3)|(mg == 4)|(mg == 5)) sg=3;
  else sg=4;

//определение лето/зима (лето / зима = -1 / 0)
  v=vremperiod(mg,dg,dng,tt);
  // The period is tested for the final date and weekday, which is the next Gregorian day when fltd
  // is 0.
  flgleto = v;
  

  // flvgod is -1 when the final Gregorian year is the one with vgg 4.
  if (vgg==4)
   flvgod=-1;
  else flvgod=0;
}


 /**
  * Builds the per-day strings for month oms of year ols. It restarts from the same fixed state as
  * slavyankdar, steps day by day, and from the first day where ms and ls equal oms and ols appends
  * each day's values until the month's length is passed. It then sets ss, sg and flgleto and
  * leaves gg on the Gregorian year of the month's last day. The loop ends only after reaching
  * ols/oms, so ols must be at least 7377, the first year the fixed start produces.
  */
 public static void kaleddar() throws Exception {
    int cwd, ks; // указатели,
    // fldekabr -1 tells kaleddardraw that the year in gg has not yet been kept for this month.
    fldekabr = -1;
    fldekabrv = 0;
    lkrj = 12*12;
    svl = 16;
    ls = 7376;
    ms=1;
    ds=1; dns=1; krj=51; gg=1868;
    mg=9; dg=23; vgg=2*2;
    dg0 = dg-1;//дата основного календаря
    mg0 = mg;
    dng0 = 2-1;
    // xw is the 1..7 weekday counter used here in place of dng, which this method leaves
    // unchanged.
    ld=7; int xw=2; // день недели 1..7
    kolds=new String(""); // формируемое дата в формате ДМ дней. засечек даты
    kolns=new String("");
    koldg=new String("");
    kolng=new String("");
    koldg0=new String("");
    kolng0=new String("");
    // The clock hour plus hgr is only used by the summer/winter test after the loop.
    int dc=(int) (System.currentTimeMillis()/1000); // текущее время
    Calendar cx=Calendar.getInstance();
    cx.setTime(new Date(dc*1000L));
    int ee=cx.get(Calendar.HOUR_OF_DAY)+hgr;
    // шаг назад, чтобы первый проход цикла вернул начальные значения
    ds--;
    dns--;
    dg0--;
    dg--;
    dng0--;
    xw--;
    // перебор дней до совпадения с сохранённой датой (oms, ols)
 for (cwd=0;;) {
    ds++; // основной цикл
    dg++;
    dg0++;
    // dns wraps after 9 here and is also restarted at 1 below whenever lkrj wraps.
    dns++;
    if( dns>9) dns=1;
    xw++;
    if( xw>7) xw=1;
    dng0++;
    if(dng0 > 7) dng0=1;
    // The end test comes before the month rollover: once collecting has started, the first ds past
    // the month's last day (42 or 41) ends the loop, so the day after the month is never appended.
    // Example: svl 3 and oms 2: after day 40 is appended, the next pass reaches ds 41 and stops.
    // It also comes before the Gregorian rollover, so gg still holds the year of the last appended
    // day.
    if( cwd!=0 && ( (ds>=42 & svl == 16) |
          (ds>=42 & svl != 16 & (ms==1|ms==3|ms==5|ms==7|ms==9))|
          (ds>=41 & svl != 16 & (ms==2|ms==4|ms==6|ms==8)) ) ) break;
    if ((ds>=42 & svl == 16)) {
            ds=1;
            if( ms>=9 ) ms=1;
                  else ms++;
    }else if ( ds>=42 & svl != 16 & (ms==1|ms==3|ms==5|ms==7|ms==9)) {
           ds=1;
           if ( ms>=9) ms=1;
                  else ms++;
    }else if ( ds>=41 & svl != 16 & (ms==2|ms==4|ms==6|ms==8)) {
           ds=1;
           ms++;
    }
    if ((dg >= 30 & vgg == 4 & mg==2) | (dg>=29 & vgg != 4 & mg==2) ) {
        dg=1; mg=3;}
    else if(dg>=32 & (mg==1|mg==3|mg==5|mg==7|mg==8|mg==10|mg==12)) {
         dg=1;
         if( mg>=12) mg=1;
                else mg++;
    }else if (dg>=31 & (mg==4|mg==6|mg==9|mg==11)) {
           dg=1;
           mg++;
    }
    if ((dg0 >= 30 & vgg == 4 & mg0==2) | (dg0>=29 & vgg != 4 & mg0==2) ) {
        dg0=1; mg0=3;}
    else if(dg0>=32 & (mg0==1|mg0==3|mg0==5|mg0==7|mg0==8|mg0==10|mg0==12)) {
         dg0=1;
         if( mg0>=12) mg0=1;
                else mg0++;
    }else if (dg0>=31 & (mg0==4|mg0==6|mg0==9|mg0==11)) {
           dg0=1;
           mg0++;
    }
    // The same new-year step as in slavyankdar, done through the local ks.
    if (ms==1 & ds==1) {
        ks=svl;
        if ( ks>=16 ) svl=1;
               else  svl++;
        ls=ls+1;
        ks=lkrj;
        if (ks==12*12) { lkrj=1; dns=1; krj=krj+1; }
                 else  lkrj=lkrj+1;
    }
    // Unlike slavyankdar, the day and week counts from the year start are not kept here.
    if ( mg==1 & dg==1) {
        ks=vgg;
        if ( ks==4 ) vgg=1;
               else  vgg++;
        gg=gg+1;
        ld=ld+1; 
        if(ld>19) ld=1;
        }
         // Collecting starts on the first day of the wanted month, since ms only changes when ds
         // restarts at 1, and it never stops before the break above.
         if ((oms==ms) & (ols==ls)) cwd=1;
         if ( cwd==1 ) {
              // Each day adds three characters to kolds: ds padded to two digits, then ms as one
              // digit. Example: ds 5, ms 3 adds "053"; ds 27, ms 3 adds "273". kaleddardraw reads
              // kolds in steps of 3.
              if(ds<=9) {
              	kolds=kolds+(char)48+ds+ms;}
              else {
              	kolds = kolds+ds+ms;
              	kolds = new String(kolds); }
              // koldg gets dg and mg each padded to two digits, four characters per day; koldg0
              // gets the previous date in the same way, and kaleddardraw reads both in steps of 4.
              if(dg<=9) {
              	koldg=koldg+(char)48+dg;
              	koldg = new String(koldg); }
              else {
              	koldg=koldg+dg;
              	koldg = new String(koldg); }
              if(mg<=9) {
              	koldg=koldg+(char)48+mg;
              	koldg = new String(koldg); }
              else {
              	koldg=koldg+mg;
              	koldg = new String(koldg); }
              if(dg0<=9) {
              	koldg0=koldg0+(char)48+dg0;
              	koldg0 = new String(koldg0); }
              else {
              	koldg0=koldg0+dg0;
              	koldg0 = new String(koldg0); }
              if(mg0<=9) {
              	koldg0=koldg0+(char)48+mg0;
              	koldg0 = new String(koldg0); }
              else {
              	koldg0=koldg0+mg0;
              	koldg0 = new String(koldg0); }
              // One weekday digit per day: dns 1..9, xw 1..7 and dng0 1..7; the length of kolns is
              // the number of days in the month.
              kolns=kolns+dns;
              kolns = new String(kolns);
              kolng=kolng+xw;
              kolng = new String(kolng);
              kolng0=kolng0+dng0;
              kolng0 = new String(kolng0);
         }
        }

        ld=-1;
        // The same season codes as in slavyankdar, taken from the values at the end of the loop.
        if(ms==8 | ms==9 | ms==1) ss=1;
        else if(ms==2 | ms==3 | ms==4) ss=2;
        else ss=3;
        if(mg==9 | mg==10 | mg==11) sg=1;
        else if(mg==12 | mg==1 | mg==2) sg=2;
        else if(mg==3 | mg==4 | mg==5) sg=3;
        else sg=4;
        // The period test uses the values left when the loop ended, that is the day after the
        // month's last day, before rollover.
        flgleto=vremperiod(mg,dg,xw,ee);
    }

    // Lays out the text lines of pt (pt[0] holds their count), wraps them to the screen width
    // and draws the visible page. "#" starts a two-character tag that sets font size/style
    // (SS, SM, SL, SP, SB, SI, SU) or colour (00..14); "|" forces a line break.
    public static void textwingr(String pt[], int dir, int x)
            throws Exception {
        int ft = 0;
        int fs = 0;
        // The array has a slot per source line and at least three; the loop below gives slots 0..2
        // empty strings, which is every slot when pt[0] is 2, as in every call in this class.
        String[] pagetext = new String[Math.max(3, S.parseInt(pt[0]) + 1)];
        IC[0] = 0;
        do {
            pagetext[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        int fx = 2;
        int xx = 0;
        clearscr(0);

        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
        for (int c = 0; 2 >= c; c++) {
            pagetext[c] = "";
        }
        // b is the line step, the small font's height less 2; it is set again from each font tag
        // while drawing.
        int b = G.getFont().getHeight() - fx;
        // tw, twice the width of 'H' in the small font, is the unit of the left and right shifts.
        int tw = G.getFont().stringWidth(String.valueOf('H')) * 2;
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        int h = 0;
        int th = 0;
        // th counts how many lines of height b fit in the image, at most 44, and ww = th + 4
        // bounds how many lines one page draws. Example: height 320 and b 12 give th 26 and ww 30.
        for (int f = 1; 44 >= f; f++) {
            h += b;
            if (h > I.getHeight()) break;
            th++;
        }
        int ww = th + 4;
        int step;
        // Up and down move by ww - 7 lines when at the top of the text and by ww - 9 elsewhere;
        // other directions move by 1. With ww 30 that is 23 or 21 lines.
        if ( ( (dir == 1) | (dir == 2)) & (ps1 <= 1)) { step = ww - 7; }
        else if ( (dir == 1) | (dir == 2)) { step = ww - 9; }
        else { step = 1; }
        int y = 0;
        int pg = 0;
        pagetext[0] = pt[0];
        int iocl1 = 0;
        String wa = "";
        String at = "";
        String sl = "";
        int d = 0;
        // First pass: wrap the words into lines ended by '\r'
        for (int i = 1; S.parseInt(pt[0]) >= i; i++) {
            for (int k = 0; pt[i].length() - 1 >= k; k++) {
                // Inside a tag the two characters after '#' are collected in wa; a font tag
                // changes the measuring font at once, and the tag characters stay in at so the
                // second pass still sees them.
                if (iocl1 != 0) {
                    wa += (char) S.gc(pt[i], k);
                    if (wa.compareTo("SS") == 0) { fs = Font.SIZE_SMALL; }
                    else if (wa.compareTo("SM") == 0) { fs = Font.SIZE_MEDIUM; }
                    else if (wa.compareTo("SL") == 0) { fs = Font.SIZE_LARGE; }
                    else if (wa.compareTo("SP") == 0) { ft = Font.STYLE_PLAIN; }
                    else if (wa.compareTo("SB") == 0) { ft = Font.STYLE_BOLD; }
                    else if (wa.compareTo("SI") == 0) { ft = Font.STYLE_ITALIC; }
                    else if (wa.compareTo("SU") == 0) { ft = Font.STYLE_UNDERLINED; }

                    if (wa.length() == 2) {
                        G.setFont(Font.getFont(Font.FACE_SYSTEM, ft, fs));
                        // the tag itself is not drawn, so its width does not count
                        d += G.getFont().stringWidth(wa + (char) 35);
                        iocl1 = 0;
                        wa = "";
                    }
                    // A colour tag is not matched here, so it only keeps its characters in the
                    // text and does not change the measuring font.
                    at += (char) S.gc(pt[i], k);
                } else if (S.gc(pt[i], k) == 35) {
                    iocl1 = -1;
                    at += (char) 35;
                } else if (S.gc(pt[i], k) == 32) {
                    // At a space the pending word at is measured with the current line sl. Too
                    // wide: sl is closed with '\r' and the word starts the next line. Exactly
                    // full: both are closed together. Narrower: the word joins sl. The limit is
                    // the image width plus xx plus the tag width d counted on this line.
                    if (G.getFont().stringWidth(sl + (char) 32 + at) > I.getWidth() + xx + d) {
                        // Wrapped lines are stored in the entry of the source line being read,
                        // while sl and at carry over from one source line to the next.
                        pagetext[i] = pagetext[i] + sl + (char) 13;
                        sl = at;
                        // pg counts closed lines and is the upper bound for ps1 when scrolling
                        // down.
                        pg += 1;
                        at = "";
                        d = 0;
                    } else if (G.getFont().stringWidth(sl + (char) 32 + at) == I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        pg += 1;
                        d = 0;
                    } else if (G.getFont().stringWidth(sl + (char) 32 + at) < I.getWidth() + xx + d) {
                        sl = sl + (char) 32 + at;
                        at = "";
                    }
                } else if (S.gc(pt[i], k) == 124) {
                    // '|' closes the line with the pending word even if that makes it wider than
                    // the screen; two '|' in a row give a line holding only a space.
                    pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                    sl = "";
                    at = "";
                    pg += 1;
                    d = 0;
                } else {
                    at += (char) S.gc(pt[i], k);
                }
                // flush the rest after the last character of the last line
                if ( (i == S.parseInt(pt[0])) & (k == pt[S.parseInt(pt[0])].length() - 1)) {
                    // The three width tests are not exclusive: after the first one moves the
                    // pending word into sl, the third writes it out as its own line, so the text
                    // always ends with a '\r'.
                    if (G.getFont().stringWidth(sl + (char) 32 + at) > I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 13;
                        sl = at;
                        pg += 1;
                        at = "";
                        d = 0;
                    }
                    if (G.getFont().stringWidth(sl + (char) 32 + at) == I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        pg += 1;
                        d = 0;
                    }
                    if (G.getFont().stringWidth(sl + (char) 32 + at) < I.getWidth() + xx + d) {
                        pagetext[i] = pagetext[i] + sl + (char) 32 + at + (char) 13;
                        sl = "";
                        at = "";
                        d = 0;
                    }
                }
            }
        }

        String e = "";
        // dir 0 starts at the top with no shift; dir 1 and 2 move ps1 by step, kept within 0..pg.
        if (dir == 0) {
            M.xp = 0;
            y = 0;
            ps1 = 1;
        }
        if (dir == 1) {
            ps1 -= step;

            if (ps1 < 0) { ps1 = 0; }

        }

        if (dir == 2) {
            ps1 += step;
            if (ps1 > pg) { ps1 = pg; }

        }

        // Left and right shifts move xp by step * tw, which is one tw because step is 1 for these
        // directions, and only while x is 0 and xp stays within one screen width. Example: tw 16
        // and xp 0 give -16 after one left press.
        if ( ( (dir == 3) & (x == 0)) && (M.xp > -I.getWidth())) { M.xp -= tw * step; }
        if ( ( (dir == 4) & (x == 0)) && (M.xp < I.getWidth())) { M.xp += tw * step; }

        int j = M.xp;
        // Drawing restarts from the medium plain font in the current colour; tags on the way
        // change both, and a colour set by a tag stays on G after this call.
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        int inTag = 0;
        String tag = "";
        int style = 0;
        int size = 0;
        int ln = 0;
        int drawn = 0;
        // Second pass: draw the wrapped lines of the current page
        for (int ii = 1; S.parseInt(pagetext[0]) >= ii; ii++) {
            for (int jj = 0; pagetext[ii].length() - 1 >= jj; jj++) {
                // Tag characters are consumed here and never drawn; besides the font tags, 00..14
                // select a colour.
                if (inTag != 0) {
                    tag += (char) S.gc(pagetext[ii], jj);
                    if (tag.compareTo("SS") == 0) { size = Font.SIZE_SMALL; }
                    else if (tag.compareTo("SM") == 0) { size = Font.SIZE_MEDIUM; }
                    else if (tag.compareTo("SL") == 0) { size = Font.SIZE_LARGE; }
                    else if (tag.compareTo("SP") == 0) { style = Font.STYLE_PLAIN; }
                    else if (tag.compareTo("SB") == 0) { style = Font.STYLE_BOLD; }
                    else if (tag.compareTo("SI") == 0) { style = Font.STYLE_ITALIC; }
                    else if (tag.compareTo("SU") == 0) { style = Font.STYLE_UNDERLINED; }
                    else if (tag.compareTo("00") == 0) { G.setColor(0, 0, 0); } //BLACK
                    else if (tag.compareTo("01") == 0) { G.setColor(226, 226, 226); } //SILVER
                    else if (tag.compareTo("02") == 0) { G.setColor(210, 214, 217); } //LIGHT_GRAY
                    else if (tag.compareTo("03") == 0) { G.setColor(128, 128, 128); } //DARK_GRAY
                    else if (tag.compareTo("04") == 0) { G.setColor(255, 114, 0); } //ORANGE
                    else if (tag.compareTo("05") == 0) { G.setColor(0, 0, 128); } //NAVY
                    else if (tag.compareTo("06") == 0) { G.setColor(0, 255, 255); } //AQUA
                    else if (tag.compareTo("07") == 0) { G.setColor(0, 0, 255); } //BLUE
                    else if (tag.compareTo("08") == 0) { G.setColor(0, 128, 0); } //DARK_GREEN
                    else if (tag.compareTo("09") == 0) { G.setColor(0, 255, 0); } //GREEN
                    else if (tag.compareTo("10") == 0) { G.setColor(0, 0, 128); } //DARK_BLUE
                    else if (tag.compareTo("11") == 0) { G.setColor(255, 255, 0); } //YELLOW
                    else if (tag.compareTo("12") == 0) { G.setColor(255, 0, 255); } //PURPLE
                    else if (tag.compareTo("13") == 0) { G.setColor(255, 0, 0); } //RED
                    else if (tag.compareTo("14") == 0) { G.setColor(255, 255, 255); } //WHITE

                    // b follows the tagged font, so the lines after it are spaced by that font's
                    // height.
                    if (tag.length() == 2) {
                        G.setFont(Font.getFont(Font.FACE_SYSTEM, style, size));
                        b = G.getFont().getHeight() - fx;
                        inTag = 0;
                        tag = "";
                    }
                    continue;
                }
                if (S.gc(pagetext[ii], jj) == 35) {
                    inTag = -1;
                    continue;
                }
                // Characters up to a '\r' (13) build the line in e; the '\r' ends it.
                if (S.gc(pagetext[ii], jj) != 13) {
                    e += (char) S.gc(pagetext[ii], jj);
                    continue;
                }
                // ln numbers wrapped lines from 1; lines before ps1 are counted but skipped, and
                // at most ww + 1 lines are drawn because the test allows drawn equal to ww. With x
                // nonzero each line is centred, otherwise it starts at xp.
                ln += 1;
                if (x != 0) { j = strcentr(e); }
                if ( (ln >= ps1) & (drawn <= ww)) {
                    // y is the top of the line.
                    G.drawString(e, j, y, Graphics.TOP | Graphics.LEFT);
                    drawn += 1;
                    y += b;
                }
                e = "";
                if (drawn > ww) { break; }
            }
            if (drawn > ww) { break; }
        }
        // A tail without a closing '\r' is drawn only if it has at least two characters.
        if (e.length() - 1 > 0) {
            if (x != 0) { j = strcentr(e); }
            G.drawString(e, j, y, Graphics.TOP | Graphics.LEFT);
        }
        // The page reaches the screen here; the font goes back to medium plain for the caller.
        T.repaint();
        T.serviceRepaints();
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }


    // Returns the number (1..9) of the group whose three-digit codes contain i, 0 if none does
    public static int strsaletoopisnomer(int i)
            throws Exception {
        int table = 0;
        String acc = "",
                sKbNed = "";

        boolean f = false;
        // Each string is read as sixteen three-digit codes. Example: 3 is not among the first
        // string's codes, and the second string begins 129, 130, 003, so the method returns 2.
        for (int t_i = 1; t_i <= 9; t_i++) {
            if (t_i == 1) { acc = "001002019020037038055056073074091092109110127128"; } else if (t_i == 2) { acc = "129130003004021022039040057058075076093094111112"; } else if (t_i == 3) { acc = "113114131132005006023024041042059060077078095096"; } else if (t_i == 4) { acc = "097098115116133134007008025026043044061062079080"; } else if (t_i == 5) { acc = "081082099100117118135136009010027028045046063064"; } else if (t_i == 6) { acc = "065066083084101102119120137138011012029030047048"; } else if (t_i == 7) { acc = "049050067068085086103104121122139140013014031032"; } else if (t_i == 8) { acc = "033034051052069070087088105106123124141142015016"; } else if (t_i == 9) { acc = "017018035036053054071072089090107108125126143144"; }
            for (int t_j = 0; t_j <= acc.length() - 1; t_j++) {
                table += 1;
                sKbNed += (char) S.gc(acc, t_j);
                // table counts digits up to 3 and sKbNed holds them; both are cleared after each
                // code, and 48 digits per string leave them cleared at each string's end, which is
                // why falling out of the loop returns 0.
                if (table == 3) {
                    if (i == S.parseInt(sKbNed)) {
                        f = true;
                        break;
                    }
                    table = 0;
                    sKbNed = "";
                }
            }
            if (f) {
                return t_i;
            }
        }
        return table;
    }


    /**
     * Adds the six main-screen commands to FW.CD when bld is nonzero and removes them when it is
     * 0. Removal uses the objects kept in the fields, so the calls must pair up: R calls
     * menucommand(0) before a sub-screen overwrites cmdquit and menucommand(-1) afterwards to
     * create and add fresh ones.
     */
    public static void menucommand(int bld)
            throws Exception {
        if (bld != 0) {
            cmdquit = new Command("Выход", Command.EXIT, 1);
            FW.CD.addCommand(cmdquit);
            cmdvdati = new Command("Переход", Command.SCREEN, 1);
            FW.CD.addCommand(cmdvdati);
            cmdsetup = new Command("Настройка", Command.SCREEN, 1);
            FW.CD.addCommand(cmdsetup);
            cmdhelp = new Command("Помощь", Command.SCREEN, 1);
            FW.CD.addCommand(cmdhelp);
            cmdlicen = new Command("Лицензия", Command.SCREEN, 1);
            FW.CD.addCommand(cmdlicen);
            cmdabout = new Command("О программе...", Command.SCREEN, 1);
            FW.CD.addCommand(cmdabout);
        } else {
            FW.CD.removeCommand(cmdquit);
            FW.CD.removeCommand(cmdvdati);
            FW.CD.removeCommand(cmdsetup);
            FW.CD.removeCommand(cmdhelp);
            FW.CD.removeCommand(cmdlicen);
            FW.CD.removeCommand(cmdabout);
        }
    }


    // Left-pads value up to len digits; each missing digit adds zeros '0' characters
    public static String strnull(int value, int len, int zeros)
            throws Exception {
        // Example: strnull(7, 2, 1) gives "07"; strnull(123, 2, 1) gives "123", since nothing is
        // added once the digits reach len; with zeros 2 each missing digit adds "00". A minus sign
        // counts as a digit, so -5 is not padded.
        int length = ("" + value).length();
        String pad = "";
        String unit = "";
        for (int n = 1; zeros >= n; n++) {
            unit += (char) 48;
        }
        if (length < len) {
            for (int n = 1; len - length >= n; n++) {
                pad += unit;
            }
        }
        return pad + value;
    }

    /**
     * Draws the month grid for oms and ols from the strings kaleddar built and, with par 0, a
     * detail box for the cursor cell. par 1..4 first moves the cursor up, down, left or right with
     * wrap-around; other values only redraw. The detail box also sets tgg, tmg and tdg for the
     * selected day and sets flpusto, which R checks before opening odate on the next press.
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

        // flpodrobnie is -1 only after a par 0 call, so any other redraw cancels R's second-press
        // step.
        flpodrobnie = 0;
        if (par == 0) {
            flpodrobnie = -1;
        }

        M.clearscr(0);
        G.setColor(0, 0, 0);

        // Cells are the image less a 4-pixel margin divided into 9 columns and 8 rows. Example:
        // 240 by 320 gives w 26, h 39, w2 13 and h2 19. Each value goes through Real.trunc and
        // back before use.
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

        // The grid centre lies h2 below the image centre, leaving space above for the title line.
        cekrana.x = I.getWidth() / 2;
        cekrana.y = I.getHeight() / 2;
        cekrana.y += h2;

        // высота шрифта до смены размера
        int lh0 = G.getFont().getHeight();
        // Font.getFont(0, 0, 8) and (0, 0, 0) are system face, plain style, small and medium size.
        // Below, lh is halved to centre text vertically in a cell and mw is half the width of
        // "99", used to centre two-digit day numbers.
        if (flsmallscreen != 0) {
            G.setFont(Font.getFont(0, 0, 8));
        } else {
            G.setFont(Font.getFont(0, 0, 0));
        }
        int lh = G.getFont().getHeight();

        int mw = G.getFont().stringWidth("99");
        int lis = lh;
        lh /= 2;
        mw /= 2;
        str = kaleddar.strsamesayc(M.oms, -1); // Месяц словами
        str = new String(str);
        // The small-screen title drops the era suffix after the year and sits 2 pixels lower.
        if (flsmallscreen != 0) {
            G.drawString(str, 4, lh / 2 + 2, Graphics.TOP | Graphics.LEFT);
            str2 = "Лето " + M.ols;
            str2 = new String(str2);
            G.drawString(str2, I.getWidth() - G.getFont().stringWidth(str2) - 3, lh / 2 + 2, Graphics.TOP | Graphics.LEFT);
        } else {
            G.drawString(str, 4, lh / 2, Graphics.TOP | Graphics.LEFT);
            str2 = "Лето " + M.ols;
            str2 = str2 + " от С.М.З.Х.";
            str2 = new String(str2);
            G.drawString(str2, I.getWidth() - G.getFont().stringWidth(str2) - 3, lh / 2, Graphics.TOP | Graphics.LEFT);
        }

        // The top row is the weekday header. The yellow fills run down the whole table: with L the
        // left edge cx - w2 - 4w they start at L + 2w, L + 2*w2 + 5w + 1 and L + 2*w2 + 7w + 1,
        // that is columns 3, 7 and 9 when w is even, the same weekday numbers that get the one-day
        // fast line in the detail box.
        G.setColor(0, 190, 255);
        G.fillRect((cekrana.x - (w2 + w * 4)), (cekrana.y - (h2 + h * 3)), w * 9, h);
        G.setColor(255, 255, 0);
        G.fillRect((cekrana.x - (w2 + w * 2)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.fillRect((cekrana.x + (w2 + w + 1)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.fillRect((cekrana.x + (w2 + w * 3 + 1)), (cekrana.y - (h2 + h * 3)), w, h * 7);
        G.setColor(0, 0, 0);

        dn = cekrana.x - (w2 + w * 4);
        int dx = dn + (w2 - mw) + 1;
        int dy;
        if (flsmallscreen != 0) {
            dy = 1;
        } else {
            dy = 0;
        }
        // Each pass writes one weekday label and both side borders of its column, so inner borders
        // are drawn twice; labels 6 and 8 are drawn 1 pixel further left.
        for (i = 1; i <= 9; i++) {
            if (i == 1) {
                G.drawString(tdu[0], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 2) {
                G.drawString(tdu[1], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 3) {
                G.drawString(tdu[2], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 4) {
                G.drawString(tdu[3], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 5) {
                G.drawString(tdu[4], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 6) {
                G.drawString(tdu[5], dx - 1, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 7) {
                G.drawString(tdu[6], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 8) {
                G.drawString(tdu[7], dx - 1, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
            } else if (i == 9) {
                G.drawString(tdu[8], dx, cekrana.y - h * 3 - lh + dy, Graphics.TOP | Graphics.LEFT);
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
        // This loop only finds the top edge: after four passes ly is cekrana.y - (h2 + 3h) and yl
        // is h2 + 4h. The next loop draws eight lines h apart, bounding the header and six date
        // rows.
        for (i = 1; i <= 4; i++) {
            ly = cekrana.y - yl;
            yl += h;
        }
        for (i = 1; i <= 8; i++) {
            G.drawLine(cekrana.x - (w2 + w * 4), ly, cekrana.x + (w2 + w * 4) + 1, ly);
            ly += h;
        }
        // x0 and y0 are the top-left pixel plus 1 of column 1 in the first date row: x0 works out
        // to the grid's left edge + 1 and y0 to cekrana.y - (h2 + 2h) + 1.
        int x0 = cekrana.x - (x1 - w) + 1;
        int y0 = cekrana.y - (yl - h * 2) + 1;

        // Cursor moves wrap: up from row 1 goes to row 6, right from column 9 goes to column 1.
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

        // dn and dn0 are the text position of an imagined column 0 in the first date row; xn
        // starts one column before the first day's weekday, taken from the first digit of kolns,
        // so the first step of w below lands on it. Example: first weekday 4 gives k 3, and day 1
        // is drawn in column 4.
        dn = x0 - w + (w2 - mw) + 1;
        dn0 = y0 + (h2 - lh) - 1;
        z1 = 0;
        z3 = 0;
        row = 1;

        k = S.parseInt(String.valueOf((char) S.gc(M.kolns, 0))) - 1;
        xn = dn + k * w;
        yn = dn0;

        // пост: день и месяц начала, день и месяц конца, название
        str = posts.strposts(-1, oms);
        str = new String(str);
        // In the post string, characters 0-1 are the start day, 3 the start month, 5-6 the end
        // day, 8 the end month, and the name begins at 10; months are single digits. With an empty
        // string all four stay 0, no month matches and no day is shaded.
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

        if ((postm1 == M.oms) | (postm2 == M.oms)) {
            fltlen = -1;
        }

        // The cursor cell is filled here and again after the day's other fills, so it stays green
        // over the post and today colours.
        G.setColor(99, 240, 99);
        G.fillRect(drpkl.x, drpkl.y, w - 1, h - 1);
        G.setColor(0, 0, 0);

        // One pass per day: z1 steps 3 through kolds and z3 steps 4 through koldg0; n1 is the day
        // number, and n4 and n3 are the previous Gregorian day and month used to find today.
        for (i = 0; i <= kolns.length() - 1; i++) {
            xn += w;
            n1 = String.valueOf((char) S.gc(M.kolds, z1)) + (char) S.gc(M.kolds, z1 + 1);
            n1 = new String(n1);
            n4 = String.valueOf((char) S.gc(M.koldg0, z3)) + (char) S.gc(M.koldg0, z3 + 1);
            n4 = new String(n4);
            n3 = String.valueOf((char) S.gc(M.koldg0, z3 + 2)) + (char) S.gc(M.koldg0, z3 + 3);
            n3 = new String(n3);
            z1 += 3;
            z3 += 4;
            // After column 9 the next day goes to column 1 of the next row.
            if (++k > 9) {
                k = 1;
                row++;
                xn = dn + k * w;
                yn = yn + h;
            }

            // A day is shaded when it lies inside the post: both ends in this month and the day
            // between them; or the post began last month and the day is on or before its end; or
            // it begins this month, ends next month and the day is on or after its start. Reaching
            // the end day of a post that spans two months stops the test for the rest of the grid.
            if (fltlen != 0) {
                rep = S.parseInt(n1);
                if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                    G.setColor(255, 160, 255);   // дни поста
                    G.fillRect(xn - (w2 - mw) - 1, yn - (h2 - lh) + 1, (w - 1), (h - 1));
                    G.setColor(0, 0, 0);
                    if (rep == postd2 & postm1 != postm2) {
                        fltlen = 0;
                    }
                }
            }

            // A cell is today when ls and ms equal the snapshot and its previous Gregorian day
            // equals td_dg0 and td_mg0.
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

            G.drawString(n1, xn, yn + dy, Graphics.TOP | Graphics.LEFT);
        }

        // par 0 draws a grey shadow and a white framed box over the grid and clips to that box
        // until the end of the method.
        G.setFont(Font.getFont(0, 0, 0));
        if (par == 0) {
            G.setColor(155, 155, 155);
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
            // str starts as 54 '!' marks, one per cell of 9 columns by 6 rows; the loop below
            // passes each day's weekday digit and the index of its cell to S.gc and keeps the
            // result, and the later test reads a cell still holding 33 ('!') as one without a day.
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

            // col and row track the cell while the day strings are walked; the values read in the
            // pass that matches tpkl are the ones kept, because the break comes after the reads.
            int col = S.parseInt(String.valueOf((char) S.gc(M.kolns, 0)));
            row = 1;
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

            // z2 is the cell index (row - 1) * 9 + column - 1; for row 1 both branches give the
            // same value. Example: column 4, row 2 gives 12.
            flpusto = -1;
            if (tpkl.y == 1) {
                z2 = tpkl.x - 1;
            } else {
                z2 = (tpkl.y - 1) * 9 + tpkl.x - 1;
            }
            if (S.gc(str, z2) != 33) // по дате !!!
            {
                flpusto = 0;
                // The day record is split at '#': mstr[1] gets the text before the first '#',
                // mstr[2] the text up to the next one; xe counts the first part and its '#', so
                // the second loop starts just after it.
                sden = sa_dats.strsaden(S.parseInt(ds), M.oms);
                sden = new String(sden);
                mstr[1] = "";
                xe = 0;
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

                // kaleddar() leaves the year of the month's last day in gg and sets fldekabr to -1;
                // fldekabr then keeps that year, as odate's slavyankdar moves gg. A date whose
                // month comes after the last day's month (December of a month that ends in
                // January) is a year earlier, so gg becomes the year of d0.m0.
                if (fldekabr == -1) fldekabr = gg;
                gg = fldekabr - (S.parseInt(m0) > S.parseInt(M.koldg.substring(M.koldg.length() - 2)) ? 1 : 0);

                int xt;
                // Both branches lay out the same box with different fonts and offsets: month and
                // weekday names, the year line, the large day number, the earlier Gregorian date
                // with its weekday above a rule and the later one below it, the one-day fast mark,
                // the day title, and the Gregorian month and year at the bottom.
                if (flsmallscreen != 0) {
                    y1 = 11;
                    x1 = 7;
                    G.setFont(Font.getFont(0, 1, 8));
                    str2 = kaleddar.strsamesayc(M.oms, -1);
                    str2 = new String(str2);
                    G.setColor(0, 0, 255);
                    G.drawString(str2, x1, y1, Graphics.TOP | Graphics.LEFT);
                    G.setColor(0, 0, 0);
                    G.setFont(Font.getFont(0, 0, 8));
                    str2 = kaleddar.strsadennedeli(S.parseInt(wd), -1);
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1, Graphics.TOP | Graphics.LEFT);
                    y1 = y1 + lis;

                    str2 = "Лето " + ls;
                    str2 = str2 + " от С.М.З.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                    y1 = y1 + 2 * lis - 4;

                    G.setFont(Font.getFont(0, 1, 0));
                    Stlts = ds + "  ";
                    Stlts = new String(Stlts);
                    G.setColor(0, 0, 255);
                    G.drawString(Stlts, x1 + 3, y1 + lis / 2 - G.getFont().getHeight() / 2 - 2, Graphics.TOP | Graphics.LEFT);
                    G.setColor(0, 0, 0);
                    xt = x1 + 3 + G.getFont().stringWidth(Stlts);

                    G.setFont(Font.getFont(0, 0, 8));
                    str2 = "" + d0;
                    str2 += (char) 0x2e;
                    str2 += m0;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(wd0), 0);
                    str2 = new String(str2);
                    G.drawString(str2, xt, y1 - lis + lh, Graphics.TOP | Graphics.LEFT);

                    str2 = mstr[2];
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1 - lis + lh, Graphics.TOP | Graphics.LEFT);

                    // tgg, tmg and tdg become slavyankdar's target when odate opens this day. fltd
                    // from the last slavyankdar call picks the date: the later one gd.gm when it
                    // is nonzero, the earlier d0.m0 when it is 0, where slavyankdar itself adds
                    // the evening day; either way it ends on this cell's day while the hour stays
                    // on the same side of the evening boundary.
                    tgg = gg;
                    if (fltd != 0) {
                        tmg = S.parseInt(gm);
                        tdg = S.parseInt(gd);
                    } else {
                        tmg = S.parseInt(m0);
                        tdg = S.parseInt(d0);
                    }
                    // 01.01 after 31.12 is in the next year
                    if (tmg < S.parseInt(m0)) tgg++;
                    str2 = "" + gd;
                    str2 += (char) 0x2e;
                    str2 += gm;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(gwd), 0);
                    str2 = new String(str2);
                    G.drawLine(xt - 4, y1 + lh - 1, xt + G.getFont().stringWidth(str2) + 4, y1 + lh - 1);
                    G.drawString(str2, xt, y1 + lis - lh, Graphics.TOP | Graphics.LEFT);

                    // Weekdays 3, 7 and 9 get the one-day fast mark, the same columns that are
                    // filled yellow in the grid.
                    str2 = new String("1Д.ПОСТЪ");
                    rep = S.parseInt(wd);
                    if (rep == 3 | rep == 7 | rep == 9) {
                        G.drawString(str2, I.getWidth() - 9 - G.getFont().stringWidth(str2), y1 + lis - lh, Graphics.TOP | Graphics.LEFT);
                    }

                    G.setFont(Font.getFont(0, 1, 8));
                    str2 = "" + mstr[1];
                    str2 = new String(str2);
                    // первые два слова в отдельную строку
                    st = new String("");
                    xe = 0;
                    k = 0;
                    // st takes the title up to and including its second space, since the break
                    // comes after that space is copied; xe then points past it, so mstr[1] keeps
                    // the rest for the next line. A title with fewer than two spaces goes whole
                    // into st and leaves mstr[1] empty.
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
                    G.drawString(st, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(st) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                    y1 += lis - 1;
                    G.drawString(mstr[1], x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(mstr[1]) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);

                    G.setFont(Font.getFont(0, 0, 8));
                    y1 = I.getHeight() - 16 - lis;
                    str2 = "" + kaleddar.strgrmesayc(S.parseInt(m0));
                    str2 += (char) 32;
                    str2 += gg;
                    str2 += " года от Р.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                    y1 -= lis;

                    // The post name is shown under the same range test that shades the grid.
                    rep = S.parseInt(ds);
                    if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                        str2 = new String(n0);
                        G.drawString(str2, x1 + (I.getWidth() - 8) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                        y1 += lis;
                    }
                } else {
                    y1 = 11;
                    x1 = 8;
                    G.setFont(Font.getFont(0, 1, 0));
                    str2 = kaleddar.strsamesayc(M.oms, -1);
                    str2 = new String(str2);
                    G.setColor(0, 0, 255);
                    G.drawString(str2, x1, y1, Graphics.TOP | Graphics.LEFT);
                    G.setColor(0, 0, 0);
                    G.setFont(Font.getFont(0, 0, 0));
                    str2 = kaleddar.strsadennedeli(S.parseInt(wd), -1);
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1, Graphics.TOP | Graphics.LEFT);
                    y1 = y1 + lh0;

                    str2 = "Лето " + ls;
                    str2 = str2 + " от С.М.З.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                    y1 = y1 + 2 * lh0 - 4;

                    G.setFont(Font.getFont(0, 1, 16));
                    Stlts = ds + "  ";
                    Stlts = new String(Stlts);
                    G.setColor(0, 0, 255);
                    G.drawString(Stlts, x1 + 5, y1 + lh0 / 2 - G.getFont().getHeight() / 2 - 1, Graphics.TOP | Graphics.LEFT);
                    G.setColor(0, 0, 0);
                    xt = x1 + 5 + G.getFont().stringWidth(Stlts);

                    G.setFont(Font.getFont(0, 0, 0));
                    str2 = "" + d0;
                    str2 += (char) 0x2e;
                    str2 += m0;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(wd0), 0);
                    str2 = new String(str2);
                    G.drawString(str2, xt, y1 - lh0 + lh0 / 2, Graphics.TOP | Graphics.LEFT);

                    str2 = mstr[2];
                    str2 = new String(str2);
                    G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1 - lh0 + lh0 / 2, Graphics.TOP | Graphics.LEFT);

                    tgg = gg;
                    if (fltd != 0) {
                        tmg = S.parseInt(gm);
                        tdg = S.parseInt(gd);
                    } else {
                        tmg = S.parseInt(m0);
                        tdg = S.parseInt(d0);
                    }
                    // 01.01 after 31.12 is in the next year
                    if (tmg < S.parseInt(m0)) tgg++;
                    str2 = "" + gd;
                    str2 += (char) 0x2e;
                    str2 += gm;
                    str2 += (char) 32;
                    str2 += kaleddar.strgrdennedeli(S.parseInt(gwd), 0);
                    str2 = new String(str2);
                    G.drawLine(xt - 4, y1 + lh0 / 2, xt + G.getFont().stringWidth(str2) + 4, y1 + lh0 / 2);
                    G.drawString(str2, xt, y1 + lh0 - lh0 / 2, Graphics.TOP | Graphics.LEFT);

                    str2 = new String("1Д.ПОСТЪ");
                    rep = S.parseInt(wd);
                    if (rep == 3 | rep == 7 | rep == 9) {
                        G.drawString(str2, I.getWidth() - 10 - G.getFont().stringWidth(str2), y1 + lh0 - lh0 / 2, Graphics.TOP | Graphics.LEFT);
                    }

                    G.setFont(Font.getFont(0, 1, 8));
                    y1 = y1 + 2 * lh0 - lh0 / 2 + 2;
                    str2 = "" + mstr[1];
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);

                    G.setFont(Font.getFont(0, 0, 0));
                    y1 = I.getHeight() - 17 - lh0;
                    str2 = "" + kaleddar.strgrmesayc(S.parseInt(m0));
                    str2 += (char) 32;
                    str2 += gg;
                    str2 += " года от Р.Х.";
                    str2 = new String(str2);
                    G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                    y1 -= lh0;

                    rep = S.parseInt(ds);
                    if (rep >= postd1 & postm1 == M.oms & (rep <= postd2 & postm1 == postm2) | rep <= postd2 & postm2 == M.oms & postm1 == M.oms - 1 | rep >= postd1 & postm1 == M.oms & postm2 == M.oms + 1) {
                        str2 = new String(n0);
                        G.drawString(str2, x1 + (I.getWidth() - 9) / 2 - G.getFont().stringWidth(str2) / 2 - 4, y1, Graphics.TOP | Graphics.LEFT);
                        y1 += lh0;
                    }
                }
            } else {
                // A cell without a day shows a centred notice instead of the day data.
                xe = 11 + (I.getWidth() - 20) / 2 - G.getFont().stringWidth("Данных нет!!!") / 2 - 4;
                yn = (I.getHeight() - 19) / 2;
                G.drawString("Данных нет!!!", xe, yn - G.getFont().getHeight() / 2, Graphics.TOP | Graphics.LEFT);
            }

            G.setFont(Font.getFont(0, 0, 0));
            // Font, clip and colour are restored so later drawing covers the whole image.
            G.setClip(0, 0, I.getWidth(), I.getHeight());
            G.setColor(0, 0, 0);
        }
        M.T.repaint();
        M.T.serviceRepaints();
    }

    /**
     * Draws a framed box mid-screen with a message for p 1..5 (previous or next month, previous or
     * next year, current month); other values leave the box empty. It reaches the screen at once,
     * before R runs kaleddar.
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

        G.drawString(str3, I.getWidth() / 2 - G.getFont().stringWidth(str3) / 2, I.getHeight() / 2 - (G.getFont().getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        G.setFont(Font.getFont(0, 0, 0));
        G.setClip(0, 0, I.getWidth(), I.getHeight());
        G.setColor(0, 0, 0);
        M.T.repaint();
        M.T.serviceRepaints();
    }

    /**
     * Builds the main detail text for the day slavyankdar last computed, in textwingr's format:
     * mstr[0] is "2", mstr[1] the values of the nine-month calendar and mstr[2] the Gregorian
     * ones. Records from sa_dats, mesyac, epoxa, krygolet and posts are cut at each '#' into
     * fields read in order, each loop going on from the index the one before left. Throughout,
     * (cond ? 0 : -1) != 0 is true when cond is false.
     */
    public static void ekran1_odate() throws Exception {
        str = new String("");
        // hetvm is the ten-day quarter of ds: 1..10 give 1, 11..20 give 2, and so on up to 41..50
        // giving 5.
        if (((ds < 1 ? 0 : -1) & (ds > 10 ? 0 : -1)) != 0) {
            hetvm = 1;
        } else if (((ds < 11 ? 0 : -1) & (ds > 20 ? 0 : -1)) != 0) {
            hetvm = 2;
        } else if (((ds < 21 ? 0 : -1) & (ds > 30 ? 0 : -1)) != 0) {
            hetvm = 3;
        } else if (((ds < 31 ? 0 : -1) & (ds > 40 ? 0 : -1)) != 0) {
            hetvm = 4;
        } else if (((ds < 41 ? 0 : -1) & (ds > 50 ? 0 : -1)) != 0) {
            hetvm = 5;
        }
        // dhetvm is the last digit of ds written with two digits, with 0 read as 10. Example: ds
        // 20 gives "20", digit 0, so dhetvm 10; ds 7 gives "07" and 7.
        if ((ds > 9 ? 0 : -1) != 0) {
            str = new String(new StringBuffer().append(String.valueOf('0')).append(ds).toString());
        } else {
            str = new String(new StringBuffer().append("").append(ds).toString());
        }
        dhetvm = S.parseInt(String.valueOf((char) S.gc(str, 1)));
        if ((dhetvm != 0 ? 0 : -1) != 0) {
            dhetvm = 10;
        }
        // #SL, #SM and #SS set the size, #SB and #SP the style, two digits the colour, and '|'
        // breaks the line; each "(n) ..." marker names the key that opens the matching page in
        // odate.
        mstr[0] = new StringBuffer().append("").append(2).toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("|#SL#13#SB").append(ds).toString()).append(' ').toString()).append(kaleddar.strsamesayc(ms, -1)).toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append('|').toString()).append("#SM#SB").append("Лето ").append(ls).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(" от С.М.З.Х. ||").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(dns, 1)).toString()).append('|').toString()).append("#SM#SP#00").toString()).append(kaleddar.strsadennedeli2(dns, 2)).toString()).append(" (").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(kaleddar.strsadennedeli2(dns, 3)).toString()).append(") ").toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(1) образ дня недели...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(ds).toString()).append(" День").toString()).append(" |").toString()).append("#SM#SB(").toString();
        // Both Gregorian dates of the day are listed: the previous date dg0.mg0 with weekday dng0,
        // then dg.mg with dng, each number padded to two digits by strnull.
        mstr[1] = new StringBuffer().append(mstr[1]).append(strnull(dg0, 2, 1)).append('.').append(strnull(mg0, 2, 1)).append('-').append(kaleddar.strgrdennedeli(dng0, 0)).append('/').append(strnull(dg, 2, 1)).append('.').append(strnull(mg, 2, 1)).append('-').append(kaleddar.strgrdennedeli(dng, 0)).append("):").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        // Source strings hold '#'-separated fields that are read one after another.
        str = new String(sa_dats.strsaden(ds, ms));
        st = new String("");
        int attrStart = 0;
        // Records of two characters or fewer count as empty; otherwise the first field is the
        // day's name, ended by '#', and attrStart ends one past that '#'.
        if ((str.length() <= 2 ? 0 : -1) != 0) {
            i = 0;
            while (str.length() >= i) {
                attrStart++;
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
        }
        // An empty name is replaced by a "no data" text so the line is never blank.
        if ((st.compareTo("") != 0 ? 0 : -1) != 0) {
            st = new String("Данных нет");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SP#00").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        if ((str.length() <= 2 ? 0 : -1) != 0) {
            i = attrStart;
            while (str.length() - 1 >= i && (S.gc(str, i) != 35 ? 0 : -1) == 0) {
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
        }
        if ((st.compareTo("") != 0 ? 0 : -1) != 0) {
            st = new String("нет");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SP#07Атрибут дня: ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(2) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB#07").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(ms).toString()).append(". ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(ms, -1)).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#00").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(kaleddar.strsamesayc(ms, 0)).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Четверть месяца: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(hetvm).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append("День в четверти: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(dhetvm).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(3) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        // The month record gives four fields in order: number and name, joined with ". ", then the
        // patron and the tree.
        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
        st = new String("");
        int hallEnd = 0;
        i = 0;
        while (str.length() >= i) {
            hallEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        st = new StringBuffer().append(st).append(". ").toString();
        int hallNameEnd = hallEnd;
        i = hallEnd;
        while (str.length() >= i) {
            hallNameEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SB#07Чертог:  ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        int godEnd = hallNameEnd;
        i = hallNameEnd;
        while (str.length() >= i) {
            godEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        i = godEnd;
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Священное дерево: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(4) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        // The epoch record for ls gives number, name and patron in the same way.
        str = new String(epoxa.strsaepoxa(ls, 1));
        st = new String("");
        int epochEnd = 0;
        i = 0;
        while (str.length() >= i) {
            epochEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        st = new StringBuffer().append(st).append(". ").toString();
        int epochNameEnd = epochEnd;
        i = epochEnd;
        while (str.length() >= i) {
            epochNameEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append(new StringBuffer().append("#SM#SB#07Эпоха: ").append(st).toString()).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        i = epochNameEnd;
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Бог-Покровитель: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(5) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07Лето в Круге Жизни:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        str = new String(krygolet.strsaleto(lkrj));
        // The first two characters hold the year number within the circle.
        int digit1 = S.gc(str, 0);
        int digit2 = S.gc(str, 1);
        st = new String(new StringBuffer().append(String.valueOf((char) digit1)).append((char) digit2).toString());
        int yearNumber = S.parseInt(st);
        st = new String("");
        // Fields of the year record start at index 3: name, range, element and colour, each ended
        // by '#'.
        int yearEnd = 3;
        i = 3;
        while (str.length() >= i) {
            yearEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Круг Жизни:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(krj).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(" от С.М.З.Х.").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB").append("Лето в Круге Лет:").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("| ").toString();
        st = new String("");
        int rangeEnd = yearEnd;
        i = yearEnd;
        while (str.length() >= i) {
            rangeEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append(yearNumber).toString()).append(" - ").toString()).append(st).toString()).append('|').toString();
        st = new String("");
        int elementEnd = rangeEnd;
        i = rangeEnd;
        while (str.length() >= i) {
            elementEnd++;
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SBСтихия: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        st = new String("");
        i = elementEnd;
        while (str.length() - 1 >= i) {
            if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                break;
            }
            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
            i++;
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("Цвет: ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(6) дополнительно...").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        // Weekdays 3, 7 and 9 add the one-day fast line and the marker for key 7.
        if (((dns != 3 ? 0 : -1) | (dns != 7 ? 0 : -1) | (dns != 9 ? 0 : -1)) != 0) {
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SP#07ОДНОДНЕВНОЙ ПОСТЪ").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(7) дополнительно...").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        // A main post on this day adds its two fields and the marker for key 8; an empty result
        // adds nothing.
        str = new String(new StringBuffer().append("").append(posts.strposts(ds, ms)).toString());
        if ((str.length() <= 0 ? 0 : -1) != 0) {
            st = new String("");
            int postEnd = 0;
            i = 0;
            while (str.length() >= i) {
                postEnd++;
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB#07").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            st = new String("");
            i = postEnd;
            while (str.length() - 1 >= i) {
                if ((S.gc(str, i) != 35 ? 0 : -1) != 0) {
                    break;
                }
                st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                i++;
            }
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append(st).toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append('|').toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SS#SP#00(8) дополнительно...").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        // svl 16, the state in which every month has 41 days, adds the line for Священное Лето.
        if ((svl != 16 ? 0 : -1) != 0) {
            mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Священное Лето").toString();
            mstr[1] = new StringBuffer().append(mstr[1]).append("||").toString();
        }
        st = new String("");
        if ((ss != 1 ? 0 : -1) != 0) {
            st = new String("Осень");
        } else if ((ss != 2 ? 0 : -1) != 0) {
            st = new String("Зима");
        } else {
            st = new String("Весна");
        }
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Природный сезон: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[1]).append("").toString()).append("").toString()).append(st).toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07Неделя от Новолетия: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(lkolns).toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#07День от Новолетия: ").toString();
        mstr[1] = new StringBuffer().append(new StringBuffer().append(mstr[1]).append(lkolds).toString()).append("| ").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP#00").toString();
        mstr[1] = new StringBuffer().append(mstr[1]).append("|| ").toString();
        mstr[2] = new StringBuffer().append("|#SL#SB#13").append("Григорианские данные:").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("День: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append(strnull(dg0, 2, 1)).toString()).append('.').toString()).append(strnull(mg0, 2, 1)).toString()).append('-').toString()).append(kaleddar.strgrdennedeli(dng0, 0)).toString()).append('/').toString()).append(strnull(dg, 2, 1)).toString()).append('.').toString()).append(strnull(mg, 2, 1)).toString()).append('-').toString()).append(kaleddar.strgrdennedeli(dng, 0)).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Месяц: ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(kaleddar.strgrmesayc(mg)).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(gg).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append(" год от Р.Х.").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        if (flvgod != 0) {
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("Високосный год").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        }
        st = new String("");
        if ((sg != 1 ? 0 : -1) != 0) {
            st = new String("Осень");
        } else if ((sg != 2 ? 0 : -1) != 0) {
            st = new String("Зима");
        } else if ((sg != 3 ? 0 : -1) != 0) {
            st = new String("Весна");
        } else {
            st = new String("Лето");
        }
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Природный сезон: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("").toString()).append("").toString()).append(st).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("|| ").toString();
        // Each day here spans two Gregorian dates, so week and day counts are shown as
        // earlier/later. With fltd nonzero the counters belong to the later date: the earlier day
        // is gkoldg - 1, and the earlier week is gkolng - 1 when dng 1 shows the later date began
        // a week. With fltd 0 slavyankdar set them back to the earlier date, so the later day is
        // gkoldg + 1 and the later week gkolng + 1 when dng0 is 7. Example: gkoldg 100 with fltd
        // -1 shows 99/100.
        if (fltd != 0) {
            if ((dng != 1 ? 0 : -1) != 0) {
                mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
                mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng - 1).toString()).append('/').toString();
            } else {
                mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
                mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append('/').toString();
            }
            mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append("| ").toString();
            mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString()).append("День от Начала Года: ").toString()).append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("").append(gkoldg - 1).toString()).append('/').toString()).append(gkoldg).toString()).append("|| ").toString()).toString();
        } else {
            mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
            mstr[2] = new StringBuffer().append(mstr[2]).append("Неделя от Начала Года: ").toString();
            mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append('/').toString();
            if ((dng0 != 7 ? 0 : -1) != 0) {
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng + 1).toString()).append("| ").toString();
            } else {
                mstr[2] = new StringBuffer().append(new StringBuffer().append(mstr[2]).append(gkolng).toString()).append("| ").toString();
            }
            mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString()).append("День от Начала Года: ").toString()).append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(new StringBuffer().append("").append(gkoldg).toString()).append('/').toString()).append(gkoldg + 1).toString()).append("|| ").toString()).toString();
        }
        st = new String("");
        // flgleto from vremperiod picks the summer or winter time text.
        if (flgleto != 0) {
            st = new String("Летнее время");
        } else {
            st = new String("Зимнее время");
        }
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("Период: ").toString();
        mstr[2] = new StringBuffer().append(new StringBuffer().append(new StringBuffer().append(mstr[2]).append("").toString()).append("").toString()).append(st).toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("||| ").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SS#SB#00").append("Для дополнительной информации| см. САВ-Часы...").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append('|').toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("#SM#SP#00").toString();
        mstr[2] = new StringBuffer().append(mstr[2]).append("| ").toString();
    }

    // Day information screen: keys 1..8 open the detail pages, "back" leaves.
    public static void odate() throws Exception {
        // Every loop ends on cmdcl == M.cmdquit, a reference test, so the instance stored here must
        // be the one passed to addCommand.
        M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
        FW.CD.addCommand(M.cmdquit);
        clearscr(0);
        G.setFont(Font.getFont(0, 1, 8));
        G.setColor(0, 0, 0);
        M.st = new String("\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u0434\u0430\u043d\u043d\u044b\u0445...");
        G.drawString(M.st, I.getWidth() / 2 - G.getFont().stringWidth(M.st) / 2,
                I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
        G.setFont(Font.getFont(0, 0, 0));
        // The loading text reaches the screen before slavyankdar(0) rebuilds every counter for
        // tgg, tmg and tdg, which kaleddardraw(0) set for the cursor cell.
        slavyankdar(0);
        ekran1_odate();
        ps1 = 1;
        textwingr(mstr, 0, -1);
        M.keycode = 0;
        // Each pass takes KC and FW.LC once; keys '1'..'8' (codes 49..56) open a page with its own
        // polling loop and back command, the joystick scrolls the text, and the back command ends
        // the loop.
        do {
            int newKey = KC;
            KC = 0;
            M.keycode = newKey;
            if (M.keycode != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            // Key 1 shows the weekday image whose resource name comes from
            // kaleddar.strsadennedeli2(dns, 4); any command other than back is taken and dropped.
            if (M.keycode == 49) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                M.st = new String(kaleddar.strsadennedeli2(dns, 4));
                Image picture = Image.createImage(M.st);
                G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                        I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                M.keycode = 0;
                // The inner loop leaves only on back; with no command, mintimerhalt still ends the
                // program after minoff idle minutes.
                do {
                    int imageKey = KC;
                    KC = 0;
                    M.keycode = imageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    Command imageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = imageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                // A fresh back command replaces the one just used, and keycode 99 makes the code
                // below rebuild and redraw the main text.
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 2 shows the day record in full: the name, the attribute, and everything after
            // the second '#', which is read to the end without stopping at later '#'.
            if (M.keycode == 50) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(sa_dats.strsaden(ds, ms));
                // Fields of the record are separated by '#'
                M.st = new String("");
                int afterDay = 0;
                if (str.length() > 2) {
                    M.i = 0;
                    while (str.length() >= M.i) {
                        afterDay++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u0414\u0435\u043d\u044c:|").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                int afterAttr = afterDay;
                if (str.length() > 2) {
                    M.i = afterDay;
                    while (str.length() >= M.i) {
                        afterAttr++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u043d\u0435\u0442");
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                if (str.length() > 2) {
                    M.i = afterAttr;
                    while (str.length() - 1 >= M.i) {
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                }
                if (M.st.compareTo("") == 0) {
                    M.st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2] = new StringBuffer().append("|#SM#SP#00").append(M.st).append(" | ").append("#SM#SP#00")
                        .append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    // Game actions 1, 6, 2 and 5 are Canvas.UP, DOWN, LEFT and RIGHT: up and down
                    // page the text, left and right shift it.
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 3 shows the quarter of the month and the day in it, with texts from hetvmes for
            // hetvm and for dhetvm.
            if (M.keycode == 51) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                mstr[1] = new StringBuffer()
                        .append("|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
                        .append(hetvm).append((char) 124).append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(ms, hetvm, -1)).append(" | ").toString();
                mstr[2] = new StringBuffer()
                        .append("|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
                        .append(dhetvm).append("| ").append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(dhetvm, 0, 0)).append(" | ").append("#SM#SP#00")
                        .append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 4 shows the month record and offers a second command that opens the month's
            // image; that command is created again after each viewing, and the reference test uses
            // the new object.
            if (M.keycode == 52) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                M.st = new String("");
                int afterNumber = 0;
                M.i = 0;
                while (str.length() >= M.i) {
                    afterNumber++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                M.st = new String(new StringBuffer().append(M.st).append(". ").toString());
                int afterName = afterNumber;
                M.i = afterNumber;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                int afterPatron = afterName;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterPatron++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                int afterTree = afterPatron;
                M.i = afterPatron;
                while (str.length() >= M.i) {
                    afterTree++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
                        .append(M.st).append("| ").toString();
                M.st = new String("");
                M.i = afterTree;
                while (str.length() - 1 >= M.i) {
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("|#SM#SP#00").append(M.st).append("| ")
                        .toString();
                String description = mesyac.strsa_opmesayc(ds, ms, 0);
                mstr[2] = new StringBuffer().append(String.valueOf('|')).append(description).append(" | ")
                        .append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    // The image view removes the image command, waits for back, then redraws the
                    // text with dir 1, which also moves ps1 up one step, and reads FW.LC again for
                    // the checks that follow.
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                        M.st = new String("");
                        M.i = 0;
                        while (str.length() >= M.i && S.gc(str, M.i) != 35) {
                            M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                            M.i++;
                        }
                        str = new String("");
                        // Single-digit numbers are padded to two digits in the image name
                        if (M.st.length() <= 1) {
                            // Example: number 5 gives "/05Hertog.png", number 12 gives
                            // "/12Hertog.png".
                            String number = strnull(S.parseInt(String.valueOf((char) S.gc(M.st, 0))), 2, 1);
                            M.st = new String(new StringBuffer().append(String.valueOf('/')).append(number)
                                    .append("Hertog.png").toString());
                        } else {
                            String number = M.st;
                            M.st = new String(new StringBuffer().append(String.valueOf('/')).append(number)
                                    .append("Hertog.png").toString());
                        }
                        Image picture = Image.createImage(M.st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 5 shows the epoch record for ls; its image name comes from epoxa.strsaepoxa(ls,
            // 3).
            if (M.keycode == 53) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                str = new String(epoxa.strsaepoxa(ls, 1));
                M.st = new String("");
                int afterNumber = 0;
                M.i = 0;
                while (str.length() >= M.i) {
                    afterNumber++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                M.st = new String(new StringBuffer().append(M.st).append(". ").toString());
                int afterName = afterNumber;
                M.i = afterNumber;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append("|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: ").append(M.st)
                        .append("| ").toString();
                M.st = new String("");
                M.i = afterName;
                while (str.length() - 1 >= M.i) {
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(M.st).append("| ").toString();
                String description = epoxa.strsaepoxa(ls, 2);
                mstr[2] = new StringBuffer().append(String.valueOf('|')).append(description).append(" | ")
                        .append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        str = new String(epoxa.strsaepoxa(ls, 3));
                        Image picture = Image.createImage(str);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 6 shows the year record for lkrj, with the long description taken from the
            // kryglet class that strsaletoopisnomer(lkrj) selects.
            if (M.keycode == 54) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                Command showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(showImage);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                mstr[1] = new StringBuffer()
                        .append("|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
                        .append("| ").toString();
                str = new String(krygolet.strsaleto(lkrj));
                // The first two characters hold the year number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                M.st = new String(new StringBuffer().append(String.valueOf((char) firstDigit)).append((char) secondDigit)
                        .toString());
                int yearNumber = S.parseInt(M.st);
                M.st = new String("");
                int afterName = 3;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(M.st).append("| ")
                        .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
                        .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
                        .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
                        .append("| ").toString();
                M.st = new String("");
                int afterYearName = afterName;
                M.i = afterName;
                while (str.length() >= M.i) {
                    afterYearName++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SP").append(yearNumber).append(" - ")
                        .append(M.st).append((char) 124).toString();
                M.st = new String("");
                int afterElement = afterYearName;
                M.i = afterYearName;
                while (str.length() >= M.i) {
                    afterElement++;
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
                        .append(M.st).append((char) 124).toString();
                M.st = new String("");
                M.i = afterElement;
                while (str.length() - 1 >= M.i) {
                    if (S.gc(str, M.i) == 35) {
                        break;
                    }
                    M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                    M.i++;
                }
                mstr[1] = new StringBuffer().append(mstr[1]).append("\u0426\u0432\u0435\u0442: ").append(M.st)
                        .append((char) 124).toString();
                // The description text is split over several tables
                M.i = strsaletoopisnomer(lkrj);
                mstr[2] = "";
                if (M.i == 1) {
                    mstr[2] = kryglet1.strsaletoopisanie(lkrj);
                } else if (M.i == 2) {
                    mstr[2] = kryglet2.strsaletoopisanie2(lkrj);
                } else if (M.i == 3) {
                    mstr[2] = kryglet3.strsaletoopisanie3(lkrj);
                } else if (M.i == 4) {
                    mstr[2] = kryglet4.strsaletoopisanie4(lkrj);
                } else if (M.i == 5) {
                    mstr[2] = kryglet5.strsaletoopisanie5(lkrj);
                } else if (M.i == 6) {
                    mstr[2] = kryglet6.strsaletoopisanie6(lkrj);
                } else if (M.i == 7) {
                    mstr[2] = kryglet7.strsaletoopisanie7(lkrj);
                } else if (M.i == 8) {
                    mstr[2] = kryglet8.strsaletoopisanie8(lkrj);
                } else if (M.i == 9) {
                    mstr[2] = kryglet9.strsaletoopisanie9(lkrj);
                }
                // mstr[2] stays empty when strsaletoopisnomer returns 0, so only the tags and line
                // breaks are added.
                mstr[2] = new StringBuffer().append("|#SM#SP#00").append(mstr[2]).append(" | ").append("#SM#SP#00")
                        .append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl == showImage) {
                        FW.CD.removeCommand(showImage);
                        clearscr(0);
                        // The image name uses the group number padded to two digits: lkrj 3, in
                        // group 2, opens "/LKrJ02.png".
                        M.i = strsaletoopisnomer(lkrj);
                        String prefix = new StringBuffer().append("").append("/LKrJ").toString();
                        String number = strnull(M.i, 2, 1);
                        M.st = new String(new StringBuffer().append(prefix).append(number).append(".png").toString());
                        Image picture = Image.createImage(M.st);
                        G.drawImage(picture, I.getWidth() / 2 - picture.getWidth() / 2,
                                I.getHeight() / 2 - picture.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        M.keycode = 0;
                        do {
                            int imageKey = KC;
                            KC = 0;
                            M.keycode = imageKey;
                            if (M.keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            Command imageCmd = FW.LC;
                            FW.LC = null;
                            cmdcl = imageCmd;
                            if (cmdcl != null) {
                                lasttime = (int) System.currentTimeMillis();
                            }
                            if (cmdcl == M.cmdquit) {
                                break;
                            }
                            if (cmdcl == null) {
                                mintimerhalt(lasttime, minoff);
                            }
                            M.keycode = 0;
                        } while (cmdcl != M.cmdquit);
                        textwingr(mstr, 1, -1);
                        showImage = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(showImage);
                        M.keycode = 0;
                        Command nextCmd = FW.LC;
                        FW.LC = null;
                        cmdcl = nextCmd;
                    }
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                FW.CD.removeCommand(showImage);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 7 shows the one-day fast text for weekdays 3, 7 and 9 and a notice for other
            // days.
            if (M.keycode == 55) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                M.st = new String("");
                if (dns == 3 | dns == 7 | dns == 9) {
                    M.st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (M.st.length() > 0) {
                    mstr[1] = new StringBuffer().append("|#SL#SP#13").append(M.st).append("| ").append("|#SM#SP#00")
                            .append(posts.strposts(0, 0)).append(" | ").toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                } else {
                    mstr[1] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430")
                            .append((char) 124).toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // Key 8 shows the main post for ds and ms in its three '#'-separated fields, or a
            // notice when there is none.
            if (M.keycode == 56) {
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                clearscr(0);
                mstr[0] = new StringBuffer().append("").append(2).toString();
                String fastText = posts.strposts(ds, ms);
                str = new String(new StringBuffer().append("").append(fastText).toString());
                if (str.length() > 0) {
                    M.st = new String("");
                    int afterName = 0;
                    M.i = 0;
                    while (str.length() >= M.i) {
                        afterName++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append("|#SM#SB#13").append(M.st).append((char) 124).toString();
                    M.st = new String("");
                    int afterTitle = afterName;
                    M.i = afterName;
                    while (str.length() >= M.i) {
                        afterTitle++;
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append(mstr[1]).append("#SL#SB").append(M.st).append((char) 124)
                            .toString();
                    M.st = new String("");
                    M.i = afterTitle;
                    while (str.length() - 1 >= M.i) {
                        if (S.gc(str, M.i) == 35) {
                            break;
                        }
                        M.st = new String(new StringBuffer().append(M.st).append((char) S.gc(str, M.i)).toString());
                        M.i++;
                    }
                    mstr[1] = new StringBuffer().append(mstr[1]).append("|#SM#SP#00").append(M.st).append(" |")
                            .toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                } else {
                    mstr[1] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432")
                            .append((char) 124).toString();
                    mstr[2] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ")
                            .toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
                do {
                    int pageKey = KC;
                    KC = 0;
                    M.keycode = pageKey;
                    if (M.keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                        textwingr(mstr, 1, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                        textwingr(mstr, 2, -1);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                        textwingr(mstr, 3, 0);
                    }
                    if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                        textwingr(mstr, 4, 0);
                    }
                    Command pageCmd = FW.LC;
                    FW.LC = null;
                    cmdcl = pageCmd;
                    if (cmdcl != null) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (cmdcl == M.cmdquit) {
                        break;
                    }
                    if (cmdcl == null) {
                        mintimerhalt(lasttime, minoff);
                    }
                    M.keycode = 0;
                } while (cmdcl != M.cmdquit);
                FW.CD.removeCommand(M.cmdquit);
                M.cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(M.cmdquit);
                M.keycode = 99;
            }
            // 99 marks a return from a detail page: redraw the main screen
            if (M.keycode == 99) {
                clearscr(0);
                ekran1_odate();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                M.keycode = 0;
            }
            // After a page has returned, keycode is 0 here, so none of these scroll moves fire on
            // that pass.
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 1) {
                textwingr(mstr, 1, -1);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 6) {
                textwingr(mstr, 2, -1);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 2) {
                textwingr(mstr, 3, 0);
            }
            if ((M.keycode != 0 ? T.getGameAction(M.keycode) : 0) == 5) {
                textwingr(mstr, 4, 0);
            }
            Command picked = FW.LC;
            FW.LC = null;
            cmdcl = picked;
            if (cmdcl != null) {
                lasttime = (int) System.currentTimeMillis();
            }
            if (cmdcl == M.cmdquit) {
                break;
            }
            if (cmdcl == null) {
                mintimerhalt(lasttime, minoff);
            }
            M.keycode = 0;
        } while (cmdcl != M.cmdquit);
        // Only the back command is removed here; R adds the main commands again with
        // menucommand(-1).
        FW.CD.removeCommand(M.cmdquit);
        G.setFont(Font.getFont(0, 0, 0));
    }
  
  /**
   * Lets the user pick a year and a month on the form FW.F. On the go command a year outside
   * 7377..9999 or a month outside 1..9 is written back into its field and the old value is kept;
   * otherwise it replaces ols or oms. The form is then replaced, the canvas shown with a message
   * for 4 seconds, and the grid rebuilt with kaleddar and kaleddardraw(8).
   */
  public static void vdati() throws Exception{
    //Переход на заданные Лето и Месяц
    Display.getDisplay(FW.fw).setCurrent(FW.F);
    FW.CD=FW.F;
    cmdquit=new Command("Назад",Command.EXIT,1);
    FW.CD.addCommand(cmdquit);
    Command cmdgo=new Command("Перейти",Command.OK,1);
    FW.CD.addCommand(cmdgo);
    st=new String(""+ols);
    // The year field takes 4 characters and the month field 1, both numeric.
    int yearField=FS.createTextField("Введите Лето:",st,4,TextField.NUMERIC);
    str=new String(""+oms);
    int monthField=FS.createTextField("Введите Месяц:",str,1,TextField.NUMERIC);
    boolean goNow=false;
    do{
      keycode=KC;
      KC=0;
      if(keycode!=0){
        lasttime=((int) System.currentTimeMillis() );
      }
      cmdcl=FW.LC;
      FW.LC=null;
      if(cmdcl==cmdgo){
        i=S.parseInt(FS.getFieldText(yearField));
        // Example: 7000 leaves ols as it was and puts it back into the field, while 7400 becomes
        // ols.
        if(i < 7377 | i > 9999){
          i=ols;
          st=new String(""+i);
          FS.setFieldText(yearField,st); 
        }else{
          ols=i;
        }
        int monthValue=S.parseInt(FS.getFieldText(monthField));
        if(monthValue < 1 | monthValue > 9){
          str=new String(""+oms);
          FS.setFieldText(monthField,str); 
        }else{
          oms=monthValue;
        }
        goNow=true;
        // Both exits swap in a new empty form, so the fields do not show on the next visit, then
        // make the canvas current and FW.CD point to it.
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        clearscr(0);
        G.setColor(0,0,0);
        G.setFont(Font.getFont(0,Font.STYLE_BOLD,8));
        st=new String("Переход на "+ols+" Лето, "+oms+" месяц...");
        G.drawString(st,I.getWidth()/2-G.getFont().stringWidth(st)/2,I.getHeight()/2-G.getFont().getHeight(),Graphics.TOP|Graphics.LEFT);
        T.repaint();
        T.serviceRepaints();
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
        mintimerhalt(lasttime,minoff);
      }
    }while(cmdcl!=cmdquit);
    FW.CD.removeCommand(cmdgo);
    FW.CD.removeCommand(cmdquit);
    G.setFont(Font.getFont(0,Font.STYLE_PLAIN,Font.SIZE_MEDIUM));
    if(goNow){
      kaleddar();
      kaleddardraw(8);
    }
	}
  
  /**
   * Shows the settings form for hgr, small screen and minoff; on save it checks and stores them,
   * shows the current hour with the new offset, and reports whether saving worked.
   */
  public static void setup() throws Exception{
    // awaynow lists the choice items in display order, '1' for yes and '2' for no, so the current
    // setting comes first.
    String awaynow;
    if(flsmallscreen!=0){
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
    int gmtOffsetField=FS.createTextField("Введите GMT (Час):",st,3,TextField.NUMERIC);
    int smallScreenField=FS.createChoice("Маленький экран:",1);
    // Example: with flsmallscreen 0 the order is "21", so the list reads Нет, Да; picking index 1
    // reads '1' and turns the small screen on.
    for(i=0;awaynow.length()-1>=i;i++){
      if(S.gc(awaynow,i)==49){
        FS.appendChoice(smallScreenField,"Да");
      }else{
        if(S.gc(awaynow,i)==50){
          FS.appendChoice(smallScreenField,"Нет");
        }
      }
    }
    st=new String(""+minoff);
    int autoExitField=FS.createTextField("Автозавершение программы через (Минута):",st,3,TextField.NUMERIC);
    do{
      keycode=KC;
      KC=0;
      if(keycode!=0){
        lasttime=((int) System.currentTimeMillis() );
      }
      cmdcl=FW.LC;
      FW.LC=null;
      if(cmdcl==savcom){
        // hgr outside -16..16 is reset to 0 and written back, and then read again from the field,
        // so the stored hgr always equals what the field shows; minoff is handled the same way
        // with 4..160 and a default of 16.
        hgr=S.parseInt(FS.getFieldText(gmtOffsetField));
        if(hgr < -16 | hgr > 16){
          hgr=0;
          st=new String(""+hgr);
          FS.setFieldText(gmtOffsetField,st); 
        }
        hgr=S.parseInt(FS.getFieldText(gmtOffsetField));
        i=FS.getChoiceIndex(smallScreenField);
        if(S.gc(awaynow,i)==49){
          flsmallscreen=-1;
        }else{
          flsmallscreen=0;
        }
        minoff=S.parseInt(FS.getFieldText(autoExitField));
        if(minoff < 4 | minoff > 160){
          minoff=16;
          st=new String(""+minoff);
          FS.setFieldText(autoExitField,st); 
        }
        minoff=S.parseInt(FS.getFieldText(autoExitField));
        FW.F=new Form(new String());
        FW.F.setCommandListener(FW.fw);
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD=FW.F;
        Display.getDisplay(FW.fw).setCurrent(T);
        FW.CD=T;
        clearscr(0);
        rs_xd=RS.openStore("SAVKolDar");
        flsave=-1;
        if(flsmallscreen!=0){
          smallscr=1;
        }else{
          smallscr=0;
        }
        //Пустое хранилище: добавляем записи, иначе перезаписываем 1..3
        if(RS.getRecordCount(rs_xd)<=1){
          // flsave starts at -1 and any add returning -1 clears it; the three records go in the
          // order R reads them back.
          if(RS.addRecord(rs_xd,""+hgr)==-1){
            flsave=0;
          }
          if(RS.addRecord(rs_xd,""+smallscr)==-1){
            flsave=0;
          }
          if(RS.addRecord(rs_xd,""+minoff)==-1){
            flsave=0;
          }
        }
        else{
          RS.setRecord(rs_xd,""+hgr,1);
          RS.setRecord(rs_xd,""+smallscr,2);
          RS.setRecord(rs_xd,""+minoff,3);
        }
        RS.closeStore(rs_xd);
        G.setColor(0,0,0);
        G.setFont(Font.getFont(0,Font.STYLE_BOLD,8));
        Calendar calender=Calendar.getInstance();
		    // The time is cut to whole seconds through an int cast. Field 11 is HOUR_OF_DAY, and
		    // hgr is added modulo 24, so hour 22 with offset 3 shows 1.
		    calender.setTime(new Date((long)(int)(System.currentTimeMillis() / 1000)*1000));
	  	  int hour=(calender.get(11)+hgr+24)%24;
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
  
  /**
   * The help text gets a final empty line, and paging is handled by textview.
   */
  public static void help() throws Exception{
    textview(helper.texthelp()+"|| ");
  }

  /**
   * Shows a fixed notice through the same text viewer.
   */
  public static void licenziay() throws Exception{
    textview("|#SL#SB#13Лицензионное соглашение|| #SM#SP#00Текст лицензионного соглашения отсутствует.|| ");
  }

  // Shows text in the text viewer until Назад: the joystick pages and shifts it.
  public static void textview(String text) throws Exception{
    cmdquit=new Command("Назад",Command.EXIT,1);
    FW.CD.addCommand(cmdquit);
    clearscr(0);
    // Slot 1 takes the whole text and slot 2 stays empty, so textwingr sees two source lines.
    mstr[0]=""+2;
    mstr[1]=text;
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
      keycode=0;
    }while(cmdcl!=cmdquit);
    FW.CD.removeCommand(cmdquit);
  }
	
	/**
	 * Shows a title screen in Lib_font32 fonts 0..2 for 4 seconds, then a credits page, and waits
	 * for the back command; the fonts are the ones R loads, so R's Lib_font32 setup must already
	 * have run.
	 */
	public static void about() throws Exception
	{
		int y = 0;
		cmdquit = new Command("Назад", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);
		clearscr(-1);
		Lib_font32.font(2);
		Lib_font32.drawstring("С", (I.getWidth()/2)-Lib_font32.textwidth("С"), (I.getHeight()/2)-Lib_font32.textheight());
		Lib_font32.drawstring("Т", (I.getWidth()/2), (I.getHeight()/2)-Lib_font32.textheight());
		Lib_font32.drawstring("У", (I.getWidth()/2)-Lib_font32.textwidth("У"), (I.getHeight()/2));
		Lib_font32.drawstring("Ф", (I.getWidth()/2), (I.getHeight()/2));
		Lib_font32.drawstring(String.valueOf('w'),(I.getWidth()/2)-Lib_font32.textwidth("С")/4, 4);
		Lib_font32.drawstring(String.valueOf('t'),4, -4);
		Lib_font32.font(1);
		Lib_font32.drawstring("\u0421\u0410\u0412", I.getWidth()-(Lib_font32.textwidth("\u0421\u0410\u0412")+4), -4);
		Lib_font32.drawstring("Даръ", 4, I.getHeight()-(Lib_font32.textheight()+4));
		Lib_font32.drawstring("Коляды", 4, I.getHeight()-(Lib_font32.textheight()*2));
		Lib_font32.font(0);
		Lib_font32.drawstring("версия 1.10", I.getWidth()-(Lib_font32.textwidth("версия 1.10")+4), I.getHeight()-(Lib_font32.textheight()+4));
		T.repaint();
		T.serviceRepaints();
		Thread.sleep(4000);
		clearscr(0x0);
		// row starts above 0 and moves down by each font's height less a few pixels, keeping the
		// lines close together.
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
		// The two name lines are built one character at a time from numeric codes and centred with
		// Lib_font32's width.
		M.st = new String(String.valueOf((char)207));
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
		M.st = new String(String.valueOf((char)209));
		M.st += (char)(229);
		M.st += (char)(240);
		M.st += (char)(227);
		M.st += (char)(229);
		M.st += (char)(229);
		M.st += (char)(226);
		M.st += (char)(232);
		M.st += (char)(247);
		Lib_font32.drawstring(M.st, I.getWidth()/2 - Lib_font32.textwidth(M.st)/2, (row));
		// The two bottom lines use the small system font in blue and are placed upward from the
		// bottom edge.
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
		M.st = new String(String.valueOf('©'));
		M.st += (char)(32);
		M.st += (char)(118);
		M.st += ", 7518-7519";
		Lib_font32.drawstring(M.st, I.getWidth()/2-Lib_font32.textwidth(M.st)/2, y);
		G.setColor(0,0,0);
		T.repaint();
		T.serviceRepaints();
		// Waits only for the back command; other keys and commands are taken and dropped, and idle
		// time still ends the program.
		for(;;)
		{
			keycode = KC;
			KC = 0x00;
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
	
	/**
	 * Draws the loading screen: /Zastavka.png centred, raised by one line of the small bold font,
	 * with a loading text one line below it.
	 */
	public static void progressgraf() throws Exception
	{
		int x = 0, y = 0;
		Image.createImage(1, 1);
		clearscr(0x00);
		G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
		M.st = new String("Загрузка программы...");
		Image oImage = Image.createImage("/Zastavka.png");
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

	/**
	 * Program body: resets every shared field, shows the loading screen, reads settings, loads
	 * fonts, computes today, and runs the month-grid loop until the exit command. IC and mstr are
	 * created before any text call, since textwingr and the detail pages use them.
	 */
	public static void R() throws Exception {
		RNG = new Random();
		IC = new int[25];
		KC = 0;
		KP = 0;
		keycode = 0;
		hgr = 0;
		hetvm = 0;
		dhetvm = 0;
		lasttime = 0;
		minoff = 0;
		ols = 0;
		oms = 0;
		td_gg = 0;
		td_mg = 0;
		td_dg = 0;
		td_dng = 0;
		td_vgg = 0;
		td_dg0 = 0;
		td_mg0 = 0;
		td_dng0 = 0;
		td_ld = 0;
		td_gkoldg = 0;
		td_gkolng = 0;
		td_ls = 0;
		td_ms = 0;
		td_ds = 0;
		td_dns = 0;
		td_svl = 0;
		td_lkrj = 0;
		td_krj = 0;
		td_ss = 0;
		td_sg = 0;
		td_lkolds = 0;
		td_lkolns = 0;
		cekrana = new Point();
		drpkl = new Point();
		tpkl = new Point();
		flvgod = 0;
		flgleto = 0;
		fltd = 0;
		flpodrobnie = 0;
		flpusto = 0;
		flsave = 0;
		flread = 0;
		flsmallscreen = 0;
		fldekabr = 0;
		fldekabrv = 0;
		// Every command field starts non-null; menucommand(-1) below replaces the ones the loop
		// compares against.
		cmdcl=new Command("",1,1);
		cmdquit=new Command("",1,1);
		cmdvdati=new Command("",1,1);
		cmddata=new Command("",1,1);
		cmdhelp=new Command("",1,1);
		cmdsetup=new Command("",1,1);
		cmdlicen=new Command("",1,1);
		cmdabout=new Command("",1,1);
		st=new String();
		str=new String();
		sthgr=new String();
		kolds=new String();
		kolns=new String();
		koldg=new String();
		kolng=new String();
		koldg0=new String();
		kolng0=new String();
		gg = 0;
		mg = 0;
		dg = 0;
		dng = 0;
		vgg = 0;
		dg0 = 0;
		mg0 = 0;
		dng0 = 0;
		ld = 0;
		gkoldg = 0;
		gkolng = 0;
		ls = 0;
		ms = 0;
		ds = 0;
		dns = 0;
		svl = 0;
		lkrj = 0;
		krj = 0;
		ss = 0;
		sg = 0;
		lkolds = 0;
		lkolns = 0;
		tgg = 0;
		tmg = 0;
		tdg = 0;
		mstr=new String[3];
		IC[0]=0;
		do {
			mstr[IC[0]]=new String();
			++IC[0];
		} while ( IC[0] <= 2 );
		i = 0;
		ps1 = 0;
		xp = 0;
		smallscr = 0;
		progressgraf();
		// Defaults used when no settings were saved: hour offset 5, idle limit 16 minutes, normal
		// screen.
		hgr=5;
		minoff=16;
		flsmallscreen=0;
		lasttime=(int)System.currentTimeMillis();
		rs_xd=RS.openStore("SAVKolDar");
		flread=-1;
		// saved settings: record 1 = hgr, 2 = small screen flag, 3 = minoff
		if (((RS.getRecordCount(rs_xd)>1?0:-1))!=0) {
			flread=0;
		} else {
			sthgr=new String(RS.readRecord(rs_xd,1));
			hgr=S.parseInt(sthgr);
			str=new String(RS.readRecord(rs_xd,2));
			smallscr=S.parseInt(str);
			if (((smallscr!=1?0:-1))!=0) {
				flsmallscreen=-1;
			} else {
				flsmallscreen=0;
			}
			str=new String(RS.readRecord(rs_xd,3));
			minoff=S.parseInt(str);
		}
		RS.closeStore(rs_xd);
		// Three font slots: about uses 0 and 1 for text and 2 for the large letters of its title
		// screen.
		Lib_font32.init(3);	
		Lib_font32.font(0);
		Lib_font32.loadfont("F9Black");
		Lib_font32.font(1);
		Lib_font32.loadfont("F12Black");
		Lib_font32.font(2);
		Lib_font32.loadfont("VDF12");
		flpodrobnie=0;
		flpusto=0;
		// The cursor starts in the top-left cell.
		tpkl.x=1;
		tpkl.y=1;
		drpkl.x=1;
		drpkl.y=1;
		menucommand(-1);
		// Today from the clock; the copy below is what kaleddardraw uses to mark today and key 5
		// uses to return to it.
		slavyankdar(-1);
		td_gg=gg;
		td_mg=mg;
		td_dg=dg;
		td_dng=dng;
		td_vgg=vgg;
		td_sg=sg;
		td_gkoldg=gkoldg;
		td_gkolng=gkolng;
		td_dg0=dg0;
		td_mg0=mg0;
		td_dng0=dng0;
		td_ld=ld;
		td_ls=ls;
		td_ms=ms;
		td_ds=ds;
		td_dns=dns;
		td_svl=svl;
		td_lkrj=lkrj;
		td_krj=krj;
		td_ss=ss;
		td_lkolds=lkolds;
		td_lkolns=lkolns;
		// The grid opens on the year and month that hold today.
		ols=td_ls;
		oms=td_ms;
		
		kaleddar();
		kaleddardraw( 9 );
		keycode = 0;
		// Each pass takes KC and FW.LC once; the loop has no delay and runs until the exit
		// command.
		do {
			int i=KC;
			KC=0;
			keycode=i;
			if (((keycode==0?0:-1))!=0) {
				lasttime=(int)System.currentTimeMillis();
			}
			// keys 4/6 step oms, keys 2/8 step ols, key 5 returns to the stored values
			if (((keycode!=52?0:-1))!=0) {
			progresstext(1);
				--oms;
				// Below month 1 the month goes to 9 of the year before, and below year 7377 it
				// stops at month 1 of 7377. Example: year 7520 month 1 becomes year 7519 month 9.
				if (((oms>0?0:-1))!=0) {
					oms=9;
					--ols;
				}
				if (((ols>=7377?0:-1))!=0) {
					ols=7377;
					oms=1;
				}
				kaleddar();
				kaleddardraw( 5 );
				// keycode is cleared so this press is not also read as a game action below.
				keycode = 0;
			} 
			// '6' goes from month 9 to month 1 of the next year; there is no upper limit.
			if (((keycode!=54?0:-1))!=0) {
			progresstext(2);
				++oms;
				if (((oms<=9?0:-1))!=0) {
					oms=1;
					++ols;
				}
				kaleddar();
				kaleddardraw( 6 );
				keycode = 0;
			} 
			if (((keycode!=50?0:-1))!=0) {
			progresstext(4);
				++ols;
				kaleddar();
				kaleddardraw( 7 );
				keycode = 0;
			} 
			// '8' is clamped like '4': below 7377 it stops at month 1 of 7377; otherwise the month
			// stays.
			if (((keycode!=56?0:-1))!=0) {
			progresstext(3);
				--ols;
				if (((ols>=7377?0:-1))!=0) {
					ols=7377;
					oms=1;
				}
				kaleddar();
				kaleddardraw( 8 );
				keycode = 0;
			}
			if (((keycode!=53?0:-1))!=0) {
			progresstext(5);
				ols = td_ls; 
				oms = td_ms;
				kaleddar();
				kaleddardraw( 9 );
				keycode = 0;
			}

			// UP, DOWN, LEFT and RIGHT move the cursor; FIRE (8) or the '0' key shows the detail
			// box, and a second such press while the box shows a day opens odate.
			if ((((keycode!=0?T.getGameAction(keycode):0)!=1?0:-1))!=0) {
				kaleddardraw( 1 );
			} else {
				if ((((keycode!=0?T.getGameAction(keycode):0)!=6?0:-1))!=0) {
					kaleddardraw( 2 );
				} else {
					if ((((keycode!=0?T.getGameAction(keycode):0)!=2?0:-1))!=0) {
						kaleddardraw( 3 );
					} else {
						if ((((keycode!=0?T.getGameAction(keycode):0)!=5?0:-1))!=0) {
							kaleddardraw( 4 );
						} else {
							if (( ((keycode!=0?T.getGameAction(keycode):0)!=8?0:-1) | (keycode!=48?0:-1) )!=0) {
								// flpodrobnie is -1 only right after a detail box, and flpusto is
								// 0 only when that box held a day; any cursor move or month change
								// clears the first. After odate returns, the main commands are
								// added again and the detail box is drawn anew.
								if (((flpodrobnie)&((flpusto)!=0?0:-1))!=0) {
									menucommand(0);
									odate();
									menucommand(-1);
									flpodrobnie = 0;
									kaleddardraw( 0 );
								} else {
									kaleddardraw( 0 );
								}
							}
						}
					}
				}
			}

			// FW.LC is read and cleared once per pass; (cmdcl == null ? 0 : -1) != 0 is true when
			// a command arrived.
			Command command=FW.LC;
			FW.LC=null;
			cmdcl=command;
			if (((cmdcl==null?0:-1))!=0) {
				lasttime=(int)System.currentTimeMillis();
			}
			// The exit command ends the program here; destroyApp and the self-join follow, so the
			// loop test is not reached in that case.
			if (((cmdcl!=cmdquit?0:-1))!=0) {
				FW.fw.destroyApp(true);
				Thread.currentThread().join();
				Thread.sleep(1000);
			}
			// Each menu screen is wrapped in menucommand(0) and menucommand(-1) because it
			// replaces cmdquit; most are followed by kaleddardraw(8) to redraw the grid, while
			// vdati redraws itself only after a jump.
			if (((cmdcl!=cmdvdati?0:-1))!=0) {
			menucommand(0);
				vdati();
				menucommand(-1);
			}
			if (((cmdcl!=cmdsetup?0:-1))!=0) {
			menucommand(0);
				setup();
				menucommand(-1);
				kaleddardraw( 8 );
			}
			if (((cmdcl!=cmdhelp?0:-1))!=0) {
			menucommand(0);
				help();
				menucommand(-1);
				kaleddardraw( 8 );
			}
			if (((cmdcl!=cmdlicen?0:-1))!=0) {
			menucommand(0);
				licenziay();
				menucommand(-1);
				kaleddardraw( 8 );
			}
			if (((cmdcl!=cmdabout?0:-1))!=0) {
			menucommand(0);
				about();
				menucommand(-1);
				kaleddardraw( 8 );
			}
			// mintimerhalt runs when either no key or no command arrived in this pass, so idle
			// passes keep checking the limit.
			if (((keycode!=0?0:-1)|(cmdcl!=null?0:-1))!=0) {
				mintimerhalt(lasttime,minoff);
			}

			keycode = 0;
		} while ( (cmdcl!=cmdquit?0:-1)==0 );
		FW.fw.destroyApp(true);
	}

}
