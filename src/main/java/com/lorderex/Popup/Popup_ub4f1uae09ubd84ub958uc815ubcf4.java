/*
 * Shows a modal box under a grade classification heading, with an image below it and one button
 * sprite stored as m_spriteNo. Enter and exit animations are registered by method name, so the
 * strings passed to SetEnterAction and SetExitAction must match fn_팝업시작액션 and fn_팝업종료액션 exactly.
 * The exit animation shrinks the box and then calls Close.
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

public class Popup_ub4f1uae09ubd84ub958uc815ubcf4 extends Popup_Base {

	public Popup_ub4f1uae09ubd84ub958uc815ubcf4(PopupListener p_listener) {
		super( 46, 178, p_listener );
		this.SetEnterAction(this, "fn_팝업시작액션");
		this.SetExitAction(this, "fn_팝업종료액션");
		
		this.m_spriteNo = MakeSprite("popup/pop_btn9.png");
		
		AddChildCenter(this, m_sprite팝업, DLG_X+195, DLG_Y+154);
		
		AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		// The grade image is added by path and not kept in a field, so only the box holds it.
		AddChild(m_sprite팝업, "popup/grade.png", 22, 80);
		AddChild(m_sprite팝업, m_spriteNo, 120, 226);
	}
	
	CCSprite m_sprite팝업 = MakeSprite("popup/pop_box1.png");
	CCLabel m_label타이틀 = MakeLabel("등급분류정보", 390, 44, CENTER, 36, ccWHITE3);

	public void fn_팝업시작액션(){
		
		CCScaleTo scale = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f );
		CCEaseBackOut action = CCEaseBackOut.action( scale );
		m_sprite팝업.setScale(0f);
		m_sprite팝업.runAction( action );
	}
	
	public void fn_팝업종료액션(){
		
		CCScaleTo scale = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0.0f );
		CCEaseBackIn action0 = CCEaseBackIn.action( scale );
		// CCCallFunc looks up Close by name, so renaming Close or making it non-public stops the
		// popup from closing. Putting it after the ease in the sequence keeps onClose from running
		// before the shrink ends.
		CCCallFunc funcAction1 = CCCallFunc.action(this, "Close");
		CCSequence action1 = CCSequence.actions(action0, funcAction1);
		m_sprite팝업.runAction( action1 );	
	}
	
	public void Close(){
		onClose();
	}
	
}
