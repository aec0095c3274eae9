package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

// 빈바닥패: 폭탄 뒤에 받은 빈 패(52)를 내면 줄어들어 없어진다. 바닥에는 놓지 않는다.
public class Effect_ube48ubc14ub2e5ud328 extends Effect_ud328
{
	public Effect_ube48ubc14ub2e5ud328(Card card, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		m_card.HideCardAttr();
		CCScaleTo scale = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.SelectCardPutDownNone(), 0);
		m_card.runAction(CCSequence.actions(scale, CCCallFunc.action(this, "fn_패제거")));
	}
	
	// 패를 지우면 그 액션도 멈추므로 여기서 끝낸다.
	public void fn_패제거()
	{
		m_card.removeFromParentAndCleanup(true);
		onEnd();
	}
}
