/*
 * Runs MenuMain under Robolectric and replays a script of host actions read from system
 * properties. The size property picks one of Driver's four qualifier sets. steps is a
 * whitespace-separated list that run performs in order, idling the main looper after each step.
 * show then prints the texts of the layout on screen, or the game view's state fields, plus any
 * open dialog, and writes a PNG screenshot.
 */
package com.velvalix;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts MenuMain under Robolectric, its host here, and plays the host's part: the screen size,
 * taps, typing, touches and waiting given on the command line, then prints what the screen shows
 * and saves target/screen.png. See README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	Driver d;
	MenuMain activity;

	@Test
	public void start() throws Exception {
		String size = System.getProperty("size", "800x480");
		// Any other size, such as the default 800x480, falls back to S800.
		d = new Driver(size.equals("320x240") ? Driver.S320 : size.equals("480x320") ? Driver.S480
				: size.equals("1280x720") ? Driver.S1280 : Driver.S800);
		activity = d.activity;
		d.idle();
		// Splitting an empty steps value yields one empty string, which the isEmpty check skips.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (!step.isEmpty()) {
				System.out.println("> " + step);
				run(step);
				d.idle();
			}
		}
		show();
	}

	void run(String step) throws Exception {
		// The dialog is looked up before the step, so typed text and button words go to whichever
		// dialog is open at that moment.
		Dialog dialog = openDialog();
		if (step.matches("wait:\\d+")) {
			// substring(5) drops the wait: prefix; idling every 20 ms lets posted messages keep
			// running while time passes.
			long end = System.currentTimeMillis() + Long.parseLong(step.substring(5));
			while (System.currentTimeMillis() < end) {
				Thread.sleep(20);
				d.idle();
			}
		} else if (step.equals("back")) {
			activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		} else if (step.matches("\\d+,\\d+(,\\d+)?")) {
			// x,y taps the game view; x,y,ms holds the press for ms
			String[] p = step.split(",");
			// With a third number the press is held that many milliseconds, by way of a wait step.
			d.down(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
			if (p.length == 3) {
				run("wait:" + p[2]);
			}
			d.up(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
		} else if (step.contains("=")) {
			// A limit of 2 keeps any later = inside the value, so a=b=c types b=c into field a.
			String[] p = step.split("=", 2);
			((EditText) find(dialog, p[0])).setText(p[1]);
		} else if (dialog instanceof AlertDialog && button((AlertDialog) dialog, step) != null) {
			button((AlertDialog) dialog, step).performClick();
		} else {
			find(dialog, step).performClick();
		}
	}

	View find(Dialog dialog, String name) {
		// getIdentifier gives 0 for an unknown name, which matches no view, so the lookup ends in
		// the exception below.
		int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
		View view = dialog == null ? null : dialog.findViewById(id);
		view = view != null ? view : activity.findViewById(id);
		if (view == null) {
			throw new IllegalArgumentException("no view " + name + " on this screen");
		}
		return view;
	}

	/**
	 * Buttons are tried in the order positive, negative, neutral; an absent or hidden one never
	 * matches.
	 */
	Button button(AlertDialog dialog, String word) {
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
				AlertDialog.BUTTON_NEUTRAL }) {
			Button b = dialog.getButton(which);
			if (b != null && b.getVisibility() == View.VISIBLE && b.getText().toString().equals(word)) {
				return b;
			}
		}
		return null;
	}

	Dialog openDialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A dismissed dialog stays the latest one, so only a dialog still showing counts.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	void show() throws Exception {
		View view = d.screen();
		// The game view draws its own content rather than holding text views, so its state fields
		// are printed by reflection instead.
		if (view instanceof ViewGroup) {
			words(view);
		} else {
			System.out.print(view.getClass().getSimpleName());
			for (String name : new String[] { "levelgame", "levelchange", "go", "iattempt", "score" }) {
				System.out.print(" " + name + "=" + Driver.field(view, name));
			}
			System.out.println();
		}
		Dialog dialog = openDialog();
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle());
			if (dialog instanceof AlertDialog) {
				System.out.println("  " + shadowOf((AlertDialog) dialog).getMessage());
			}
			words(dialog.getWindow().getDecorView());
		}
		View root = activity.getWindow().getDecorView();
		// The activity window is drawn first, then the dialog is centred over it; for example, a
		// 400-wide dialog on an 800-wide root shifts right by 200.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shot);
		root.draw(canvas);
		if (dialog != null) {
			View top = dialog.getWindow().getDecorView();
			canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
			top.draw(canvas);
		}
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/screen.png");
	}

	void words(View view) {
		// A hidden or gone view is skipped along with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			String kind = view instanceof EditText ? "field" : view instanceof Button ? "button" : "text";
			System.out.println("  " + kind + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				words(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
