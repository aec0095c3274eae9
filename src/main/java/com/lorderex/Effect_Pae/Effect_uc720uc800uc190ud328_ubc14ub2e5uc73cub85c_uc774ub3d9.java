/*
 * Moves a card face up onto the next stacking place of floor slot m_iSlotID, at the floor scale.
 * The duration depends on whether the slot already holds cards.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

// 유저손패_바닥으로_이동: 패를 바닥 슬롯의 다음 자리로 옮긴다. 손패든 뒤집은 패든.
public class Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9 extends Effect_ud328
{
	int m_iSlotID;
	
	public Effect_uc720uc800uc190ud328_ubc14ub2e5uc73cub85c_uc774ub3d9(Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_iSlotID = iSlotID;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		// 붙을 패가 있으면 패넣기, 빈 슬롯이면 이펙트없음
		float fTime;
		// Must run before the card is added to this slot, since both the count and GetAddCardPoint
		// read the slot's current size. For example, with 2 cards the target is index 2, which is
		// 18 right and 8 down of the slot's corner.
		if(badak.GetCardCount(m_iSlotID) > 0)
			fTime = Manager_uac8cuc784uc18dub3c4.SelectCardPutDown();
		else
			fTime = Manager_uac8cuc784uc18dub3c4.SelectCardPutDownNone();
		
		m_card.HideCardBack();
		m_card.HideCardAttr();
		SoundPlayManager.fn_패이동();
		fn_이동후끝(badak.GetAddCardPoint(m_iSlotID), BadakOpenedSlot.SCALE, fTime);
	}
}
