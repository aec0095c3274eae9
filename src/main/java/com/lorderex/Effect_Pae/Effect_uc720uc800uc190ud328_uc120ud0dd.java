/*
 * Lifts the chosen hand card 20 units up, waits UserClosedGetDelay, then ends.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

// 유저손패_선택: 고른 패를 손패에서 살짝 들어 올린다.
public class Effect_uc720uc800uc190ud328_uc120ud0dd extends Effect_ud328
{
	public Effect_uc720uc800uc190ud328_uc120ud0dd(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		m_card.HideCardAttr();
		// Moving the card under the card manager keeps its position valid because both use the
		// same 480x800 frame. The lift below is relative to that position.
		fn_맨위로();
		fn_액션후끝(CCSequence.actions(CCMoveBy.action(Manager_uac8cuc784uc18dub3c4.UserClosedGet(), CGPoint.ccp(0, 20)),
				CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.UserClosedGetDelay())));
	}
}
