package com.lorderex;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lorderex.Activity.AppStartActivity;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts AppStartActivity in Robolectric, passes touches, the back key and time
 * to it, and describes what the screen holds. Screen coordinates are 480x800, top-left origin.
 */
public class Host {
	public final ActivityController<AppStartActivity> controller;
	public final AppStartActivity activity;
	/** The toasts shown up to the last screen. */
	private int m_iToasts;

	public Host() { this(1); }

	/** The seed fixes every random draw of the run: the shuffle, the computer's choices. */
	public Host(long seed) {
		reset(seed);
		// No run reaches out: without a settings server the game's addresses point at a closed local port.
		if (System.getProperty("option.server") == null) System.setProperty("option.server", "http://127.0.0.1:9");
		// Every raw sound is a one-second media, so the music can play
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(AppStartActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * A real start is a new process. Tests share one, so the singletons that the previous run left
	 * behind are dropped first.
	 */
	public static void reset(long seed) {
		if (CCDirector.sharedDirector().getRunningScene() != null) CCDirector.sharedDirector().end();
		String[][] fields = {
			{ "com.lorderex.Assist.G", "m_instance" }, { "com.lorderex.Manager.SceneManager", "m_instance" },
			{ "com.lorderex.Assist.Save", "m_instance" }, { "com.lorderex.Assist.AppSet", "m_instance" },
			{ "com.lorderex.Assist.Achievement", "m_instance" }, { "com.lorderex.Assist.Setup", "m_instance" },
			{ "org.cocos2d.nodes.CCDirector", "shared" }, { "org.cocos2d.actions.CCScheduler", "shared" },
			{ "org.cocos2d.events.CCTouchDispatcher", "shared" }, { "org.cocos2d.sound.SoundEngine", "shared" } };
		try {
			for (String[] f : fields) {
				java.lang.reflect.Field field = Class.forName(f[0]).getDeclaredField(f[1]);
				field.setAccessible(true);
				field.set(null, null);
			}
			com.lorderex.Assist.S.Achievement = com.lorderex.Assist.Achievement.GetInstance();
			Class<?> gpgs = Class.forName("com.ace.googleplayservice.GooglePlayGameService");
			for (String name : new String[] { "m_리더보드", "m_업적" }) {
				java.lang.reflect.Field field = gpgs.getDeclaredField(name);
				field.setAccessible(true);
				((java.util.Map<?, ?>) field.get(null)).clear();
			}
			java.lang.reflect.Field login = gpgs.getDeclaredField("m_b로그인");
			login.setAccessible(true);
			login.setBoolean(null, false);
			// The same deal and the same choices on every run
			java.lang.reflect.Field random = Class.forName("com.ace.Assist.U").getDeclaredField("m_Random");
			random.setAccessible(true);
			((java.util.Random) random.get(null)).setSeed(seed);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public void waitSeconds(double s) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(s * 1000)));
	}

	private View view() {
		return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public void touch(int action, float x, float y) {
		View v = view();
		float w = v.getWidth() == 0 ? 480 : v.getWidth(), h = v.getHeight() == 0 ? 800 : v.getHeight();
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x * w / 480, y * h / 800, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void down(float x, float y) { touch(MotionEvent.ACTION_DOWN, x, y); }

	public void up(float x, float y) { touch(MotionEvent.ACTION_UP, x, y); }

	public void tap(float x, float y) {
		down(x, y);
		up(x, y);
	}

	/** The back key: an open dialog takes it first, as on a phone. */
	public void back() {
		AlertDialog d = dialog();
		if (d != null) d.onBackPressed();
		else activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Presses the open dialog's button with that text; whether there was one. */
	public boolean press(String text) {
		AlertDialog a = dialog();
		for (int which : BUTTONS) {
			TextView b = a == null ? null : a.getButton(which);
			if (b != null && b.getVisibility() == View.VISIBLE && text.contentEquals(b.getText())) {
				b.performClick();
				shadowOf(Looper.getMainLooper()).idle();
				return true;
			}
		}
		return false;
	}

	/** What the home key does: the game goes to the background. */
	public void pause() {
		controller.pause().stop();
	}

	/** The game comes back from the background (onRestart, onStart, onResume). */
	public void resume() {
		controller.restart().resume();
	}

	/** Delivers every alarm that the game has set, as the system does when its time comes. */
	public void alarms() {
		AlarmManager am = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		for (ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) shadowOf(am).fireAlarm(a);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static final int[] BUTTONS = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL };

	/** The showing alert dialog, or null. */
	static AlertDialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
	}

	/**
	 * One line per visible sprite and label, then a toast shown since the last screen, the
	 * notifications showing, the music playing and an open dialog.
	 */
	public String screen() {
		StringBuilder sb = new StringBuilder();
		CCScene scene = CCDirector.sharedDirector().getRunningScene();
		if (scene != null) describe(scene, sb);
		if (ShadowToast.shownToastCount() > m_iToasts) sb.append("toast \"").append(ShadowToast.getTextOfLatestToast().replace("\n", "\\n")).append("\"\n");
		m_iToasts = ShadowToast.shownToastCount();
		NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications())
			sb.append("notification \"").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
		if (SoundEngine.sharedEngine().isPlaying()) sb.append("music ").append(activity.getResources().getResourceEntryName(field(SoundEngine.sharedEngine(), "playerResId", Integer.class))).append('\n');
		AlertDialog a = dialog();
		if (a != null) {
			sb.append("dialog \"").append(shadowOf(a).getTitle()).append("\" \"").append(shadowOf(a).getMessage()).append('"');
			for (int which : BUTTONS) {
				TextView b = a.getButton(which);
				if (b != null && b.getVisibility() == View.VISIBLE && b.getText().length() > 0) sb.append(" [").append(b.getText()).append(']');
			}
			sb.append('\n');
		}
		return sb.toString();
	}

	/** What the game did since the last call: the activities that it opened, and the sound effects that it played. */
	public String happened() {
		StringBuilder sb = new StringBuilder();
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
			Intent send = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : null;
			if (send != null) sb.append("shared \"").append(send.getStringExtra(Intent.EXTRA_TEXT).replace("\n", "\\n")).append("\"\n");
			else sb.append("opened ").append(i.getAction()).append(' ').append(i.getDataString()).append('\n');
		}
		SoundPool pool = soundPool();
		if (pool == null) return sb.toString();
		for (Field f : com.lorderex.gostop_god.R.raw.class.getFields())
			if (shadowOf(pool).wasResourcePlayed(field(null, f, Integer.class))) sb.append("sound ").append(f.getName()).append('\n');
		shadowOf(pool).clearPlayed();
		return sb.toString();
	}

	/** The sound engine's pool of sound effects, or null before the first one. */
	static SoundPool soundPool() { return field(SoundEngine.sharedEngine(), "pool", SoundPool.class); }

	private static <T> T field(Object o, String name, Class<T> type) {
		try {
			return field(o, o.getClass().getDeclaredField(name), type);
		} catch (NoSuchFieldException e) {
			throw new AssertionError(e);
		}
	}

	private static <T> T field(Object o, Field f, Class<T> type) {
		try {
			f.setAccessible(true);
			return type.cast(f.get(o));
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	private static void describe(CCNode node, StringBuilder sb) {
		if (!node.getVisible() || node.getScaleX() == 0 || node.getScaleY() == 0) return;
		if (node instanceof CCRGBAProtocol && ((CCRGBAProtocol) node).getOpacity() == 0) return;
		if (node instanceof CCLabel) sb.append("label \"").append(((CCLabel) node).getString().replace("\n", "\\n")).append("\" ").append(rect(node)).append('\n');
		else if (node instanceof CCSprite) sb.append("sprite ").append(((CCSprite) node).getTexture().getPath()).append(' ').append(rect(node)).append('\n');
		List<CCNode> children = node.getChildren();
		for (CCNode c : children.toArray(new CCNode[0])) describe(c, sb);
	}

	private static String rect(CCNode n) {
		CGPoint a = n.convertToWorldSpace(0, 0);
		CGPoint b = n.convertToWorldSpace(n.getContentSize().width, n.getContentSize().height);
		float left = Math.min(a.x, b.x), top = 800 - Math.max(a.y, b.y);
		return Math.round(left) + "," + Math.round(top) + " " + Math.round(Math.abs(b.x - a.x)) + "x" + Math.round(Math.abs(b.y - a.y));
	}
}
