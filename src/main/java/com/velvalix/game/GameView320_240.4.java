package com.velvalix.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;
import com.velvalix.MenuMain;
import com.velvalix.Unt;

public class GameView320_240 extends View implements MData {
	Context context;
	
	Paint paint;
	public int w;
	public int levelgame;
	public int score;
	Bitmap[] bn;
	Bitmap[] sn;
	Bitmap sfoul;
	Bitmap dot;
	Bitmap degree;
	public int go;
	public int time;
	public int gc;
	int co;
	int bgx1;
	int bgx2;
	int px;
	int py;
	int pd;
	int speed;
	int running;
	int stime;
	int dtt;
	int tpspeed;
	public int d1time;
	public int dttime;
	int runtime;
	int distance;
	int pdistance;
	int hx;
	int hy;
	int heightlv;
	int pass;
	int[] hurdlest = new int[10];
	int apd;
	
	int pa;
	int[] dl = new int[3];
	int[] dr = new int[3];
	int das;
	int dangle;
	int dangle1;
	int dangle2;
	int dangle3;
	int tvpst;
	int tvpx;
	int tvhx;
	int tvhy;
	int tvruntime;
	int showtv;
	
	public int ddist;
	public int dist;
	
	int pst;
	int rjtime;
	int iattempt;
	int phj;

	Bitmap[] ssn;
	int ft;
	int fttt;
	int ftt;
	int lightt;
	
	/**
	 * Cont.score is set before the message goes out, so it already holds this score when the
	 * message is handled. context must be a MenuMain, or the cast throws ClassCastException.
	 */
	void tosubmit() {
		Cont.score = score;
		Message msg = new Message();
		msg.what = 20;
		((MenuMain) (context)).handler.sendMessage(msg);
	}
	
	/**
	 * Resets the state of one run. dl, dr, iattempt and phj are left alone, so earlier attempt
	 * results survive this call. score is not touched here either.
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
		
		// Levels 1 and 2 start px at 0, and levels 3 to 5 start it at a quarter of w. Any other
		// level keeps the previous px. w must be set before this runs.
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

		for (int i = 0; i < hurdlest.length; i++) {
			hurdlest[i] = 0;
		}
	}
	
	/**
	 * Clears only the three attempt slots and the counters iattempt and phj. Per-run state is
	 * reset by playagain.
	 */
	public void newgame(){
		for (int i = 0; i < dl.length; i++) {
			dl[i] = 0;
			dr[i] = 0;
		}
		iattempt = 0;
		phj = 0;
	}

	public void drawangle1(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 126, 45, 20);
		
	
		// The angle is shown as two digits with a leading zero, so 7 shows as 07. A value below 0
		// or above 99 shows only the degree mark.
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
	 * Same two-digit layout as drawangle1, for dangle1, shifted 35 pixels left. drawangle33 uses
	 * the same layout 35 pixels to the right.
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
	 * d1 and t1 are each drawn as two digits with a leading zero. Either one outside 0 to 99 is
	 * skipped on its own.
	 */
	public void drawresult(Canvas canvas,int d1,int t1) {
		if (d1 >= 0 && d1 <= 9) {
			
			Unt.drawBitmap(canvas, paint, dot, 253,
					226, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[d1], 246,
							227, 20);
		} else if (d1 >= 10 && d1 <= 99) {
			
			Unt.drawBitmap(canvas, paint, dot, 253,
					226, 20);
			Unt.drawBitmap(canvas, paint, sn[d1 / 10], 240,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[d1 - (d1 / 10) * 10], 246,
							227, 20);
		}
		
		if (t1 >= 0 && t1 <= 9) {
			
			
			Unt.drawBitmap(canvas, paint, sn[0], 258,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[t1], 264,
							227, 20);
		} else if (t1 >= 10 && t1 <= 99) {
			
			
			Unt.drawBitmap(canvas, paint, sn[t1 / 10], 258,
					227, 20);
					
					Unt.drawBitmap(canvas, paint, sn[t1 - (t1 / 10) * 10], 264,
							227, 20);
		}
		
	}
	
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
		// The dot is drawn whatever d1time holds. drawresult, by contrast, draws it only for a d1
		// of 0 to 99.
		Unt.drawBitmap(canvas, paint, dot, 251,
				223, 20);
	// Until ft exceeds 1, the part after the dot shows as two sn[0] digits, whatever dtt holds.
	if (ft > 1) {
		
		// The two ssn indices always sum to 6, so a dtt of 0 shows ssn[0] then ssn[6], and a dtt
		// of 6 shows ssn[6] then ssn[0]. A dtt outside 0 to 6 draws no digits after the dot.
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
	
	public void drawattempt(Canvas canvas) {
		for (int i = 0; i < dl.length; i++) {
			if (dl[i] >= 0 && dl[i] <= 9) {
				
				// Row i sits at y = i*9+4, so the three rows are 9 pixels apart. The dot goes 3
				// pixels higher, at i*9+1.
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
			
			// A negative dr draws nothing here, while a negative dl draws sfoul. Values above 99
			// draw nothing in either column.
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

			// For 4273 the last digit is 4273 - 4000 - 200 - 70 = 3. The earlier digits come out
			// as 4, 2 and 7 the same way.
			Unt.drawBitmap(
					canvas,
					paint,
					bn[score - (score / 1000) * 1000
							- ((score - (score / 1000) * 1000) / 100) * 100
							- ((score - (score / 1000) * 1000
									- ((score - (score / 1000) * 1000) / 100) * 100) / 10) * 10],
					85, 19, 20);
		} else if (score >= 10000 && score <= 99999) {

			// Each added digit starts the row 9 pixels further left, with digits 18 apart. One
			// digit sits at 58, and five span 22 to 94. A score below 0 or above 99999 draws
			// nothing.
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
	
}
