package com.velvalix.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.Driver;
import com.velvalix.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The slips mended in the game views (each test fails on the code before the mend) and the rules
 * the events rest on: a foul scores nothing, a hurdle hit slows the runner, the high-jump window.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	/** A canvas with no bitmap that records each drawBitmap as {bitmap, x, y}. */
	static class Rec extends Canvas {
		final List<Object[]> calls = new ArrayList<>();

		@Override
		public void drawBitmap(Bitmap b, float x, float y, Paint p) {
			calls.add(new Object[] { b, x, y });
		}

		/** The x (i 1) or y (i 2) of every draw of this very bitmap. */
		List<Float> at(Bitmap b, int i) {
			List<Float> r = new ArrayList<>();
			for (Object[] c : calls) {
				if (c[0] == b) {
					r.add((Float) c[i]);
				}
			}
			return r;
		}

		/** The x of every draw of this very bitmap at this y. */
		List<Float> xs(Bitmap b, float y) {
			List<Float> r = new ArrayList<>();
			for (Object[] c : calls) {
				if (c[0] == b && (Float) c[2] == y) {
					r.add((Float) c[1]);
				}
			}
			return r;
		}

		/** Asserts that exactly this very bitmap was drawn at (x, y). */
		void assertOnlyAt(Bitmap b, float x, float y) {
			List<Object> r = new ArrayList<>();
			for (Object[] c : calls) {
				if ((Float) c[1] == x && (Float) c[2] == y) {
					r.add(c[0]);
				}
			}
			assertEquals("draws at " + x + "," + y, 1, r.size());
			assertSame(b, r.get(0));
		}
	}

	Driver d;

	/** Starts one event at a screen size. */
	@SuppressWarnings("unchecked")
	<T extends View> T start(String size, int event) {
		d = new Driver(size);
		return (T) d.play(event);
	}

	// Slip 1: the 320 (and so 480) tosubmit left the game running at levelchange 222, so each tick
	// sent message 20 again and rebuilt the score card.
	@Test
	public void lastAttemptSendsTheScoreCardOnceAndStopsTheGame() throws Exception {
		for (String size : new String[] { Driver.S320, Driver.S480 }) {
			GameView320_240 v = start(size, R.id.gameselect1);
			v.iattempt = 2;
			v.levelchange = 101;
			d.tap(Cont.w / 2, Cont.h / 2);
			assertEquals(222, v.levelchange);
			d.ticks(1);
			View card = d.screen();
			assertNotNull(size, d.activity.findViewById(R.id.scardsumbit));
			assertFalse(size, v.animator.gameState);
			for (int i = 0; i < 3; i++) {
				v.animator.run();
				d.idle();
			}
			assertSame(size, card, d.screen());
		}
	}

	// Slips 2 and 3 (1280): hurdles never on screen (636 and 6360 swapped in the on-screen test);
	// the hundredths cases fell through, so the clock always showed .60.
	@Test
	public void view1280DrawsTheHurdlesOnScreenAndTheClockHundredths() throws Exception {
		GameView1280_720 v = start(Driver.S1280, R.id.gameselect2);
		v.levelchange = 0;
		v.bgx1 = 600;
		Rec r = new Rec();
		v.paint(r);
		// Hurdle i stands at 636 (i + 1) + 104 - bgx1; those within one screen width are drawn.
		assertEquals(Arrays.asList(140f, 776f), r.xs(v.hurdle2_1, 420));

		v.ft = 2;
		for (int t = 0; t <= 6; t++) {
			v.dtt = t;
			r = new Rec();
			v.drawtime(r);
			r.assertOnlyAt(v.ssn[t], 995, 672);
			r.assertOnlyAt(v.ssn[6 - t], 1010, 672);
		}
		v.ft = 1;
		r = new Rec();
		v.drawtime(r);
		r.assertOnlyAt(v.sn[0], 995, 672);
	}

	// Slip 4 (800, triple jump): run4[3] jumped to y 170 at rjtime 13 of the first arc.
	@Test
	public void tripleJumpFirstArcRisesSmoothlyThroughRjtime13() throws Exception {
		GameView800_480 v = start(Driver.S800, R.id.gameselect4);
		v.levelchange = 0;
		v.go = 2;
		v.pst = 1;
		float[] y = new float[3];
		for (int t = 12; t <= 14; t++) {
			v.rjtime = t;
			Rec r = new Rec();
			v.paint(r);
			List<Float> ys = r.at(v.run4[3], 2);
			assertEquals(1, ys.size());
			y[t - 12] = ys.get(0);
		}
		assertTrue(Arrays.toString(y), y[0] > y[1] && y[1] > y[2]);
	}

	// Slip 5 (320, hurdles): the starter's second frame at 1046 - bgx1 and the foul sign on
	// event 1's TV (2120) instead of this event's TV at 2508.
	@Test
	public void hurdlesStarterAndFoulSignAtTheirPlaces() throws Exception {
		GameView320_240 v = start(Driver.S320, R.id.gameselect2);
		v.levelchange = 0;
		v.ft = 1;
		v.bgx1 = 0;
		assertEquals(Arrays.asList(146f), paint(v).xs(v.man[1], 84));
		v.ft = 3;
		v.showtv = 4;
		v.gc = 0;
		v.bgx1 = 2400;
		Rec r = paint(v);
		// The TV screen's inner corner: 2508 - bgx1 + 43 - 40 + 3.
		assertEquals(Arrays.asList(2508f - 2400 + 6), r.xs(v.dg[4], 71));
	}

	// Long jump: the runner's centre past the line at 2850 is a foul, -1 in dl/dr, scoring 0.
	@Test
	public void longJumpOverrunIsAFoulAndScoresNothing() throws Exception {
		GameView800_480 v = start(Driver.S800, R.id.gameselect3);
		v.levelchange = 0;
		v.go = 2;
		v.das = 1;
		v.speed = 10;
		v.score = 700;
		v.bgx1 = 2850 - (v.px + v.run4[6].getWidth() / 2);
		d.ticks(1);
		assertEquals("on the line is no foul", 0, v.running);
		d.ticks(1);
		assertEquals(2, v.running);
		assertEquals(4, v.showtv);
		assertEquals(-1, v.dl[0]);
		assertEquals(-1, v.dr[0]);
		d.tap(v.w / 2, v.h / 2);
		assertEquals(100, v.levelchange);
		d.ticks(1);
		assertEquals(101, v.levelchange);
		assertEquals(700, v.score);
	}

	// 110 m hurdles: a hit costs a third of the speed (2 * speed / 3, at least 2) and knocks the
	// hurdle (hurdlest 1), which then costs nothing more; a jump is hit only on frame 5.
	@Test
	public void hurdleHitSlowsTheRunnerOnce() throws Exception {
		GameView800_480 v = start(Driver.S800, R.id.gameselect2);
		// {pst, rjtime, speed, speed after, hurdlest[0] after}
		int[][] cases = { { 0, 0, 9, 6, 1 }, { 0, 0, 3, 2, 1 }, { 0, 0, 2, 2, 1 }, { 1, 2, 9, 9, 0 },
				{ 1, 5, 9, 6, 1 } };
		for (int[] c : cases) {
			String msg = Arrays.toString(c);
			v.playagain();
			v.levelchange = 0;
			v.go = 2;
			v.ft = 3;
			v.gc = 1;
			v.px = v.w / 4;
			v.pst = c[0];
			v.rjtime = c[1];
			v.speed = c[2];
			// After this tick's step of 3 * speed the runner's centre is 5 px into the hit range
			// of hurdle 0, which starts at 636 + 52 - bgx1.
			v.bgx1 = 636 + 52 + 5 - (v.px + v.run1[6].getWidth() / 2) - 3 * c[2];
			d.ticks(1);
			assertEquals(msg, c[3], v.speed);
			assertEquals(msg, c[4], v.hurdlest[0]);
		}
		d.ticks(1);
		assertEquals("a knocked hurdle costs nothing more", 6, v.speed);
	}

	// High jump (800, 1280): releasing a key ran the press handler again, so a tap counted twice
	// and the key stayed drawn pressed. The long jump's tap is the reference.
	@Test
	public void highJumpKeyTapPressesOnceAndReleases() throws Exception {
		String[] sizes = { Driver.S800, Driver.S1280 };
		int[][] left = { { 48, 298 }, { 64, 434 } };
		for (int i = 0; i < 2; i++) {
			int[] speed = new int[2];
			for (int e = 0; e < 2; e++) {
				start(sizes[i], e == 0 ? R.id.gameselect3 : R.id.gameselect5);
				Driver.set(d.screen(), "levelchange", 0);
				d.tap(Cont.w / 2, Cont.h / 2);
				d.tap(left[i][0], left[i][1]);
				assertEquals(2, d.num("go"));
				assertFalse(sizes[i], (Boolean) d.get("isKEY_LEFT"));
				speed[e] = d.num("speed");
			}
			assertEquals(sizes[i], speed[0], speed[1]);
		}
	}

	// High jump: judged at takeoff; attempt 1 needs speed >= 8 and angle 45..75, attempt 2 speed
	// >= 10 and 50..70, attempt 3 speed >= 12 and 55..65.
	@Test
	public void highJumpClearanceWindowNarrowsPerAttempt() throws Exception {
		GameView800_480 v = start(Driver.S800, R.id.gameselect5);
		int[][] window = { { 8, 45, 75 }, { 10, 50, 70 }, { 12, 55, 65 } };
		for (int a = 0; a < 3; a++) {
			int min = window[a][0], lo = window[a][1], hi = window[a][2];
			// {speed, angle, cleared}
			int[][] cases = { { min, 60, 1 }, { min - 1, 60, 0 }, { 15, lo, 1 }, { 15, lo - 1, 0 },
					{ 15, hi, 1 }, { 15, hi + 1, 0 } };
			for (int[] c : cases) {
				v.playagain();
				v.levelchange = 0;
				v.go = 2;
				v.das = 1;
				v.apd = 1;
				v.iattempt = a;
				v.speed = c[0];
				v.dangle = c[1];
				v.bgx1 = 2900 - (v.px + v.run1[6].getWidth() / 2 - v.run1[2].getWidth() / 2);
				d.ticks(1);
				String msg = "attempt " + (a + 1) + " " + Arrays.toString(c);
				assertEquals(msg, 1, v.pst);
				assertEquals(msg, c[2], v.pass);
			}
		}
	}

	static Rec paint(GameView320_240 v) {
		Rec r = new Rec();
		v.paint(r);
		return r;
	}
}
