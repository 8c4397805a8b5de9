package com.velvalix;

/**
 * Fixed data shared by the menu and the game views.
 */
public interface MData {
	// event names, drawn as level[levelgame - 1]
	String[] level = { "100m", "110m Hurdles", "Long Jump", "Triple Jump", "High Jump" };
	// preference keys of the top-score table, one per rank
	String[] Topscorename = { "Topscore1", "Topscore2", "Topscore3", "Topscore4", "Topscore5" };
}
