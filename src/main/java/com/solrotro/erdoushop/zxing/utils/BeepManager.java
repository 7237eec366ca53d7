/*
 * Gives decode feedback. A MediaPlayer is prepared once from the beep raw resource and plays on
 * each call, and the device vibrates for 200 ms; close frees the player.
 */
package com.solrotro.erdoushop.zxing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.solrotro.erdoushop.R;

/**
 * Plays the beep sound and vibrates once a code has been decoded.
 */
public class BeepManager {

	private static final long VIBRATE_DURATION = 200L;

	private final Activity activity;
	private MediaPlayer mediaPlayer;

	public BeepManager(Activity activity) {
		this.activity = activity;
		this.mediaPlayer = buildMediaPlayer(activity);
	}

	public synchronized void playBeepSoundAndVibrate() {
		// With no player, because setup failed or close ran, only the vibration happens.
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(VIBRATE_DURATION);
	}

	private static MediaPlayer buildMediaPlayer(Context context) {
		MediaPlayer player = new MediaPlayer();
		try {
			AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.beep);
			player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
			// The descriptor can be closed once its range has been handed to the player.
			file.close();
			player.setAudioStreamType(AudioManager.STREAM_MUSIC);
			player.prepare();
			return player;
		} catch (Exception e) {
			// Any setup failure releases the half-built player and yields null instead of
			// throwing.
			player.release();
			return null;
		}
	}

	public synchronized void close() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
