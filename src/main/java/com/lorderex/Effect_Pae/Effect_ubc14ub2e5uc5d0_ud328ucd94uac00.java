/*
 * Bumps a card already placed in a floor slot. It grows the card to 110% of the floor scale and
 * shrinks it back. The sound depends on how many cards that slot holds when the effect starts.
 */
package com.lorderex.Effect_Pae;

import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;

// 바닥에_패추가: 슬롯에 놓인 패를 탁 붙인다. 슬롯의 패 수로 소리가 다르다.
public class Effect_ubc14ub2e5uc5d0_ud328ucd94uac00 extends Effect_ud328
{
	int m_iSlotID;
	
	public Effect_ubc14ub2e5uc5d0_ud328ucd94uac00(int iUserType, Card card, int iSlotID, Listener listener)
	{
		m_Listener = listener;
		m_card = card;
		m_iSlotID = iSlotID;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		// With the card already in the slot, a count of 1 means it landed in an empty slot and 2
		// means onto one card. Anything higher gets the strong sound.
		int iCount = S.G.m_카드매니저.m_BadakOpenedSlot.GetCardCount(m_iSlotID);
		if(iCount <= 1) SoundPlayManager.fn_패_빈곳();
		else if(iCount == 2) SoundPlayManager.fn_패_기본();
		else SoundPlayManager.fn_패_강함();
		
		// 바닥패 쌓기
		float fTime = Manager_uac8cuc784uc18dub3c4.BadakOpenedAddAnimation() / 2;
		// Both steps use absolute scales, each taking half of BadakOpenedAddAnimation.
		fn_액션후끝(CCSequence.actions(CCScaleTo.action(fTime, BadakOpenedSlot.SCALE * 1.1f), CCScaleTo.action(fTime, BadakOpenedSlot.SCALE)));
	}
}
