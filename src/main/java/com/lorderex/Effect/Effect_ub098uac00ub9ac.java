/*
 * Plays fn_나가리 with S.G.m_i현재게임선 and ends in the same onStart call, with no popup or toast.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;

public class Effect_ub098uac00ub9ac extends Effect_Base
{
	public Effect_ub098uac00ub9ac(Listener listener)
	{
		m_Listener = listener;
	}
	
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
		
		// S.G is read when the effect starts, not when it is constructed.
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
		
		onEnd(); // 여기서 호출
	}
}
