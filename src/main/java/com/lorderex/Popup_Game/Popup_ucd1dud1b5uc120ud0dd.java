/*
 * Builds a two-button popup whose text and card images depend on values read from S.G when it is
 * constructed. A boolean picks one of two fixed multiplier lines, and a card number selects four
 * consecutive card ids whose images are shown at 0.6 scale. A sound is played from the constructor
 * itself. Entering, leaving and the delayed Close work through method names passed as strings: the
 * box scales up from zero on enter, and Close runs only after the box has shrunk to zero.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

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
// 총통 선택
//
///////////////////////////////////////////////////////////////////////////////////////////////////
public class Popup_ucd1dud1b5uc120ud0dd extends Popup_Base
{
	CCSprite 				m_sprite팝업		= CCSprite.sprite("popup/pop_box1.png");
	CCLabel 				m_label타이틀		= Cocos2dManager.MakeLabel("", CGSize.make(390, 44), CCLabel.TextAlignment.CENTER,  36, ccColor3B.ccWHITE);
	CCLabel 				m_label텍스트		= Cocos2dManager.MakeLabel("", CGSize.make(390, 24), CCLabel.TextAlignment.CENTER,  20, ccColor3B.ccWHITE);
	
	public Popup_ucd1dud1b5uc120ud0dd(PopupListener popupListener)
	{
		super(46, 178, popupListener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

		m_label타이틀.setString("총통을 들었습니다.");

		// The flag is read once here, so changing it while the popup is open does not update the
		// text.
		if(S.G.m_b총통배수2배)
			m_label텍스트.setString("진행 시 2배");
		else
			m_label텍스트.setString("진행 시 4배");
		
		int id;
		// Turns the stored number into the first of four consecutive ids. For a stored 3, id =
		// (3-1)*4+1 = 9, so the sprites use 9, 10, 11 and 12; a stored 1 gives ids 1 to 4.
		id = (S.G.m_i총통카드번호-1)*4+1;
		CCSprite spr1 = CCSprite.sprite(Card.GetFileName(id));
		spr1.setScale(0.6f);
		id++;
		CCSprite spr2 = CCSprite.sprite(Card.GetFileName(id));
		spr2.setScale(0.6f);
		id++;
		CCSprite spr3 = CCSprite.sprite(Card.GetFileName(id));
		spr3.setScale(0.6f);
		id++;
		CCSprite spr4 = CCSprite.sprite(Card.GetFileName(id));
		spr4.setScale(0.6f);
		
		// The four cards sit 70 apart at x 60, 130, 200 and 270, on the row between the title at y
		// 28 and the text label at y 184.
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+390/2, DLG_Y+308/2);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		Cocos2dManager.AddChild(m_sprite팝업, spr1, 60, 82);
		Cocos2dManager.AddChild(m_sprite팝업, spr2, 130, 82);
		Cocos2dManager.AddChild(m_sprite팝업, spr3, 200, 82);
		Cocos2dManager.AddChild(m_sprite팝업, spr4, 270, 82);
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 0,184);
		// Both buttons are stored, the yes button on the left at x 36 and the no button at x 204.
		// The single-button popups in this package fill only the no slot.
		m_spriteYes = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn3.png", 36, 226);
		m_spriteNo = (CCSprite) Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn4.png", 204, 226);

		// Because this call is in the constructor, the sound starts when the object is created,
		// before the enter action runs.
		SoundPlayManager.fn_고스톱팝업();

	}
	
	@Override
	public void onKeyBack() {}

	public void fn_팝업시작액션()
	{
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);					
		CCEaseBackOut action = CCEaseBackOut.action(to);
		// Scale is set to 0 before the eased grow so the box starts from nothing rather than
		// jumping from full size.
		m_sprite팝업.setScale(0);
		m_sprite팝업.runAction(action);
	}
	
	public void fn_팝업종료액션()
	{
		// The shrink finishes before CCSequence calls Close by its string name, so the popup
		// closes only after it has vanished.
		CCScaleTo to = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0.0f);
		CCEaseBackIn action = CCEaseBackIn.action(to);
		CCCallFunc func = CCCallFunc.action(this, "Close");
		m_sprite팝업.runAction(CCSequence.actions(action, func));
	}
	
	public void Close(){ onClose();}
}
