/*
 * Asks the player to pick between two cards whose numbers are passed in. Each card becomes a
 * full-size sprite stored in one of the base class's button fields: the first card in the yes slot
 * and the second in the no slot. Only a title label is shown. The popup scales up from zero on
 * entry and shrinks to zero on exit, and only then is Close called, through method names given as
 * strings.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

///////////////////////////////////////////////////////////////////////////////////////////////////
//
// 패 선택
//
///////////////////////////////////////////////////////////////////////////////////////////////////
public class Popup_ud328uc120ud0dd extends Popup_Base
{
	CCSprite 				m_sprite팝업		= CCSprite.sprite("popup/pop_box1.png");
	CCLabel 				m_label타이틀		= Cocos2dManager.MakeLabel("", CGSize.make(390, 44), CCLabel.TextAlignment.CENTER,  36, ccColor3B.ccWHITE);
	
	/**
	 * Neither card number is range-checked here; both go straight to Card.GetFileName.
	 */
	public Popup_ud328uc120ud0dd(int iCardNum1, int iCardNum2, PopupListener popupListener)
	{
		super(46, 178, popupListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		m_label타이틀.setString("패를 선택하십시오.");

		
		// No setScale is applied, so these cards keep their natural size, unlike the 0.6 scale
		// used in the other popups.
		m_spriteYes = CCSprite.sprite(Card.GetFileName(iCardNum1));
		m_spriteNo = CCSprite.sprite(Card.GetFileName(iCardNum2));
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+390/2, DLG_Y+308/2);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		// The cards are placed at x 82 and 208, lower than the 82 row used for card rows
		// elsewhere, because there are no text label or buttons below them.
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteYes, 82, 104);
		Cocos2dManager.AddChild(m_sprite팝업, m_spriteNo, 208, 104);
	}

	/**
	 * The empty body replaces the base class's back-key handling, so pressing back does nothing in
	 * this class.
	 */
	@Override
	public void onKeyBack() {}

	public void fn_팝업시작액션()
	{
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);					
		CCEaseBackOut action = CCEaseBackOut.action(to);
		// Scale 0 is set before the eased grow so the box starts from nothing.
		m_sprite팝업.setScale(0);
		m_sprite팝업.runAction(action);
	}
	
	public void fn_팝업종료액션()
	{
		// The back-in shrink to 0 completes before CCSequence calls Close by its string name.
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0.0f);
		CCEaseBackIn action = CCEaseBackIn.action(to);
		CCCallFunc func = CCCallFunc.action(this, "Close");
		m_sprite팝업.runAction(CCSequence.actions(action, func));
	}
	
	public void Close(){ onClose();}
}
