// Replaces part of the com.ace framework: the stack of open popups; only the top one gets touches and the back key.
package com.ace.Manager;

import java.util.ArrayList;

import com.ace.Framework.Popup_Base;

public class PopupManager
{
	private final ArrayList<Popup_Base> m_Popups = new ArrayList<Popup_Base>();

	public void Add(Popup_Base p)
	{
		m_Popups.add(p);
	}

	public void Remove(Popup_Base p)
	{
		m_Popups.remove(p);
	}

	private Popup_Base Top()
	{
		return m_Popups.get(m_Popups.size() - 1);
	}

	public boolean IsPopup()
	{
		return !m_Popups.isEmpty();
	}

	public void KeyBack()
	{
		Top().onKeyBack();
	}

	public void TouchDownCheck(float x, float y)
	{
		Top().onTouchDown(x, y);
	}

	public void TouchUpCheck(float x, float y)
	{
		Top().onTouchUp(x, y);
	}

	public void TouchMoveCheck(float x, float y)
	{
		Top().onTouchMove(x, y);
	}

	/** The director's pause already freezes the popups' actions. */
	public void Pause()
	{
	}

	public void Resume()
	{
	}

	/** On a scene change: forgets the popups without calling their listeners. */
	public void Reset()
	{
		m_Popups.clear();
	}

	public void Destroy()
	{
		m_Popups.clear();
	}
}
