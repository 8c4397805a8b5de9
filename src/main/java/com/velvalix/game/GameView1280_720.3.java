package com.velvalix.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import com.velvalix.MData;
import com.velvalix.Unt;

/**
 * A View that draws the game frame. Almost every coordinate is a fixed pixel value; only
 * background tiling, the centred overlays and text, and the bottom panel depend on w and h.
 */
public class GameView1280_720 extends View implements MData {

	// sky gradient colour components
	int a;
	int b;
	int c;
	Bitmap bdst;
	Bitmap bg1;
	Bitmap bg2;
	Bitmap bg3;
	int bgx1;
	Bitmap bpanel1;
	Bitmap bpanel4;
	Bitmap bpanel5;
	public boolean checkPause;
	int co;
	int das;
	Bitmap[] dg;
	Bitmap fline1;
	Bitmap fline4;
	Bitmap fline5;
	int ft;
	int fttt;
	public int gamemode;
	public int gc;
	public int go;
	Bitmap hjs1;
	Bitmap hjs2;
	Bitmap hurdle2_1;
	Bitmap hurdle2_2;
	Bitmap hurdle5_1;
	Bitmap hurdle5_2;
	Bitmap hurdle5_3;
	int hx;
	int hy;
	int iattempt;
	Bitmap img_bg;
	Bitmap[] jump2;
	Bitmap[] jump5;
	public int levelchange;
	Bitmap light1;
	Bitmap light2;
	int lightt;
	Bitmap line;
	Bitmap[] man;
	int pa;
	Paint paint;
	Bitmap pangle;
	int pst;
	int px;
	int py;
	int rjtime;
	Bitmap[] run1;
	Bitmap[] run4;
	int running;
	int runtime;
	Bitmap sbar;
	Bitmap[] sdst;
	int showtv;
	int speed;
	Bitmap tpanel;
	Bitmap tvbg;
	Bitmap tvfline1;
	Bitmap tvfline4;
	Bitmap tvfline5;
	Bitmap tvhurdle1;
	Bitmap tvhurdle2;
	Bitmap tvhurdle3;
	int tvhx;
	int tvhy;
	Bitmap[] tvjump;
	Bitmap tvline;
	int tvpst;
	int tvpx;
	Bitmap[] tvrun1;
	Bitmap[] tvrun4;
	int tvruntime;
	Bitmap tvscreen;
	int[] hurdlest = new int[10];
	int[] dl = new int[3];
	int[] dr = new int[3];
	public int w;
	public int h;
	public int levelgame;
	public int score;

