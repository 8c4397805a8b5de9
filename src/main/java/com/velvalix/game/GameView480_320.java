package com.velvalix.game;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import com.velvalix.Cont;

/**
 * The 320x240 game scaled to fill a screen 320 high: same rules, drawing and touch areas.
 */
public class GameView480_320 extends GameView320_240 {
	public GameView480_320(Context context) {
		super(context);
		w = 320;
		h = 240;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.scale(Cont.w / 320f, Cont.h / 240f);
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		event.setLocation(event.getX() * 320f / Cont.w, event.getY() * 240f / Cont.h);
		return super.onTouchEvent(event);
	}
}
