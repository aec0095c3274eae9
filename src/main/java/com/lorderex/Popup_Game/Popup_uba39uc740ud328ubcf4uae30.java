/*
 * Builds a full-screen, 480 by 800 summary of one side's captured cards and score. It picks the
 * card slot and game manager for either the player or the other side, draws each captured card
 * group as a row of scaled sprites, and writes points and bonus tags into the row labels. All of
 * this runs once in the constructor from the shared state in S.G, so the popup shows a snapshot
 * taken when it is created.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Game.GameManager;
import com.lorderex.Game.UserOpenedSlot;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class Popup_uba39uc740ud328ubcf4uae30 extends Popup_Base
{
	/**
	 * Vertical offsets of the card rows, 120 apart, with the extra-info line placed lower at 770.
	 * This leaves room for the pee row to wrap onto further 75-pixel lines.
	 */
	final int 위치_광				= 140;
	final int 위치_끗				= 140+120;
	final int 위치_띠				= 140+240;
	final int 위치_피				= 140+360;
	
	final int 위치_기타				= 140+630;
	
	final int 너비_X 				= 48;
	final int 너비_Y 				= 75;
	
	/**
	 * Scale applied to every card sprite. The 48-pixel horizontal step and 75-pixel pee line step
	 * used below match 너비_X and 너비_Y.
	 */
	final float 축소비율 			= 0.47f;
	
	/**
	 * These strings are declared before the labels because field initializers run in order. Each
	 * label therefore starts with its bare row title, and the constructor later appends points to
	 * the same string and resets the label.
	 */
	String m_s광 = "광";
	String m_s끗 = "끗";
	String m_s띠 = "띠";
	String m_s피 = "피";
	String m_s기타 = "";
	
	CCLabel m_label유저 = Cocos2dManager.MakeLabel(""
			, CGSize.make(480, 49), CCLabel.TextAlignment.CENTER, 40, ccColor3B.ccWHITE);
	CCLabel m_label금액 = Cocos2dManager.MakeLabel(""
			, CGSize.make(480, 20), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccYELLOW);
	
	CCLabel m_label광 = Cocos2dManager.MakeLabel(m_s광
			, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
	CCLabel m_label끗 = Cocos2dManager.MakeLabel(m_s끗
			, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
	CCLabel m_label띠 = Cocos2dManager.MakeLabel(m_s띠
			, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
	CCLabel m_label피 = Cocos2dManager.MakeLabel(m_s피
			, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccWHITE);
	CCLabel m_label기타 = Cocos2dManager.MakeLabel(m_s기타
			, CGSize.make(472, 20), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccYELLOW);
	
	/**
	 * Both are chosen in the constructor by iUser and read for all rows and tags.
	 */
	UserOpenedSlot m_패슬롯;
	GameManager m_게임매니저;
	
	//----------------------------------------------------------------------------------------------------
	public Popup_uba39uc740ud328ubcf4uae30(int iUser, PopupListener listener)
	{
		super(0, 0, listener);
		
		// The player gets the "나" title and the user money string. Any other iUser value selects
		// the m_ComOpenedSlot and m_컴게임매니저 pair and a level title.
		if (iUser == D.USER.유저)
		{
			m_패슬롯 = S.G.m_카드매니저.m_UserOpenedSlot;
			m_게임매니저 = S.G.m_유저게임매니저;
			
			m_label유저.setString("나");
			m_label금액.setString(S.G.fn_유저머니스트링());
		}
		else
		{
			m_패슬롯 = S.G.m_카드매니저.m_ComOpenedSlot;
			m_게임매니저 = S.G.m_컴게임매니저;
			
			m_label유저.setString("레벨 " + S.G.m_i유저레벨);
			m_label금액.setString(S.G.fn_컴머니스트링());
		}
		
		CCColorLayer layer = CCColorLayer.node(ccColor4B.ccBLACK, 480, 800);
		Cocos2dManager.AddChild(this, Cocos2dManager.AddChild(this, layer), 0, 0);
		
		// The back button image is stored in the inherited m_spriteYes field.
		m_spriteYes = (CCSprite)Cocos2dManager.AddChild(this, "popup/btn_back.png", 21, 14);
		Cocos2dManager.AddChild(this, m_label유저, 0, 14);
		Cocos2dManager.AddChild(this, m_label금액, 0, 95);
		
		Cocos2dManager.AddChild(this, m_label광, 8, 위치_광);
		Cocos2dManager.AddChild(this, m_label끗, 8, 위치_끗);
		Cocos2dManager.AddChild(this, m_label띠, 8, 위치_띠);
		Cocos2dManager.AddChild(this, m_label피, 8, 위치_피);
		Cocos2dManager.AddChild(this, m_label기타, 8, 위치_기타);
		
		// Cards step 48 pixels to the right per index on a single line, with the sprites 25 pixels
		// below their row label.
		for(int i=0; i<m_패슬롯.m_GwangCardList.size(); i++)
		{
			CCSprite sprite = CCSprite.sprite(m_패슬롯.m_GwangCardList.get(i).GetCurrentFileName());
			sprite.setScale(축소비율);
			
			Cocos2dManager.AddChild(this, sprite, 0 + i * 48, 위치_광 + 25);
		}
		
		for(int i=0; i<m_패슬롯.m_TenCardList.size(); i++)
		{
			CCSprite sprite = CCSprite.sprite(m_패슬롯.m_TenCardList.get(i).GetCurrentFileName());
			sprite.setScale(축소비율);
			
			Cocos2dManager.AddChild(this, sprite, 0 + i * 48, 위치_끗 + 25);
		}
		
		for(int i=0; i<m_패슬롯.m_FiveCardList.size(); i++)
		{
			CCSprite sprite = CCSprite.sprite(m_패슬롯.m_FiveCardList.get(i).GetCurrentFileName());
			sprite.setScale(축소비율);
			
			Cocos2dManager.AddChild(this, sprite, 0 + i * 48, 위치_띠 + 25);
		}
		
		// 피는 한 줄에 10장씩 배치
		for(int i=0; i<m_패슬롯.m_PeeCardList.size(); i++)
		{
			CCSprite sprite = CCSprite.sprite(m_패슬롯.m_PeeCardList.get(i).GetCurrentFileName());
			sprite.setScale(축소비율);
			
			// Ten cards per line. For example, i = 13 gives x = (13 % 10) * 48 = 144 and y = 500 +
			// 25 + (13 / 10) * 75 = 600.
			Cocos2dManager.AddChild(this, sprite, 0 + (i%10) * 48, 위치_피 + 25 + (i/10)*75);
		}
		
		
		////////////////////////////////////////////////////////////////////////////////////
		if ( m_패슬롯.m_iGwangScore > 0 )
		{
			// A row only gets a score suffix when its score is positive; otherwise the label keeps
			// the bare title. For example, a score of 3 gives "광 - 3점  삼광", while a positive score
			// other than 2, 3, 4 or 15 shows only the points.
			m_s광 += " - " + m_패슬롯.m_iGwangScore + "점";

			if ( m_패슬롯.m_iGwangScore == 2) // 비삼광 문자열 합친다.
				m_s광 += "  비삼광";
			else if ( m_패슬롯.m_iGwangScore == 3) // 삼광 문자열 합친다.
				m_s광 += "  삼광";
			else if ( m_패슬롯.m_iGwangScore == 4) // 사광 문자열 합친다.
				m_s광 += "  사광";
			else if ( m_패슬롯.m_iGwangScore == 15) // 오광 문자열 합친다.
				m_s광 += "  오광";

			m_label광.setString(m_s광);
		}

		// 10족보 문자열을 만든다
		if ( m_패슬롯.m_iTenScore > 0 )
		{
			m_s끗 += " - " + m_패슬롯.m_iTenScore + "점";

			// The two tags are checked independently, so both can be appended to the same row
			// text.
			if ( m_게임매니저.m_bGodori )	// 고도리 문자열 합친다.
				m_s끗 += "  고도리";

			if ( m_게임매니저.m_bMguri )	// 멍텅구리 문자열 합친다.
				m_s끗 += "  멍텅구리";

			m_label끗.setString(m_s끗);
		}

		// 5족보 문자열 만든다.
		if ( m_패슬롯.m_iFiveScore > 0 )
		{
			m_s띠 += " - " + m_패슬롯.m_iFiveScore + "점";

			// The three tags are independent, so any combination can appear after the points.
			if ( m_게임매니저.m_bHongDan )	// 홍단 문자열 합친다.
				m_s띠 += "  홍단";

			if ( m_게임매니저.m_bChungDan )	// 청단 문자열 합친다.
				m_s띠 += "  청단";

			if ( m_게임매니저.m_bChoDan )	// 초단 문자열 합친다.
				m_s띠 += "  초단";

			m_label띠.setString(m_s띠);
		}

		// 피 문자열 만든다.
		if ( m_패슬롯.m_iPeeScore > 0 )
		{
			m_s피 += " - " + m_패슬롯.m_iPeeScore + "점";
			m_label피.setString(m_s피);
		}

		// 기타 문자열 만든다.
		// 고
		if ( m_게임매니저.m_iGo >= 3 )
			m_s기타 += String.format("%d고(%d점, %d배)  ",m_게임매니저.m_iGo,m_게임매니저.m_iGo,m_게임매니저.m_iScaleGo);
		else if (m_게임매니저.m_iGo > 0)
			m_s기타 += String.format("%d고(%d점)  ", m_게임매니저.m_iGo,m_게임매니저.m_iGo);

		// 흔들
		if ( m_게임매니저.m_iShake > 0 )
			m_s기타 += String.format("%d흔듬(%d배)  ",m_게임매니저.m_iShake,m_게임매니저.m_iScaleShake);
		
		// 폭탄
		if ( m_게임매니저.m_iBomb > 0 )
			m_s기타 += String.format("%d폭탄(%d배)  ",m_게임매니저.m_iBomb,m_게임매니저.m_iScaleBomb);
		
		// 나가리
		if ( S.G.m_i나가리횟수 > 0 )
			m_s기타 += String.format("%d나가리(%d배)  ", S.G.m_i나가리횟수, m_게임매니저.m_iScaleNagari);
		
		// 뻑
		if ( m_게임매니저.m_iBBuk > 0 )
			m_s기타 += String.format("%d뻑  ",m_게임매니저.m_iBBuk);

	
		// m_s기타 starts empty, so with no go, shake, bomb, nagari or bbuk count the yellow line
		// stays blank. For example, m_iGo 3 with m_iScaleGo 2 plus one shake at scale 2 gives
		// "3고(3점, 2배)  1흔듬(2배)  ". The nagari count comes from S.G, while its multiplier comes
		// from the chosen manager.
		m_label기타.setString(m_s기타);
	}
}
