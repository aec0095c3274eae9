/*
 * Plays the fn_싹쓸 sound for the stored user, shows a toast and ends within onStart, leaving
 * nothing to pause or resume.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_uc2f9uc4f8 extends Effect_Base
{
    int m_iUser;
    
    public Effect_uc2f9uc4f8(int iUser, Listener listener)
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
		
		SoundPlayManager.fn_싹쓸(m_iUser);
		// D.USER.컴 gets the top toast naming the opponent; any other user value gets the plain
		// toast.
		if( m_iUser == D.USER.컴 ) ToastMessage.ShowTop("상대가 '싹쓸' 했습니다.");
		else ToastMessage.Show("'싹쓸' 하셨습니다.");
		
		onEnd();
	}
}
