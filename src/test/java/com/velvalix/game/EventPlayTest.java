package com.velvalix.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.velvalix.Cont;
import com.velvalix.Driver;
import com.velvalix.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** Plays the events by touch on the four game views: attempts, score card, pause, in-game menu. */
@RunWith(RobolectricTestRunner.class)
public class EventPlayTest {
	// Screen points per view: left, right, OK, sound, menu, pause/play, a spot away from the keys.
	static final int[][] P320 = { { 20, 150 }, { 300, 150 }, { 300, 90 }, { 11, 49 }, { 34, 49 }, { 57, 49 },
			{ 160, 120 } };
	static final int[][] P480 = { { 30, 200 }, { 450, 200 }, { 450, 120 }, { 17, 65 }, { 51, 65 }, { 86, 65 },
			{ 240, 160 } };
	static final int[][] P800 = { { 48, 298 }, { 751, 298 }, { 751, 182 }, { 32, 108 }, { 96, 108 }, { 160, 108 },
			{ 400, 240 } };
	static final int[][] P1280 = { { 64, 434 }, { 1216, 434 }, { 1216, 286 }, { 48, 144 }, { 144, 144 },
			{ 240, 144 }, { 640, 360 } };
	static final int LEFT = 0, RIGHT = 1, OK = 2, MENU = 4, PAUSE = 5, SPOT = 6;

	Driver d;
	int[][] p;
	int scoreCards;
	boolean held;

