package com.lorderex;

import static org.robolectric.Shadows.shadowOf;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import android.content.Intent;

import com.lorderex.Assist.S;

import org.cocos2d.sound.SoundEngine;

/** Helpers of the App and Menu tests: the local hour, the sounds heard, the open dialog's line. */
final class AppKit {
	private static final TimeZone ZONE = TimeZone.getDefault();

	/** The local hour becomes h:30 (restore with restoreHour). */
	static void hour(int h) {
		long day = 24 * 3600_000L, offset = (h * 3600_000L + 1800_000L - System.currentTimeMillis() % day + 2 * day) % day;
		if (offset > day / 2) offset -= day;
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
	}

	static void restoreHour() { TimeZone.setDefault(ZONE); }

	/** A start that has reached the main menu. */
	static Host mainMenu(long seed) {
		Host host = new Host(seed);
		host.waitSeconds(3.3);
		return host;
	}

	static int scene() { return S.SceneManager.GetSceneID(); }

	static boolean music() { return SoundEngine.sharedEngine().isPlaying(); }

	/** Whether the sound effect was played since the last forgetSounds. */
	static boolean played(int rawId) { return Host.soundPool() != null && shadowOf(Host.soundPool()).wasResourcePlayed(rawId); }

	static void forgetSounds() { if (Host.soundPool() != null) shadowOf(Host.soundPool()).clearPlayed(); }

	/** The line that Host.screen gives the open dialog. */
	static String dialogLine(Host host) { return host.screen().replaceAll("(?s).*(dialog.*)\n", "$1"); }

	/** The address of the next ACTION_VIEW the game started, or null. */
	static String viewed(Host host) {
		Intent i = shadowOf(host.activity).getNextStartedActivity();
		return i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i.getDataString() : null;
	}
}
