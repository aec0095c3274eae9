// Stand-in for cocos2d-android: fades a sprite's opacity to 0.
package org.cocos2d.actions.interval;

import org.cocos2d.protocols.CCRGBAProtocol;

/**
 * No reverse, unlike cocos2d's, which gives CCFadeIn.
 */
public class CCFadeOut extends CCIntervalAction {
	protected CCFadeOut(float d) { super(d); }

	public static CCFadeOut action(float d) { return new CCFadeOut(d); }

	@Override
	public void update(float t) {
		if (target instanceof CCRGBAProtocol) ((CCRGBAProtocol) target).setOpacity(Math.round(255 * (1 - t)));
	}
}
