package com.velvalix.game;

import android.graphics.Bitmap;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.MData;

import java.util.Random;
import java.util.TimerTask;

/**
 * Animator runs scroll() from a TimerTask, off the UI thread, so redraws are requested with
 * postInvalidate.
 */
public class GameView1280_720 extends View implements MData {

	int apd;
	int bgx1;
	public int d1time;
	int dangle;
	int dangle1;
	int dangle2;
	int dangle3;
	int das;
	public int ddist;
	public int dist;
	int distance;
	int dtt;
	public int dttime;
	int ft;
	int ftt;
	int fttt;
	public int gamemode;
	public int gametime;
	public int gc;
	public int go;
	boolean ht;
	int hx;
	int hy;
	int iattempt;
	public int levelchange;
	int lightt;
	int pa;
	int pass;
	int pdistance;
	int phj;
	int pst;
	int px;
	int rjtime;
	Bitmap[] run1;
	Bitmap[] run4;
	int running;
	int runtime;
	int showtv;
	int speed;
	int stime;
	public int time;
	int tpspeed;
	int tpx;
	Bitmap tvbg;
	int tvhx;
	int tvhy;
	int tvpst;
	int tvpx;
	Bitmap[] tvrun1;
	Bitmap[] tvrun4;
	int tvruntime;
	Random mRandom = new Random();
	int[] hurdlest = new int[10];
	int[] dl = new int[3];
	int[] dr = new int[3];
	public int w;
	public int levelgame;
	public int score;

