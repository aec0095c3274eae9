// Replaces part of the com.ace framework: sound effects and background music through the sound engine,
// following the sound settings in AceHelper.
package com.ace.Framework;

import com.ace.Assist.AceHelper;
import com.ace.Manager.AppManager;

import org.cocos2d.sound.SoundEngine;

public class Sound
{
	/** Set while another app holds the audio focus; ResumeBgm then keeps the music paused. */
	public static boolean m_bLostAudioFocus;

	/** A one-shot raw sound, while sound effects are on. */
	public static void PlayEffect(int rawResId)
	{
		if(AceHelper.m_bSound)
			SoundEngine.sharedEngine().playEffect(AppManager.GetMainContext(), rawResId);
	}

	/** Loops the raw sound as the music, while music is on. */
	public static void PlayBgm(int rawResId)
	{
		if(AceHelper.m_bBGM)
			SoundEngine.sharedEngine().playSound(AppManager.GetMainContext(), rawResId, true);
	}

	public static void PauseBgm()
	{
		SoundEngine.sharedEngine().pauseSound();
	}

	/** Goes on with paused music, unless music is off or the audio focus is lost. */
	public static void ResumeBgm()
	{
		if(AceHelper.m_bBGM && !m_bLostAudioFocus)
			SoundEngine.sharedEngine().resumeSound();
	}

	public static void StopBgm()
	{
		SoundEngine.sharedEngine().stopSound();
	}

	public static boolean isPlayBgm()
	{
		return SoundEngine.sharedEngine().isPlaying();
	}
}
