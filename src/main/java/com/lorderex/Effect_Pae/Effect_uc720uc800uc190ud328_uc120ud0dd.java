package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.types.CGPoint;

// 유저손패_선택: 고른 패를 손패에서 살짝 들어 올린다.
public class Effect_uc720uc800uc190ud328_uc120ud0dd extends Effect_Base
{
	Card m_card;
	CCSequence m_action;
	
	public Effect_uc720uc800uc190ud328_uc120ud0dd(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		
		CCMoveBy move = CCMoveBy.action(Manager_uac8cuc784uc18dub3c4.UserClosedGet(), CGPoint.ccp(0, 20));
		CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.UserClosedGetDelay());
		m_action = CCSequence.actions(move, delay, CCCallFunc.action(this, "onEnd"));
	}
	
	@Override
	public void onPause()
	{
		if(m_bStart) m_card.pauseSchedulerAndActions();
	}
	
	@Override
	public void onResume()
	{
		if(m_bStart) m_card.resumeSchedulerAndActions();
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		m_card.HideCardAttr();
		// 움직이는 패는 모든 슬롯 위에 그린다. 슬롯과 같은 480x800 좌표.
		S.G.m_카드매니저.addChild(m_card, 1);
		m_card.runAction(m_action);
	}
}
