import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.rms.RecordStore;

public class M extends Canvas implements Runnable {

	public static Random RNG;
	public static M T;
	public static int KC;
	public static int KP;
	public static int[] IC;
	public static int keycode;
	public static int hgr;
	public static int hetvm;
	public static int dhetvm;
	public static R_1701 cekrana;
	public static Command cmdcl;
	public static Command cmdabout;
	public static Command cmdquit;
	public static Command cmddata;
	public static Command cmdhelp;
	public static Command cmdlicen;
	public static Command cmdvdati;
	public static Command cmdsetup;
	public static int flvgod;
	public static int flgleto;
	public static int fltd;
	public static int flpodrobnie;
	public static int flpusto;
	public static int flsave;
	public static int flread;
	public static int flsmallscreen;
	public static R_1701 drpkl;
	public static R_1701 tpkl;
	public static int dns;
	public static int fldekabr;
	public static int fldekabrv;
	public static int gg;
	public static int vgg;
	public static int ms;
	public static int ds;
	public static int gkoldg;
	public static int gkolng;
	public static int svl;
	public static int lkrj;
	public static int krj;
	public static int dg0;
	public static int mg;
	public static int dg;
	public static int mg0;
	public static int dng;
	public static int dng0;
	public static int ld;
	public static int ls;
	public static int lkolds;
	public static int lkolns;
	public static int ss;
	public static int sg;
	public static int tgg;
	public static int tmg;
	public static int tdg;
	public static String[] mstr;
	public static int i;
	public static String st;
	public static int ps1;
	public static int xp;
	public static RecordStore rs_xd;
	public static int smallscr;
	public static String str;
	public static String sthgr;
	public static int td_gg;
	public static int td_mg;
	public static int td_vgg;
	public static int td_dns;
	public static int td_dg;
	public static int td_dg0;
	public static int td_mg0;
	public static int td_dng;
	public static int td_dng0;
	public static int td_ds;
	public static int td_ld;
	public static int td_ls;
	public static int td_ms;
	public static int td_gkoldg;
	public static int td_gkolng;
	public static int td_svl;
	public static int td_krj;
	public static int td_lkrj;
	public static int td_sg;
	public static int td_ss;
	public static int td_lkolds;
	public static int td_lkolns;
	public static String kolds;
	public static String koldg;
	public static String koldg0;
	public static String kolns;
	public static String kolng;
	public static String kolng0;
	public static int minoff;
	public static int lasttime;
	public static int ols;
	public static int oms;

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
		cekrana = new R_1701();
		drpkl = new R_1701();
		tpkl = new R_1701();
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
		// These defaults are set before loading, so they stay in effect when fewer than two
		// records are stored.
		hgr=5;
		minoff=16;
		flsmallscreen=0;
		// The millisecond clock is cut to 32 bits here, and lasttime is refreshed on every key or
		// command.
		lasttime=(int)System.currentTimeMillis();
		rs_xd=RS.j("SAVKolDar");
		flread=-1;
		// saved settings: record 1 = hgr, 2 = small screen flag, 3 = minoff
		if (((RS.j(rs_xd)>1?0:-1))!=0) {
			flread=0;
		} else {
			sthgr=new String(RS.j(rs_xd,1));
			hgr=S.parseInt(sthgr);
			str=new String(RS.j(rs_xd,2));
			smallscr=S.parseInt(str);
			// A stored value of 1 sets the flag to true (-1). Any other value sets it to false.
			if (((smallscr!=1?0:-1))!=0) {
				flsmallscreen=-1;
			} else {
				flsmallscreen=0;
			}
			str=new String(RS.j(rs_xd,3));
			minoff=S.parseInt(str);
		}
		RS.L(rs_xd);
		Lib_font32.init(3);	
		Lib_font32.font(0);
		Lib_font32.loadfont("F9Black");
		Lib_font32.font(1);
		Lib_font32.loadfont("F12Black");
		Lib_font32.font(2);
		Lib_font32.loadfont("VDF12");
		flpodrobnie=0;
		flpusto=0;
		tpkl.x=1;
		tpkl.y=1;
		drpkl.x=1;
		drpkl.y=1;
		menucommand(-1);
		slavyankdar(-1);
		// This snapshot of the values computed by slavyankdar(-1) is what key '5' restores ols and
		// oms from.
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
		ols=td_ls;
		oms=td_ms;
		
		kaleddar();
		kaleddardraw( 9 );
		keycode = 0;
		do {
			// KC is read and cleared in one step, so each press is handled once.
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
				// oms stays within 1..9 and carries into ols. For example, oms=1 with '4' gives
				// oms=9 and ols-1, and oms=9 with '6' gives oms=1 and ols+1.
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
				keycode = 0;
			} 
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

			// The keycode!=0 guard is needed because MIDP getGameAction throws
			// IllegalArgumentException for an invalid key code such as 0. The game actions tested
			// below are UP=1, DOWN=6, LEFT=2, RIGHT=5 and FIRE=8.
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
							// FIRE and key '0' (code 48) are handled the same way.
							if (( ((keycode!=0?T.getGameAction(keycode):0)!=8?0:-1) | (keycode!=48?0:-1) )!=0) {
								// The bitwise & only gives the right result while flpodrobnie is 0
								// or -1.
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

			// The pending command is taken and cleared in the same way, so it runs only once.
			Command command=FW.LC;
			FW.LC=null;
			cmdcl=command;
			if (((cmdcl==null?0:-1))!=0) {
				lasttime=(int)System.currentTimeMillis();
			}
			if (((cmdcl!=cmdquit?0:-1))!=0) {
				FW.fw.destroyApp(true);
				Thread.currentThread().join();
				Thread.sleep(1000);
			}
			if (((cmdcl!=cmdvdati?0:-1))!=0) {
			// Each dialog is wrapped in menucommand(0) and menucommand(-1), and the same pairing
			// is used for odate.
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
			// This is a bitwise OR, so it runs when no key is left or no command arrived. The
			// digit branches reset keycode to 0 before this point, so passes that handled a digit
			// key also reach this call.
			if (((keycode!=0?0:-1)|(cmdcl!=null?0:-1))!=0) {
				mintimerhalt(lasttime,minoff);
			}

			keycode = 0;
		} while ( (cmdcl!=cmdquit?0:-1)==0 );
		FW.fw.destroyApp(true);
	}
}
