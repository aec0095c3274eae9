// Replaces part of the com.ace framework: the base of the game's effects, a full-screen node that ends
// by calling its listener once.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

import org.cocos2d.layers.CCLayer;

public class Effect_Base extends CCLayer
{
	protected Listener m_Listener;
	/** Set by onStart. */
	protected boolean m_bStart;
	/** Where a subclass places its box; the base does not use them. */
	protected float m_x, m_y;

	private boolean m_bEnd;

	public void onStart()
	{
		m_bStart = true;
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	/**
	 * Ends the effect: unregisters and detaches it, then calls the listener. Later calls do nothing.
	 * Public, since actions call it by name.
	 */
	public void onEnd()
	{
		if(m_bEnd)
			return;

		m_bEnd = true;
		AceHelper.m_EffectManager.Remove(this);
		removeFromParentAndCleanup(true);
		if(m_Listener != null)
			m_Listener.onComplete();
	}
}
