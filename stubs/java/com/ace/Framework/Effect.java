// Replaces part of the com.ace framework: starts effects over the running scene.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

public class Effect
{
	/** Effects sit above the game's nodes (z 0) and below the popups. */
	static final int Z_ORDER = 1000;

	/** Registers the effect, puts it full-screen at the origin of the current scene, and starts it. */
	public static void Start(Effect_Base e)
	{
		AceHelper.m_EffectManager.Add(e);
		AceHelper.m_SceneManager.GetScene().addChild(e, Z_ORDER);
		e.onStart();
	}
}
