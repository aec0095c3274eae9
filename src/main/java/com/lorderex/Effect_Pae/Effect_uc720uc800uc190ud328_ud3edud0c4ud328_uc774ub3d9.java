/*
 * Moves two or three bomb cards from a hand together onto the floor slot for their month. Each
 * card goes to its own next stacking place over BombCardMove. This effect does not add the cards
 * to the slot. The listener adds them in the order card, card2, card3, so the indexes given here
 * must follow that order. Only m_card's sequence ends the effect, after an extra
 * BombCardMoveDelay.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;

// 유저손패_폭탄패_이동: 폭탄 패 2~3장을 같은 월 바닥 슬롯으로 함께 옮긴다. card2 는 없을 수 있다.
public class Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9 extends Effect_Base
{
	Card m_card;
	/**
	 * May be null. m_card and m_card3 are used without null checks.
	 */
	Card m_card2;
	Card m_card3;
	
	public Effect_uc720uc800uc190ud328_ud3edud0c4ud328_uc774ub3d9(Card card, Card card2, Card card3, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_card2 = card2;
		m_card3 = card3;
	}
	
	@Override
	public void onPause()
	{
		// Before onStart no card actions have been started, so there is nothing to pause.
		if(m_bStart)
		{
			m_card.pauseSchedulerAndActions();
			if(m_card2 != null) m_card2.pauseSchedulerAndActions();
			m_card3.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if(m_bStart)
		{
			m_card.resumeSchedulerAndActions();
			if(m_card2 != null) m_card2.resumeSchedulerAndActions();
			m_card3.resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// 리스너가 card, card2, card3 순서로 같은 슬롯에 붙인다.
		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		// FindSlot returns the slot holding m_card's month, or else the first empty slot.
		int iSlotID = badak.FindSlot(m_card);
		// The first free index. With 1 card already in the slot, the cards go to 1, 2 and 3.
		// Without card2, card3 takes 2.
		int iIndex = badak.GetCardCount(iSlotID);
		
		SoundPlayManager.fn_패이동();
		
		m_card.runAction(CCSequence.actions(Move(m_card, badak, iSlotID, iIndex++),
				CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.BombCardMoveDelay()),
				CCCallFunc.action(this, "onEnd")));
		// A null card2 skips the increment, so card3 takes the next index.
		if(m_card2 != null) m_card2.runAction(Move(m_card2, badak, iSlotID, iIndex++));
		m_card3.runAction(Move(m_card3, badak, iSlotID, iIndex++));
	}
	
	CCSpawn Move(Card card, BadakOpenedSlot badak, int iSlotID, int iIndex)
	{
		float fTime = Manager_uac8cuc784uc18dub3c4.BombCardMove();
		
		card.HideCardBack();
		card.HideCardAttr();
		// Moved above all slots before its move is built. Move also shows the face and hides the
		// attributes.
		S.G.m_카드매니저.addChild(card, 1);
		return CCSpawn.actions(CCMoveTo.action(fTime, badak.GetCardPoint(iSlotID, iIndex)), CCScaleTo.action(fTime, BadakOpenedSlot.SCALE));
	}
}
