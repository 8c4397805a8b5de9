/*
 * Drives MenuMain's menu screens at the 800x480 size through Driver: the top-score table and its
 * stored copy, the instruction pages, the global-score and about screens, every sound button, the
 * music service and the exit dialog. A finished game is faked by setting Cont.score and sending
 * message 20, the score card, to the activity's handler. Message 19 opens the in-game menu.
 * Screens are told apart by which button ids findViewById can still reach.
 */
package com.velvalix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.velvalix.game.GameView800_480;

import java.security.Permission;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
	Driver d;

	@Before
	public void start() {
		d = new Driver(Driver.S800);
	}

	View find(int id) {
		return d.activity.findViewById(id);
	}

	/**
	 * Reads the five top-score texts as numbers, rank 1 first; a blank or non-numeric text makes
	 * parseInt throw, and the test fails.
	 */
	int[] shownTop() {
		int[] ids = { R.id.toptext1, R.id.toptext2, R.id.toptext3, R.id.toptext4, R.id.toptext5 };
		int[] shown = new int[5];
		for (int i = 0; i < 5; i++) {
			shown[i] = Integer.parseInt(((TextView) find(ids[i])).getText().toString());
		}
		return shown;
	}

	/** A finished game: the score card for score s, left by its menu button. */
	void finishGame(int s) {
		Cont.score = s;
		d.activity.handler.sendEmptyMessage(20);
		d.idle();
		// The table tests below depend on this button putting Cont.score into the top scores
		// before the main menu comes back.
		d.click(R.id.scardmenu);
		assertNotNull(find(R.id.menu1));
	}

	@Test
	public void saveTopScorePlacesTheNewScoreInOrderAndDropsTheSpareSlot() {
		// Slot 5 is the spare, so 35 lands between 40 and 30 and pushes 10 out of the first five:
		// 50, 40, 35, 30, 20.
		Cont.Topscore = new int[] { 50, 40, 30, 20, 10, 0 };
		Cont.score = 35;
		d.activity.saveTopScore();
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Arrays.copyOf(Cont.Topscore, 5));
		// A score below all five leaves the visible table as it was.
		Cont.score = 5;
		d.activity.saveTopScore();
		assertArrayEquals(new int[] { 50, 40, 35, 30, 20 }, Arrays.copyOf(Cont.Topscore, 5));
		// Each rank is stored under its own Topscorename key; the default of -1 makes a missing
		// key fail instead of matching.
		SharedPreferences p = d.activity.getSharedPreferences(Unt.Gamename, 0);
		for (int i = 0; i < 5; i++) {
			assertEquals(Cont.Topscore[i], p.getInt(MData.Topscorename[i], -1));
		}
	}

	@Test
	public void topScoresAndPlayerAreShownAfterGamesAndReadBackAfterARestart() {
		// Six games compete for five places: 10 never reaches the top five and 20 takes the last
		// place, so the table reads 90, 70, 50, 30, 20.
		for (int s : new int[] { 30, 70, 10, 50, 90, 20 }) {
			finishGame(s);
		}
		d.click(R.id.menu3);
		assertArrayEquals(new int[] { 90, 70, 50, 30, 20 }, shownTop());
		d.click(R.id.btn_top_menu);
		assertNotNull(find(R.id.menu1));
		// The player's details are set directly, then saved to the preferences that the next start
		// reads.
		Unt.strname = "Ann";
		Unt.stremail = "ann@example.com";
		d.activity.saveUserInfo();

		// a restart: the static state is lost, the preferences stay
		Cont.Topscore = new int[6];
		// Only the preferences survive this point, so the new activity must rebuild both the table
		// and the player's details from them.
		Unt.strname = "";
		Unt.stremail = "";
		d.activity = Robolectric.buildActivity(MenuMain.class).setup().get();
		assertEquals("Ann", Unt.strname);
		assertEquals("ann@example.com", Unt.stremail);
		d.click(R.id.menu3);
		assertArrayEquals(new int[] { 90, 70, 50, 30, 20 }, shownTop());
		d.click(R.id.btn_top_menu);
		// 60 goes in third and drops 20: 90, 70, 60, 50, 30.
		finishGame(60);
		d.click(R.id.menu3);
		assertArrayEquals(new int[] { 90, 70, 60, 50, 30 }, shownTop());
	}

	@Test
	public void instructionPagesShowTheirTextBackGoesToThePageChoiceMenuToTheMainMenu() {
		int[] pages = { R.id.gameselect1, R.id.gameselect2, R.id.gameselect3, R.id.gameselect4,
				R.id.gameselect5 };
		int[] texts = { R.string.InstructionsInfo1, R.string.InstructionsInfo2,
				R.string.InstructionsInfo3, R.string.InstructionsInfo4, R.string.InstructionsInfo5 };
		// menu2 opens the page choice, which reuses the gameselect ids of the event choice.
		d.click(R.id.menu2);
		for (int i = 0; i < 5; i++) {
			d.click(pages[i]);
			assertEquals(d.activity.getString(texts[i]),
					((TextView) find(R.id.instructionText)).getText().toString());
			// Back leaves the page: the text view is gone and the choice screen, found through
			// gameselect5, returns.
			d.click(R.id.instructionback1);
			assertNull(find(R.id.instructionText));
			assertNotNull(find(R.id.gameselect5));
		}
		// btn_instr_menu on a page goes straight to the main menu, skipping the choice.
		d.click(R.id.gameselect3);
		d.click(R.id.btn_instr_menu);
		assertNotNull(find(R.id.menu1));
	}

	@Test
	public void globalScoresAndAboutOpenAndReturnToTheMenu() {
		// Each of these screens replaces the main menu, so menu1 is no longer found; the screen's
		// own sound button identifies it.
		d.click(R.id.menu4);
		assertNull(find(R.id.menu1));
		assertNotNull(find(R.id.sound_btn_global));
		d.click(R.id.btn_global_menu);
		assertNotNull(find(R.id.menu1));
		d.click(R.id.menu5);
		assertNull(find(R.id.menu1));
		assertNotNull(find(R.id.sound_btn_about));
		d.click(R.id.btn_about_menu);
		assertNotNull(find(R.id.menu1));
	}

	/**
	 * Gives the drawable resource the button's background was built from, as Robolectric's shadow
	 * records it.
	 */
	int image(int id) {
		return shadowOf(find(id).getBackground()).getCreatedFromResId();
	}

	/** The service Intent the last sound press recorded: started if on, stopped if off. */
	Intent serviceIntent(boolean on) {
		// Each sound press records one start or one stop request. These reads consume it and check
		// that nothing else is queued in either list, so a press that sent two requests, or the
		// wrong kind, fails.
		ShadowApplication app = shadowOf(d.activity.getApplication());
		Intent i = on ? app.getNextStartedService() : app.getNextStoppedService();
		assertNull(on ? app.getNextStartedService() : app.getNextStoppedService());
		assertNull(on ? app.getNextStoppedService() : app.getNextStartedService());
		assertEquals(MyService.class.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Presses a menu screen's sound button: the image shows the state before and after. */
	void toggle(int id) {
		// Going from off to on shows no1 then yes1 and starts the service; going from on to off is
		// the reverse, with a stop.
		boolean on = Cont.isSound == 0;
		assertEquals(on ? R.drawable.btnsound_no1 : R.drawable.btnsound_yes1, image(id));
		d.click(id);
		assertEquals(on ? 1 : 0, Cont.isSound);
		serviceIntent(on);
		assertEquals(on ? R.drawable.btnsound_yes1 : R.drawable.btnsound_no1, image(id));
	}

	@Test
	public void everySoundButtonFlipsTheSoundTheServiceAndItsImage() {
		// each row: the buttons that open a screen, then that screen's sound button
		int[][] screens = { { R.id.sound_btn }, { R.id.menu1, R.id.sound_btn_gamestart },
				{ R.id.gamestarttext1, R.id.sound_btn_gameselect },
				{ R.id.btn_gameselect_menu, R.id.sound_btn }, { R.id.menu2, R.id.sound_btn_gameselect },
				{ R.id.gameselect2, R.id.sound_btn_instr },
				{ R.id.btn_instr_menu, R.id.menu3, R.id.sound_btn_top },
				{ R.id.btn_top_menu, R.id.menu4, R.id.sound_btn_global },
				{ R.id.btn_global_menu, R.id.menu5, R.id.sound_btn_about } };
		// Nine toggles from off, one per row, leave the sound on, since an odd count of flips ends
		// at 1; row four returns to the main menu and its sound button.
		for (int[] row : screens) {
			for (int i = 0; i < row.length - 1; i++) {
				d.click(row[i]);
			}
			toggle(row[row.length - 1]);
		}
		assertEquals(1, Cont.isSound);
		d.click(R.id.btn_about_menu);

		// the game view's own sound button, and its menu button (message 19)
		GameView800_480 game = (GameView800_480) d.play(R.id.gameselect1);
		// st is the top panel's height and mw is the menu button's width, so (1, st + 1) hits the
		// sound button just under the panel and (mw + 1, st + 1) hits the menu button beside it.
		int st = ((Bitmap) d.get("tpanel")).getHeight(), mw = ((Bitmap) d.get("imgbtn_menu1")).getWidth();
		assertTrue(drawnSound(game).contains("btn_sound1"));
		// The menu screens left the sound on, so this tap turns it off and must send a stop
		// request.
		d.tap(1, st + 1);
		assertEquals(0, Cont.isSound);
		serviceIntent(false);
		assertTrue(drawnSound(game).contains("btn_mute1"));
		// The menu button sends message 19, so the in-game menu's gamemenu1 appears; that menu's
		// sound button then turns the music back on.
		d.tap(mw + 1, st + 1);
		assertNotNull(find(R.id.gamemenu1));
		toggle(R.id.sound_btn_gamemenu);

		// the score card (message 20)
		d.activity.handler.sendEmptyMessage(20);
		d.idle();
		// The score card's button turns the sound off again, the last of twelve presses.
		toggle(R.id.sound_btn_scard);
		assertEquals(0, Cont.isSound);
	}

	/** What the game view draws for its sound button, on a Canvas with no bitmap. */
	static String drawnSound(GameView800_480 game) {
		// A Canvas with no bitmap draws nothing; Robolectric's shadow only records a description
		// of the calls, and the test looks in it for the bitmap's name.
		Canvas c = new Canvas();
		game.drawBtnSound(c, new Paint(), 0);
		return shadowOf(c).getDescription();
	}

	@Test
	public void theServicePlaysLoopingMusicWhileStartedAndReleasesItWhenStopped() {
		// Every media source gets a 1000 ms duration with no preparation delay, so
		// MediaPlayer.create can prepare under Robolectric instead of returning null.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		d.click(R.id.sound_btn);
		// Robolectric only records the Intent, so buildService runs the service's create and start
		// by hand with it.
		ServiceController<MyService> c = Robolectric.buildService(MyService.class, serviceIntent(true))
				.create().startCommand(0, 1);
		MediaPlayer player = c.get().player;
		assertNotNull(player);
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		d.click(R.id.sound_btn);
		serviceIntent(false);
		// destroy runs onDestroy, which must release the player (shadow state END) and clear the
		// field.
		c.destroy();
		assertNull(c.get().player);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	/** Keeps System.exit from ending the test JVM, and records the status asked for. */
	static class ExitTrap extends SecurityManager {
		/**
		 * Holds the status of the last System.exit call; it stays null until one is made.
		 */
		Integer status;

		/**
		 * Both checkPermission overloads allow everything, so installing this manager blocks
		 * nothing but exit.
		 */
		@Override
		public void checkPermission(Permission p) {
		}

		@Override
		public void checkPermission(Permission p, Object context) {
		}

		@Override
		public void checkExit(int s) {
			// The status is recorded before the throw, so it is kept even though the exit call
			// never returns normally.
			status = s;
			throw new SecurityException("exit " + s);
		}
	}

	AlertDialog exitDialog() {
		AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(a.isShowing());
		assertEquals("Do you want to exit?", shadowOf(a).getMessage().toString());
		return a;
	}

	void no() {
		AlertDialog a = exitDialog();
		a.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		d.idle();
		assertFalse(a.isShowing());
	}

	@Test
	public void exitButtonBackKeyAndGameMenuExitAskNoClosesYesEndsTheProcess() {
		// The exit dialog is reached three ways: the main menu's exit button, the back key (which
		// onKeyDown must consume) and gamemenu4 of the in-game menu.
		d.click(R.id.menu6);
		no();
		assertTrue(d.activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		no();
		d.play(R.id.gameselect1);
		d.activity.handler.sendEmptyMessage(19);
		d.idle();
		d.click(R.id.gamemenu4);
		AlertDialog a = exitDialog();
		ExitTrap trap = new ExitTrap();
		// The trap is installed only around the yes press and removed in finally, so a failed
		// assertion cannot leave it in place for later tests.
		System.setSecurityManager(trap);
		try {
			// The SecurityException from checkExit surfaces here as a RuntimeException and is
			// expected.
			a.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			d.idle();
		} catch (RuntimeException e) {
			// the trapped exit
		} finally {
			System.setSecurityManager(null);
		}
		assertEquals(Integer.valueOf(0), trap.status);
	}
}
