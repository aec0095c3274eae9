// Stand-in for cocos2d-android: an image node; its content size is the image's size.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;

public class CCSprite extends CCNode implements CCRGBAProtocol {
	private CCTexture2D texture;
	private int opacity = 255;
	private ccColor3B color = ccColor3B.ccWHITE;

	protected CCSprite() { setAnchorPoint(0.5f, 0.5f); }

	public CCSprite(CCTexture2D tex) {
		this();
		setTexture(tex);
	}

	public CCSprite(String path) { this(CCTextureCache.sharedTextureCache().addImage(path)); }

	public static CCSprite sprite(String path) { return new CCSprite(path); }

	public void setTexture(CCTexture2D tex) {
		texture = tex;
		setContentSize(tex.getWidth(), tex.getHeight());
	}

	public CCTexture2D getTexture() { return texture; }

	public void setOpacity(int o) { opacity = o; }

	public int getOpacity() { return opacity; }

	public void setColor(ccColor3B c) { color = c; }

	public ccColor3B getColor() { return color; }
}
