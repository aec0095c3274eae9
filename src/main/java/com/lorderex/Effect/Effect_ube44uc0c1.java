/*
 * Announces one of four warning types for the acting side. If either closed slot in S.G.m_카드매니저 is
 * empty it ends silently; otherwise it plays fn_비상, shows a type-specific toast (at the top for
 * USER.컴) and ends.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ube44uc0c1 extends Effect_Base
{
	public Effect_ube44uc0c1(int user, int type, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_iType = type;
	}
	int m_iUser;
	int m_iType;
	
	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		int iUserCardCount = S.G.m_카드매니저.m_UserClosedSlot.GetCardCount();
		int iComCardCount = S.G.m_카드매니저.m_ComClosedSlot.GetCardCount();
		
		// The check runs before the sound, so an empty hand on either side skips both sound and
		// toast; for example, 0 user cards and 3 opponent cards end at once.
		if(iUserCardCount == 0 || iComCardCount == 0) // 남은 카드가 없으면 알림 없이 종료
		{
			onEnd();
			return;
		}
		SoundPlayManager.fn_비상(m_iUser);
		
		if(m_iUser == D.USER.컴) // 상대가 낸 것
		{
			// Types 1 to 4 each have a message; any other type plays the sound but shows no toast,
			// on either side.
			if(m_iType == 1)
				ToastMessage.ShowTop("상대가 '홍단비상' 입니다.");
			else if(m_iType == 2)
				ToastMessage.ShowTop("상대가 '청단비상' 입니다.");
			else if(m_iType == 3)
				ToastMessage.ShowTop("상대가 '초단비상' 입니다.");
			else if(m_iType == 4) 
				ToastMessage.ShowTop("상대가 '고도리비상' 입니다.");
		}
		else
		{
			if(m_iType == 1)
				ToastMessage.Show("'홍단비상' 입니다.");
			else if(m_iType == 2)
				ToastMessage.Show("'청단비상' 입니다.");
			else if(m_iType == 3)
				ToastMessage.Show("'초단비상' 입니다.");
			else if(m_iType == 4) 
				ToastMessage.Show("'고도리비상' 입니다.");
		}
		
		onEnd(); // 여기서 호출
	}
}
