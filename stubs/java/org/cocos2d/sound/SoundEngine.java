// Stand-in for cocos2d-android: background music through MediaPlayer on a raw resource, and
// sound effects through SoundPool.
package org.cocos2d.sound;

import java.util.HashMap;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class SoundEngine {
	private static SoundEngine shared;

	public static SoundEngine sharedEngine() {
		if (shared == null) shared = new SoundEngine();
		return shared;
	}

	private MediaPlayer player;
	private int playerResId;
	private SoundPool pool;
	private final HashMap<Integer, Integer> effects = new HashMap<Integer, Integer>();

	/** Starts the music resource, or goes on with it when it is already the one playing. */
	public void playSound(Context ctx, int resId, boolean loop) {
		if (player != null && playerResId == resId) {
			if (!player.isPlaying()) player.start();
			return;
		}
		stopSound();
		player = MediaPlayer.create(ctx, resId);
		if (player == null) return;
		playerResId = resId;
		player.setLooping(loop);
		player.start();
	}

	public void pauseSound() {
		if (player != null && player.isPlaying()) player.pause();
	}

	public void resumeSound() {
		if (player != null && !player.isPlaying()) player.start();
	}

	public void stopSound() {
		if (player == null) return;
		player.stop();
		player.release();
		player = null;
		playerResId = 0;
	}

	public boolean isPlaying() { return player != null && player.isPlaying(); }

	public void preloadEffect(Context ctx, int resId) {
		if (pool == null) pool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		if (!effects.containsKey(resId)) effects.put(resId, pool.load(ctx, resId, 1));
	}

	public void playEffect(Context ctx, int resId) {
		preloadEffect(ctx, resId);
		pool.play(effects.get(resId), 1, 1, 1, 0, 1);
	}

	public void realesAllSounds() { stopSound(); }

	public void realesAllEffects() {
		if (pool != null) pool.release();
		pool = null;
		effects.clear();
	}
}
