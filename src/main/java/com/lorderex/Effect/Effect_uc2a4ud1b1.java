/*
 * Effect with no visible output: onStart runs the base start and then ends at once, so pause and
 * resume have nothing to do.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;

public class Effect_uc2a4ud1b1 extends Effect_Base
{
    int m_iUser;
    
    public Effect_uc2a4ud1b1(int iUser, Listener listener)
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
		onEnd();
	}
}
