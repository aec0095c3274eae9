// Stand-in for cocos2d-android: the director. Its frames run as a Handler loop on the main
// looper at the animation interval; scene changes take effect at the start of the next frame.
package org.cocos2d.nodes;

import java.util.ArrayList;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.events.CCTouchDispatcher;
import org.cocos2d.layers.CCScene;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static CCDirector shared;

	/** The activity of the view the director is attached to. */
	public static Activity theApp;

	public static CCDirector sharedDirector() {
		if (shared == null) shared = new CCDirector();
		return shared;
	}

	private final ArrayList<CCScene> scenesStack = new ArrayList<CCScene>();
	private CCScene runningScene;
	private CCScene nextScene;
	private View view;
	/**
	 * Fixed at 480x800 until setScreenSize is called, while cocos2d-android takes the window size
	 * from its view.
	 */
	private CGSize winSize = CGSize.make(480, 800);
	private double animationInterval = 1 / 60.0;
	private boolean paused;
	private boolean animating;
	private long lastFrame;
	private Handler handler;

	private final Runnable frame = new Runnable() {
		public void run() { mainLoop(); }
	};

	public boolean attachInView(View v) {
		view = v;
		if (v.getContext() instanceof Activity) theApp = (Activity) v.getContext();
		startAnimation();
		return true;
	}

	public void setScreenSize(float w, float h) { winSize = CGSize.make(w, h); }

	public CGSize winSize() { return CGSize.make(winSize.width, winSize.height); }

	/**
	 * This stub ignores the argument, while cocos2d-android switches to a landscape orientation.
	 */
	public void setLandscape(boolean landscape) { }

	/**
	 * This stub ignores the argument, while cocos2d-android draws a frame-rate counter when it is
	 * enabled.
	 */
	public void setDisplayFPS(boolean display) { }

	public void setAnimationInterval(double interval) { animationInterval = interval; }

	public CCScene getRunningScene() { return runningScene; }

	public void runWithScene(CCScene scene) {
		pushScene(scene);
		startAnimation();
	}

	public void pushScene(CCScene scene) {
		scenesStack.add(scene);
		nextScene = scene;
	}

	/** The scene below comes back on the next frame; popping the last scene ends the director. */
	public void popScene() {
		if (scenesStack.isEmpty()) return;
		scenesStack.remove(scenesStack.size() - 1);
		if (scenesStack.isEmpty()) end();
		else nextScene = scenesStack.get(scenesStack.size() - 1);
	}

	public void end() {
		if (runningScene != null) {
			runningScene.onExit();
			runningScene.cleanup();
		}
		runningScene = null;
		nextScene = null;
		scenesStack.clear();
		CCTouchDispatcher.sharedDispatcher().removeAllDelegates();
		stopAnimation();
	}

	public void pause() { paused = true; }

	public void resume() {
		paused = false;
		lastFrame = SystemClock.uptimeMillis();
	}

	/** A view pixel (top-left origin) to the screen set by setScreenSize (bottom-left origin). */
	public CGPoint convertToGL(CGPoint p) {
		float w = view == null || view.getWidth() == 0 ? winSize.width : view.getWidth();
		float h = view == null || view.getHeight() == 0 ? winSize.height : view.getHeight();
		return CGPoint.ccp(p.x * winSize.width / w, winSize.height - p.y * winSize.height / h);
	}

	/**
	 * Here frames run on the main thread through a Handler, while cocos2d-android runs them on the
	 * rendering thread of its GL surface view.
	 */
	private void startAnimation() {
		if (animating) return;
		animating = true;
		if (handler == null) handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.post(frame);
	}

	private void stopAnimation() {
		animating = false;
		if (handler != null) handler.removeCallbacks(frame);
	}

	private void mainLoop() {
		if (!animating) return;
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (nextScene != null) setNextScene();
		if (!paused) CCScheduler.sharedScheduler().tick(dt);
		if (animating) handler.postDelayed(frame, Math.max(1, Math.round(animationInterval * 1000)));
	}

	private void setNextScene() {
		CCScene old = runningScene;
		runningScene = nextScene;
		nextScene = null;
		if (old != null) {
			old.onExit();
			if (!scenesStack.contains(old)) old.cleanup();
		}
		runningScene.onEnter();
	}
}
