/*
 * Plays the fn_자뻑 sound, shows a toast and ends within onStart, leaving nothing to pause or
 * resume.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_uc790ubed1 extends Effect_Base
{
    int m_iUser;
    
    public Effect_uc790ubed1(int iUser, Listener listener)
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
		
		SoundPlayManager.fn_자뻑(m_iUser);
		// Only users other than D.USER.컴 increment the S.Achievement counter; D.USER.컴 gets just
		// the top toast naming the opponent.
		if( m_iUser == D.USER.컴 ) ToastMessage.ShowTop("상대가 '자뻑' 했습니다.");
		else
		{
			S.Achievement.m_i자뻑기록++;
			ToastMessage.Show("'자뻑' 하셨습니다.");
		}
		
		onEnd();
	}
}
