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

/**
 * Draws the panel and on-screen key buttons and turns touches into key actions. Input is handled
 * only while levelchange is 0, apart from the panel buttons and the tap on levelchange 101.
 */
public class GameView320_240 extends View implements MData{
	public int go;
	public int levelgame=0;

	public Animator animator;

	public int levelchange=0;
	public boolean checkPause ;

	public int w,h;
	int bgx1;

	Paint paint;
	Bitmap tpanel;
	
	Bitmap imgbtn_sound_close1,imgbtn_sound_open1,imgbtn_menu1,imgbtn_pause1,imgbtn_play1,imgbtn_keyleft1,imgbtn_keyright1,imgbtn_keyok1,
	imgbtn_sound_close2,imgbtn_sound_open2,imgbtn_menu2,imgbtn_pause2,imgbtn_play2,imgbtn_keyleft2,imgbtn_keyright2,imgbtn_keyok2;
	boolean isKEY_SOUND,isKEY_MENU,isKEY_PAUSE,isKEY_PLAY,isKEY_LEFT=false,isKEY_RIGHT,isKEY_OK;

	int ft;
	int pa;

	int px;            
	int pd;      
	int showtv;
	int rjtime;
	int stime;
	int speed,runtime;
	int pst;          
	int dangle;
	int apd;
	int das;
	int running;
	int tpx;
	public int ddist;
	Bitmap[] run4;


	/**
	 * Keeps the pause state in step: checkPause equals isKEY_PLAY and animator.gemeState is its
	 * opposite, the same triple the play button flips together.
	 */
	public void setstart(){
		isKEY_PLAY =false;
		checkPause =false;
		animator.gemeState=true;
	}
	/**
	 * Inclusive overlap of [x1-10, x1+15] and [x2+5, x2+11]. For example x1=100 and x2=100 give
	 * [90,115] and [105,111], so it returns true.
	 */
	public boolean hit(int x1, int x2) {
		boolean reslut = false;
		int px = x1 -10;
		int pw = 25;
		int px1 = x2 + 5;
		int pw1 = 6;
		if(px+pw >= px1 && px <= px1+pw1) {
			reslut = true;
		}
	
		return reslut;
	}
	Context context;
	
	@Override
	protected void onDraw(Canvas canvas) {
		if(canvas!=null&&paint!=null){
			paint(canvas);
			paintBtn(canvas);
			}
	}

