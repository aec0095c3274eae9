/*
 * Shows a fixed dialog announcing 고도리 with "5점 획득!", three card images and one button stored in
 * m_spriteNo. There is no touch override here, so taps are left to the inherited Popup_Base
 * handlers. Enter and exit actions are registered by method name. Entry scales the box up from
 * zero with a back-out ease. Exit scales it down and then calls Close, which calls onClose.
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

/**
 * 고도리 5점을 안내해 준다.
 *
 */
public class Popup_uace0ub3c4ub9ac extends Popup_Base {
	
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");

	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(390, 44), 
			CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	CCLabel m_label텍스트 = Cocos2dManager.MakeLabel("", CGSize.make(390, 24), 
			CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);
	
	public Popup_uace0ub3c4ub9ac(PopupListener listener) {
		super(46, 178, listener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");
		
		m_label타이틀.setString("고도리 하셨습니다.");
		m_label텍스트.setString("5점 획득!");
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X + 195,DLG_Y + 154);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		Cocos2dManager.AddChild(m_sprite팝업, m_label텍스트, 0, 184);		
		// m_spriteNo is an inherited Popup_Base field; this class only creates and positions the
		// button.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn9.png",    120, 226);
		
		// The card images come from Card.GetFileName for indices 5, 13 and 30. Each is scaled to
		// 0.6 and placed in a row at y 82.
		CCSprite sprite5 = CCSprite.sprite(Card.GetFileName(5));
		sprite5.setScale(0.6f);
		CCSprite sprite13 = CCSprite.sprite(Card.GetFileName(13));
		sprite13.setScale(0.6f);
		CCSprite sprite30 = CCSprite.sprite(Card.GetFileName(30));
		sprite30.setScale(0.6f);
		
		Cocos2dManager.AddChild(m_sprite팝업, sprite5, 96, 82);
        Cocos2dManager.AddChild(m_sprite팝업, sprite13, 166, 82);
		Cocos2dManager.AddChild(m_sprite팝업, sprite30, 232, 82);
	}

	@Override
	public void onKeyBack() {
	}
	
	public void fn_팝업시작액션(){
		// 확대 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1);
        CCEaseBackOut back = CCEaseBackOut.action(scaleto); 
        // Scale is reset to 0 before the action so every opening grows from nothing.
        m_sprite팝업.setScale(0);
        m_sprite팝업.runAction(back);
	}
	
	public void fn_팝업종료액션(){
		// 축소 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
        CCEaseBackIn back = CCEaseBackIn.action(scaleto);  
        CCCallFunc disappear = CCCallFunc.action(this, "Close");
		// The sequence ensures Close, and so onClose, runs only after the shrink finishes.
		CCSequence seq = CCSequence.actions(back, disappear);
		m_sprite팝업.runAction(seq);
	}
	
	public void Close() {
		onClose();
	}
}
