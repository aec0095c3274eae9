package com.lorderex.Effect_Pae;

import java.util.ArrayList;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.CardSlotManager;
import com.lorderex.Game.UserClosedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.base.CCFiniteTimeAction;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.actions.interval.CCSpawn;
import org.cocos2d.types.CGPoint;

/**
 * 패돌리기. Deals from the pile in packets, 선 first: 5 to each hand and 4 to the floor, twice (10,
 * 10 and 8). The cards go into their slots at the start, so every card's place is known; each then
 * waits face down on the pile and flies there in turn. The listener sorts and arranges afterwards.
 */
public class Effect_ud328ub3ccub9acuae30 extends Effect_Base
{
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public Effect_ud328ub3ccub9acuae30(Listener listener)
	{
		m_Listener = listener;
	}
	
	@Override
	public void onPause()
	{
		if(m_bStart)
		{
			pauseSchedulerAndActions();
			for(Card card : m_CardList) card.pauseSchedulerAndActions();
		}
	}
	
	@Override
	public void onResume()
	{
		if(m_bStart)
		{
			resumeSchedulerAndActions();
			for(Card card : m_CardList) card.resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		CardSlotManager manager = S.G.m_카드매니저;
		UserClosedSlot 선 = (S.G.m_i현재게임선 == D.USER.유저) ? manager.m_UserClosedSlot : manager.m_ComClosedSlot;
		UserClosedSlot 후 = (S.G.m_i현재게임선 == D.USER.유저) ? manager.m_ComClosedSlot : manager.m_UserClosedSlot;
		// null 은 바닥
		UserClosedSlot[] 순서 = { 선, 후, null, 선, 후, null };
		int[] 장수 = { 5, 5, 4, 5, 5, 4 };
		
		// 먼저 모두 슬롯에 넣는다. 손패는 넣을 때마다 다시 배치되므로 자리는 다 넣은 뒤에 읽는다.
		ArrayList<CGPoint> startList = new ArrayList<CGPoint>();
		ArrayList<Float> startScale = new ArrayList<Float>();
		for(int i=0; i<순서.length; i++)
		{
			for(int j=0; j<장수[i]; j++)
			{
				Card card = manager.m_BadakClosedSlot.GetCard();
				startList.add(card.getPosition());
				startScale.add(card.getScale());
				if(순서[i] == null) manager.m_BadakOpenedSlot.AddCard(card);
				else 순서[i].AddCard(card);
				m_CardList.add(card);
			}
		}
		
		// 기리패 자리에서 차례로 날아간다. 컴 패는 뒷면 그대로.
		ArrayList<CCFiniteTimeAction> actions = new ArrayList<CCFiniteTimeAction>();
		float fSend = Manager_uac8cuc784uc18dub3c4.GameReadyCardSend();
		float fTime = 0;
		float fSound = 0;
		float fEnd = 0;
		int k = 0;
		for(int i=0; i<순서.length; i++)
		{
			// 한 묶음마다 소리
			actions.add(CCDelayTime.action(fTime - fSound));
			actions.add(CCCallFunc.action(this, "fn_패돌리기"));
			fSound = fTime;
			
			float fMove = (순서[i] == null) ? Manager_uac8cuc784uc18dub3c4.GameReadyBadakCardMove() : fSend;
			for(int j=0; j<장수[i]; j++, k++)
			{
				Card card = m_CardList.get(k);
				CGPoint pt = card.getPosition();
				float fScale = card.getScale();
				
				card.setPosition(startList.get(k));
				card.setScale(startScale.get(k));
				card.ShowCardBack();
				
				CCSpawn move = CCSpawn.actions(CCMoveTo.action(fMove, pt), CCScaleTo.action(fMove, fScale));
				if(순서[i] == manager.m_ComClosedSlot)
					card.runAction(CCSequence.actions(CCDelayTime.action(fTime), move));
				else
					card.runAction(CCSequence.actions(CCDelayTime.action(fTime), move, CCCallFunc.action(card, "HideCardBack")));
				
				fEnd = Math.max(fEnd, fTime + fMove);
				fTime += fSend;
			}
		}
		
		actions.add(CCDelayTime.action(fEnd - fSound));
		actions.add(CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.GameReadySortDelay()));
		actions.add(CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.GameReadyEnd()));
		actions.add(CCCallFunc.action(this, "onEnd"));
		runAction(CCSequence.actions(actions.get(0), actions.subList(1, actions.size()).toArray(new CCFiniteTimeAction[0])));
	}
	
	public void fn_패돌리기()
	{
		SoundPlayManager.fn_패돌리기();
	}
}
