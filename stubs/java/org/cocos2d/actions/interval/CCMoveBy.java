// Stand-in for cocos2d-android: moves a node by an offset from where it is at each start.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveBy extends CCMoveTo {
	private final CGPoint delta;

	protected CCMoveBy(float d, CGPoint delta) { super(d, delta); this.delta = delta; }

	public static CCMoveBy action(float d, CGPoint delta) { return new CCMoveBy(d, delta); }

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		endPosition = CGPoint.ccp(startPosition.x + delta.x, startPosition.y + delta.y);
	}

	@Override
	public CCMoveBy reverse() { return new CCMoveBy(duration, CGPoint.ccp(-delta.x, -delta.y)); }
}
