/*
 * Plays the fn_폭탄 sound for the stored user, shows a toast and ends within onStart, leaving
 * nothing to pause or resume.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ud3edud0c4 extends Effect_Base
{
    int m_iUser;
    
    public Effect_ud3edud0c4(int iUser, Listener listener)
    {
    	m_Listener = listener;
    	m_iUser = iUser;
    }
    
    @Override
	public void onPause() { }
    
    @Override
	public void onResume() { }
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_폭탄(m_iUser);
		
		if( m_iUser == D.USER.컴 )
		{
			// For D.USER.컴 the toast is skipped while S.G.m_컴게임매니저.m_iTurnCount is zero, though
			// the sound has already played.
			if( S.G.m_컴게임매니저.m_iTurnCount != 0 ) ToastMessage.ShowTop("상대가 '폭탄' 했습니다.");
		}
		else
		{
			ToastMessage.Show("'폭탄' 하셨습니다.");
		}
		
		onEnd();
	}
}
