// Stand-in for cocos2d-android: backs up a little, then runs to the end.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.interval.CCIntervalAction;

public class CCEaseBackIn extends CCEaseAction {
	protected CCEaseBackIn(CCIntervalAction action) { super(action); }

	public static CCEaseBackIn action(CCIntervalAction action) { return new CCEaseBackIn(action); }

	@Override
	protected float ease(float t) {
		float s = 1.70158f;
		return t * t * ((s + 1) * t - s);
	}
}
