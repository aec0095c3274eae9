/*
 * Shows a modal box whose title label asks whether to quit the game, with a Yes and a No button
 * sprite. The constructor builds the box and registers fn_팝업시작액션 and fn_팝업종료액션 by name as the
 * enter and exit animations. The exit animation shrinks the box first and only then calls Close,
 * which hands off to onClose.
 */
package com.lorderex.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class Popup_uac8cuc784uc885ub8cc extends Popup_Base {

	public Popup_uac8cuc784uc885ub8cc(PopupListener p_listener) {
		super( 46, 178, p_listener );
		this.SetEnterAction(this, "fn_팝업시작액션");
		this.SetExitAction(this, "fn_팝업종료액션");
		
		this.m_spriteYes = MakeSprite("popup/pop_btn21.png");
		this.m_spriteNo = MakeSprite("popup/pop_btn14.png");
		
		// m_sprite팝업 and m_label타이틀 already hold their nodes here, because field initializers run
		// right after super returns and before this body.
		AddChildCenter(this, m_sprite팝업, DLG_X+195, DLG_Y+154);
		
		AddChild(m_sprite팝업, m_label타이틀, 0, 62);
		AddChild(m_sprite팝업, m_spriteYes, 36, 226);
		AddChild(m_sprite팝업, m_spriteNo, 204, 226);
	}
	
	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCLabel m_label타이틀 = MakeLabel("게임을 \n종료하시겠습니까?", 390, 108, CENTER, 36, ccWHITE3);

	public void fn_팝업시작액션(){
		
		CCScaleTo scale = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f );
		CCEaseBackOut action = CCEaseBackOut.action( scale );
		// Starting from scale 0 lets the ease-back overshoot grow the box from nothing to slightly
		// past full size before it settles at 1.
		m_sprite팝업.setScale(0f);
		m_sprite팝업.runAction( action );
	}
	
	public void fn_팝업종료액션(){
		
		CCScaleTo scale = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0.0f );
		CCEaseBackIn action0 = CCEaseBackIn.action( scale );
		CCCallFunc funcAction1 = CCCallFunc.action(this, "Close");
		CCSequence action1 = CCSequence.actions(action0, funcAction1);
		m_sprite팝업.runAction( action1 );	
	}
	
	public void Close(){
		onClose();
	}
	
}