	/**
	 * Draws one whole frame from the current fields. The only fields it writes are a, b and c, and
	 * it changes the colour and clip held by paint. levelchange 0 draws the scene for the current
	 * levelgame and 101 draws the scorecard. Any other value draws only the pause banner, and only
	 * when checkPause is set.
	 */
	public void paint(Canvas g) {
		switch (levelchange) {
		case 0:
			// The sky is 155 bands, each two pixel rows at y = 2i - 1 and 2i, covering rows -1 to
			// 308.
			for (int i = 0; i < 155; i++) {
				// co shifts the whole gradient by subtracting co / 6, co / 3 and co / 2 from the
				// three components, so the third falls fastest. With co = 60 the top band moves
				// from (100, 170, 225) to (90, 150, 195).
				a = i + 100 - co / 6;
				b = i / 3 + 170 - co / 3;
				c = i / 5 + 225 - co / 2;
				// A band takes a new colour only when all three components lie strictly between 0
				// and 255. Otherwise it keeps whatever colour paint already holds. With co at 0, c
				// = i / 5 + 225 reaches 255 at i = 150, so bands 150 to 154 repeat the colour of
				// band 149.
				if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255) {
					Unt.doSetColorRgb(paint, a, b, c);
				}
				g.drawLine(0, i * 2 - 1, w, i * 2 - 1, paint);
				g.drawLine(0, i * 2, w, i * 2, paint);
			}
			switch (levelgame) {
			case 1:
				// Only a default branch exists, so the scene is drawn whatever running holds.
				switch (running) {
				default:
					// Background tiles are w wide at x = w * i - bgx1 and are drawn only while
					// that x lies within -w to w, so at most three tiles are drawn per frame. The
					// 14 tiles here cover bgx1 up to 13w, which is 16640 for w = 1280.
					for (int i = 0; i < 14; i++) {
						if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
							// bg3 is layered over bg1 only on even gc values, so it alternates as
							// gc counts.
							if (gc % 2 == 0) {
								Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
							}
							Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
						}
					}
					// lightt 1 and 2 put light1 and light2 at swapped spots, and any other value
					// draws no lights. Both groups hang from 6360 + 104, 176 pixels apart, and
					// 6360 is 10 * 636, the line spacing used below.
					switch (lightt) {
					case 1:
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					case 2:
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 320, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						break;
					}
					// The screen sits at 6360 + 63. Its contents, including the small runner at
					// tvpx, appear only when showtv is 1, and showtv 4 brings up the dg[4] overlay
					// further down.
					Unt.drawBitmap(g, paint, tvscreen, 6360 - bgx1 + 143 - 80, 199, 20);
					switch (showtv) {
					case 1:
						Unt.drawBitmap(g, paint, tvbg, 6360 - bgx1 + 143 - 80 + 3, 202, 20);
						Unt.drawBitmap(g, paint, tvline, 6360 - bgx1 + 143 - 80 + 62, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 5, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 10, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 15, 273, 20);
						switch (tvruntime) {
						case 0:
							// Every frame's x uses half of tvrun1[0]'s width, so frames of
							// different widths share one reference point. tvruntime outside 0 to 5
							// draws no runner.
							Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						}
						break;
					}

					// Distance lines are 636 pixels apart starting at scene x 104. The visibility
					// test uses the x without that 104 shift.
					for (int i = 0; i < 11; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, line, 0 + 636 * i - bgx1 + 104, 480, 20);
						}
					}
					// The three fline1 marks sit 20, 40 and 60 pixels left of 6360 + 104, where
					// the line for i = 10 is drawn.
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 20, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 40, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 60, 480, 20);
					// ft 0 to 2 draw man[0], and ft 1 and 2 add man[1] or man[2] at 520. For ft 3,
					// man[0] appears only while bgx1 is greater than -w / 2. All of them are
					// placed at scene x minus bgx1, so they scroll away as bgx1 grows.
					switch (ft) {
					case 0:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[1], 520 - bgx1, 195, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[2], 520 - bgx1, 195, 20);
						break;
					case 3:
						if (bgx1 > -w / 2) {
							Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						}
						break;
					}
					// go 0 and 1 both show run1[6] at screen x 0 rather than at px. Only go 2
					// animates, and any other go draws no runner.
					switch (go) {
					case 0:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 1:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 2:
						switch (runtime) {
						case 0:
							// Every running frame is placed from px plus half of run1[6]'s width,
							// the standing frame. The y offsets -10, -2, 0, -7, 0, 0 give the
							// six-frame cycle a vertical bob. runtime outside 0 to 5 draws no
							// runner.
							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
									/ 2, py - 10, 33);
							break;
						case 1:
							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
									/ 2, py - 2, 33);
							break;
						case 2:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 3:
							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
									/ 2, py - 7, 33);
							break;
						case 4:
							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 5:
							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						}
						break;
					}

					// Boards 1 to 9 sit 54 pixels left of each line and show sdst[i] followed by
					// sdst[0] 14 pixels further right. sdst therefore needs at least ten entries.
					for (int i = 1; i < 10; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 104 - 54, 597, 20);
							Unt.drawBitmap(g, paint, sdst[i],
									0 + 636 * i - bgx1 + 104 - 54 + 40, 605, 20);
							Unt.drawBitmap(g, paint, sdst[0],
									0 + 636 * i - bgx1 + 104 - 54 + 40 + 14, 605, 20);
						}
					}
					// The centre overlays appear only once go is above 0. With ft 0, fttt 1 to 3
					// picks dg[0] to dg[2], and ft 1 and 2 both show dg[3]. dg needs at least five
					// entries, since dg[4] is used too.
					if (go > 0) {
						switch (ft) {
						case 0:
							switch (fttt) {
							case 1:
								Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
								break;
							case 2:
								Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
								break;
							case 3:
								Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
								break;
							}
							break;
						case 1:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						case 2:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						}
					}
					if (showtv == 4) {
						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
					}
					// The panels are drawn after the scene and overlays, so they cover anything
					// beneath them.
					Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
					Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
					// The bar is clipped to speed / 15 of its width. Multiplying before dividing
					// keeps small speeds visible: speed 4 on a 300-pixel bar gives 1200 / 15 = 80,
					// where 4 / 15 * 300 would truncate to 0. Speed 0 gives a width of 0, and
					// above 15 the clip is wider than the bar, so the full bar shows. Keep the
					// setClip and restoreSetClip pair around only the sbar draw.
					Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
					Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
					Unt.restoreSetClip(g);

					break;
				}
				break;
			case 2:
				switch (running) {
				default:
					for (int i = 0; i < 15; i++) {
						if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
							if (gc % 2 == 0) {
								Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
							}
							Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
						}
					}
					switch (lightt) {
					case 1:
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 320, 306, 3);
						break;
					case 2:
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 - 176 + 150, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 10, 270, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 52, 220, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 72, 284, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 224, 232, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 144, 250, 3);
						Unt.drawBitmap(g, paint, light1, 6360 - bgx1 + 104 + 300, 250, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 + 196, 298, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 266, 202, 3);
						Unt.drawBitmap(g, paint, light2, 6360 - bgx1 + 104 - 176 + 320, 306, 3);
						break;
					}
					Unt.drawBitmap(g, paint, tvscreen, 6360 - bgx1 + 143 - 80, 199, 20);
					switch (showtv) {
					case 1:
						Unt.drawBitmap(g, paint, tvbg, 6360 - bgx1 + 143 - 80 + 3, 202, 20);
						Unt.drawBitmap(g, paint, tvline, 6360 - bgx1 + 143 - 80 + 62, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 5, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 10, 273, 20);
						Unt.drawBitmap(g, paint, tvfline1, 6360 - bgx1 + 143 - 80 + 62 - 15, 273, 20);
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun1[0], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun1[1], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun1[2], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun1[3], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun1[4], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun1[5], tvpx + tvrun1[0].getWidth()
									/ 2 + 6360 - bgx1 + 143 - 80 + 3, 250, 17);
							break;
						}
						break;
					}
					switch (ft) {
					case 0:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[1], 520 - bgx1, 195, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						Unt.drawBitmap(g, paint, man[2], 520 - bgx1, 195, 20);
						break;
					case 3:
						if (bgx1 > -w / 2) {
							Unt.drawBitmap(g, paint, man[0], 360 - bgx1, 205, 20);
						}
						break;
					}
					for (int i = 0; i < hurdlest.length; i++) {
						if (0 + 636 + 6360 * i - bgx1 >= -w
								&& 0 + 636 * i + 6360 - bgx1 <= w) {
							System.out.println("i=" + i + "<x="
									+ (0 + 636 * i + 636 - bgx1 + 104) + ">");
							// Hurdle i stands at 636 * (i + 1) + 104, the x of distance line i +
							// 1. hurdlest[i] 0 draws hurdle2_1 at y 420, 1 draws hurdle2_2 at y
							// 484, and any other value draws nothing there.
							switch (hurdlest[i]) {
							case 0:
								Unt.drawBitmap(g, paint, hurdle2_1, 0 + 636 * i
										+ 636 - bgx1 + 104, 420, 20);
								break;
							case 1:
								Unt.drawBitmap(g, paint, hurdle2_2, 0 + 636 * i
										+ 636 - bgx1 + 104, 484, 20);
								break;
							}
						}
					}
					Unt.drawBitmap(g, paint, line, 0 - bgx1 + 104, 480, 20);
					Unt.drawBitmap(g, paint, line, 6360 - bgx1 + 104, 480, 20);
					// The fline1 marks in this level are 40 pixels apart instead of 20.
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 40, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 80, 480, 20);
					Unt.drawBitmap(g, paint, fline1, 6360 - bgx1 + 104 - 120, 480, 20);
					switch (go) {
					case 0:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 1:
						Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
						break;
					case 2:
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							// rjtime 0 to 4 holds jump2[0] at y 250 and 5 switches to jump2[1] at
							// y 285. Any other rjtime draws no runner while pst is 1.
							if (rjtime >= 0 && rjtime <= 4) {
								Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth()
										/ 2, 250, 17);
							} else if (rjtime == 5) {
								Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth()
										/ 2, 285, 17);
							}
							break;
						}
						break;
					}

					// Here boards 1 to 10 sit on the line itself. Board 10 draws sdst[1], sdst[0],
					// sdst[0], so its group starts at +33 instead of +40: 33, 47 and 61, against
					// 40 and 54 for the others.
					for (int i = 1; i < 11; i++) {
						if (0 + 636 * i - bgx1 >= -w && 0 + 636 * i - bgx1 <= w) {
							Unt.drawBitmap(g, paint, bdst, 0 + 636 * i - bgx1 + 104, 597, 20);
							if (i < 10) {
								Unt.drawBitmap(g, paint, sdst[i],
										0 + 636 * i - bgx1 + 104 + 40, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 40 + 14, 605, 20);
							} else {
								Unt.drawBitmap(g, paint, sdst[1],
										0 + 636 * i - bgx1 + 104 + 33, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 33 + 14, 605, 20);
								Unt.drawBitmap(g, paint, sdst[0],
										0 + 636 * i - bgx1 + 104 + 33 + 14 + 14, 605, 20);
							}
						}
					}
					if (go > 0) {
						switch (ft) {
						case 0:
							switch (fttt) {
							case 1:
								Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
								break;
							case 2:
								Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
								break;
							case 3:
								Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
								break;
							}
							break;
						case 1:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						case 2:
							Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
							break;
						}
					}
					if (showtv == 4) {
						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
					}
					Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
					Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
					Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
					Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
					Unt.restoreSetClip(g);

					break;
				}
				break;
			case 3:
				for (int i = 0; i < 7; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				// The lights in this level hang from 2544 + 28, and 2544 is 4 * 636.
				switch (lightt) {
				case 1:
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					break;
				}
				Unt.drawBitmap(g, paint, tvscreen, 2890 - bgx1 + 160, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 2890 - bgx1 + 160 + 3, 202, 20);
					Unt.drawBitmap(g, paint, tvline, 2890 - bgx1 + 160 + 25, 273, 20);
					Unt.drawBitmap(g, paint, tvfline4, 2890 - bgx1 + 160 + 30, 273, 20);
					// tvpst 0 cycles tvrun4[0] to [5], with frame 5 raised to y 230. tvpst 1 is a
					// 10-step sequence: from step 2 x advances 2 pixels a step, y reaches 234 at
					// step 4, and it ends at 265 with tvrun4[7]. tvrun4 needs eight entries.
					switch (tvpst) {
					case 0:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[0], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[1], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[4], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[5], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 230, 17);
							break;
						}
						break;
					case 1:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2890
									- bgx1 + 160 + 3, 246, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 2
									+ 2890 - bgx1 + 160 + 3, 242, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 4 + 2890
									- bgx1 + 160 + 3, 238, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 6 + 2890
									- bgx1 + 160 + 3, 234, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 8 + 2890
									- bgx1 + 160 + 3, 238, 17);
							break;
						case 6:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 10 + 2890
									- bgx1 + 160 + 3, 242, 17);
							break;
						case 7:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 12 + 2890
									- bgx1 + 160 + 3, 246, 17);
							break;
						case 8:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 14 + 2890
									- bgx1 + 160 + 3, 252, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, tvrun4[7], tvpx
									+ tvrun4[0].getWidth() / 2 + 16 + 2890
									- bgx1 + 160 + 3, 265, 17);
							break;
						}
						break;
					}
					break;
				}

				// The lines at 1743 and 2850 and fline4 at 2890 are fixed scene positions, and the
				// runner's line test below compares against 2890.
				Unt.drawBitmap(g, paint, line, 1743 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, line, 2850 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline4, 2890 - bgx1, 480, 20);
				switch (go) {
				// Here go 0 and 1 show run4[5] at px, not a standing frame at x 0.
				case 0:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, py, 33);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, py, 33);
					break;
				case 2:
					switch (running) {
					default:
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							// rjtime 0 to 9 runs y through 320, 315, 310, 304, 304, 310, 315, 320
							// and 325. Step 9 depends on the line test. Any other rjtime draws no
							// runner.
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 304, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 304, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 9:
								// Step 9 makes the same test as pst 2 below but never draws the
								// dg[4] overlay.
								if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
									Unt.drawBitmap(g, paint, run4[7], px
											+ run4[6].getWidth() / 2, 395, 17);
								} else
									Unt.drawBitmap(g, paint, run4[6], px
											+ run4[6].getWidth() / 2, 345, 17);
								break;
							}
							break;
						case 2:
							// Once px minus half of run4[6]'s width reaches 2890 - bgx1, where
							// fline4 is drawn, run4[7] is drawn at y 395. Until then run4[6] stays
							// at y 345 and the dg[4] overlay appears.
							if (px - run4[6].getWidth() / 2 >= 2890 - bgx1) {
								Unt.drawBitmap(g, paint, run4[7], px
										+ run4[6].getWidth() / 2, 395, 17);
							} else {
								Unt.drawBitmap(g, paint, run4[6], px
										+ run4[6].getWidth() / 2, 345, 17);
								Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
							}
							break;
						// pst 4 shows run4[5] at py. pst 3 and any other value draw no runner in
						// this level.
						case 4:
							Unt.drawBitmap(g, paint, run4[5], px
									+ run4[6].getWidth() / 2, py, 33);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				// With das at 1 the pangle slot and drawangle1 are drawn. running 2 adds the dg[4]
				// overlay regardless of go.
				if (das == 1) {
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					drawangle1(g);
				}
				if (running == 2) {
					Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
				}
				Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			case 4:
				for (int i = 0; i < 8; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				switch (lightt) {
				case 1:
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 4221 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 4221 - bgx1 + 28 - 176 + 320, 306, 3);
					break;
				}
				Unt.drawBitmap(g, paint, tvscreen, 3000 - bgx1 + 160, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 3000 - bgx1 + 160 + 3, 202, 20);
					Unt.drawBitmap(g, paint, tvline, 3000 - bgx1 + 160 + 25, 273, 20);
					Unt.drawBitmap(g, paint, tvfline4, 3000 - bgx1 + 160 + 30, 273, 20);
					// Only tvpst 0 draws a runner on this screen. It plays a 10-step sequence
					// shifted 15 pixels right, with x stepping 3 then 2 pixels and y reaching 236
					// at step 4.
					switch (tvpst) {
					case 0:
						switch (tvruntime) {
						case 0:
							Unt.drawBitmap(g, paint, tvrun4[2], tvpx
									+ tvrun4[0].getWidth() / 2 + 3000
									- bgx1 + 160 + 3 + 15, 250, 17);
							break;
						case 1:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 3000
									- bgx1 + 160 + 3 + 15, 246, 17);
							break;
						case 2:
							Unt.drawBitmap(g, paint, tvrun4[3], tvpx
									+ tvrun4[0].getWidth() / 2 + 3 + 3000
									- bgx1 + 160 + 3 + 15, 242, 17);
							break;
						case 3:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 6 + 3000
									- bgx1 + 160 + 3 + 15, 238, 17);
							break;
						case 4:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 9 + 3000
									- bgx1 + 160 + 3 + 15, 236, 17);
							break;
						case 5:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 11 + 3000
									- bgx1 + 160 + 3 + 15, 238, 17);
							break;
						case 6:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 13 + 3000
									- bgx1 + 160 + 3 + 15, 242, 17);
							break;
						case 7:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 15 + 3000
									- bgx1 + 160 + 3 + 15, 246, 17);
							break;
						case 8:
							Unt.drawBitmap(g, paint, tvrun4[6], tvpx
									+ tvrun4[0].getWidth() / 2 + 17 + 3000
									- bgx1 + 160 + 3 + 15, 252, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, tvrun4[7], tvpx
									+ tvrun4[0].getWidth() / 2 + 19 + 3000
									- bgx1 + 160 + 3 + 15, 265, 17);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, line, 2850 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline4, 3000 - bgx1, 480, 20);
				switch (go) {
				case 0:
					// Here go 0 and 1 place run4[5] at a fixed y of 316 instead of py.
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, 316, 17);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
							/ 2, 316, 17);
					break;
				case 2:
					switch (running) {
					default:
						switch (pst) {
						case 0:
							switch (runtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, py - 10, 33);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, py - 2, 33);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, py - 7, 33);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, py, 33);
								break;
							}
							break;
						case 1:
							// pst 1 is a 37-step sequence. y goes to 330 at step 2, falls to 295
							// by step 20, then rises to 326 at step 36. Along the way the frame
							// moves through run4[3], [4], [5], [0] and [1]. rjtime outside 0 to 36
							// draws no runner.
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 330, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 327, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 324, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 9:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 309, 17);
								break;
							case 10:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 307, 17);
								break;
							case 11:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 12:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 303, 17);
								break;
							case 13:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 301, 17);
								break;
							case 14:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 15:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 299, 17);
								break;
							case 16:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 17:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 18:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 19:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 296, 17);
								break;
							case 20:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 295, 17);
								break;
							case 21:
								Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth()
										/ 2, 296, 17);
								break;
							case 22:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, 297, 17);
								break;
							case 23:
								Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 24:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 299, 17);
								break;
							case 25:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 26:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 301, 17);
								break;
							case 27:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 303, 17);
								break;
							case 28:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 29:
								Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth()
										/ 2, 307, 17);
								break;
							case 30:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 309, 17);
								break;
							case 31:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 32:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 33:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 34:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 35:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 323, 17);
								break;
							case 36:
								Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth()
										/ 2, 326, 17);
								break;
							}
							break;
						case 2:
							// pst 2 is a 20-step sequence: 320, 325, then down to 298 at step 11
							// and back up to 326 at step 19.
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 322, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 317, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 314, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 311, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 308, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 9:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 302, 17);
								break;
							case 10:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 11:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 298, 17);
								break;
							case 12:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 300, 17);
								break;
							case 13:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 302, 17);
								break;
							case 14:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 15:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 308, 17);
								break;
							case 16:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 312, 17);
								break;
							case 17:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 316, 17);
								break;
							case 18:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 19:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 326, 17);
								break;
							}
							break;
						case 3:
							// pst 3 matches pst 1 of level 3, except that 305 replaces 304 and the
							// line test uses 3000.
							switch (rjtime) {
							case 0:
								Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 1:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 2:
								Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 3:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 4:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 305, 17);
								break;
							case 5:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 310, 17);
								break;
							case 6:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 315, 17);
								break;
							case 7:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 320, 17);
								break;
							case 8:
								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth()
										/ 2, 325, 17);
								break;
							case 9:
								// The test compares against 3000 - bgx1, where this level draws
								// fline4.
								if (px - run4[6].getWidth() / 2 >= 3000 - bgx1) {
									Unt.drawBitmap(g, paint, run4[7], px
											+ run4[6].getWidth() / 2, 395, 17);
								} else
									Unt.drawBitmap(g, paint, run4[6], px
											+ run4[6].getWidth() / 2, 345, 17);
								break;
							}
							break;
						case 4:
							// The test here is strict, so px exactly at the line still shows
							// run4[6] and dg[4]. Step 9 of pst 3 above uses >=.
							if (px - run4[6].getWidth() / 2 > 3000 - bgx1) {
								Unt.drawBitmap(g, paint, run4[7], px
										+ run4[6].getWidth() / 2, 395, 17);
							} else {
								Unt.drawBitmap(g, paint, run4[6], px
										+ run4[6].getWidth() / 2, 345, 17);
								Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
							}
							break;
						// In this level only 44 shows run4[5] at py. Level 3 uses pst 4 for that,
						// while pst 4 here is the line test.
						case 44:
							Unt.drawBitmap(g, paint, run4[5], px
									+ run4[6].getWidth() / 2, py, 33);
							break;
						}
						break;
					}
					break;
				}
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				if (das == 1) {
					Unt.drawBitmap(g, paint, pangle, 488, 0, 20);
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					Unt.drawBitmap(g, paint, pangle, 718, 0, 20);
					// The three pangle slots are 115 pixels apart, and the calls add up. pst 0
					// calls only drawangle31 and pst 1 adds drawangle32. pst 2 or more, including
					// 44, calls all three, and a negative pst calls none.
					if (pst >= 0)
						drawangle31(g);
					if (pst >= 1)
						drawangle32(g);
					if (pst >= 2)
						drawangle33(g);
				}
				if (running == 2) {
					Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
				}
				Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			case 5:
				for (int i = 0; i < 7; i++) {
					if (0 + w * i - bgx1 >= -w && 0 + w * i - bgx1 <= w) {
						Unt.drawBitmap(g, paint, bg1, 0 + w * i - bgx1, 177, 20);
						if (gc % 2 == 0) {
							Unt.drawBitmap(g, paint, bg3, 0 + w * i - bgx1, 177, 20);
						}
						Unt.drawBitmap(g, paint, bg2, 0 + w * i - bgx1, 387, 20);
					}
				}
				switch (lightt) {
				case 1:
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 320, 306, 3);
					break;
				case 2:
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 - 176 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 10, 270, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 52, 220, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 72, 284, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 224, 232, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 144, 250, 3);
					Unt.drawBitmap(g, paint, light1, 2544 - bgx1 + 28 + 300, 250, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 + 196, 298, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 266, 202, 3);
					Unt.drawBitmap(g, paint, light2, 2544 - bgx1 + 28 - 176 + 320, 306, 3);
					break;
				}

				Unt.drawBitmap(g, paint, tvscreen, 2890 - bgx1 + 100, 199, 20);
				switch (showtv) {
				case 1:
					Unt.drawBitmap(g, paint, tvbg, 2890 - bgx1 + 100 + 3, 202, 20);
					Unt.drawBitmap(g, paint, tvfline5, 2890 - bgx1 + 100 + 36 + 3, 267, 20);
					// tvhurdle3 is offset by tvhx and tvhy. tvhurdle1 is drawn before the small
					// runner and tvhurdle2 after it, so the runner appears between them.
					Unt.drawBitmap(g, paint, tvhurdle3, 2890 - bgx1 + 100
							+ tvhx + 31 + 3, tvhy, 20);
					Unt.drawBitmap(g, paint, tvhurdle1, 2890 - bgx1 + 100 + 31 + 3, 222, 20);
					// tvruntime 0 to 12 steps through tvrun1[2] and then tvjump frames, so tvjump
					// needs seven entries. Other values draw no runner.
					switch (tvruntime) {
					case 0:
						Unt.drawBitmap(g, paint, tvrun1[2], 2890 - bgx1 + 100 + 15 + 3, 247, 20);
						break;
					case 1:
						Unt.drawBitmap(g, paint, tvjump[0], 2890 - bgx1 + 100 + 24 + 3, 238, 20);
						break;
					case 2:
						Unt.drawBitmap(g, paint, tvjump[1], 2890 - bgx1 + 100 + 24 + 3, 229, 20);
						break;
					case 3:
						Unt.drawBitmap(g, paint, tvjump[2], 2890 - bgx1 + 100 + 28 + 3, 219, 20);
						break;
					case 4:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 36 + 3, 210, 20);
						break;
					case 5:
						Unt.drawBitmap(g, paint, tvjump[4], 2890 - bgx1 + 100 + 45 + 3, 223, 20);
						break;
					case 6:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 53 + 3, 232, 20);
						break;
					case 7:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 53 + 3, 237, 20);
						break;
					case 8:
						Unt.drawBitmap(g, paint, tvjump[6], 2890 - bgx1 + 100 + 52 + 3, 261, 20);
						break;
					case 9:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 53 + 3, 235, 17);
						break;
					case 10:
						Unt.drawBitmap(g, paint, tvjump[3], 2890 - bgx1 + 100 + 53 + 3, 237, 17);
						break;
					case 11:
						Unt.drawBitmap(g, paint, tvjump[5], 2890 - bgx1 + 100 + 60 + 3, 242, 17);
						break;
					case 12:
						Unt.drawBitmap(g, paint, tvjump[6], 2890 - bgx1 + 100 + 52 + 3, 261, 20);
						break;
					}
					Unt.drawBitmap(g, paint, tvhurdle2, 2890 - bgx1 + 100 + 48 + 3, 229, 20);
					break;
				}

				Unt.drawBitmap(g, paint, line, 1743 - bgx1, 480, 20);
				Unt.drawBitmap(g, paint, fline5, 2901 - bgx1, 446, 20);
				// Only hurdle5_3 moves, offset by hx and placed at hy. fline5 and hurdle5_1 stay
				// at fixed scene x.
				Unt.drawBitmap(g, paint, hurdle5_3, 2901 - bgx1 + hx, hy, 20);
				Unt.drawBitmap(g, paint, hurdle5_1, 2879 - bgx1, 225, 20);
				switch (go) {
				case 0:
					// go 0 and 1 show run1[5] at y 320, the same y as step 0 of pst 1.
					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
							/ 2, 320, 17);
					break;
				case 1:
					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
							/ 2, 320, 17);
					break;
				case 2:
					// In this level the runner's frames step with runtime, not rjtime. Only pst 0,
					// 1 and 44 draw a runner.
					switch (pst) {
					case 0:
						switch (runtime) {
						case 0:
							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth()
									/ 2, py - 10, 33);
							break;
						case 1:
							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth()
									/ 2, py - 2, 33);
							break;
						case 2:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 3:
							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth()
									/ 2, py - 7, 33);
							break;
						case 4:
							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						case 5:
							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth()
									/ 2, py, 33);
							break;
						}
						break;
					case 1:
						switch (runtime) {
						// Frames with pst 1 are aligned by subtracting half of run1[2]'s width,
						// the frame used at step 0. Steps 1 to 4 go from y 280 to 150. Steps 5 to
						// 7 move 25, 50 and 75 pixels right while y returns to 320. From step 8
						// the x also adds half of run1[5]'s width.
						case 0:
							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 320, 20);
							break;
						case 1:
							Unt.drawBitmap(g, paint, jump5[0], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 280, 20);
							break;
						case 2:
							Unt.drawBitmap(g, paint, jump5[1], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 220, 20);
							break;
						case 3:
							Unt.drawBitmap(g, paint, jump5[2], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 190, 20);
							break;
						case 4:
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2, 150, 20);
							break;
						case 5:
							Unt.drawBitmap(g, paint, jump5[4], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 25, 230, 20);
							break;
						case 6:
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 50, 270, 20);
							break;
						case 7:
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75, 320, 20);
							break;
						case 8:
							// Steps 8 to 12 pair hjs1 or hjs2 at y 465 with a jump5 frame above it
							// at 405, 380, 355, 380 and 405. Both share one x, so they stay
							// stacked. jump5 needs at least seven entries.
							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 405, 17);
							break;
						case 9:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 380, 17);
							break;
						case 10:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 355, 17);
							break;
						case 11:
							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 380, 17);
							break;
						case 12:
							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 465, 17);
							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth()
									/ 2 - run1[2].getWidth() / 2 + 75
									+ run1[5].getWidth() / 2, 405, 17);
							break;
						}
						break;
					case 44:
						Unt.drawBitmap(g, paint, run1[5], px
								+ run1[6].getWidth() / 2, py, 33);
						break;
					}
					break;
				}
				// hurdle5_2 is drawn after the runner so it covers it, while fline5, hurdle5_3 and
				// hurdle5_1 are drawn before and sit behind. Moving these calls changes the
				// layering.
				Unt.drawBitmap(g, paint, hurdle5_2, 3007 - bgx1, 284, 20);
				Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
				// This level has no running 2 overlay. Otherwise the panels follow level 3, with
				// bpanel5 at the bottom.
				if (das == 1) {
					Unt.drawBitmap(g, paint, pangle, 603, 0, 20);
					drawangle1(g);
				}
				Unt.drawBitmap(g, paint, bpanel5, 0, h, 36);
				Unt.setClip(g, 214, 666, speed * sbar.getWidth() / 15, 30);
				Unt.drawBitmap(g, paint, sbar, 214, 666, 20);
				Unt.restoreSetClip(g);
				break;
			default:
				break;
			}
			// draw attempt
			drawattempt(g);
			// drawattempt and drawscore run for every levelgame, including values that draw no
			// scene.
			drawscore(g);
			if (pa == 1) {
				// dl and dr hold three entries each, so iattempt must stay within 0 to 2 whenever
				// pa is 1.
				drawresult(g, dl[iattempt], dr[iattempt]);
			} else if (levelgame <= 2) {
				drawtime(g);
			} else
				drawresult(g, 0, 0);

			if (go == 0) {
				Unt.doSetColorRgb(paint, 255, 255, 255);
				// The outer box is 320 wide and two text heights tall, centred on the screen. The
				// inner box is inset 3 pixels on every side, which leaves a 3-pixel frame. With a
				// text size of 40 the outer box runs from h / 2 - 40 to h / 2 + 40, and the inner
				// box is 314 by 74.
				Unt.fillRect(g, paint, w / 2 - 160, h / 2 - (int) paint.getTextSize(),
						320, (int) paint.getTextSize() * 2);
				Unt.doSetColorRgb(paint, 0, 0, 0);
				Unt.fillRect(g, paint, w / 2 - 157, h / 2 - (int) paint.getTextSize() + 3,
						314, (int) paint.getTextSize() * 2 - 6);
				Unt.doSetColorRgb(paint, 255, 255, 255);
				// level is indexed by levelgame - 1, so this banner needs levelgame to be at least
				// 1. The same holds for the scorecard at 1593. The baseline sits half a text size
				// below the centre.
				g.drawText(level[levelgame - 1], w / 2, h / 2 + paint.getTextSize()
						/ 2.0F, paint);
			}
			break;
		case 101:
			// The scorecard draws img_bg and then its stripes, and nothing from the race scene.
			Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
			// The final-score layout appears only when gamemode is 1, iattempt is 2 and levelgame
			// is 5.
			if (gamemode == 1 && iattempt == 2 && levelgame == 5) {
				Unt.doSetColorRgb(paint, 254, 1, 1);
				// Stripes are one text size tall, stacked from y 240, and each label's baseline
				// sits 1 pixel above the bottom of its stripe. With a text size of 40 the stripes
				// start at 240, 280 and 320 and the baselines are 279, 319 and 359. The block
				// starts 240 pixels left of w / 3 and is 480 wide.
				Unt.fillRect(g, paint, w / 3 - 240, 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 2 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 255, 255, 255);
				g.drawText("Game Over", w / 3, (int) paint.getTextSize() + 240 - 1, paint);
				g.drawText("Final Score:", w / 3, (int) paint.getTextSize() * 2 + 240 - 1, paint);
				g.drawText("" + score, w / 3, (int) paint.getTextSize() * 3 + 240 - 1, paint);

			} else {

				// There are four stripes here, alternating the same two colours in the opposite
				// order. With a text size of 40 the last baseline is 399.
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 1, 0, 111);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 2 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 254, 1, 1);
				Unt.fillRect(g, paint, w / 3 - 240, (int) paint.getTextSize() * 3 + 240, 480, (int) paint.getTextSize());
				Unt.doSetColorRgb(paint, 255, 255, 255);
				g.drawText("SCORECARD", w / 3, (int) paint.getTextSize() + 240 - 1, paint);
				g.drawText(level[levelgame - 1], w / 3,
						(int) paint.getTextSize() * 2 + 240 - 1, paint);
				g.drawText("Total Score:", w / 3, (int) paint.getTextSize()
						* 3 + 240 - 1, paint);
				g.drawText("" + score, w / 3, (int) paint.getTextSize() * 4 + 240
						- 1, paint);

			}
			break;
		default:
			break;
		}

		// The pause banner comes after every scene and the scorecard, so it always sits on top. It
		// is drawn for any levelchange.
		if (checkPause) {
			Unt.doSetColorRgb(paint, 255, 255, 255);
			// The band is full width and text size + 2 tall. With h = 720 and a text size of 40 it
			// spans y 340 to 382, and the baseline is at 380.
			Unt.fillRect(g, paint, 0, (int) (h - paint.getTextSize()) / 2, w, (int) paint.getTextSize() + 2);
			Unt.doSetColorRgb(paint, 0, 0, 0);
			g.drawText("PAUSED", w / 2, (h + paint.getTextSize()) / 2.0F, paint);
		}
	}
}
