/*
 * Plays fn_광 with the side and type. For USER.컴 it picks a top toast by type and ends at once; for
 * the player it shows Popup_uad11 with the type and ends only when that popup completes.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.ToastMessage;
import com.lorderex.Assist.D;
import com.lorderex.Manager.SoundPlayManager;
import com.lorderex.Popup_Game.Popup_uad11;

public class Effect_uad11 extends Effect_Base
{
	public Effect_uad11(int type, int user, Listener listener)
	{
		m_Listener = listener;
		m_iUser = user;
		m_iType = type;
	}
	int m_iUser;
	int m_iType;
	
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
		
		SoundPlayManager.fn_광(m_iUser, m_iType);
		
		if(m_iUser == D.USER.컴)
		{
			// Only types 2 to 5 have an opponent toast; any other type shows nothing but still
			// reaches onEnd below.
			if(m_iType == 2) // 비삼
				ToastMessage.ShowTop("상대가 '비삼광' 했습니다.\n(상대 2점 획득)");
			else if(m_iType == 3) // 3광
				ToastMessage.ShowTop("상대가 '3광' 했습니다.\n(상대 3점 획득)");
			else if(m_iType == 4) // 4광
				ToastMessage.ShowTop("상대가 '4광' 했습니다.\n(상대 4점 획득)");
			else if(m_iType == 5) // 5광
				ToastMessage.ShowTop("상대가 '5광' 했습니다.\n(상대 15점 획득)");
			onEnd();
		}
		else
		{
			// The type goes to the popup unchecked, so the popup receives exactly the value given
			// to the constructor.
			Popup.Show(new Popup_uad11
			(
				m_iType,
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
}
