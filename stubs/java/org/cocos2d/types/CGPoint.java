// Stand-in for cocos2d-android: a point (GL coordinates, y up).
package org.cocos2d.types;

public class CGPoint {
	public float x, y;

	public CGPoint(float x, float y) { this.x = x; this.y = y; }

	public static CGPoint ccp(float x, float y) { return new CGPoint(x, y); }

	@Override
	public String toString() { return "(" + x + ", " + y + ")"; }
}
