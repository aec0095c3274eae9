package com.lorderex.Effect_Pae;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;

// 유저손패_바닥으로_이동: 패를 바닥 슬롯의 다음 자리로 옮긴다. 손패든 뒤집은 패든.
public class Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_Base
{
	Card m_card;
	int m_iSlotID;
	
	public Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_iSlotID = iSlotID;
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
		
		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		// 붙을 패가 있으면 패넣기, 빈 슬롯이면 이펙트없음
		float fTime;
		if(badak.GetCardCount(m_iSlotID) > 0)
			fTime = Manager_uac8cuc784uc18dub3c4.SelectCardPutDown();
		else
			fTime = Manager_uac8cuc784uc18dub3c4.SelectCardPutDownNone();
		
		m_card.HideCardBack();
		m_card.HideCardAttr();
		S.G.m_카드매니저.addChild(m_card, 1);
		SoundPlayManager.fn_패이동();
		
		CCSpawn move = CCSpawn.actions(CCMoveTo.action(fTime, badak.GetAddCardPoint(m_iSlotID)), CCScaleTo.action(fTime, BadakOpenedSlot.SCALE));
		m_card.runAction(CCSequence.actions(move, CCCallFunc.action(this, "onEnd")));
	}
}
