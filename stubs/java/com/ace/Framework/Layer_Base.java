// Replaces part of the com.ace framework: the button handling that scenes and popups share (the
// pressed node, hit tests on touch down and up, and the pressed look).
package com.ace.Framework;

import com.ace.Assist.AceHelper;
import com.ace.Manager.Cocos2dManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.protocols.CCRGBAProtocol;
import org.cocos2d.types.ccColor3B;

public class Layer_Base extends CCLayer
{
	/** The node pressed on this touch's down; it stays set after the touch ends. */
	protected CCNode m_pressNode;

	private CCRGBAProtocol m_PressLook;
	private ccColor3B m_PressColor;

	/** Whether the GL point hits the node; a hit makes it the pressed node. */
	public boolean TouchDownCheck(CCNode node, float x, float y)
	{
		if(node == null || !Cocos2dManager.TouchCheck(node, x, y))
			return false;

		m_pressNode = node;
		return true;
	}

	/** Whether the node is the one pressed on touch down and the GL point still hits it. */
	public boolean TouchUpCheck(CCNode node, float x, float y)
	{
		return node != null && node == m_pressNode && Cocos2dManager.TouchCheck(node, x, y);
	}

	/**
	 * Makes the node the pressed one. With effect, it is also shown darkened until the touch ends
	 * and the button click plays; without, the press is only recorded.
	 */
	public void ButtonDownEffect(CCNode node, boolean effect)
	{
		m_pressNode = node;
		if(!effect)
			return;

		UndoPressLook();
		if(node instanceof CCRGBAProtocol)
		{
			m_PressLook = (CCRGBAProtocol)node;
			m_PressColor = m_PressLook.getColor();
			m_PressLook.setColor(ccColor3B.ccc3(m_PressColor.r * 7 / 10, m_PressColor.g * 7 / 10, m_PressColor.b * 7 / 10));
		}
		Sound.PlayEffect(AceHelper.m_iButtonSoundResID);
	}

	protected void UndoPressLook()
	{
		if(m_PressLook == null)
			return;

		m_PressLook.setColor(m_PressColor);
		m_PressLook = null;
	}
}
