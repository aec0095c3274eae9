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

// 패를_유저획득패로_이동: 패를 먹은패 자리(컴이든 유저든)로 옮긴다.
public class Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9 extends Effect_Base
{
	Card m_card;
	CGPoint m_ptAdd;
	
	public Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(Card card, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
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
		m_card.HideCardInfo();
		S.G.m_카드매니저.addChild(m_card, 1);
		SoundPlayManager.fn_패이동();
		
		// 1장내면서 먹는것
		float fTime = Manager_uac8cuc784uc18dub3c4.CardToUserOpened();
		CCSpawn move = CCSpawn.actions(CCMoveTo.action(fTime, m_ptAdd), CCScaleTo.action(fTime, UserOpenedSlot.SCALE));
		m_card.runAction(CCSequence.actions(move, CCCallFunc.action(this, "onEnd")));
	}
}
