package com.velvalix.game;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import com.velvalix.MData;
import com.velvalix.Unt;

/**
 * Paints every screen of the race: the scrolling track for levels 1 to 5 while levelchange is 0,
 * the scorecard at 101, and a pause band over either. World objects sit at fixed track x values
 * minus the scroll offset bgx1. HUD items such as the speed bar at (69,227) use fixed pixel
 * positions rather than w and h, so they only line up on a screen about 320 by 240.
 */
public class GameView320_240 extends View implements MData {

	int a, b, c, co;
	int showtv, ft, fttt, lightt, pa, das;
	public int gamemode, levelchange;
	int running;
	public int go;
	int pst;
	public boolean checkPause;
	int speed;
	public int gc;

	public int w, h;
	int bgx1, rjtime;
	Bitmap tpanel, bpanel1, bpanel4, bpanel5, tvscreen, line, bdst, pangle;
	Bitmap tvbg, tvfline1, tvfline4, tvfline5, tvhurdle1, tvhurdle2, tvhurdle3, tvline, light1,
			light2;
	Bitmap bg1, bg2, bg3, fline1, fline4, fline5, sbar, hurdle2_1, hurdle2_2, hurdle5_1, hurdle5_2, hurdle5_3;
	Bitmap img_bg;
	Bitmap[] run1, man, dg, jump2, sdst, run4, jump5;
	Bitmap[] tvrun1, tvjump;
	Bitmap[] tvrun4;
	Bitmap hjs1, hjs2;
	Paint paint;

	int px, py, hx, hy, tvhx, tvhy, tvruntime, runtime;
	public int score;
	/**
	 * One state per hurdle on level 2, read by index in paint; its length sets how many hurdles
	 * are drawn.
	 */
	int[] hurdlest = new int[10];

	public int levelgame;
	int iattempt, tvpx, tvpst;
	/**
	 * Indexed by iattempt when a result is shown, so iattempt must stay within 0 to 2.
	 */
	int[] dl = new int[3];
	int[] dr = new int[3];

	public void paint(Canvas g){
		System.out.println("levelchange=="+levelchange+"&&go=="+go);
	 // levelchange 0 draws the race and 101 the scorecard. Any other value draws nothing here
	 // except the pause band.
	 switch(levelchange){
     case 0:
    	    int i;
    	    // sky gradient
    	    for (i = 0; i < 155; i++)
    	    {
    	        // The three channels fade with height and with co. Every 6 units of co lower red
    	        // by 1, every 3 lower green by 1, every 2 lower blue by 1, so a larger co gives a
    	        // darker sky. With co = 0, row 0 gets (100,170,225) and i = 149 gets
    	        // (249,219,254).
    	        a = i + 100 - (co / 6);
    	        b = (i / 3 + 170) - (co / 3);
    	        c = (i / 5 + 225) - (co / 2);
    	        // A colour is applied only when all three channels are strictly between 0 and 255.
    	        // Otherwise the paint keeps the last colour it accepted. With co = 0 and i from
    	        // 150 up, blue reaches 30 + 225 = 255, so rows 299 to 308 repeat (249,219,254). If
    	        // the very first row fails, the gradient starts with whatever colour paint already
    	        // held.
    	        if (a > 0 && a < 255 && b > 0 && b < 255 && c > 0 && c < 255)
    	        	Unt.doSetColorRgb(paint, a, b, c);
    	        // Each i fills two rows, 2i-1 and 2i, so the 155 steps cover y = -1 to 308
    	        // whatever h is.
    	        g.drawLine(0, i * 2 - 1, w, i * 2 - 1, paint);
    	        g.drawLine(0, i * 2, w, i * 2, paint);
    	    }

       	 // Only levelgame 1 to 5 draw a world. Other values skip straight to the HUD calls after
       	 // this switch.
       	 switch ( levelgame )
     	 {
     	    case 1:
     	    	for (i = 0; i < 14; i++)
     	    	{
     	    		// Background tiles are one screen wide. A tile is drawn only while its left
     	    		// edge is within one screen width of the view. Level 1 lays 14 tiles, level 2
     	    		// 15, level 3 7, level 4 8 and level 5 7.
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		// bg3 is layered on even gc only, so it flickers every other count.
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}

     	    	// Cases 1 and 2 draw the same two groups of lights, 176 px apart, with light1 and
     	    	// light2 swapped. Alternating lightt makes them twinkle. Any other value hides
     	    	// them.
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 160, 99, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 160, 99, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 - 176 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 160, 99, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 5, 82, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 26, 65, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 36, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 112, 67, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 72, 71, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2120 - bgx1 + 43 + 150, 71, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 + 98, 98, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 133, 52, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2120 - bgx1 + 43 - 176 + 160, 99, 3);
     	    			break;
     	    	}

     	    	// The screen is anchored to the finish line's track x, so it scrolls with bgx1
     	    	// like the rest of the world.
     	    	Unt.drawBitmap(g, paint, tvscreen, 2120 - bgx1 + 43 - 40, 73, 20);

     	    	tv1:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 2120 - bgx1 + 43 - 40 + 3, 76, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 2120 - bgx1 + 43 - 40 + 62, 111, 20);

