package com.velvalix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Drawing and touch helpers for the game views, and the player's details for the score
 * submission.
 */
public class Unt {
	// name of the SharedPreferences file that holds the top scores and the player's details
	public static String Gamename = "Athletics";
	// player's name and e-mail; "" while unknown
	public static String strname = "";
	public static String stremail = "";

	// anchor flags, as in J2ME's Graphics; LEFT 4 and TOP 16 need no shift
	static final int HCENTER = 1, VCENTER = 2, RIGHT = 8, BOTTOM = 32;

	// address of the global score board; by default a server on this machine
	public static String scoreurl = "http://localhost:8080/submit";

	/**
	 * Sends the player's name, e-mail and Cont.score to the global score board, off the UI
	 * thread. A failure is only printed.
	 */
	public static void dosubscore() {
		final String name = strname, email = stremail, url = scoreurl;
		final int score = Cont.score;
		new Thread() {
			public void run() {
				try {
					String body = "name=" + URLEncoder.encode(name, "UTF-8") + "&email="
							+ URLEncoder.encode(email, "UTF-8") + "&score=" + score;
					HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
					con.setRequestMethod("POST");
					con.setDoOutput(true);
					con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = con.getOutputStream();
					out.write(body.getBytes("UTF-8"));
					out.close();
					System.out.println("score submitted: " + con.getResponseCode());
					con.disconnect();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}.start();
	}

	/**
	 * Draws the bitmap with its anchor point at (x, y); anchor 0 is the top left corner.
	 */
	public static void drawBitmap(Canvas g, Paint p, Bitmap img, int x, int y, int anchor) {
		if ((anchor & HCENTER) != 0) {
			x -= img.getWidth() / 2;
		} else if ((anchor & RIGHT) != 0) {
			x -= img.getWidth();
		}
		if ((anchor & VCENTER) != 0) {
			y -= img.getHeight() / 2;
		} else if ((anchor & BOTTOM) != 0) {
			y -= img.getHeight();
		}
		g.drawBitmap(img, x, y, p);
	}

	/**
	 * Whether the point (x, y) lies in the rectangle at (rx, ry) of size rw x rh.
	 */
	public static boolean CheckTouch(int x, int y, int rx, int ry, int rw, int rh) {
		return x >= rx && x < rx + rw && y >= ry && y < ry + rh;
	}

	public static void fillRect(Canvas g, Paint p, int x, int y, int w, int h) {
		g.drawRect(x, y, x + w, y + h, p);
	}

	public static void doSetColorRgb(Paint p, int r, int g, int b) {
		p.setColor(Color.rgb(r, g, b));
	}

	/**
	 * Limits drawing to the rectangle until the paired restoreSetClip.
	 */
	public static void setClip(Canvas g, int x, int y, int w, int h) {
		g.save();
		g.clipRect(x, y, x + w, y + h);
	}

	public static void restoreSetClip(Canvas g) {
		g.restore();
	}
}
