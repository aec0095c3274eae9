// Stand-in for cocos2d-android: a text node with a fixed box (its content size), an alignment
// inside the box, a font size and a colour.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;

public class CCLabel extends CCSprite {
	public enum TextAlignment { LEFT, CENTER, RIGHT }

	private String string;
	private final TextAlignment alignment;
	private final String fontName;
	private final float fontSize;

	protected CCLabel(String s, CGSize dimensions, TextAlignment align, String font, float size) {
		string = s;
		alignment = align;
		fontName = font;
		fontSize = size;
		setContentSize(dimensions);
	}

	public static CCLabel makeLabel(String s, CGSize dimensions, TextAlignment align, String font, float size) {
		return new CCLabel(s, dimensions, align, font, size);
	}

	public void setString(CharSequence s) { string = s.toString(); }

	public String getString() { return string; }
}
