/*
 * Shows a modal box congratulating the player on a first level-up, with a question line under the
 * title and two button sprites. Nodes are built through static Cocos2dManager helpers. AddChild
 * with an image path returns the node it created, which is cast to CCSprite and kept as
 * m_spriteYes and m_spriteNo. Enter grows the box from scale 0 with an overshoot, and exit shrinks
 * it with an ease-back-in, calling Close only after that finishes.
 */
package com.lorderex.Popup;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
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

public class Popup_ub9acubdf01 extends Popup_Base {

	public Popup_ub9acubdf01(PopupListener p_listener) {
		super( 46, 178, p_listener );
		this.SetEnterAction(this, "fn_팝업시작액션");
		this.SetExitAction(this, "fn_팝업종료액션");
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+195, DLG_Y+154);
		
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("고스톱의 신을 \n재미있게 플레이하고 계신가요?", CGSize.make(390, 118), CCLabel.TextAlignment.CENTER, 22, ccColor3B.ccWHITE), 0, 88);
		// The cast holds only because a path argument makes AddChild build a sprite; the Yes
		// sprite sits at 36 and the No sprite at 204 on the same row.
		this.m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn17.png", 36, 226);
		this.m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn6.png", 204, 226);
	}
	
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("첫 레벨업을 축하합니다!", CGSize.make(390, 44), CCLabel.TextAlignment.CENTER, 34, ccColor3B.ccWHITE );

	/**
	 * The empty override means the back key does not dismiss this popup.
	 */
	@Override
	public void onKeyBack(){

	}
	
	public void fn_팝업시작액션(){
		
		CCScaleTo scale = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f );
		CCEaseBackOut action = CCEaseBackOut.action( scale );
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
