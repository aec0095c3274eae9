/*
 * Shows a detailed score breakdown for the current winner, taking the winner's game manager and
 * card slot from S.G. It fills three labels in the constructor: point sources, the multipliers
 * that apply, and a total computed as m_iScore times m_lScale. The box grows in and shrinks out
 * like the other popups and has only a No button.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Game.GameManager;
import com.lorderex.Game.UserOpenedSlot;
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

public class Popup_uc790uc138ud788 extends Popup_Base
{
	CCSprite m_sprite팝업 = CCSprite.sprite("popup/pop_box0.png");
	
	CCLabel m_label타이틀 = Cocos2dManager.MakeLabel("상세보기"
			, CGSize.make(390, 44), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE);
	CCLabel m_label점수 = Cocos2dManager.MakeLabel(""
			, CGSize.make(320, 52), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE);
	CCLabel m_label배수 = Cocos2dManager.MakeLabel(""
			, CGSize.make(320, 52), CCLabel.TextAlignment.CENTER, 18, ccColor3B.ccWHITE);
	CCLabel m_label총점수 = Cocos2dManager.MakeLabel(""
			, CGSize.make(320, 30), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccc3(255, 234, 0));
	
	//----------------------------------------------------------------------------------------------------
	public Popup_uc790uc138ud788(PopupListener listener)
	{
		super(46, 178, listener);
		
		this.SetEnterAction(this, "fn_팝업시작액션");
		this.SetExitAction(this, "fn_팝업종료액션");
		
		Cocos2dManager.AddChildCenter(this, m_sprite팝업, DLG_X+195, DLG_Y+154);
		
		// 타이틀
		Cocos2dManager.AddChild(m_sprite팝업, m_label타이틀, 0, 28);
		
		// 메인 멘트
		Cocos2dManager.AddChild(m_sprite팝업, m_label점수, 35, 74);
		// Each text label is 52 pixels tall and placed 54 apart, so every label can hold about two
		// lines of 18-point text.
		Cocos2dManager.AddChild(m_sprite팝업, m_label배수, 35, 128);
		Cocos2dManager.AddChild(m_sprite팝업, m_label총점수, 35, 182);
		
		// No버튼
		m_spriteNo = (CCSprite)Cocos2dManager.AddChild(m_sprite팝업, "popup/pop_btn9.png", 120, 226);
		
		// Any value of S.G.m_i현재승리자 other than D.USER.유저 selects the m_컴게임매니저 and m_ComOpenedSlot
		// pair.
		GameManager 게임매니저;
		UserOpenedSlot 패슬롯;
		
		// 승리자 설정
		if (S.G.m_i현재승리자 == D.USER.유저)
		{
			게임매니저 = S.G.m_유저게임매니저;
			패슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
		}
		else
		{
			게임매니저 = S.G.m_컴게임매니저;
			패슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
		}
		
		// 점수 라벨 씻팅
		StringBuilder sb점수 = new StringBuilder();
		
		if (패슬롯.m_iGwangScore > 0)
			sb점수.append("광" + 패슬롯.m_iGwangScore + "점 ");
		
		// Ten and five card points are derived from counts rather than stored scores. For example,
		// 7 ten cards give "열끗3점 ", and 4 or fewer add nothing.
		if (패슬롯.m_iTenCount >= 5)
			sb점수.append("열끗" + (패슬롯.m_iTenCount-4) + "점 ");
		
		if (패슬롯.m_iFiveCount >= 5)
			sb점수.append("띠" + (패슬롯.m_iFiveCount-4) + "점 ");
		
		if (패슬롯.m_iPeeScore > 0)
			sb점수.append("피" + 패슬롯.m_iPeeScore + "점 ");
		
		// The point values for these combinations are fixed text here and are not read from the
		// manager.
		if (게임매니저.m_bGodori)
			sb점수.append("고도리5점 ");
		
		if (게임매니저.m_bHongDan)
			sb점수.append("홍단3점 ");
		
		if (게임매니저.m_bChungDan)
			sb점수.append("청단3점 ");
		
		if (게임매니저.m_bChoDan)
			sb점수.append("초단3점 ");
		
		if (게임매니저.m_iGo > 0)
			sb점수.append("고" + 게임매니저.m_iGo + "점 ");
		
		m_label점수.setString(sb점수.toString());
		
		// 배수 라벨 씻팅
		StringBuilder sb배수 = new StringBuilder();
		
		// Only multipliers above 1 are listed, because a multiplier of 1 leaves the score
		// unchanged. If all of them are 1, this label stays empty.
		if (게임매니저.m_iScaleMilgi > 1)
			sb배수.append("밀기x" + 게임매니저.m_iScaleMilgi + "배 ");
		
		if (게임매니저.m_iScaleGwangBak > 1)
			sb배수.append("광박x" + 게임매니저.m_iScaleGwangBak + "배 ");
		
		if (게임매니저.m_iScaleMguri > 1)
			sb배수.append("멍박x" + 게임매니저.m_iScaleMguri + "배 ");
		
		if (게임매니저.m_iScalePeeBak > 1)
			sb배수.append("피박x" + 게임매니저.m_iScalePeeBak + "배 ");
		
		if (게임매니저.m_iScaleGoBak > 1)
			sb배수.append("고박x" + 게임매니저.m_iScaleGoBak + "배 ");
		
		if (게임매니저.m_iScaleShake > 1)
			sb배수.append("흔듦x" + 게임매니저.m_iScaleShake + "배 ");

		if (게임매니저.m_iScaleBomb > 1)
			sb배수.append("폭탄x" + 게임매니저.m_iScaleBomb + "배 ");
		
		if (게임매니저.m_iScaleNagari > 1)
			sb배수.append("나가리x" + 게임매니저.m_iScaleNagari + "배 ");
		
		// The go count prefixes the multiplier, so m_iGo 3 with m_iScaleGo 2 appends "3고x2배 ".
		if (게임매니저.m_iScaleGo > 1)
			sb배수.append(게임매니저.m_iGo + "고x" + 게임매니저.m_iScaleGo + "배 ");
		
		m_label배수.setString(sb배수.toString());
		
		// 총점수 라벨 씻팅
		long total = ( 게임매니저.m_iScore * 게임매니저.m_lScale);
		
		// For example, m_iScore 7 and m_lScale 4 display "총 28점". The total is not rebuilt from
		// the listed parts; it reads the manager's own fields.
		m_label총점수.setString("총 " + total + "점");
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_팝업시작액션()
	{
		CCScaleTo action = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1.0f);
		CCEaseBackOut action2 = CCEaseBackOut.action(action);
		// Scale is reset to 0 so the box pops in from nothing on every entry.
		m_sprite팝업.setScale(0.0f);
		
		m_sprite팝업.runAction(action2);
	}
	
	//----------------------------------------------------------------------------------------------------
	public void fn_팝업종료액션()
	{
		CCScaleTo action = CCScaleTo.action(Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0);
		CCEaseBackIn action2 = CCEaseBackIn.action(action);
		// Close runs only after the shrink finishes, and it is looked up by name, so it must stay
		// public with no arguments.
		CCCallFunc action3 = CCCallFunc.action(this, "Close");
		CCSequence action4 = CCSequence.actions(action2, action3);
		m_sprite팝업.runAction(action4);
	}
	
	public void Close()
	{
		this.onClose();
	}
}
