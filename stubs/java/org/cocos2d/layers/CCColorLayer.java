// Stand-in for cocos2d-android: a layer filled with one colour.
package org.cocos2d.layers;

import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer implements CCRGBAProtocol {
	private ccColor3B color;
	private int opacity;

	protected CCColorLayer(ccColor4B c) {
		color = ccColor3B.ccc3(c.r, c.g, c.b);
		opacity = c.a;
	}

	public static CCColorLayer node(ccColor4B color) { return new CCColorLayer(color); }

	public static CCColorLayer node(ccColor4B color, float w, float h) {
		CCColorLayer layer = new CCColorLayer(color);
		layer.setContentSize(w, h);
		return layer;
	}

	public void setColor(ccColor3B c) { color = c; }

	public ccColor3B getColor() { return color; }

	public void setOpacity(int o) { opacity = o; }

	public int getOpacity() { return opacity; }
}
