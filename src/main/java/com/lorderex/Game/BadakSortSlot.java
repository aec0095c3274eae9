package com.lorderex.Game;

import org.cocos2d.nodes.CCNode;

/**
 * A layer between the pile and the floor. It is handed to BadakClosedSlot.ShuffleCard and holds no
 * cards.
 */
public class BadakSortSlot extends CCNode {
	public BadakSortSlot() {
		setContentSize(480, 800);
	}
}
