/*
 * A dialog that asks whether to restore the player's money after a video, showing the restore
 * amount and, for the other choice, the S.G.fn_개평머니 amount. Every button and text is a child of
 * one box sprite, so they all animate with it. The box grows from zero on entry and shrinks before
 * closing, and the close button runs that exit path instead of closing at once.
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

public class Popup_uc720uc800ud30cuc0b0 extends Popup_Base
{
	/**
	 * Parent of all dialog content, so child coordinates below are relative to this box.
	 */
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box1.png");
	CCSprite m_sprite닫기 = CCSprite.sprite("popup/btn_close.png");
	
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("재산을 복구하시겠습니까?"
			, CGSize.make(390, 38), CCLabel.TextAlignment.CENTER, 32, ccColor3B.ccWHITE);
	
	//----------------------------------------------------------------------------------------------------
	public Popup_uc720uc800ud30cuc0b0(PopupListener listener)
	{
		super(46, 178, listener);	// 팝업의 메인 파일은 "popup/pop_box1.png"
		
		// Entry and exit handlers are given by method name, so renaming either method requires
		// changing these strings.
		this.SetEnterAction(this, "fn_팝업시작액션");
		this.SetExitAction(this, "fn_팝업종료액션");
		
		// A translucent colour layer with alpha 210 dims whatever lies behind the dialog.
		Cocos2dManager.AddChild(this, Cocos2dManager.MakeTransColorLayer(210));
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+195, DLG_Y+154);
		
		// "재산을 복구하시겠습니까?"
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 16);
		
		// X버튼
		Cocos2dManager.AddChild(m_sprite팝업, m_sprite닫기, 358, -10);
		
		// Yes/No버튼
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn12.png", 36, 226);
		// The Yes and No sprites are kept in the inherited fields, while only the close button is
		// handled in this class's touch methods.
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn6.png", 204, 226);
		
		// 설명
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel("'복구'를 선택하시면 비디오 시청 후 재산"
						, CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE)
						, 0, 64);
		
		// 복구머니
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel(S.G.fn_유저복구머니스트링()
						, CGSize.make(390, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccc3(255, 234, 0))
						, 0, 86);
		
		// 설명
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel("이 원상복구됩니다."
						, CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE)
						, 0, 116);
		
		// 설명
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel("'아니오'를 선택하시면 개평"
						, CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE)
						, 0, 148);
		
		// 개평머니
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel(S.G.fn_개평머니()
						, CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccc3(255, 234, 0))
						, 0, 170);
		
		// 설명
		Cocos2dManager.AddChild(m_sprite팝업
				, Cocos2dManager.MakeLabel("을 받습니다."
						, CGSize.make(390, 22), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE)
						, 0, 192);
	}
	
	@Override
	public void onTouchDown(float x, float y)
	{
		// The base handler runs first, so its own processing happens before the close-button
		// check.
		super.onTouchDown(x, y);
		
		if ( TouchDownCheck(m_sprite닫기, x, y) )
			ButtonDownEffect(m_sprite닫기, true);
	}
	
	@Override
	public void onTouchUp(float x, float y)
	{
		super.onTouchUp(x, y);
		
		// Closing goes through the shrink animation, which calls Close only when it finishes.
		if ( TouchUpCheck(m_sprite닫기, x, y) )
			fn_팝업종료액션();
	}
	
	@Override
	public void onKeyBack()
	{
		// An empty override, so the hardware back key does nothing while this dialog is shown.
		return;
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_팝업시작액션()
	{
		CCScaleTo action = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);
		CCEaseBackOut action2 = CCEaseBackOut.action(action);
		// Scale is reset to 0 before the action so every entry starts from invisible. The
		// ease-back-out briefly overshoots 1 and then settles.
		m_sprite팝업.setScale(0.0f);
		
		m_sprite팝업.runAction(action2);
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_팝업종료액션()
	{
		CCScaleTo action = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
		CCEaseBackIn action2 = CCEaseBackIn.action(action);
		// CCCallFunc finds "Close" by name, so Close must stay a public no-argument method.
		CCCallFunc action3 = CCCallFunc.action(this, "Close");
		CCSequence action4 = CCSequence.actions(action2, action3);
		m_sprite팝업.runAction(action4);
	}
	
	public void Close()
	{
		this.onClose();
	}
}
