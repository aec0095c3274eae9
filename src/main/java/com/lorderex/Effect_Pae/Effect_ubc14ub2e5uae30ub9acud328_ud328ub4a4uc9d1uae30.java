/*
 * Flips the top pile card where it lies. It raises the card above all slots and squeezes it to
 * zero width. Halfway through it shows the face, then widens the card back and waits
 * BadakClosedCardTurnDelay before onEnd.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

// 바닥기리패_패뒤집기: 기리패 맨 위 패를 그 자리에서 뒤집어 보여 준다.
public class Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30 extends Effect_ud328
{
	public Effect_ubc14ub2e5uae30ub9acud328_ud328ub4a4uc9d1uae30(Card card, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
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
		
		fn_맨위로();
		SoundPlayManager.fn_패뒤집기();
		
		// 가로로 접었다가 앞면으로 편다.
		float fScale = m_card.getScaleY();
		// Each half of the flip takes half the total time. For example, 0.4 gives a 0.2 squeeze
		// and a 0.2 widen.
		float fTime = Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurn() / 2;
		// CCCallFunc finds HideCardBack by its name string, so renaming that method means changing
		// this string as well.
		fn_액션후끝(CCSequence.actions(CCScaleTo.action(fTime, 0, fScale),
				CCCallFunc.action(m_card, "HideCardBack"),
				CCScaleTo.action(fTime, fScale, fScale),
				CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.BadakClosedCardTurnDelay())));
	}
}
