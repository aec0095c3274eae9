/*
 * Plays fn_따닥 for the acting side, shows a toast and ends at once; the player's branch also
 * increments S.Achievement.m_i따닥기록.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ub530ub2e5 extends Effect_Base
{
	public Effect_ub530ub2e5(int user, int slot, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
	}
	int m_iUser;
	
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
		
		SoundPlayManager.fn_따닥(m_iUser);
		
		if(m_iUser == D.USER.컴) // 상대가 낸 것
		{
			// The sound above still plays on that turn; only the toast is suppressed.
			if(S.G.m_컴게임매니저.m_iTurnCount != 0) // 상대의 첫 턴에는 토스트가 뜨지 않는다
				ToastMessage.ShowTop("상대가 '따닥' 했습니다.");
		}
		else
		{
			S.Achievement.m_i따닥기록++;
			ToastMessage.Show("'따닥' 하셨습니다.");
		}
		
		onEnd(); // 여기서 호출
	}
}
