package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserOpenedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

// 유저손보너스패_바닥으로_이동: 손에서 낸 보너스패를 자기 먹은패 자리로 옮긴다.
public class Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base
{
	int m_iUserType;
	Card m_card;
	CGPoint m_ptAdd;
	
	public Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(int iUserType, Card card, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
		m_iUserType = iUserType;
		m_card = card;
		m_ptAdd = ptAdd;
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
		
		m_card.HideCardBack();
		m_card.HideCardAttr();
		S.G.m_카드매니저.addChild(m_card, 1);
		SoundPlayManager.fn_손패보너스패내기(m_iUserType);
		
		float fTime = Manager_uac8cuc784uc18dub3c4.SelectBonusCardPutDown();
		CCSpawn move = CCSpawn.actions(CCMoveTo.action(fTime, m_ptAdd), CCScaleTo.action(fTime, UserOpenedSlot.SCALE));
		m_card.runAction(CCSequence.actions(move, CCCallFunc.action(this, "onEnd")));
	}
}
