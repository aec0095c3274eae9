package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserClosedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

// 바닥기리패_유저손패로_이동: 기리패에서 받은 패를 지금 턴인 쪽 손패 자리로 옮긴다.
public class Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9 extends Effect_Base
{
	Card m_card;
	CGPoint m_ptAdd;
	
	public Effect_ubc14ub2e5uae30ub9acud328_uc720uc800uc190ud328ub85c_uc774ub3d9(Card badakCard, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
		m_card = badakCard;
		m_ptAdd = ptAdd;
	}
	
	@Override
	public void onPause()
	{
		if(m_bStart && m_card != null) m_card.pauseSchedulerAndActions();
	}
	
	@Override
	public void onResume()
	{
		if(m_bStart && m_card != null) m_card.resumeSchedulerAndActions();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// 기리패가 없으면 바로 끝
		if(m_card == null)
		{
			onEnd();
			return;
		}
		
		UserClosedSlot slot;
		if(S.G.m_i현재턴유저 == 1)
		{
			slot = S.G.m_카드매니저.m_UserClosedSlot;
			m_card.HideCardBack();
		}
		else
		{
			slot = S.G.m_카드매니저.m_ComClosedSlot;
			if(!S.G.m_b컴패숨기기) m_card.HideCardBack();
		}
		S.G.m_카드매니저.addChild(m_card, 1);
		SoundPlayManager.fn_패이동();
		
		float fTime = Manager_uac8cuc784uc18dub3c4.BadakClosedToUserClosed();
		CCSpawn move = CCSpawn.actions(CCMoveTo.action(fTime, m_ptAdd), CCScaleTo.action(fTime, slot.GetCardScale()));
		m_card.runAction(CCSequence.actions(move, CCCallFunc.action(this, "onEnd")));
	}
}
