// Replaces part of the com.ace framework: placing nodes with top-left coordinates (y down, inside the
// parent's content size), labels, a dimming layer and the hit test in GL coordinates.
package com.ace.Manager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Cocos2dManager
{
	public static CCNode AddChild(CCNode parent, CCNode child)
	{
		return AddChild(parent, child, 0, 0);
	}

	public static CCNode AddChild(CCNode parent, String image)
	{
		return AddChild(parent, CCSprite.sprite(image), 0, 0);
	}

	/** The child's top-left corner goes x right of the parent's left edge and y down from its top edge. */
	public static CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Add(parent, child, 0, 1, x, y);
	}

	public static CCNode AddChild(CCNode parent, String image, float x, float y)
	{
		return AddChild(parent, CCSprite.sprite(image), x, y);
	}

	/** As AddChild, with the child's centre at x, y. */
	public static CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Add(parent, child, 0.5f, 0.5f, x, y);
	}

	private static CCNode Add(CCNode parent, CCNode child, float ax, float ay, float x, float y)
	{
		child.setAnchorPoint(ax, ay);
		child.setPosition(x, parent.getContentSize().height - y);
		parent.addChild(child, 0);
		return child;
	}

	public static CCLabel MakeLabel(String text, CGSize dim, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		CCLabel label = CCLabel.makeLabel(text, dim, align, "sans-serif", fontSize);
		label.setColor(color);
		return label;
	}

	/** A black full-screen layer with the given opacity. */
	public static CCColorLayer MakeTransColorLayer(int alpha)
	{
		CCColorLayer layer = CCColorLayer.node(ccColor4B.ccBLACK);
		layer.setOpacity(alpha);
		return layer;
	}

	/** Whether the GL point x, y lies in the node's box on screen (its parents' places and scales included). */
	public static boolean TouchCheck(CCNode node, float x, float y)
	{
		CGPoint p = node.convertToNodeSpace(x, y);
		CGSize size = node.getContentSize();
		return p.x >= 0 && p.y >= 0 && p.x <= size.width && p.y <= size.height;
	}
}
