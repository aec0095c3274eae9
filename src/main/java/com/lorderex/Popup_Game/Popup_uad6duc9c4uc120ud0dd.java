/*
 * Builds a yes/no popup that asks a fixed question next to the fixed card image card/33.png. A yes
 * sprite and a no sprite are stored for the base class. The enter and exit behaviour works as in
 * the other popups: panel grows in from scale 0, and on exit it shrinks to 0 before Close calls
 * onClose.
 */
package com.lorderex.Popup_Game;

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

public class Popup_uad6duc9c4uc120ud0dd extends Popup_Base
{
	CCSprite panel;	
	CCLabel titleLabel;

	public Popup_uad6duc9c4uc120ud0dd(PopupListener listener)
	{
		super(46,178, listener);
		
		panel = CCSprite.sprite("popup/pop_box1.png");
		titleLabel = Cocos2dManager.MakeLabel("", CGSize.make(390,44), CCLabel.TextAlignment.CENTER, 31, ccColor3B.ccWHITE);		
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");	
		
		titleLabel.setString("국진을 쌍피로 쓰시겠습니까?");		
		CCSprite card_gukjin = CCSprite.sprite("card/33.png");
		// The card is drawn at 0.8 scale, larger than the 0.6 used for cards in the result popup.
		card_gukjin.setScale(0.8f);
		
		Cocos2dManager.AddChildCenter(this,panel, DLG_X+195,DLG_Y+154);
		Cocos2dManager.AddChild(panel, titleLabel, 0, 28);		
		Cocos2dManager.AddChild(panel, card_gukjin, 156, 80);		
		// Yes sits on the right at x 204 and No on the left at x 36. The game-over popup places
		// them the other way round.
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn7.png", 204,226);    // 넴
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn8.png", 36,226);    // 노
	}
	
	/**
	 * The back key is ignored, so the player must use one of the two buttons.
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
		// The "Close" string must keep matching the Close method, which runs only once the shrink
		// has finished.
		CCCallFunc callFn = CCCallFunc.action(this, "Close");		
		CCSequence exitAction = CCSequence.actions(easeIn, callFn);
		panel.runAction(exitAction);
	}
	

	public void Close() {
		onClose();
	}


}
