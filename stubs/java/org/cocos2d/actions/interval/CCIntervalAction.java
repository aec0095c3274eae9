// Stand-in for cocos2d-android: an action that runs over its duration in game time.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCIntervalAction extends CCFiniteTimeAction {
	protected float elapsed;
	private boolean firstTick;

	protected CCIntervalAction(float d) { duration = d; }

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		elapsed = 0;
		firstTick = true;
	}

	/** The arguments of an actions(first, rest...) factory as one array. */
	protected static CCFiniteTimeAction[] join(CCFiniteTimeAction first, CCFiniteTimeAction[] rest) {
		CCFiniteTimeAction[] list = new CCFiniteTimeAction[rest.length + 1];
		list[0] = first;
		System.arraycopy(rest, 0, list, 1, rest.length);
		return list;
	}

	@Override
	public boolean isDone() { return elapsed >= duration; }

	@Override
	public void step(float dt) {
		if (firstTick) firstTick = false;
		else elapsed += dt;
		update(duration <= 0 ? 1 : Math.min(1, elapsed / duration));
	}
}
