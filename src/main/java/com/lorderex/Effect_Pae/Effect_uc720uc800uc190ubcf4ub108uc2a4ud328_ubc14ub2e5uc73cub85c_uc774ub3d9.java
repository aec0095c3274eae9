/*
 * Moves a bonus card played from a hand to a point given by the caller, at the taken-card scale.
 * The card is face up with attributes hidden, and the sound is chosen by iUserType.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserOpenedSlot;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.types.CGPoint;

// 유저손보너스패_바닥으로_이동: 손에서 낸 보너스패를 자기 먹은패 자리로 옮긴다.
public class Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_ud328
{
	/**
	 * Used here only to pick the sound.
	 */
	int m_iUserType;
	CGPoint m_ptAdd;
	
	public Effect_uc720uc800uc190ubcf4ub108uc2a4ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(int iUserType, Card card, CGPoint ptAdd, Listener listener)
	{
		m_Listener = listener;
		m_iUserType = iUserType;
		m_card = card;
		m_ptAdd = ptAdd;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		m_card.HideCardBack();
		m_card.HideCardAttr();
		SoundPlayManager.fn_손패보너스패내기(m_iUserType);
		fn_이동후끝(m_ptAdd, UserOpenedSlot.SCALE, Manager_uac8cuc784uc18dub3c4.SelectBonusCardPutDown());
	}
}
