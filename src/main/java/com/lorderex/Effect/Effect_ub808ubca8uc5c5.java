/*
 * Plays fn_레벨업 and shows Popup_ub808ubca8uc5c5, ending only when the popup's listener fires, so
 * whatever follows the effect waits until the popup completes.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.lorderex.Manager.SoundPlayManager;
import com.lorderex.Popup_Game.Popup_ub808ubca8uc5c5;

public class Effect_ub808ubca8uc5c5 extends Effect_Base
{
	public Effect_ub808ubca8uc5c5(Listener listener)
	{
		m_Listener = listener;
	}
	
	@Override
	public void onPause()
	{
		if(m_bStart)
		{
		}
	}

	@Override
	public void onResume()
	{
		if(m_bStart)
		{
		}
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_레벨업();
		
		Popup.Show(new Popup_ub808ubca8uc5c5
		(
			new PopupListener(){
				@Override
				public void onComplete(Popup_Base popup, int iButton)
				{
					// The pressed button is ignored; any completion ends the effect.
					onEnd();
				}
			}
		));
	}
}