     	    			//-------tvfinish line-------------------
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 5, 111, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 10, 111, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2120 - bgx1 + 43 - 40 + 62 - 15, 111, 20);

     	    			//-------tv running--------------------
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					// Every frame is offset by half the width of tvrun1[0], not by its
     	    					// own width. This keeps the runner's x fixed while frames of
     	    					// different widths alternate.
     	    					Unt.drawBitmap(g, paint, tvrun1[0],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					// The labelled break leaves the showtv switch from inside the
     	    					// nested tvruntime switch. If tvruntime is outside 0 to 5, no
     	    					// runner is drawn on the screen this frame.
     	    					break tv1;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvrun1[1],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvrun1[2],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvrun1[3],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvrun1[4],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvrun1[5],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2120 - bgx1 + 43 - 40 + 3, 104, 17);
     	    					break tv1;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 2120 - bgx1 + 43 - 40 + 3, 81, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	for (i = 0; i < 11; i++)
     	    	{
     	    		// Visibility is tested on the unshifted x, while the line is drawn 43 px
     	    		// further right. A line just past the right edge can therefore still be drawn.
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    			Unt.drawBitmap(g, paint, line, i * 212 + 0 - bgx1 + 43, 185, 20);
     	    	}

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 20, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 40, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2120 - bgx1 + 43 - 60, 187, 20);

     	    	//-------gamemanager-------------------
     	    	switch (ft)
     	    	{
     	    		// ft chooses which extra manager figure stands beside man[0]. Case 3 keeps
     	    		// man[0] only until bgx1 drops below -w/2.
     	    		case 0:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[1], 146 - bgx1, 84, 20);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[2], 145 - bgx1, 79, 20);
     	    			break;
     	    		case 3:
     	    			if (bgx1 > -w / 2)
     	    				Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    	}

     	    	//----------------Racer----------------
     	    	racer1:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			// Before the start (go 0 or 1) the standing pose run1[6] is pinned to x =
     	    			// 0 and ignores px.
     	    			Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
     	    			break;
     	    		case 2:
     	    			switch (runtime)
     	    			{
     	    				case 0:
     	    					// run1[6] is the width reference for all running frames. The py -
     	    					// 7 and py - 2 offsets on some frames make the stride bob
     	    					// vertically. runtime outside 0 to 5 draws no racer at all.
     	    					Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    					break racer1;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    					break racer1;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    					break racer1;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer1;
     	    			}
     	    			break;
     	    	}

     	    	//-------bar-stick--------------------
     	    	for (i = 1; i < 10; i++)
     	    	{
     	    		// Distance markers sit at multiples of 212 px, the same spacing as the lane
     	    		// lines. Each one is a post plus two sdst images, sdst[i] followed by sdst[0],
     	    		// so sdst needs at least ten entries for i up to 9.
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    		{
     	    			Unt.drawBitmap(g, paint, bdst, i * 212 + 0 - bgx1 + 43 - 15, 216, 20);
     	    			Unt.drawBitmap(g, paint, sdst[i], i * 212 + 0 - bgx1 + 43 - 15 + 10, 221, 20);
     	    			Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 - 15 + 10 + 5, 221, 20);
     	    		}
     	    	}

     	    	// Centre overlays appear only once go is above 0. With ft 0, fttt 1 to 3 selects
     	    	// dg[0] to dg[2] and other fttt values show none. ft 1 and 2 both show dg[3].
     	    	if (go > 0)
     	    	{
     	    		t6:
     	    		switch (ft)
     	    		{
     	    			case 0:
     	    				switch (fttt)
     	    				{
     	    					default:
     	    						break t6;
     	    					case 1:
     	    						Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
     	    						break t6;
     	    					case 2:
     	    						Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
     	    						break t6;
     	    					case 3:
     	    						Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
     	    						break t6;
     	    				}
     	    			// case 0 never falls into case 1. Every branch of the inner fttt switch,
     	    			// including default, leaves through break t6.
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break t6;
     	    			case 2:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break t6;
     	    		}
     	    	}
     	    	// Drawn after the racer so this centred overlay covers it.
     	    	if (showtv == 4)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	// Panels come after all world drawing so the scrolling scene never covers the HUD.
     	    	// bpanel1 is anchored at y = h.
     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
     	    	Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
     	    	// The bar is clipped to speed/15 of its width. The product is taken before
     	    	// dividing so small speeds are not truncated to zero: with a 150 px bar, speed 5
     	    	// gives 5*150/15 = 50 px, while 5*(150/15) would only match by luck of
     	    	// divisibility. speed 0 clips to zero width and hides the bar. Values above 15
     	    	// widen the clip past the bar image.
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	// The clip has to be restored right away. Otherwise the results, banner and pause
     	    	// text drawn later in this method would be cut to the bar's rectangle.
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    case 2:
     	    	for (i = 0; i < 15; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}

     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 2508 - bgx1 + 43 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 2508 - bgx1 + 43 - 176 + 160, 89, 3);
     	    			break;
     	    	}
     	    	Unt.drawBitmap(g, paint, tvscreen, 2508 - bgx1 + 43 - 40, 63, 20);

     	    	tv2:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 2508 - bgx1 + 43 - 40 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 2508 - bgx1 + 43 - 40 + 62, 101, 20);

     	    			//-------tvfinish line-------------------
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 5, 101, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 10, 101, 20);
     	    			Unt.drawBitmap(g, paint, tvfline1, 2508 - bgx1 + 43 - 40 + 62 - 15, 101, 20);

     	    			//-------tv running--------------------
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, tvrun1[0],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvrun1[1],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvrun1[2],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvrun1[3],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvrun1[4],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvrun1[5],
     	    							tvpx + tvrun1[0].getWidth() / 2 + 2508 - bgx1 + 43 - 40 + 3, 94, 17);
     	    					break tv2;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 2120 - bgx1 + 43 - 40 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------gamemanager-------------------
     	    	switch (ft)
     	    	{
     	    		case 0:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[1], 1046 - bgx1, 84, 20);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			Unt.drawBitmap(g, paint, man[2], 145 - bgx1, 79, 20);
     	    			break;
     	    		case 3:
     	    			if (bgx1 > -w / 2)
     	    				Unt.drawBitmap(g, paint, man[0], 100 - bgx1, 95, 20);
     	    			break;
     	    	}

     	    	//-----------hurdle------------------
     	    	for (i = 0; i < hurdlest.length; i++)
     	    	{
     	    		// Hurdle i stands at track x 212*(i+1), so the ten entries cover 212 to 2120.
     	    		// The same one-screen culling as the tiles skips the ones off screen.
     	    		if ((i * 212 + 212) - bgx1 < -w || (i * 212 + 212) - bgx1 > w)
     	    			continue;
     	    		// A hurdlest value of 0 draws hurdle2_1 at y 157, and 1 draws hurdle2_2 lower
     	    		// at y 180. Any other value hides that hurdle.
     	    		switch (hurdlest[i])
     	    		{
     	    			case 0:
     	    				Unt.drawBitmap(g, paint, hurdle2_1, i * 212 + 212 - bgx1 + 43, 157, 20);
     	    				break;
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, hurdle2_2, i * 212 + 212 - bgx1 + 43, 180, 20);
     	    				break;
     	    		}
     	    	}

     	    	//-------background line-------------------
     	    	Unt.drawBitmap(g, paint, line, 0 - bgx1 + 43, 185, 20);
     	    	Unt.drawBitmap(g, paint, line, 2508 - bgx1 + 43, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 20, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 40, 187, 20);
     	    	Unt.drawBitmap(g, paint, fline1, 2508 - bgx1 + 43 - 60, 187, 20);

     	    	//----------------Racer----------------
     	    	racer2:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run1[6], 0, py, 36);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer2;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    							break racer2;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer2;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer2;
     	    					}
     	    					break racer2;
     	    				case 1:
     	    					// Frames 0 to 4 share one jump pose at y 92 and frame 5 uses the
     	    					// landing pose at y 108. Any other rjtime draws no racer.
     	    					if (rjtime >= 0 && rjtime <= 4)
     	    					{
     	    						Unt.drawBitmap(g, paint, jump2[0], px + run1[6].getWidth() / 2, 92, 17);
     	    					}
     	    					else if (rjtime == 5)
     	    					{
     	    						Unt.drawBitmap(g, paint, jump2[1], px + run1[6].getWidth() / 2, 108, 17);
     	    					}
     	    					break racer2;
     	    			}
     	    			break;
     	    	}

     	    	//-------bar-stick--------------------
     	    	for (i = 1; i < 11; i++)
     	    	{
     	    		if (i * 212 + 0 - bgx1 >= -w && i * 212 + 0 - bgx1 <= w)
     	    		{
     	    			Unt.drawBitmap(g, paint, bdst, i * 212 + 0 - bgx1 + 43, 216, 20);

     	    			// Only level 2 reaches marker 10. Indexing sdst[10] would overrun the ten
     	    			// indices used above, so this marker is composed as sdst[1] followed by
     	    			// two sdst[0] images.
     	    			if (i < 10)
     	    			{
     	    				Unt.drawBitmap(g, paint, sdst[i], i * 212 + 0 - bgx1 + 43 + 10, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 10 + 5, 221, 20);
     	    			}
     	    			else
     	    			{
     	    				Unt.drawBitmap(g, paint, sdst[1], i * 212 + 0 - bgx1 + 43 + 8, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 8 + 5, 221, 20);
     	    				Unt.drawBitmap(g, paint, sdst[0], i * 212 + 0 - bgx1 + 43 + 8 + 5 + 5, 221, 20);
     	    			}
     	    		}
     	    	}

     	    	if (go > 0)
     	    	{
     	    		t6:
     	    		switch (ft)
     	    		{
     	    			case 0:
     	    				switch (fttt)
     	    				{
     	    					default:
     	    						break t6;
     	    					case 1:
     	    						Unt.drawBitmap(g, paint, dg[0], w / 2, h / 2, 3);
     	    						break t6;
     	    					case 2:
     	    						Unt.drawBitmap(g, paint, dg[1], w / 2, h / 2, 3);
     	    						break t6;
     	    					case 3:
     	    						Unt.drawBitmap(g, paint, dg[2], w / 2, h / 2, 3);
     	    						break t6;
     	    				}
     	    			case 1:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break t6;
     	    			case 2:
     	    				Unt.drawBitmap(g, paint, dg[3], w / 2, h / 2, 3);
     	    				break t6;
     	    		}
     	    	}
     	    	if (showtv == 4)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);
     	    	Unt.drawBitmap(g, paint, bpanel1, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    case 3:
     	    	for (i = 0; i < 7; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 26, 105, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 777 - bgx1 + 60, 63, 20);

     	    	tv3:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 777 - bgx1 + 60 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 777 - bgx1 + 60 + 25, 101, 20);

     	    			Unt.drawBitmap(g, paint, tvfline4, 777 - bgx1 + 60 + 30, 105, 20);

     	    			// tvpst 0 shows the screen's runner running and 1 its jump. Any other
     	    			// value shows only the screen background and lines.
     	    			switch (tvpst)
     	    			{
     	    				case 0:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[0],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[1],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[4],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[5],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    					}
     	    					break tv3;
     	    				case 1:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 777 - bgx1 + 60 + 3, 92, 17);
     	    							break tv3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 2 + 777 - bgx1 + 60 + 3, 90, 17);
     	    							break tv3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 4 + 777 - bgx1 + 60 + 3, 88, 17);
     	    							break tv3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 6 + 777 - bgx1 + 60 + 3, 87, 17);
     	    							break tv3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 8 + 777 - bgx1 + 60 + 3, 88, 17);
     	    							break tv3;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 10 + 777 - bgx1 + 60 + 3, 90, 17);
     	    							break tv3;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 12 + 777 - bgx1 + 60 + 3, 92, 17);
     	    							break tv3;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 14 + 777 - bgx1 + 60 + 3, 94, 17);
     	    							break tv3;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, tvrun4[7],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 16 + 777 - bgx1 + 60 + 3, 99, 17);
     	    							break tv3;
     	    					}
     	    					break tv3;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 777 - bgx1 + 60 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 516 - bgx1, 185, 20);
     	    	Unt.drawBitmap(g, paint, line, 737 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline4, 777 - bgx1, 187, 20);

     	    	//----------------Racer----------------
     	    	racer3:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
     	    							break racer3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer3;
     	    					}
     	    					break racer3;
     	    				case 1:
     	    					// Jump stages 0 to 9 rise from y 119 to 103, then fall to 130. At
     	    					// stage 9 the racer is drawn at ground level 155 with the landing
     	    					// frame chosen by the foul line test.
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 119, 17);
     	    							break racer3;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer3;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer3;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer3;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer3;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer3;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer3;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 120, 17);
     	    							break racer3;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 130, 17);
     	    							break racer3;
     	    						case 9:
     	    							// Compares the racer's left edge, px minus half of
     	    							// run4[6]'s width, with the screen x of the foul line at
     	    							// track 777. At or past the line it shows run4[7],
     	    							// otherwise run4[6].
     	    							if (px - run4[6].getWidth() / 2 >= 777 - bgx1)
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							else
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							break racer3;
     	    					}
     	    					break racer3;
     	    				case 2:
     	    					if (px - run4[6].getWidth() / 2 >= 777 - bgx1)
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    					}
     	    					else
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    						// When the racer lands short of the line, the centred dg[4]
     	    						// overlay is added on top of the landing pose.
     	    						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
     	    					}
     	    					break racer3;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    					break racer3;
     	    			}
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	// das 1 adds the angle panel and its needle drawing. Other values hide both.
     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		drawangle1(g);
     	    	}

     	    	// running 2 lays dg[4] over the centre of the screen before the bottom panel is
     	    	// drawn.
     	    	if (running == 2)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    case 4:
     	    	for (i = 0; i < 8; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 1041 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 1041 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 953 - bgx1 + 60, 63, 20);

     	    	tv4:
     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 953 - bgx1 + 60 + 3, 66, 20);

     	    			//-------tvline-------------------
     	    			Unt.drawBitmap(g, paint, tvline, 953 - bgx1 + 60 + 25, 101, 20);

     	    			Unt.drawBitmap(g, paint, tvfline4, 953 - bgx1 + 60 + 30, 105, 20);

     	    			// Only tvpst 0 is drawn on the level 4 screen, and it already plays the
     	    			// jump sequence, with the x offset growing by 3 and then 2 px per step.
     	    			switch (tvpst)
     	    			{
     	    				case 0:
     	    					switch (tvruntime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, tvrun4[2],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 953 - bgx1 + 60 + 3 + 15, 94, 17);
     	    							break tv4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 953 - bgx1 + 60 + 3 + 15, 92, 17);
     	    							break tv4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, tvrun4[3],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 3 + 953 - bgx1 + 60 + 3 + 15, 90, 17);
     	    							break tv4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 6 + 953 - bgx1 + 60 + 3 + 15, 88, 17);
     	    							break tv4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 9 + 953 - bgx1 + 60 + 3 + 15, 87, 17);
     	    							break tv4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 11 + 953 - bgx1 + 60 + 3 + 15, 88, 17);
     	    							break tv4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 13 + 953 - bgx1 + 60 + 3 + 15, 90, 17);
     	    							break tv4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 15 + 953 - bgx1 + 60 + 3 + 15, 92, 17);
     	    							break tv4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, tvrun4[6],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 17 + 953 - bgx1 + 60 + 3 + 15, 94, 17);
     	    							break tv4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, tvrun4[7],
     	    									tvpx + tvrun4[0].getWidth() / 2 + 19 + 953 - bgx1 + 60 + 3 + 15, 99, 17);
     	    							break tv4;
     	    					}
     	    					break tv4;
     	    			}
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 953 - bgx1 + 60 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 737 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline4, 953 - bgx1, 187, 20);

     	    	//----------------Racer----------------
     	    	racer4:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			// The idle pose on level 4 uses a fixed y of 121 instead of py.
     	    			Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 121, 17);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, py - 2, 33);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, py - 7, 33);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 1:
     	    					// rjtime 0 to 36 traces a flat arc: y climbs one pixel per step
     	    					// from 118 to 100 at step 20, then sinks again to 116. Values past
     	    					// 36 draw nothing.
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 117, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 111, 17);
     	    							break racer4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 109, 17);
     	    							break racer4;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 107, 17);
     	    							break racer4;
     	    						case 13:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 14:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 105, 17);
     	    							break racer4;
     	    						case 15:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 16:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 17:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 18:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 19:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 101, 17);
     	    							break racer4;
     	    						case 20:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 100, 17);
     	    							break racer4;
     	    						case 21:
     	    							Unt.drawBitmap(g, paint, run4[4], px + run4[6].getWidth() / 2, 101, 17);
     	    							break racer4;
     	    						case 22:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 23:
     	    							Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 24:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 25:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 105, 17);
     	    							break racer4;
     	    						case 26:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 27:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 107, 17);
     	    							break racer4;
     	    						case 28:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 29:
     	    							Unt.drawBitmap(g, paint, run4[0], px + run4[6].getWidth() / 2, 109, 17);
     	    							break racer4;
     	    						case 30:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 31:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 111, 17);
     	    							break racer4;
     	    						case 32:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 33:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 34:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 35:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 36:
     	    							Unt.drawBitmap(g, paint, run4[1], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 2:
     	    					// A steeper arc: two pixels per step, peaking at y 100 on step 11
     	    					// and back to 118 by step 19.
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 116, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 114, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 100, 17);
     	    							break racer4;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 102, 17);
     	    							break racer4;
     	    						case 13:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 104, 17);
     	    							break racer4;
     	    						case 14:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 106, 17);
     	    							break racer4;
     	    						case 15:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 16:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 110, 17);
     	    							break racer4;
     	    						case 17:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 112, 17);
     	    							break racer4;
     	    						case 18:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 115, 17);
     	    							break racer4;
     	    						case 19:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 118, 17);
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 3:
     	    					switch (rjtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run4[2], px + run4[6].getWidth() / 2, 119, 17);
     	    							break racer4;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run4[3], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 103, 17);
     	    							break racer4;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 108, 17);
     	    							break racer4;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 113, 17);
     	    							break racer4;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 120, 17);
     	    							break racer4;
     	    						case 8:
     	    							Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 130, 17);
     	    							break racer4;
     	    						case 9:
     	    							if (px - run4[6].getWidth() / 2 >= 953 - bgx1)
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							else
     	    							{
     	    								Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    							}
     	    							break racer4;
     	    					}
     	    					break racer4;
     	    				case 4:
     	    					// Strict comparison: a left edge exactly on the line at 953 counts
     	    					// as short here and gets the dg[4] overlay.
     	    					if (px - run4[6].getWidth() / 2 > 953 - bgx1)
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[7], px + run4[6].getWidth() / 2, 155, 17);
     	    					}
     	    					else
     	    					{
     	    						Unt.drawBitmap(g, paint, run4[6], px + run4[6].getWidth() / 2, 155, 17);
     	    						Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);
     	    					}
     	    					break racer4;
     	    				// pst 44 is an idle pose, drawn at py like the running frames,
     	    				// separate from the numbered jump stages.
     	    				case 44:
     	    					Unt.drawBitmap(g, paint, run4[5], px + run4[6].getWidth() / 2, py, 33);
     	    					break racer4;
     	    			}
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 70, 34, 20);
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		Unt.drawBitmap(g, paint, pangle, 140, 34, 20);
     	    		// The gauges add up: pst 0 shows one, pst 1 two, pst 2 or more all three,
     	    		// since each test is >=. A negative pst shows only the three empty panels.
     	    		if (pst >= 0)
     	    			drawangle31(g);
     	    		if (pst >= 1)
     	    			drawangle32(g);
     	    		if (pst >= 2)
     	    			drawangle33(g);
     	    	}

     	    	if (running == 2)
     	    		Unt.drawBitmap(g, paint, dg[4], w / 2, h / 2, 3);

     	    	Unt.drawBitmap(g, paint, bpanel4, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	    case 5:
     	    	for (i = 0; i < 7; i++)
     	    	{
     	    		if (i * w - bgx1 + 0 < -w || i * w - bgx1 + 0 > w)
     	    			continue;

     	    		Unt.drawBitmap(g, paint, bg1, i * w + 0 - bgx1, 36, 20);
     	    		if (gc % 2 == 0)
     	    			Unt.drawBitmap(g, paint, bg3, i * w + 0 - bgx1, 36, 20);
     	    		Unt.drawBitmap(g, paint, bg2, i * w + 0 - bgx1, 141, 20);
     	    	}
     	    	switch (lightt)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 160, 89, 3);
     	    			break;
     	    		case 2:
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 - 176 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 5, 72, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 26, 55, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 36, 78, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 112, 57, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 72, 61, 3);
     	    			Unt.drawBitmap(g, paint, light1, 865 - bgx1 + 28 + 150, 61, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 + 98, 88, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 133, 42, 3);
     	    			Unt.drawBitmap(g, paint, light2, 865 - bgx1 + 28 - 176 + 160, 89, 3);
     	    			break;
     	    	}

     	    	Unt.drawBitmap(g, paint, tvscreen, 777 - bgx1, 63, 20);

     	    	switch (showtv)
     	    	{
     	    		case 1:
     	    			Unt.drawBitmap(g, paint, tvbg, 777 - bgx1 + 3, 66, 20);
     	    			Unt.drawBitmap(g, paint, tvfline5, 777 - bgx1 + 31, 102, 20);
     	    			// The +50 and -50 cancel, so the bar on the screen sits exactly at tvhy,
     	    			// while the main bar is drawn at hy - 50.
     	    			Unt.drawBitmap(g, paint, tvhurdle3, 777 - bgx1 + tvhx + 31, tvhy + 50 - 50, 20);
     	    			Unt.drawBitmap(g, paint, tvhurdle1, 777 - bgx1 + 31, 87, 20);

     	    			// tvruntime 0 to 12 steps through the screen's jump. Frames 9 to 11 switch
     	    			// to a centred anchor by adding half of tvjump[6]'s width. Other values
     	    			// leave the runner out.
     	    			switch (tvruntime)
     	    			{
     	    				case 0:
     	    					Unt.drawBitmap(g, paint, tvrun1[2], 777 - bgx1 + 27, 94, 20);
     	    					break;
     	    				case 1:
     	    					Unt.drawBitmap(g, paint, tvjump[0], 777 - bgx1 + 27, 91, 20);
     	    					break;
     	    				case 2:
     	    					Unt.drawBitmap(g, paint, tvjump[1], 777 - bgx1 + 27, 86, 20);
     	    					break;
     	    				case 3:
     	    					Unt.drawBitmap(g, paint, tvjump[2], 777 - bgx1 + 27, 82, 20);
     	    					break;
     	    				case 4:
     	    					Unt.drawBitmap(g, paint, tvjump[3], 777 - bgx1 + 27, 80, 20);
     	    					break;
     	    				case 5:
     	    					Unt.drawBitmap(g, paint, tvjump[4], 777 - bgx1 + 27 + 4, 84, 20);
     	    					break;
     	    				case 6:
     	    					Unt.drawBitmap(g, paint, tvjump[5], 777 - bgx1 + 27 + 4 + 5, 90, 20);
     	    					break;
     	    				case 7:
     	    					Unt.drawBitmap(g, paint, tvjump[5], 777 - bgx1 + 27 + 4 + 5 + 5, 94, 20);
     	    					break;
     	    				case 8:
     	    					Unt.drawBitmap(g, paint, tvjump[6], 777 - bgx1 + 40, 101, 20);
     	    					break;
     	    				case 9:
     	    					Unt.drawBitmap(g, paint, tvjump[3], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 96, 17);
     	    					break;
     	    				case 10:
     	    					Unt.drawBitmap(g, paint, tvjump[3], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 91, 17);
     	    					break;
     	    				case 11:
     	    					Unt.drawBitmap(g, paint, tvjump[5], tvjump[6].getWidth() / 2 + 777 - bgx1 + 40, 94, 17);
     	    					break;
     	    				case 12:
     	    					Unt.drawBitmap(g, paint, tvjump[6], 777 - bgx1 + 40, 101, 20);
     	    					break;
     	    			}

     	    			// Drawn after the screen's runner so this part of the hurdle overlaps it.
     	    			Unt.drawBitmap(g, paint, tvhurdle2, 777 - bgx1 + 38, 90, 20);
     	    			break;
     	    		case 4:
     	    			if (gc % 2 == 0)
     	    				Unt.drawBitmap(g, paint, dg[4], 953 - bgx1 + 60 + 3, 71, 20);
     	    			break;
     	    	}

     	    	//-------line-------------------
     	    	Unt.drawBitmap(g, paint, line, 516 - bgx1, 185, 20);

     	    	//-------finish line-------------------
     	    	Unt.drawBitmap(g, paint, fline5, 777 - bgx1, 173, 20);

     	    	//-------hurdle-------------------
     	    	Unt.drawBitmap(g, paint, hurdle5_3, 775 - bgx1 + hx, hy - 50, 20);
     	    	// hurdle5_1 is drawn before the racer and hurdle5_2 after it, so the jumper
     	    	// appears between the two parts of the hurdle.
     	    	Unt.drawBitmap(g, paint, hurdle5_1, 766 - bgx1, 97, 20);

     	    	//----------------Racer----------------
     	    	racer5:
     	    	switch (go)
     	    	{
     	    		case 0:
     	    		case 1:
     	    			// Before the start on level 5 the racer stands at px, unlike levels 1 and
     	    			// 2 where the pose is pinned to x 0.
     	    			Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, 121, 17);
     	    			break;
     	    		case 2:
     	    			switch (pst)
     	    			{
     	    				case 0:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							Unt.drawBitmap(g, paint, run1[0], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer5;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, run1[1], px + run1[6].getWidth() / 2, py - 2, 33);
     	    							break racer5;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, run1[3], px + run1[6].getWidth() / 2, py - 7, 33);
     	    							break racer5;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, run1[4], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    							break racer5;
     	    					}
     	    					break racer5;
     	    				case 1:
     	    					switch (runtime)
     	    					{
     	    						case 0:
     	    							// Jump frames use a different anchor than the running
     	    							// frames. Subtracting half of run1[2]'s width turns the
     	    							// centre x, px plus half of run1[6]'s width, into a left
     	    							// edge, so the jump starts where the run ended.
     	    							Unt.drawBitmap(g, paint, run1[2], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 121, 20);
     	    							break racer5;
     	    						case 1:
     	    							Unt.drawBitmap(g, paint, jump5[0], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 108, 20);
     	    							break racer5;
     	    						case 2:
     	    							Unt.drawBitmap(g, paint, jump5[1], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 85, 20);
     	    							break racer5;
     	    						case 3:
     	    							Unt.drawBitmap(g, paint, jump5[2], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 70, 20);
     	    							break racer5;
     	    						case 4:
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2, 70, 20);
     	    							break racer5;
     	    						case 5:
     	    							Unt.drawBitmap(g, paint, jump5[4], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 20, 90, 20);
     	    							break racer5;
     	    						case 6:
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 40, 110, 20);
     	    							break racer5;
     	    						case 7:
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60, 135, 20);
     	    							break racer5;
     	    						case 8:
     	    							// From frame 8 the anchor switches back. Adding half of
     	    							// run1[5]'s width re-centres the sprite 60 px past the
     	    							// take-off point. hjs1 or hjs2 is drawn first so the
     	    							// jumper covers it.
     	    							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 185, 17);
     	    							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 160, 17);
     	    							break racer5;
     	    						case 9:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 130, 17);
     	    							break racer5;
     	    						case 10:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[3], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 115, 17);
     	    							break racer5;
     	    						case 11:
     	    							Unt.drawBitmap(g, paint, hjs2, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 186, 17);
     	    							Unt.drawBitmap(g, paint, jump5[5], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 130, 17);
     	    							break racer5;
     	    						case 12:
     	    							Unt.drawBitmap(g, paint, hjs1, px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 185, 17);
     	    							Unt.drawBitmap(g, paint, jump5[6], px + run1[6].getWidth() / 2
     	    									- run1[2].getWidth() / 2 + 60 + run1[5].getWidth() / 2, 160, 17);
     	    							break racer5;
     	    					}
     	    					break racer5;
     	    				case 44:
     	    					Unt.drawBitmap(g, paint, run1[5], px + run1[6].getWidth() / 2, py, 33);
     	    					break racer5;
     	    			}
     	    			break;
     	    	}

     	    	// Drawn after the racer so this piece overlaps the jumper.
     	    	Unt.drawBitmap(g, paint, hurdle5_2, 817 - bgx1, 112, 20);

     	    	Unt.drawBitmap(g, paint, tpanel, 0, 0, 20);

     	    	if (das == 1)
     	    	{
     	    		Unt.drawBitmap(g, paint, pangle, 105, 34, 20);
     	    		drawangle1(g);
     	    	}

     	    	Unt.drawBitmap(g, paint, bpanel5, 0, h, 36);
     	    	Unt.setClip(g, 69, 227, speed * sbar.getWidth() / 15, 7);
     	    	Unt.drawBitmap(g, paint, sbar, 69, 227, 20);
     	    	Unt.restoreSetClip(g);
     	    	break;
     	 }

	// Attempts and score are drawn after the world and panels on every level, so they always stay
	// on top.
	drawattempt(g);

	drawscore(g);

	// While pa is 1, the result for the current attempt is taken from dl and dr at index iattempt.
	if(pa == 1)
		drawresult(g,dl[iattempt],dr[iattempt]);
	else
	{
		// Levels 1 and 2 show a timer. Later levels show an empty result, 0 and 0, in its place.
		if(levelgame<=2)
	     		drawtime(g);
		else
		drawresult(g,0,0);
	}

	 // Start banner: a 150 px white box with a black box inset by 3 px, giving a white border.
	 // With text size 20 and h 240, the box spans y 100 to 140 and the baseline falls at 130,
	 // which roughly centres the text.
	 if (go == 0)
	    {
		 Unt.doSetColorRgb(paint, 255, 255, 255);
		 Unt.fillRect(g, paint, w/2-75, h/2-(int)paint.getTextSize(), 150, (int)paint.getTextSize()*2);
		 Unt.doSetColorRgb(paint, 0, 0, 0);
		 Unt.fillRect(g, paint, w/2-72, h/2-(int)paint.getTextSize()+3, 144, (int)paint.getTextSize()*2-6);
		 Unt.doSetColorRgb(paint, 255, 255, 255);
		 // levelgame is used 1-based here. A value of 0 would index level at -1 and throw.
		 g.drawText(level[levelgame-1], w/2, h/2+paint.getTextSize()/2.0F, paint);
	    }
	 break ;
     case 101:
    	 Unt.drawBitmap(g, paint, img_bg, 0, 0, 20);
    	 // Final screen after the third attempt of level 5 in gamemode 1. The break inside this
    	 // block leaves the levelchange switch, so the normal scorecard below is skipped.
    	 if (gamemode == 1 && iattempt == 2 && levelgame == 5)
    	 {
    		 // Rows are textSize tall starting at y 100, in alternating colours. Each caption's
    		 // baseline sits 1 px above the bottom of its row.
    		 Unt.doSetColorRgb(paint, 254, 1, 1);
    		 Unt.fillRect(g, paint, w/4-80, 100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 1, 0, 111);
    		 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()+100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 254, 1, 1);
    		 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*2+100, 160, (int)paint.getTextSize());
    		 Unt.doSetColorRgb(paint, 255, 255, 255);
    		 g.drawText("Game Over", w/4, (int)paint.getTextSize()+100-1, paint);
    		 g.drawText("Final Score:", w/4, (int)paint.getTextSize()*2+100-1, paint);
    		 g.drawText(""+score, w/4, (int)paint.getTextSize()*3+100-1, paint);
    		 break;
    	 }
    	 // Four stacked rows at y 100 + k*textSize. With text size 20 the rows start at 100, 120,
    	 // 140 and 160, and the captions sit at 119, 139, 159 and 179.
    	 Unt.doSetColorRgb(paint, 1, 0, 111);
    	 Unt.fillRect(g, paint, w/4-80, 100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 254, 1, 1);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 1, 0, 111);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*2+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 254, 1, 1);
    	 Unt.fillRect(g, paint, w/4-80, (int)paint.getTextSize()*3+100, 160, (int)paint.getTextSize());
    	 Unt.doSetColorRgb(paint, 255, 255, 255);
    	 g.drawText("SCORECARD", w/4, (int)paint.getTextSize()+100-1, paint);
    	 g.drawText(level[levelgame-1], w/4, (int)paint.getTextSize()*2+100-1, paint);
    	 g.drawText("Total Score:", w/4, (int)paint.getTextSize()*3+100-1, paint);
    	 g.drawText(""+score, w/4, (int)paint.getTextSize()*4+100-1, paint);
    	 break;
	  default :
		  break ;
	}
	// Checked after every levelchange branch, so the pause band covers both play and scorecard
	// screens.
	if(checkPause)
	{
		Unt.doSetColorRgb(paint, 255, 255, 255);
		// The band is centred vertically. With h 240 and text size 20 it runs from y 110 to 132,
		// and the text baseline is at (240+20)/2 = 130.
		Unt.fillRect(g, paint, 0, (int)(h - paint.getTextSize())/2, w, (int)paint.getTextSize()+2);
        Unt.doSetColorRgb(paint, 0, 0, 0);
        g.drawText("PAUSED", w/2, (h + paint.getTextSize())/2.0F, paint);
	}

	}
}
