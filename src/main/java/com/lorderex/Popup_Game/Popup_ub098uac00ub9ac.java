/*
 * Builds a popup for a voided round: a fixed title, a two-line message and two buttons. A sound is
 * played as soon as the popup is constructed. As in the other popups, the enter animation grows
 * panel from scale 0, and the exit animation shrinks it to 0 before Close calls onClose.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;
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

public class Popup_ub098uac00ub9ac extends Popup_Base
{
	CCSprite panel;
	CCLabel titleLabel;
	CCLabel textLabel;
	
	public Popup_ub098uac00ub9ac(PopupListener listener) {
		super(46,178, listener);
		
		panel = CCSprite.sprite("popup/pop_box1.png");
		titleLabel = Cocos2dManager.MakeLabel("", CGSize.make(390,44), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
		// This label is 68 high, against 24 in the other popups, because its text contains a
		// newline and needs room for two lines.
		textLabel = Cocos2dManager.MakeLabel("",  CGSize.make(390,68), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);

		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");		

		
		titleLabel.setString( "나가리 입니다.");
		textLabel.setString( "이번판 무효 \n다음판 2배입니다.");
		
		Cocos2dManager.AddChildCenter(this,panel, DLG_X+195,DLG_Y+154);
		Cocos2dManager.AddChild(panel, titleLabel, 0, 28);		
		Cocos2dManager.AddChild(panel, textLabel, 0, 110);
		// The Yes sprite is on the left at x 36 and No is on the right at x 204. The question
		// popup uses the opposite placement.
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn10.png",36,226);
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn11.png",204,226);
		
		// The sound call sits inside the constructor, so each construction plays it once, with the
		// current value of S.G.m_i현재게임선.
		SoundPlayManager.fn_나가리(S.G.m_i현재게임선);
	}
	
	/**
	 * The empty override makes the back key do nothing while this popup is open.
	 */
	@Override
	public void onKeyBack() {		
	}

	public void fn_팝업시작액션() {
		CCScaleTo scaleTo = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1);
		CCEaseBackOut easeOut = CCEaseBackOut.action(scaleTo);
		panel.setScale(0);
		panel.runAction(easeOut);
	}
	
	public void fn_팝업종료액션() {
		CCScaleTo scaleTo = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
		CCEaseBackIn easeIn = CCEaseBackIn.action(scaleTo); 
		CCCallFunc callFn = CCCallFunc.action(this, "Close");		
		CCSequence exitAction = CCSequence.actions(easeIn, callFn);
		panel.runAction(exitAction);
	}
	

	/**
	 * CCCallFunc calls this by name at the end of the exit sequence, and it forwards to the base
	 * class's onClose.
	 */
	public void Close() {
		onClose();
	}

}