	/** Opens the event (or competition) and counts the score-card messages (20) the activity gets. */
	void start(String size, int[][] points, int button) {
		d = new Driver(size);
		p = points;
		Handler menu = d.activity.handler;
		d.activity.handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				scoreCards += msg.what == 20 ? 1 : 0;
				menu.handleMessage(msg);
			}
		};
		d.play(button);
		// the real Timer may have run the image set-up tick (22 -> 0) before it was cancelled
		until(() -> n("levelchange") == 0, 2, () -> {});
	}

	void tap(int key) {
		d.tap(p[key][0], p[key][1]);
	}

	int n(String field) {
		return d.num(field);
	}

	/** Runs step and a tick until done holds; fails after max ticks. */
	void until(BooleanSupplier done, int max, Runnable step) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			if (i == max) {
				fail("not reached in " + max + " ticks: " + state());
			}
			step.run();
			d.ticks(1);
		}
	}

	String state() {
		StringBuilder b = new StringBuilder();
		for (String f : new String[] { "levelchange", "levelgame", "iattempt", "gc", "go", "ft", "ftt", "speed", "px",
				"bgx1", "das", "pst", "dangle", "apd", "running", "rjtime", "showtv", "pa", "score" }) {
			b.append(f).append('=').append(d.get(f)).append(' ');
		}
		return b.toString();
	}

	/** Left then right, the alternation that speeds the runner up. */
	void run() {
		tap(LEFT);
		tap(RIGHT);
	}

	/** Holds OK down from when press holds until release holds. */
	void holdOk(boolean press, boolean release) {
		if (!held && press) {
			d.down(p[OK][0], p[OK][1]);
			held = true;
		} else if (held && release) {
			d.up(p[OK][0], p[OK][1]);
			held = false;
		}
	}

	/** World x of line less the centre of the runner (sprite[6]). */
	int toLine(String sprite, int line) {
		return line - n("bgx1") - n("px") - ((Bitmap[]) d.get(sprite))[6].getWidth() / 2;
	}

	/** The texts the view draws, joined with |. */
	static String drawnText(View view) {
		Canvas canvas = new Canvas();
		view.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			b.append(shadow.getDrawnTextEvent(i).text).append('|');
		}
		return b.toString();
	}

	/** One attempt: a tap starts it, play runs before each tick to the result, a tap shows its card (101). */
	void attempt(Runnable play) {
		assertEquals(0, n("go"));
		tap(SPOT);
		assertEquals(1, n("go"));
		until(() -> n("pa") == 1, 700, play);
		until(() -> n("levelchange") == 101, 100, () -> {
			if (n("levelchange") == 0) {
				tap(SPOT);
			}
		});
	}

	/** Three attempts, each with a valid result, then the score card with the view's score. */
	int threeAttempts(Runnable play, Runnable atResult) {
		View game = d.screen();
		for (int i = 0; i < 3; i++) {
			assertEquals(i, n("iattempt"));
			attempt(play);
			assertTrue(state(), ((int[]) d.get("dl"))[i] > 0);
			atResult.run();
			tap(SPOT);
			if (i < 2) {
				until(() -> n("levelchange") == 0, 3, () -> {});
			}
		}
		d.ticks(1);
		assertNotNull(d.activity.findViewById(R.id.scardmenu));
		assertNotNull(d.activity.findViewById(R.id.scardsumbit));
		int score = (Integer) Driver.field(game, "score");
		assertEquals(score, Cont.score);
		// the game stops: later ticks send no second score card
		((Runnable) Driver.field(game, "animator")).run();
		d.idle();
		assertEquals(1, scoreCards);
		return score;
	}

	@Test
	public void sprintOn320ByAlternateKeys() {
		start(Driver.S320, P320, R.id.gameselect1);
		assertTrue(threeAttempts(this::run, () -> {}) > 0);
	}

	@Test
	public void hurdlesOn480JumpedWithOk() {
		start(Driver.S480, P480, R.id.gameselect2);
		assertTrue(threeAttempts(() -> {
			// hurdle i stands at world x 212 (i + 1) and is hit with the runner's centre 43..74 past it
			int next = (n("bgx1") + n("px") + ((Bitmap[]) d.get("run1"))[6].getWidth() / 2 - 74) / 212 * 212 + 212;
			if (n("pst") == 0 && toLine("run1", next + 43) < 3 * n("speed")) {
				tap(OK);
			} else {
				run();
			}
		}, () -> assertArrayEquals(new int[10], (int[]) d.get("hurdlest"))) > 0);
	}

	@Test
	public void longJumpOn800WithOkHeldForTheAngle() {
		start(Driver.S800, P800, R.id.gameselect3);
		assertTrue(threeAttempts(() -> {
			if (n("das") == 0) {
				run();
			} else if (n("pst") == 0) {
				// the take-off line is at world x 2850: OK held for the last ticks before it
				int r = toLine("run4", 2850), step = 3 * n("speed");
				holdOk(r < 9 * step, r <= step);
			}
		}, () -> {}) > 0);
	}

	@Test
	public void tripleJumpOn1280HopStepAndJump() {
		start(Driver.S1280, P1280, R.id.gameselect4);
		assertTrue(threeAttempts(() -> {
			int pst = n("pst"), rj = n("rjtime"), angle = n("dangle");
			if (n("das") == 0) {
				run();
			} else if (pst == 0) {
				int r = toLine("run4", 2850), step = 3 * n("speed");
				holdOk(r < 19 * step, r <= step);
			} else if (pst == 1) {
				holdOk(rj > 16 && n("apd") == 1, angle >= 30 || rj >= 35);
			} else if (pst == 2) {
				holdOk(rj > 0 && n("apd") == 1, angle >= 30 || rj >= 18);
			}
		}, () -> assertTrue(state(), n("ddist") > 150)) > 0);
	}

	@Test
	public void highJumpOn320AngleLockedWithOk() {
		start(Driver.S320, P320, R.id.gameselect5);
		assertTrue(threeAttempts(() -> {
			if (n("das") == 0) {
				run();
			} else if (n("apd") == 0 && n("dangle") >= 56) {
				tap(OK);
			}
		}, () -> assertEquals(56, n("dangle"))) > 0);
	}

	@Test
	public void competitionOn1280PlaysTheFiveEventsThenGameOverAndOneScoreCard() {
		start(Driver.S1280, P1280, R.id.gamestarttext2);
		View game = d.screen();
		assertEquals(1, n("gamemode"));
		for (int event = 1; event <= 5; event++) {
			for (int i = 0; i < 3; i++) {
				assertEquals(event, n("levelgame"));
				assertEquals(i, n("iattempt"));
				attempt(this::run);
				if (event < 5 || i < 2) {
					tap(SPOT);
					until(() -> n("levelchange") == 0, 3, () -> {});
				}
			}
		}
		// the Game Over card of event 5's last attempt
		assertEquals(101, n("levelchange"));
		String card = drawnText(game);
		assertTrue(card, card.contains("Game Over|Final Score:|" + Driver.field(game, "score") + "|"));
		assertEquals(0, scoreCards);
		tap(SPOT);
		d.ticks(1);
		assertNotNull(d.activity.findViewById(R.id.scardmenu));
		assertEquals(Driver.field(game, "score"), Cont.score);
		((Runnable) Driver.field(game, "animator")).run();
		d.idle();
		assertEquals(1, scoreCards);
	}

	/** Gets the runner going on the event on screen. */
	void getGoing() {
		tap(SPOT);
		until(() -> n("speed") > 5, 80, this::run);
	}

	@Test
	public void pauseOn800StopsTheGameAndPlayResumesIt() {
		start(Driver.S800, P800, R.id.gameselect2);
		getGoing();
		Object animator = d.get("animator");
		tap(PAUSE);
		assertTrue((Boolean) d.get("checkPause"));
		assertFalse((Boolean) Driver.field(animator, "gameState"));
		String paused = state();
		d.ticks(20);
		run();
		tap(OK);
		assertEquals(paused, state());
		assertTrue(drawnText(d.screen()).contains("PAUSED"));
		tap(PAUSE);
		assertFalse((Boolean) d.get("checkPause"));
		assertTrue((Boolean) Driver.field(animator, "gameState"));
		int gc = n("gc"), px = n("px") + n("bgx1");
		d.ticks(1);
		assertEquals(gc + 1, n("gc"));
		assertTrue(n("px") + n("bgx1") > px);
	}

	@Test
	public void menuButtonOn480OpensTheInGameMenuWhoseButtonsResumeStartANewGameOrGoToTheMenu() {
		start(Driver.S480, P480, R.id.gameselect1);
		View game = d.screen();
		getGoing();
		String before = state();
		tap(MENU);
		assertNotNull(d.activity.findViewById(R.id.gamemenu1));
		// resume: the same game, as it was
		d.click(R.id.gamemenu1);
		assertSame(game, d.screen());
		assertEquals(before, state());
		// new game: the pre-game screen
		tap(MENU);
		d.click(R.id.gamemenu2);
		assertNotNull(d.activity.findViewById(R.id.gamestarttext1));
		d.click(R.id.gamestarttext1);
		d.click(R.id.gameselect3);
		assertSame(game, d.screen());
		until(() -> n("levelchange") == 0, 1, () -> {});
		assertEquals(3, n("levelgame"));
		assertEquals(0, n("go"));
		// main menu (the exit button: MenuScreensTest)
		tap(MENU);
		d.click(R.id.gamemenu3);
		assertNotNull(d.activity.findViewById(R.id.menu1));
	}
}
