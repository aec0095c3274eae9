// Replaces part of the com.ace framework: the shared settings and managers that the game sets and the framework reads.
package com.ace.Assist;

import com.ace.Interface.SceneManager_Interface;
import com.ace.Manager.ActionManager;
import com.ace.Manager.EffectManager;
import com.ace.Manager.PopupManager;

public class AceHelper
{
	public static int SCREEN_WIDTH = 480;
	public static int SCREEN_HEIGHT = 800;
	public static boolean ALARM_ENABLE;

	public static SceneManager_Interface m_SceneManager;
	public static PopupManager m_PopupManager;
	public static ActionManager m_ActionManager;
	public static EffectManager m_EffectManager;

	public static String m_sUID;
	public static boolean m_bLoadSaveFile;
	public static int m_iSaveVer;

	public static boolean m_bMessageAlarm = true;
	public static boolean m_bSound = true;
	public static boolean m_bBGM = true;
	public static boolean m_bVibrate = true;
	public static boolean m_bReview;
	public static int m_iGameSpeed = 3;

	/** The click of ButtonDownEffect and the sound of Popup.Show (raw resource ids). */
	public static int m_iButtonSoundResID;
	public static int m_iPopupSoundResID;
}
