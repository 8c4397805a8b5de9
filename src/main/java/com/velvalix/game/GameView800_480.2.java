package com.velvalix.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.MenuMain;
import com.velvalix.MyService;
import com.velvalix.Unt;

public class GameView800_480 extends View implements MData {

	public Animator animator;
	Context context;

	public int levelchange;
	public int go;
	public boolean checkPause;

	public int w;
	public int h;


	int pst;
	int runtime;


	int running;

	Paint paint;
	Bitmap[] run4;

	Bitmap tpanel;
	Bitmap imgbtn_keyleft1,imgbtn_keyleft2;
	Bitmap imgbtn_keyright1,imgbtn_keyright2;
	Bitmap imgbtn_keyok1,imgbtn_keyok2;
	Bitmap imgbtn_menu1,imgbtn_menu2;
	Bitmap imgbtn_sound_open1,imgbtn_sound_open2;
	Bitmap imgbtn_sound_close1,imgbtn_sound_close2;
	Bitmap imgbtn_play1,imgbtn_play2;
	Bitmap imgbtn_pause1,imgbtn_pause2;
	boolean isKEY_LEFT=false;
	boolean isKEY_RIGHT;
	boolean isKEY_OK;
	boolean isKEY_MENU;
	boolean isKEY_SOUND;
	boolean isKEY_PLAY;
	boolean isKEY_PAUSE;


	public int levelgame;


    public int ddist;


	int stime;

	int pd;
	int dangle;



	int rjtime;
	int apd;
	int das;
	int tpx;
	int px;
	int bgx1;
	int pa;
	int speed;
	int ft;
	int showtv;

	/**
	 * Overlap test of a 25-wide span starting at x1-10 against a 6-wide span starting at x2+15.
	 * For x1=30 and x2=20 the spans are 20..45 and 35..41, so it returns true.
	 */
	public boolean hit(int x1,int x2){
		int i  = x1 - 10;
		int i1 = x2 + 15;
		int w1 = 25;
		int w2 = 6;
		return i + w1 >= i1 && i <= i1 + w2;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// paint is null until set up, so drawing is skipped before then.
		if(canvas==null||paint==null)return;
		paint(canvas);
		paintBtn(canvas);
	}



	public void paintBtn(Canvas g){

		// The 101 screen draws sound and menu at the top edge and leaves out play.
		if(levelchange!=101){
			drawBtnSound(g,paint,tpanel.getHeight());
			drawBtnMenu(g,paint,tpanel.getHeight());
			drawBtnPlay(g,paint,tpanel.getHeight());
		}else{
			drawBtnSound(g, paint, 0);
			drawBtnMenu(g, paint, 0);
		}
		if(!checkPause&&showtv!=4&&levelchange==0)
		switch (levelgame) {
		case 1:
		case 2:
			if(ft>2)drawBtnscreen(g,paint);
			break;
		case 3:
		case 4:
			if (pst != 2)drawBtnscreen(g,paint);
			break;
		// In level 5 the buttons hide once pst is 1 and runtime passes 9, unless running is 2.
		case 5:
			if(pst==1&&runtime>9&&running!=2)break;
			drawBtnscreen(g,paint);
			break;
		}
	}

