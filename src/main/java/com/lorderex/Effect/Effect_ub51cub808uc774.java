/*
 * Waits a given number of seconds and then ends. The constructor builds a sequence of a delay
 * followed by a call to onEnd, and onStart runs that sequence on this node.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCSequence;

public class Effect_ub51cub808uc774 extends Effect_Base
{
	public Effect_ub51cub808uc774(float fDelayTime, Listener listener)
	{
		m_Listener = listener;
		
		CCDelayTime delay = CCDelayTime.action(fDelayTime);    
        // CCCallFunc finds onEnd by its name, so renaming that method breaks the call at run time
        // rather than at compile time.
        CCCallFunc call = CCCallFunc.action(this, "onEnd");
		m_action = CCSequence.actions(delay, call);
	}
	CCSequence m_action;
	
	@Override
	public void onPause()
	{
		// m_bStart gates pausing and resuming, so they only act on an effect that has started.
		if(m_bStart)
		{
			pauseSchedulerAndActions();	
		}
	}

	@Override
	public void onResume()
	{
		if(m_bStart)
		{
			resumeSchedulerAndActions();
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		runAction(m_action);
	}
}
