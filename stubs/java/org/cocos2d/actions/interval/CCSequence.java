// Stand-in for cocos2d-android: runs its actions one after another; the next one starts in the
// frame in which the last one ends, and an action listed twice starts again from its start.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.nodes.CCNode;

public class CCSequence extends CCIntervalAction {
	private final CCFiniteTimeAction[] actions;
	private int current;

	protected CCSequence(CCFiniteTimeAction[] list) {
		super(0);
		actions = list;
		for (CCFiniteTimeAction a : list) duration += a.getDuration();
	}

	public static CCSequence actions(CCFiniteTimeAction first, CCFiniteTimeAction... rest) {
		return new CCSequence(join(first, rest));
	}

	@Override
	public void start(CCNode aTarget) {
		super.start(aTarget);
		current = 0;
		actions[0].start(aTarget);
	}

	@Override
	public boolean isDone() { return current >= actions.length; }

	@Override
	public void step(float dt) {
		CCNode node = target;
		while (current < actions.length) {
			CCFiniteTimeAction a = actions[current];
			a.step(dt);
			dt = 0;
			// A callback may have stopped this sequence.
			if (target != node || node == null) return;
			if (!a.isDone()) return;
			a.stop();
			current++;
			if (current < actions.length) actions[current].start(node);
		}
	}

	@Override
	public void update(float t) { }

	@Override
	public void stop() {
		if (current < actions.length) actions[current].stop();
		super.stop();
	}
}
