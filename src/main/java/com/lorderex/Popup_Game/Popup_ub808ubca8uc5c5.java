/*
 * Builds a single-button level-up popup. It compares the stake for the user's current level with
 * the stake for the next level, and shows a line with both values only when they differ. A fixed
 * message label sits between the title and that stake line. The enter and exit animations scale
 * panel as in the other popups, and Close forwards to onClose once the shrink ends.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;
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

public class Popup_ub808ubca8uc5c5 extends Popup_Base
{
	CCSprite panel;
	CCLabel titleLabel;
	/**
	 * Drawn in a yellow colour, and hidden entirely when the stake does not change.
	 */
	CCLabel potLabel;
	
	// 레벨업
	public Popup_ub808ubca8uc5c5(PopupListener listener) {
		super(46,178, listener);
		
		panel = CCSprite.sprite("popup/pop_box1.png");
		titleLabel = Cocos2dManager.MakeLabel("", CGSize.make(390,44), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
		potLabel = Cocos2dManager.MakeLabel("",  CGSize.make(390,30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccc3(255,234,0));

		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");			
		
		// 점당판돈
		int 현재판돈 = S.G.m_i점당판돈;
		// The next stake comes from passing level+1 to S.G.fn_점당판돈, while the current one is the
		// stored S.G.m_i점당판돈. The two are read from different places, so they can differ even if
		// the stake function has not changed.
		int 다음판돈 = S.G.fn_점당판돈(S.G.m_i유저레벨+1);
		
		titleLabel.setString("레벨업 했습니다!");
		// With values 1000 and 2000 the label reads "판돈 1,000냥 ▶ 2,000냥", since %,d adds grouping
		// separators for the default locale. If the two values are equal, the label is hidden
		// rather than left blank.
		if( 다음판돈 != 현재판돈)
			potLabel.setString(String.format("판돈 %,d냥 ▶ %,d냥", 현재판돈, 다음판돈));
		else
			potLabel.setVisible(false);
		
		Cocos2dManager.AddChildCenter(this,panel, DLG_X+195,DLG_Y+154);
		Cocos2dManager.AddChild(panel, titleLabel, 0, 28);		
		// This label is created inline and never stored, so its text cannot be changed later.
		Cocos2dManager.AddChild(panel, Cocos2dManager.MakeLabel("다음 상대와 게임시작!",  CGSize.make(390,24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE), 0, 110);
		Cocos2dManager.AddChild(panel, potLabel, 0, 142);
		
		// Only m_spriteNo is assigned, so the popup has a single button.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn9.png",120,226);
	}
	
	/**
	 * Unlike the other popups, this class does not override onKeyBack, so Popup_Base's back-key
	 * handling applies here.
	 */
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
	
	public void Close() {
		onClose();
	}


}
