// Stand-in for cocos2d-android: an action that happens at once.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCInstantAction extends CCFiniteTimeAction {
	private boolean done;

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		done = false;
	}

	/**
	 * False until the first step; cocos2d-android's instant action is always done.
	 */
	@Override
	public boolean isDone() { return done; }

	@Override
	public void step(float dt) {
		if (done) return;
		done = true;
		update(1);
	}
}
