// Replaces part of the com.ace framework: the base of the game's scenes. It is the touch-enabled layer
// of the running scene and hands its touches to the scene manager.
package com.ace.Framework;

import android.view.MotionEvent;

import com.ace.Assist.AceHelper;

public abstract class Scene_Base extends Layer_Base
{
	private boolean m_bDestroyed;

	/** Builds the scene; called by the scene manager before the scene is shown. */
	public abstract void onInit();

	/** Called once, when the director leaves the scene. */
	public void onDestroy()
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	public void onPausePopup()
	{
	}

	public void onResumePopup()
	{
	}

	public void onKeyBack()
	{
	}

	public void onTouchDown(float x, float y)
	{
		UndoPressLook();
		m_pressNode = null;
	}

	public void onTouchUp(float x, float y)
	{
		UndoPressLook();
	}

	public void onTouchMove(float x, float y)
	{
	}

	public void onUpdate(float dt)
	{
	}

	@Override
	public void update(float dt)
	{
		onUpdate(dt);
	}

	@Override
	public void onExit()
	{
		super.onExit();
		if(!m_bDestroyed)
		{
			m_bDestroyed = true;
			onDestroy();
		}
	}

	@Override
	public boolean ccTouchesBegan(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesMoved(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}

	@Override
	public boolean ccTouchesEnded(MotionEvent event)
	{
		AceHelper.m_SceneManager.onTouchEvent(event);
		return true;
	}
}