    public void paintBtn(Canvas g){
    	// On levelchange 101 the sound and menu buttons move to y=0 and the play button is hidden.
    	// Touch handling uses the same panel offset and skips the play button there.
    	if(levelchange!=101){
			drawBtnSound(g,paint,tpanel.getHeight());
			drawBtnMenu(g,paint,tpanel.getHeight());
			drawBtnPlay(g,paint,tpanel.getHeight());
			}else{
				drawBtnSound(g,paint,0);
				drawBtnMenu(g,paint,0);
				}
    	if(!checkPause && showtv!=4 && levelchange==0){
	    	switch (levelgame) {
			case 1:
			case 2:
				if(ft>2)drawBtnscreen(g, paint);
				break;
			case 3:
			case 4:
				if(pst!=2) drawBtnscreen(g, paint);
				// falls through to the level 5 check
			case 5:
				// Level 5 hides the keys only while pst is 1 and runtime is past 9. ACTION_DOWN
				// and ACTION_UP suppress key touches under the same condition.
				if(pst!=1 || runtime<=9)drawBtnscreen(g, paint);
				break;
			}
	    	}
    	}
	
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

    
    public void drawBtnSound(Canvas g,Paint p,int y){
    	if(Cont.isSound==1){
			if(isKEY_SOUND)Unt.drawBitmap(g, p,imgbtn_sound_open1, 0, y, 0x14);
			else Unt.drawBitmap(g, p,imgbtn_sound_open2, 0, y, 0x14);
			}else{
				if(isKEY_SOUND)Unt.drawBitmap(g, p,imgbtn_sound_close1, 0, y, 0x14);
				else Unt.drawBitmap(g, p,imgbtn_sound_close2, 0, y, 0x14);
				}
    }
    public void drawBtnMenu(Canvas g,Paint p,int y){
    	if(isKEY_MENU)Unt.drawBitmap(g, p,imgbtn_menu1, imgbtn_sound_open1.getWidth(), y, 0x14);
		else Unt.drawBitmap(g, p,imgbtn_menu2, imgbtn_sound_open1.getWidth(), y, 0x14);
    }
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
     * Runs on ACTION_UP. It clears the pressed look, and a release on OK fires key_Ok(1).
     */
    public boolean onTouchKEYDown(int x, int y) {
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
     * Runs on ACTION_DOWN. It sets the pressed look and fires the key action, so left, right and
     * the OK arming happen as the finger lands.
     */
    public boolean onTouchKEYUp(int x, int y) {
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
		 int x = (int) event.getX();
         int y = (int) event.getY();
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	 int panleHeight=0;
        	 
        	 if(levelchange!=101)panleHeight=tpanel.getHeight();

        	if(Unt.CheckTouch(x, y, 0, panleHeight, imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())){
 					isKEY_SOUND=true;
 					return true;
        		}
        	else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panleHeight,imgbtn_sound_open1.getWidth(),imgbtn_sound_open1.getHeight())){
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
						if(ft>2) if(onTouchKEYUp(x, y)) return true;						
						break;
    				case 3:
					case 4:
						if(onTouchKEYUp(x, y)) return true;
						break;
    				case 5:
						// The empty branch deliberately ignores key touches in this state.
						if(pst ==1 && runtime>9);
						else if(onTouchKEYUp(x, y)) return true;
						break;
                	}
                }
            	// A tap that no button handles moves go from 0 to 1. With go 2 and pa 1 it sets
            	// levelchange to 100, and on levelchange 101 it sets levelchange to 222.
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
        	 isKEY_SOUND=false;
        	 isKEY_MENU=false;
        	 isKEY_PAUSE=false;
        	 int panleHeight=0;
        	 
        	 if(levelchange!=101)panleHeight=tpanel.getHeight();

        	 if(Unt.CheckTouch(x, y, 0, panleHeight, imgbtn_menu1.getWidth(),imgbtn_menu1.getHeight())){
        		 if(Cont.isSound==1){
                     	Cont.isSound=0;
                     	context.stopService(new Intent(context,MyService.class));
                     	}else{
                     		Cont.isSound=1;
                     		context.startService(new Intent(context,MyService.class));
                     		}
        		 return true;
        	 }else if(Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), panleHeight,imgbtn_sound_open1.getWidth(),imgbtn_sound_open1.getHeight())){
        			Message message = new Message();
                	message.what = 19;
                    ((MenuMain) context).handler.sendMessage(message);
        			return true;
        	}else if(levelchange!=101 && Unt.CheckTouch(x, y, imgbtn_menu1.getWidth() +imgbtn_sound_open1.getWidth(), panleHeight, imgbtn_play1.getWidth(),imgbtn_play1.getHeight())){
 					// All three flags flip together, so they must start consistent, as setstart
 					// leaves them.
 					isKEY_PLAY=!isKEY_PLAY;
           			checkPause=!checkPause;
           			animator.gemeState=!animator.gemeState;
           			postInvalidate();
	            	return true;
        		}else if(levelchange==0 && go>0 && showtv!=4 && !checkPause){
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
						if(pst !=1 || runtime<= 9)if(onTouchKEYDown(x, y)) return true;
						break;
            	}
            }
         }else if(event.getAction() == MotionEvent.ACTION_MOVE) {
     	    // Only the pressed look follows the finger here. No key action fires on a move.
     	    if(levelchange==0){
     	    	if (Unt.CheckTouch(x, y, 0, h/2-imgbtn_keyleft1.getHeight()/2, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) { 
     				isKEY_LEFT=true;
     			}else isKEY_LEFT=false;
     	    	if (Unt.CheckTouch(x, y, w-imgbtn_keyright1.getWidth(), h/2-imgbtn_keyright1.getHeight()/2, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) { 
     				isKEY_RIGHT=true;
     			}else isKEY_RIGHT=false;
     	    	if (Unt.CheckTouch(x, y, w/2, h/2-imgbtn_keyok1.getHeight()/2, imgbtn_keyok1.getWidth(), imgbtn_keyok1.getHeight())) { 
     				isKEY_OK=true;
     			}else isKEY_OK=false;
     	    }
     }
		// Unhandled events still reach View's default handling.
		return super.onTouchEvent(event);
	}

	public void key_Ok(int i){
		if(i==0){
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst){
						case 0:
							if (running == 0) {
								rjtime = 0;
								pst = 1;
								stime = 0;
							}
							break;
						}
					break;
				case 3:
					if (running == 0 && das == 1 && apd == 0)
						apd = 1;
					break;
				case 4:
					if (running == 0 && pst == 0 && das == 1 && apd == 0)
						apd = 1;
					break;
				case 5:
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
			// Only the release path respects pause. The press path with i==0 still runs while
			// paused.
			if(checkPause)return;
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 3:
						if (running == 0 && pst == 0 && das == 1 && apd == 1) {
							// tpx is the distance between the sprite centre and 737 - bgx1 in
							// scrolled coordinates.
							tpx = Math.abs(px + run4[6].getWidth() / 2 - (737 - bgx1));
							// The angle bonus peaks at dangle 36 and falls off symmetrically. With
							// speed 15: dangle 20 gives 90+60=150, dangle 50 gives 90+66=156, and
							// dangle 36 gives 90+108=198. Anything under 100 is raised to 100.
							ddist = 6 * speed + 3 * Math.abs(36 - Math.abs(36 - dangle));
							if (ddist < 100)ddist = 100;
							rjtime = 0;
							pst = 1;
							apd = 0;
						}
						break;
					case 4:
						// apd is not cleared in case 0, so a later release reaches case 1 or 2 and
						// adds to ddist.
						if(running == 0 && das == 1 && apd ==1){
						switch (pst) {
						case 0:
							tpx = Math.abs(px + run4[6].getWidth()/2 - (737 - bgx1));
							rjtime = 0;
							ddist = 6*speed + 3*Math.abs(36 - Math.abs(36 - dangle));
							// The first release banks half the distance. For speed 10 and dangle
							// 36 that is (60+108)/2=84.
							ddist = ddist /2;
							// Once dangle is 0 the angle term is 3*|36-36| = 0, so later additions
							// come from speed alone.
							dangle=0;
							pst = 1;
							break;
						case 1:
							// When rjtime is past 16 both the case 1 and case 2 additions run: the
							// first uses the current dangle, the second uses dangle 0.
							if (rjtime > 16) {
								ddist = ddist + (6*speed + 3*Math.abs(36 - Math.abs(36 - dangle)))/4;
								dangle=0;
								apd = 0;
							}
							// falls through
						case 2:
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
	 * Left and right must alternate through pd, and each accepted press adds 1 to speed up to 15
	 * and resets stime. When runtime is 0 or 3, left leaves pd at 0, so left can repeat.
	 */
	public void key_left(){
		if(checkPause)return;
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				// The first left or right press starts the run with speed 2. Levels 1 and 2 accept
				// it only once ft is above 0.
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
						// In levels 3 to 5, stepping is blocked once das is nonzero.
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
					// This only accepts a press after a left press has set pd to 1.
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
	
	
	
}
