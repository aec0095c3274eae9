/*
 * Builds a modal result popup that shows a title, a score line and three, four or five cards read
 * from the front of S.G.m_카드매니저.m_UserOpenedSlot.m_GwangCardList, followed by a single button.
 * Every visible element is a child of panel, so the enter and exit animations only scale panel and
 * everything scales with it. The constructor gives the base class the two animation methods as
 * name strings. The exit animation shrinks panel to zero and only then calls Close, which hands
 * control back through onClose.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;

import java.util.ArrayList;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Popup_uad11 extends Popup_Base
{
	/**
	 * Root sprite for all of this popup's labels, cards and the button, and the only node the two
	 * animation methods scale.
	 */
	CCSprite panel;
	CCLabel titleLabel;
	CCLabel textLabel;
	
	/**
	 * iType 2 and 3 both show three cards and differ only in their text. 4 shows four cards. Every
	 * other value, including 0 or a negative number, takes the five-card branch and reads index 4.
	 */
	public Popup_uad11(int iType, PopupListener listener) {
		super(46,178, listener);
		
		panel = CCSprite.sprite("popup/pop_box1.png");
		titleLabel = Cocos2dManager.MakeLabel("", CGSize.make(390,44), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
		textLabel = Cocos2dManager.MakeLabel("",  CGSize.make(390,24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE);

		// These strings must match the method names below exactly, because the base class receives
		// names rather than references.
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");		
				
		Cocos2dManager.AddChildCenter(this,panel, DLG_X+195,DLG_Y+154);
		Cocos2dManager.AddChild(panel, titleLabel, 0, 28);		
		Cocos2dManager.AddChild(panel, textLabel, 0, 184);
		// Only m_spriteNo is assigned here and m_spriteYes is never set, so this popup has a
		// single button.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(panel, "popup/pop_btn9.png",120,226);
		
		{ 			
			// The list is read once, from shared game state, at construction time. It must hold at
			// least as many cards as the chosen branch reads (3, 4 or 5), or ArrayList.get throws
			// IndexOutOfBoundsException. Any extra cards are not shown.
			ArrayList<Card> 광카드리스트 = S.G.m_카드매니저.m_UserOpenedSlot.m_GwangCardList;
			
			if( iType == 2) {    // 비삼광
				titleLabel.setString("비삼광 하셨습니다.");
				textLabel.setString("2점 획득!");
				
				CCSprite 광1 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(0).m_iCardNum) ); 
				광1.setScale(0.6f);
				CCSprite 광2 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(1).m_iCardNum) ); 
				광2.setScale(0.6f);
				CCSprite 광3 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(2).m_iCardNum) ); 
				광3.setScale(0.6f);								
				// The x offsets 96, 166 and 232 leave gaps of 70 and 66 between the three
				// 0.6-scaled cards.
				Cocos2dManager.AddChild(panel, 광1, 96,82);
				Cocos2dManager.AddChild(panel, 광2, 166,82);
				Cocos2dManager.AddChild(panel, 광3, 232,82);
			}
			else if( iType == 3) {    // 3광
				titleLabel.setString("3광 하셨습니다.");
				textLabel.setString("3점 획득!");
				
				CCSprite 광1 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(0).m_iCardNum) ); 
				광1.setScale(0.6f);
				CCSprite 광2 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(1).m_iCardNum) ); 
				광2.setScale(0.6f);
				CCSprite 광3 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(2).m_iCardNum) ); 
				광3.setScale(0.6f);								
				Cocos2dManager.AddChild(panel, 광1, 96,82);
				Cocos2dManager.AddChild(panel, 광2, 166,82);
				Cocos2dManager.AddChild(panel, 광3, 232,82);					
			}
			else if( iType == 4) {    // 4광
				titleLabel.setString("4광 하셨습니다.");
				textLabel.setString("4점 획득!");
				
				CCSprite 광1 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(0).m_iCardNum) ); 
				광1.setScale(0.6f);
				CCSprite 광2 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(1).m_iCardNum) ); 
				광2.setScale(0.6f);
				CCSprite 광3 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(2).m_iCardNum) ); 
				광3.setScale(0.6f);
				CCSprite 광4 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(3).m_iCardNum) );
				광4.setScale(0.6f);
				// The four cards sit 70 apart at 60, 130, 200 and 270, so the row starts further
				// left than in the three-card layout.
				Cocos2dManager.AddChild(panel, 광1, 60,82);
				Cocos2dManager.AddChild(panel, 광2, 130,82);
				Cocos2dManager.AddChild(panel, 광3, 200,82);
				Cocos2dManager.AddChild(panel, 광4, 270,82);
			}
			else {    // 5광
				titleLabel.setString("5광 하셨습니다.");
				textLabel.setString("15점 획득!");
				
				CCSprite 광1 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(0).m_iCardNum) ); 
				광1.setScale(0.6f);
				CCSprite 광2 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(1).m_iCardNum) );
				광2.setScale(0.6f);
				CCSprite 광3 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(2).m_iCardNum) );
				광3.setScale(0.6f);
				CCSprite 광4 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(3).m_iCardNum) );
				광4.setScale(0.6f);
				CCSprite 광5 = CCSprite.sprite( Card.GetFileName(광카드리스트.get(4).m_iCardNum) );
				광5.setScale(0.6f);
				// The five cards also step by 70, from 24 to 304, which uses the widest span of
				// the three layouts.
				Cocos2dManager.AddChild(panel, 광1, 24,82);
				Cocos2dManager.AddChild(panel, 광2, 94,82);
				Cocos2dManager.AddChild(panel, 광3, 164,82);
				Cocos2dManager.AddChild(panel, 광4, 234,82);
				Cocos2dManager.AddChild(panel, 광5, 304,82);								
			}
		}
		
		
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
		// Scale is reset to 0 first, so the panel always grows from nothing to full size. The
		// back-out easing overshoots slightly past 1 before it settles.
		panel.setScale(0);
		panel.runAction(easeOut);
	}
	
	public void fn_팝업종료액션() {
		CCScaleTo scaleTo = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
		CCEaseBackIn easeIn = CCEaseBackIn.action(scaleTo); 
		// Because CCSequence runs its actions in order, Close is called only after the shrink has
		// finished. The "Close" string must match the method name.
		CCCallFunc callFn = CCCallFunc.action(this, "Close");		
		CCSequence exitAction = CCSequence.actions(easeIn, callFn);
		panel.runAction(exitAction);
	}
	

	/**
	 * This wrapper gives CCCallFunc a public method it can call by name, which then forwards to
	 * the base class's onClose.
	 */
	public void Close() {
		onClose();
	}

}
