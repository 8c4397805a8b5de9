package com.velvalix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts MenuMain at a screen size and drives its screens and game views step by
 * step (the game's own Timer is cancelled and its Animator run by hand).
 */
public class Driver {
	public static final String S320 = "w427dp-h320dp-land-ldpi", S480 = "w480dp-h320dp-land-mdpi",
			S800 = "w533dp-h320dp-land-hdpi", S1280 = "w640dp-h360dp-land-xhdpi";

	public MenuMain activity;

	/** Resets the static state that outlives a test, then starts MenuMain. */
	public Driver(String qualifiers) {
		Cont.isSound = 0;
		Cont.score = 0;
		Cont.gametime = 0;
		Cont.Topscore = new int[6];
		Unt.strname = "";
		Unt.stremail = "";
		RuntimeEnvironment.setQualifiers(qualifiers);
		activity = Robolectric.buildActivity(MenuMain.class).setup().get();
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void click(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The view on screen: a layout, or the game view. */
	public View screen() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Presses the event button (gameselect1..5) or the competition start (gamestarttext2). */
	public View play(int button) {
		click(R.id.menu1);
		if (button != R.id.gamestarttext2) {
			click(R.id.gamestarttext1);
		}
		click(button);
		((Timer) get("timer")).cancel();
		// wait out a game tick that the Timer had begun
		try {
			for (int i = 0; i < 300 && timerInGame(); i++) {
				Thread.sleep(10);
			}
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return screen();
	}

	static boolean timerInGame() {
		for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
			if (e.getKey().getClass().getName().equals("java.util.TimerThread")) {
				for (StackTraceElement s : e.getValue()) {
					if (s.getClassName().startsWith("com.velvalix.game.")) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Runs the game's Animator n times, as n timer ticks. */
	public void ticks(int n) {
		TimerTask animator = (TimerTask) get("animator");
		for (int i = 0; i < n; i++) {
			animator.run();
		}
		idle();
	}

	public void down(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void up(int x, int y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(int x, int y) {
		down(x, y);
		up(x, y);
	}

	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		screen().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		idle();
	}

	/** A field of the game view on screen, by name. */
	public Object get(String name) {
		return field(screen(), name);
	}

	public int num(String name) {
		return (Integer) get(name);
	}

	public static Object field(Object o, String name) {
		try {
			Field f = find(o.getClass(), name);
			f.setAccessible(true);
			return f.get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object o, String name, Object value) {
		try {
			Field f = find(o.getClass(), name);
			f.setAccessible(true);
			f.set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static Field find(Class<?> c, String name) throws NoSuchFieldException {
		for (; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// declared in a superclass
			}
		}
		throw new NoSuchFieldException(name);
	}
}
