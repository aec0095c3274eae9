/*
 * Plays the fn_쪽 sound, shows a toast, bumps a counter for users other than D.USER.컴 and ends
 * within onStart, leaving nothing to pause or resume.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ucabd extends Effect_Base
{
    int m_iUser;
    
    public Effect_ucabd(int iUser, int iINDEX_바닥, Listener listener)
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
		
		SoundPlayManager.fn_쪽(m_iUser);
		if( m_iUser == D.USER.컴 )
		{
			// At a turn count of zero the sound above has still played but no toast is shown; any
			// other count shows the top toast.
			if( S.G.m_컴게임매니저.m_iTurnCount != 0 ) ToastMessage.ShowTop("상대가 '쪽' 했습니다.");
		}
		else
		{
			S.Achievement.m_i쪽기록++;
			ToastMessage.Show("'쪽' 하셨습니다.");
		}
		
		onEnd();
	}
}
