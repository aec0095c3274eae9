/*
 * Plays SoundPlayManager.fn_고 for the acting side and count, shows a toast with the count
 * formatted in (at the top when the side is USER.컴), and ends within onStart.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_uace0 extends Effect_Base
{
	public Effect_uace0(int user, int go, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_iGo = go;
	}
	int m_iUser;
	int m_iGo;
	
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
		
		SoundPlayManager.fn_고(m_iUser, m_iGo);
		
		if(m_iUser == D.USER.컴)
			ToastMessage.ShowTop(String.format("상대가 '%d고' 했습니다.", m_iGo));
		else
			ToastMessage.Show(String.format("'%d고' 하셨습니다.", m_iGo));
		
		// Ending synchronously means the effect finishes without waiting for the toast or the
		// sound.
		onEnd(); // 여기서 호출
	}
}
