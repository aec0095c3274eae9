/*
 * Builds a fixed result popup: a box sprite holding a title label, a score label, three card
 * images at 0.6 scale and one button kept in the base class's no-button field. The constructor
 * registers two methods by name as the enter and exit actions. The enter action grows the box from
 * zero to full size, and the exit action shrinks it back to zero. Only after the shrink ends does
 * a sequence call Close, which hands control to onClose.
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
// 청단달성 팝업
//
///////////////////////////////////////////////////////////////////////////////////////////////////
public class Popup_uccadub2e8 extends Popup_Base
{
	/**
	 * Parent of every label, card and button in the popup, so the scale actions run on this box
	 * resize all of them together.
	 */
	CCSprite 				m_sprite팝업		= CCSprite.sprite("popup/pop_box1.png");
	CCLabel 				m_label타이틀		= Cocos2dManager.MakeLabel("",  CGSize.make(390, 44), CCLabel.TextAlignment.CENTER,  36, ccColor3B.ccWHITE);
	CCLabel 				m_label텍스트		= Cocos2dManager.MakeLabel("",  CGSize.make(390, 24), CCLabel.TextAlignment.CENTER,  20, ccColor3B.ccWHITE);
	
	public Popup_uccadub2e8(PopupListener popupListener)
	{
		super(46, 178, popupListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		// Both labels are created with empty text by their field initializers, which run before
		// this body, so the text has to be set here.
		m_label타이틀.setString("청단 하셨습니다.");
		m_label텍스트.setString("3점 획득!");

		// Places the box at DLG_X+195, DLG_Y+154, since 390/2 and 308/2 are both computed as whole
		// numbers.
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+390/2, DLG_Y+308/2);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 0,184);
		// The AddChild overload that takes a file name returns a value that must be cast to
		// CCSprite. Only the no slot is filled, so this popup has a single button.
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn9.png", 120, 226);
		
		// Each card image comes from a fixed card number passed to Card.GetFileName. It is shrunk
		// to 0.6 so the three cards fit in a row at x 96, 166 and 232.
		CCSprite sprite = CCSprite.sprite(Card.GetFileName(22));
		sprite.setScale(0.6f);
		Cocos2dManager.AddChild(m_sprite팝업, sprite, 96, 82);
		sprite = CCSprite.sprite(Card.GetFileName(34));
		sprite.setScale(0.6f);
		Cocos2dManager.AddChild(m_sprite팝업, sprite, 166, 82);
		sprite = CCSprite.sprite(Card.GetFileName(38));
		sprite.setScale(0.6f);
		Cocos2dManager.AddChild(m_sprite팝업, sprite, 232, 82);
	}
	
	/**
	 * The empty body replaces the base class's back-key handling, so nothing happens in this class
	 * when back is pressed.
	 */
	@Override
	public void onKeyBack() {}

	/**
	 * Scale is set to 0 before the action so the box grows from nothing. CCEaseBackOut briefly
	 * overshoots past 1.0 before settling, and the duration comes from PopupSpeed on
	 * Manager_uac8cuc784uc18dub3c4.
	 */
	public void fn_팝업시작액션()
	{
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);					
		CCEaseBackOut action = CCEaseBackOut.action(to);
		m_sprite팝업.setScale(0);
		m_sprite팝업.runAction(action);
	}
	
	/**
	 * CCSequence runs the back-in shrink to 0 first and only then calls Close. Close is looked up
	 * by the string "Close", so renaming the method without changing the string stops the popup
	 * from closing.
	 */
	public void fn_팝업종료액션()
	{
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0.0f);
		CCEaseBackIn action = CCEaseBackIn.action(to);
		CCCallFunc func = CCCallFunc.action(this, "Close");
		m_sprite팝업.runAction(CCSequence.actions(action, func));
	}
	
	/**
	 * Kept public because CCCallFunc reaches it by name at the end of the exit sequence.
	 */
	public void Close(){
		onClose();
	}
}