	private void drawBtnscreen(Canvas g,Paint p){
		if(levelchange!=0)return;
		if (go <= 0) return;
		// anchors: 20 = left|top, 24 = right|top, 40 = right|bottom
		switch (levelgame) {
		case 1:
			if (isKEY_LEFT) {
				Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h/2+10, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h/2+10, 20);
			}
			if (isKEY_RIGHT) {
				Unt.drawBitmap(g, p, imgbtn_keyright1, (w), h/2+10, 24);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyright2, (w), h/2+10, 24);
			}
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			if (isKEY_LEFT) {
				Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h/2+10, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h/2+10, 20);
			}
			if (isKEY_RIGHT) {
				Unt.drawBitmap(g, p, imgbtn_keyright1, (w), h/2+10, 24);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyright2, (w), h/2+10, 24);
			}
			if (isKEY_OK) {
				Unt.drawBitmap(g, p, imgbtn_keyok1, w, h /2-10, 40);
			} else {
				Unt.drawBitmap(g, p, imgbtn_keyok2, w, h /2-10, 40);
			}
			break;
		}
	}


	public void drawBtnSound(Canvas g,Paint p,int y){
		if(Cont.isSound==1){
			// Suffix 1 images are the pressed look and suffix 2 the idle one.
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0, y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0, y, 20);
			}
		}else{
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0, y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0, y, 20);
			}
		}
	}

	public void drawBtnMenu(Canvas g,Paint p,int y){
		if(isKEY_MENU){
			Unt.drawBitmap(g, p, imgbtn_menu1,imgbtn_sound_open1.getWidth(),y, 20);
		}else{
			Unt.drawBitmap(g, p, imgbtn_menu2, imgbtn_sound_open1.getWidth(),y, 20);
		}
	}

	public void drawBtnPlay(Canvas g,Paint p,int y){
		if(isKEY_PLAY){
			if(isKEY_PAUSE){
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(),y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(),y, 20);
			}
		}else{
			if(isKEY_PAUSE){
				Unt.drawBitmap(g, p, imgbtn_pause1,imgbtn_sound_open1.getWidth()+imgbtn_menu1.getWidth(),y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_pause2,imgbtn_sound_open1.getWidth()+imgbtn_menu2.getWidth(),y, 20);
			}
		}
	}

	/**
	 * On release, only OK triggers an action (key_Ok(1)). Left and right just lose their pressed
	 * look.
	 */
	public boolean onTouchKEYUp(int tx,int ty){
		if (Unt.CheckTouch(tx,ty, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = false;
			return true;
		} else if (Unt.CheckTouch(tx,ty, (w)-imgbtn_keyright1.getWidth(), 
				h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = false;
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyok1.getWidth(), 
				h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
			isKEY_OK = false;
			key_Ok(1);
			return true;
		}
		return false;
	}

	public boolean onTouchKEYDown(int tx,int ty){
		if (levelchange!=0)return false;
		if (go<=0||showtv==4)return false;
		if (Unt.CheckTouch(tx,ty, 0, h/2+10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
			isKEY_LEFT = true;
			key_left();
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyright1.getWidth(), 
				h/2+10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = true;
			key_right();
			return true;
		} else if (Unt.CheckTouch(tx,ty, w-imgbtn_keyok1.getWidth(), 
				h/2-imgbtn_keyok1.getHeight()-10, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
			isKEY_OK = true;
			key_Ok(0);
			return true;
		}
		return false;
	}


	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int touchX = (int) event.getX();
		int touchY = (int) event.getY();

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// On the 101 screen the top buttons sit at y 0 and there is no play button. Otherwise
			// they sit below tpanel.
			int st=levelchange==101?0:tpanel.getHeight();
			if (Unt.CheckTouch(touchX,touchY, 0,st,imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())) {
				isKEY_SOUND = true;
				return true;
			}
			if (Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth(),st, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				isKEY_MENU = true;
				return true;
			}
			if(levelchange!=101&&Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), 
					tpanel.getHeight(), imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
				isKEY_PAUSE=true;
				return true;
			}
			if(!checkPause){
				if(levelchange==0)
				switch (levelgame) {
				case 1:
				case 2:
					if(ft<=2)break;
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				case 3:
				case 4:
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				case 5:
					if(pst==1&&runtime>9)break;
					if(onTouchKEYDown(touchX,touchY)){return true;}
					break;
				}
				// Taps outside the buttons advance state. go 0 becomes 1. At go 2 with pa 1,
				// levelchange becomes 100. On the 101 screen any tap moves to 222.
				switch(levelchange){
				case 0:
					switch(go){
					case 0:
						go = 1;
						break;
					case 2:
						if(pa==1){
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
		} else if (event.getAction() == MotionEvent.ACTION_UP) {

			// Pressed looks are cleared on every release, even one outside the buttons, before the
			// release acts.
			isKEY_SOUND=false;
			isKEY_MENU=false;
			isKEY_PAUSE=false;
			int st=levelchange==101?0:tpanel.getHeight();
			// Releasing over the leftmost top button flips Cont.isSound (1 = on) and starts or
			// stops MyService to match.
			if (Unt.CheckTouch(touchX,touchY, 0, st, 
                    imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				if(Cont.isSound==1){
					Cont.isSound=0;
					context.stopService(new Intent(context, MyService.class));
				}else{
					Cont.isSound=1;
					context.startService(new Intent(context, MyService.class));
				}
				return true;
			}else if(Unt.CheckTouch(touchX,touchY, imgbtn_menu1.getWidth(),st, imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())){
				// Message 19 goes to the MenuMain handler. The cast throws ClassCastException if
				// context is any other class.
				Message message = new Message();
				message.what = 19;
				((MenuMain)context).handler.sendMessage(message);
				return true;
			}
			else if(levelchange != 101 && Unt.CheckTouch(touchX,touchY,
                    imgbtn_menu1.getWidth()+imgbtn_sound_open1.getWidth(), st,
                    imgbtn_play1.getWidth(), imgbtn_play1.getHeight())){
				// Play/pause flips these three flags together. setstart resets them as a set, so
				// they must stay in step.
				isKEY_PLAY=!isKEY_PLAY;
				checkPause = !checkPause;
				animator.gemeState = !animator.gemeState;
				postInvalidate();
				return true;
			}
			if(levelchange==0&&go>0&&showtv!=4&&!checkPause)
			switch (levelgame) {
			case 1:
			case 2:
				if(ft<=2)break;
				if(onTouchKEYUp(touchX,touchY))return true;
				break;
			case 3:
			case 4:
				if(onTouchKEYUp(touchX,touchY))return true;
				break;
			case 5:
				if(pst==1&&runtime>9)break;
				if(onTouchKEYDown(touchX,touchY)){return true;}
				break;
			}
		}else if(event.getAction() == MotionEvent.ACTION_MOVE && levelchange==0){
			if (Unt.CheckTouch(touchX,touchY, 0, h / 2
                    -imgbtn_keyleft1.getHeight()/2, imgbtn_keyleft1.getWidth(), 
                    imgbtn_keyleft1.getHeight())) {
				isKEY_LEFT = true;
			}else{
				isKEY_LEFT = false;
			}
			if (Unt.CheckTouch(touchX,touchY, (w)-imgbtn_keyright1.getWidth(), 
                    h / 2-imgbtn_keyright1.getHeight()/2, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
				isKEY_RIGHT = true;
			}else{
				isKEY_RIGHT = false;
			}

			if (Unt.CheckTouch(touchX,touchY, (w/2),  
                    h / 2-imgbtn_keyok1.getHeight()/2, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) {
				isKEY_OK = true;
			}else{
				isKEY_OK = false;
			}
		}

		return super.onTouchEvent(event);
	}

	/**
	 * Index 0 is the press of OK and 1 its release. In levels 3 to 5 a press with das 1 only arms
	 * apd; the release does the throw. In level 2 either one starts pst 1.
	 */
	public void key_Ok(int index) {
		System.out.println("key_OK=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
		if(index==0){
			if(levelchange==0&&go==2)
			switch (levelgame) {
			case 2:
				switch (pst) {
				case 0:
					if (running == 0) {
						rjtime=0;
						pst=1;
						stime = 0;
					}
					break;
				}
				break;
			case 3:
				if ( running == 0 && das == 1 && apd == 0) {
					apd = 1;
				}
				break;
			case 4:
			case 5:
				if ( running == 0 && pst == 0 && das == 1 && apd == 0) { 
					apd  = 1;  
				} 
				break;
			}
		}else if(!checkPause){
			if(levelchange==0&&go==2)
			okSwitch:
			switch (levelgame) {
			case 2:
				switch (pst) {
				case 0:
					if (running == 0) {
						rjtime=0;
						pst=1;
						stime = 0;
					}
					break;
				}
				break;
			case 3:
				if ( running == 0 && pst == 0&& das == 1 && apd == 1) {
					// On release with an armed press, launch: tpx is the distance from the
					// runner's centre to the point 2850-bgx1. The angle term peaks at dangle 36:
					// |36-|36-36||*3 = 108, and speed 15 adds 90, giving 198. At dangle 0 and
					// speed 2 the result is 12, which is then raised to the 100 floor.
					tpx = Math.abs(px + run4[6].getWidth()/2-(2850-bgx1));
					ddist=(Math.abs(36-Math.abs(36-dangle))*3+speed*6);
					if(ddist<100)ddist=100;
					
					rjtime=0;
					pst=1;
					apd=0;
				}
				break;
			case 4:
				if ( running == 0 && das == 1 && apd == 1) {
					switch (pst) {
					case 0:
						tpx = Math.abs(px + run4[6].getWidth()/2-(2850-bgx1));
						rjtime=0;
						// The first release gives only half the usual distance and zeroes dangle,
						// so later additions use the new angle.
						ddist=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/2;
						dangle=0;
						pst=1;
						break okSwitch;
					case 1:
						if(rjtime>16){
							ddist+=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/4;
							dangle=0;
							apd=0;
						}
						break;
					case 2:
						break;
					default:
						break okSwitch;
					}
					// Only pst 1 and pst 2 reach here. Pst 1 past rjtime 16 gets two quarter
					// shares, the second taken after dangle was zeroed.
					apd=0;
					ddist+=(Math.abs(36-Math.abs(36-dangle))*3+speed*6)/4;
				}
				break;
			}			
		}
		
		System.out.println("key_OK=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	public void key_left() {
		if(checkPause)return;
		System.out.println("key_left=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");

		if (levelchange==0)
		switch (go) {
		// The first left or right tap starts the run at speed 2. Levels 1 and 2 also need ft above
		// 0.
		case 1:
			if(levelgame<=2){
				if(ft>0){
					speed=2;
					go=2;
				}
			}else{
				speed=2;
				go=2;
			}
			break;
		case 2:
			switch (levelgame) {
			case 1:
				// Left counts only when pd is 0 and right only when pd is 1, so speed rises only
				// on alternating taps, capped at 15. While runtime is 0 or 3, pd stays 0 and
				// repeated left taps keep adding speed.
				if ( running == 0&&pd == 0) {
					stime=0;
					if (runtime!= 0&&runtime!= 3) pd = 1;
					if(speed<15)speed++;
				}
				break;
			case 2:
				switch (pst) {
				case 0:
					if ( running == 0&&pd == 0) {
						stime=0;
						if (runtime!= 0&&runtime!= 3) pd = 1;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			case 3:
			case 4:
			case 5:
				switch (pst) {
				case 0:
					if ( running == 0&&das==0&&pd == 0) {
						stime=0;
						if (runtime!= 0&&runtime!= 3) pd = 1;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			}
			break;
		}
		System.out.println("key_left=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	public void key_right() {
		if(checkPause)return;
		System.out.println("key_right=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");

		if (levelchange==0)
		switch (go) {
		case 1:
			if(levelgame<=2){
				if(ft>0){
					speed=2;
					go=2;
				}
			}else{
				speed=2;
				go=2;
			}
			break;
		case 2:
			switch (levelgame) {
			case 1:
				if ( running == 0&&pd == 1) {
					stime=0;
					pd = 0;
					if(speed<15)speed++;
				}
				break;
			case 2:
				switch (pst) {
				case 0:
					if ( running == 0&&pd == 1) {
						stime=0;
						pd = 0;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			case 3:
			case 4:
			case 5:
				switch (pst) {
				case 0:
					if ( running == 0&&das==0&&pd == 1) {
						stime=0;
						pd = 0;
						if(speed<15)speed++;
					}
					break;
				}
				break;
			}
			break;
		}
		System.out.println("key_right=>running=" + running + "<pd=" + pd + "><runtime=" + runtime + ">");
	}

	public void setstart(){
		isKEY_PLAY = false;
		checkPause = false;
		animator.gemeState = true;
	}
}
