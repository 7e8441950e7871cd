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
public static int KC;
public static int KP;
public static int[] IC;
public static int keycode;
public static int hgr;
public static int has;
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
public static int fldenroj;
public static int dhetvm;
public static int dg;
public static int dg0;
public static int dng;
public static int dng0;
public static int ds;
public static int dns;
public static int flvgod;
public static int flgleto;
public static int flerror;
public static int fltd;
public static int flsave;
public static int flread;
public static int flvich;
public static int flvich2;
public static int gg;
public static int gkoldg;
public static int gkolng;
public static int hg;
public static int hetvm;
public static int j;
public static int i;
public static Image img;
public static int jj;
public static int lasttime;
public static int krj;
public static int l;
public static int minoff;
public static int min;
public static int mg;
public static int ld;
public static int ls;
public static int lkrj;
public static int lkolds;
public static int lkolns;
public static int mg0;
public static int sec;
public static int ms;
public static String[] mstr;
public static int ps1;
public static RecordStore rs_xd;
public static String st;
public static int ss;
public static int sg;
public static String str;
public static String sthgr;
public static int vgg;
public static int svl;
public static int tgg;
public static int tdg;
public static int tmg;
public static int xp;

public void paint(Graphics g)
{g.drawImage(I,0,0,20);
}


public void run(){
try{
R();
}catch(Exception ex){}
}

public void keyPressed(int k){
// KC keeps the last key after release, while KP is cleared then, so KP shows only a held key.
KC=k;
KP=k;
}

public void keyReleased(int k) {
KP=0;

}

public static void clearscr(int x) throws Exception{
int k=0;
int green=0;
int blue=0;
int red=G.getRedComponent();
green=G.getGreenComponent();
blue=G.getBlueComponent();
G.setColor(255,255,255);
G.fillRect(0,0,I.getWidth(),I.getHeight());
// The caller's colour is restored after the white fill. A nonzero x pushes the frame to the screen
// at once.
G.setColor(red,green,blue);
if ((x!=0)) {
T.repaint();
T.serviceRepaints();
}
}

public static int strcentr(String locs)throws Exception{
int center=0;
int halfText=0;
int k2=0;
int k3=0;
center=I.getWidth()/2;
halfText=G.getFont().stringWidth(locs)/2;
return center-halfText;

}

public static int strcentrgr(String locs) throws Exception{
int center=0;
int estimate=0;
int k2=0;
int letterWidth=0;
center=I.getWidth()/2;
letterWidth=Lib_font32.textwidth("\u0430");
estimate=letterWidth*locs.length()/2;
return center-(Lib_font32.textwidth(locs)/2+1);
}

public static void mintimerhalt(int startTime,int minutes) throws Exception{
// Both times are truncated to int in the same way, so the wrapped difference still holds. Example:
// 5 minutes is 300000 ms.
if (((int)System.currentTimeMillis()-startTime>=minutes*60000)) {
FW.fw.destroyApp(true);
Thread.currentThread().join();
Thread.sleep(1000);
}
}

// Returns -1 while summer (daylight-saving) time is in effect, 0 otherwise.
// The switch days are the last Sundays of March and October.
public static int vremperiod(int month, int day, int weekday, int hour) throws Exception{
int k4=0;
int nextSunday=0;
int sundayDay=0;
int sundayMonth=0;
int done=0;
int k9=0;
int result=-1;
// & binds tighter than |, so this reads (April to September) or (October up to the 24th). The last
// Sunday of October is never before the 25th.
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
if (((month==3)|(month==10))&(day>=25)&(day<=31)){
if (((month==3)&(weekday>=1)&(weekday<=6)&(day>=26)&(day<=31))){
result=-1;
}
else if (((month==10)&(weekday>=1)&(weekday<=6)&(day>=26)&(day<=31))){
result=0;
}
// look for the next Sunday from the given day
nextSunday=weekday;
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
int k3=0;
int offset=0;
int k5=0;
int seconds=second;
int k7=0;
// The date comes from mg, dg and dng, so slavyankdar must already have run for the same day.
if ((vremperiod(mg,dg,dng,hour)!=0))
{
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
units.div(new Real("0.028935"));
// 1296*144 = 186624 units of 0.028935 s make about 5400 s, so a day of 86400 s spans 16 such
// hours. Example: 10:30 in summer time is 55800 s after 19:00, giving has 10 and min 49.
units.div(new Real(1296*144));
units.trunc();
int hours=units.toInteger();
units=new Real(seconds);
units.div(new Real("0.028935"));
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
has=hours;
min=parts+1;
}

// Steps the Slavic and the Gregorian calendars forward day by day from a fixed
// start date until the target date tgg/tmg/tdg is reached. With mode 0 the target
// is a Gregorian date, with mode -1 a Slavic one; flerror is set if it was passed.
public static void slavyankdar(int mode)  throws Exception{
int k4=0;
int k5=0;
int k6=0;
int k7=0;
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
dg0=dg-1;
mg0=mg;
dng0=dng-1;
ld=7;
lkolds=1;
lkolns=1;
gkoldg=267;
gkolng=38;
// Every counter is stepped back one so that the first pass of the loop lands on the start date
// itself.
ds--;
dns--;
dg0--;
dg--;
dng0--;
dng--;
lkolds--;
gkoldg--;
int i=0;
int stopNext=0;
int done=0;
fltd=-1;
flerror=0;
do {
ds++;dg++;
dg0++;
lkolds++;
gkoldg++;
dns++;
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

// Odd Slavic months have 41 days and even ones 40, except in year 16 of the svl cycle, when all
// nine have 41.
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

// February gets 29 days whenever vgg is 4.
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

// A Slavic year starts at month 1 day 1. After year 144, lkrj wraps, krj advances and the nine-day
// week restarts.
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

if (stopNext!=0)break;
if (((mode==0)&(gg==tgg)&(mg==tmg)&(dg==tdg))|((mode==-1)&(ls==tgg)&(ms==tmg)&(ds==tdg))){
int period=vremperiod(mg,dg,dng,hg);
// after the evening hour the Slavic day has already turned, so one more day is counted
if (!(((period==-1)&(hg>=19))|((period==0)&(hg>=18)))){
break;
}
stopNext=-1;
fltd=0;
}
// A counter past the target means the target was skipped or lies before the 1868 start date; an
// earlier year fails on the first pass.
if (((mode==-1)&(ls==tgg)&(ms==tmg)&(ds>tdg))|((mode==0)&(gg==tgg)&(mg==tmg)&(dg>tdg))|((mode==-1)&(ls==tgg)&(ms>tmg))|((mode==0)&(gg==tgg)&(mg>tmg))|((mode==-1)&(ls>tgg))|((mode==0)&(gg>tgg))){
flerror=-1;
done=-1;
break;
}
}            while(~(done)!=0);
if (hg==24)fltd=-1;
// When the target came after the evening hour, the extra step is taken back from the Gregorian day
// and week counts.
if (fltd==0){
gkoldg--;
if (dng==1)gkolng--;
}
ld=-1;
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

}