	/**
	 * Advances the game by one tick. levelchange selects the phase: 0 plays levelgame, 100 scores
	 * the attempt and then parks at 101, 222 moves to the next attempt or level, and 22 rebuilds
	 * images before play. Any other value only requests a redraw.
	 */
	public void scroll() {
		// gametime cycles through 0..1000. Cont.gametime therefore steps every 10 ticks, and it
		// steps twice in a row across the wrap (at 1000 and then at 0).
		if (gametime < 1000) {
			gametime = gametime + 1;
		} else {
			gametime = 0;
		}

		if (gametime % 10 == 0) {
			Cont.gametime++;
		}
		switch (levelchange) {
		case 0:
			// gc is the modulo clock for the %4, %6, %10 and %32 speed and timer steps.
			if (gc < 100000) {
				gc = gc + 1;
			} else {
				gc = 0;
			}
			switch (levelgame) {

			case 1:
				// The race clock starts only once ft passes 1. While showtv is 1 it is frozen. At
				// d1time 99 the attempt is forced to end as a -1 result.
				if (ft > 1) {
					if (showtv != 1) {
						if (time < 26 / 2) {
							time++;
						} else {
							if (d1time < 99) {
								if (gc % 10 == 0) {
									d1time++;
									time = 0;
								}

							} else {
								showtv = 4;
								dl[iattempt] = -1;
								dr[iattempt] = -1;
								pa = 1;
								go = 2;
							}
						}
					}

				}
				switch (running) {
				case 0:
					if (showtv != 4) {
						if (px < w / 4) {
							px = px + speed * 3;
						} else {

							// 6360 - bgx1 + 104 is the finish line's screen x. The background
							// scrolls until the runner's right edge reaches it.
							if (px + run1[6].getWidth() < 6360
									- bgx1 + 104) {
								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

								// Once the finish is within one screen width, lightt starts its
								// 1→2→3 cycle.
								if ((px + run1[6].getWidth()) > (6360
										- bgx1 + 104 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

							} else {
								// time never passes 13 here (26 / 2), so 13 * 10 / 26 = 5 and the
								// result stays within 0..59. The abs of nextInt() % 10 always
								// gives 0..9.
								dttime = (time * 10 / 26) * 10
										+ Math.abs(mRandom.nextInt() % 10);
								if (tpspeed == 0) {
									// The speed at the finish is latched once. After that the
									// runner coasts at this fixed pace until it is past the right
									// edge.
									tpspeed = speed * 3;
								}
								running = 1;
							}
						}
					}

					break;

				case 1:
					if (px - run1[6].getWidth() / 2 <= w) {
						px = px + tpspeed;
					}
					break;

				}

				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}

				switch (showtv) {
				case 1:
					// The shared terms cancel, so this reduces to tvpx + tvrun1[0].getWidth() <
					// tvbg.getWidth(). Once the figure reaches the right edge of tvbg, the attempt
					// moves on to scoring.
					if (tvpx + tvrun1[0].getWidth() + 6360
							- bgx1
							+ 104
							- 40
							+ 3 < (6360 - bgx1 + 104
							- 40 + 3 + tvbg.getWidth())) {
						tvpx = tvpx + 2;
					} else {
						levelchange = 100;
					}
					if (tvruntime < 5) {
						tvruntime++;
					} else {
						tvruntime = 0;
					}
					break;

				}

				switch (ft) {
				case 1:
					ft = 2;
					break;
				case 2:
					ft = 3;
					break;

				}

				switch (go) {
				case 2:
					if (showtv != 4) {
						if (running == 0) {
							// Speed decays after the first 12 ticks: 2 every fourth gc tick and 1
							// every 32nd, never below 2.
							if (stime < 12) {
								stime++;
							} else {
								if (gc % 4 == 0) {
									speed = speed - 2;
								}
								if (speed < 2) {
									speed = 2;
								}

							}
							if (gc % 32 == 0) {
								if (speed > 2) {
									speed--;
									if (speed < 2) {
										speed = 2;
									}
								}
							}
						} else {
							dl[iattempt] = d1time;
							dr[iattempt] = dttime;
							showtv = 1;
							pa = 1;
						}

						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
					}

					break;

				}
				// Starting from zero, ftt wraps every 11 ticks. ft becomes 1 on the fourth wrap,
				// 44 ticks after go turns positive, and then steps to 2 and 3 on the next ticks.
				if (go > 0) {

					switch (ft) {
					case 0:
						if (ftt < 10) {
							ftt++;
						} else {

							if (fttt < 3) {
								fttt++;
							} else {
								ft = 1;
							}
							ftt = 0;
						}

						break;

					}
				}
				break;

			case 2:
				if (ft > 1) {
					if (showtv != 1) {
						if (time < 29 / 2) {
							time++;
						} else {
							if (d1time < 99) {
								if (gc % 10 == 0) {
									d1time++;
									time = 0;
								}

							} else {
								showtv = 4;
								dl[iattempt] = -1;
								dr[iattempt] = -1;
								pa = 1;
								go = 2;
							}
						}
					}

				}
				switch (running) {
				case 0:
					if (showtv != 4) {
						if (px < w / 4) {
							px = px + speed * 3;
						} else {

							if (px + run1[6].getWidth() < 6360
									- bgx1 + 104) {
								System.out.println("px===>" + px);
								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

								if ((px + run1[6].getWidth()) > (6360
										- bgx1 + 104 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

							} else {
								// time never passes 14 here (29 / 2), so 140 / 15 = 9 and the
								// result stays within 0..99.
								dttime = (time * 10 / 15) * 10
										+ Math.abs(mRandom.nextInt() % 10);
								if (tpspeed == 0) {
									tpspeed = speed * 3;
								}
								running = 1;
							}
						}
					}

					break;

				case 1:
					if (showtv != 4) {
						if (px - run1[6].getWidth() / 2 <= w) {
							px = px + tpspeed;
						}
					}
					break;

				}

				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					if (tvpx + tvrun1[0].getWidth() + 6360
							- bgx1
							+ 104
							- 40
							+ 3 < (6360 - bgx1 + 104
							- 40 + 3 + tvbg.getWidth())) {
						tvpx = tvpx + 2;
					} else {
						levelchange = 100;
					}
					if (tvruntime < 5) {
						tvruntime++;
					} else {
						tvruntime = 0;
					}
					break;

				}

				switch (ft) {
				case 1:
					ft = 2;
					break;
				case 2:
					ft = 3;
					break;

				}

				// check the hurdles that are on screen against the runner
				for (int i = 0; i < hurdlest.length; i++) {

					// Hurdle i sits at track x 636 * (i + 1), so the tenth one is at 6360, the
					// same finish offset used above. Only hurdles within one screen width either
					// side of the origin are tested.
					if (i * 636 + 636 - bgx1 >= -w
							&& i * 636 + 636 - bgx1 <= w) {

						switch (hurdlest[i]) {
						case 0:
							switch (pst) {
							case 0:
								ht = hit(
										px + run1[6].getWidth() / 2,
										i * 636 + 636 - bgx1 + 104);
								if (ht) {
									// Integer two thirds, floored at 2. For example 10 becomes 6
									// and 3 becomes 2. Setting hurdlest[i] to 1 makes each hurdle
									// cost speed only once.
									speed = speed * 2 / 3;
									if (speed < 2) {
										speed = 2;
									}
									hurdlest[i] = 1;
									ht = false;
								}
								break;
							case 1:
								// While jumping, a hurdle can only be hit on the frame where
								// rjtime equals 5.
								if (rjtime == 5) {
									ht = hit(px + run1[6].getWidth()
											/ 2, i * 636 + 636 - bgx1
											+ 104);
									if (ht) {
										speed = speed * 2 / 3;
										if (speed < 2) {
											speed = 2;
										}
										hurdlest[i] = 1;
										ht = false;
									}
								}
								break;
							}
							break;
						}
					}
				}
				switch (go) {
				case 2:
					if (running == 0) {
						switch (pst) {
						case 0:
							if (showtv != 4) {
								if (stime < 12) {
									stime++;
								} else {
									speed = speed - 2;
									if (speed < 2) {
										speed = 2;
									}

								}
								if (gc % 6 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}
							}
							break;
						}

					} else {
						dl[iattempt] = d1time;
						dr[iattempt] = dttime;

						pa = 1;
						showtv = 1;
					}

					switch (pst) {
					case 0:
						if (showtv != 4) {
							if (runtime < 5) {
								runtime++;
							} else {
								runtime = 0;
							}
						}
						break;
					case 1:
						if (go % 2 == 0) {
							if (rjtime >= 0 && rjtime <= 4) {
								rjtime++;

							} else if (rjtime == 5) {
								runtime = 5;
								pst = 0;
							}
						}
						break;
					}
					break;

				}

				if (go > 0) {

					switch (ft) {
					case 0:
						if (ftt < 10) {
							ftt++;
						} else {

							if (fttt < 3) {
								fttt++;
							} else {
								ft = 1;
							}
							ftt = 0;
						}

						break;

					}
				}

				break;

			case 3:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					switch (tvpst) {
					case 0:
						if (tvruntime < 5) {
							tvruntime++;
						} else {
							tvruntime = 0;
						}
						// The shared terms cancel, so this reduces to tvpx + tvrun4[0].getWidth()
						// / 2 + 3 < 25.
						if ((tvpx + tvrun4[0].getWidth() / 2 + 2890
								- bgx1 + 60 + 3 < 2890 - bgx1
								+ 60 + 25)) {
							tvpx = tvpx + 2;
						} else {
							tvpst = 1;
							tvruntime = 0;
						}
						break;
					case 1:
						if (tvruntime < 9) {
							tvruntime++;
						}
						break;

					}
					break;

				}

				switch (go) {
				case 2:

					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed--;

									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}

								// das is set once, when the runner's right edge reaches 1743 -
								// bgx1. That starts the dangle growth.
								if (px + run4[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							// Reaching 2850 - bgx1 while still running sets running to 2, which
							// ends the attempt as -1 further down.
							if (px + run4[6].getWidth() / 2 > 2850
									- bgx1) {
								running = 2;
								pst = 4;
							} else {

								if ((px + run4[6].getWidth()) > (2850
										- bgx1 + 28 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}

								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}

							break;

						case 1:
							if (rjtime > 0 && rjtime <= 9) {
								bgx1 = bgx1 + ddist / 9;
							}
							break;
						}
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}
						break;
					}

					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}

						break;

					case 1:
						if (rjtime < 10) {
							rjtime++;
						} else {
							pst = 2;
						}
						break;

					case 2:
						// The landing point must be past 2890 - bgx1. Anything shorter records -1
						// for this attempt.
						if (px - run4[6].getWidth() / 2 >= 2890
								- bgx1) {

							if (dist == 0) {
								// Zero doubles as "not computed yet", so a result of 0 is computed
								// again on a later tick. Example: dist 500 gives distance 21 and
								// pdistance 17 plus 0..9.
								dist = (Math.abs(ddist - tpx));
							}

							if (distance == 0) {
								distance = dist / 23;
							}
							if (pdistance == 0) {
								pdistance = (dist - (dist / 23) * 23 + Math
										.abs(mRandom.nextInt() % 10));

							}
							showtv = 1;
							dl[iattempt] = distance;
							dr[iattempt] = pdistance;
							pa = 1;
						} else {

							showtv = 4;
							dl[iattempt] = -1;
							dr[iattempt] = -1;
							pa = 1;
						}
						break;
					}
					break;

				}

				if (das == 1) {
					if (pst == 0) {

						if (apd == 1) {
							// dangle rises by 2 per tick and stops at 72.
							if (dangle < 72) {
								dangle = dangle + 2;
							}

						}

					}
				}

				if (running == 2) {
					showtv = 4;
					dl[iattempt] = -1;
					dr[iattempt] = -1;
					pa = 1;
				}
				break;
			case 4:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					switch (tvpst) {
					case 0:
						if (tvruntime < 9) {
							tvruntime++;
						}
						break;

					}
					break;
				}

