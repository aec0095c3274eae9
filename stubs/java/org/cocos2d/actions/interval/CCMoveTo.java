// Stand-in for cocos2d-android: moves a node from its current position to a point.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCIntervalAction {
	protected CGPoint endPosition;
	protected CGPoint startPosition;

	protected CCMoveTo(float d, CGPoint pos) { super(d); endPosition = pos; }

	public static CCMoveTo action(float d, CGPoint pos) { return new CCMoveTo(d, pos); }

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		startPosition = aTarget.getPosition();
	}

	@Override
	public void update(float t) {
		if (target == null) return;
		if (t >= 1) target.setPosition(endPosition.x, endPosition.y);
		else target.setPosition(startPosition.x + (endPosition.x - startPosition.x) * t, startPosition.y + (endPosition.y - startPosition.y) * t);
	}
}
