// Stand-in for cocos2d-android: the base of every action.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public abstract class CCAction {
	protected CCNode target;

	public void start(CCNode aTarget) { target = aTarget; }

	public void stop() { target = null; }

	public CCNode getTarget() { return target; }

	public abstract boolean isDone();

	public abstract void step(float dt);

	/** t runs from 0 to 1 over the action's duration. */
	public abstract void update(float t);
}
