// Stand-in for cocos2d-android: runs an inner action with its time bent by an easing curve.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;
import org.cocos2d.nodes.CCNode;

public abstract class CCEaseAction extends CCIntervalAction {
	protected final CCIntervalAction other;

	protected CCEaseAction(CCIntervalAction action) {
		super(action.getDuration());
		other = action;
	}

	protected abstract float ease(float t);

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		other.start(aTarget);
	}

	@Override
	public void stop() {
		other.stop();
		super.stop();
	}

	@Override
	public void update(float t) { other.update(t >= 1 ? 1 : ease(t)); }
}
