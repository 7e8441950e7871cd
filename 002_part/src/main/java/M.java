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
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {

public static Random RNG;
/**
 * Off-screen image that all drawing goes to. paint copies it to the canvas, and its width and
 * height serve as the screen size for layout, centring and wrapping.
 */
public static Image I;
/**
 * Canvas used for repaint, serviceRepaints and getGameAction. It and G must be set before R runs,
 * since progressgraf draws and repaints straight away.
 */
public static M T;
/**
 * Graphics used for every draw call in M. The font and colour set on it carry over between
 * methods, which is why several methods reset the font before returning.
 */
public static Graphics G;
/**
 * Last pressed key code. keyPressed writes it on the event thread, and each polling loop reads it
 * and sets it back to 0, so one press is acted on once. It is volatile so the polling thread sees
 * the write.
 */
public static volatile int KC;
/**
 * Code of the key held down. keyReleased sets it back to 0.
 */
public static int KP;
/**
 * IC[0] serves as the loop counter when R and textwingr fill their string arrays. R allocates 25
 * slots.
 */
public static int[] IC;
/**
 * Working copy of KC for the current loop pass. After a detail screen R sets it to 99, which asks
 * the next check to restore the menu and the day screen.
 */
public static int keycode;
/**
 * Hours added to the device hour in R. setup keeps it in -16..16, and it is stored as record 1 of
 * the SAVDenRoj store.
 */
public static int hgr;
/**
 * Hour value. It holds the clock hour before sa_time runs and the Slavic hour 0..15 after it. The
 * display code shows 0 as 16, and vdati stores clock hour 0 as 24.
 */
public static int has;
/**
 * Current time in whole seconds since the epoch, as an int. R takes it once and feeds it to every
 * Calendar lookup.
 */
public static int data;
public static Command cmdcl;
public static Command cmdabout;
public static Command cmdquit;
public static Command cmdhelp;
public static Command cmdgraf;
public static Command cmdlicen;
public static Command cmdvdati;
public static Command cmdsetup;
public static Command cmdvsadati;
/**
 * Which day screen is current: 1 after one built through flvich, 2 after one built through
 * flvich2, 0 before any. R uses it to rebuild the same screen after a dialog has drawn over it.
 */
public static int fldenroj;
/**
 * Day within the current quarter of the Slavic month, 1..10, computed by ekran1_odate.
 */
public static int dhetvm;
/**
 * Gregorian day reached by slavyankdar. mg (67) is the month and dng (41) the weekday, which runs
 * 1..7.
 */
public static int dg;
/**
 * dg0, mg0 (73) and dng0 (42) trail dg, mg and dng by one day, so the Slavic day is shown as
 * spanning two Gregorian dates.
 */
public static int dg0;
public static int dng;
public static int dng0;
/**
 * Slavic day of the month (1..41). ms (75) is the month (1..9) and dns (44) the weekday (1..9).
 * slavyankdar sets them, and vsadati takes them from the user.
 */
public static int ds;
public static int dns;
/**
 * -1 when vgg is 4, the leap year in slavyankdar's four-year count, else 0.
 */
public static int flvgod;
/**
 * Result of vremperiod for the reached date and hg: -1 for summer time, 0 otherwise.
 */
public static int flgleto;
/**
 * -1 when slavyankdar passed the target date without meeting it. R then shows the error screen
 * instead of the day screen.
 */
public static int flerror;
/**
 * 0 when slavyankdar stepped one extra day because of an evening hour, -1 otherwise. Hour 24
 * forces -1. ekran1_odate picks its day-of-year display from it.
 */
public static int fltd;
/**
 * Save result in setup. It becomes 0 when adding a record returned -1.
 */
public static int flsave;
/**
 * 0 when R found fewer than two saved records, -1 after it read them.
 */
public static int flread;
/**
 * Set to -1 to ask R's loop to rebuild and draw the day screen, on start or after vdati. R clears
 * it once the screen is drawn. flvich2 (52) does the same for vsadati.
 */
public static int flvich;
public static int flvich2;
/**
 * Gregorian year. gkoldg (54) is the day number within the year and gkolng (55) the week number;
 * both restart at 1 on each 1 January.
 */
public static int gg;
public static int gkoldg;
public static int gkolng;
/**
 * Hour slavyankdar uses to decide whether the Slavic day has already turned over. It is set to the
 * clock hour before conversion and to the Slavic hour after it.
 */
public static int hg;
/**
 * Quarter of the Slavic month, 1 for days 1..10 up to 5 for day 41, computed by ekran1_odate.
 */
public static int hetvm;
/**
 * Shared scratch index, like i (59). Many methods overwrite both, so no value survives from one
 * call to the next.
 */
public static int j;
public static int i;
public static Image img;
public static int jj;
/**
 * Time of the last key or command in milliseconds, cut to int. mintimerhalt measures idle time
 * from it.
 */
public static int lasttime;
/**
 * Count of 144-year circles. lkrj (70) is the year within the current circle, 1..144.
 */
public static int krj;
public static int l;
/**
 * Idle minutes before mintimerhalt ends the program. setup keeps it in 4..160 and falls back to
 * 16.
 */
public static int minoff;
/**
 * Minute before sa_time runs, then the part of the Slavic hour, 1..144.
 */
public static int min;
public static int mg;
/**
 * Counter cycling 1..19 on each Gregorian new year in slavyankdar. It is set to -1 when
 * slavyankdar finishes.
 */
public static int ld;
/**
 * Slavic year. The first pass of slavyankdar raises it one above its start value.
 */
public static int ls;
public static int lkrj;
/**
 * Day (lkolds) and week (lkolns, 72) counted since the Slavic new year. Both restart at 1 on it.
 */
public static int lkolds;
public static int lkolns;
public static int mg0;
public static int sec;
public static int ms;
/**
 * Line set given to textwingr. mstr[0] holds the number of text rows as a decimal string, set to 2
 * by the screens here, and mstr[1] and mstr[2] hold the tagged text.
 */
public static String[] mstr;
/**
 * Index of the first wrapped row textwingr draws; 1 is the top. Scrolling moves it by scrollStep
 * and keeps it within 0..lineCount.
 */
public static int ps1;
/**
 * Record store handle. It is opened for R's read and setup's write and closed after each.
 */
public static RecordStore rs_xd;
/**
 * Scratch strings. st and str (82) are reassigned by many methods, so their values do not carry
 * across calls.
 */
public static String st;
/**
 * Slavic season 1..3. sg (81) is the Gregorian season 1..4. Both are set at the end of
 * slavyankdar.
 */
public static int ss;
public static int sg;
public static String str;
public static String sthgr;
/**
 * Position 1..4 in the Gregorian leap cycle. February has 29 days when it is 4.
 */
public static int vgg;
/**
 * Position 1..16 in the Slavic year cycle. At 16 every month has 41 days; otherwise odd months
 * have 41 days and even months 40.
 */
public static int svl;
/**
 * Target year, month and day for slavyankdar: Gregorian in mode 0, Slavic in mode -1.
 */
public static int tgg;
public static int tdg;
public static int tmg;
/**
 * Horizontal text offset in textwingr. LEFT and RIGHT change it and action 0 resets it to 0.
 */
public static int xp;

public void paint(Graphics g)
{g.drawImage(I,0,0,20);
}


/**
 * Runs the whole program loop in R. Any exception stops it and is printed; destroyApp is not
 * called here.
 */
public void run(){
try{
R();
}catch(Exception ex){ex.printStackTrace();}
}

/**
 * Only records the code, because the polling loops read KC. A second press before they read it
 * replaces the first.
 */
public void keyPressed(int k){
KC=k;
KP=k;
}

public void keyReleased(int k) {
KP=0;

}

public static void clearscr(int x) throws Exception{
int green=0;
int blue=0;
// The current colour is saved because setColor(255,255,255) for the fill would otherwise stay in
// effect.
int red=G.getRedComponent();
green=G.getGreenComponent();
blue=G.getBlueComponent();
G.setColor(255,255,255);
G.fillRect(0,0,I.getWidth(),I.getHeight());
G.setColor(red,green,blue);
// With x at 0 the blank image stays off screen until the caller repaints, so the new content
// replaces the old one in a single repaint.
if ((x!=0)) {
T.repaint();
T.serviceRepaints();
}
}

public static int strcentr(String locs)throws Exception{
int center=0;
int halfText=0;
center=I.getWidth()/2;
halfText=G.getFont().stringWidth(locs)/2;
return center-halfText;

}

/**
 * Same centring, but measured with Lib_font32.textwidth and one pixel further left: a 240-pixel
 * image and a 100-pixel string give 120 - 51 = 69.
 */
public static int strcentrgr(String locs) throws Exception{
int center=0;
center=I.getWidth()/2;
return center-(Lib_font32.textwidth(locs)/2+1);
}

/**
 * Ends the program once the given number of minutes has passed since startTime.
 */
public static void mintimerhalt(int startTime,int minutes) throws Exception{
// Both times are cut to int, so the difference stays correct across a wrap as long as it is under
// about 24 days. minutes 16 means 960000 ms.
if (((int)System.currentTimeMillis()-startTime>=minutes*60000)) {
FW.fw.destroyApp(true);
// Joining the current thread makes it wait on itself, so the calling loop does not run on after
// destroyApp.
Thread.currentThread().join();
Thread.sleep(1000);
}
}

// Returns -1 while summer (daylight-saving) time is in effect, 0 otherwise.
// The switch days are the last Sundays of March and October.
public static int vremperiod(int month, int day, int weekday, int hour) throws Exception{
// weekday 7 is the day the change happens, and hour is the local hour. Months 4..9 and October up
// to the 24th are summer. January, February, November, December and March up to the 24th fall
// through to 0.
int nextSunday=0;
int sundayDay=0;
int sundayMonth=0;
int done=0;
int result=-1;
// & binds tighter than |, so the test reads (April to September) or (October and day at most 24).
if ((month>=4)&(month<=9)|(month==10)&(day<=24)){
result=-1;
}
else if ((month==10)&(weekday==7)&(day>=25)&(hour>=3)){
result=0;
}
else if ((month==3)&(weekday==7)&(day>=25)&(hour>=2)){
result=-1;
}
else if ((month==10)&(weekday==7)&(day>=25)&(hour<3)){
result=-1;
}
else if ((month==3)&(weekday==7)&(day>=25)&(hour<2)){
result=0;
}
else{
result=0;
}
// On days 25..31 of March or October that are not weekday 7, the result depends on whether weekday
// 7 is still ahead in the month.
if (((month==3)|(month==10))&(day>=25)&(day<=31)){
// Day 26 onwards on weekdays 1..6 first assumes the change has passed. Day 25 keeps the 0 set by
// the final else above.
if (((month==3)&(weekday>=1)&(weekday<=6)&(day>=26)&(day<=31))){
result=-1;
}
else if (((month==10)&(weekday>=1)&(weekday<=6)&(day>=26)&(day<=31))){
result=0;
}
// look for the next Sunday from the given day
nextSunday=weekday;
// The loop walks forward one day at a time to weekday 7. Running past day 31 sets sundayMonth to
// 4, which means the change day already lay behind in this month. On weekday 7 itself the loop
// stops at once and nothing changes.
sundayDay=day;
sundayMonth=month;
done=0;
do {
if ((nextSunday<7)){
nextSunday++;
sundayDay++;
if ((sundayDay>31)){
sundayDay=1;
sundayMonth=4;
done=-1;
break;
}
}
else if ((nextSunday==7)){
done=-1;
break;
}

}            while((done==0));
// If weekday 7 is still ahead (day < sundayDay), the old period holds. March 27 on weekday 5 walks
// to day 29, and 27 < 29 gives 0. March 30 on weekday 3 runs past day 31, so the -1 stays.
if (((sundayMonth==3)&(day<sundayDay))){
result=0;
}
if (((sundayMonth==10)&(day<sundayDay))){
result=-1;
}
}
return result;
}

// Converts the clock time into Slavic hours (has) and parts (min), counted from
// the start of the day in the evening: 19:00 in summer time, 18:00 otherwise.
public static void sa_time(int hour, int minute,int second)  throws Exception{
// seconds becomes the time since the start of the Slavic day. vremperiod on the date from
// slavyankdar picks 19:00 or 18:00 as that start, so mg, dg and dng must be set before this method
// runs.
int offset=0;
int seconds=second;
// Summer branch. Times before 19:00 get 300 minutes added for the span from 19:00 to midnight:
// 10:00:00 gives 300*60 + 36000 = 54000 s, and 21:30:00 gives (30 + 1260 - 1140)*60 = 9000 s.
if ((vremperiod(mg,dg,dng,hour)!=0))
{
// At 19:00 with minute 0, seconds stays equal to second, the start of the new day. With minute
// above 0 the count starts at 19:00.
if ((hour==19)&(minute>0)){
seconds=second+minute*60;
}
else if ((hour<19)){
offset=300;
seconds=second+offset*60+hour*60*60+minute*60;
}
else if ((hour>19))
{
seconds=second+(minute+hour*60-19*60)*60;
}
}
else{
if ((hour==18)&(minute>0)){
seconds=second+minute*60;
}
else if ((hour<18)){
// Winter uses 360 minutes, the span from 18:00 to midnight, and treats 18:00 the way summer treats
// 19:00.
offset=360;
seconds=second+offset*60+hour*60*60+minute*60;
}
else if ((hour>18))
{
seconds=second+(minute+hour*60-18*60)*60;
}
}
// a Slavic hour holds 144 parts of 1296 units of 0.028935 s each
Real units=new Real(seconds);
// Dividing by 0.028935 s and then by 1296*144 = 186624 units gives hours of about 5400 s each, so
// 86400 s hold 16. 9000 s gives 311042 units, and 311042 / 186624 = 1.67 truncates to hour 1.
units.div(new Real("0.028935"));
units.div(new Real(1296*144));
units.trunc();
int hours=units.toInteger();
units=new Real(seconds);
units.div(new Real("0.028935"));
// The remainder after whole hours, divided by 1296, gives the part: 311042 - 186624 = 124418, and
// 124418 / 1296 = 96.
units.sub(new Real(1296*144*hours));
units.div(new Real(1296));
units.trunc();
int parts=units.toInteger();
units=new Real(seconds);
units.div(new Real("0.028935"));
units.sub(new Real(1296*144*hours));
units.sub(new Real(1296*parts));
units.trunc();
units.toInteger();
// has counts from 0 while min is made 1-based, so 9000 s gives has 1 and min 97.
has=hours;
min=parts+1;
}

// Steps the Slavic and the Gregorian calendars forward day by day from a fixed
// start date until the target date tgg/tmg/tdg is reached. With mode 0 the target
// is a Gregorian date, with mode -1 a Slavic one; flerror is set if it was passed.
public static void slavyankdar(int mode)  throws Exception{
// The start state sits one day before the first step, because every counter is advanced at the top
// of the loop. As ms and ds are both 1 on the first pass, that pass also runs the Slavic new-year
// step, so it lands on day 1 of month 1 with ls one above 7376, svl 1, lkrj 1 and krj 52.
lkrj=144;
svl=16;
ls=7376;
ms=1;
ds=1;
dns=1;
krj=51;
gg=1868;
mg=9;
dg=23;
dng=2;
vgg=4;
// dg0, mg0 and dng0 start one day behind dg, mg and dng and step with them, so they name the
// previous Gregorian day.
dg0=dg-1;
mg0=mg;
dng0=dng-1;
ld=7;
lkolds=1;
lkolns=1;
gkoldg=267;
gkolng=38;
// Each counter is taken back by one because the loop increments it before any check, so the first
// pass lands back on the start values.
ds--;
dns--;
dg0--;
dg--;
dng0--;
dng--;
lkolds--;
gkoldg--;
// stopNext lets the loop run exactly one more day after the target matches.
int stopNext=0;
int done=0;
// fltd starts at -1 and flerror at 0. Only a match at an evening hour or an overshoot changes
// them.
fltd=-1;
flerror=0;
// Each pass advances both calendars by one day, in this order: day counters and weekdays, month
// and year rollovers, then the target test.
do {
ds++;dg++;
dg0++;
lkolds++;
gkoldg++;
dns++;
// Slavic weeks have 9 days: dns wraps from 9 to 1 and lkolns counts the weeks. Gregorian weeks
// wrap dng from 7 to 1 and count in gkolng.
if ((dns>9)){
dns=1;
lkolns++;
}

dng++;
if ((dng>7)){
dng=1;
gkolng++;
}

dng0++;
if ((dng0>7)){
dng0=1;
}

// Slavic month lengths. When svl is 16 every month has 41 days; otherwise odd months have 41 and
// even months 40. Day 42 or 41 is never kept: it becomes day 1 of the next month, and month 9
// wraps to 1.
if (((ds>=42)&(svl==16))){
ds=1;
if ((ms>=9)){
ms=1;
}
else{
ms++;
}

}
else if (((ds>=42)&(svl!=16)&((ms==1)|(ms==3)|(ms==5)|(ms==7)|(ms==9)))){
ds=1;
if ((ms>=9)){
ms=1;
}
else{
ms++;
}

}
else if (((ds>=41)&(svl!=16)&((ms==2)|(ms==4)|(ms==6)|(ms==8)))){
ds=1;
ms++;
}

// Gregorian month lengths. February wraps after 29 days when vgg is 4 and after 28 otherwise.
// Thirty-one-day months wrap at 32 and December goes on to January.
if ((((dg>=30)&(vgg==4)&(mg==2))|((dg>=29)&(vgg!=4)&(mg==2)))){
dg=1;
mg=3;
}
else if (((dg>=32)&((mg==1)|(mg==3)|(mg==5)|(mg==7)|(mg==8)|(mg==10)|(mg==12)))){
dg=1;
if ((mg>=12)){
mg=1;
}
else{
mg++;
}

}
else if (((dg>=31)&((mg==4)|(mg==6)|(mg==9)|(mg==11)))){
dg=1;
mg++;
}

// The trailing date follows the same rules with the same vgg.
if ((((dg0>=30)&(vgg==4)&(mg0==2))|((dg0>=29)&(vgg!=4)&(mg0==2)))){
dg0=1;
mg0=3;
}
else if (((dg0>=32)&((mg0==1)|(mg0==3)|(mg0==5)|(mg0==7)|(mg0==8)|(mg0==10)|(mg0==12)))){
dg0=1;
if ((mg0>=12)){
mg0=1;
}
else{
mg0++;
}

}
else if (((dg0>=31)&((mg0==4)|(mg0==6)|(mg0==9)|(mg0==11)))){
dg0=1;
mg0++;
}

// Slavic new year, on day 1 of month 1. svl cycles 1..16 and ls rises. lkrj cycles 1..144, and krj
// rises only when it wraps, which is also the only time dns is reset to 1. The since-new-year
// counts restart.
if (((ms==1)&(ds==1))){
if ((svl>=16)){
svl=1;
}
else{
svl++;
}

ls++;
if ((lkrj==144)){
lkrj=1;
dns=1;
krj++;
}
else{
lkrj++;
}

lkolds=1;
lkolns=1;
}

// Gregorian new year. vgg cycles 1..4, gg rises, ld cycles 1..19, and the day and week of the year
// restart at 1.
if (((mg==1)&(dg==1))){
if ((vgg==4)){
vgg=1;
}
else{
vgg++;
}

gg++;
ld++;
if ((ld>19)){
ld=1;
}

gkoldg=1;
gkolng=1;
}

// This break comes after the extra day requested by stopNext has been counted.
if (stopNext!=0)break;
// Tests for the target date. Mode 0 compares the Gregorian year, month and day; mode -1 compares
// the Slavic ones in ls, ms and ds.
if (((mode==0)&(gg==tgg)&(mg==tmg)&(dg==tdg))|((mode==-1)&(ls==tgg)&(ms==tmg)&(ds==tdg))){
// At or after 19:00 in summer, or 18:00 otherwise, a match does not break. The next pass moves one
// more day, and fltd becomes 0 to mark that step.
int period=vremperiod(mg,dg,dng,hg);
// after the evening hour the Slavic day has already turned, so one more day is counted
if (!(((period==-1)&(hg>=19))|((period==0)&(hg>=18)))){
break;
}
stopNext=-1;
fltd=0;
}
// Overshoot: the reached date is past the target in year, month or day. This happens for a target
// the calendars never produce, such as day 29 of month 2 when vgg is not 4, or a year before the
// start. flerror is then -1, and the counters hold the first date past the target.
if (((mode==-1)&(ls==tgg)&(ms==tmg)&(ds>tdg))|((mode==0)&(gg==tgg)&(mg==tmg)&(dg>tdg))|((mode==-1)&(ls==tgg)&(ms>tmg))|((mode==0)&(gg==tgg)&(mg>tmg))|((mode==-1)&(ls>tgg))|((mode==0)&(gg>tgg))){
flerror=-1;
done=-1;
break;
}
}            while(~(done)!=0);
// hg 24 is how vdati stores hour 0. It counts as past the evening hour and so gets the extra day,
// but fltd is set back to -1 so the day-of-year figures are not taken back.
if (hg==24)fltd=-1;
// After an extra evening step, the Gregorian day of the year goes back one so it matches the
// entered date. The week count goes back too when that step opened a new week (dng 1).
if (fltd==0){
gkoldg--;
if (dng==1)gkolng--;
}
ld=-1;
// Slavic seasons: months 8, 9 and 1 give 1; 2, 3 and 4 give 2; 5, 6 and 7 give 3. Gregorian
// seasons: September to November give 1, December to February 2, March to May 3, June to August 4.
if (((ms==8)|(ms==9)|(ms==1)))ss=1;
else if (((ms==2)|(ms==3)|(ms==4)))ss=2;
else  ss=3;
if (((mg==9)|(mg==10)|(mg==11)))sg=1;
else if (((mg==12)|(mg==1)|(mg==2)))sg=2;
else if (((mg==3)|(mg==4)|(mg==5)))sg=3;
else  sg=4;
flgleto=vremperiod(mg,dg,dng,hg);
if ((vgg==4))flvgod=-1;
else  flvgod=0;
}


	// Вывод текста с тэгами (#SS, #SB, #00 ...) с переносом строк и прокруткой
	public static void textwingr(String theLines[], int action, int centered) throws Exception {
		// theLines[0] holds the row count n as text, and theLines[1..n] hold the tagged rows.
		// action 0 resets the view, 1 and 2 scroll up and down by a page, and 3 and 4 shift left
		// and right when centered is 0; a nonzero centered centres each drawn line. The first pass
		// wraps the text into wrapped, with char 13 at each break. The second pass reads the tags
		// again and draws rows from ps1 on.
		String word = new String(); //строка
		String line = new String(); //строка
		String joined = new String(); //строка
		String chunk = new String(); //строка
		int fontStyle = 0;
		int fontSize = 0;
		IC[0] = 0; // счетчик
		// The array has at least 3 slots, so the fill loop writing indices 0..2 fits even when n
		// is below 2. n 2 gives 3 slots.
		String wrapped[] = new String[Math.max(3, S.parseInt(theLines[0]) + 1)];
		do {
			wrapped[IC[0]] = new String();
			IC[0]++;
		} while (IC[0] <= 2);

		int lineGap = 2;
		int extraWidth = 0;

		clearscr(0);
		// Sizes are the MIDP values: 8 small, 0 medium, 16 large. Styles are 0 plain, 1 bold, 2
		// italic, 4 underlined. The row height is taken from the small font.
		G.setFont(Font.getFont(0, 0, 8));
		for (int n = 0; 2 >= n; n++) {
			wrapped[n] = "";
		}
		// Find max col linee
		int lineHeight = G.getFont().getHeight() - lineGap;
		// One horizontal scroll unit is twice the width of 'H' in the small font.
		int charWidth = G.getFont().stringWidth(String.valueOf('H')) * 2;
		G.setFont(Font.getFont(0, 0, 0));
		// кол-во строк
		int visibleRows = 0;
		int totalHeight = 0; // накопленная высота строк
		// Counts how many rows fit in I's height, at most 44. A 320-pixel image with 14-pixel rows
		// fits 22 rows (308 pixels), so visibleRows becomes 22 + 4 = 26.
		for (int n = 1; 44 >= n; n++) {
			totalHeight = totalHeight + lineHeight;
			if (totalHeight > I.getHeight()) {
				break;
			}
			visibleRows++;
		}
		visibleRows = visibleRows + 4; // кол-во важнейших строк
		int scrollStep = 0;
		// With 26 visible rows the page step is 19 near the top (ps1 at most 1) and 17 elsewhere.
		// Actions 0, 3 and 4 use 1, so one horizontal press moves by one charWidth.
		if (((action == 1) | (action == 2)) & (ps1 <= 1)) {
			// быстро
			scrollStep = visibleRows - 7;
		} else if ((action == 1) | (action == 2)) {
			// кадр
			scrollStep = visibleRows - 9;
		} else {
			// полный
			scrollStep = 1;
		}
		int drawY = 0; // позиция Y
		int lineCount = 0;
		// The row count is copied so the drawing pass reads the same rows.
		wrapped[0] = theLines[0];
		// TAGS
		int inTag = 0; //флаг тексты строки
		String tag = new String("");
		word = new String("");
		line = new String("");
		int tagWidth = 0; // доб длина тэга
		// Разбиение текста на строки по ширине экрана
		for (int row = 1; S.parseInt(theLines[0]) >= row; row++) {
			// word, line and tagWidth carry over from one row to the next, so text not closed by
			// '|' continues into the next row's wrapped entry.
			for (int pos = 0; theLines[row].length() - 1 >= pos; pos++) {
				if (inTag != 0) {
					// Определение тэга
					tag = tag + (char) S.gc(theLines[row], pos);
					tag = new String(tag);
					// SS, SM and SL set the size; SP, SB, SI and SU set the style. Colour tags are
					// read only in the drawing pass.
					if (tag.compareTo("SS") == 0) {
						fontSize = 8;
					} else if (tag.compareTo("SM") == 0) {
						fontSize = 0;
					} else if (tag.compareTo("SL") == 0) {
						fontSize = 16;
					} else if (tag.compareTo("SP") == 0) {
						fontStyle = 0;
					} else if (tag.compareTo("SB") == 0) {
						fontStyle = 1;
					} else if (tag.compareTo("SI") == 0) {
						fontStyle = 2;
					} else if (tag.compareTo("SU") == 0) {
						fontStyle = 4;
					}
					// A tag is complete after two characters. Its width with the '#', in the tag's
					// font, is added to tagWidth so that tag text does not count toward the wrap
					// width.
					if (tag.length() == 2) {
						// Ширина тэга не учитывается при переносе
						G.setFont(Font.getFont(0, fontStyle, fontSize));
						chunk = tag + (char) (35);
						tagWidth = tagWidth + G.getFont().stringWidth(chunk);
						inTag = 0;
						tag = new String("");
					}
					// Tag characters, and the '#' below, stay in word so they reach wrapped and
					// the drawing pass can apply them. They are measured in the width checks, and
					// tagWidth offsets them.
					word = word + (char) S.gc(theLines[row], pos);
					word = new String(word);
				} else {
					//Если СИМВОЛ - # (2-й)
					if (S.gc(theLines[row], pos) == 35) {
						inTag = -1; //в тэг
						word = word + (char) (35);
						word = new String(word);
					} else if (S.gc(theLines[row], pos) == 32) {
						//Если СИМВОЛ - sp
						// Суммируем
						joined = line + (char) (32);
						// The width checks use G's current font. In this pass that is the font of
						// the last tag completed, which need not be the font the line is later
						// drawn in.
						joined = joined + word;
						// Проверка ширины
						if (G.getFont().stringWidth(joined) > I.getWidth() + extraWidth + tagWidth) {
							// The line is too wide with the new word. The line so far is closed
							// with char 13 and the word starts the next line, so a word wider than
							// the screen still forms a line of its own.
							wrapped[row] = wrapped[row] + line;
							wrapped[row] = wrapped[row] + (char) 13;
							line = new String(word);
							// lineCount counts the line breaks produced, and it is the upper
							// bound for ps1 when scrolling down.
							lineCount++;
							word = new String("");
							tagWidth = 0;
						} else {
							// Суммируем
							joined = line + (char) (32);
							joined = joined + word;
							// Строка заполнена точно по ширине
							if (G.getFont().stringWidth(joined) == I.getWidth() + extraWidth + tagWidth) {
								chunk = line + (char) (32);
								chunk = chunk + word;
								chunk = new String(chunk);
								wrapped[row] = wrapped[row] + chunk;
								wrapped[row] = wrapped[row] + (char) 13;
								line = new String("");
								word = new String("");
								lineCount++;
								tagWidth = 0;
							} else if (G.getFont().stringWidth(joined) < I.getWidth() + extraWidth + tagWidth) {
								// Суммируем
								joined = line + (char) (32);
								joined = joined + word;
								line = new String(joined);
								word = new String("");
							}
						}

					} else if (S.gc(theLines[row], pos) == 124) { // Если СИМВОЛ - | (3-й)
						// Суммерование
						joined = line + (char) (32);
						// A '|' ends the line at once. Even with line and word empty it emits a
						// space and a break, so '||' gives an empty row.
						joined = joined + word;
						joined = joined + (char) 13;
						chunk = new String(joined);

						wrapped[row] = wrapped[row] + chunk;
						line = new String("");
						word = new String("");
						lineCount++;
						tagWidth = 0;

					} else {
						// Суммируем
						word = word + (char) S.gc(theLines[row], pos);
						word = new String(word);
					}
				}
				// Последний символ последней строки?
				if ((row == S.parseInt(theLines[0])) & (pos == theLines[S.parseInt(theLines[0])].length() - 1)) {

					// At the last character of the last row, the remaining line and word are
					// flushed. The three checks run one after another, and each sees what the
					// previous one left.
					joined = line + (char) (32);
					joined = joined + word;
					if (G.getFont().stringWidth(joined) > I.getWidth() + extraWidth + tagWidth) {
						// перенос строки
						wrapped[row] = wrapped[row] + line + (char) (13);
						line = new String(word);
						lineCount++;
						word = new String("");
						tagWidth = 0;
					}

					// Строка заполнена точно по ширине
					if (G.getFont().stringWidth(line + (char) (32) + word) == I.getWidth() + extraWidth + tagWidth) {
						wrapped[row] = wrapped[row] + line + (char) (32) + word + (char) 13;
						line = new String("");
						word = new String("");
						lineCount++;
						tagWidth = 0;
					}

					// Остаток в пределах границы
					if (G.getFont().stringWidth(line + (char) (32) + word) < (I.getWidth() + extraWidth + tagWidth)) {
						// This final flush does not raise lineCount. lineCount, the scroll limit,
						// therefore counts only the breaks before it.
						chunk = line + (char) (32) + word;
						chunk = new String(chunk);
						wrapped[row] = wrapped[row] + chunk + (char) (13);
						line = new String("");
						word = new String("");
						tagWidth = 0;
					}
				}
			}
		}

		// current collects the visible characters of one row during the drawing pass.
		String current = new String(""); //numstr

		// A fresh show starts at ps1 1, the first row, with no horizontal shift.
		if (action == 0) {
			// вернуть в нормал состояние
			xp = 0;
			drawY = 0;
			ps1 = 1;
		}

		// Scrolling up stops at 0, and scrolling down stops at lineCount.
		if (action == 1) {
			// прокрутка вверх
			ps1 -= scrollStep;
			if (ps1 < 0) {
				ps1 = 0;
			}
		}

		if (action == 2) {
			// прокрутка вниз
			ps1 += scrollStep;
			if (ps1 > lineCount) {
				ps1 = lineCount;
			}
		}

		// Horizontal scrolling is ignored when centered is nonzero, because centred lines get
		// their x from strcentr.
		if ((action == 3) & (centered == 0)) {
			// Left moves the text left by charWidth per press until xp reaches minus the width.
			// Right is the mirror case, up to plus the width.
			if (xp > -I.getWidth()) { // поехали по гороИзонтали
				xp = xp - charWidth * scrollStep;
			}
		}

		if ((action == 4) & (centered == 0)) {
			if (xp < I.getWidth()) { // поехали по гороИзонтали
				xp = xp + charWidth * scrollStep;
			}
		}

		// Every row starts at this x unless centring recomputes it.
		int x = xp;

		// Tag state restarts for the drawing pass, so fonts and colours apply from the start of
		// the text.
		G.setFont(Font.getFont(0, 0, 0));

		// TAGS - вывод конечного экранного
		inTag = 0; //флаг тэга
		tag = new String("");
		fontStyle = 0;
		fontSize = 0;

		// shownLines counts completed rows, and drawnLines counts the rows actually drawn.
		int shownLines = 0;
		int drawnLines = 0; // выведено строк

		// Проходка по строкам
		for (int row = 1; S.parseInt(wrapped[0]) >= row; row++) {
			// Rows before ps1 are still read, so the tags that come earlier set the font and
			// colour of the first visible row.
			for (int pos = 0; wrapped[row].length() - 1 >= pos; pos++) {
				if (inTag != 0) {
					// Определение тэга
					tag = tag + (char) S.gc(wrapped[row], pos);
					tag = new String(tag);
					if ((tag.compareTo("SS") == 0)) {
						fontSize = 8;
					} else if ((tag.compareTo("SM") == 0)) {
						fontSize = 0;
					} else if ((tag.compareTo("SL") == 0)) {
						fontSize = 16;
					} else if ((tag.compareTo("SP") == 0)) {
						fontStyle = 0;
					} else if ((tag.compareTo("SB") == 0)) {
						fontStyle = 1;
					} else if ((tag.compareTo("SI") == 0)) {
						fontStyle = 2;
					} else if ((tag.compareTo("SU") == 0)) {
						fontStyle = 4;
					} else if (tag.compareTo("00") == 0) {
						G.setColor(0, 0, 0);
					} else if (tag.compareTo("01") == 0) {
						G.setColor(226, 226, 226);
					} else if (tag.compareTo("02") == 0) {
						G.setColor(210, 214, 217);
					} else if (tag.compareTo("03") == 0) {
						G.setColor(128, 128, 128);
					} else if (tag.compareTo("04") == 0) {
						G.setColor(255, 114, 0);
					} else if (tag.compareTo("05") == 0) {
						G.setColor(0, 0, 128);
					} else if (tag.compareTo("06") == 0) {
						G.setColor(0, 255, 255);
					} else if (tag.compareTo("07") == 0) {
						G.setColor(0, 0, 255);
					} else if (tag.compareTo("08") == 0) {
						G.setColor(0, 128, 0);
					} else if (tag.compareTo("09") == 0) {
						G.setColor(0, 255, 0);
					} else if (tag.compareTo("10") == 0) {
						G.setColor(0, 0, 128);
					} else if (tag.compareTo("11") == 0) {
						G.setColor(255, 255, 0);
					} else if (tag.compareTo("12") == 0) {
						G.setColor(255, 0, 255);
					} else if (tag.compareTo("13") == 0) {
						G.setColor(255, 0, 0);
					} else if (tag.compareTo("14") == 0) {
						G.setColor(255, 255, 255);
					}

					// lineHeight follows the tag's font, so rows in a large font are spaced
					// further apart.
					if (tag.length() == 2) {
						G.setFont(Font.getFont(0, fontStyle, fontSize));
						lineHeight = G.getFont().getHeight() - lineGap;
						inTag = 0;
						tag = new String("");
					}

				} else {
					// Tag characters are never added to current, so they are never drawn.
					if (S.gc(wrapped[row], pos) == 35) {
						inTag = -1;
					} else if (S.gc(wrapped[row], pos) == 13) { // отсканированная строка прорисована или нет?
						// A row is drawn only when its char 13 arrives, in the font and colour in
						// force at that moment. A tag in the middle of a row therefore affects the
						// whole row.
						shownLines++;
						// Centring uses current's width in that font and ignores xp.
						if (centered != 0) {
							x = strcentr(current);
						}
						// прорисовка только разрешенной части строк
						if ((shownLines >= ps1) & (drawnLines <= visibleRows)) {
							G.drawString(current, x, drawY, Graphics.TOP | Graphics.LEFT);
							drawnLines++;
							drawY += lineHeight;
						}
						current = new String("");
						// Drawing stops after visibleRows + 1 rows, and the outer loop stops as
						// well.
						if (drawnLines > visibleRows) {
							break;
						}
					} else {
						current = current + (char) S.gc(wrapped[row], pos);
						current = new String(current);
					}
				}
			}
			if (drawnLines > visibleRows) {
				break;
			}
		}

		// Вывод оставшейся строки
		if (current.length() - 1 > 0) {
			// A tail with no closing break is drawn only when it has at least two characters.
			if (centered != 0) {
				x = strcentr(current);
			}
			G.drawString(current, x, drawY, Graphics.TOP | Graphics.LEFT);
		}

		T.repaint();
		T.serviceRepaints();
		// Resets to the default font so callers do not inherit the last tag's font.
		G.setFont(Font.getFont(0, 0, 0));
	}

	// menus
	public static void menucommand(int on) throws Exception {

		// A nonzero on builds new Command objects into the fields and adds them; 0 removes the
		// objects the fields hold at that moment. Dialogs also reassign cmdquit, so menucommand(0)
		// has to run before a screen replaces cmdquit, or the menu's exit command can no longer be
		// removed through the field.
		if (on != 0) {

			// This is the exit command R's loop checks to end the program.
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

		// strnull(7, 2, 1) gives "07" and strnull(5, 3, 1) gives "005". strnull(7, 2, 2) adds one
		// two-zero block, giving "007". 123 with 2 digits stays "123".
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

		// A negative x counts its minus sign in len, so -5 with digits 2 gets no padding.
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

		// Shows a form with day, month, year, hour and minute fields filled from the current state
		// and waits for Перевод or Назад. On Перевод it checks each field, converts the entered
		// Gregorian date with slavyankdar(0) and sa_time, and sets flvich so R redraws the day
		// screen.
		Font fnt;

		Command menu0;

		int textfieldYears;
		int textfieldMonths;
		int textfieldDays;
		int textfieldHours;
		int textfieldMinutes;

		new Command(new String(), Command.SCREEN, 1);

		// The form in FW.F is shown and recorded in FW.CD, so the commands added below go to it.
		Display.getDisplay(FW.fw).setCurrent(FW.F);
		FW.CD = FW.F;

		cmdquit = new Command("Назад", Command.EXIT, 1);
		FW.CD.addCommand(cmdquit);

		menu0 = new Command("Перевод", Command.OK, 1);
		FW.CD.addCommand(menu0);

		// The field values come from the last conversion: dg, mg and gg are the reached Gregorian
		// date, and has and min are the Slavic hour and part.
		st = new String("" + dg);
		textfieldDays = FS.createTextField("Введите День:", st, 2, 2);

		str = new String("" + mg);
		textfieldMonths = FS.createTextField("Введите Месяц:", str, 2, 2);

		st = new String("" + gg);
		textfieldYears = FS.createTextField("Введите Год:", st, 4, 2);

		st = new String("" + has);
		textfieldHours = FS.createTextField("Введите Час:", st, 2, 2);

		// min can be a part up to 144. 144 is put into the 2-character field as 14.
		str = new String("" + min);
		if (str.length() > 2) {
			// keep only the first two digits
			str = new String("" + (char) S.gc(str, 0) + (char) S.gc(str, 1));
		}
		textfieldMinutes = FS.createTextField("Введите Минуту:", str, 2, 2);

		for (;;) {

			// KC is taken and zeroed so a key counts once, and any key restarts the idle timer.
			keycode = KC;
			KC = 0;

			if (keycode != 0) {
				lasttime = (int) System.currentTimeMillis();
			}

			// check for command
			Command c = FW.LC;
			// FW.LC is read and then cleared, so each command acts once.
			FW.LC = null;
			cmdcl = c;

			if (cmdcl == menu0) {

				i = S.parseInt(FS.getFieldText(textfieldYears));
				// Years 1868..4491 are accepted. Out of range, the old gg is kept and written back
				// to the field. The lower end matches slavyankdar's start year.
				if ((i < 1868) | (i > 4491)) {
					// год вне допустимого диапазона: возвращаем прежний
					i = gg;
					st = new String("" + i);
					FS.setFieldText(textfieldYears, st);
				}
				else {
					gg = i;
				}

				// An out-of-range month leaves mg unchanged and resets the field to it.
				int count = S.parseInt(FS.getFieldText(textfieldMonths));
				if ((count < 1) | (count > 12)) {
					// если месяц меньше 1 или больше 12 то возвращаем прежний
					str = new String("" + mg);
					FS.setFieldText(textfieldMonths, str);
				}
				else {
					mg = count;
				}

				// In the end years, months outside the reachable range are moved to 9. A day in
				// month 9 of the first year that comes before the start day is not caught here;
				// slavyankdar reports it through flerror.
				if ((gg == 1868) & (mg < 9) | (gg == 4491) & (mg > 9)) {
					// если дата выходит за границы диапазона то меняем месяц
					mg = 9;
				}

				i = S.parseInt(FS.getFieldText(textfieldDays));
				if ((i < 1) | (i > 31)) {
					// если День меньше 1 или больше 31 то возвращаем прежний
					i = dg;
					st = new String("" + i);
					FS.setFieldText(textfieldDays, st);
				}
				else {
					dg = i;
				}

				// The day is clamped to 29 in February and to 30 in 30-day months. Day 29 of
				// February when vgg is not 4 is left for slavyankdar to flag.
				if ((mg == 2) & (dg > 29)) {
					dg = 29;
				}

				if (((mg == 4) | (mg == 6) | (mg == 9) | (mg == 11)) & (dg > 30)) {
					dg = 30;
				}

				i = S.parseInt(FS.getFieldText(textfieldHours));
				if ((i < 0) | (i > 23)) {
					// если Час меньше 0 или больше 23
					i = has;
					st = new String("" + i);
					FS.setFieldText(textfieldHours, st);
				}
				else {
					has = i;
				}
				// Hour 0 is stored as 24. slavyankdar then treats hg 24 as past the evening hour,
				// and sa_time's after-evening branch turns 00:30 in summer into (30 + 1440 -
				// 1140)*60 = 19800 s, Slavic hour 3.
				if (has == 0) {
					has = 24;
				}

				j = S.parseInt(FS.getFieldText(textfieldMinutes));
				if ((j < 0) | (j > 59)) {
					// если Минута меньше 0 или больше 59
					j = min;
					str = new String("" + j);
					FS.setFieldText(textfieldMinutes, str);
				}
				else {
					min = j;
				}

				// FW.F is left as a new empty form with FW.fw as its listener, and the canvas T is
				// shown again for the progress text.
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

				// hg is set before slavyankdar because slavyankdar decides the evening rollover
				// from it.
				hg = has;
				sec = 0;

				tgg = gg;
				tmg = mg;
				tdg = dg;

				// slavyankdar must run before sa_time, which reads mg, dg and dng from it.
				slavyankdar(0);

				sa_time(has, min, sec);
				// hg now holds the Slavic hour, as it does after R's start-up conversion.
				hg = has;
				// Keeps the progress text visible for one second.
				Thread.sleep(1000);

				// R sees flvich on its next pass and draws the result, or the error screen if
				// flerror is set.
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

			// The auto-exit timer is checked only on a pass with no command.
			if (cmdcl == null) {
				mintimerhalt(lasttime, minoff);
			}
		}

		// Both commands are removed from FW.CD, which is T by this point.
		FW.CD.removeCommand(menu0);
		FW.CD.removeCommand(cmdquit);
		fnt = Font.getFont(0, 0, 0);
		G.setFont(fnt);
	}

    /**
     * Same flow as vdati for a Slavic date. Year, month, day, hour and part are entered and
     * checked, the Gregorian side is found with slavyankdar(-1), and flvich2 then makes R rebuild
     * the day screen. The ranges are year 7377..9999, month 1..9, day 1..41, hour 1..16 and part
     * 1..144; an out-of-range entry keeps the old value and is written back to its field.
     */
    public static void vsadati() throws Exception {
        int partField = 0;
        int dayField = 0;
        int yearField = 0;
        int hourField = 0;
        int month = 0;
        Command command;
        int monthField = 0;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        Command goCommand = new Command("Переход", Command.OK, 1);
        FW.CD.addCommand(goCommand);
        st = String.valueOf(ds);
        dayField = FS.createTextField("Введите День:", st, 2, 2);
        str = String.valueOf(ms);
        monthField = FS.createTextField("Введите Месяц:", str, 1, 2);
        st = String.valueOf(ls);
        yearField = FS.createTextField("Введите Лето:", st, 4, 2);
        st = String.valueOf(has);
        hourField = FS.createTextField("Введите Час:", st, 2, 2);
        st = String.valueOf(min);
        partField = FS.createTextField("Введите Часть:", st, 3, 2);
        do {
            int pressed = KC;
            KC = 0;
            keycode = pressed;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            command = FW.LC;
            FW.LC = null;
            cmdcl = command;
            if (cmdcl == goCommand) {
                i = S.parseInt(FS.getFieldText(yearField));
                // 7377 is the first Slavic year slavyankdar reaches, because its first pass raises
                // ls by one.
                if (((i < 7377) | (i > 9999)))
                {
                    i = ls;
                    st = String.valueOf(i);
                    FS.setFieldText(yearField, st);
                } else {
                    ls = i;
                }
                month = S.parseInt(FS.getFieldText(monthField));
                if (((month < 1) | (month > 9)))
                {
                    str = String.valueOf(ms);
                    FS.setFieldText(monthField, str);
                } else {
                    ms = month;
                }
                i = S.parseInt(FS.getFieldText(dayField));
                // Day 41 is accepted in any month. In a 40-day month slavyankdar never reaches it
                // and sets flerror.
                if (((i < 1) | (i > 41)))
                {
                    i = ds;
                    st = String.valueOf(i);
                    FS.setFieldText(dayField, st);
                } else {
                    ds = i;
                }
                i = S.parseInt(FS.getFieldText(hourField));
                if (((i < 1) | (i > 16)))
                {
                    i = has;
                    st = String.valueOf(i);
                    FS.setFieldText(hourField, st);
                } else {
                    has = i;
                }
                i = S.parseInt(FS.getFieldText(partField));
                if (((i < 1) | (i > 144)))
                {
                    i = min;
                    st = String.valueOf(i);
                    FS.setFieldText(partField, st);
                } else {
                    min = i;
                }
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                clearscr(0);
                G.setColor(0, 0, 0);
                G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                st = new String("Переход на СА дату...");
                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                // hg 16 is below both evening thresholds, 19 and 18, so a match breaks at once and
                // no extra day is stepped.
                hg = 16;
                sec = 0;
                tgg = ls;
                tmg = ms;
                tdg = ds;
                slavyankdar(-1);
                // has and min keep the entered Slavic hour and part, because sa_time is not called
                // here.
                hg = has;
                Thread.sleep(1000);
                flvich2 = -1;
                break;
            }
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit) {
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                break;
            }
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
        } while(cmdcl != cmdquit);
        FW.CD.removeCommand(goCommand);
        FW.CD.removeCommand(cmdquit);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

    /**
     * Edits the hour offset hgr and the idle timeout minoff, saves both to the SAVDenRoj store,
     * and then shows the current hour with the offset applied and whether saving succeeded.
     */
    public static void setup() throws Exception {
        int autoExitField = 0;
        int gmtOffsetField = 0;
        Command command;
        Display.getDisplay(FW.fw).setCurrent(FW.F);
        FW.CD = FW.F;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        Command saveCommand = new Command("Сохранить", Command.OK, 1);
        FW.CD.addCommand(saveCommand);
        st = String.valueOf(hgr);
        gmtOffsetField = FS.createTextField("Введите GMT (Час):", st, 3, 2);
        st = String.valueOf(minoff);
        autoExitField = FS.createTextField("Автозавершение программы через (Минута):", st, 3, 2);
        do {
            int pressed = KC;
            KC = 0;
            keycode = pressed;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            command = FW.LC;
            FW.LC = null;
            cmdcl = command;
            if(cmdcl == saveCommand) {
                hgr = S.parseInt(FS.getFieldText(gmtOffsetField));
                // The offset must lie in -16..16. Out of range, the field is set to 0.
                if (((hgr < (-2 * 8)) | (hgr > 2 * 8)))
                {
                    hgr = 0;
                    st = String.valueOf(hgr);
                    FS.setFieldText(gmtOffsetField, st);
                }

                // hgr is read again from the field, so it ends as the field's text: the entry
                // itself, or 0 after a reset.
                hgr = S.parseInt(FS.getFieldText(gmtOffsetField));

                minoff = S.parseInt(FS.getFieldText(autoExitField));
                // The timeout must lie in 4..160 minutes. Out of range, the field becomes 16, and
                // minoff is read again from the field below.
                if (((minoff < 4) | (minoff > 10 * 4 * 4)))
                {
                    minoff = 4 * 4;
                    st = String.valueOf(minoff);
                    FS.setFieldText(autoExitField, st);
                }

                minoff = S.parseInt(FS.getFieldText(autoExitField));


                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                clearscr(0);

                rs_xd = RS.openStore("SAVDenRoj");
                // flsave starts at -1. It becomes 0 only when an add in the first branch returns
                // -1: a store without both records gets them added, a full one has them set.
                flsave = -1;
                // When RS.getRecordCount returns 1 or less, the add branch runs; otherwise records
                // 1 and 2 are overwritten.
                if ((RS.getRecordCount(rs_xd)) <= 1)
                {
                    if ((RS.addRecord(rs_xd, String.valueOf(hgr)) == -1))
                    {
                        flsave = 0;
                    }

                    if ((RS.addRecord(rs_xd, String.valueOf(minoff)) == -1))
                    {
                        flsave = 0;
                    }
                } else {
                    // hgr is at position 1 and minoff at position 2. Readers depend on this
                    // order.
                    RS.setRecord(rs_xd, String.valueOf(hgr), 0 + 1);
                    RS.setRecord(rs_xd, String.valueOf(minoff), 1 + 1);
                }
                RS.closeStore(rs_xd);
                G.setColor(0, 0, 0);
                G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL));
                Calendar tim = Calendar.getInstance();
                // Milliseconds are cut to whole seconds before the Date is built.
                tim.setTime(new Date((long)((int)(System.currentTimeMillis() / 1000)) * 1000));
                // Adding 24 keeps the sum non-negative before % 24. Hour 22 with offset 5 gives 51
                // % 24 = 3, and hour 2 with offset -16 gives 10.
                st = new String("Текущее время (Час): " + String.valueOf((tim.get(Calendar.HOUR_OF_DAY) + hgr + 24) % 24));

                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                // The hour message stays for two seconds and the save message for one, then the
                // dialog returns to R.
                Thread.sleep(2000);
                clearscr(0);
                if (flsave != 0)
                    st = new String("Данные сохранились...");
                else
                    st = new String("Данные НЕ сохранились...");
                G.drawString(st, I.getWidth() / 2 - G.getFont().stringWidth(st) / 2,
                        I.getHeight() / 2 - G.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                Thread.sleep(1000);

                break;
            }
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit) {
                FW.F = new Form(new String());
                FW.F.setCommandListener(FW.fw);
                Display.getDisplay(FW.fw).setCurrent(FW.F);
                FW.CD = FW.F;
                Display.getDisplay(FW.fw).setCurrent(T);
                FW.CD = T;
                break;
            }
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
        } while(cmdcl != cmdquit);
        FW.CD.removeCommand(saveCommand);
        FW.CD.removeCommand(cmdquit);
        G.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
    }

    /**
     * Shows the help text from helper.texthelp in the text viewer.
     */
    public static void help() throws Exception {
        // The "|| " suffix is appended to the help text before display.
        textview(helper.texthelp() + "|| ");
    }

    /**
     * Shows a fixed tagged text: a large bold heading in colour 13 and a medium plain line in
     * colour 00.
     */
    public static void licenziay() throws Exception {
        textview("|#SL#SB#13Лицензионное соглашение|| #SM#SP#00Текст лицензионного соглашения отсутствует.|| ");
    }

    // Shows text in the text viewer until Назад: the joystick pages and shifts it.
    public static void textview(String text) throws Exception {
        // The text goes into mstr[1] with an empty mstr[2], so it overwrites the day screen rows.
        // R rebuilds them afterwards through flvich or flvich2.
        Command command = null;
        cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(cmdquit);
        clearscr(0);

        mstr[0] = String.valueOf(2);
        // mstr is the line set for textwingr.
        mstr[1] = String.valueOf(text);
        mstr[2] = "";

        ps1 = 1;
        // The text is drawn centred from the top. UP and DOWN keep the centring, while LEFT and
        // RIGHT pass centered 0 so the horizontal shift takes effect.
        textwingr(mstr, 0, -1);
        keycode = 0;
        do {
            int pressed = KC;
            KC = 0;
            keycode = pressed;
            if(keycode != 0)
                lasttime = (int)System.currentTimeMillis();
            // getGameAction is asked only for a nonzero code, because MIDP rejects an invalid key
            // code with an exception.
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.UP)
                textwingr(mstr, 1, -1);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.DOWN)
                textwingr(mstr, 2, -1);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.LEFT)
                textwingr(mstr, 3, 0);
            if((keycode != 0 ? T.getGameAction(keycode) : 0) == Canvas.RIGHT)
                textwingr(mstr, 4, 0);
            command = FW.LC;
            FW.LC = null;
            cmdcl = command;
            if(cmdcl != null)
                lasttime = (int)System.currentTimeMillis();
            if(cmdcl == cmdquit)
                break;
            // Idle: no command arrived, check the auto-exit timer
            if(cmdcl == null)
                mintimerhalt(lasttime, minoff);
            keycode = 0;
        } while(cmdcl != cmdquit);
        // Only cmdquit is removed; the caller has already taken R's menu off.
        FW.CD.removeCommand(cmdquit);
    }

    /**
     * Draws a title screen with the three Lib_font32 fonts for four seconds, then a credits screen
     * whose name and contact lines are built character by character, and waits for Назад.
     */
    public static void about() throws Exception {
        M.cmdquit = new Command("Назад", Command.EXIT, 1);
        FW.CD.addCommand(M.cmdquit);
        // -1 pushes the blank screen at once.
        clearscr(-1);
        // Font slot 2 is the third font R loaded. Slots 1 and 0 follow for the smaller lines.
        Lib_font32.font(2);
        // The four letters form a 2-by-2 block around the centre: the left ones end at the middle
        // and the right ones start there.
        Lib_font32.drawstring("С", I.getWidth() / 2 - Lib_font32.textwidth("С"), I.getHeight() / 2 - Lib_font32.textheight());
        Lib_font32.drawstring("Т", I.getWidth() / 2, I.getHeight() / 2 - Lib_font32.textheight());
        Lib_font32.drawstring("У", I.getWidth() / 2 - Lib_font32.textwidth("У"), I.getHeight() / 2);
        Lib_font32.drawstring("Ф", I.getWidth() / 2, I.getHeight() / 2);
        Lib_font32.drawstring(String.valueOf('w'), I.getWidth() / 2 - Lib_font32.textwidth("С") / 4, 4);
        Lib_font32.drawstring(String.valueOf('t'), 4, -4);
        Lib_font32.font(1);
        Lib_font32.drawstring("САВ", I.getWidth() - (Lib_font32.textwidth("САВ") + 4), -4);
        Lib_font32.drawstring("Рождение", 4, I.getHeight() - (Lib_font32.textheight() + 4));
        Lib_font32.drawstring("День", 4, I.getHeight() - 2 * Lib_font32.textheight());
        Lib_font32.font(0);
        Lib_font32.drawstring("версия 1.10", I.getWidth() - (Lib_font32.textwidth("версия 1.10") + 4), I.getHeight() - (Lib_font32.textheight() + 4));
        T.repaint();
        T.serviceRepaints();
        // The title stays four seconds before the credits replace it.
        Thread.sleep(4000);
        clearscr(0);
        int topY = -2;
        Lib_font32.font(1);
        Lib_font32.drawstring("САВ", I.getWidth() / 2 - Lib_font32.textwidth("САВ") / 2, topY);
        // Each line's y is the previous y plus the font height, less a few pixels of overlap or
        // plus a 2-pixel gap.
        int dayY = topY + Lib_font32.textheight() - 6;
        Lib_font32.drawstring("\"День Рождение\"", I.getWidth() / 2 - Lib_font32.textwidth("\"День Рождение\"") / 2, dayY);
        Lib_font32.font(0);
        int versionY = dayY + Lib_font32.textheight() + 2;
        Lib_font32.drawstring("Версия 1.10 (УБ)", I.getWidth() / 2 - Lib_font32.textwidth("Версия 1.10 (УБ)") / 2, versionY);
        int authorLabelY = versionY + Lib_font32.textheight() + 2;
        Lib_font32.drawstring("Автор:", I.getWidth() / 2 - Lib_font32.textwidth("Автор:") / 2, authorLabelY);
        int authorNameY = authorLabelY + Lib_font32.textheight() - 2;
        // The name lines are assembled from character codes one at a time and centred with
        // Lib_font32.
        String seg0 = String.valueOf('\u00c8');
        String seg1 = new StringBuffer().append(seg0).append((char) 226).toString();
        String seg2 = new StringBuffer().append(seg1).append((char) 224).toString();
        String seg3 = new StringBuffer().append(seg2).append((char) 237).toString();
        String seg4 = new StringBuffer().append(seg3).append((char) 238).toString();
        String seg5 = new StringBuffer().append(seg4).append((char) 226).toString();
        M.st = new String(seg5);
        String msg = M.st;
        String seg7 = new StringBuffer().append(msg).append((char) 32).toString();
        String seg8 = new StringBuffer().append(seg7).append((char) 200).toString();
        String seg9 = new StringBuffer().append(seg8).append((char) 226).toString();
        String seg10 = new StringBuffer().append(seg9).append((char) 224).toString();
        String seg11 = new StringBuffer().append(seg10).append((char) 237).toString();
        M.st = new String(seg11);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, authorNameY);
        int authorLine2Y = authorNameY + Lib_font32.textheight() - 2;
        String seg15 = String.valueOf('\u00c8');
        String seg16 = new StringBuffer().append(seg15).append((char) 226).toString();
        String seg17 = new StringBuffer().append(seg16).append((char) 224).toString();
        String seg18 = new StringBuffer().append(seg17).append((char) 237).toString();
        String seg19 = new StringBuffer().append(seg18).append((char) 238).toString();
        String seg20 = new StringBuffer().append(seg19).append((char) 226).toString();
        String seg21 = new StringBuffer().append(seg20).append((char) 232).toString();
        String seg22 = new StringBuffer().append(seg21).append((char) 247).toString();
        M.st = new String(seg22);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, authorLine2Y);
        // The contact lines use the small system font and are stacked upward from the bottom edge.
        G.setFont(Font.getFont(0, 0, 8));
        int bottomY = I.getHeight() - G.getFont().getHeight() - 4;
        String seg27 = String.valueOf('a');
        String seg28 = new StringBuffer().append(seg27).append((char) 117).toString();
        String seg29 = new StringBuffer().append(seg28).append((char) 116).toString();
        String seg30 = new StringBuffer().append(seg29).append((char) 104).toString();
        String seg31 = new StringBuffer().append(seg30).append((char) 111).toString();
        String seg32 = new StringBuffer().append(seg31).append((char) 114).toString();
        String seg33 = new StringBuffer().append(seg32).append((char) 64).toString();
        String seg34 = new StringBuffer().append(seg33).append((char) 109).toString();
        String seg35 = new StringBuffer().append(seg34).append((char) 97).toString();
        String seg36 = new StringBuffer().append(seg35).append((char) 105).toString();
        String seg37 = new StringBuffer().append(seg36).append((char) 108).toString();
        String seg38 = new StringBuffer().append(seg37).append((char) 46).toString();
        String seg39 = new StringBuffer().append(seg38).append((char) 101).toString();
        String seg40 = new StringBuffer().append(seg39).append((char) 120).toString();
        String seg41 = new StringBuffer().append(seg40).append((char) 97).toString();
        String seg42 = new StringBuffer().append(seg41).append((char) 109).toString();
        String seg43 = new StringBuffer().append(seg42).append((char) 112).toString();
        String seg44 = new StringBuffer().append(seg43).append((char) 108).toString();
        String seg45 = new StringBuffer().append(seg44).append((char) 101).toString();
        M.st = new String(seg45);
        G.setColor(0, 0, 255);
        int centerX = I.getWidth() / 2;
        // x is the left edge. Subtracting half the string width centres the text.
        G.drawString(M.st, centerX - G.getFont().stringWidth(M.st) / 2, bottomY, Graphics.TOP | Graphics.LEFT);
        // The second contact line sits one small-font row above the first.
        int lowerY = bottomY - G.getFont().getHeight();
        String seg49 = String.valueOf('a');
        String seg50 = new StringBuffer().append(seg49).append((char) 117).toString();
        String seg51 = new StringBuffer().append(seg50).append((char) 116).toString();
        String seg52 = new StringBuffer().append(seg51).append((char) 104).toString();
        String seg53 = new StringBuffer().append(seg52).append((char) 111).toString();
        String seg54 = new StringBuffer().append(seg53).append((char) 114).toString();
        String seg55 = new StringBuffer().append(seg54).append((char) 64).toString();
        String seg56 = new StringBuffer().append(seg55).append((char) 112).toString();
        String seg57 = new StringBuffer().append(seg56).append((char) 111).toString();
        String seg58 = new StringBuffer().append(seg57).append((char) 115).toString();
        String seg59 = new StringBuffer().append(seg58).append((char) 116).toString();
        String seg60 = new StringBuffer().append(seg59).append((char) 46).toString();
        String seg61 = new StringBuffer().append(seg60).append((char) 101).toString();
        String seg62 = new StringBuffer().append(seg61).append((char) 120).toString();
        String seg63 = new StringBuffer().append(seg62).append((char) 97).toString();
        String seg64 = new StringBuffer().append(seg63).append((char) 109).toString();
        String seg65 = new StringBuffer().append(seg64).append((char) 112).toString();
        String seg66 = new StringBuffer().append(seg65).append((char) 108).toString();
        String seg67 = new StringBuffer().append(seg66).append((char) 101).toString();
        M.st = new String(seg67);
        G.drawString(M.st, centerX - G.getFont().stringWidth(M.st) / 2, lowerY, Graphics.TOP | Graphics.LEFT);
        G.setColor(0, 0, 0);
        Lib_font32.font(0);
        // The notice line sits above the contact lines and uses Lib_font32 slot 0.
        int copyrightY = lowerY - Lib_font32.textheight() - 2;
        String seg68 = String.valueOf('©');
        String seg69 = new StringBuffer().append(seg68).append((char) 32).toString();
        String seg70 = new StringBuffer().append(seg69).append((char) 118).toString();
        String seg71 = new StringBuffer().append(seg70).append(", 7518-7519").toString();
        M.st = new String(seg71);
        Lib_font32.drawstring(M.st, I.getWidth() / 2 - Lib_font32.textwidth(M.st) / 2, copyrightY);
        G.setColor(0, 0, 0);
        T.repaint();
        T.serviceRepaints();
        do {
            int key = KC;
            KC = 0;
            keycode = key;
            // (x ? 0 : -1) != 0 is true when x is false; here that means a key was pressed.
            if ((keycode == 0 ? 0 : -1) != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            Command command = FW.LC;
            FW.LC = null;
            cmdcl = command;
            // True when a command arrived.
            if ((cmdcl == null ? 0 : -1) != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            // True when that command is cmdquit.
            if ((cmdcl != M.cmdquit ? 0 : -1) != 0) {
                break;
            }
            // True when no command arrived, so the idle timer is checked.
            if ((cmdcl != null ? 0 : -1) != 0) {
                mintimerhalt(lasttime, minoff);
            }
        } while ((cmdcl != M.cmdquit ? 0 : -1) == 0);
        FW.CD.removeCommand(M.cmdquit);
        G.setFont(Font.getFont(0, 0, 0));
    }

    /**
     * Draws the start-up splash: the image /Zastavka.png centred horizontally and raised by one
     * small-font row, with a caption one row below the image, then repaints at once.
     * Image.createImage throws an IOException when the resource cannot be loaded, and that ends R.
     */
    public static void progressgraf() throws Exception {
        clearscr(0);
        G.setFont(Font.getFont(0, 1, 8));
        M.st = new String("Загрузка программы...");
        Image splash = Image.createImage("/Zastavka.png");
        int imageY = I.getHeight() / 2 - splash.getHeight() / 2;
        // With a 320-pixel screen, a 200-pixel image and a 14-pixel font: imageY is 60, the image
        // is drawn from 46 to 246, and the caption is at 260.
        int textY = imageY - G.getFont().getHeight();
        G.drawImage(splash, I.getWidth() / 2 - splash.getWidth() / 2, textY, Graphics.TOP | Graphics.LEFT);
        int afterImageY = textY + splash.getHeight();
        int captionY = afterImageY + G.getFont().getHeight();
        int centerX = I.getWidth() / 2;
        G.drawString(M.st, centerX - G.getFont().stringWidth(M.st) / 2, captionY, Graphics.TOP | Graphics.LEFT);
        G.setFont(Font.getFont(0, 0, 0));
        T.repaint();
        T.serviceRepaints();
    }

    // Looks up which of the nine tables of three-digit numbers holds the given number and
    // returns that table's index (1..9); otherwise returns the leftover digit count.
    public static int strsaletoopisnomer(int target) throws Exception {
        // Each table is 48 digits, read as sixteen three-digit numbers. digitCount counts the
        // digits of the number being built and resets after each one, so a full table leaves it at
        // 0, and a number found in no table returns 0.
        int digitCount = 0;
        String group = new String("");
        String current = new String("");
        int found = 0;
        for (int n = 1; 9 >= n; n++) {
            if ((n != 1 ? 0 : -1) != 0) {
                // Target 1 matches 001, the first number of table 1, and returns 1.
                group = new String("001002019020037038055056073074091092109110127128");
            } else if ((n != 2 ? 0 : -1) != 0) {
                group = new String("129130003004021022039040057058075076093094111112");
            } else if ((n != 3 ? 0 : -1) != 0) {
                group = new String("113114131132005006023024041042059060077078095096");
            } else if ((n != 4 ? 0 : -1) != 0) {
                group = new String("097098115116133134007008025026043044061062079080");
            } else if ((n != 5 ? 0 : -1) != 0) {
                group = new String("081082099100117118135136009010027028045046063064");
            } else if ((n != 6 ? 0 : -1) != 0) {
                group = new String("065066083084101102119120137138011012029030047048");
            } else if ((n != 7 ? 0 : -1) != 0) {
                group = new String("049050067068085086103104121122139140013014031032");
            } else if ((n != 8 ? 0 : -1) != 0) {
                group = new String("033034051052069070087088105106123124141142015016");
            } else if ((n != 9 ? 0 : -1) != 0) {
                group = new String("017018035036053054071072089090107108125126143144");
            }
            for (int k = 0; group.length() - 1 >= k; k++) {
                digitCount++;
                char ch = (char) S.gc(group, k);
                String extended = new StringBuffer().append(current).append(ch).toString();
                current = new String(extended);
                if ((digitCount != 3 ? 0 : -1) != 0) {
                    // Each complete triple in current is converted with S.parseInt and compared
                    // with target.
                    if ((target != S.parseInt(current) ? 0 : -1) != 0) {
                        found = -1;
                        break;
                    }
                    digitCount = 0;
                    current = new String("");
                }
            }
            if (found != 0) {
                return n;
            }
        }
        return digitCount;
    }

    /**
     * Builds the main day screen into mstr from the state that slavyankdar and sa_time left.
     * mstr[1] holds the Slavic sections (date, weekday, day, month, epoch, circle, fasts, time,
     * season) and mstr[2] the Gregorian ones. Lookup strings from sa_dats, mesyac, epoxa, krygolet
     * and posts are split at '#' using the shared i and st. It also sets hetvm and dhetvm, which
     * R's key-3 screen reads.
     */
    public static void ekran1_odate()
        throws Exception
    {
        str = new String("");
        // Quarter of the month: days 1..10 give 1, 11..20 give 2, and so on up to day 41, which
        // gives 5.
        if(ds >= 1 & ds <= 10)
            hetvm = 1;
        else
        if(ds >= 11 & ds <= 20)
            hetvm = 2;
        else
        if(ds >= 21 & ds <= 30)
            hetvm = 3;
        else
        if(ds >= 31 & ds <= 40)
            hetvm = 4;
        else
        if(ds >= 41 & ds <= 50)
            hetvm = 5;
        if(ds <= 9)
            str = new String((new StringBuffer()).append(String.valueOf('0')).append(ds).toString());
        else
            str = new String((new StringBuffer()).append("").append(ds).toString());
        // dhetvm is the last digit of the two-digit day, with 0 read as 10: day 7 gives 7, day 20
        // gives 10, and day 41 gives 1.
        dhetvm = S.parseInt(String.valueOf((char)S.gc(str, 1)));
        if(dhetvm == 0)
            dhetvm = 10;
        mstr[0 - 0] = (new StringBuffer()).append("").append(2).toString();
        // Chars 124, 46, 45 and 47 are '|', '.', '-' and '/'. The day line shows the trailing date
        // and the current one as dg0.mg0-weekday/dg.mg-weekday.
        mstr[1 - 0] = (new StringBuffer()).append("|#SL#13#SB").append(ds).append((char)32)
            .append(kaleddar.strsamesayc(ms, -1)).append((char)124)
            .append("#SM#SB\u041b\u0435\u0442\u043e ").append(ls)
            .append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425. ||")
            .append("#SL#SB#07").append(kaleddar.strsadennedeli2(dns, 1)).append((char)124)
            .append("#SM#SP#00").append(kaleddar.strsadennedeli2(dns, 2))
            .append(" (").append(kaleddar.strsadennedeli2(dns, 3)).append(") ")
            .append("| ")
            .append("#SS#SP#00(1) \u043e\u0431\u0440\u0430\u0437 \u0434\u043d\u044f \u043d\u0435\u0434\u0435\u043b\u0438...")
            .append("|| ")
            .append("#SL#SB#07").append(ds).append(" \u0414\u0435\u043d\u044c").append(" |")
            .append("#SM#SB(").append(strnull(dg0, 2, 1)).append((char)46)
            .append(strnull(mg0, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng0, 0)).append((char)47)
            .append(strnull(dg, 2, 1)).append((char)46)
            .append(strnull(mg, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng, 0)).append("):").append((char)124).toString();

        // Lookup strings hold their fields separated by '#'; pos is the index just past the last read separator
        str = new String(sa_dats.strsaden(ds, ms));
        st = new String("");
        int pos = 0;
        // A lookup result of two characters or fewer is treated as no data and gets the fallback
        // text.
        if(str.length() > 2)
        {
            for(i = 0; str.length() >= i; i++)
            {
                // pos counts every character read, including the '#'. After "ab#cd" it is 3, so
                // the next field starts at 'c'.
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

        }
        if(st.compareTo("") == 0)
            st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP#00").append(st).append("| ").toString();
        st = new String("");
        if(str.length() > 2)
        {
            for(i = pos; str.length() - 1 >= i && S.gc(str, i) != '#'; i++)
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());

        }
        if(st.compareTo("") == 0)
            st = new String("\u043d\u0435\u0442");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SP#07\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ").append(st).append("| ")
            .append("#SS#SP#00(2) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ")
            .append("#SL#SB#07").append(ms).append(". ").append(kaleddar.strsamesayc(ms, -1)).append("| ")
            .append("#SM#SP#00").append(kaleddar.strsamesayc(ms, 0)).append("|| ")
            .append("#SM#SP#07\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
            .append(hetvm).append("| ")
            .append("#SM#SP\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
            .append(dhetvm).append("| ")
            .append("#SS#SP#00(3) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ").toString();
        // The month text has four '#'-separated fields. The first two are joined with ". " and the
        // next two follow on separate lines.
        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
        st = new String("");
        pos = 0;
        for(i = 0; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        st = new String((new StringBuffer()).append(st).append(". ").toString());
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SB#07\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(st).append("| ").toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
            .append(st).append("| ").toString();
        st = new String("");
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
            .append(st).append("| ")
            .append("#SS#SP#00(4) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ").toString();
        // The epoch text is split the same way: two fields joined, then one more.
        str = new String(epoxa.strsaepoxa(ls, 1));
        st = new String("");
        pos = 0;
        for(i = 0; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        st = new String((new StringBuffer()).append(st).append(". ").toString());
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SB#07\u042d\u043f\u043e\u0445\u0430: ").append(st).append("| ").toString();
        st = new String("");
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
            .append(st).append("| ")
            .append("#SS#SP#00(5) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("|| ")
            .append("#SM#SB#07\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
            .append("| ").toString();
        str = new String(krygolet.strsaleto(lkrj));
        // The first two characters form the year-in-circle number, so "05" gives 5. The fields
        // then start at index 3, past the separator at index 2.
        int first = S.gc(str, 0);
        int second = S.gc(str, 1);
        st = new String((new StringBuffer()).append(String.valueOf((char)first)).append((char)second).toString());
        int number = S.parseInt(st);
        st = new String("");
        pos = 3;
        for(i = 3; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP").append(st).append("| ")
            .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
            .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
            .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
            .append("| ").toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SP").append(number).append(" - ")
            .append(st).append((char)124).toString();
        st = new String("");
        for(i = pos; str.length() >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
            .append(st).append((char)124).toString();
        st = new String("");
        for(i = pos; str.length() - 1 >= i; i++)
        {
            pos++;
            if(S.gc(str, i) == '#')
                break;
            st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
        }

        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("\u0426\u0432\u0435\u0442: ").append(st)
            .append((char)124)
            .append("#SS#SP#00(6) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("||").toString();
        // Slavic weekdays 3, 7 and 9 add the fast notice.
        if(dns == 3 | dns == 7 | dns == 9)
        {
            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
                .append("#SL#SP#07\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a")
                .append((char)124)
                .append("#SS#SP#00(7) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
                .append("||").toString();
        }
        // An empty result from posts.strposts skips this section. Otherwise its first two fields
        // become a heading and a large line.
        str = new String((new StringBuffer()).append("").append(posts.strposts(ds, ms)).toString());
        if(str.length() > 0)
        {
            st = new String("");
            pos = 0;
            for(i = 0; str.length() >= i; i++)
            {
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SM#SB#07").append(st).append((char)124).toString();
            st = new String("");
            for(i = pos; str.length() - 1 >= i; i++)
            {
                pos++;
                if(S.gc(str, i) == '#')
                    break;
                st = new String((new StringBuffer()).append(st).append((char)S.gc(str, i)).toString());
            }

            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SL#SB").append(st).append((char)124)
                .append("#SS#SP#00(8) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
                .append("||").toString();
        }
        // svl 16, the year of 41-day months, adds its own line.
        if(svl == 16)
        {
            mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
                .append("#SM#SP#07\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u041b\u0435\u0442\u043e")
                .append("||").toString();
        }
        // When has is 0 and min is in 0..144, has is rewritten to 16. The change stays in the
        // static field after this method returns.
        if(has == 0 & (min >= 0 & min <= 144))
            has = 16;
        // Char 58 is ':', so has 1 and min 97 show as 01:097.
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0]).append("#SL#SB#13\u0412\u0440\u0435\u043c\u044f: ")
            .append(strnull(has, 2, 1)).append((char)58).append(strnull(min, 3, 1)).append((char)124)
            .append("#SS#SP#00(9) \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e...")
            .append("||").toString();
        st = new String("");
        // ss 1, 2 and 3 choose the three Slavic season names, and any other value falls to the
        // third.
        if(ss == 1)
            st = new String("\u041e\u0441\u0435\u043d\u044c");
        else
        if(ss == 2)
            st = new String("\u0417\u0438\u043c\u0430");
        else
            st = new String("\u0412\u0435\u0441\u043d\u0430");
        mstr[1 - 0] = (new StringBuffer()).append(mstr[1 - 0])
            .append("#SM#SP#07\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0441\u0435\u0437\u043e\u043d: ")
            .append("").append("").append(st).append("|| ")
            .append("#SM#SP#07\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u043e\u0432\u043e\u043b\u0435\u0442\u0438\u044f: ")
            .append(lkolns).append("| ")
            .append("#SM#SP#07\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u043e\u0432\u043e\u043b\u0435\u0442\u0438\u044f: ")
            .append(lkolds).append("| ")
            .append("#SM#SP#00").append("|| ").toString();
        // mstr[2] starts the Gregorian section with the same two-day span.
        mstr[2 - 0] = (new StringBuffer())
            .append("|#SL#SB#13\u0413\u0440\u0438\u0433\u043e\u0440\u0438\u0430\u043d\u0441\u043a\u0438\u0435 \u0434\u0430\u043d\u043d\u044b\u0435:")
            .append("|| ")
            .append("#SM#SP#00\u0414\u0435\u043d\u044c: ").append(strnull(dg0, 2, 1)).append((char)46)
            .append(strnull(mg0, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng0, 0)).append((char)47)
            .append(strnull(dg, 2, 1)).append((char)46)
            .append(strnull(mg, 2, 1)).append((char)45)
            .append(kaleddar.strgrdennedeli(dng, 0)).append("| ").toString();
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
            .append("#SM#SP#00\u041c\u0435\u0441\u044f\u0446: ").append(kaleddar.strgrmesayc(mg)).append("| ")
            .append("#SM#SP#00").append(gg).append(" \u0433\u043e\u0434 \u043e\u0442 \u0420.\u0425.")
            .append("|| ").toString();
        // The leap-year line appears only when flvgod is set.
        if(flvgod != 0)
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0412\u0438\u0441\u043e\u043a\u043e\u0441\u043d\u044b\u0439 \u0433\u043e\u0434")
                .append("|| ").toString();
        st = new String("");
        if(sg == 1)
            st = new String("\u041e\u0441\u0435\u043d\u044c");
        else
        if(sg == 2)
            st = new String("\u0417\u0438\u043c\u0430");
        else
        if(sg == 3)
            st = new String("\u0412\u0435\u0441\u043d\u0430");
        else
            st = new String("\u041b\u0435\u0442\u043e");
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
            .append("#SM#SP#00\u041f\u0440\u0438\u0440\u043e\u0434\u043d\u044b\u0439 \u0441\u0435\u0437\u043e\u043d: ")
            .append("").append("").append(st).append("|| ").toString();
        // With fltd set (no extra evening day, or hour 24), the week and day of the year show as
        // previous/current, so gkoldg 100 prints 99/100. After an extra day they show
        // current/next, 100/101.
        if(fltd != 0)
        {
            // On weekday 1 a new week has begun, so the earlier week is gkolng - 1.
            if(dng == 1)
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                    .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                    .append(gkolng - 1).append((char)47).toString();
            else
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                    .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                    .append(gkolng).append((char)47).toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng).append("| ").toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkoldg - 1).append((char)47).append(gkoldg).append("|| ").toString();
        } else
        {
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u041d\u0435\u0434\u0435\u043b\u044f \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkolng).append((char)47).toString();
            // When the trailing day is weekday 7, the next day opens a new week, so the second
            // week number is gkolng + 1.
            if(dng0 == 7)
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng + 1).append("| ").toString();
            else
                mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append(gkolng).append("| ").toString();
            mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0])
                .append("#SM#SP#00\u0414\u0435\u043d\u044c \u043e\u0442 \u041d\u0430\u0447\u0430\u043b\u0430 \u0413\u043e\u0434\u0430: ")
                .append(gkoldg).append((char)47).append(gkoldg + 1).append("|| ").toString();
        }
        st = new String("");
        if(flgleto != 0)
            st = new String("\u041b\u0435\u0442\u043d\u0435\u0435 \u0432\u0440\u0435\u043c\u044f");
        else
            st = new String("\u0417\u0438\u043c\u043d\u0435\u0435 \u0432\u0440\u0435\u043c\u044f");
        mstr[2 - 0] = (new StringBuffer()).append(mstr[2 - 0]).append("#SM#SP#00\u041f\u0435\u0440\u0438\u043e\u0434: ")
            .append("").append("").append(st).append("| ")
            .append("#SM#SP#00").append("||| ")
            .append("#SS#SB#00\u0414\u043b\u044f \u0434\u043e\u043f\u043e\u043b\u043d\u0438\u0442\u0435\u043b\u044c\u043d\u043e\u0439 \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438| \u0441\u043c. \u0421\u0410\u0412-\u041e\u0431\u0435\u0440\u0435\u0433\u043e\u0432\u043e\u0435 \u0427\u0438\u0441\u043b\u043e \u0416\u0438\u0437\u043d\u0438...")
            .append((char)124)
            .append("#SM#SP#00").append("| ").toString();
    }

    // Initialises the state, loads the saved settings and fonts, then runs the
    // main loop that handles the digit keys and menu commands until quit.
    public static void R() throws Exception {
        // Statics keep their values while the class stays loaded, so every shared field is set
        // here before use.
        RNG = new Random();
        IC = new int[25];
        KC = 0;
        KP = 0;
        keycode = 0;
        hgr = 0;
        lasttime = 0;
        minoff = 0;
        has = 0;
        min = 0;
        sec = 0;
        hg = 0;
        data = 0;
        fldenroj = 0;
        hetvm = 0;
        dhetvm = 0;
        flvgod = 0;
        flgleto = 0;
        fltd = 0;
        flsave = 0;
        flread = 0;
        flvich = 0;
        flvich2 = 0;
        flerror = 0;
        // Empty placeholder commands, so the command fields are not null before the real ones are
        // made.
        cmdcl = new Command(new String(), Command.SCREEN, 1);
        cmdquit = new Command(new String(), Command.SCREEN, 1);
        cmdvdati = new Command(new String(), Command.SCREEN, 1);
        cmdvsadati = new Command(new String(), Command.SCREEN, 1);
        cmdhelp = new Command(new String(), Command.SCREEN, 1);
        cmdsetup = new Command(new String(), Command.SCREEN, 1);
        cmdlicen = new Command(new String(), Command.SCREEN, 1);
        cmdabout = new Command(new String(), Command.SCREEN, 1);
        cmdgraf = new Command(new String(), Command.SCREEN, 1);
        st = new String();
        str = new String();
        sthgr = new String();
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
        j = 0;
        jj = 0;
        l = 0;
        mstr = new String[3];
        IC[0] = 0;
        do {
            mstr[IC[0]] = new String();
            IC[0]++;
        } while (IC[0] <= 2);
        i = 0;
        ps1 = 0;
        xp = 0;
        // A 1-by-1 placeholder until a screen loads an image into img.
        img = Image.createImage(1, 1);
        // The splash shows while the settings and fonts load.
        progressgraf();
        // Defaults used when the store has fewer than two records: an offset of 5 hours and a
        // timeout of 16 minutes.
        hgr = 5;
        minoff = 16;
        // The idle timer starts now.
        lasttime = (int) System.currentTimeMillis();
        has = 1;
        min = 1;
        fldenroj = 0;
        flvich = 0;
        flvich2 = 0;
        // saved settings: record 1 holds the hour offset, record 2 the idle timeout
        rs_xd = RS.openStore("SAVDenRoj");
        flread = -1;
        // When RS.getRecordCount returns 1 or less, the defaults stay. Otherwise record 1 gives
        // hgr and record 2 gives minoff, the order setup writes them in.
        if (RS.getRecordCount(rs_xd) <= 1) {
            flread = 0;
        } else {
            sthgr = new String(RS.readRecord(rs_xd, 1));
            hgr = S.parseInt(sthgr);
            str = new String(RS.readRecord(rs_xd, 2));
            minoff = S.parseInt(str);
        }
        RS.closeStore(rs_xd);
        // Three Lib_font32 slots, 0 to 2, each loaded with one font; about selects them by slot.
        Lib_font32.init(3);
        Lib_font32.font(0);
        Lib_font32.loadfont("F9Black");
        Lib_font32.font(1);
        Lib_font32.loadfont("F12Black");
        Lib_font32.font(2);
        Lib_font32.loadfont("VDF12");
        menucommand(-1);
        // One instant, in whole seconds, feeds every Calendar read, so the year, month, day, hour,
        // minute and second all belong to the same moment.
        data = (int) (System.currentTimeMillis() / 1000);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date((long) data * 1000));
        tgg = calendar.get(Calendar.YEAR);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(new Date((long) data * 1000));
        // Calendar.MONTH counts from 0, so adding 1 gives 1..12.
        tmg = calendar1.get(Calendar.MONTH) + 1;
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date((long) data * 1000));
        tdg = calendar2.get(Calendar.DAY_OF_MONTH);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(new Date((long) data * 1000));
        // hg and has are the device hour plus hgr, so hour 10 with offset 5 gives 15.
        hg = calendar3.get(Calendar.HOUR_OF_DAY) + hgr;
        has = hg;
        Calendar calendar4 = Calendar.getInstance();
        calendar4.setTime(new Date((long) data * 1000));
        min = calendar4.get(Calendar.MINUTE);
        Calendar calendar5 = Calendar.getInstance();
        calendar5.setTime(new Date((long) data * 1000));
        sec = calendar5.get(Calendar.SECOND);
        // The device date is the Gregorian target. sa_time then converts the clock time using the
        // reached date, and hg takes the Slavic hour.
        slavyankdar(0);
        sa_time(has, min, sec);
        hg = has;
        // The first loop pass draws the day screen.
        flvich = -1;
        keycode = 0;
        // Each pass handles the pending redraw flags, the digit keys, the scroll keys and the menu
        // commands, then checks the idle timer.
        do {
            keycode = KC;
            KC = 0;
            if (keycode != 0) {
                lasttime = (int) System.currentTimeMillis();
            }
            if (flvich != 0) {
                // An overshot target shows a two-row error text instead of the day screen.
                if (flerror != 0) {
                    mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                    mstr[1 - 0] = "|#SL#13#SB\u041e\u0428\u0418\u0411\u041a\u0410|";
                    mstr[2 - 0] = "#SM#SP#00\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0432\u0432\u043e\u0434 \u0434\u0430\u0442\u044b.|| ";
                } else {
                    ekran1_odate();
                }
                // Each redraw starts at the top of the text.
                ps1 = 1;
                textwingr(mstr, 0, -1);
                // fldenroj 1 records that the day screen came from a Gregorian conversion.
                flvich = 0;
                fldenroj = 1;
            }
            if (flvich2 != 0) {
                ekran1_odate();
                if (flerror != 0) {
                    mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                    mstr[1 - 0] = "|#SL#13#SB\u041e\u0428\u0418\u0411\u041a\u0410|";
                    mstr[2 - 0] = "#SM#SP#00\u041d\u0435\u043f\u0440\u0430\u0432\u0438\u043b\u044c\u043d\u044b\u0439 \u0432\u0432\u043e\u0434 \u0434\u0430\u0442\u044b.|| ";
                } else {
                    ekran1_odate();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                flvich2 = 0;
                // fldenroj 2 records that the day screen came from a Slavic entry.
                fldenroj = 2;
            }
            // Keys 49..57 are '1'..'9', and each opens a detail screen. The menu is removed,
            // cmdquit becomes Назад, the screen is drawn, and a loop waits for Назад. keycode 99
            // then restores the menu and the day screen.
            if (keycode == 49) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // The day image's resource name comes from kaleddar.strsadennedeli2 in mode 4 for
                // the weekday dns.
                st = new String(kaleddar.strsadennedeli2(dns, 4));
                img = Image.createImage(st);
                // The point given is the image's top-left corner. Subtracting half of each image size centres it: a
                // 200-pixel-wide image on a 240-pixel width starts at x = 120 - 100 = 20.
                G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
                T.repaint();
                T.serviceRepaints();
                keycode = 0;
                // The image screen has no scrolling; this loop only waits for Назад or the idle
                // timeout.
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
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
                keycode = 99;
            }
            // Key 2 shows the day description from sa_dats for ds and ms.
            if (keycode == 50) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String(sa_dats.strsaden(ds, ms));
                st = new String("");
                j = 0;
                // j ends one past the first '#', so the next loop starts at the second field. jj
                // marks the start of the third field in the same way.
                if (str.length() > 2) {
                    i = 0;
                    while (str.length() >= i) {
                        j++;
                        // fields of the text are separated by '#'
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u0414\u0430\u043d\u043d\u044b\u0445 \u043d\u0435\u0442");
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u0414\u0435\u043d\u044c:|").append(st).append("| ").toString();
                st = new String("");
                jj = j;
                if (str.length() > 2) {
                    i = j;
                    while (str.length() >= i) {
                        jj++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u043d\u0435\u0442");
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("#SM#SP\u0410\u0442\u0440\u0438\u0431\u0443\u0442 \u0434\u043d\u044f: ")
                        .append(st).append("| ").toString();
                st = new String("");
                if (str.length() > 2) {
                    i = jj;
                    // This loop does not stop at '#', so everything after the second separator
                    // becomes the description.
                    while (str.length() - 1 >= i) {
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                }
                if (st.compareTo("") == 0) {
                    st = new String("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u0434\u043d\u044f \u043e\u0442\u0441\u0443\u0442\u0441\u0442\u0432\u0443\u0435\u0442");
                }
                mstr[2 - 0] = new StringBuffer().append("|#SM#SP#00").append(st).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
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
                keycode = 99;
            }
            // Key 3 shows the quarter texts from hetvmes for hetvm and dhetvm, which ekran1_odate
            // computed for the current day.
            if (keycode == 51) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                mstr[1 - 0] = new StringBuffer()
                        .append("|#SL#SB#13\u0427\u0435\u0442\u0432\u0435\u0440\u0442\u044c \u043c\u0435\u0441\u044f\u0446\u0430: ")
                        .append(hetvm).append((char) 124).append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(ms, hetvm, -1)).append(" | ").toString();
                mstr[2 - 0] = new StringBuffer()
                        .append("|#SL#SB#13\u0414\u0435\u043d\u044c \u0432 \u0447\u0435\u0442\u0432\u0435\u0440\u0442\u0438: ")
                        .append(dhetvm).append("| ").append("#SM#SP#00")
                        .append(hetvmes.strhetvmes(dhetvm, 0, 0)).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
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
                keycode = 99;
            }
            // Key 4 shows the month screen from mesyac, with an Образ command that shows the month
            // image.
            if (keycode == 52) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                st = new String("");
                j = 0;
                i = 0;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                st = new StringBuffer().append(st).append(". ").toString();
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u0427\u0435\u0440\u0442\u043e\u0433:  ").append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(st).append("| ").toString();
                st = new String("");
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0421\u0432\u044f\u0449\u0435\u043d\u043d\u043e\u0435 \u0434\u0435\u0440\u0435\u0432\u043e: ")
                        .append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                // mstr[1] ends with the fourth field on its own line, and mstr[2] holds the long
                // month text from mode 0.
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("|#SM#SP#00").append(st).append("| ").toString();
                String monthText = mesyac.strsa_opmesayc(ds, ms, 0);
                mstr[2 - 0] = new StringBuffer().append(String.valueOf('|')).append(monthText).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    // Образ hides itself, shows the image named from the first field, and waits.
                    // Назад there returns to the text rather than leaving the screen.
                    if (cmdcl == cmdgraf) {
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        str = new String(mesyac.strsa_opmesayc(ds, ms, -1));
                        st = new String("");
                        i = 0;
                        while (str.length() >= i && S.gc(str, i) != 35) {
                            st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                            i++;
                        }
                        str = new String("");
                        // image names use a two-digit number
                        if (st.length() <= 1) {
                            // A one-character first field is padded to two digits, so "5" gives
                            // /05Hertog.png. Longer fields are used as they are.
                            String number = strnull(S.parseInt(String.valueOf((char) S.gc(st, 0))), 2, 1);
                            st = new StringBuffer().append(String.valueOf('/')).append(number).append("Hertog.png").toString();
                        } else {
                            st = new StringBuffer().append(String.valueOf('/')).append(st).append("Hertog.png").toString();
                        }
                        img = Image.createImage(st);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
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
                        // Back from the image, the text is redrawn through a scroll-up call, and
                        // Образ is added again as a new Command.
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        // cmdcl is refreshed from FW.LC, so the Назад that closed the image does
                        // not also close the text screen.
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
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
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            // Key 5 shows the epoch screen from epoxa for ls. Mode 2 gives the long text and mode
            // 3 the image name.
            if (keycode == 53) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String(epoxa.strsaepoxa(ls, 1));
                st = new String("");
                j = 0;
                i = 0;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                st = new StringBuffer().append(st).append(". ").toString();
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13\u042d\u043f\u043e\u0445\u0430: ").append(st).append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0])
                        .append("\u0411\u043e\u0433-\u041f\u043e\u043a\u0440\u043e\u0432\u0438\u0442\u0435\u043b\u044c: ")
                        .append(st).append("| ").toString();
                String epochText = epoxa.strsaepoxa(ls, 2);
                mstr[2 - 0] = new StringBuffer().append(String.valueOf('|')).append(epochText).append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == cmdgraf) {
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        str = new String(epoxa.strsaepoxa(ls, 3));
                        img = Image.createImage(str);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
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
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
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
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            // Key 6 shows the year-in-circle screen for lkrj.
            if (keycode == 54) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                FW.CD.addCommand(cmdgraf);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                mstr[1 - 0] = new StringBuffer()
                        .append("|#SM#SB#13\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u0416\u0438\u0437\u043d\u0438:")
                        .append("| ").toString();
                str = new String(krygolet.strsaleto(lkrj));
                // the text starts with a two-digit year number
                int firstDigit = S.gc(str, 0);
                int secondDigit = S.gc(str, 1);
                st = new StringBuffer().append(String.valueOf((char) firstDigit)).append((char) secondDigit).toString();
                // l keeps the two-digit year number for the later "l - field" line.
                l = S.parseInt(st);
                st = new String("");
                j = 3;
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SP").append(st).append("| ")
                        .append("#SM#SB\u041a\u0440\u0443\u0433 \u0416\u0438\u0437\u043d\u0438:").append("| ")
                        .append("#SM#SP").append(krj).append(" \u043e\u0442 \u0421.\u041c.\u0417.\u0425.").append("| ")
                        .append("#SM#SB\u041b\u0435\u0442\u043e \u0432 \u041a\u0440\u0443\u0433\u0435 \u041b\u0435\u0442:")
                        .append("| ").toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SP").append(l).append(" - ").append(st).append((char) 124).toString();
                st = new String("");
                jj = j;
                i = j;
                while (str.length() >= i) {
                    jj++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SM#SB\u0421\u0442\u0438\u0445\u0438\u044f: ")
                        .append(st).append((char) 124).toString();
                st = new String("");
                j = jj;
                i = jj;
                while (str.length() - 1 >= i) {
                    j++;
                    if (S.gc(str, i) == 35) {
                        break;
                    }
                    st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                    i++;
                }
                mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("\u0426\u0432\u0435\u0442: ").append(st).append((char) 124).toString();
                // The table number picks which kryglet class supplies the long description. 0,
                // meaning no table, leaves mstr[2] empty before the tags are added.
                i = strsaletoopisnomer(lkrj);
                mstr[2 - 0] = "";
                if (i == 1) {
                    mstr[2 - 0] = kryglet1.strsaletoopisanie(lkrj);
                } else if (i == 2) {
                    mstr[2 - 0] = kryglet2.strsaletoopisanie2(lkrj);
                } else if (i == 3) {
                    mstr[2 - 0] = kryglet3.strsaletoopisanie3(lkrj);
                } else if (i == 4) {
                    mstr[2 - 0] = kryglet4.strsaletoopisanie4(lkrj);
                } else if (i == 5) {
                    mstr[2 - 0] = kryglet5.strsaletoopisanie5(lkrj);
                } else if (i == 6) {
                    mstr[2 - 0] = kryglet6.strsaletoopisanie6(lkrj);
                } else if (i == 7) {
                    mstr[2 - 0] = kryglet7.strsaletoopisanie7(lkrj);
                } else if (i == 8) {
                    mstr[2 - 0] = kryglet8.strsaletoopisanie8(lkrj);
                } else if (i == 9) {
                    mstr[2 - 0] = kryglet9.strsaletoopisanie9(lkrj);
                }
                mstr[2 - 0] = new StringBuffer().append("|#SM#SP#00").append(mstr[2 - 0]).append(" | ")
                        .append("#SM#SP#00").append(" | ").append("#SM#SP#00").append(" | ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                        textwingr(mstr, 4, 0);
                    }
                    cmdcl = FW.LC;
                    FW.LC = null;
                    if (cmdcl == cmdgraf) {
                        FW.CD.removeCommand(cmdgraf);
                        clearscr(0);
                        i = strsaletoopisnomer(lkrj);
                        // The image name is /LKrJ plus the two-digit table number, so table 3
                        // gives /LKrJ03.png.
                        st = new StringBuffer().append("").append("/LKrJ").append(strnull(i, 2, 1)).append(".png").toString();
                        img = Image.createImage(st);
                        G.drawImage(img, I.getWidth() / 2 - img.getWidth() / 2, I.getHeight() / 2 - img.getHeight() / 2,
                                Graphics.TOP | Graphics.LEFT);
                        T.repaint();
                        T.serviceRepaints();
                        keycode = 0;
                        do {
                            keycode = KC;
                            KC = 0;
                            if (keycode != 0) {
                                lasttime = (int) System.currentTimeMillis();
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
                        textwingr(mstr, 1, -1);
                        cmdgraf = new Command("\u041e\u0431\u0440\u0430\u0437", Command.OK, 1);
                        FW.CD.addCommand(cmdgraf);
                        keycode = 0;
                        cmdcl = FW.LC;
                        FW.LC = null;
                    }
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
                FW.CD.removeCommand(cmdgraf);
                keycode = 99;
            }
            // Key 7 shows the fast notice for Slavic weekdays 3, 7 and 9, with text from
            // posts.strposts(0, 0). Other days get a no-fast line.
            if (keycode == 55) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                st = new String("");
                if ((dns == 3) | (dns == 7) | (dns == 9)) {
                    st = new String("\u041e\u0414\u041d\u041e\u0414\u041d\u0415\u0412\u041d\u041e\u0419 \u041f\u041e\u0421\u0422\u042a");
                }
                if (st.length() > 0) {
                    mstr[1 - 0] = new StringBuffer().append("|#SL#SP#13").append(st).append("| ").append("|#SM#SP#00")
                            .append(posts.strposts(0, 0)).append(" | ").toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                } else {
                    mstr[1 - 0] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u041f\u041e\u0421\u0422\u0430")
                            .append((char) 124).toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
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
                keycode = 99;
            }
            // Key 8 shows the fast for the current date from posts.strposts(ds, ms), split into a
            // heading, a large line and a text. An empty result gets a fallback line.
            if (keycode == 56) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new StringBuffer().append("").append(posts.strposts(ds, ms)).toString();
                if (str.length() > 0) {
                    st = new String("");
                    j = 0;
                    i = 0;
                    while (str.length() >= i) {
                        j++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append("|#SM#SB#13").append(st).append((char) 124).toString();
                    st = new String("");
                    jj = j;
                    i = j;
                    while (str.length() >= i) {
                        jj++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("#SL#SB").append(st).append((char) 124).toString();
                    st = new String("");
                    j = jj;
                    i = jj;
                    while (str.length() - 1 >= i) {
                        j++;
                        if (S.gc(str, i) == 35) {
                            break;
                        }
                        st = new StringBuffer().append(st).append((char) S.gc(str, i)).toString();
                        i++;
                    }
                    mstr[1 - 0] = new StringBuffer().append(mstr[1 - 0]).append("|#SM#SP#00").append(st).append(" |").toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                } else {
                    mstr[1 - 0] = new StringBuffer()
                            .append("|#SM#SP#00\u0412 \u0434\u0430\u043d\u043d\u044b\u0439 \u0434\u0435\u043d\u044c| \u043d\u0435\u0442 \u043d\u0438 \u043e\u0434\u043d\u043e| \u0438\u0437 \u0433\u043b\u0430\u0432\u043d\u044b\u0445 \u041f\u041e\u0421\u0422\u043e\u0432")
                            .append((char) 124).toString();
                    mstr[2 - 0] = new StringBuffer().append("#SM#SP#00").append("| ").append("#SM#SP#00").append(" | ").toString();
                }
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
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
                keycode = 99;
            }
            // Key 9 shows the hour and part screen.
            if (keycode == 57) {
                menucommand(0);
                FW.CD.removeCommand(cmdquit);
                cmdquit = new Command("\u041d\u0430\u0437\u0430\u0434", Command.EXIT, 1);
                FW.CD.addCommand(cmdquit);
                clearscr(0);
                // This display has no hour 0: hour 0 with min from 0 to 144 becomes 16. It writes
                // the shared has, so the 16 stays after this screen closes and later screens see
                // it too.
                if ((has == 0) & ((min >= 0) & (min <= 144))) {
                    has = 16;
                }
                mstr[0 - 0] = new StringBuffer().append("").append(2).toString();
                str = new String("");
                // Period of the day by Slavic hour: 16 and 1..3, then 4..7, 8..11 and 12..15.
                if ((has == 16) | (has >= 1) & (has <= 3)) {
                    str = new String("\u0412\u0435\u0447\u0435\u0440");
                } else if ((has >= 4) & (has <= 7)) {
                    str = new String("\u041d\u043e\u0447\u044c");
                } else if ((has >= 8) & (has <= 11)) {
                    str = new String("\u0423\u0442\u0440\u043e");
                } else if ((has >= 12) & (has <= 15)) {
                    str = new String("\u0414\u0435\u043d\u044c");
                }
                st = new String("");
                // Hours 1 and 2 use fixed names; the others come from xarhasov.strnazhasa.
                if (has == 1) {
                    st = new String("\u041f\u0430\u043e\u0431\u0435\u0434\u044a");
                } else if (has == 2) {
                    st = new String("\u0412\u0435\u0447\u0438\u0440\u044a");
                } else {
                    st = new String(xarhasov.strnazhasa(has, -1));
                }
                // has:min appears with two and three digits, e.g. 01:097. xarhasov and xarhast
                // supply the hour and part descriptions.
                mstr[1 - 0] = new StringBuffer().append("|#SL#07#SB").append(strnull(has, 2, 1)).append((char) 58)
                        .append(strnull(min, 3, 1)).append("| ").append("|#SL#00#SB").append(str).append("| ")
                        .append("#SM#SB#07").append(st).append((char) 124).append("#SM#SP#00")
                        .append(xarhasov.strnazhasa(has, 0)).append("||").append("#SL#13#SB")
                        .append(strnull(has, 2, 1)).append(" - \u0427\u0430\u0441| ")
                        .append("#SP#07\u0420\u043e\u0436\u0434\u0451\u043d\u043d\u043e\u043c\u0443 \u043e\u043d:| ")
                        .append("#SM#SP#00").append(xarhasov.strxarhasov(has)).append("| ").append("#SM#SP#00")
                        .append("| ").toString();
                mstr[2 - 0] = new StringBuffer().append("#SL#13#SB").append(strnull(min, 3, 1))
                        .append(" - \u0427\u0430\u0441\u0442\u044c| ")
                        .append("#SP#07\u0420\u043e\u0436\u0434\u0451\u043d\u043d\u043e\u043c\u0443 \u043e\u043d\u0430:| ")
                        .append("#SM#SP#00").append(xarhast.strxarhastey(min)).append("| ").append("#SM#SP#00")
                        .append("|| ").toString();
                ps1 = 1;
                textwingr(mstr, 0, -1);
                keycode = 0;
                do {
                    keycode = KC;
                    KC = 0;
                    if (keycode != 0) {
                        lasttime = (int) System.currentTimeMillis();
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                        textwingr(mstr, 1, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                        textwingr(mstr, 2, -1);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                        textwingr(mstr, 3, 0);
                    }
                    if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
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
                keycode = 99;
            }
            // back from a detail screen: redraw the day screen that was shown before
            if (keycode == 99) {
                // Restores the screen the detail view covered: flvich for a day screen built from
                // a Gregorian date, flvich2 for one built from a Slavic date.
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
                // The menu comes back, having been removed by menucommand(0) on entry.
                menucommand(-1);
                keycode = 0;
            }
            // On the main screen the arrow keys scroll the day text the same way the viewer does.
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.UP) {
                textwingr(mstr, 1, -1);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.DOWN) {
                textwingr(mstr, 2, -1);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.LEFT) {
                textwingr(mstr, 3, 0);
            }
            if (keycode != 0 && T.getGameAction(keycode) == Canvas.RIGHT) {
                textwingr(mstr, 4, 0);
            }
            cmdcl = FW.LC;
            FW.LC = null;
            if (cmdcl != null) {
                lasttime = (int) System.currentTimeMillis();
            }
            // Quit ends the MIDlet, and joining the current thread keeps this loop from running
            // on.
            if (cmdcl == cmdquit) {
                FW.fw.destroyApp(true);
                Thread.currentThread().join();
                Thread.sleep(1000);
            }
            if (cmdcl == cmdvdati) {
                menucommand(0);
                vdati();
                menucommand(-1);
            }
            if (cmdcl == cmdvsadati) {
                menucommand(0);
                vsadati();
                menucommand(-1);
            }
            // Setup, help, licence and about draw over I, so the day screen is rebuilt afterwards
            // according to fldenroj.
            if (cmdcl == cmdsetup) {
                menucommand(0);
                setup();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdhelp) {
                menucommand(0);
                help();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdlicen) {
                menucommand(0);
                licenziay();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            if (cmdcl == cmdabout) {
                menucommand(0);
                about();
                menucommand(-1);
                if (fldenroj == 1) {
                    flvich = -1;
                } else if (fldenroj == 2) {
                    flvich2 = -1;
                }
            }
            // The idle timer is checked unless both a key and a command arrived in this pass.
            if ((keycode == 0) | (cmdcl == null)) {
                mintimerhalt(lasttime, minoff);
            }
            keycode = 0;
        } while (cmdcl != cmdquit);
        FW.fw.destroyApp(true);
    }

}
