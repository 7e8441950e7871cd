import java.util.Calendar;
import java.util.Date;

import javax.microedition.lcdui.Canvas;

public class M extends Canvas  implements Runnable{

        public static int ls, ms, ds, dns, krj, lkrj, gg, svl, mg, dg, vgg;
        public static int dg0, mg0, dng0;
        public static int hgr;
        public static int fldekabr, fldekabrv;
        public static int sg, ss, ld, flgleto;
        public static String kolds, koldg, koldg0, kolns, kolng, kolng0;//формируемое дата в формате ДДММ дней. засечек даты
        public static int oms, ols;

 public static void kaleddar() throws Exception {
    int cwd, ks; // указатели,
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
    ld=7; int xw=2; // день недели 1..7
    kolds=new String(""); // формируемое дата в формате ДМ дней. засечек даты
    kolns=new String("");
    koldg=new String("");
    kolng=new String("");
    koldg0=new String("");
    kolng0=new String("");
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
    dns++;
    if( dns>9) dns=1;
    xw++;
    if( xw>7) xw=1;
    dng0++;
    if(dng0 > 7) dng0=1;
    // Stops on the first day after the match that would start a new ms period, so the strings
    // cover the matched day through the end of that period. If oms and ols never match, this loop
    // never ends.
    if( cwd!=0 && ( (ds>=42 & svl == 16) |
          (ds>=42 & svl != 16 & (ms==1|ms==3|ms==5|ms==7|ms==9))|
          (ds>=41 & svl != 16 & (ms==2|ms==4|ms==6|ms==8)) ) ) break;
    // When svl is 16, every ms period has 41 days; otherwise odd ms periods have 41 and even ones
    // 40. ms runs 1..9.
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
    // February has 29 days only when vgg is 4.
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
    // Same month rules as dg/mg, but dg0 starts one day behind dg.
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
    // On day 1 of ms 1, svl cycles 1..16 and ls grows. lkrj cycles 1..144, and each wrap resets
    // dns and advances krj.
    if (ms==1 & ds==1) {
        ks=svl;
        if ( ks>=16 ) svl=1;
               else  svl++;
        ls=ls+1;
        ks=lkrj;
        if (ks==12*12) { lkrj=1; dns=1; krj=krj+1; }
                 else  lkrj=lkrj+1;
    }
    // On 1 January, vgg cycles 1..4, gg grows and ld cycles 1..19.
    if ( mg==1 & dg==1) {
        ks=vgg;
        if ( ks==4 ) vgg=1;
               else  vgg++;
        gg=gg+1;
        ld=ld+1; 
        if(ld>19) ld=1;
        }
         if ((oms==ms) & (ols==ls)) cwd=1;
         if ( cwd==1 ) {
              // Two digits of ds and one of ms per day, e.g. ds=5, ms=3 gives "053".
              if(ds<=9) {
              	kolds=kolds+(char)48+ds+ms;}
              else {
              	kolds = kolds+ds+ms;
              	kolds = new String(kolds); }
              // Four digits DDMM per day, e.g. dg=7, mg=10 gives "0710".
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
              kolns=kolns+dns;
              kolns = new String(kolns);
              kolng=kolng+xw;
              kolng = new String(kolng);
              kolng0=kolng0+dng0;
              kolng0 = new String(kolng0);
         }
        }

        ld=-1;
        if(ms==8 | ms==9 | ms==1) ss=1;
        else if(ms==2 | ms==3 | ms==4) ss=2;
        else ss=3;
        // Uses mg as it stands after the break day.
        if(mg==9 | mg==10 | mg==11) sg=1;
        else if(mg==12 | mg==1 | mg==2) sg=2;
        else if(mg==3 | mg==4 | mg==5) sg=3;
        else sg=4;
        flgleto=vremperiod(mg,dg,xw,ee);
    }
	  
}
