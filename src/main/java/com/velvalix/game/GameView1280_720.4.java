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

public class GameView1280_720  extends View implements MData {
	Context context;
	public Animator animator;
	int iattempt;
	int[] dl = new int[3];
	int[] dr = new int[3];
	public int time;
	int co;
	public int gc;

	public int w;

	int lightt;

	Bitmap degree, dot;
	Paint paint;

	int phj;

	int apd;

	int pdistance;
	int bgx;
	int bgx1;
	int bgx2;

	int ft, ftt, fttt;
	int dtt;

	public int levelgame;

	int dangle, dangle1, dangle2, dangle3;
	int showtv;
	int tvruntime;
	int tvpx;
	int tvhx;
	int tvhy;
	int tvpst;

	Bitmap sfoul;

	public int go;

	int runtime;
	int heightlv;
	int px;
	int py;
	int pd;
	int speed;
	int running;
	int stime;
	int tpspeed;
	public int d1time;
	public int dttime;
	int pa;
	int pst;
	int rjtime;
	int das;
	public int ddist;
	public int dist;
	int hx;
	int hy;
	int[] hurdlest = new int[10];

	/** Digit bitmaps for angles and score */
	Bitmap[] bn;
	/** Digit bitmaps for results and attempts */
	Bitmap[] sn;

	int distance;
	int pass;

