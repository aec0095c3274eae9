// Replaces part of the com.ace framework: the list of running effects (Effect.Start adds, Effect_Base.onEnd removes).
package com.ace.Manager;

import java.util.ArrayList;

import com.ace.Framework.Effect_Base;

public class EffectManager
{
	private final ArrayList<Effect_Base> m_Effects = new ArrayList<Effect_Base>();

	public void Add(Effect_Base e)
	{
		m_Effects.add(e);
	}

	public void Remove(Effect_Base e)
	{
		m_Effects.remove(e);
	}

	public void Pause()
	{
		for(Effect_Base e : new ArrayList<Effect_Base>(m_Effects))
			e.onPause();
	}

	public void Resume()
	{
		for(Effect_Base e : new ArrayList<Effect_Base>(m_Effects))
			e.onResume();
	}

	/** On a scene change: forgets the effects without calling their listeners. */
	public void Reset()
	{
		m_Effects.clear();
	}

	public void Destroy()
	{
		m_Effects.clear();
	}
}
