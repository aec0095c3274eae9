/*
 * Plays fn_고도리 for the acting side. For USER.컴 it shows a top toast and ends at once; otherwise it
 * increments S.Achievement.m_i고도리기록 and shows Popup_uace0ub3c4ub9ac, ending only when that popup
 * reports completion.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SoundPlayManager;
import com.lorderex.Popup_Game.Popup_uace0ub3c4ub9ac;

public class Effect_uace0ub3c4ub9ac extends Effect_Base
{
	public Effect_uace0ub3c4ub9ac(int user, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
	}
	int m_iUser;
	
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
		
		SoundPlayManager.fn_고도리(m_iUser);
		
		if(m_iUser == D.USER.컴)
		{
			ToastMessage.ShowTop("상대가 '고도리' 했습니다.\n(상대 5점 획득)");
			onEnd();
		}
		else
		{
			// Counted only in the player's branch, once each time the effect starts.
			S.Achievement.m_i고도리기록++;
			
			Popup.Show(new Popup_uace0ub3c4ub9ac
			(
				new PopupListener(){
					@Override
					public void onComplete(Popup_Base popup, int iButton)
					{
						// Whichever button closes the popup, iButton is ignored and the effect
						// ends.
						onEnd();
					}
				}
			));
		}
	}
}
