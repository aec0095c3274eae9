package com.lorderex;

import static org.robolectric.Shadows.shadowOf;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;

import com.lorderex.Assist.S;

import org.cocos2d.sound.SoundEngine;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Helpers of the App and Menu tests: the local hour, the sounds heard, the open dialog. */
final class AppKit {
	private static final TimeZone ZONE = TimeZone.getDefault();

	/** The local hour becomes h:30 (restore with restoreHour). */
	static void hour(int h) {
		long day = 24 * 3600_000L, offset = (h * 3600_000L + 1800_000L - System.currentTimeMillis() % day + 2 * day) % day;
		if (offset > day / 2) offset -= day;
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
	}

	static void restoreHour() { TimeZone.setDefault(ZONE); }

	/** A start where music can play (every raw sound is a one-second media). */
	static Host start(long seed) {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		return new Host(seed);
	}

	/** A start that has reached the main menu. */
	static Host mainMenu(long seed) {
		Host host = start(seed);
		host.waitSeconds(3.3);
		return host;
	}

	static int scene() { return S.SceneManager.GetSceneID(); }

	static boolean music() { return SoundEngine.sharedEngine().isPlaying(); }

	private static SoundPool pool() {
		try {
			java.lang.reflect.Field f = SoundEngine.class.getDeclaredField("pool");
			f.setAccessible(true);
			return (SoundPool) f.get(SoundEngine.sharedEngine());
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Whether the sound effect was played since the last forgetSounds. */
	static boolean played(int rawId) { return pool() != null && shadowOf(pool()).wasResourcePlayed(rawId); }

	static void forgetSounds() { if (pool() != null) shadowOf(pool()).clearPlayed(); }

	/** The showing alert dialog, or null. */
	static AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	/** The line that Host.screen gives the open dialog. */
	static String dialogLine(Host host) { return host.screen().replaceAll("(?s).*(dialog.*)\n", "$1"); }

	/** The address of the next ACTION_VIEW the game started, or null. */
	static String viewed(Host host) {
		Intent i = shadowOf(host.activity).getNextStartedActivity();
		return i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i.getDataString() : null;
	}
}
