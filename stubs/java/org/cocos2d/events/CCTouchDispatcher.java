// Stand-in for cocos2d-android: hands the view's touches to the touch-enabled layers.
package org.cocos2d.events;

import java.util.ArrayList;

import android.view.MotionEvent;

import org.cocos2d.layers.CCLayer;

public class CCTouchDispatcher {
	private static CCTouchDispatcher shared;

	public static CCTouchDispatcher sharedDispatcher() {
		if (shared == null) shared = new CCTouchDispatcher();
		return shared;
	}

	private final ArrayList<CCLayer> delegates = new ArrayList<CCLayer>();

	public void addDelegate(CCLayer layer) { if (!delegates.contains(layer)) delegates.add(layer); }

	public void removeDelegate(CCLayer layer) { delegates.remove(layer); }

	public void removeAllDelegates() { delegates.clear(); }

	/**
	 * Dispatches at once on the caller's thread, whereas cocos2d-android queues touches for its GL
	 * thread.
	 */
	public void touches(MotionEvent event) {
		for (CCLayer layer : new ArrayList<CCLayer>(delegates)) {
			if (!delegates.contains(layer)) continue;
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN: layer.ccTouchesBegan(event); break;
			case MotionEvent.ACTION_MOVE: layer.ccTouchesMoved(event); break;
			case MotionEvent.ACTION_UP: layer.ccTouchesEnded(event); break;
			case MotionEvent.ACTION_CANCEL: layer.ccTouchesCancelled(event); break;
			default: break;
			}
		}
	}
}
