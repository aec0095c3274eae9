/*
 * Reveals the computer's chosen card. It shows the face, raises the card above all slots, and
 * moves it 40 units down while scaling to the floor scale. It then holds for the same time before
 * onEnd.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

// 컴손패_선택: 컴이 고른 패를 앞면으로 보여 준다.
public class Effect_ucef4uc190ud328_uc120ud0dd extends Effect_ud328
{
	public Effect_ucef4uc190ud328_uc120ud0dd(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// The face is shown even when S.G.m_b컴패숨기기 hides the computer's hand.
		m_card.HideCardBack();
		m_card.HideCardAttr();
		fn_맨위로();
		float fTime = Manager_uac8cuc784uc18dub3c4.ComClosedGet();
		CCSpawn move = CCSpawn.actions(CCMoveBy.action(fTime, CGPoint.ccp(0, -40)), CCScaleTo.action(fTime, BadakOpenedSlot.SCALE));
		// The hold reuses fTime, so the effect lasts twice ComClosedGet.
		fn_액션후끝(CCSequence.actions(move, CCDelayTime.action(fTime)));
	}
}
