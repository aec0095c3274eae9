// Stand-in for cocos2d-android: scales a node from its current scale to the given one.
package org.cocos2d.actions.interval;

import org.cocos2d.nodes.CCNode;

public class CCScaleTo extends CCIntervalAction {
	private final float endX, endY;
	private float startX, startY;

	protected CCScaleTo(float d, float sx, float sy) { super(d); endX = sx; endY = sy; }

	public static CCScaleTo action(float d, float s) { return new CCScaleTo(d, s, s); }

	public static CCScaleTo action(float d, float sx, float sy) { return new CCScaleTo(d, sx, sy); }

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		startX = aTarget.getScaleX();
		startY = aTarget.getScaleY();
	}

	@Override
	public void update(float t) {
		if (target == null) return;
		target.setScaleX(t >= 1 ? endX : startX + (endX - startX) * t);
		target.setScaleY(t >= 1 ? endY : startY + (endY - startY) * t);
	}
}
