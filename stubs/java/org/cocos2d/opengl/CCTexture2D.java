// Stand-in for cocos2d-android: an image, known by its asset path and its pixel size.
package org.cocos2d.opengl;

import org.cocos2d.types.CGSize;

public class CCTexture2D {
	private final String path;
	private final float width, height;

	public CCTexture2D(String path, float width, float height) {
		this.path = path;
		this.width = width;
		this.height = height;
	}

	public String getPath() { return path; }

	public float getWidth() { return width; }

	public float getHeight() { return height; }

	public CGSize getContentSize() { return CGSize.make(width, height); }
}
