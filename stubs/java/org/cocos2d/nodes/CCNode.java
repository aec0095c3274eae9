// Stand-in for cocos2d-android: a node of the scene tree. Nothing is drawn; each node keeps its
// place (position, anchor point, content size, scale), its children in draw order, and runs its
// actions and update through CCScheduler while it is in the running scene.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.actions.CCScheduler;
import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	public static final int kCCNodeTagInvalid = -1;

	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private CCNode parent;
	private float positionX, positionY;
	private float anchorX, anchorY;
	private float width, height;
	private float scaleX = 1, scaleY = 1;
	private boolean visible = true;
	private int tag = kCCNodeTagInvalid;
	private int zOrder;
	private boolean running;

	public static CCNode node() { return new CCNode(); }

	// Tree

	public CCNode addChild(CCNode child) { return addChild(child, child.zOrder, child.tag); }

	public CCNode addChild(CCNode child, int z) { return addChild(child, z, child.tag); }

	/** Children are kept in z order, and in the order they were added within one z. */
	public CCNode addChild(CCNode child, int z, int aTag) {
		if (child.parent == this) return this;
		if (child.parent != null) child.parent.removeChild(child, false);
		child.zOrder = z;
		child.tag = aTag;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) i--;
		children.add(i, child);
		child.parent = this;
		if (running) child.onEnter();
		return this;
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (!children.contains(child)) return;
		if (running) child.onExit();
		if (cleanup) child.cleanup();
		children.remove(child);
		child.parent = null;
	}

	public void removeFromParentAndCleanup(boolean cleanup) {
		if (parent != null) parent.removeChild(this, cleanup);
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children)) removeChild(child, cleanup);
	}

	public void reorderChild(CCNode child, int z) {
		if (!children.remove(child)) return;
		child.zOrder = z;
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z) i--;
		children.add(i, child);
	}

	public List<CCNode> getChildren() { return children; }

	public CCNode getParent() { return parent; }

	// Place

	public void setPosition(float x, float y) { positionX = x; positionY = y; }

	public void setPosition(CGPoint p) { setPosition(p.x, p.y); }

	public CGPoint getPosition() { return CGPoint.ccp(positionX, positionY); }

	public void setAnchorPoint(float x, float y) { anchorX = x; anchorY = y; }

	public void setAnchorPoint(CGPoint p) { setAnchorPoint(p.x, p.y); }

	public void setContentSize(float w, float h) { width = w; height = h; }

	public void setContentSize(CGSize size) { setContentSize(size.width, size.height); }

	public CGSize getContentSize() { return CGSize.make(width, height); }

	public void setScale(float s) { scaleX = s; scaleY = s; }

	public void setScaleX(float s) { scaleX = s; }

	public void setScaleY(float s) { scaleY = s; }

	public float getScale() { return scaleX; }

	public float getScaleX() { return scaleX; }

	public float getScaleY() { return scaleY; }

	public void setVisible(boolean v) { visible = v; }

	public boolean getVisible() { return visible; }

	public void setTag(int t) { tag = t; }

	public int getTag() { return tag; }

	/** A point in this node's own space (0..width, 0..height) in its parent's space. */
	public CGPoint convertToParentSpace(float x, float y) {
		return CGPoint.ccp(positionX + scaleX * (x - anchorX * width), positionY + scaleY * (y - anchorY * height));
	}

	public CGPoint convertToWorldSpace(float x, float y) {
		CGPoint p = convertToParentSpace(x, y);
		return parent == null ? p : parent.convertToWorldSpace(p.x, p.y);
	}

	/** The inverse of convertToWorldSpace; a node scaled to 0 has no inside. */
	public CGPoint convertToNodeSpace(float x, float y) {
		CGPoint p = parent == null ? CGPoint.ccp(x, y) : parent.convertToNodeSpace(x, y);
		return CGPoint.ccp((p.x - positionX) / scaleX + anchorX * width, (p.y - positionY) / scaleY + anchorY * height);
	}

	// Actions and scheduling

	public CCAction runAction(CCAction action) {
		CCScheduler.sharedScheduler().addAction(action, this, !running);
		return action;
	}

	public void stopAllActions() { CCScheduler.sharedScheduler().removeAllActions(this); }

	public void pauseSchedulerAndActions() { CCScheduler.sharedScheduler().pauseTarget(this); }

	public void resumeSchedulerAndActions() { CCScheduler.sharedScheduler().resumeTarget(this); }

	public void scheduleUpdate() { CCScheduler.sharedScheduler().scheduleUpdate(this, !running); }

	/** Called every frame after scheduleUpdate. */
	public void update(float dt) { }

	// Life cycle

	public boolean isRunning() { return running; }

	public void onEnter() {
		for (CCNode child : new ArrayList<CCNode>(children)) child.onEnter();
		resumeSchedulerAndActions();
		running = true;
	}

	public void onExit() {
		pauseSchedulerAndActions();
		running = false;
		for (CCNode child : new ArrayList<CCNode>(children)) child.onExit();
	}

	/** Stops the actions and the update of this node and its subtree. */
	public void cleanup() {
		stopAllActions();
		CCScheduler.sharedScheduler().forget(this);
		for (CCNode child : new ArrayList<CCNode>(children)) child.cleanup();
	}
}
