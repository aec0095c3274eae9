// Replaces part of the com.ace framework: opens popups over the running scene.
package com.ace.Framework;

import com.ace.Assist.AceHelper;

public class Popup
{
	public static final int BUTTON_YES = 1;
	public static final int BUTTON_NO = 2;

	/** Popups sit above the game's nodes (z 0) and the effects. */
	static final int Z_ORDER = 2000;

	public static void Show(Popup_Base p)
	{
		Open(p, true);
	}

	/** For popups that play their own sound. */
	public static void ShowNoSound(Popup_Base p)
	{
		Open(p, false);
	}

	private static void Open(Popup_Base p, boolean bSound)
	{
		boolean bFirst = !AceHelper.m_PopupManager.IsPopup();
		AceHelper.m_PopupManager.Add(p);
		AceHelper.m_SceneManager.GetScene().addChild(p, Z_ORDER);
		if(bSound)
			Sound.PlayEffect(AceHelper.m_iPopupSoundResID);
		if(bFirst)
			AceHelper.m_SceneManager.onPausePopup();
		p.RunEnterAction();
	}
}
