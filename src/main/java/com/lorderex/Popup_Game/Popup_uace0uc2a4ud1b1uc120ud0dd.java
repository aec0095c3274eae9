/*
 * Asks the user whether to go again, showing how much stopping now would pay. The constructor
 * reads m_iScore, m_lScale and m_iGo from the user's GameManager in S.G and multiplies the result
 * by m_i점당판돈 to get the amount shown. Yes and no buttons are stored in the inherited m_spriteYes
 * and m_spriteNo. Two invisible 480x105 nodes at the top and bottom open
 * Popup_uba39uc740ud328ubcf4uae30 for the computer or the user. Entry and exit use the same
 * scale-in and scale-out actions as the other popups, with Close calling onClose.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Game.GameManager;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.ease.CCEaseBackIn;
import org.cocos2d.actions.ease.CCEaseBackOut;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCScaleTo;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * 고 할 것인가? 스톱 할 것인가? 를 입력 받는다.
 *
 */
public class Popup_uace0uc2a4ud1b1uc120ud0dd extends Popup_Base {

	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("", CGSize.make(390, 44), 
			CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
    CCNode m_node컴영역 = CCNode.node();
    CCNode m_node유저영역 = CCNode.node();

    public Popup_uace0uc2a4ud1b1uc120ud0dd(PopupListener listener) {
		super(46, 178, listener);
		SetEnterAction(this, "fn_팝업시작액션");
		SetExitAction(this, "fn_팝업종료액션");

        GameManager man = S.G.m_유저게임매니저;

        m_node컴영역.setContentSize(480, 105);
        m_node유저영역.setContentSize(480, 105);

        long lscale = man.m_lScale;
        long l점수 = (long)man.m_iScore * lscale;

        long l판돈의곱 = l점수 * S.G.m_i점당판돈;

		// The title offers the next go count, so m_iGo 0 shows 1고 and m_iGo 2 shows 3고.
		m_label타이틀.setString((man.m_iGo+1) + "고 하시겠습니까?");
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X + 195,DLG_Y + 154);
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel("스톱 시 획득 금액",CGSize.make(390,24), CCLabel.TextAlignment.CENTER,20,ccColor3B.ccWHITE), 0, 110);
        Cocos2dManager.AddChild(m_sprite팝업, Cocos2dManager.MakeLabel(S.G.fn_머니스트링(l판돈의곱),CGSize.make(390,30), CCLabel.TextAlignment.CENTER,26,ccColor3B.ccc3(255,234,0)), 0, 142);

		// Yes sits at x 36 and no at x 204. Their taps are handled by the inherited Popup_Base
		// fields rather than by this class.
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn1.png",    36, 226);
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn2.png",    204, 226);

        // The computer area sits at y 0 and the user area at y 593, each sized 480x105 in the
        // constructor.
        Cocos2dManager.AddChild(this,m_node컴영역, 0,0);
        Cocos2dManager.AddChild(this,m_node유저영역, 0,593);

		// The sound plays once, when the popup is built, not each time it enters.
		SoundPlayManager.fn_고스톱팝업();
	}

	@Override
	public void onKeyBack() {
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);

        if (TouchDownCheck(m_node컴영역, x, y)) {

        } else if (TouchDownCheck(m_node유저영역, x, y)) {

        }

	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);

        // Only the area nodes are checked here. Tapping one opens a nested view popup without
        // closing this dialog.
        if(TouchUpCheck(m_node컴영역, x, y)) {//컴퓨터 영역 팝업 보기
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.컴,null));
        }
        else if(TouchUpCheck(m_node유저영역, x, y)) {//유저 영역 팝업 보기
            Popup.Show(new Popup_uba39uc740ud328ubcf4uae30(D.USER.유저,null));
        }
	}
	
	public void fn_팝업시작액션(){
		// 확대 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1);
        CCEaseBackOut back = CCEaseBackOut.action(scaleto); 
        m_sprite팝업.setScale(0);
        m_sprite팝업.runAction(back);
	}
	
	public void fn_팝업종료액션(){
		// 축소 고무줄
        CCScaleTo scaleto = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
        CCEaseBackIn back = CCEaseBackIn.action(scaleto);  
        // Close is called by name after the shrink completes, which then calls onClose.
        CCCallFunc disappear = CCCallFunc.action(this, "Close");
		CCSequence seq = CCSequence.actions(back, disappear);
		m_sprite팝업.runAction(seq);
	}
	
	public void Close() {
		onClose();
	}
}
