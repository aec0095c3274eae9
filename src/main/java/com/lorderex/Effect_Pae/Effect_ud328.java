package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

// 패 하나를 움직이는 이펙트의 바탕: 그 패의 액션을 일시정지/재개하고, 모든 슬롯 위로 올려 옮긴 뒤 끝낸다.
public class Effect_ud328 extends Effect_Base
{
	Card m_card;
	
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
	
	// 움직이는 패는 모든 슬롯 위에 그린다. 슬롯과 같은 480x800 좌표.
	void fn_맨위로()
	{
		S.G.m_카드매니저.addChild(m_card, 1);
	}
	
	// fTime 동안 pt 로 옮기며 fScale 로 맞추고 끝낸다.
	void fn_이동후끝(CGPoint pt, float fScale, float fTime)
	{
		fn_맨위로();
		fn_액션후끝(CCSpawn.actions(CCMoveTo.action(fTime, pt), CCScaleTo.action(fTime, fScale)));
	}
	
	void fn_액션후끝(CCFiniteTimeAction action)
	{
		m_card.runAction(CCSequence.actions(action, CCCallFunc.action(this, "onEnd")));
	}
}
