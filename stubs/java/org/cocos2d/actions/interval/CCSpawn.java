// Stand-in for cocos2d-android: runs several actions at once; done when the longest is done.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

/**
 * No reverse here, unlike cocos2d's CCSpawn, which spawns the reversed actions.
 */
public class CCSpawn extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;

	protected CCSpawn(CCFiniteTimeAction[] list) {
		super(0);
		actions = list;
		for (CCFiniteTimeAction a : list) duration = Math.max(duration, a.getDuration());
	}

	public static CCSpawn actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		return new CCSpawn(join(first, rest));
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		for (CCFiniteTimeAction a : actions) a.start(aTarget);
	}

	@Override
	public boolean isDone() {
		for (CCFiniteTimeAction a : actions) if (!a.isDone()) return false;
		return true;
	}

	@Override
	public void step(float dt) {
		for (CCFiniteTimeAction a : actions) {
			if (target == null) return;
			if (!a.isDone()) a.step(dt);
		}
	}

	@Override
	public void update(float t) { }

	@Override
	public void stop() {
		for (CCFiniteTimeAction a : actions) a.stop();
		super.stop();
	}
}
