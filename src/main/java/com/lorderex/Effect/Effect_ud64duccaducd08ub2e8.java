/*
 * Reports one of three outcomes picked by m_iType: 1, 2 and 3 choose the fn_홍단, fn_청단 or fn_초단
 * sound together with the matching message, counter and popup. For D.USER.컴 it shows a top toast
 * announcing the opponent's 3 points and ends at once. For any other user it increments an
 * S.Achievement counter, shows a popup, and ends only from that popup's onComplete callback,
 * whatever button was pressed, so the effect stays active until the popup closes.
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
import com.lorderex.Popup_Game.Popup_uccadub2e8;
import com.lorderex.Popup_Game.Popup_ucd08ub2e8;
import com.lorderex.Popup_Game.Popup_ud64dub2e8;

public class Effect_ud64duccaducd08ub2e8 extends Effect_Base
{
    int m_iUser;
    int m_iType;
    
    public Effect_ud64duccaducd08ub2e8(int iType, int iUser, Listener listener)
    {
    	m_Listener = listener;
    	m_iUser = iUser;
    	m_iType = iType;
    }
    
    @Override
	public void onPause() { }
    
    @Override
	public void onResume() { }
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		if( m_iType == 1 ) SoundPlayManager.fn_홍단(m_iUser);
		else if( m_iType == 2 ) SoundPlayManager.fn_청단(m_iUser);
		else if( m_iType == 3 ) SoundPlayManager.fn_초단(m_iUser);
		
		if( m_iUser == D.USER.컴 )
		{
			if( m_iType == 1 ) ToastMessage.ShowTop("상대가 '홍단' 했습니다.\n(상대 3점 획득)");
			else if( m_iType == 2 ) ToastMessage.ShowTop("상대가 '청단' 했습니다.\n(상대 3점 획득)");
			else if( m_iType == 3 ) ToastMessage.ShowTop("상대가 '초단' 했습니다.\n(상대 3점 획득)");
			
			// Only the D.USER.컴 branch ends synchronously; the other branch leaves onEnd to the
			// popup callback.
			onEnd();
		}
		else
		{
			if( m_iType == 1 )
			{
				S.Achievement.m_i홍단기록++;

				Popup.Show(new Popup_ud64dub2e8(new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base window, int iButton)
					{
						// The qualified this is required because a bare this here would name the
						// anonymous PopupListener, not the effect.
						Effect_ud64duccaducd08ub2e8.this.onEnd();
					}
				}));
			}
			else if( m_iType == 2 )
			{
				S.Achievement.m_i청단기록++;

				Popup.Show(new Popup_uccadub2e8(new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base window, int iButton)
					{
						Effect_ud64duccaducd08ub2e8.this.onEnd();
					}
				}));
			}
			else if( m_iType == 3 )
			{
				S.Achievement.m_i초단기록++;

				Popup.Show(new Popup_ucd08ub2e8(new PopupListener()
				{
					@Override
					public void onComplete(Popup_Base window, int iButton)
					{
						Effect_ud64duccaducd08ub2e8.this.onEnd();
					}
				}));
			}
		}
	}
}
