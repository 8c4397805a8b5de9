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

public class GameView1280_720 extends View implements MData{

	public Animator animator;

	public int w, h, ddist;
	public int go;
	public int levelgame;
	public int levelchange;
	
	Context context;

	boolean isKEY_LEFT = false;
	boolean isKEY_RIGHT;
	boolean isKEY_OK;
	boolean isKEY_MENU;
	boolean isKEY_SOUND;
	boolean isKEY_PLAY;
	boolean isKEY_PAUSE;

	Bitmap imgbtn_keyleft1;
	Bitmap imgbtn_keyleft2;
	Bitmap imgbtn_keyok1;
	Bitmap imgbtn_keyok2;
	Bitmap imgbtn_keyright1;
	Bitmap imgbtn_keyright2;
	Bitmap imgbtn_menu1;
	Bitmap imgbtn_menu2;
	Bitmap imgbtn_pause1;
	Bitmap imgbtn_pause2;
	Bitmap imgbtn_play1;
	Bitmap imgbtn_play2;
	Bitmap imgbtn_sound_close1;
	Bitmap imgbtn_sound_close2;
	Bitmap imgbtn_sound_open1;
	Bitmap imgbtn_sound_open2;
	Bitmap tpanel;

	int speed;
	int px;
	int bgx1;
	int dangle;
	int das;
	int pd;
	int apd;
	int pst;
	int pa;

	public boolean checkPause; // 是否暂停

	Bitmap[] run4;

	int running;
	int runtime;
	int ft;
	int rjtime;
	int stime;
	int tpx;
	int showtv;
	
	public void setstart(){
		isKEY_PLAY = false;
		checkPause = false;
		animator.gemeState = true;
	}

	Paint paint;

	/**
	 * True when x1 lies in [x2, x2 + 31]: cx + 25 >= cx1 reduces to x1 >= x2, and cx <= cx1 + 6 to
	 * x1 <= x2 + 31. With x2 = 100, x1 from 100 to 131 hits.
	 */
	public boolean hit(int x1, int x2) {

		int cx = x1 - 10;
		int cx1 = x2 + 15;
		boolean chk;
		if (cx + 25 >= cx1 && cx <= cx1 + 6) {// 是否触碰到
			chk = true;
		} else {
			chk = false;
		}
		return chk;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// paint must be set before the first draw. paintBtn also uses tpanel and the button
		// bitmaps without checks.
		super.onDraw(canvas);
		if (canvas == null || paint == null)
			return;
		paint(canvas);
		paintBtn(canvas);
	}

	
	public void paintBtn(Canvas g) {
			// levelchange 101 puts the sound and menu buttons at the top edge and hides play.
			// Otherwise the row sits under tpanel.
			if (levelchange != 101) {
				drawBtnSound(g, paint, tpanel.getHeight());
				drawBtnMenu(g, paint, tpanel.getHeight());
			}else{
				drawBtnSound(g, paint, 0);
				drawBtnMenu(g, paint, 0);
			}
			if (levelchange != 101) {
				drawBtnPlay(g, paint, tpanel.getHeight());
			}
			
			if (!checkPause){ 
				if(showtv!=4&& levelchange==0){
					switch (levelgame) {
					case 1:
					case 2:
						if(ft>2 ){
							drawBtnscreen(g, paint);
						}
						break;
					case 3:
					case 4:
						if (pst != 2) {
							drawBtnscreen(g, paint);
						}
						break;
					case 5:
						// Level 5 hides the arrows only while pst is 1, runtime is above 9 and
						// running is not 2.
						if (pst != 1 || (runtime <= 9 || running == 2)) {
							drawBtnscreen(g, paint);
						}
						break;
					default:
						break;
					}	
				}
			}
	}