	public void drawangle1(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 654, 36, 20);
		// One-digit angles get a leading zero. Negative angles or those above 99 draw only the
		// degree sign. bn needs at least ten entries.
		if (dangle >= 0 && dangle <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 619, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle], 637, 45, 20);
		} else if (dangle >= 10 && dangle <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle / 10], 619, 45, 20);
			// x - (x/10)*10 is the ones digit, the same as x % 10. For example, 47 gives bn[4]
			// then bn[7].
			Unt.drawBitmap(canvas, paint, bn[dangle - (dangle / 10)
					* 10], 637, 45, 20);
		}
	}

	public void drawangle31(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 539, 36, 20);
		if (dangle1 >= 0 && dangle1 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 504, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle1], 522, 45, 20);
		} else if (dangle1 >= 10 && dangle1 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle1 / 10], 504,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle1 - (dangle1 / 10)
					* 10], 522, 45, 20);
		}
	}

	public void drawangle32(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 654, 36, 20);
		if (dangle2 >= 0 && dangle2 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 619, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle2], 637, 45, 20);
		} else if (dangle2 >= 10 && dangle2 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle2 / 10], 619,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle2 - (dangle2 / 10)
					* 10], 637, 45, 20);
		}
	}

	public void drawangle33(Canvas canvas) {
		Unt.drawBitmap(canvas, paint, degree, 769, 36, 20);
		if (dangle3 >= 0 && dangle3 <= 9) {
			Unt.drawBitmap(canvas, paint, bn[0], 734, 45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle3], 752, 45, 20);
		} else if (dangle3 >= 10 && dangle3 <= 99) {
			Unt.drawBitmap(canvas, paint, bn[dangle3 / 10], 734,
					45, 20);
			Unt.drawBitmap(canvas, paint, bn[dangle3 - (dangle3 / 10)
					* 10], 752, 45, 20);
		}
	}

	public void drawresult(Canvas canvas, int dt, int dt1) {

		// dt fills the two digits before the dot and dt1 the two after, so 12 and 5 show as 12.05.
		// If dt is outside 0..99 the dot is not drawn either.
		if (dt >= 0 && dt <= 9) {
			Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[dt], 965, 672, 20);
		} else if (dt >= 10 && dt <= 99) {
			Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[dt / 10], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[dt - (dt / 10)
					* 10], 965, 672, 20);
		}

		if (dt1 >= 0 && dt1 <= 9) {
			Unt.drawBitmap(canvas, paint, sn[0], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[dt1], 1010, 672, 20);
		} else if (dt1 >= 10 && dt1 <= 99) {
			Unt.drawBitmap(canvas, paint, sn[dt1 / 10], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[dt1 - (dt1 / 10)
					* 10], 1010, 672, 20);
		}
	}

	Bitmap[] ssn;

	public void drawtime(Canvas canvas) {
		// d1time fills the two digits before the dot. Outside 0..99 those digits stay blank, but
		// the dot below is still drawn.
		if (d1time >= 0 && d1time <= 9) {
			Unt.drawBitmap(canvas, paint, sn[0], 950, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[d1time], 965, 672, 20);
		} else if (d1time >= 10 && d1time <= 99) {
			Unt.drawBitmap(canvas, paint, sn[d1time / 10], 950,
					672, 20);
			Unt.drawBitmap(canvas, paint, sn[d1time - (d1time / 10)
					* 10], 965, 672, 20);
		}
		Unt.drawBitmap(canvas, paint, dot, 980, 672, 20);
		// Hundredths come from ssn only once ft exceeds 1; before that the field shows "00" from
		// sn. The fallen-through pairs are all drawn at the same two spots, so later pairs paint
		// over earlier ones. A dtt outside 0..6 returns before the final 6/0 pair is drawn.
		if (ft > 1) {
			// cases 0-5 fall through to each other; every valid case ends by drawing 6/0
			switch (dtt) {
			case 0:
				Unt.drawBitmap(canvas, paint, ssn[0], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[6], 1010, 672, 20);
			case 1:
				Unt.drawBitmap(canvas, paint, ssn[1], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[5], 1010, 672, 20);
			case 2:
				Unt.drawBitmap(canvas, paint, ssn[2], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[4], 1010, 672, 20);
			case 3:
				Unt.drawBitmap(canvas, paint, ssn[3], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[3], 1010, 672, 20);
			case 4:
				Unt.drawBitmap(canvas, paint, ssn[4], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[2], 1010, 672, 20);
			case 5:
				Unt.drawBitmap(canvas, paint, ssn[5], 995, 672, 20);
				Unt.drawBitmap(canvas, paint, ssn[1], 1010, 672, 20);
				break;
			case 6:
				break;
			default:
				return;
			}
			Unt.drawBitmap(canvas, paint, ssn[6], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, ssn[0], 1010, 672, 20);
		} else {
			Unt.drawBitmap(canvas, paint, sn[0], 995, 672, 20);
			Unt.drawBitmap(canvas, paint, sn[0], 1010, 672, 20);
		}
	}

	public void drawattempt(Canvas canvas) {
		int dt2, dt3;
		// Each attempt gets one row, 25 px apart from y=15, so the third row sits at y=65. dr is
		// indexed up to dl's length, so it must be at least as long.
		for (int i = 0; i < dl.length; i++) {
			dt2 = dl[i];
			dt3 = dr[i];
			if (dt2 >= 0 && dt2 <= 9) {
				Unt.drawBitmap(canvas, paint, dot, 1080, i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[0], 1050,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[dt2], 1065,
						i * 25 + 15, 20);
			} else if (dt2 >= 10 && dt2 <= 99) {
				Unt.drawBitmap(canvas, paint, dot, 1080, i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[dt2 / 10], 1050,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[dt2 % 10],
						1065, i * 25 + 15, 20);
			} else if (dt2 < 0) {
				// a negative result marks a foul
				Unt.drawBitmap(canvas, paint, sfoul, 1050, i * 25 + 15, 20);
			}
			// A negative dr leaves its digits blank; only dl marks the foul.
			if (dt3 >= 0 && dt3 <= 9) {
				Unt.drawBitmap(canvas, paint, sn[0], 1095,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[dt3], 1110,
						i * 25 + 15, 20);
			} else if (dt3 >= 10 && dt3 <= 99) {
				Unt.drawBitmap(canvas, paint, sn[dt3 / 10], 1095,
						i * 25 + 15, 20);
				Unt.drawBitmap(canvas, paint, sn[dt3 % 10],
						1110, i * 25 + 15, 20);
			}
		}
	}

	public void drawscore(Canvas canvas) {
		// Score is drawn with up to five digits, 20 px apart and centred on x=188. For example,
		// 1234 puts 1, 2, 3, 4 at x 158, 178, 198, 218. A negative score or one above 99999 draws
		// nothing.
		if (score >= 0 && score <= 9)
			Unt.drawBitmap(canvas, paint, bn[score], 188, 51, 20);
		else if (score >= 10 && score <= 99) {
			Unt.drawBitmap(canvas, paint, bn[score / 10], 178, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[score - (score / 10) * 10],
					198, 51, 20);
		} else if (score >= 100 && score <= 999) {
			Unt.drawBitmap(canvas, paint, bn[score / 100], 168, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[(score - (score / 100) * 100)
					/ 10], 188, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[(score - (score / 100) * 100)
					- ((score - (score / 100) * 100) / 10) * 10], 208, 51, 20);
		} else if (score >= 1000 && score <= 9999) {
			Unt.drawBitmap(canvas, paint, bn[score / 1000], 158, 51, 20);
			Unt.drawBitmap(canvas, paint, bn[((score - (score / 1000)
					* 1000) / 100)], 178, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[((score - (score / 1000) * 1000) - ((score - (score / 1000) * 1000) / 100) * 100) / 10],
							198, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[(score - (score / 1000) * 1000)
									- ((score - (score / 1000) * 1000) / 100) * 100
									- (((score - (score / 1000) * 1000) - ((score - (score / 1000) * 1000) / 100) * 100) / 10)
									* 10], 218, 51, 20);
		} else if (score >= 10000 && score <= 99999) {
			Unt.drawBitmap(canvas, paint, bn[score / 10000], 148, 51, 20);
			Unt.drawBitmap(canvas, paint,
					bn[((score - (score / 10000) * 10000) / 1000)], 168, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100],
							188, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[(((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) - (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10],
							208, 51, 20);
			Unt
					.drawBitmap(
							canvas,
							paint,
							bn[score
									- (score / 10000)
									* 10000
									- ((score - (score / 10000) * 10000) / 1000)
									* 1000
									- (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100)
									* 100
									- ((((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) - (((score - (score / 10000) * 10000) - ((score - (score / 10000) * 10000) / 1000) * 1000) / 100) * 100) / 10)
									* 10], 228, 51, 20);
		}
	}

	public int score;

	/**
	 * The score is stored in Cont before the message is queued, so it is already set when the
	 * handler runs. context must be a MenuMain or the cast throws.
	 */
	void tosubmit() {

		Cont.score = score;

		animator.gemeState = false;
		Message msg;
		msg = new Message();
		msg.what = 20;
		((MenuMain) context).handler.sendMessage(msg);

	}

	/**
	 * Resets the state of one run. dl, dr and iattempt are kept, so results of earlier attempts
	 * stay on screen.
	 */
	public void playagain() {
		time = 0;
		gc = 0;
		co = 50;
		bgx = 0;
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

		// Only levels 1 to 5 set px; any other level keeps px from the previous run.
		switch (this.levelgame) {
		case 1:
		case 2:
			px = 0;
			break;
		case 3:
		case 4:
		case 5:
			px = w / 4;
			break;
		default:
			break;
		}
		py = 554;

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

		hy = 236;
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
		tvhy = 242;

		for (int i = 0; i < hurdlest.length; i++) {
			hurdlest[i] = 0;
		}

	}

	/**
	 * Clears only the attempt results and the two counters; per-run fields are reset by playagain.
	 */
	public void newgame() {

		for (int i = 0; i < dl.length; i++) {
			dl[i] = 0;
			dr[i] = 0;
		}

		iattempt = 0;
		phj = 0;
	}

}
