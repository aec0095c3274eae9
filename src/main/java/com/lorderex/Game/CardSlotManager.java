/*
 * Creates the Badak closed, opened and sort slots and a closed and opened slot for each of the com
 * and user sides, and adds all seven as children of a 480x800 node. Init forwards to every slot
 * except the sort slot. Shuffling is delegated to the closed Badak slot.
 */
package com.lorderex.Game;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;

import org.cocos2d.nodes.CCNode;

public class CardSlotManager extends CCNode {
	
	//각종 레이어
	public BadakClosedSlot m_BadakClosedSlot;
	public BadakOpenedSlot m_BadakOpenedSlot;
	public BadakSortSlot m_BadakSortSlot;
	public UserClosedSlot m_ComClosedSlot;
	public UserOpenedSlot m_ComOpenedSlot;
	public UserClosedSlot m_UserClosedSlot;
	public UserOpenedSlot m_UserOpenedSlot;

	public CardSlotManager() {
		//각종 레이어
		m_BadakSortSlot = new BadakSortSlot();
		m_BadakClosedSlot = new BadakClosedSlot();
		m_BadakOpenedSlot = new BadakOpenedSlot();
		// The com and user slots use the same classes and differ only in the D.USER value passed
		// in.
		m_ComOpenedSlot = new UserOpenedSlot(D.USER.컴);
		m_ComClosedSlot = new UserClosedSlot(D.USER.컴);
		m_UserOpenedSlot = new UserOpenedSlot(D.USER.유저);
		m_UserClosedSlot = new UserClosedSlot(D.USER.유저);

		setContentSize(480, 800);
		Cocos2dManager.AddChild(this, m_BadakClosedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_BadakSortSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_BadakOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_ComOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_ComClosedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_UserOpenedSlot, 0, 0);
		Cocos2dManager.AddChild(this, m_UserClosedSlot, 0, 0);
	}
	
	public void Init() {
		//각종 레이어
		m_BadakClosedSlot.Init();
		m_BadakOpenedSlot.Init();
		m_ComOpenedSlot.Init();
		m_ComClosedSlot.Init();
		m_UserOpenedSlot.Init();
		m_UserClosedSlot.Init();
	}
	
	/**
	 * The sort slot is handed to the closed Badak slot as the argument of its shuffle.
	 */
	public void CardShuffle() {
		m_BadakClosedSlot.ShuffleCard(m_BadakSortSlot);
	}
}
