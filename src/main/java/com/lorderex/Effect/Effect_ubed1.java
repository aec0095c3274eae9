/*
 * Plays fn_뻑 for the side and type, shows a toast and ends at once. The opponent's toast appears
 * only when bComToast was true, while the player's toast always appears.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ubed1 extends Effect_Base
{
	public Effect_ubed1(int user, int type, int slot, boolean bComToast, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_iType = type;
		m_bToast = bComToast;
	}
	int m_iUser;
	int m_iType;
	boolean m_bToast;
	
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
		
		SoundPlayManager.fn_뻑(m_iUser, m_iType);
		
		if(m_iUser == D.USER.컴) // 상대가 낸 것
		{
			// The sound has already played by this point, even when the opponent's toast is
			// suppressed.
			if(m_bToast)
				ToastMessage.ShowTop("상대가 '뻑' 했습니다.");
		}
		else
			ToastMessage.Show("'뻑' 하셨습니다.");
		
		onEnd(); // 여기서 호출
	}
}
