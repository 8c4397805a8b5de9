/*
 * Plays looping background music for as long as the service lives: it is created and started in
 * onCreate, and stopped and released in onDestroy.
 */
package com.velvalix;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

/**
 * Plays the looping background music while the sound is on.
 */
public class MyService extends Service {
	MediaPlayer player;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		player = MediaPlayer.create(this, R.raw.music);
		// MediaPlayer.create returns null when the player cannot be prepared, and the service then
		// stays silent.
		if (player != null) {
			player.setLooping(true);
			player.start();
		}
	}

	@Override
	public void onDestroy() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
		super.onDestroy();
	}
}
