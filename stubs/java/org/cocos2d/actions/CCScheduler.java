// Stand-in for cocos2d-android: the scheduler and action manager, ticked by CCDirector once a frame.
package org.cocos2d.actions;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCScheduler {
	private static CCScheduler shared;

	public static CCScheduler sharedScheduler() {
		if (shared == null) shared = new CCScheduler();
		return shared;
	}

	private static class Entry {
		final ArrayList<CCAction> actions = new ArrayList<CCAction>();
		boolean paused;
		boolean update;
	}

	private final LinkedHashMap<CCNode, Entry> entries = new LinkedHashMap<CCNode, Entry>();

	private Entry entry(CCNode target, boolean paused) {
		Entry e = entries.get(target);
		if (e == null) {
			e = new Entry();
			e.paused = paused;
			entries.put(target, e);
		}
		return e;
	}

	public void addAction(CCAction action, CCNode target, boolean paused) {
		entry(target, paused).actions.add(action);
		action.start(target);
	}

	public void removeAllActions(CCNode target) {
		Entry e = entries.get(target);
		if (e == null) return;
		ArrayList<CCAction> old = new ArrayList<CCAction>(e.actions);
		e.actions.clear();
		for (CCAction a : old) a.stop();
	}

	public void scheduleUpdate(CCNode target, boolean paused) {
		entry(target, paused).update = true;
	}

	public void pauseTarget(CCNode target) {
		Entry e = entries.get(target);
		if (e != null) e.paused = true;
	}

	public void resumeTarget(CCNode target) {
		Entry e = entries.get(target);
		if (e != null) e.paused = false;
	}

	/** Forgets a node that was cleaned up: its actions are already stopped. */
	public void forget(CCNode target) {
		Entry e = entries.get(target);
		if (e != null && e.actions.isEmpty()) entries.remove(target);
		else if (e != null) e.update = false;
	}

	/**
	 * One frame: the scheduled updates, then every running action. A callback may add, stop or
	 * remove actions and nodes while this runs; each is checked again before it is stepped.
	 */
	public void tick(float dt) {
		ArrayList<CCNode> targets = new ArrayList<CCNode>(entries.keySet());
		for (CCNode n : targets) {
			Entry e = entries.get(n);
			if (e != null && e.update && !e.paused) n.update(dt);
		}
		for (CCNode n : targets) {
			Entry e = entries.get(n);
			if (e == null || e.paused) continue;
			if (e.actions.isEmpty() && !e.update) {
				entries.remove(n);
				continue;
			}
			for (CCAction a : new ArrayList<CCAction>(e.actions)) {
				if (e.paused || !e.actions.contains(a)) continue;
				a.step(dt);
				if (a.isDone() && e.actions.remove(a)) a.stop();
			}
		}
	}
}