				switch (go) {
				case 2:
					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed = speed - 2;
									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}
								if (px + run4[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							if (px + run4[6].getWidth() / 2 >= 2850
									- bgx1) {
								running = 2;
								pst = 44;
							} else {

								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}

							break;

						case 1:
							bgx1 = bgx1 + 9;
							break;
						case 2:
							bgx1 = bgx1 + 3 + 14;
							break;
						case 3:
							if (rjtime > 0 && rjtime <= 9) {
								bgx1 = bgx1 + ddist * 4 / 9;
							}
							break;
						}
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}
						break;
					}

					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
						break;

					case 1: {
						if (rjtime < 36) {
							rjtime++;
						} else {
							apd = 1;
							pst = 2;

							dangle = 0;
							rjtime = 0;
						}
					}
						break;

					case 2:
						if (rjtime < 19) {
							rjtime++;
						} else {
							if (ddist < 100) {
								ddist = 100;
							}

							if (lightt == 0) {
								lightt = 1;
							}
							pst = 3;
							rjtime = 0;
						}
						break;
					case 3:
						if (rjtime < 10) {
							rjtime++;

						} else {
							pst = 4;
						}
						break;
					case 4:
						if (px - run4[6].getWidth() / 2 > 3000
								- bgx1) {

							if (dist == 0) {
								dist = (Math.abs(ddist - tpx));
							}

							if (distance == 0) {
								distance = dist / 23 + 9;
							}
							if (pdistance == 0) {
								pdistance = (dist - (dist / 23) * 23 + Math
										.abs(mRandom.nextInt() % 10));

							}
							showtv = 1;
							dl[iattempt] = distance;
							dr[iattempt] = pdistance;
							pa = 1;
						} else {

							showtv = 4;
							dl[iattempt] = -1;
							dr[iattempt] = -1;
							pa = 1;
						}
						break;
					}
					break;

				}

				if (das == 1) {
					if (apd == 1) {
						switch (pst) {
						case 0:
							if (dangle < 72) {
								dangle1 = dangle1 + 2;
								dangle = dangle + 2;

							}

							break;
						case 1:
							if (rjtime > 16) {
								if (dangle < 72) {
									dangle2 = dangle2 + 2;
									dangle = dangle + 2;

								}
							}
							break;

						case 2:
							if (rjtime > 0) {
								if (dangle < 72) {
									dangle3 = dangle3 + 2;
									dangle = dangle + 2;

								}
							}
							break;
						}
					}
				}

				if (running == 2) {

					showtv = 1;
					dl[iattempt] = -1;
					dr[iattempt] = -1;
					pa = 1;
				}

				break;

			case 5:
				switch (lightt) {
				case 1:
					lightt = 2;
					break;
				case 2:
					lightt = 3;
					break;
				case 3:
					lightt = 1;
					break;
				}
				switch (showtv) {
				case 1:
					switch (tvruntime) {
					case 5:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 6:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 7:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 8:
						if (pass == 0) {
							tvhx++;
							tvhy += 4;
						}
						break;
					case 9:
						if (pass == 0) {
							tvhy -= 2;
						}
						break;
					case 10:
						if (pass == 0) {
							tvhy -= 2;
						}
						break;
					case 11:
						if (pass == 0) {
							tvhy += 6;
						}
						break;
					}
					if (tvruntime < 12) {
						tvruntime++;
					}
					break;
				}

				switch (go) {
				case 2:
					switch (pst) {
					case 0:
						if (runtime < 5) {
							runtime++;
						} else {
							runtime = 0;
						}
						break;

					case 1:
						switch (runtime) {
						case 5:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 6:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 7:
							if (pass == 0) {
								hx = hx + 10;
								hy = hy + 30;
							}
							break;
						case 8:
							if (pass == 0) {
								hx = hx + 5;
								hy = hy + 30;
							}
							break;
						case 9:
							if (pass == 0) {
								hy = hy - 10;
							}
							break;
						case 10:
							if (pass == 0) {
								hy = hy - 10;

							}
							break;
						case 11:
							if (pass == 0) {
								hy = hy + 30;
							}
							break;
						case 12:
							showtv = 1;
							if (pass == 0) {
								dl[iattempt] = -1;
								dr[iattempt] = -1;
							} else {

								switch (iattempt) {
								case 0:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									}
									break;
								case 1:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									case 1:
										phj = 2;
										break;
									}
									break;
								case 2:
									switch (phj) {
									case 0:
										phj = 1;
										break;
									case 1:
										phj = 2;
										break;
									case 2:
										phj = 3;
										break;
									}
									break;
								}

							}

							pa = 1;
							break;

						}
						if (runtime < 12) {
							runtime++;
						}
						break;
					}

					break;

				}

				if (go == 2) {

					switch (running) {
					case 0:
						switch (pst) {
						case 0:
							if (das == 0) {
								if (stime < 12) {
									stime++;
								} else {
									if (gc % 4 == 0) {
										speed--;
									}
									if (speed < 2) {
										speed = 2;
									}

								}

								if (gc % 32 == 0) {
									if (speed > 2) {
										speed--;
										if (speed < 2) {
											speed = 2;
										}
									}
								}

								if (px + run1[6].getWidth() >= 1743
										- bgx1) {
									if (das == 0) {
										das = 1;
									}
								}
							}

							if (px + run1[6].getWidth() / 2
									- run1[2].getWidth() / 2 >= 2900
									- bgx1) {
								runtime = 0;
								// the jump passes only with enough speed and an angle close to 60
								switch (iattempt) {
								// Each attempt needs more speed and a tighter angle window: 45..75
								// at speed 8, then 50..70 at 10, then 55..65 at 12.
								case 0:
									if (speed >= 8) {
										if (Math.abs(dangle - 60) <= 15) {
											pass = 1;
										}
									}
									break;
								case 1:
									if (speed >= 10) {
										if (Math.abs(dangle - 60) <= 10) {
											pass = 1;
										}
									}
									break;
								case 2:
									if (speed >= 12) {
										if (Math.abs(dangle - 60) <= 5) {
											pass = 1;
										}
									}
									break;
								}

								if ((px + run1[6].getWidth()) > (2890
										- bgx1 - w)) {
									if (lightt == 0) {
										lightt = 1;
									}
								}
								pst = 1;
							} else {

								if (speed < 2) {
									speed = 2;
								}
								bgx1 = bgx1 + speed * 3;

							}
							break;

						}
						if (gc % 10 == 0) {
							if (time < 50 / 2) {
								time++;
							} else {
								d1time++;
								time = 0;
							}
						}

						break;
					}

				}

				if (das == 1) {
					if (apd == 0) {
						// In level 5, dangle rises by 1 per tick up to 80 until apd is set.
						if (dangle < 80) {
							dangle = dangle + 1;
						}

					}
				}

				break;

			}

			// dtt cycles 0..6 only on levels 1 and 2, after the start sequence, and while the
			// attempt is unfinished.
			if (pa != 1 && levelgame <= 2) {

				if (ft > 1) {
					if (dtt < 6) {
						dtt++;
					} else {
						dtt = 0;
					}
				}
			}

			break;
		case 100:
			switch (levelgame) {
			case 1:
				if (dl[iattempt] > 0) {

					// Lower times score more. For example dl 9 and dr 55 give 1500 - 955 = 545. A
					// result of zero or below adds nothing.
					if ((1500 - ((dl[iattempt] * 100) + dr[iattempt])) > 0) {
						score = score
								+ (1500 - ((dl[iattempt] * 100) + dr[iattempt]));
					}
				} else {
					score = score + 0;
				}
				break;
			case 2:
				if (dl[iattempt] > 0) {

					if ((2000 - ((dl[iattempt] * 100) + dr[iattempt])) > 0) {
						score = score
								+ (2000 - ((dl[iattempt] * 100) + dr[iattempt]));
					}
				} else {
					score = score + 0;
				}
				break;
			// Levels 3 to 5 fall through and add the measured distance directly, so larger is
			// better.
			case 3:

			case 4:

			case 5:
				if (dl[iattempt] > 0) {

					score = score
							+ ((dl[iattempt] * 100) + dr[iattempt]);
				} else {
					score = score + 0;
				}
				break;

			}

			levelchange = 101;
			break;

		case 222:
			// Each level allows three attempts, with iattempt running 0..2. After the third, mode
			// 0 submits and mode 1 advances levelgame up to 5. The early returns avoid a second
			// redraw request.
			playagain();

			if (iattempt < 2) {
				iattempt++;
				levelchange = 22;
			} else {

				switch (gamemode) {
				case 0:
					tosubmit();
					postInvalidate();
					return;
				case 1:
					if (levelgame < 5) {
						levelgame++;
						newgame();
						levelchange = 22;
					} else {

						tosubmit();
					}
					postInvalidate();
					return;

				}

			}

			postInvalidate();
			return;

		case 22:
			imgcreate();
			levelchange = 0;
			break;

		}
		postInvalidate();
	}

	class Animator extends TimerTask {
		/**
		 * Clearing this pauses the ticks without cancelling the timer.
		 */
		boolean gemeState = true;

		@Override
		public void run() {

			if (gemeState) {
				scroll();
			}
		}
	}

}
