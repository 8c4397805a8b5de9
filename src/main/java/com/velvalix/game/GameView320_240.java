/*
 * Runs and draws a five-event track game inside one Android View, and levelgame picks the event: 1
 * and 2 are timed runs to a finish line (2 adds obstacles that can be knocked down), and 3 to 5
 * are runs with a take-off judged on speed and an angle the player controls. A java.util.Timer
 * fires the inner Animator every 60 ms on its own thread. Its scroll() advances a tick-based state
 * machine keyed by levelchange and then calls postInvalidate, so onDraw repaints through paint()
 * and paintBtn(). Touches arrive in onTouchEvent on the UI thread, which sets key flags and calls
 * key_left, key_right and key_Ok to change speed, jump phase and angle, and both threads read and
 * write the same plain fields. Each event gets three attempts, stored in dl and dr, and each is
 * scored and shown on a scorecard. playagain, newgame and imgcreate then set up the next attempt
 * or the next event, or tosubmit sends the total to the host activity.
 */
package com.velvalix.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.MenuMain;
import com.velvalix.MyService;
import com.velvalix.R;
import com.velvalix.Unt;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Almost every coordinate below is a fixed pixel number. Only the background tiling, the key
 * positions and the centred captions use w and h, so the rest of the scene does not scale with
 * them.
 */
public class GameView320_240 extends View implements MData{
	/**
	 * Copied from Cont in the constructor, and nothing in this class updates it later, so tile
	 * widths, key positions and banner placement keep these values for the life of the view.
	 */
	public int w;
	public int h;
	/**
	 * Used for resources and to start and stop MyService. tosubmit() and the menu button also cast
	 * it to MenuMain to reach its handler.
	 */
	Context context;

	/**
	 * 0 submits the score after the third attempt of one event. 1 runs levelgame 1 to 5 in order
	 * and submits after the fifth, whose last scorecard becomes a Game Over card.
	 */
	public int gamemode;
	/**
	 * Adds jitter to results. Math.abs(nextInt() % 10) lies in 0 to 9, so each fraction it is
	 * added to gains 0 to 9 on top of its computed value.
	 */
	Random mRandom=new Random();

	/**
	 * Owns the background thread on which every scroll() call runs.
	 */
	Timer timer;
	public GameView320_240(Context context) {
		super(context);
		this.context = context;
		//加载图片等
		w=Cont.w;
		h=Cont.h;
	
		// Play begins with the first event. In this class score changes only here and by additions
		// in phase 100 of scroll(), and those additions are never negative.
		levelgame = 1;
		score=0;
		timer=new Timer();
		animator=new Animator();
		// Delay 0 and period 60 ms. Timer.schedule is fixed-delay, so ticks come about 16 times a
		// second and every tick count in scroll() is in units of roughly 60 ms (an 11-tick
		// countdown step is about 0.66 s).
		timer.schedule(animator,0, 60);
		// The scene bitmaps and the shared Paint must exist before onDraw runs, and the button
		// bitmaps before the first touch, because the hit-tests read their widths and heights.
		inset();
	  imgbtncreate();
	}
	/**
	 * Loads each on-screen button as a pair. The *1 image is drawn while its isKEY_ flag is set
	 * and the *2 image otherwise. onTouchEvent and onTouchKEYDown/Up size their hit boxes from the
	 * *1 images, so these must be loaded before any touch arrives.
	 */
	public void imgbtncreate(){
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
	 * Per-attempt setup, run by scroll() in phase 22 after playagain() has zeroed dangle. Levels 3
	 * and 5 restart the angle at 20 instead of 0. Level 5 also presets the current attempt's dl
	 * and dr, which drawattempt shows as 02.15, 02.30 or 02.45 and which phase 100 scores if the
	 * attempt is cleared.
	 */
	public void imgcreate(){
		if(levelgame == 3){
			dangle = 20;
		}else if(levelgame == 5){
			dangle = 20;
			switch(iattempt){
			case 0:
				dl[0] = 2;
				dr[0] = 15;
				break;
			case 1:
				// phj is raised by level 5's result step, which repeats while the result waits for
				// a tap, so clearing attempt k leaves phj at k+1 and a failure leaves it
				// unchanged. At the start of attempt k it is therefore at most k, and each inner
				// switch covers every value it can hold. Example: attempt 0 fails (phj 0), so
				// attempt 1 gets 2 and 15; clearing it gives phj 2, so attempt 2 gets 2 and 45.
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
		// The scorecard backdrop drawn in phase 101. It sits outside the try below, so an
		// exception from this decode is not caught there and leaves the constructor.
		img_bg=BitmapFactory.decodeResource(context.getResources(), R.drawable.menubg);
		// Everything from here to the Paint set-up is one try block, and paint is created last. If
		// any decode throws, the bitmaps after it and paint stay null, and the paint != null check
		// in onDraw then skips drawing entirely.
		try {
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
			
			
			// dg holds the overlay images. Indices 0 to 2 are shown one per countdown step (fttt
			// 1, 2, 3), index 3 while ft is 1 or 2, and index 4 for a failed attempt (showtv 4,
			// running 2, or a short landing).
			dg = new Bitmap[5];
			dg[0]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d3);
			dg[1]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d2);
			dg[2]=BitmapFactory.decodeResource(context.getResources(), R.drawable.d1);
			dg[3]=BitmapFactory.decodeResource(context.getResources(), R.drawable.dgo);
			dg[4]=BitmapFactory.decodeResource(context.getResources(), R.drawable.dfoul);
			
			// Seven images, so drawtime can pair ssn[dtt] with ssn[6-dtt] for every dtt from 0 to
			// 6.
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
			
			
			// Indices 0 to 5 are the run cycle stepped by runtime. Index 6 is the standing pose,
			// and its width is the half-width reference that centres every runner frame in levels
			// 1, 2 and 5.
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
			
			// Only indices 0 to 9 are read, by the distance markers. Each marker draws its own
			// index and then sdst[0].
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
			
			// Levels 3 and 4 use run4 instead of run1. Indices 0 to 5 load the same run cycle, 6
			// and 7 are the two extra jump frames, and index 6 also supplies the centring
			// half-width. tvrun4 has the same layout for the replay screen.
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
			
			// Frames picked by runtime 1 to 12 of a level-5 jump, some of them used at more than
			// one step.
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
	        
			// One Paint serves every draw call, and Unt.doSetColorRgb changes its colour in place,
			// so each block that fills or writes text sets its colour first. Text is centred, so
			// the x given to drawText is the middle of the caption.
			paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setTextSize(16);              //设置文字大小
			paint.setColor(Color.RED);             //设置颜色
	        paint.setAntiAlias(true);
	        paint.setStyle(Paint.Style.FILL);
	        
	        paint.setStrokeCap(Paint.Cap.ROUND);     //解决线条两端的凹凸问题
	        paint.setTextAlign(Paint.Align.CENTER);
	        
			
		} catch (Exception e) {
			// Only printed. The view keeps running with whatever was loaded before the failure.
			System.out.println("Error in image loading" + e);
		}
		// The view starts unpaused, matching the initial true of animator.gameState.
		checkPause = false;
		isImage = true;
		
	}


	
	/**
	 * Runs on the Timer's background thread, so every field scroll() touches is shared with the UI
	 * thread without any locking. Clearing gameState stops the scroll() calls but leaves the timer
	 * scheduled and firing.
	 */
	class Animator extends TimerTask {
		/**
		 * Cleared by the play button and by tosubmit(), and set again by setstart() and the play
		 * button.
		 */
		boolean gameState=true;
		
		@Override
		public void run() {
			if (gameState) {
				scroll();
			}
		}
	}
   /**
    * True while paused. key_left, key_right and the release half of key_Ok return at once,
    * onTouchEvent skips the in-game key and tap handling, paintBtn hides the on-screen keys, and
    * paint lays the PAUSED band over everything.
    */
   public  boolean checkPause;
   public Animator animator;
  
  
   /**
    * Phase of scroll()'s state machine. scroll() itself moves to 0, 22, 100 and 101. onTouchEvent
    * moves 0 to 100 when a result is waiting (go 2, pa 1) and 101 to 222 on a scorecard tap, so
    * each attempt normally needs two taps to advance.
    */
   public int levelchange;
   /**
    * Whole part of the attempt clock. Levels 1 and 2 show it and store it as the result, while
    * levels 3 to 5 count it but store distances instead.
    */
   public int d1time;
   /**
    * Fraction of the finish time for levels 1 and 2, set once when the runner reaches the finish
    * line.
    */
   public int dttime;
   /**
    * Landing distance for levels 3 and 4, computed at the landing step from ddist and tpx. A
    * nonzero value stops it being computed again on later ticks.
    */
   public int dist;
   /**
    * Jump length in the same pixel units that bgx1 scrolls. It is built by key_Ok releases and
    * spent during flight at ddist/9 per tick.
    */
   public int ddist;
   /**
    * One entry per obstacle at world x i*212+212 (212 to 2120) in level 2: 0 standing, 1 knocked
    * down. paint draws the two states with different images and heights.
    */
   int hurdlest[] = new int[10];
   
   /**
    * Camera offset. Something at world x X is drawn at screen x X - bgx1, so adding to bgx1
    * scrolls the scene left while the runner's px stays put.
    */
   int bgx1;
   int bgx2;
   /**
    * Runner's screen x. In levels 1 and 2 it grows only until w/4, or while coasting past the
    * finish, and after that bgx1 scrolls instead.
    */
   int px;
   int py;
   /**
    * Jump phase of the attempt, where 0 means on the ground. Higher values differ per event: level
    * 2 uses 1; level 3 uses 1, 2, and 4 for an overrun; level 4 uses 1 to 4, and 44 for an
    * overrun; level 5 uses 1.
    */
   int pst;
   public int score;
   public int time;
   public int levelgame;
   Bitmap line,tpanel,sbar,light1,light2,tvscreen,sfoul,hjs1,hjs2;
   Bitmap tvbg,tvline;
   /**
    * Crowd-light animation. 0 is off. Once the finish area comes within a screen width, scroll
    * cycles 1, 2, 3, 1 on each tick, and paint draws two opposite patterns for 1 and 2 and none
    * for 3.
    */
   int lightt;
   /**
    * Result display: 0 none, 1 the small replay screen runs, 4 the failure image blinks on it.
    * While it is 4 the on-screen keys are hidden, and in levels 1 and 2 the runner also stops.
    */
   int showtv;
   Bitmap bpanel1;
   /**
    * Free-running tick counter: 1 to 1000, then back to 0, so 1001 ticks per cycle. Every value
    * divisible by 10 bumps Cont.gametime, about once every 600 ms.
    */
   public int gametime;
   public int gamePaint;
   /**
    * Ticks spent in phase 0, wrapping at 100000. Its remainders throttle the clock (gc % 5) and
    * the extra speed decay (gc % 6), and drive blinking (gc % 2).
    */
   public int gc;
   /**
    * Start state. 0 shows the banner and waits for a tap, 1 waits for the first left or right key,
    * and 2 means the attempt is under way.
    */
   public int go;
   int runtime,tvruntime;
   int phj;
   /**
    * Speed captured when the runner reaches the finish line in levels 1 and 2. The coasting runner
    * then moves by it each tick. playagain zeroes it, so each attempt captures its own.
    */
   int tpspeed;
   /**
    * Gap between the runner's centre and the line at world x 737, measured at the jump release in
    * levels 3 and 4 and subtracted from ddist at landing.
    */
   int tpx;
   /**
    * Offset of the falling bar image in level 5. It moves only during a jump that failed the
    * take-off judgement (pass 0).
    */
   int hx;
   int hy;
   /**
    * Fraction of a jump result: the remainder of dist/23, plus 0 to 9.
    */
   int pdistance;
   /**
    * Whole part of a jump result: dist/23, plus 9 in level 4.
    */
   int distance;
   /**
    * Ticks since the last counted left or right press. After 12 the runner loses 2 speed per tick,
    * so steady tapping keeps the speed up.
    */
   int stime;
   /**
    * Attempt index, 0 to 2. It indexes dl and dr and picks the level-5 pass thresholds.
    */
   int iattempt;
   /**
    * Per-phase angles shown by drawangle31, 32 and 33 in level 4. Each grows by 2 alongside dangle
    * while its phase is active.
    */
   int dangle1;
   int dangle2,dtt;
   int heightlv;
   int dangle3;
   /**
    * Tick counter within a jump phase. paint uses it to choose the jump frame and height, and each
    * event's jump ends at its own limit.
    */
   int rjtime;
   /**
    * Start sequence for levels 1 and 2. ftt counts 0 to 10 ticks per step and fttt counts three
    * steps, then ft goes 1, 2, 3 on the next ticks. ft above 0 lets the first key start the run,
    * ft above 1 starts the clock, and ft above 2 shows the keys.
    */
   int ft;
   int ftt;
   int fttt;
   /**
    * Take-off angle in degrees, shown by drawangle1. It stays even because it starts at 0 or 20
    * and always moves in steps of 2.
    */
   int dangle;
   /**
    * Set to 1 once the runner's front edge reaches the line at world x 516 in levels 3 to 5. From
    * then on speed no longer decays, left and right presses are ignored, and the angle can build.
    */
   int das;
   /**
    * Level 5 only: 1 when the take-off met this attempt's speed and angle thresholds.
    */
   int pass;
   /**
    * 0 running; 1 coasting past the finish in levels 1 and 2; 2 an overrun of the line at world x
    * 737 in levels 3 and 4, which fails the attempt.
    */
   int running;
   boolean ht;
   /**
    * Scratch colour channels for the sky gradient in paint.
    */
   int a;
   int b;
   int c;
   /**
    * Angle control, set by pressing OK. In levels 3 and 4 the angle grows while it is 1 and a
    * release applies the jump. In level 5 the angle grows while it is 0, so pressing OK freezes
    * it.
    */
   int apd;
   /**
    * Darkens the sky gradient. playagain sets it to 50.
    */
   int co;
   /**
    * 1 once the attempt's result is in dl and dr. The next tap then sends the attempt to scoring,
    * and paint shows that result instead of the live clock.
    */
   int pa;
   /**
    * Alternation flag. A left press counts only when pd is 0 and a right press only when it is 1,
    * so speed rises by alternating the two keys.
    */
   int pd;
   /**
    * Ranges 0 to 15. Counted presses add 1 up to 15, decay and obstacle hits lower it but not
    * below 2 once running, and the bottom bar shows speed/15 of its width.
    */
   int speed;
   /**
    * Results of the three attempts of the current event: whole part in dl, fraction in dr. -1 in
    * both marks a failed attempt, which scores nothing.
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
   /**
    * Position and frame state of the small replay screen, advanced by scroll while showtv is 1.
    */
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


	/**
	 * Keeps the pause state in step: checkPause equals isKEY_PLAY and animator.gameState is its
	 * opposite, the same triple the play button flips together.
	 */
	public void setstart(){
		isKEY_PLAY =false;
		checkPause =false;
		animator.gameState=true;
	}
	/**
	 * Overlap test along x only. The runner spans x1-10 to x1+15 and the obstacle spans x2+5 to
	 * x2+11. Example: x1 100 and x2 80 give 90..115 against 85..91; since 115 >= 85 and 90 <= 91,
	 * it hits. With x2 120 the obstacle spans 125..131, and 115 < 125 misses.
	 */
	public boolean hit(int x1, int x2) {
		int cx = x1 -10;
		int cx1 = x2 + 5;
		return cx+25 >= cx1 && cx <= cx1+6;
	}
	
	/**
	 * Draws only when paint exists, which needs inset() to have finished its try block. The scene
	 * comes first and the buttons second, so the buttons sit on top.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if(canvas!=null&&paint!=null){
			paint(canvas);
			paintBtn(canvas);
			}
	}

    /**
     * On the scorecard (phase 101) no top panel is drawn, so the sound and menu buttons sit at y 0
     * and there is no play/pause button. In other phases all three sit just under tpanel.
     */
    public void paintBtn(Canvas g){
    	if(levelchange!=101){
			drawBtnSound(g,paint,tpanel.getHeight());
			drawBtnMenu(g,paint,tpanel.getHeight());
			drawBtnPlay(g,paint,tpanel.getHeight());
			}else{
				drawBtnSound(g,paint,0);
				drawBtnMenu(g,paint,0);
				}
    	// On-screen keys appear only during play that is neither paused nor failed. Each event
    	// adds its own condition, and onTouchEvent repeats the same conditions before routing key
    	// touches.
    	if(!checkPause && showtv!=4 && levelchange==0){
	    	switch (levelgame) {
			case 1:
			case 2:
				// ft above 2 means the countdown has finished.
				if(ft>2)drawBtnscreen(g, paint);
				break;
			case 3:
			case 4:
				if(pst!=2) drawBtnscreen(g, paint);
				// falls through to the level 5 check
			case 5:
				// Level 5 hides the keys once a jump passes runtime 9. Levels 3 and 4 also reach
				// this test after the one above, so while pst is not 2 they may draw the same keys
				// a second time over the first.
				if(pst!=1 || runtime<=9)drawBtnscreen(g, paint);
				break;
			}
	    	}
    	}
	
    /**
     * Level 1 gets no OK key, since key_Ok has no case for it. Levels 2 to 5 add OK above the
     * right key. Left sits at the left edge and right at the right edge, both from y h/2+10.
     */
    private void drawBtnscreen(Canvas g, Paint p){
    	if(levelchange==0 && go>0){
        	switch (levelgame) {
    		case 1:
    			if(isKEY_LEFT)
    				Unt.drawBitmap(g, p,imgbtn_keyleft1, 0, h/2+10, 0x14);
    			else Unt.drawBitmap(g, p,imgbtn_keyleft2, 0, h/2+10, 0x14);
    				if(isKEY_RIGHT)
    				Unt.drawBitmap(g, p,imgbtn_keyright1, w, h/2+10, 0x18);
    					else Unt.drawBitmap(g, p,imgbtn_keyright2, w, h/2+10, 0x18);
				break;
    		case 2:
    		case 3:
    		case 4:
    		case 5:
    			if(isKEY_LEFT)
    				Unt.drawBitmap(g, p,imgbtn_keyleft1, 0, h/2+10, 0x14);
    			else Unt.drawBitmap(g, p,imgbtn_keyleft2, 0, h/2+10, 0x14);
    				if(isKEY_RIGHT)
    				Unt.drawBitmap(g, p,imgbtn_keyright1, w, h/2+10, 0x18);
    					else Unt.drawBitmap(g, p,imgbtn_keyright2, w, h/2+10, 0x18);
    						if(isKEY_OK)
    							Unt.drawBitmap(g, p,imgbtn_keyok1, w, h/2-10, 0x28);
    							else Unt.drawBitmap(g, p,imgbtn_keyok2, w, h/2-10, 0x28);
    			break;
        	}
    		}
    	
	}

    
    /**
     * Cont.isSound equal to 1 picks the sound-on images; any other value shows the muted ones.
     */
    public void drawBtnSound(Canvas g,Paint p,int y){
    	if(Cont.isSound==1){
			if(isKEY_SOUND)Unt.drawBitmap(g, p,imgbtn_sound_open1, 0, y, 0x14);
			else Unt.drawBitmap(g, p,imgbtn_sound_open2, 0, y, 0x14);
			}else{
				if(isKEY_SOUND)Unt.drawBitmap(g, p,imgbtn_sound_close1, 0, y, 0x14);
				else Unt.drawBitmap(g, p,imgbtn_sound_close2, 0, y, 0x14);
				}
    }
    /**
     * Placed just right of the sound button, at that button's width.
     */
    public void drawBtnMenu(Canvas g,Paint p,int y){
    	if(isKEY_MENU)Unt.drawBitmap(g, p,imgbtn_menu1, imgbtn_sound_open1.getWidth(), y, 0x14);
		else Unt.drawBitmap(g, p,imgbtn_menu2, imgbtn_sound_open1.getWidth(), y, 0x14);
    }
    /**
     * While paused (isKEY_PLAY true) the button shows the play images, otherwise the pause images.
     * Its x is past the sound and menu buttons.
     */
    public void drawBtnPlay(Canvas g,Paint p,int y){
    	if(isKEY_PLAY){
    		if(isKEY_PAUSE)Unt.drawBitmap(g, p,imgbtn_play1, imgbtn_sound_open1.getWidth()+ imgbtn_menu1.getWidth(), y, 0x14);
    		else Unt.drawBitmap(g, p,imgbtn_play2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), y, 0x14);
    		}else{
    			if(isKEY_PAUSE)Unt.drawBitmap(g, p,imgbtn_pause1, imgbtn_sound_open1.getWidth()+ imgbtn_menu1.getWidth(), y, 0x14);
        		else Unt.drawBitmap(g, p,imgbtn_pause2, imgbtn_sound_open1.getWidth() + imgbtn_menu2.getWidth(), y, 0x14);
    			}
    }
    
