package com.velvalix.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.R;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A View that loads and holds every bitmap, together with the game state that the timer task
 * changes through scroll().
 */
public class GameView320_240 extends View implements MData{
	public int w;
	public int h;
	Context context;

	public int gamemode;
	Random mRandom=new Random();

	Timer timer;
	public GameView320_240(Context context) {
		super(context);
		this.context = context;
		//加载图片等
		w=Cont.w;
		h=Cont.h;
	
		// levelgame and score are set before the timer starts so that the first tick already sees
		// level 1 and a zero score.
		levelgame = 1;
		score=0;
		timer=new Timer();
		animator=new Animator();
		// The first tick has no delay and runs on the Timer's own thread, not the UI thread, so
		// scroll() can run before inset() and imgbtncreate() below have loaded any bitmap or set
		// isImage. After that it fires about every 60 ms, measured from the previous run, so a
		// slow tick pushes the later ones back.
		timer.schedule(animator,0, 60);
		inset();
	  imgbtncreate();
	}
	public void imgbtncreate(){
	  	  // Each button keeps two images, with the resource ending in 0 stored in the field ending
	  	  // in 1 and the resource ending in 1 stored in the field ending in 2.
	  	  imgbtn_sound_open1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound0);
	  	  imgbtn_sound_open2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_sound1);
	  	  imgbtn_sound_close1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute0);
	  	  imgbtn_sound_close2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_mute1);
	  	  
	  	  imgbtn_menu1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu0);
  	      imgbtn_menu2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_menu1);
		  
		  imgbtn_pause1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause0);
	  	  imgbtn_pause2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_pause1);
	  	  
	  	  imgbtn_play1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play0);
	  	  imgbtn_play2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_play1);
			  
	  	  imgbtn_keyleft1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl0);
	  	  imgbtn_keyleft2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrl1);
	  	  
	  	  imgbtn_keyright1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr0);
	  	  imgbtn_keyright2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_arrr1);
	  	  
	  	  imgbtn_keyok1=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok0);
	  	  imgbtn_keyok2=BitmapFactory.decodeResource(context.getResources(), R.drawable.btn_ok1);
	}
	
	/**
	 * Only levels 3 and 5 change anything here. Any other level leaves dangle, dl and dr as they
	 * were.
	 */
	public void imgcreate(){
		if(levelgame == 3){
			dangle = 20;
		}else if(levelgame == 5){
			dangle = 20;
			// iattempt picks which slot of dl and dr is written, so it must stay within 0 to 2 to
			// match their length of 3. Any other value writes nothing.
			switch(iattempt){
			case 0:
				dl[0] = 2;
				dr[0] = 15;
				break;
			case 1:
				// dl is always 2, and dr grows by 15 for each phj step, so dr = 15 * (phj + 1):
				// phj 1 gives 30. A phj above the attempt number falls to default and leaves the
				// slot unchanged.
				switch(phj){
				case 0:
					dl[1] = 2;
					dr[1] = 15;
					break;
				case 1:
					dl[1] = 2;
					dr[1] = 30;
					break;
				default:
					break;
				}
				break;
			case 2:
				// On the third attempt phj may reach 2, giving dr[2] = 45.
				switch(phj){
				case 0:
					dl[2] = 2;
					dr[2] = 15;
					break;
				case 1:
					dl[2] = 2;
					dr[2] = 30;
					break;
				case 2:
					dl[2] = 2;
					dr[2] = 45;
					break;
				default:
					break;
				}
				break;
			}
		}
	}

	// 初始化游戏数据
	public void inset() {
		// This load is outside the try, so an exception here is not caught and ends the
		// constructor.
		img_bg=BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);
		// Any exception here skips every load after the failing one, leaving those fields null. It
		// is only printed, and construction continues.
		try {
			// sn and bn each hold ten images, where the index matches the digit in the resource
			// name: sn[7] is s7.
			sn=new Bitmap[10];
			sn[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s0);
			sn[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s1);
			sn[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s2);
			sn[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s3);
			sn[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s4);
			sn[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s5);
			sn[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s6);
			sn[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s7);
			sn[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s8);
			sn[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.s9);
			bn=new Bitmap[10];
			bn[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b0);
			bn[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b1);
			bn[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b2);
			bn[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b3);
			bn[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b4);
			bn[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b5);
			bn[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b6);
			bn[7]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b7);
			bn[8]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b8);
			bn[9]=BitmapFactory.decodeResource(context.getResources(), R.drawable.b9);
			
			
			// Index 0 holds d3 and index 2 holds d1, the reverse of the resource numbering. Index
			// 3 is dgo and index 4 is dfoul.
			dg = new Bitmap[5];
			dg[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d3);
			dg[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d2);
			dg[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d1);
			dg[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.dgo);
			dg[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.dfoul);
			
			ssn=new Bitmap[7];
			ssn[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss0);
			ssn[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss1);
			ssn[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss2);
			ssn[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss3);
			ssn[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss4);
			ssn[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss5);
			ssn[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.ss6);
			
			dot=BitmapFactory.decodeResource(context.getResources(), R.drawable.dot);
			degree=BitmapFactory.decodeResource(context.getResources(), R.drawable.degree);
			
			bg1=BitmapFactory.decodeResource(context.getResources(), R.drawable.crowd0);
			bg2=BitmapFactory.decodeResource(context.getResources(), R.drawable.track);
			bg3=BitmapFactory.decodeResource(context.getResources(), R.drawable.crowd1);
			
	        line = BitmapFactory.decodeResource(context.getResources(), R.drawable.line);
	        tpanel = BitmapFactory.decodeResource(context.getResources(), R.drawable.tpanel);
			sbar=BitmapFactory.decodeResource(context.getResources(), R.drawable.sbar);
			light1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.l1);
			light2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.l2);
			
			tvscreen = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvscreen);
			tvbg = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvbg);
			tvline = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvline);
			sfoul = BitmapFactory.decodeResource(context.getResources(), R.drawable.sfoul);
			
			
			run1 = new Bitmap[7];
			run1[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r0);
			run1[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r1);
			run1[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r2);
			run1[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r3);
			run1[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r4);
			run1[5]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r5);
			run1[6]=BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r6);
			
			man = new Bitmap[3];
			man[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man1);
			man[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man2);
			man[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.man3);
			
			fline1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.fline1);
			bpanel1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel1);
			
			tvrun1 = new Bitmap[6];
			tvrun1[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr0);
			tvrun1[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr1);
			tvrun1[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr2);
			tvrun1[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr3);
			tvrun1[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr4);
			tvrun1[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr5);
			
			tvfline1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvfline1);
			
			bdst = BitmapFactory.decodeResource(context.getResources(), R.drawable.bdst);
			
			sdst = new Bitmap[10];
			sdst[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst0);
			sdst[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst1);
			sdst[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst2);
			sdst[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst3);
			sdst[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst4);
			sdst[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst5);
			sdst[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst6);
			sdst[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst7);
			sdst[8] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst8);
			sdst[9] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sdst9);
			
			hurdle2_1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hurdle1);
			hurdle2_2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.hurdle2);
			
			jump2 = new Bitmap[2];
			jump2[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_rj0);
			jump2[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_rj1);
			
			// run4 and tvrun4 run in parallel, with indices 0 to 5 holding the same frames as run1
			// and tvrun1. run1 also has main_r6, but run4 does not. Each decode call makes a
			// separate Bitmap, so these do not share objects with run1 or tvrun1.
			run4 = new Bitmap[8];
			tvrun4 = new Bitmap[8];
			
			run4[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r0);
			run4[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r1);
			run4[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r2);
			run4[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r3);
			run4[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r4);
			run4[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_r5);
			
			tvrun4[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr0);
			tvrun4[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr1);
			tvrun4[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr2);
			tvrun4[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr3);
			tvrun4[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr4);
			tvrun4[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvr5);
			
			// Indices 6 and 7 switch to the lj frames, so any code that cycles run4 through 0 to 5
			// never shows them.
			run4[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_lj0);
			tvrun4[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvlj0);
			
			run4[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_lj1);
			tvrun4[7] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvlj1);
			
			fline4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.fline2);
			
			bpanel4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel2);
			
			tvfline4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvfline2);
			
			pangle = BitmapFactory.decodeResource(context.getResources(), R.drawable.pangle);
			
			fline5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump1);
			bpanel5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.bpanel3);
			
			hurdle5_1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump2);
			hurdle5_2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump3);
			hurdle5_3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.highjump4);
			
			jump5 = new Bitmap[7];
			jump5[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj0);
			jump5[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj1);
			jump5[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj2);
			jump5[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj3);
			jump5[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj4);
			jump5[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj5);
			jump5[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.main_hj6);
			
			tvjump = new Bitmap[7];
			tvjump[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj0);
			tvjump[1] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj1);
			tvjump[2] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj2);
			tvjump[3] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj3);
			tvjump[4] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj4);
			tvjump[5] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj5);
			tvjump[6] = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhj6);
			
			tvhurdle1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump1);
			tvhurdle2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump2);
			tvhurdle3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump3);
			tvfline5 = BitmapFactory.decodeResource(context.getResources(), R.drawable.tvhighjump4);
			
			hjs1 = BitmapFactory.decodeResource(context.getResources(),R.drawable.hj_shadow01);
			hjs2 = BitmapFactory.decodeResource(context.getResources(),R.drawable.hj_shadow02);
	        
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// The text size is in pixels, so it does not scale with screen density.
			paint.setTextSize(16);              //设置文字大小
			paint.setColor(Color.RED);             //设置颜色
	        paint.setAntiAlias(true);
	        paint.setStyle(Paint.Style.FILL);
	        
	        paint.setStrokeCap(Paint.Cap.ROUND);     //解决线条两端的凹凸问题
	        // With CENTER alignment, the x passed to drawText is the middle of the text, not its
	        // left edge.
	        paint.setTextAlign(Paint.Align.CENTER);
	        
			
		} catch (Exception e) {
			System.out.println("Error in image loading" + e);
		}
		// These two lines run whether or not the loads above completed, so isImage being true does
		// not mean every bitmap is non-null.
		checkPause = false;
		isImage = true;
		
	}


	
	/**
	 * Runs on the Timer's background thread, so every field scroll() touches is shared with the UI
	 * thread without any locking. Clearing gemeState stops the scroll() calls but leaves the timer
	 * scheduled and firing.
	 */
	class Animator extends TimerTask {
		boolean gemeState=true;
		
		@Override
		public void run() {
			if (gemeState) {
				scroll();
			}
		}
	}
   public  boolean checkPause;
   public Animator animator;
  
  
   public int levelchange;
   public int d1time;
   public int dttime;
   public int dist;
   public int ddist;
   int hurdlest[] = new int[10];
   
   int bgx1;
   int bgx2;
   int px;
   int py;
   int pst;
   public int score;
   public int time;
   public int levelgame;
   Bitmap line,tpanel,sbar,light1,light2,tvscreen,sfoul,hjs1,hjs2;
   Bitmap tvbg,tvline;
   int lightt;
   int showtv;
   Bitmap bpanel1;
   public int gametime;
   public int gamePaint;
   public int gc;
   public int go;
   int runtime,tvruntime;
   int phj;
   int tpspeed;
   int tpx;
   int hx;
   int hy;
   int pdistance;
   int distance;
   int stime;
   int iattempt;
   int dangle1;
   int dangle2,dtt;
   int heightlv;
   int dangle3;
   int rjtime;
   int ft;
   int ftt;
   int fttt;
   int dangle;
   int das;
   int pass;
   int running;
   boolean ht;
   int a;
   int b;
   int c;
   int apd;
   int co;
   int pa;
   int pd;
   int speed;
   /**
    * There is one slot per attempt, indexed by iattempt in imgcreate().
    */
   int[] dl = new int[3];
   int[] dr = new int[3];
   boolean isKEY_OK;
   boolean isKEY_LEFT = false;
   boolean isKEY_RIGHT;
   boolean isKEY_PAUSE;
   boolean isKEY_MENU;
   boolean isKEY_SOUND;
   boolean isKEY_PLAY;
   boolean isImage;
   int tvpx;
   int tvpst;
   int tvhx;
   int tvhy;
   
   Bitmap img_bg;
   Bitmap bdst;
   Bitmap degree;
   Bitmap dot;
   Bitmap imgbtn_sound_open1;
   Bitmap imgbtn_sound_open2;
   Bitmap imgbtn_sound_close1;
   Bitmap imgbtn_sound_close2;
   
   Bitmap imgbtn_menu1;
   Bitmap imgbtn_menu2;
   
   Bitmap imgbtn_pause1;
   Bitmap imgbtn_pause2;
   
   Bitmap imgbtn_play1;
   Bitmap imgbtn_play2;
   
   Bitmap imgbtn_keyleft1;
   Bitmap imgbtn_keyleft2;
   
   Bitmap imgbtn_keyright1;
   Bitmap imgbtn_keyright2;
   
   Bitmap imgbtn_keyok1;
   Bitmap imgbtn_keyok2;

   Bitmap imgbtn_select1;
   Bitmap imgbtn_select2;
   
   Bitmap bg1;
   Bitmap bg2;
   Bitmap bg3;
   
   Bitmap bn[];
   Bitmap sn[];
   Bitmap ssn[];
   Bitmap dg[];
   
   Bitmap run1[];
   Bitmap run4[];
   
   Bitmap man[];
   
   Bitmap fline1;
   Bitmap bpanel4;
   Bitmap bpanel5;
   
   Bitmap tvfline1;
  
   Bitmap hurdle2_1;
   Bitmap hurdle2_2;
   Bitmap hurdle2_3;
   
   Bitmap pangle;
   Bitmap fline4;
   Bitmap tvfline4;
   
   Bitmap fline5;
   Bitmap hurdle5_1;
   Bitmap hurdle5_2;
   Bitmap hurdle5_3;
   Bitmap jump5[];
   
   Bitmap tvjump[];
   Bitmap tvhurdle1;
   Bitmap tvhurdle2;
   Bitmap tvhurdle3;
   Bitmap tvfline5;
   
   Bitmap jump2[];
   
   Bitmap tvrun1[];
   Bitmap tvrun4[];
   Bitmap sdst[];
   Paint paint;
   
}