	// anchors: 20 = left | top, 24 = right | top, 40 = right | bottom
	private void drawBtnscreen(Canvas g, Paint p) {	
		// Left is anchored top-left at h/2 + 10, right top-right at the same y. OK is anchored
		// bottom-right, so it ends 10 above the centre line, just over the right arrow.
		if (levelchange == 0) {
			if (go > 0) {
				switch (levelgame) {
				case 1:	
					if(isKEY_LEFT){
						Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h / 2
								+ 10, 20);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h / 2
								+ 10, 20);
					}
					if(isKEY_RIGHT){
						Unt.drawBitmap(g, p, imgbtn_keyright1, w, h / 2
								+ 10, 24);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyright2, w, h / 2
								+ 10, 24);
					}
					
					
					break;
				case 2:
				case 3:
				case 4:
				case 5:
					if(isKEY_LEFT){
						Unt.drawBitmap(g, p, imgbtn_keyleft1, 0, h / 2
								+ 10, 20);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyleft2, 0, h / 2
								+ 10, 20);
					}
					if(isKEY_RIGHT){
						Unt.drawBitmap(g, p, imgbtn_keyright1, w, h / 2
								+ 10, 24);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyright2, w, h / 2
								+ 10, 24);
					}
					if(isKEY_OK){
						Unt.drawBitmap(g, p, imgbtn_keyok1, w, h / 2
								- 10, 40);
					}else{
						Unt.drawBitmap(g, p, imgbtn_keyok2, w, h / 2
								- 10, 40);
					}
					break;
				default:
					break;
				}
			}
		}
	}

	public void drawBtnSound(Canvas g, Paint p, int y) {
		// 音乐
		if (Cont.isSound==1) {
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_open1, 0,
						y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_open2, 0,
						y, 20);
			}
		} else {
			if(isKEY_SOUND){
				Unt.drawBitmap(g, p, imgbtn_sound_close1, 0,
						y, 20);
			}else{
				Unt.drawBitmap(g, p, imgbtn_sound_close2, 0,
						y, 20);
			}
		}
	}

	/**
	 * The row runs left to right: sound at x 0, menu after the sound width, then play after both.
	 */
	public void drawBtnMenu(Canvas g, Paint p, int y) {
		if(isKEY_MENU){
			Unt.drawBitmap(g, p, imgbtn_menu1,
					imgbtn_sound_open1.getWidth(), y, 20);
		}else{
			Unt.drawBitmap(g, p, imgbtn_menu2,
					imgbtn_sound_open1.getWidth(), y, 20);
		}
	}

	public void drawBtnPlay(Canvas g, Paint p, int y) {
		if (isKEY_PLAY) {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(g, p, imgbtn_play1, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu1.getWidth(), y, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_play2, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu2.getWidth(), y, 20);
			}
		} else {
			if (isKEY_PAUSE) {
				Unt.drawBitmap(g, p, imgbtn_pause1, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu1.getWidth(), y, 20);
			} else {
				Unt.drawBitmap(g, p, imgbtn_pause2, imgbtn_sound_open1
						.getWidth()
						+ imgbtn_menu2.getWidth(), y, 20);
			}
		}
	}

	public boolean onTouchKEYUp(int x, int y) {
		if (Unt.CheckTouch(x, y, 0, h / 2 + 10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1
				.getHeight())) {
			isKEY_LEFT = false;
			return true;
		} else if (Unt.CheckTouch(x, y, w - imgbtn_keyright1.getWidth(),
				h / 2 + 10, imgbtn_keyright1.getWidth(), imgbtn_keyright1.getHeight())) {
			isKEY_RIGHT = false;
			return true;
		} else if (Unt.CheckTouch(x, y, w - imgbtn_keyok1.getWidth(),
				h / 2 - imgbtn_keyok1.getHeight() - 10, imgbtn_keyok1
						.getWidth(), imgbtn_keyok1.getHeight())) {
			isKEY_OK = false;
			key_Ok(1);
			return true;
		}
		return false;
	}

	public boolean onTouchKEYDown(int x, int y) {
		if (levelchange == 0) {
			if (go > 0  && showtv!=4) {
				if (Unt.CheckTouch(x, y, 0, h / 2 + 10, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1.getHeight())) {
					isKEY_LEFT = true;
					key_left();
					return true;
				} else if (Unt.CheckTouch(x, y,
						w - imgbtn_keyright1.getWidth(), h / 2 + 10, imgbtn_keyright1
								.getWidth(), imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = true;
					key_right();
					return true;
				} else if (Unt.CheckTouch(x, y,
						w - imgbtn_keyok1.getWidth(), h / 2
								- imgbtn_keyok1.getHeight() - 10, imgbtn_keyok1
								.getWidth(), imgbtn_keyok1.getHeight())) {
					isKEY_OK = true;
					key_Ok(0);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// DOWN only lights the pressed images of the top buttons. Their actions run on UP, and UP
		// clears all three flags first.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int _h = 0;
			if (levelchange != 101) {
				_h = tpanel.getHeight();
			}
			if (Unt.CheckTouch(x, y, 0, _h, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				isKEY_SOUND = true;
				return true;
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), _h,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				isKEY_MENU = true;
				return true;
			}else if (levelchange != 101 && Unt.CheckTouch(x, y,
					imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(),
					tpanel.getHeight(), imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {			
				isKEY_PAUSE = true;
				return true;
			}
			
			if (!checkPause){ 
				if(levelchange==0){
					switch (levelgame) {
					case 1:
					case 2:
						if(ft>2 && onTouchKEYDown(x, y)){
							return true;
						}
						break;
					case 3:
					case 4:
						if (onTouchKEYDown(x, y)) {
							return true;
						}
						break;
					case 5:
						if (pst != 1 || runtime <= 9) {
							if (onTouchKEYDown(x, y)) {
								return true;
							}
						}
						break;
					default:
						break;
					}	
				}
				// A tap not taken by a button moves the state on: go 0 becomes 1, go 2 with pa 1
				// sets levelchange to 100, and levelchange 101 becomes 222.
				switch (levelchange) {
				case 0:
					switch (go) {
					case 0:
						go = 1;
						break;
					case 2:
						if (pa == 1) {
							levelchange = 100;
						}
						break;
					default:
						break;
					}
					break;
				case 101:
					levelchange = 222;
					break;
				default:
					break;
				}				
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			isKEY_SOUND = false;
			isKEY_MENU = false;
			isKEY_PAUSE = false;
			
			int _h = 0;
			if (levelchange != 101) {
				_h = tpanel.getHeight();
			}
			if (Unt.CheckTouch(x, y, 0, _h, imgbtn_menu1.getWidth(), imgbtn_menu1.getHeight())) {
				// Cont.isSound and the running state of MyService are flipped together so the icon
				// matches the music.
				if (Cont.isSound==1) {
					Cont.isSound=0;
					context.stopService(new Intent(context, MyService.class));
				} else {
					context.startService(new Intent(context, MyService.class));
					Cont.isSound=1;
				}
				return true;
			} else if (Unt.CheckTouch(x, y, imgbtn_menu1.getWidth(), _h,
					imgbtn_sound_open1.getWidth(), imgbtn_sound_open1.getHeight())) {
				Message message = new Message();
				message.what = 19;
				((MenuMain) context).handler.sendMessage(message);
				return true;
			}else if (levelchange != 101 && Unt.CheckTouch(x, y,
					imgbtn_menu1.getWidth() + imgbtn_sound_open1.getWidth(),
					_h, imgbtn_play1.getWidth(), imgbtn_play1.getHeight())) {			
				// These three flags must stay in step. setstart puts them all back to the playing
				// state. postInvalidate redraws the play or pause icon right away.
				isKEY_PLAY = !isKEY_PLAY;
				checkPause = !checkPause;
				animator.gemeState=!animator.gemeState;
				postInvalidate();
				return true;
			}
			if (levelchange == 0) {
				if (go > 0  && showtv!=4) {
					if(!checkPause){
						switch (levelgame) {
						case 1:
						case 2:
							if(ft>2 && onTouchKEYUp(x, y)){
								return true;
							}
							break;
						case 3:
						case 4:
							if (onTouchKEYUp(x, y)) {
								return true;
							}
							break;
						case 5:
							if (pst != 1 || runtime <= 9) {
								if (onTouchKEYDown(x, y)) {
									return true;
								}
							}
							break;
						default:
							break;
						}	
					}
					
					
				}
			}
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (levelchange==0) {
				if (Unt.CheckTouch(x, y, 0, h / 2
						- imgbtn_keyleft1.getHeight() / 2, imgbtn_keyleft1.getWidth(), imgbtn_keyleft1
						.getHeight())) {
					isKEY_LEFT = true;
				} else {
					isKEY_LEFT = false;
				}
				if (Unt.CheckTouch(x, y, w
						- imgbtn_keyright1.getWidth(), h / 2
						- imgbtn_keyright1.getHeight() / 2, imgbtn_keyright1
						.getWidth(), imgbtn_keyright1.getHeight())) {
					isKEY_RIGHT = true;
				} else {
					isKEY_RIGHT = false;
				}
				if (Unt.CheckTouch(x, y, w / 2, h / 2
						- imgbtn_keyok1.getHeight() / 2, imgbtn_keyok1.getWidth(), imgbtn_keyok1
						.getHeight())) {
					isKEY_OK = true;
				} else {
					isKEY_OK = false;
				}
			}
		}
		// Handled touches return true so the rest of the gesture keeps arriving here. Other
		// touches return View's default result.
		return super.onTouchEvent(event);
	}

	 // kind 0: OK key pressed, otherwise released
	 public void key_Ok(int kind) {
		if (kind == 0) {
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst) {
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
						if (running == 0 && das == 1  && apd == 0) {						
							apd = 1;
						}
						break;
					case 4:
					case 5:
						if (running == 0 && pst == 0
								&& das == 1 && apd == 0) {
							apd = 1;
						}
						break;
					}
					break;
				default:
					break;
				}
				break;
			}
		} else {
			if (checkPause) { // 如果暂停了
				return;
			}
			switch (levelchange) {
			case 0:
				switch (go) {
				case 2:
					switch (levelgame) {
					case 2:
						switch (pst) {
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
						if (running == 0 && pst == 0
								&& das == 1 && apd == 1) {
							// Releasing OK fires what the press armed (apd 1 to 0). tpx is the
							// horizontal gap between the middle of run4[6] at px and the point
							// 2850 - bgx1 in scrolled coordinates.
							tpx = Math.abs(px + run4[6].getWidth() / 2
									- (2850 - bgx1));
							// The angle term peaks at dangle 36 and falls to 0 at 0 and 72. dangle
							// 36 with speed 10 gives 108 + 60 = 168; dangle 0 with speed 10 gives
							// 60, which is raised to the floor of 100.
							ddist = Math.abs(36 - Math.abs(36 - dangle)) * 3
									+ speed * 6;
							if (ddist < 100)
								ddist = 100;
							rjtime = 0;
							pst = 1;
							apd = 0;
						}
						break;
					case 4:
						if (running == 0 && das == 1
								&& apd == 1) {
							switch (pst) {
							case 0:
								tpx = Math.abs(px + run4[6].getWidth() / 2
										- (2850 - bgx1));
								rjtime = 0;
								// Level 4 takes half the level 3 distance on the first release,
								// with no floor of 100. Later releases each add a quarter.
								ddist = (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 2;
								dangle = 0;
								pst = 1;
								break;
							case 1:
								if (rjtime > 16) {
									ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
											+ speed * 6) / 4;
									dangle = 0;
									apd = 0;
								}
								apd = 0;
								ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 4;
								break;
							case 2:
								apd = 0;
								ddist += (Math.abs(36 - Math.abs(36 - dangle)) * 3
										+ speed * 6) / 4;
								break;
							default:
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
	 * Left and right must alternate: left needs pd 0 and sets it to 1, right needs pd 1 and clears
	 * it. Each accepted step adds 1 to speed, capped at 15.
	 */
	public void key_left() {

		if (checkPause) { // 如果暂停了
			return;
		}
		switch (levelchange) {
		case 0:
			switch (go) {
			// The first left or right tap starts the run at speed 2. Levels 1 and 2 also wait
			// until ft > 0.
			case 1:
				if (levelgame <= 2) {
					if (ft > 0) {
						go = 2;
						speed = 2;
					}
				} else {
					go = 2;
					speed = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					if (running == 0 && pd == 0) {
						stime = 0;
						// When runtime is 0 or 3, pd stays 0, so a second left press is also
						// accepted.
						if (runtime != 0 && runtime != 3) {
							pd = 1;
						}
						if (speed < 15)
							speed++;
					}
					break;
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 0) {
							stime = 0;
							if (runtime == 0 || runtime == 3) {
							} else {
								pd = 1;
							}
							if (speed < 15)
								speed++;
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
							if (runtime == 0 || runtime == 3) {
							} else {
								pd = 1;
							}
							if (speed < 15)
								speed++;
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

		if (checkPause) { // 如果暂停了
			return;
		}
		switch (levelchange) {
		case 0:
			switch (go) {
			case 1:
				if (levelgame <= 2) {
					if (ft > 0) {
						go = 2;
						speed = 2;
					}
				} else {
					go = 2;
					speed = 2;
				}
				break;
			case 2:
				switch (levelgame) {
				case 1:
					if (running == 0 && pd == 1) {			
						stime = 0;
						pd = 0;
						if (speed < 15)
							speed++;
					}
					break;
				case 2:
					switch (pst) {
					case 0:
						if (running == 0 && pd == 1) {							
							stime = 0;
							pd = 0;
							if (speed < 15)
								speed++;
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
							if (speed < 15)
								speed++;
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
