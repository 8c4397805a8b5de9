package com.velvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.velvalix.game.GameView1280_720;
import com.velvalix.game.GameView320_240;
import com.velvalix.game.GameView480_320;
import com.velvalix.game.GameView800_480;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuMainTest {
	MenuMain activity;

	void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsAtTheMainMenuAndEachScreenHeightGetsItsGameView() {
		String[] qualifiers = { "w427dp-h320dp-land-ldpi", "w480dp-h320dp-land-mdpi", "w533dp-h320dp-land-hdpi",
				"w640dp-h360dp-land-xhdpi" };
		Class<?>[] views = { GameView320_240.class, GameView480_320.class, GameView800_480.class,
				GameView1280_720.class };
		int[] events = { R.id.gameselect1, R.id.gameselect2, R.id.gameselect3, R.id.gameselect4 };
		for (int i = 0; i < 4; i++) {
			RuntimeEnvironment.setQualifiers(qualifiers[i]);
			activity = Robolectric.buildActivity(MenuMain.class).setup().get();
			for (int id : new int[] { R.id.sound_btn, R.id.menu2, R.id.menu3, R.id.menu4, R.id.menu5, R.id.menu6 }) {
				assertNotNull(activity.findViewById(id));
			}
			click(R.id.menu1);
			click(R.id.gamestarttext1);
			click(events[i]);
			ViewGroup content = activity.findViewById(android.R.id.content);
			assertEquals(views[i], content.getChildAt(0).getClass());
		}
	}
}