    /**
     * Release of a game key. Left, right and OK are checked in that order, and the first box that
     * holds the point wins. Only the OK release does more than clear its flag: it calls key_Ok
     * with kind 1. Returns true on a hit so the caller stops there.
     */
    public boolean onTouchKEYUp(int x, int y) {
		boolean s = false;
        if (Unt.CheckTouch(x, y, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) { 
			isKEY_LEFT=false;
			s = true;
        }else if (Unt.CheckTouch(x, y, w-imgbtn_keyright1.getWidth(), h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) { 
			isKEY_RIGHT=false;
			s = true;
        }else if (Unt.CheckTouch(x, y, w-imgbtn_keyok1.getWidth(), h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) { 
			isKEY_OK=false;
			key_Ok(1);
			s = true;
        }
        return s;
	}
    
    /**
     * Press of a game key, using the same boxes as onTouchKEYUp, but only during play (phase 0,
     * started, not failed). Left and right act on the press, and OK calls key_Ok with kind 0.
     */
    public boolean onTouchKEYDown(int x, int y) {
		boolean s = false;
		if(levelchange==0 && go>0 && showtv!=4){
			if (Unt.CheckTouch(x, y, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) { 
				isKEY_LEFT=true;
				 key_left();
				s = true;
            }else if (Unt.CheckTouch(x, y, w-imgbtn_keyright1.getWidth(), h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) { 
            	isKEY_RIGHT=true;
            	 key_right();
				s = true;
            }else if (Unt.CheckTouch(x, y, w-imgbtn_keyok1.getWidth(), h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) { 
            	isKEY_OK=true;
            	key_Ok(0);
				s = true;
            }
			}
        return s;
	}
	
    
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		 // The top buttons highlight on ACTION_DOWN and act on ACTION_UP at the same spot, so
		 // lifting elsewhere cancels the action. The three top buttons are tested before any game
		 // key.
		 int x = (int) event.getX();
         int y = (int) event.getY();
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	 int panelHeight=0;
        	 
        	 // On the scorecard there is no top panel, so the button boxes start at y 0.
        	 if(levelchange!=101)panelHeight=tpanel.getHeight();

        	if(Unt.CheckTouch(x, y, 0, panelHeight, imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())){
 					isKEY_SOUND=true;
 					return true;
        		}
        	else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panelHeight,imgbtn_sound_open1.getWidth(),imgbtn_sound_open1.getHeight())){
				isKEY_MENU=true;
	    			return true;
        		}
        	else if(levelchange!=101 && Unt.CheckTouch(x, y, imgbtn_menu1.getWidth() +imgbtn_sound_open1.getWidth(), tpanel.getHeight(), imgbtn_play1.getWidth(),imgbtn_play1.getHeight())){
				isKEY_PAUSE=true;
	    			return true;
        		}
        	else if(!checkPause){
            	if(levelchange==0){
                	switch (levelgame) {
    				case 1:
    				case 2:
						if(ft>2) if(onTouchKEYDown(x, y)) return true;						
						break;
    				case 3:
					case 4:
						if(onTouchKEYDown(x, y)) return true;
						break;
    				case 5:
						// Empty statement. Once a level-5 jump is past runtime 9 the keys are
						// ignored, and the touch goes straight on to the tap handling below.
						if(pst ==1 && runtime>9);
						else if(onTouchKEYDown(x, y)) return true;
						break;
                	}
                }
            	// A touch no key consumed acts as a tap. It dismisses the start banner (go 0 to
            	// 1), sends a finished attempt (go 2, pa 1) to scoring, or leaves the scorecard
            	// for phase 222.
            	switch (levelchange) {
    			case 0:
					switch (go) {
					case 0:
						go=1;
						break;
					case 2:

                       if(pa == 1){
                    	    levelchange=100;
		    				}
						break;
					}
					break;
    			case 101:
    				levelchange=222;
    				break;
    			
            	}
            }
            
         }else if (event.getAction() == MotionEvent.ACTION_UP) {
        	 // Cleared first, so lifting anywhere, even off the button, drops the highlight.
        	 isKEY_SOUND=false;
        	 isKEY_MENU=false;
        	 isKEY_PAUSE=false;
        	 int panelHeight=0;
        	 
        	 if(levelchange!=101)panelHeight=tpanel.getHeight();

        	 // Sound toggle: flips Cont.isSound and starts or stops MyService to match.
        	 if(Unt.CheckTouch(x, y, 0, panelHeight, imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())){
        		 if(Cont.isSound==1){
                     	Cont.isSound=0;
                     	context.stopService(new Intent(context,MyService.class));
                     	}else{
                     		Cont.isSound=1;
                     		context.startService(new Intent(context,MyService.class));
                     		}
        		 return true;
        	 }else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panelHeight,imgbtn_sound_open1.getWidth(),imgbtn_sound_open1.getHeight())){
        			// Menu: posts message 19 to the handler of the MenuMain context. The cast
        			// throws ClassCastException if the context is any other class.
        			Message message = new Message();
                	message.what = 19;
                    ((MenuMain) context).handler.sendMessage(message);
        			return true;
        	}else if(levelchange!=101 && Unt.CheckTouch(x, y, imgbtn_menu1.getWidth() +imgbtn_sound_open1.getWidth(), panelHeight, imgbtn_play1.getWidth(),imgbtn_play1.getHeight())){
 					// Pause toggle. The three flags flip together, keeping the rule stated at
 					// setstart(). A paused animator no longer calls scroll(), which is where every
 					// other repaint comes from, so this postInvalidate is what shows or removes
 					// the PAUSED band.
 					isKEY_PLAY=!isKEY_PLAY;
           			checkPause=!checkPause;
           			animator.gameState=!animator.gameState;
           			postInvalidate();
	            	return true;
        		}else if(levelchange==0 && go>0 && showtv!=4 && !checkPause){
            	switch (levelgame) {
				case 1:
					case 2:
						if(ft>2) if(onTouchKEYUp(x, y)) return true;
						break;
					case 3:
					case 4:
						if(onTouchKEYUp(x, y)) return true;
						break;
					case 5:
						if(pst !=1 || runtime<= 9)if(onTouchKEYUp(x, y)) return true;
						break;
            	}
            }
         }else if(event.getAction() == MotionEvent.ACTION_MOVE) {
     	    // Dragging only updates the highlight flags, each key on its own. It never calls
     	    // key_left, key_right or key_Ok, so sliding onto a key does not count as a press.
     	    if(levelchange==0){
     	    	if (Unt.CheckTouch(x, y, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) { 
     				isKEY_LEFT=true;
     			}else isKEY_LEFT=false;
     	    	if (Unt.CheckTouch(x, y, w-imgbtn_keyright1.getWidth(), h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) { 
     				isKEY_RIGHT=true;
     			}else isKEY_RIGHT=false;
     	    	if (Unt.CheckTouch(x, y, w-imgbtn_keyok1.getWidth(), h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) { 
     				isKEY_OK=true;
     			}else isKEY_OK=false;
     	    }
     }
		// Touches not consumed above fall back to the View default.
		return super.onTouchEvent(event);
	}

	/**
	 * kind 0 is the press and kind 1 the release of the OK key. Both act only in phase 0 with go
	 * 2, and which fields they change depends on the event.
	 */
	public void key_Ok(int kind){
		if(kind==0){
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst){
						case 0:
							// Level 2 jump: starts the jump phase with rjtime 0 and resets stime
							// as a key press does. scroll then runs rjtime up to 5 and returns pst
							// to 0.
							if (running == 0) {
								rjtime = 0;
								pst = 1;
								stime = 0;
							}
							break;
						}
					break;
				case 3:
					// Level 3 arms the angle only inside the take-off zone (das 1) and only while
					// apd is still 0. scroll then raises dangle for as long as apd stays 1.
					if (running == 0 && das == 1 && apd == 0)
						apd = 1;
					break;
				case 4:
					if (running == 0 && pst == 0 && das == 1 && apd == 0)
						apd = 1;
					break;
				case 5:
					// Level 5: with apd now 1, scroll stops raising dangle, so this press fixes
					// the angle the take-off will be judged on.
					if(running == 0 && pst == 0 && das == 1 && apd == 0) {
						apd = 1;
					}
					break;
					}
					break;
                }
				break;
			}
		}else{
			// Only the release path respects pause. The press path with kind 0 still runs while
			// paused.
			if(checkPause)return;
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 3:
						if (running == 0 && pst == 0 && das == 1 && apd == 1) {
							// Gap between the runner's centre and the line at world x 737 at the
							// moment of release, subtracted from the jump at landing.
							tpx = Math.abs(px + run4[6].getWidth() / 2 - (737 - bgx1));
							// Speed counts 6 per unit, and the angle term 36-|36-dangle| peaks at
							// dangle 36. Example: speed 10 and dangle 36 give 60+108 = 168, while
							// speed 10 and dangle 72 give 60+0 = 60, which the floor below raises
							// to 100.
							ddist = 6 * speed + 3 * Math.abs(36 - Math.abs(36 - dangle));
							if (ddist < 100)ddist = 100;
							rjtime = 0;
							pst = 1;
							apd = 0;
						}
						break;
					case 4:
						if(running == 0 && das == 1 && apd ==1){
						switch (pst) {
						case 0:
							// Level 4 first release: the level-3 formula halved, so speed 10 and
							// dangle 36 give 168/2 = 84. dangle restarts at 0 for the next phase.
							tpx = Math.abs(px + run4[6].getWidth()/2 - (737 - bgx1));
							rjtime = 0;
							ddist = 6*speed + 3*Math.abs(36 - Math.abs(36 - dangle));
							ddist = ddist /2;
							dangle=0;
							pst = 1;
							break;
						case 1:
							// Past rjtime 16 this adds a quarter of the formula with the current
							// dangle, zeroes dangle and falls into case 2. Case 2 adds another
							// quarter, now computed with dangle 0, which is 6*speed/4. At rjtime
							// 16 or less, only case 2's quarter is added. Example: speed 10 and
							// dangle 20 add 120/4 = 30, then 60/4 = 15.
							if (rjtime > 16) {
								ddist = ddist + (6*speed + 3*Math.abs(36 - Math.abs(36 - dangle)))/4;
								dangle=0;
								apd = 0;
							}
							// falls through
						case 2:
							// apd 0 ends the release, so another release counts only after scroll
							// sets apd to 1 at the next phase.
							apd = 0;
							ddist = ddist + (6*speed + 3*Math.abs(36 - Math.abs(36 - dangle)))/4;
							break;
						}
						}
						break;
					}
					break;
				}
				break;
			}
		}
	}

	/**
	 * While go is 1, the first left press starts the run at speed 2; levels 1 and 2 also wait
	 * until the countdown has set ft. Once running, a press counts only when pd is 0 (and in
	 * levels 3 to 5 only before das). It resets stime and adds 1 to speed, up to 15.
	 */
	public void key_left(){
		if(checkPause)return;
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				if(levelgame<=2){
					if (ft>0) {
						speed =2;
						go = 2;
					}
				}else{
					speed =2;
					go = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					if (running == 0 && pd == 0) {
						stime = 0;
						// On run frames 0 and 3 pd is not flipped, so another left press in those
						// frames also counts. On other frames the next counted press must be a
						// right.
						if (runtime != 0 && runtime != 3) {
							pd = 1;
						}
						if (speed < 15) {
							speed++;
						}
					}
					break;
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 0) {
							stime = 0;
							if (runtime != 0 && runtime != 3) {
								pd = 1;
							}
							if (speed < 15) {
								speed++;
							}
						}
						break;
					}
					break;
				case 3:
				case 4:
				case 5:
					switch (pst) {
					case 0:
						if (running == 0 && das == 0 && pd == 0) {
							stime = 0;
							if (runtime != 0 && runtime != 3) {
								pd = 1;
							}
							if (speed < 15) {
								speed++;
							}
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Mirror of key_left. The start is the same, and once running a right press counts only when
	 * pd is 1, setting it back to 0. Example from speed 2: left gives pd 1 and speed 3, right
	 * gives pd 0 and speed 4, and a second right before a left is ignored.
	 */
	public void key_right() {
		if(checkPause)return;
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				if(levelgame<=2){
					if (ft>0) {
						speed =2;
						go = 2;
					}
				}else{
					speed =2;
					go = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					if (running == 0 && pd == 1) {
						stime = 0;
						pd = 0;
						if (speed < 15) {
							speed++;
						}
					}
					break;
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 1) {
							stime = 0;
							pd = 0;
							if (speed < 15) {
								speed++;
							}
						}
						break;
					}
					break;
				case 3:
				case 4:
				case 5:
					switch (pst) {
					case 0:
						if (running == 0 && das == 0 && pd == 1) {
							stime = 0;
							pd = 0;
							if (speed < 15) {
								speed++;
							}
						}
						break;
					}
					break;
				}
				break;
			}
			break;
		}
	}

	/**
	 * Draws one frame for the current phase: the event scene for phase 0, the scorecard for 101,
	 * and nothing for 22, 100 and 222. The pause band, when set, comes last in every phase.
	 */
	public void paint(Canvas g){
		System.out.println("levelchange=="+levelchange+"&&go=="+go);
	 switch(levelchange){
     case 0:
    	    int i;
    	    // sky gradient
    	    for (i = 0; i < 155; i++)
    	    {
    	        // Sky: 155 bands of two 1-px lines each, covering y -1 to 309. Each channel ramps
    	        // with i and is darkened by co. With co 50, row 0 is (92, 154, 200) and row 154 is
    	        // (246, 205, 230). A row with any channel outside 1 to 254 keeps the previous
    	        // colour.
    	        a = i + 100 - (co / 6);
    	        b = (i / 3 + 170) - (co / 3);
    	        c = (i / 5 + 225) - (co / 2);
    	        if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255)
    	        	Unt.doSetColorRgb(paint, a, b, c);
    	        g.drawLine(0, i * 2 - 1, w, i * 2 - 1, paint);
    	        g.drawLine(0, i * 2, w, i * 2, paint);
    	    }

       	 // Each event draws back to front: crowd tiles, lights, replay screen, track marks and
       	 // finish line, runner, overlays, then the panels and speed bar.
       	 switch ( levelgame )
     	 {
     	    case 1:
     	    	// Crowd and track tiles are w wide at world x i*w. A tile is skipped when its left
     	    	// edge lies more than one screen width off either side. Example: with w 320 and
     	    	// bgx1 500, i 0 at -500 is skipped, i 1 at -180 and i 2 at 140 are drawn, and i 3
     	    	// at 460 is skipped.
     	    	for (i = 0; i < 14; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		// bg3 goes over bg1 on even gc only, so it blinks with the tick.
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}

     	    	// Two groups of nine lights, one 176 px before the other, placed around the finish
     	    	// at world x 2120+43. Cases 1 and 2 swap light1 and light2, and lightt 3 draws
     	    	// none.
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 160, 99, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 160, 99, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 160, 99, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 160, 99, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 2120 - bgx1 + 43 - 40, 73, 20);

     	    	// Replay: the small runner moves right by tvpx toward the screen's finish marks,
     	    	// with its frame chosen by tvruntime. Each break tv1 leaves the whole showtv
     	    	// switch.
     	    	tv1:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 2120 - bgx1 + 43 - 40 + 3, 76, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 2120 - bgx1 + 43 - 40 + 62, 111, 20);

     	    			//-------tvfinish line-------------------
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 5, 111, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 10, 111, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 15, 111, 20);

     	    			//-------tv running--------------------
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, tvrun1[0],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvrun1[1],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvrun1[2],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvrun1[3],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvrun1[4],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvrun1[5],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 2120 - bgx1 + 43 - 40 + 3, 81, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	for (i = 0; i < 11; i++)
     	    	{
     	    		// Lane marks every 212 px from world x 0 to 2120, drawn only within a screen
     	    		// width.
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    			Unt.drawBitmap(g, paint, line, i * 212 + 0 - bgx1 + 43, 185, 20);
     	    	}

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 20, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 40, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 60, 187, 20);

     	    	//-------gamemanager-------------------
     	    	switch (ft)
     	    	{
     	    		case 0:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[1], 146 - bgx1, 84, 20);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[2], 145 - bgx1, 79, 20);
     	    			break;
     	    		case 3:
     	    			if (bgx1 > -w / 2)
     	    				Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    	}

     	    	//----------------Racer----------------
     	    	racer1:
     	    	switch (go)
     	    	{
     	    		// Before the start the standing frame run1[6] is drawn at x 0. During the run,
     	    		// frames are centred at px plus half that frame's width, and frames 0 and 3
     	    		// sit 7 px higher and frame 1 2 px higher, which makes the runner bob.
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
     	    			break;
     	    		case 2:
     	    			switch (runtime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    					break racer1;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    					break racer1;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    					break racer1;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    			}
     	    			break;
     	    	}

     	    	//-------bar-stick--------------------
     	    	for (i = 1; i < 10; i++)
     	    	{
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    		{
     	    			Unt.drawBitmap(g, paint, bdst, i * 212 + 0 - bgx1 + 43 - 15, 216, 20);
     	    			Unt.drawBitmap(g, paint, sdst[i], i * 212 + 0 - bgx1 + 43 - 15 + 10, 221, 20);
     	    			Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 - 15 + 10 + 5, 221, 20);
     	    		}
     	    	}

     	    	// Countdown overlay. While ft is 0, fttt 1 to 3 pick dg[0] to dg[2]; ft 1 and 2
     	    	// show dg[3]; ft 3 shows nothing.
     	    	if (go > 0)
     	    	{
     	    		countdown:
     	    		switch (ft)
     	    		{
     	    			case 0:
     	    				switch (fttt)
     	    				{
     	    					default:
     	    						break countdown;
     	    					case 1:
     	    						Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
     	    						break countdown;
     	    					case 2:
     	    						Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
     	    						break countdown;
     	    					case 3:
     	    						Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
     	    						break countdown;
     	    				}
     	    			// case 0 never falls into case 1. Every branch of the inner fttt switch,
     	    			// including default, leaves through break countdown.
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break countdown;
     	    			case 2:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break countdown;
     	    		}
     	    	}
     	    	if (showtv == 4)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	// The panels go on after the scene so that they cover it.
     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
     	    	Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
     	    	// Speed bar: clipping to speed*width/15 shows that share of sbar, so speed 5 on a
     	    	// 90 px bar shows 30 px. The clip must be restored before anything else is drawn.
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    // Level 2 uses level 1's layout with fifteen tiles, the finish at world x 2508,
     	    // obstacles, and a jump pose for the runner.
     	    case 2:
     	    	for (i = 0; i < 15; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}

     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 160, 89, 3);
     	    			break;
     	    	}
     	    	Unt.drawBitmap(g, paint, tvscreen, 2508 - bgx1 + 43 - 40, 63, 20);

     	    	tv2:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 2508 - bgx1 + 43 - 40 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 2508 - bgx1 + 43 - 40 + 62, 101, 20);

     	    			//-------tvfinish line-------------------
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 5, 101, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 10, 101, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 15, 101, 20);

     	    			//-------tv running--------------------
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, tvrun1[0],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvrun1[1],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvrun1[2],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvrun1[3],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvrun1[4],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvrun1[5],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 2508 - bgx1 + 43 - 40 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------gamemanager-------------------
     	    	switch (ft)
     	    	{
     	    		case 0:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[1], 146 - bgx1, 84, 20);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[2], 145 - bgx1, 79, 20);
     	    			break;
     	    		case 3:
     	    			if (bgx1 > -w / 2)
     	    				Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    	}

     	    	//-----------hurdle------------------
     	    	for (i = 0; i < hurdlest.length; i++)
     	    	{
     	    		// Obstacles at world x i*212+212 (212 to 2120). Standing ones are drawn at y
     	    		// 157 and knocked ones lower, at y 180.
     	    		if ((i * 212 + 212) - bgx1 < -w || (i * 212 + 212) - bgx1 > w)
     	    			continue;
     	    		switch (hurdlest[i])
     	    		{
     	    			case 0:
     	    				Unt.drawBitmap(g, paint, hurdle2_1, i * 212 + 212 - bgx1 + 43, 157, 20);
     	    				break;
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, hurdle2_2, i * 212 + 212 - bgx1 + 43, 180, 20);
     	    				break;
     	    		}
     	    	}

     	    	//-------background line-------------------
     	    	Unt.drawBitmap(g, paint, line, 0 - bgx1 + 43, 185, 20);
     	    	Unt.drawBitmap(g, paint, line, 2508 - bgx1 + 43, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 20, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 40, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 60, 187, 20);

     	    	//----------------Racer----------------
     	    	racer2:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer2;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    							break racer2;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer2;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    					}
     	    					break racer2;
     	    				// Jump pose. rjtime 0 to 4 draws jump2[0] high and rjtime 5 draws the
     	    				// landing frame; scroll keeps rjtime within 0 to 5 while pst is 1.
     	    				case 1:
     	    					if (rjtime >= 0 && rjtime <= 4)
     	    					{
     	    						Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth() / 2, 92, 17);
     	    					}
     	    					else if (rjtime == 5)
     	    					{
     	    						Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth() / 2, 108, 17);
     	    					}
     	    					break racer2;
     	    			}
     	    			break;
     	    	}

     	    	//-------bar-stick--------------------
     	    	for (i = 1; i < 11; i++)
     	    	{
     	    		// Level 2 also has a tenth marker, built from sdst[1] and two sdst[0] images.
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    		{
     	    			Unt.drawBitmap(g, paint, bdst, i * 212 + 0 - bgx1 + 43, 216, 20);

     	    			if (i < 10)
     	    			{
     	    				Unt.drawBitmap(g, paint, sdst[i], i * 212 + 0 - bgx1 + 43 + 10, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 10 + 5, 221, 20);
     	    			}
     	    			else
     	    			{
     	    				Unt.drawBitmap(g, paint, sdst[1], i * 212 + 0 - bgx1 + 43 + 8, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 8 + 5, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 8 + 5 + 5, 221, 20);
     	    			}
     	    		}
     	    	}

     	    	if (go > 0)
     	    	{
     	    		countdown:
     	    		switch (ft)
     	    		{
     	    			case 0:
     	    				switch (fttt)
     	    				{
     	    					default:
     	    						break countdown;
     	    					case 1:
     	    						Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
     	    						break countdown;
     	    					case 2:
     	    						Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
     	    						break countdown;
     	    					case 3:
     	    						Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
     	    						break countdown;
     	    				}
     	    			// As in level 1, case 0 always leaves through break countdown, so it never
     	    			// runs into this case.
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break countdown;
     	    			case 2:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break countdown;
     	    		}
     	    	}
     	    	if (showtv == 4)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
     	    	Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    // Level 3 track: the take-off zone lies between the lines at world x 516 and 737, with
     	    // the landing line fline4 at 777 and the replay screen 60 px past it.
     	    case 3:
     	    	for (i = 0; i < 7; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 777 - bgx1 + 60, 63, 20);

     	    	tv3:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 777 - bgx1 + 60 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 777 - bgx1 + 60 + 25, 101, 20);

     	    			Unt.drawBitmap(g, paint, tvfline4, 777 - bgx1 + 60 + 30, 105, 20);

     	    			// Replay: tvpst 0 runs to the replay's take-off mark, then tvpst 1 steps
     	    			// flight frames 0 to 9 while moving 2 px a frame.
     	    			switch (tvpst)
     	    			{
     	    				case 0:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[0],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[1],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[4],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[5],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    					}
     	    					break tv3;
     	    				case 1:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 92, 17);
     	    							break tv3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 2 + 777 - bgx1 + 60 + 3, 90, 17);
     	    							break tv3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 4 + 777 - bgx1 + 60 + 3, 88, 17);
     	    							break tv3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 6 + 777 - bgx1 + 60 + 3, 87, 17);
     	    							break tv3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 8 + 777 - bgx1 + 60 + 3, 88, 17);
     	    							break tv3;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 10 + 777 - bgx1 + 60 + 3, 90, 17);
     	    							break tv3;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 12 + 777 - bgx1 + 60 + 3, 92, 17);
     	    							break tv3;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 14 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, tvrun4[7],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 16 + 777 - bgx1 + 60 + 3, 99, 17);
     	    							break tv3;
     	    					}
     	    					break tv3;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 777 - bgx1 + 60 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 516 - bgx1, 185, 20);
     	    	Unt.drawBitmap(g, paint, line, 737 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline4, 777 - bgx1, 187, 20);

     	    	//----------------Racer----------------
     	    	racer3:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			// Before the start the runner stands at px, which playagain sets to w/4
     	    			// for levels 3 to 5.
     	    			Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
     	    							break racer3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    					}
     	    					break racer3;
     	    				// Flight: rjtime 0 to 8 lifts the runner from y 119 to 103 and down
     	    				// again, and rjtime 9 lands it at y 155.
     	    				case 1:
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 119, 17);
     	    							break racer3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer3;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer3;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 120, 17);
     	    							break racer3;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 130, 17);
     	    							break racer3;
     	    						case 9:
     	    							// Landing: if the runner's back edge (px minus half a
     	    							// frame) is past world x 777, run4[7] is drawn; short of
     	    							// it, run4[6].
     	    							if (px - run4[6].getWidth() / 2 >= 777 - bgx1)
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							else
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							break racer3;
     	    					}
     	    					break racer3;
     	    				// pst 2 matches scroll's landing check. A short landing also shows the
     	    				// failure image.
     	    				case 2:
     	    					if (px - run4[6].getWidth() / 2 >= 777 - bgx1)
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    					}
     	    					else
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
     	    					}
     	    					break racer3;
     	    				// pst 4 comes with running 2 after an overrun; the runner just stands.
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    					break racer3;
     	    			}
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	// The angle readout appears only once the runner is in the take-off zone.
     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		drawangle1(g);
     	    	}

     	    	if (running == 2)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    // Level 4: the same zone end at 737, the landing line at world x 953, and three angle
     	    // readouts, one per phase.
     	    case 4:
     	    	for (i = 0; i < 8; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 953 - bgx1 + 60, 63, 20);

     	    	tv4:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 953 - bgx1 + 60 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 953 - bgx1 + 60 + 25, 101, 20);

     	    			Unt.drawBitmap(g, paint, tvfline4, 953 - bgx1 + 60 + 30, 105, 20);

     	    			switch (tvpst)
     	    			{
     	    				case 0:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 953 - bgx1 + 60 + 3 + 15, 94, 17);
     	    							break tv4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 953 - bgx1 + 60 + 3 + 15, 92, 17);
     	    							break tv4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 3 + 953 - bgx1 + 60 + 3 + 15, 90, 17);
     	    							break tv4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 6 + 953 - bgx1 + 60 + 3 + 15, 88, 17);
     	    							break tv4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 9 + 953 - bgx1 + 60 + 3 + 15, 87, 17);
     	    							break tv4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 11 + 953 - bgx1 + 60 + 3 + 15, 88, 17);
     	    							break tv4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 13 + 953 - bgx1 + 60 + 3 + 15, 90, 17);
     	    							break tv4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 15 + 953 - bgx1 + 60 + 3 + 15, 92, 17);
     	    							break tv4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 17 + 953 - bgx1 + 60 + 3 + 15, 94, 17);
     	    							break tv4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, tvrun4[7],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 19 + 953 - bgx1 + 60 + 3 + 15, 99, 17);
     	    							break tv4;
     	    					}
     	    					break tv4;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 953 - bgx1 + 60 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 737 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline4, 953 - bgx1, 187, 20);

     	    	//----------------Racer----------------
     	    	racer4:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 121, 17);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				// First hop: rjtime 0 to 36 raises the runner from y 118 to y 100 at
     	    				// rjtime 20 and lowers it back to 116, changing frames as it goes.
     	    				case 1:
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 117, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 111, 17);
     	    							break racer4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 109, 17);
     	    							break racer4;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 107, 17);
     	    							break racer4;
     	    						case 13:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 14:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 105, 17);
     	    							break racer4;
     	    						case 15:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 16:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 17:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 18:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 19:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 101, 17);
     	    							break racer4;
     	    						case 20:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 100, 17);
     	    							break racer4;
     	    						case 21:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 101, 17);
     	    							break racer4;
     	    						case 22:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 23:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 24:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 25:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 105, 17);
     	    							break racer4;
     	    						case 26:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 27:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 107, 17);
     	    							break racer4;
     	    						case 28:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 29:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 109, 17);
     	    							break racer4;
     	    						case 30:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 31:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 111, 17);
     	    							break racer4;
     	    						case 32:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 33:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 34:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 35:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 36:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				// Second hop: rjtime 0 to 19 rises to y 100 at rjtime 11 and comes
     	    				// back to 118.
     	    				case 2:
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 100, 17);
     	    							break racer4;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 13:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 14:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 15:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 16:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 17:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 18:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 19:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 3:
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 119, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 120, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 130, 17);
     	    							break racer4;
     	    						case 9:
     	    							if (px - run4[6].getWidth() / 2 >= 953 - bgx1)
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							else
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 4:
     	    					if (px - run4[6].getWidth() / 2 > 953 - bgx1)
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    					}
     	    					else
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
     	    					}
     	    					break racer4;
     	    				// pst 44 is the level-4 overrun pose set by scroll.
     	    				case 44:
     	    					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    					break racer4;
     	    			}
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 70, 34, 20);
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		Unt.drawBitmap(g, paint, pangle, 140, 34, 20);
     	    		// Readouts appear as phases are reached: dangle1 at once, dangle2 from pst 1,
     	    		// dangle3 from pst 2.
     	    		if (pst >= 0)
     	    			drawangle31(g);
     	    		if (pst >= 1)
     	    			drawangle32(g);
     	    		if (pst >= 2)
     	    			drawangle33(g);
     	    	}

     	    	if (running == 2)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    // Level 5: take-off is at world x 759, the bar parts sit between 766 and 817, and
     	    // hurdle5_3 is drawn at 775+hx, hy-50 so that it can fall.
     	    case 5:
     	    	for (i = 0; i < 7; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 777 - bgx1, 63, 20);

     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 777 - bgx1 + 3, 66, 20);
     	    			Unt.drawBitmap(g, paint, tvfline5, 777 - bgx1 + 31, 102, 20);
     	    			// The replay bar is drawn at y tvhy, since +50-50 cancels. It moves only
     	    			// after a failed take-off.
     	    			Unt.drawBitmap(g, paint, tvhurdle3, 777 - bgx1 + tvhx + 31, tvhy + 50 - 50, 20);
     	    			Unt.drawBitmap(g, paint, tvhurdle1, 777 - bgx1 + 31, 87, 20);

     	    			// Replay jump: tvruntime 0 to 12 selects the pose and offset, following
     	    			// the same steps as the main jump.
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, tvrun1[2], 777 - bgx1 + 27, 94, 20);
     	    					break;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvjump[0], 777 - bgx1 + 27, 91, 20);
     	    					break;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvjump[1], 777 - bgx1 + 27, 86, 20);
     	    					break;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvjump[2], 777 - bgx1 + 27, 82, 20);
     	    					break;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvjump[3], 777 - bgx1 + 27, 80, 20);
     	    					break;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvjump[4], 777 - bgx1 + 27 + 4, 84, 20);
     	    					break;
     	    				case 6:
     	    					Unt.drawBitmap(g, paint, tvjump[5], 777 - bgx1 + 27 + 4 + 5, 90, 20);
     	    					break;
     	    				case 7:
     	    					Unt.drawBitmap(g, paint, tvjump[5], 777 - bgx1 + 27 + 4 + 5 + 5, 94, 20);
     	    					break;
     	    				case 8:
     	    					Unt.drawBitmap(g, paint, tvjump[6], 777 - bgx1 + 40, 101, 20);
     	    					break;
     	    				case 9:
     	    					Unt.drawBitmap(g, paint, tvjump[3], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 96, 17);
     	    					break;
     	    				case 10:
     	    					Unt.drawBitmap(g, paint, tvjump[3], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 91, 17);
     	    					break;
     	    				case 11:
     	    					Unt.drawBitmap(g, paint, tvjump[5], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 94, 17);
     	    					break;
     	    				case 12:
     	    					Unt.drawBitmap(g, paint, tvjump[6], 777 - bgx1 + 40, 101, 20);
     	    					break;
     	    			}

     	    			Unt.drawBitmap(g, paint, tvhurdle2, 777 - bgx1 + 38, 90, 20);
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 777 - bgx1 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 516 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline5, 777 - bgx1, 173, 20);

     	    	//-------hurdle-------------------
     	    	Unt.drawBitmap(g, paint, hurdle5_3, 775 - bgx1 + hx, hy - 50, 20);
     	    	Unt.drawBitmap(g, paint, hurdle5_1, 766 - bgx1, 97, 20);

     	    	//----------------Racer----------------
     	    	racer5:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, 121, 17);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer5;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    							break racer5;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer5;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    					}
     	    					break racer5;
     	    				// Jump: runtime 0 to 12 takes the runner up to y 70 and over, moving
     	    				// right 20 px a step for runtimes 5 to 7. From runtime 8 it lands on
     	    				// the mat with a shadow.
     	    				case 1:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 121, 20);
     	    							break racer5;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, jump5[0], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 108, 20);
     	    							break racer5;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, jump5[1], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 85, 20);
     	    							break racer5;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, jump5[2], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 70, 20);
     	    							break racer5;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 70, 20);
     	    							break racer5;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, jump5[4], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 20, 90, 20);
     	    							break racer5;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 40, 110, 20);
     	    							break racer5;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60, 135, 20);
     	    							break racer5;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 185, 17);
     	    							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 160, 17);
     	    							break racer5;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 130, 17);
     	    							break racer5;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 115, 17);
     	    							break racer5;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 130, 17);
     	    							break racer5;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 185, 17);
     	    							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 160, 17);
     	    							break racer5;
     	    					}
     	    					break racer5;
     	    				case 44:
     	    					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer5;
     	    			}
     	    			break;
     	    	}

     	    	// Drawn after the runner, so this part sits in front of the jumper.
     	    	Unt.drawBitmap(g, paint, hurdle5_2, 817 - bgx1, 112, 20);

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		drawangle1(g);
     	    	}

     	    	Unt.drawBitmap(g, paint, bpanel5, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	 }

	// Overlays shared by every event: attempt results at the top right, the score, and then the
	// result area.
	drawattempt(g);

	drawscore(g);

	// With pa 1 the finished attempt's result is shown. Otherwise levels 1 and 2 show the running
	// clock and levels 3 to 5 a blank 00.00.
	if(pa == 1)
		drawresult(g,dl[iattempt],dr[iattempt]);
	else
	{
		if(levelgame<=2)
	     		drawtime(g);
		else
		drawresult(g,0,0);
	}

	 // Start banner: a 150 px white box with a black box inset by 3 px, giving a white border.
	 // With text size 16 and h 240, the box spans y 104 to 136 and the baseline falls at 128,
	 // which roughly centres the text.
	 if (go == 0)
	    {
		 Unt.doSetColorRgb(paint, 255, 255, 255);
		 Unt.fillRect(g, paint, w/2-75, h/2-(int)paint.getTextSize(), 150, (int)paint.getTextSize()*2);
		 Unt.doSetColorRgb(paint, 0, 0, 0);
		 Unt.fillRect(g, paint, w/2-72, h/2-(int)paint.getTextSize()+3, 144, (int)paint.getTextSize()*2-6);
		 Unt.doSetColorRgb(paint, 255, 255, 255);
		 // levelgame 1 to 5 indexes level 0 to 4.
		 g.drawText(level[levelgame-1], w/2, h/2+paint.getTextSize()/2.0F, paint);
	    }
	 break ;
     case 101:
    	 Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
    	 // The last attempt of the fifth event in gamemode 1 shows Game Over and the total instead
    	 // of the scorecard. Its break leaves the switch but still reaches the pause band.
    	 if (gamemode == 1 && iattempt == 2 && levelgame == 5)
    	 {
    		 Unt.doSetColorRgb(paint, 254, 1, 1);
    		 Unt.fillRect(g, paint, w/4-80, 100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 1, 0, 111);
    		 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()+100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 254, 1, 1);
    		 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*2+100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 255, 255, 255);
    		 g.drawText("Game Over", w/4, (int)paint.getTextSize()+100-1, paint);
    		 g.drawText("Final Score:", w/4, (int)paint.getTextSize()*2+100-1, paint);
    		 g.drawText(""+score, w/4, (int)paint.getTextSize()*3+100-1, paint);
    		 break;
    	 }
    	 // Four stacked rows at y 100 + k*textSize. With text size 16 the rows start at 100, 116,
    	 // 132 and 148, and the captions sit at 115, 131, 147 and 163.
    	 Unt.doSetColorRgb(paint, 1, 0, 111);
    	 Unt.fillRect(g, paint, w/4-80, 100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 254, 1, 1);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 1, 0, 111);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*2+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 254, 1, 1);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*3+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 255, 255, 255);
    	 g.drawText("SCORECARD", w/4, (int)paint.getTextSize()+100-1, paint);
    	 g.drawText(level[levelgame-1], w/4, (int)paint.getTextSize()*2+100-1, paint);
    	 g.drawText("Total Score:", w/4, (int)paint.getTextSize()*3+100-1, paint);
    	 g.drawText(""+score, w/4, (int)paint.getTextSize()*4+100-1, paint);
    	 break;
	  default :
		  break ;
	}
	// Drawn last, over every phase.
	if(checkPause)
	{
		Unt.doSetColorRgb(paint, 255, 255, 255);
		// The band is centred vertically. With h 240 and text size 16 it runs from y 112 to 130,
		// and the text baseline is at (240+16)/2 = 128.
		Unt.fillRect(g, paint, 0, (int)(h - paint.getTextSize())/2, w, (int)paint.getTextSize()+2);
        Unt.doSetColorRgb(paint, 0, 0, 0);
        g.drawText("PAUSED", w/2, (h + paint.getTextSize())/2.0F, paint);
	}

	}
	
	/**
	 * Ends play. It stores score in Cont.score, stops scroll() by clearing animator.gameState
	 * while the timer keeps firing, and posts message 20 to the handler of the MenuMain context.
	 */
	void tosubmit() {
		Cont.score = score;
		animator.gameState = false;
		Message msg = new Message();
		msg.what = 20;
		((MenuMain) (context)).handler.sendMessage(msg);
	}
	
	/**
	 * Resets per-attempt state: positions, speed, jump phase, angle, clock, countdown, lights,
	 * replay and obstacles. score, levelgame, iattempt, dl, dr and phj are left alone, so results
	 * and totals carry over.
	 */
	public void playagain() {
		time = 0;
		gc = 0;
		co = 50;
		bgx1 = 0;
		bgx2 = 0;
		go = 0;
		runtime = 0;
		apd = 0;
		distance = 0;
		heightlv = 0;
		pass = 0;
		tvpst = 0;
		dtt = 0;
		
		// Levels 1 and 2 start at the left edge and run to w/4 before the scene scrolls. Levels 3
		// to 5 start already at w/4.
		switch (levelgame) {
		case 1: {
			px = 0;
			break;

		}
		case 2: {
			px = 0;
			break;
		}
		case 3: {
			px = w / 4;
			break;
		}
		case 4: {
			px = w / 4;
			break;
		}
		case 5: {
			px = w / 4;
			break;
		}
		}

		// Running baseline. Most runner frames in paint are placed relative to py.
		py = 200 + 13;
		pd = 0;
		speed = 0;
		running = 0;
		stime = 0;
		tpspeed = 0;
		d1time = 0;
		dttime = 0;
		pdistance = 0;
		pa = 0;
		pst = 0;
		rjtime = 0;
		das = 0;
		dangle = 0;
		ddist = 0;
		dist = 0;
		// hy 120 puts the level-5 bar at y 70 (hy-50), and tvhy 90 is its replay counterpart.
		hy = 120;
		hx = 0;
		ft = 0;
		ftt = 0;
		fttt = 0;
		dangle1 = 0;
		dangle2 = 0;
		dangle3 = 0;
		lightt = 0;
		showtv = 0;
		tvruntime = 0;
		tvpx = 0;
		tvhx = 0;
		tvhy = 90;

		// Stands every obstacle back up.
		for (int i = 0; i < hurdlest.length; i++) {
			hurdlest[i] = 0;
		}
	}
	
	/**
	 * Clears the three results and phj for a new event; the score keeps its total.
	 */
	public void newgame(){
		for (int i = 0; i < dl.length; i++) {
			dl[i] = 0;
			dr[i] = 0;
		}
		iattempt = 0;
		phj = 0;
	}

	/**
	 * Two digits with a leading zero at x 112 and 120, plus the degree image. dangle -
	 * (dangle/10)*10 is dangle % 10. Example: dangle 36 draws bn[3] and bn[6], and dangle 8 draws
	 * bn[0] and bn[8]. Values outside 0 to 99 draw only the degree image.
	 */
	public void drawangle1(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 126, 45, 20);
		
	
		if (dangle >= 0 && dangle <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 112, 52, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle], 120,
					52, 20);
			
		} else if (dangle >= 10 && dangle <= 99) {
			Unt.drawBitmap(canvas, paint, bn[(dangle / 10)], 112, 52, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[dangle - (dangle / 10) * 10],
					120,
					52, 20);
			
		}
	}
	
	/**
	 * Same as drawangle1 but for dangle1, 35 px further left.
	 */
	public void drawangle31(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 91, 45, 20);
		
	
		if (dangle1 >= 0 && dangle1 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 77, 52, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle1], 85,
					52, 20);
			
		} else if (dangle1 >= 10 && dangle1 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[(dangle1 / 10)], 77, 52, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[dangle1 - (dangle1 / 10) * 10],
					85,
					52, 20);
			
		}
	}
	
	/**
	 * Same layout and position as drawangle1, for dangle2.
	 */
	public void drawangle32(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 126, 45, 20);
		
	
		if (dangle2 >= 0 && dangle2 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 112, 52, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle2], 120,
					52, 20);
			
		} else if (dangle2 >= 10 && dangle2 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[(dangle2 / 10)], 112, 52, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[dangle2 - (dangle2 / 10) * 10],
					120,
					52, 20);
			
		}
	}
	
	/**
	 * Same as drawangle1 but for dangle3, 35 px further right.
	 */
	public void drawangle33(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 161, 45, 20);
		
	
		if (dangle3 >= 0 && dangle3 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 147, 52, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle3], 155,
					52, 20);
			
		} else if (dangle3 >= 10 && dangle3 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[(dangle3 / 10)], 147, 52, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[dangle3 - (dangle3 / 10) * 10],
					155,
					52, 20);
			
		}
	}
	
	/**
	 * whole and fraction are each drawn as two digits with a leading zero. Either one outside 0
	 * to 99 is skipped on its own.
	 */
	public void drawresult(Canvas canvas,int whole,int fraction) {
		// Example: whole 7 and fraction 45 draw sn[0] and sn[7] at 240 and 246, the dot at 253,
		// then sn[4] and sn[5] at 258 and 264. The dot is drawn only when whole is in range.
		if (whole >= 0 && whole <= 9) {
			
			Unt.drawBitmap(canvas, paint, dot, 253,
					226, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[whole], 246,
							227, 20);
		} else if (whole >= 10 && whole <= 99) {
			
			Unt.drawBitmap(canvas, paint, dot, 253,
					226, 20);
			Unt.drawBitmap(canvas, paint, sn[whole / 10], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[whole - (whole / 10) * 10], 246,
							227, 20);
		}
		
		if (fraction >= 0 && fraction <= 9) {
			
			
			Unt.drawBitmap(canvas, paint, sn[0], 258,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[fraction], 264,
							227, 20);
		} else if (fraction >= 10 && fraction <= 99) {
			
			
			Unt.drawBitmap(canvas, paint, sn[fraction / 10], 258,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[fraction - (fraction / 10) * 10], 264,
							227, 20);
		}
		
	}
	
	/**
	 * Live clock for levels 1 and 2: d1time as two digits, then the dot. After that comes 00 while
	 * ft is 0 or 1, or else a pair from ssn that changes each tick.
	 */
	public void drawtime(Canvas canvas) {
		if (d1time >= 0 && d1time <= 9) {
			
			
			Unt.drawBitmap(canvas, paint, sn[0], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[d1time], 246,
							227, 20);
		} else if (d1time >= 10 && d1time <= 99) {
			
			
			Unt.drawBitmap(canvas, paint, sn[d1time / 10], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[d1time - (d1time / 10) * 10], 246,
							227, 20);
		}
		Unt.drawBitmap(canvas, paint, dot, 251,
				223, 20);
	if (ft > 1) {
		
		// dtt 0 to 6 pairs ssn[dtt] with ssn[6-dtt], so dtt 2 draws ssn[2] then ssn[4]. scroll
		// advances dtt and stops it once a result is ready.
		switch (dtt) {
		case 0:
			Unt.drawBitmap(canvas, paint, ssn[0], 258,
					227, 20);
			Unt.drawBitmap(canvas, paint, ssn[6], 264,
					227, 20);
			break;
			
		case 1:
			
				Unt.drawBitmap(canvas, paint, ssn[1], 258,
						227, 20);
				Unt.drawBitmap(canvas, paint, ssn[5], 264,
						227, 20);
				break;
			
		case 2:
			
				Unt.drawBitmap(canvas, paint, ssn[2], 258,
						227, 20);
				Unt.drawBitmap(canvas, paint, ssn[4], 264,
						227, 20);
				break;
			
		case 3:
			
				Unt.drawBitmap(canvas, paint, ssn[3], 258,
						227, 20);
				Unt.drawBitmap(canvas, paint, ssn[3], 264,
						227, 20);
				break;
			
		case 4:
			
				Unt.drawBitmap(canvas, paint, ssn[4], 258,
						227, 20);
				Unt.drawBitmap(canvas, paint, ssn[2], 264,
						227, 20);
				break;
			
		case 5:
			Unt.drawBitmap(canvas, paint, ssn[5], 258,
					227, 20);
			Unt.drawBitmap(canvas, paint, ssn[1], 264,
					227, 20);
			break;
			
		case 6:
			
				Unt.drawBitmap(canvas, paint, ssn[6], 258,
						227, 20);
				Unt.drawBitmap(canvas, paint, ssn[0], 264,
						227, 20);
				break;
			
		default:
			break;
		}
	} else {
		Unt.drawBitmap(canvas, paint, sn[0], 258,
				227, 20);
				
			
				Unt.drawBitmap(canvas, paint, sn[0], 264,
						227, 20);
	}
	
	}
	
	/**
	 * One row per attempt at y i*9+4 (4, 13, 22): dl digits at 227 and 233, a dot at 238, dr
	 * digits at 245 and 251. Example: dl 6 and dr 25 read 06.25.
	 */
	public void drawattempt(Canvas canvas) {
		for (int i = 0; i < dl.length; i++) {
			if (dl[i] >= 0 && dl[i] <= 9) {
				
				Unt.drawBitmap(
						canvas,
						paint,
						dot,
						238,
						i * 9 + 3 - 2, 20);
				Unt.drawBitmap(
						canvas,
						paint,
						sn[0],
						227,
						i * 9 + 4, 20);
				
				Unt.drawBitmap(canvas, paint, sn[dl[i]], 233,
						i * 9 + 4, 20);
			} else if (dl[i] >= 10 && dl[i] <= 99) {
				
				Unt.drawBitmap(
						canvas,
						paint,
						dot,
						238,
						i * 9 + 3 - 2, 20);
				Unt.drawBitmap(
						canvas,
						paint,
						sn[dl[i] / 10],
						227,
						i * 9 + 4, 20);
				
				Unt.drawBitmap(
						canvas,
						paint,
						sn[dl[i] - (dl[i] / 10) * 10],
						233,
						i * 9 + 4, 20);
			}else if (dl[i] < 0) {
				
				// a negative result marks a foul
				Unt.drawBitmap(canvas, paint, sfoul, 227,
						i * 9 + 4, 20);
				
			}
			
			// A failed attempt leaves dr at -1, which matches neither range, so that row shows
			// only the foul image.
			if (dr[i] >= 0 && dr[i] <= 9) {
				
				Unt.drawBitmap(
						canvas,
						paint,
						sn[0],
						245,
						i * 9 + 4, 20);
				
				Unt.drawBitmap(
						canvas,
						paint,
						sn[dr[i]],
						251,
						i * 9 + 4, 20);
			} else if (dr[i] >= 10 && dr[i] <= 99) {
				
				Unt.drawBitmap(
						canvas,
						paint,
						sn[dr[i] / 10],
						245,
						i * 9 + 4, 20);
				
				Unt.drawBitmap(
						canvas,
						paint,
						sn[dr[i] - (dr[i] / 10) * 10],
						251,
						i * 9 + 4, 20);
			}
		}
	}

	// draws the score digit by digit, centred on the number of digits
	public void drawscore(Canvas canvas) {
		// Digits are 18 px apart, and the first starts at 58-9*(n-1) for n digits. The long index
		// expressions strip one decimal digit at a time: 1234 gives 1 at 31, (1234-1000)/100 = 2
		// at 49, (234-200)/10 = 3 at 67, and 4 at 85. Negative scores and scores above 99999 draw
		// nothing.
		if (score >= 0 && score <= 9) {
			
			Unt.drawBitmap(canvas, paint, bn[score], 58,
					19, 20);
		} else if (score >= 10 && score <= 99) {
			
			Unt.drawBitmap(canvas, paint, bn[(score / 10)], 49,
					19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[score - (score / 10) * 10],
					67, 19, 20);
		} else if (score >= 100 && score <= 999) {
			
			Unt.drawBitmap(canvas, paint, bn[(score / 100)], 40,
					19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 100) * 100) / 10],
					58, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[score - (score / 100) * 100
							- ((score - (score / 100) * 100) / 10) * 10],
					76, 19, 20);

		} else if (score >= 1000 && score <= 9999) {

			Unt.drawBitmap(canvas, paint, bn[(score / 1000)], 31,
					19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 1000) * 1000) / 100],
					49, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 1000) * 1000
							- ((score - (score / 1000) * 1000) / 100) * 100) / 10],
					67, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[score - (score / 1000) * 1000
							- ((score - (score / 1000) * 1000) / 100) * 100
							- ((score - (score / 1000) * 1000
									- ((score - (score / 1000) * 1000) / 100) * 100) / 10) * 10],
					85, 19, 20);
		} else if (score >= 10000 && score <= 99999) {

			Unt.drawBitmap(canvas, paint, bn[(score / 10000)], 22,
					19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 10000) * 10000) / 1000],
					40, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 10000) * 10000
							- ((score - (score / 10000) * 10000) / 1000) * 1000) / 100],
					58, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[(score - (score / 10000) * 10000
							- ((score - (score / 10000) * 10000) / 1000) * 1000
							- ((score - (score / 10000) * 10000
									- ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10],
					76, 19, 20);

			Unt.drawBitmap(
					canvas,
					paint,
					bn[score - (score / 10000) * 10000
							- ((score - (score / 10000) * 10000) / 1000) * 1000
							- ((score - (score / 10000) * 10000
									- ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100
							- ((score - (score / 10000) * 10000
									- ((score - (score / 10000) * 10000) / 1000) * 1000
									- ((score - (score / 10000) * 10000
											- ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10) * 10],
					94, 19, 20);
		}

	}
	/**
	 * Advances the game one tick. levelchange picks the phase: 0 plays the current event
	 * (levelgame 1 to 5), 22 runs the level's setup (imgcreate) and resumes play, 100 adds the
	 * current attempt to score, and 222 moves on to the next attempt, event or submission.
	 */
	public void scroll(){
		
		if(gametime<1000)
			gametime++;
		else
			gametime=0;
		// Cont.gametime rises every tenth tick, about every 600 ms, in all phases, but not while
		// paused since scroll() isn't called then.
		if(gametime%10==0){
			Cont.gametime++;
		}
		switch(levelchange){
		case 0:
			// gc feeds the %5 and %6 throttles and paint's %2 blinking, so wrapping at 100000
			// keeps it from overflowing.
			if(gc<100000)
				gc++;
			else
				gc=0;
			switch(levelgame){
			case 1:
				// Clock, running from the end of the countdown (ft above 1) until the replay
				// starts. time counts 13 ticks, then d1time steps on the next tick where gc % 5 is
				// 0. Each unit therefore takes 14 to 18 ticks, about 0.8 to 1.1 s.
				if(ft>1&&showtv!=1){
					if(time<13)
						time++;
					else{
						if(d1time<99){
							if (gc % 5 == 0) {
								d1time++;
								time = 0;
							}
						}else{
							// At 99 the attempt fails: the failure image shows, both parts become
							// -1, and pa 1 waits for the tap.
							showtv=4;
							dl[iattempt]=-1;
							dr[iattempt]=-1;
							pa=1;
							go=2;
						}
					}
				}
				switch(running){
				case 0:
					// While running, the runner walks to w/4, then the scene scrolls under it
					// until its front edge reaches the finish at world x 2120+43.
					if(showtv!=4){
						//小于，走
						if(px<w/4){
							px+=speed;
						}
						else {
							//屏幕还可以走
							if(px+run1[6].getWidth()<2120-bgx1+43){
								// Floors speed at 2 so the scroll keeps moving until the finish.
								if(speed<2)speed=2;
								bgx1+=speed;
								// The lights come on once the finish is within a screen width of
								// the runner.
								if(px+run1[6].getWidth()>2120-bgx1+43-w && lightt==0)
									lightt=1;
								
	
							}else{
								//背景太远了，只能跳
								dttime=time*10/26*10+Math.abs(mRandom.nextInt()%10);
								// playagain leaves tpspeed at 0, so this records the speed at the
								// crossing.
								if(tpspeed==0)
									tpspeed=speed;
								running=1;//跳了
							}
						}
					}
				break;
				case 1://跳：
					// Coasts at that speed until the runner's back edge has passed the right edge
					// of the screen.
					if(px-run1[6].getWidth()/2<=w)
						px+=tpspeed;
					break;
				}
				// Once the lights are on, lightt cycles 1, 2, 3; 0 is left alone.
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					// The bgx1 terms cancel, so this tests tvpx plus the frame width against
					// tvbg's width. The replay moves 1 px a tick until they meet, and then the
					// attempt goes to scoring (phase 100) without a tap.
					if(tvpx+tvrun1[0].getWidth()+2120-bgx1+43-40+3<2120-bgx1+43-40+3+tvbg.getWidth())
						tvpx++;
					else{
						levelchange=100;
					}
					
					if(tvruntime<5)
						tvruntime++;
					else{
						tvruntime=0;
					}
					break;
				}
				 // After the countdown, ft steps from 1 to 2 to 3 on consecutive ticks.
				 switch(ft){
				    case 1:
				    	ft=2;
				    	break;
				    case 2:
				    	ft=3;
				    	break;
				    }
				 switch(go){//发令枪
			     case 2:
			    	 if(showtv!=4){
				    	 if(running==0){
					    	 // Decay. stime restarts on each counted press. After 12 idle ticks
					    	 // speed drops 2 per tick, and on every sixth gc tick a further 1
					    	 // while above 2, never going below 2. Example: speed 10 left alone
					    	 // falls 10, 8, 6, 4, 2 from the 13th idle tick.
					    	 if(stime<12){
					    		 stime++;//起跑一段时间后变减速。
					    	 }
					    	 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
					    	 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
					    	 }
					    	 
				    	 }else{
				    		 // Finish crossed: store the result and start the replay. showtv 1
				    		 // stops the clock above, so these writes repeat on later ticks with
				    		 // the same values.
				    		 dl[iattempt]=d1time; 
				    		 dr[iattempt]=dttime;
				    		 showtv=1;
				    		 pa=1;
				    	 }				    
				    	 // runtime cycles 0 to 5 through the run frames.
				    	 if(runtime<5){
					    	 runtime++;
					     }
					     else 
					    	 runtime=0;
			    	 }
		    	 break;
			     }
				 if(go>0){
				 // Countdown, which starts only after the first tap. Each step takes 11 ticks (ftt
				 // 0 to 10, then a step). Three steps raise fttt to 1, 2 and 3, and the fourth
				 // sets ft to 1, about 44 ticks or 2.6 s in all.
				 switch(ft){//栅栏来了
				 case 0:
					 if(ftt<10)
						 ftt++;
					 else{
						 if(fttt<3)
							 fttt++;
						 else
							 ft=1;
						 
						 ftt=0;
					 }
					 break;
				 }
				 }
				break;
			case 2:
				// Level 2 clock: as level 1, but time counts 14 ticks, so each unit takes 15 to 19
				// ticks.
				if(ft>1&&showtv!=1){
					if(time<14)
						time++;
					else{
						//秒表，当将要倒计时
						if(d1time<99){
							if (gc % 5 == 0) {
								d1time++;
								time = 0;
							}	
						}
						else{
							//结束了，刚才为摔倒，失败记录.
							showtv=4;
							dl[iattempt]=-1;
							dr[iattempt]=-1;
							pa=1;
							go=2;//又开始了
						}
					}
				}
				switch(running){
				case 0:
					if(showtv!=4){
						//小于，走
						if(px<w/4){
							px+=speed;
						}
						else {
							//屏幕还可以走
							if(px+run1[6].getWidth()<2508-bgx1+43){
								if(speed<2)speed=2;
								bgx1+=speed;
								if(px+run1[6].getWidth()>2508-bgx1+43-w&&lightt==0)
									lightt=1;
								
								
							}else{
								//背景太远了，只能跳
								dttime=time*10/15*10+Math.abs(mRandom.nextInt()%10);
								if(tpspeed==0)
									tpspeed=speed;
								running=1;//跳了
							}
						}
					}
					break;
				case 1://跳：
					if(showtv!=4){
						if(px-run1[6].getWidth()/2<=w)
							px+=tpspeed;
					}
					break;
				}
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					if(tvpx+tvrun1[0].getWidth()+2508-bgx1+43-40+3<2508-bgx1+43-40+3+tvbg.getWidth())
						tvpx++;
					else{
						levelchange=100;
					}
					if(tvruntime<5)
						tvruntime++;
					else{
						tvruntime=0;
					}
					break;
				}
				 switch(ft){
				    case 1:
				    	ft=2;
				    	break;
				    case 2:
				    	ft=3;
				    	break;
				    }
				 
				 
				 // Obstacle contact, checked only for standing obstacles on screen: any overlap on
				 // the ground, but only the landing frame (rjtime 5) in a jump, so rjtime 0 to 4
				 // clears them. A hit halves speed with a floor of 2 (9 becomes 4) and knocks the
				 // obstacle down so it cannot hit twice.
				 for( int i=0;i<hurdlest.length;i++){
					 if(i*212+212-bgx1>=-w&&i*212+212-bgx1<=w){
						 switch(hurdlest[i]){
					 case 0:           
						 switch(pst){
						 case 0://跑
							 ht=hit(px+run1[6].getWidth()/2,i*212+212-bgx1+43);
							 if(ht){
								 speed/=2;
								 if(speed<2)
									 speed=2;
								 hurdlest[i]=1;
								 ht=false;
							 }
							 break;
						 case 1://跳
							 if(rjtime==5){
								 ht=hit(px+run1[6].getWidth()/2,i*212+212-bgx1+43);
								 if(ht){
									 speed/=2;
									 if(speed<2)
										 speed=2;
									 hurdlest[i]=1;
									 ht=false;
								 }
							 }
							 break;
						 }
						 
					 break;
					 }
					 }

					
				 }
			
				 switch(go){//发令枪
			     case 2:
			    	 // Same decay as level 1, applied only on the ground.
			    	 if(running==0){
				    	 switch(pst){
				    	 case 0://跑
					    	 if(showtv!=4){
					    	 if(stime<12){
					    		 stime++;//起跑一段时间后变减速。
					    	 }
					    	 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
					    	 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 }
					    	 }
					    	 break;
				    	 }
			    	 }else{
			    		 dl[iattempt]=d1time; 
			    		 dr[iattempt]=dttime;
			    		 pa=1;
			    		 showtv=1;
			    	 }
			    	 switch(pst){
			    	 case 0://跑
			    		 if(showtv!=4){
						     if(runtime<5){
							    	 runtime++;
							     }
							     else 
							    	 runtime=0;
			    		 }
					    	 break;
					// Jump: rjtime reaches 5 after five ticks, and the runner lands on run frame
					// 5. The obstacle check above runs earlier in the tick, so it sees rjtime 5
					// once before pst returns to 0.
					case 1://跳
						if(rjtime>=0&&rjtime<=4)
							rjtime++;
						else{
							if(rjtime==5){
								runtime=5;
								pst=0;//又起步了
							}
						}
						break;
			    	 }
					 break;
			     }
				 if(go>0){
		    	 switch(ft){//栅栏来了
		    	 case 0:
		    		 if(ftt<10)
		    			 ftt++;
		    		 else{
		    			 if(fttt<3)
		    				 fttt++;
		    			 else
		    				 ft=1;
		    			 
		    			 ftt=0;
		    		 }
		    		 break;
		    	 }
				 }
				 break;
			case 3:

				
				// Level 3 tick: lights, replay, run-up or flight, then the angle build and the
				// overrun check.
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					switch(tvpst){
					case 0:
						if(tvruntime<5)
							tvruntime++;
						else{
							tvruntime=0;
						}
						// The replay runs to its take-off mark 25 px into the screen, then tvpst 1
						// plays the flight frames and holds on frame 9.
						if(tvpx+tvrun4[0].getWidth()/2+777-bgx1+60+3<777-bgx1+60+25)
							tvpx++;
						else{
							tvpst=1;
							tvruntime=0;
						}
					break;
					case 1:
						if(tvruntime<9)
							tvruntime++;
						break;
					}
					
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(running){
			    	 case 0://跑
			    		 switch(pst){
			    		 case 0:
			    	 
			    	 		 // Before the zone (das 0) speed decays as in levels 1 and 2. Once das
			    	 		 // is 1 it stays as it was for the take-off.
			    	 		 if(das==0){//起跑一段时间后变减速。
			    	 			 if(stime<12){
					    		 stime++;
			    	 			 }
			    	 			 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
			    	 			 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
			    	 			 }
					    		 // Entering the zone: the runner's front edge reaches world x 516.
					    		 if(px+run4[6].getWidth()>=516-bgx1&&das==0)
					    			 das=1;
					    	 }
				    		 // Overrun: the runner's centre passes world x 737 without a release,
				    		 // which fails the attempt (pst 4).
				    		 if(px+run4[6].getWidth()/2>737-bgx1){
				    			 running=2;//惯性，判定失败
				    			 pst=4;
				    		 }
				    		 else{
					    		 if(px+run4[6].getWidth()>737-bgx1+28-w&&lightt==0)
					    			 lightt=1;
					    			 if(speed<2)speed=2;
					    			 bgx1+=speed;
				    		 }
					    	 
					    	 break;  
			    		 case 1:                    //加速位移
			    			 // Flight moves the scene ddist/9 per tick for rjtime 1 to 9, about
			    			 // ddist in all. Example: ddist 168 moves 18 a tick, 162 in total.
			    			 if(rjtime>0&&rjtime<=9){
						    	 bgx1+=ddist/9;
			    			 }
			    			 break;
			    		 }
				    	 // Clock for levels 3 to 5: time counts to 25 on every fifth gc tick, so
				    	 // d1time steps every 130 ticks (about 7.8 s). These events do not display
				    	 // it.
				    	 if(gc%5==0){
				    		 if(time<25)
				    			 time++;
				    		 else{
				    			 d1time++;
				    			 time=0;
				    		 }
				    	 }break;
				     
			    	 }
			    	 switch(pst){
	    		 case 0:
	    			 if(runtime<5)
		   				runtime++;
		   			 else
		   				runtime=0;
	    			 
	    			 break;
		    	 case 1://跳
		    		 // Flight lasts until rjtime reaches 10, then pst 2 checks the landing.
		    		 if(rjtime<10){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 pst=2;
		    		 }
		    		 break;
		    		 
		    	 case 2://刚落地时
		    		// Landing past world x 777. The jump is |ddist - tpx|, split into dist/23 as
		    		// the whole part and the remainder plus 0 to 9 as the fraction. Example: ddist
		    		// 168 and tpx 10 give 158, so 6 and 20 to 29, stored as 06.2x and later scored
		    		// as 620 to 629.
		    		if(px-run4[6].getWidth()/2>=777-bgx1){	
		    		 // The zero checks make each value get computed once, since this case repeats
		    		 // every tick until the tap.
		    		 if(dist==0)
		    		 dist=Math.abs(ddist-(tpx));
		    		 if(distance==0)
	    		     distance=dist/23;
		    		 if(pdistance==0)
	    		     pdistance=dist-dist/23*23+Math.abs(mRandom.nextInt()%10);
	    		     
	    		     showtv=1;
	    		     dl[iattempt]=distance; 
		    		 dr[iattempt]=pdistance;
		    		 pa=1;
			    	
		    		 }
		    		 else{
		    			showtv=4;//还是摔倒
			    		dl[iattempt]=-1; 
			    	 	dr[iattempt]=-1;
			    	 	pa=1;
		    		 }
			    	break;
		    	 }
			    	 
			     }
				 
				 
				 // The angle builds 2 a tick while OK is held in the zone on the ground, up to 72.
				 if(das==1&&pst==0&&apd==1&&dangle<72){
	    			 dangle+=2;
	    		 }
				 
				 // Overrun failure, rewritten on each tick while running stays 2.
				 if(running==2){

		    		 showtv=4;//失败
		    		 dl[iattempt]=-1; 
		    		 dr[iattempt]=-1;
		    		 pa=1;
				 }
				break;
			// Level 4 tick: the run-up as in level 3, then after the first release a first hop, a
			// second hop and a flight, each moving the scene its own way.
			case 4:
				
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				switch(showtv){
				case 1:
					switch(tvpst){
					case 0:
						if(tvruntime<9)
							tvruntime++;
						break;
						}
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(running){
			    	 case 0://跑
			    		 switch(pst){
			    		 case 0:
			    	 		 if(das==0){
			    	 			 if(stime<12){//起跑一段时间后变减速。
					    		 stime++;
			    	 			 }
			    	 			 else{
					    		 speed+=-2;
					    		 if(speed<2)
					    			 speed=2;
			    	 			 }
					    		 if(gc%6==0&&speed>2){
					    			 speed--;
					    			 if(speed<2)
					    				 speed=2;
					    			 
					    		 
			    	 			 }
					    		 if(px+run4[6].getWidth()>=516-bgx1&&das==0)
					    			 das=1;
					    	 }
				    		 // Overrun at world x 737; pst 44 selects the level-4 overrun pose.
				    		 if(px+run4[6].getWidth()/2>=737-bgx1){
				    			 running=2;//惯性，判定失败
				    			 pst=44;
				    		 }
				    		 else{
					    			 if(speed<2)speed=2;
					    			 bgx1+=speed;
				    		 }
					    	 
					    	 break;
					    	 
			    		 case 1:                     //快跑位移(跳时)
			    			 // First hop: the scene moves 2 a tick.
			    			 bgx1+=2;
			    			 break;
			    			 
			    		 case 2:                     //加速位移(落地时)
			    			 // Second hop: the scene moves 4 a tick.
			    			 bgx1+=4;
			    			 break;
			    			 
			    		 case 3:                    //加速位移
			    			 // Flight: ddist/9 a tick for rjtime 1 to 9.
			    			 if(rjtime>0&&rjtime<=9){
						    	 bgx1+=ddist/9;
			    			 }
			    			 break;
			    		 
			    		 }
				    	 if(gc%5==0){
				    		 if(time<25)
				    			 time++;
				    		 else{
				    			 d1time++;
				    			 time=0;
				    		 }
				    	 }break;
				     
			    	 }
			    	
			    	 switch(pst){
	    		 case 0:
	    			 if(runtime<5)
		   				runtime++;
		   			 else
		   				runtime=0;
	    			 
	    			 break;
		    	 case 1://助跳中
		    		 // The first hop lasts 37 ticks. At its end apd becomes 1 and dangle 0, so the
		    		 // second hop builds a fresh angle for the next release.
		    		 if(rjtime<36){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 apd=1;
		    			 pst=2;
		    			 dangle=0;
		    			 rjtime=0;
		    		 }
		    		 break;
		    	 case 2://更远
		    		 // The second hop lasts 20 ticks. ddist is then floored at 100 before the
		    		 // flight, whatever the releases added.
		    		 if(rjtime<19){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 if(ddist<100)//底线100
		    				 ddist=100;
		    			 if(lightt==0)//灯亮
			    			 lightt=1;
		    			 pst=3;
		    			 rjtime=0;
		    		 }
		    		 break;
		    	 case 3://更远过程
		    		 if(rjtime<10){
		    			 rjtime++;
		    		 }
		    		 else{
		    			 pst=4;	
		    		 }
		    		 break;
		    	 case 4://刚落地
		    		 // Landing past world x 953: as in level 3, but the whole part gains 9, so
		    		 // dist 158 gives 15 and a fraction of 20 to 29.
		    		 if(px-run4[6].getWidth()/2>953-bgx1){
		    		 if(dist==0)
		    		 dist=Math.abs(ddist-(tpx));
		    		 if(distance==0)
	    		     distance=dist/23+9;
		    		 if(pdistance==0)
	    		     pdistance=dist-dist/23*23+Math.abs(mRandom.nextInt()%10);
		    		 showtv=1;
		    		 dl[iattempt]=distance; 
		    		 dr[iattempt]=pdistance;
		    		 pa=1;
			    	
		    		 }
		    		 else{
		    			showtv=4;//还是摔倒
			    		dl[iattempt]=-1; 
			    	 	dr[iattempt]=-1;
			    	 	pa=1;
		    		 }
			    	 break;
		    	 }
				 }
				 
				 
			
				// Per-phase angle build, 2 a tick while dangle is below 72: dangle1 on the ground,
				// dangle2 in the first hop after rjtime 16, dangle3 in the second hop after rjtime
				// 0. dangle itself is the value the release formulas read.
				if(das==1&&apd==1){
					switch(pst){
					case 0:
						if(dangle<72){//跑的
		    			 dangle1+=2;
		    			 dangle+=2;
					}break;
					case 1:
						if(rjtime>16&&dangle<72){//跳的
			    			 dangle2+=2;
			    			 dangle+=2;
						}break;
					case 2:
						if(rjtime>0&&dangle<72){//落地的
			    			 dangle3+=2;
			    			 dangle+=2;
						}break;
					}

	    		 }
				// Overrun: marks the attempt failed and starts the replay screen, on each tick
				// while running stays 2.
				if(running==2){

		    		 showtv=1;//失败
		    		 dl[iattempt]=-1; 
		    		 dr[iattempt]=-1;
		    		 pa=1;
				 }
				break;
			case 5:
				
				switch(lightt){
				case 1:
					lightt=2;
					break;
				case 2:
					lightt=3;
					break;
				case 3:
					lightt=1;
					break;
				}
				// Replay bar after a failed take-off: frames 5 to 8 move it 1 right and 3 down
				// each, 9 and 10 move it 2 up, and 11 moves it 4 down, a net 4 right and 12 down.
				// tvruntime stops at 12.
				switch(showtv){
				case 1:
					switch(tvruntime){
					case 5:
						if(pass==0){
						tvhx++;
					    tvhy+=3;
						}
					break;
					case 6:	
						if(pass==0){
						tvhx++;
						tvhy+=3;
						}
					break;
					case 7:
						if(pass==0){	
						tvhx++;
						tvhy+=3;
						}
					break;
					case 8:
						if(pass==0){	
							tvhx++;
							tvhy+=3;
						}
						break;
					case 9:
						if(pass==0){
							tvhy-=2;
						}
						break;
					case 10:
						if(pass==0){
							tvhy-=2;
						}
						break;
					case 11:
						if(pass==0){
							tvhy+=4;
						}
						break;
						}
					if(tvruntime<12 )
					tvruntime++;
					break;
				}
				switch(go){//发令枪
			     case 2:
			    	 switch(pst){
	    			case 0:                      //0:跑时
	    				if(runtime<5)
	    	   				runtime++;
	    	   			 else
	    	   				runtime=0;
	    	   			 break;
	    	   		 // Main bar after a failed take-off: runtime 5 to 8 move it 2 right and 15
	    	   		 // down each, 9 and 10 move it 8 up, and 11 moves it 16 down. From hy 120 it
	    	   		 // ends at 180, drawn at y 130. A cleared jump leaves it in place.
	    	   		 case 1:
	    	   			 	switch(runtime){
	   			  case 5: 
		   				 if(pass==0){
		   				 hx+=2;
		   				 hy+=15;
		   				 }
			   			 break;
		   		  case 6:  
		   				 if(pass==0){
		   				 hx+=2;
		   				 hy+=15;
		   				 }
		   				 break;
		   		  case 7:
				   				 if(pass==0){
				   				 hx+=2;
				   				 hy+=15;
		   				 }
		   				 break;
		   		  case 8:
		   				 if(pass==0){
		   				hx+=2;
		   				hy+=15;
		   				 }
		   				 break;
		   		  case 9:
	   				 if(pass==0)
	   				 hy-=8;
	   				 break;
		   		  case 10:
	   				 if(pass==0)
	   				 hy-=8;
	   				 break;
		   		  case 11:
		   				 if(pass==0)
	   				 hy+=16;
						break;
		   		  // Result step. runtime stops at 12, so this case runs again on every tick while
		   		  // the result waits for a tap. A failure keeps rewriting -1, and a clear raises
		   		  // phj one step per tick up to iattempt+1. A cleared attempt keeps the dl and dr
		   		  // that imgcreate preset, such as 2 and 30, which phase 100 scores as 230.
		   		  case 12:                
		   				 showtv=1;
		   				 if(pass==0){
		   					 dl[iattempt]=-1; 
				    		 dr[iattempt]=-1;
		   				 }
		   				 else{	 
		   					 switch(iattempt){
		   					 case 0:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 }
		   						 break;
		   					 case 1:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 case 1:
		   							 phj=2;
		   							 break;
		   						 }
		   						 break;
		   					 case 2:
		   						 switch(phj){
		   						 case 0:
		   							 phj=1;
		   							 break;
		   						 case 1:
		   							 phj=2;
		   							 break;
		   						 case 2:
		   							 phj=3;
		   							 break;
		   						 }
		   					 break;
		   					 }
		   				 }
		   				 pa=1;
		   				 break;
		   				 
		   			  default:

		   				 break;
		   				 }
	   			 if(runtime<12) 
		   				runtime++;  	   			 
	    	   		 }
    		 		 
	    		 break;
	     } 
			 if(go==2){
			 switch(running){
		     case 0:
				   	 switch(pst){
					   	 case 0:                      //0:跑时
					   		 if(das==0){
	    	 			 if(stime<12){//起跑一段时间后变减速。
			    		 stime++;
	    	 			 }
	    	 			 else{
			    		 speed+=-2;
			    		 if(speed<2)
			    			 speed=2;
	    	 			 }
			    		 if(gc%6==0&&speed>2){
			    			 speed--;

			    			 if(speed<2)
			    				 speed=2;

			    		 }
			    		 if(px+run1[6].getWidth()>=516-bgx1&&das==0)
			    			 das=1;
				   		 }
				   		 // The run-up ends when the runner's centre minus half of run1[2]'s width
				   		 // reaches world x 759; until then the scene scrolls by speed.
				   		 if(px+run1[6].getWidth()/2-run1[2].getWidth()/2<759-bgx1){//跑
					   		 if(speed<2)speed=2;
					   		 bgx1+=speed;
				   		 }
				   		 else{//起跳
				   			 runtime=0;
				   			 // Take-off judgement: each attempt needs more speed and a tighter
				   			 // angle around 60. Example: attempt 1 at speed 11 and dangle 56
				   			 // passes, since |56-60| = 4 is within 10; attempt 2 with the same
				   			 // values fails on speed.
				   			 switch(iattempt){
				   			 case 0:
				   				 if(speed>=8&&Math.abs(dangle-60)<=15)
				   					 pass=1;
				   			 break;
			    			 case 1:
			    				 if(speed>=10&&Math.abs(dangle-60)<=10)
		    					 pass=1;
			    				 break;
			    			 case 2:
			    				 if(speed>=12 &&Math.abs(dangle-60)<=5)
		    					 pass=1;
								break;
				   			 }
				   			 
					    	 if(px+run1[6].getWidth()>777-bgx1-w&&lightt==0)
					    			 lightt=1;
				   			 pst=1;
				   		 }
					   	 break;
				   	 }
			   		 if(gc%5==0){
			    		 if(time<25)
			    			 time++;
			    		 else{
			    			 d1time++;
			    			 time=0;
			    		 }
			    	 }
				   	 break;
			     }
			      }
				// Level-5 angle: once in the zone it climbs 2 a tick up to 80 until OK is pressed
				// (apd 1), which freezes it for the judgement above. From the 20 that imgcreate
				// sets, it reaches 60 after 20 ticks, about 1.2 s.
				switch(das){
				case 0:
					
					break;
				case 1:
				    	if(apd==0){
				    		if(dangle<80){
				    		dangle+=2;
				    		}
				   		 }
		    		 break;
				}
				break;
			}
			
			// Levels 1 and 2 roll dtt through 0 to 6 from the end of the countdown until a result
			// is ready.
			if(pa!=1){
				if(levelgame<=2&&ft>1){
					if(dtt<6)
						dtt++;
					else{
						dtt=0;
					}
				}
			}
			
		break;
		case 22:	
			
			// Setup for the next attempt, then back into play on the next tick.
			imgcreate();
			levelchange=0;
			break;	
		case 100:
			// Scoring. Levels 1 and 2 subtract dl*100+dr from a base of 1500 or 2000 and add the
			// rest only when it is positive; levels 3 to 5 add dl*100+dr. Failed attempts (-1) add
			// nothing. Example: level 1 at 09.54 adds 1500-954 = 546.
			switch(levelgame){
			case 1:
				if(dl[iattempt]>0){
					if((1500-(dl[iattempt]*100+dr[iattempt]))>0)
						score+=1500-(dl[iattempt]*100+dr[iattempt]);
				}else
					score+=0;
				break;
			case 2:
				if(dl[iattempt]>0){
					if((2000-(dl[iattempt]*100+dr[iattempt]))>0)
						score+=2000-(dl[iattempt]*100+dr[iattempt]);
				}else
					score+=0;
				break;
			case 3:
				if(dl[iattempt]>0){
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
			case 4:
				if(dl[iattempt]>0){
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
			case 5:
				if(dl[iattempt]>0){
					score+=dl[iattempt]*100+dr[iattempt];
				}else
					score+=0;
				break;
				
			}
			// Shows the scorecard; a tap there moves on to phase 222.
			levelchange=101;
			break;
		case 222:
			// Resets the track for whatever comes next; the next attempt then passes through phase
			// 22 and imgcreate.
			playagain();
			if(iattempt<2){
				iattempt++;
				levelchange=22;
			}
			else{
				switch(gamemode){
				case 0:
					 tosubmit();	
					 break;
				case 1:
					// gamemode 1 moves to the next event with cleared results, and submits after
					// levelgame 5.
					if(levelgame<5){
						levelgame++;
						newgame();
						levelchange=22;
					}else
						tosubmit();					
					break;
				}
			}
		break;
		}	
	 // This runs on the timer thread, so postInvalidate is used rather than invalidate; it asks
	 // the UI thread to call onDraw.
	 postInvalidate();
	}
   
}
