package com.velvalix;

/**
 * Values shared by the menu and the game views.
 */
public class Cont {
	// screen size in pixels, set by MenuMain.onCreate
	public static int w, h;
	// 1 = music on, 0 = off; the layouts' sound buttons start with the "off" image
	public static int isSound = 0;
	// score of the last finished game
	public static int score;
	public static int gametime;
	// the five best scores, highest first; index 5 is the spare slot for a new score
	public static int[] Topscore = new int[6];
}
