// Replaces part of the com.ace framework: the base of the game's popups. A full-screen node that
// Popup.Show puts over the scene; its Yes/No sprites close it, and onClose tells the listener once.
package com.ace.Framework;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.ace.Assist.AceHelper;
import com.ace.Manager.Cocos2dManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_Base extends Layer_Base
{
	public static final CCLabel.TextAlignment CENTER = CCLabel.TextAlignment.CENTER;
	public static final ccColor3B ccWHITE3 = ccColor3B.ccWHITE;
	public static final ccColor4B ccBLACK4 = ccColor4B.ccBLACK;

	/** The top-left of the dialog box on the screen (top-left coordinates). */
	protected int DLG_X, DLG_Y;

	/** Released, they close the popup with BUTTON_YES / BUTTON_NO. */
	protected CCSprite m_spriteYes, m_spriteNo;

	/** What onClose hands to the listener. */
	protected int m_iButton = Popup.BUTTON_NO;

	private final PopupListener m_Listener;
	private Object m_EnterTarget, m_ExitTarget;
	private Method m_EnterAction, m_ExitAction;
	private boolean m_bClosing, m_bClosed;

	public Popup_Base(int x, int y, PopupListener listener)
	{
		DLG_X = x;
		DLG_Y = y;
		m_Listener = listener;
	}

	public static ccColor3B ccc3(int r, int g, int b)
	{
		return ccColor3B.ccc3(r, g, b);
	}

	/** The public no-argument method that Popup.Show runs once the popup is attached. */
	public void SetEnterAction(Object target, String method)
	{
		m_EnterTarget = target;
		m_EnterAction = Find(target, method);
	}

	/** The public no-argument method that runs the closing animation, which ends in onClose. */
	public void SetExitAction(Object target, String method)
	{
		m_ExitTarget = target;
		m_ExitAction = Find(target, method);
	}

	private static Method Find(Object target, String method)
	{
		try
		{
			return target.getClass().getMethod(method);
		}
		catch(NoSuchMethodException e)
		{
			throw new IllegalArgumentException("no public method " + method + "() in " + target.getClass().getName(), e);
		}
	}

	private static void Invoke(Object target, Method method)
	{
		try
		{
			method.invoke(target);
		}
		catch(InvocationTargetException e)
		{
			throw new RuntimeException("in " + method.getName() + "()", e.getCause());
		}
		catch(IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	void RunEnterAction()
	{
		if(m_EnterAction != null)
			Invoke(m_EnterTarget, m_EnterAction);
	}

	/** Closes with the button: through the exit action when there is one, or at once. */
	private void StartClose(int iButton)
	{
		m_bClosing = true;
		m_iButton = iButton;
		if(m_ExitAction != null)
			Invoke(m_ExitTarget, m_ExitAction);
		else
			onClose();
	}

	/**
	 * Takes the popup off the stack and the scene, resumes the scene when it was the last popup, and
	 * then tells the listener. Later calls do nothing.
	 */
	public void onClose()
	{
		if(m_bClosed)
			return;

		m_bClosed = true;
		m_bClosing = true;
		AceHelper.m_PopupManager.Remove(this);
		removeFromParentAndCleanup(true);
		if(!AceHelper.m_PopupManager.IsPopup())
			AceHelper.m_SceneManager.onResumePopup();
		if(m_Listener != null)
			m_Listener.onComplete(this, m_iButton);
	}

	/** The back key closes the popup like its No button. */
	public void onKeyBack()
	{
		if(!m_bClosing)
			StartClose(Popup.BUTTON_NO);
	}

	public void onTouchDown(float x, float y)
	{
		UndoPressLook();
		m_pressNode = null;
		if(m_bClosing)
			return;

		if(TouchDownCheck(m_spriteYes, x, y))
			ButtonDownEffect(m_spriteYes, true);
		else if(TouchDownCheck(m_spriteNo, x, y))
			ButtonDownEffect(m_spriteNo, true);
	}

	public void onTouchUp(float x, float y)
	{
		UndoPressLook();
		if(m_bClosing)
			return;

		if(TouchUpCheck(m_spriteYes, x, y))
			StartClose(Popup.BUTTON_YES);
		else if(TouchUpCheck(m_spriteNo, x, y))
			StartClose(Popup.BUTTON_NO);
	}

	public void onTouchMove(float x, float y)
	{
	}

	// Building helpers (top-left coordinates, as Cocos2dManager)

	public CCNode AddChild(CCNode parent, CCNode child)
	{
		return Cocos2dManager.AddChild(parent, child);
	}

	public CCNode AddChild(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChild(parent, child, x, y);
	}

	public CCNode AddChild(CCNode parent, String image, float x, float y)
	{
		return Cocos2dManager.AddChild(parent, image, x, y);
	}

	public CCNode AddChildCenter(CCNode parent, CCNode child, float x, float y)
	{
		return Cocos2dManager.AddChildCenter(parent, child, x, y);
	}

	public CCSprite MakeSprite(String image)
	{
		return CCSprite.sprite(image);
	}

	public CCLabel MakeLabel(String text, float w, float h, CCLabel.TextAlignment align, float fontSize, ccColor3B color)
	{
		return Cocos2dManager.MakeLabel(text, CGSize.make(w, h), align, fontSize, color);
	}

	/** An empty node of that size, as a tap area. */
	public CCNode MakeNode(float w, float h)
	{
		CCNode node = CCNode.node();
		node.setContentSize(w, h);
		return node;
	}

	/** A full-screen layer of the colour with the given opacity. */
	public CCColorLayer MakeColorLayer(ccColor4B color, int alpha)
	{
		CCColorLayer layer = CCColorLayer.node(color);
		layer.setOpacity(alpha);
		return layer;
	}

	public void ChangeSpriteTexture(CCSprite sprite, String image)
	{
		sprite.setTexture(CCTextureCache.sharedTextureCache().addImage(image));
	}
}
