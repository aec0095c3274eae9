/*
 * Flies a card taken from the pile to a point given by the caller, in the hand of whoever's turn
 * it is. The card is scaled to that hand's current card size. The base class moves the card above
 * all slots and calls onEnd when the move finishes.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserClosedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.types.CGPoint;

// 바닥기리패_유저손패로_이동: 기리패에서 받은 패를 지금 턴인 쪽 손패 자리로 옮긴다.
public class Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9 extends Effect_ud328
{
	CGPoint m_ptAdd;
	
	public Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(Card badakCard, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
		m_card = badakCard;
		m_ptAdd = ptAdd;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// 기리패가 없으면 바로 끝
		if(m_card == null)
		{
			// Ending at once still tells the listener, so the sequence of effects goes on.
			onEnd();
			return;
		}
		
		UserClosedSlot slot;
		if(S.G.m_i현재턴유저 == D.USER.유저)
		{
			slot = S.G.m_카드매니저.m_UserClosedSlot;
			// The user sees the face. The computer's card shows its face only when S.G.m_b컴패숨기기 is
			// off.
			m_card.HideCardBack();
		}
		else
		{
			slot = S.G.m_카드매니저.m_ComClosedSlot;
			if(!S.G.m_b컴패숨기기) m_card.HideCardBack();
		}
		SoundPlayManager.fn_패이동();
		fn_이동후끝(m_ptAdd, slot.GetCardScale(), Manager_uac8cuc784uc18dub3c4.BadakClosedToUserClosed());
	}
}
