/*
 * Starts the menu at each of the four screen-size qualifiers, checks that the main menu's sound
 * button and six menu buttons exist, and opens one event at each size to check which game view
 * class the activity picked for it.
 */
package com.velvalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velvalix.game.GameView1280_720;
import com.velvalix.game.GameView320_240;
import com.velvalix.game.GameView480_320;
import com.velvalix.game.GameView800_480;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuMainTest {
	@Test
	public void startsAtTheMainMenuAndEachScreenHeightGetsItsGameView() {
		String[] sizes = { Driver.S320, Driver.S480, Driver.S800, Driver.S1280 };
		Class<?>[] views = { GameView320_240.class, GameView480_320.class, GameView800_480.class,
				GameView1280_720.class };
		int[] events = { R.id.gameselect1, R.id.gameselect2, R.id.gameselect3, R.id.gameselect4 };
		for (int i = 0; i < 4; i++) {
			// Each Driver resets the shared static state, so the four runs of the loop do not leak
			// into one another.
			Driver d = new Driver(sizes[i]);
			for (int id : new int[] { R.id.sound_btn, R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4,
					R.id.menu5, R.id.menu6 }) {
				assertNotNull(d.activity.findViewById(id));
			}
			assertEquals(views[i], d.play(events[i]).getClass());
		}
	}
}
