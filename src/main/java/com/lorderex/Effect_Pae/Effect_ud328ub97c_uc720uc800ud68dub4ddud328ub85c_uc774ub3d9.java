/*
 * Moves a card to a point given by the caller among either player's taken cards. It is scaled to
 * UserOpenedSlot.SCALE over CardToUserOpened, face up, then the effect ends.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserOpenedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.types.CGPoint;

// 패를_유저획득패로_이동: 패를 먹은패 자리(컴이든 유저든)로 옮긴다.
public class Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9 extends Effect_ud328
{
	CGPoint m_ptAdd;
	
	public Effect_ud328ub97c_uc720uc800ud68dub4ddud328ub85c_uc774ub3d9(Card card, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_ptAdd = ptAdd;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		m_card.HideCardBack();
		m_card.HideCardAttr();
		// Unlike the other moves here, this one also hides the card's info.
		m_card.HideCardInfo();
		SoundPlayManager.fn_패이동();
		fn_이동후끝(m_ptAdd, UserOpenedSlot.SCALE, Manager_uac8cuc784uc18dub3c4.CardToUserOpened());
	}
}
