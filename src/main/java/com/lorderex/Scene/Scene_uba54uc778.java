/*
 * Builds the main menu: a rival panel and a user panel filled from S.G fields, plus four buttons
 * along the bottom. Label texts are first set by the field initializers when the scene object is
 * constructed. onInit then overwrites the recent change, streak and record labels when their
 * counts give something to show. onEnter slides both panels into place, touch-down gives pressed
 * feedback, and touch-up runs the button's action. The back key asks for confirmation before
 * quitting.
 */
package com.lorderex.Scene;

import com.ace.Framework.Popup;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Popup.Popup_uac8cuc784uc885ub8cc;
import com.lorderex.Popup.Popup_uc124uc815;

import org.cocos2d.actions.interval.CCMoveTo;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_uba54uc778 extends Scene_Base {
	CCSprite m_sprite상대 			= CCSprite.sprite( "menu/box_rival.png" );
	CCSprite m_sprite나				= CCSprite.sprite( "menu/box_user.png" );

	CCSprite m_spriter게임시작 		= CCSprite.sprite( "menu/btn_1.png" );
	CCSprite m_spriter리더보드 		= CCSprite.sprite( "menu/btn_2.png" );
	CCSprite m_spriter업적 			= CCSprite.sprite( "menu/btn_5.png" );
	CCSprite m_spriter설정 			= CCSprite.sprite( "menu/btn_4.png" );
	
	CCSprite m_spriter상대풍선 		= CCSprite.sprite( "menu/speech.png" );
	/**
	 * These texts are read from S.G once, when the scene object is built; nothing in this class
	 * refreshes them afterwards.
	 */
	CCLabel m_label상대이름 		= Cocos2dManager.MakeLabel( String.format( "%d번째 상대", S.G.m_i유저레벨 ), CGSize.make( 336, 44 ), CCLabel.TextAlignment.LEFT, 40, ccColor3B.ccc3( 88, 8, 8 ) );
	CCLabel m_label상대연승 		= Cocos2dManager.MakeLabel( "", CGSize.make( 66, 24 ), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccc3( 245, 30, 20 ) );
	CCLabel m_label상대난이도 		= Cocos2dManager.MakeLabel( S.G.fn_컴레벨(), CGSize.make( 144, 26 ), CCLabel.TextAlignment.RIGHT, 22, ccColor3B.ccc3( 70, 20, 20 ) );
	CCLabel m_label상대금액s 		= Cocos2dManager.MakeLabel( S.G.fn_컴머니스트링(), CGSize.make( 396, 26 ), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccWHITE );
	CCLabel m_label상대금액l 		= Cocos2dManager.MakeLabel( String.format( "%,d냥", S.G.fn_Get컴머니() ), CGSize.make( 402, 40 ), CCLabel.TextAlignment.RIGHT, 36, ccColor3B.ccc3( 255, 234, 0 ) );

	CCSprite m_spriter유저풍선 		= CCSprite.sprite( "menu/speech.png" );
	CCLabel m_label유저이름 		= Cocos2dManager.MakeLabel( "나", CGSize.make( 336, 54 ), CCLabel.TextAlignment.LEFT, 50, ccColor3B.ccc3( 88, 8, 8 ) );
	CCLabel m_label유저연승 		= Cocos2dManager.MakeLabel( "", CGSize.make( 66, 24 ), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccc3( 245, 30, 20 ) );
	CCLabel m_label유저레벨 		= Cocos2dManager.MakeLabel( String.format( "Lv.%d", S.G.m_i유저레벨 ), CGSize.make( 144, 34 ), CCLabel.TextAlignment.RIGHT, 30, ccColor3B.ccc3( 70, 20, 20 ) );
	CCLabel m_label유저금액s 		= Cocos2dManager.MakeLabel( S.G.fn_유저머니스트링(), CGSize.make( 396, 26 ), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccWHITE );
	CCLabel m_label유저금액l 		= Cocos2dManager.MakeLabel( String.format( "%,d냥", S.G.fn_Get유저머니() ), CGSize.make( 402, 40 ), CCLabel.TextAlignment.RIGHT, 36, ccColor3B.ccc3( 150, 255, 0 ) );
	CCLabel m_label최근득실 		= Cocos2dManager.MakeLabel( "0냥", CGSize.make( 402, 26 ), CCLabel.TextAlignment.LEFT, 22, ccColor3B.ccWHITE );
	CCLabel m_label상대전적 		= Cocos2dManager.MakeLabel( "0전 0승 0패 (0%)", CGSize.make( 402, 26 ), CCLabel.TextAlignment.LEFT, 22, ccColor3B.ccWHITE );
	CCLabel m_label전체전적 		= Cocos2dManager.MakeLabel( "0전 0승 0패 (0%)", CGSize.make( 402, 26 ), CCLabel.TextAlignment.LEFT, 22, ccColor3B.ccWHITE );
	CCSprite m_spriter최대 			= CCSprite.sprite( "menu/mark_maximum.png" );
	CCSprite m_spriter신기록 		= CCSprite.sprite( "menu/mark_best.png" );

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Scene_Base
	//////////////////////////////////////////////////////////////////////////////////////////////
	
    @Override
	public void onInit()
	{
    	Cocos2dManager.AddChild( this, "menu/main_bg.jpg" );
    	
    	// The start positions differ from the onEnter targets (6, 688) and (6, 498), so the panels
    	// slide in over 0.2 seconds.
    	Cocos2dManager.AddChild( this, m_sprite상대, 480.0f, 112.0f );
    	Cocos2dManager.AddChild( m_sprite상대, m_label상대이름, 26.0f, 16.0f );
    	// The speech bubbles stay hidden unless a streak above 1 is found further down.
    	Cocos2dManager.AddChild( m_sprite상대, m_spriter상대풍선, 388.0f, -10.0f ).setVisible( false );
    	Cocos2dManager.AddChild( m_spriter상대풍선, m_label상대연승, 8.0f, 10.0f );
    	Cocos2dManager.AddChild( m_sprite상대, m_label상대난이도, 304.0f, 40.0f );
    	Cocos2dManager.AddChild( m_sprite상대, m_label상대금액l, 34.0f, 84.0f );
    	Cocos2dManager.AddChild( m_sprite상대, m_label상대금액s, 34.0f, 126.0f );

    	Cocos2dManager.AddChild( this, m_sprite나, -468.0f, 302.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label유저이름, 28.0f, 18.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_spriter유저풍선, 388.0f, -6.0f ).setVisible( false );
    	Cocos2dManager.AddChild( m_spriter유저풍선, m_label유저연승, 8.0f, 10.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label유저레벨, 304.0f, 44.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label유저금액l, 34.0f, 96.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label유저금액s, 34.0f, 138.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label최근득실, 34.0f, 218.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label상대전적, 34.0f, 272.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_label전체전적, 34.0f, 326.0f );
    	Cocos2dManager.AddChild( m_sprite나, m_spriter최대, 434.0f, 140.0f ).setVisible( false );
    	Cocos2dManager.AddChild( m_sprite나, m_spriter신기록, 110.0f, 190.0f ).setVisible( false );

    	Cocos2dManager.AddChild( this, m_spriter게임시작, 14.0f, 694.0f );
    	Cocos2dManager.AddChild( this, m_spriter리더보드, 204.0f, 698.0f );
    	Cocos2dManager.AddChild( this, m_spriter업적, 294.0f, 698.0f );
    	Cocos2dManager.AddChild( this, m_spriter설정, 384.0f, 698.0f );

    	// The maximum mark appears only once the user's money reaches this fixed threshold.
    	if( S.G.fn_Get유저머니() >= 9000000000000000000L )
    		m_spriter최대.setVisible( true );

    	// Zero leaves the label at its initial "0냥". Otherwise the win flag picks the sign, which
    	// the format string puts in front of the number from GetNumString.
    	if( S.G.m_l최근득실 != 0 )
    	{
    		if( S.G.m_b최근승리 == true )
    		{
    			m_label최근득실.setString( String.format( "+%s냥", S.U.GetNumString( S.G.m_l최근득실, 2 ) ) );
    			// The record mark needs a win whose amount equals the best amount, and also
    			// m_i승리기록 above 1.
    			if( S.G.m_i승리기록 > 1 && S.G.m_l최근득실 == S.G.m_l최고획득금액 )
    				m_spriter신기록.setVisible( true );
    		}
    		else
    		{
    			m_label최근득실.setString( String.format( "-%s냥", S.U.GetNumString( S.G.m_l최근득실, 2 ) ) );
    		}
    	}

    	// The two labels mirror each other: with m_i상대연승기록 at 3 the rival shows "3연패" and the user
    	// "3연승", and the 연패 field swaps the two words. A streak of 1 shows no bubble, and the
    	// first field takes precedence if both exceed 1.
    	if( S.G.m_i상대연승기록 > 1 )
    	{
    		m_label상대연승.setString( String.format( "%d연패", S.G.m_i상대연승기록 ) );
    		m_label유저연승.setString( String.format( "%d연승", S.G.m_i상대연승기록 ) );
    		m_spriter상대풍선.setVisible( true );
    		m_spriter유저풍선.setVisible( true );
    	}
    	else if( S.G.m_i상대연패기록 > 1 )
    	{
    		m_label상대연승.setString( String.format( "%d연승", S.G.m_i상대연패기록 ) );
    		m_label유저연승.setString( String.format( "%d연패", S.G.m_i상대연패기록 ) );
    		m_spriter상대풍선.setVisible( true );
    		m_spriter유저풍선.setVisible( true );
    	}

    	// Guards the division below against zero games; with no games the label keeps its initial
    	// "0전 0승 0패 (0%)" text.
    	if( S.G.m_i상대게임수 > 0)
    	{
    		int iWin = S.G.m_i상대승리;
    		// Integer division truncates: 2 wins in 3 games gives 66, not 67. iWin * 100 is int math
    		// and overflows above about 21.4 million wins.
    		int iRate = iWin * 100 / S.G.m_i상대게임수;
    		m_label상대전적.setString( String.format( "%,d전 %,d승 %,d패 (%d%%)", S.G.m_i상대게임수, iWin, S.G.m_i상대패배, iRate ) );
    	}

    	if( S.G.m_i게임수기록 > 0 )
    	{
    		int iWin = S.G.m_i승리기록;
    		// The rate for all games truncates the same way: 3 wins in 7 games gives 300 / 7 = 42.
    		int iRate = iWin * 100 / S.G.m_i게임수기록;
    		m_label전체전적.setString( String.format( "%,d전 %,d승 %,d패 (%d%%)", S.G.m_i게임수기록, iWin, S.G.m_i패배기록, iRate ) );
    	}
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// CCMoveTo moves to an absolute point, so each entry ends the panels at the same place
		// wherever they started.
		m_sprite상대.runAction( CCMoveTo.action( 0.2f, CGPoint.ccp( 6, 688 ) ) );
		m_sprite나.runAction( CCMoveTo.action( 0.2f, CGPoint.ccp( 6, 498 ) ) );
	}

	@Override
	public void onExit()
	{
		super.onExit();
	}

	@Override
	public void onKeyBack()
	{
		// The app quits only on BUTTON_YES; any other button leaves the menu in place.
		Popup.Show( new Popup_uac8cuc784uc885ub8cc( new PopupListener()
		{
			@Override
			public void onComplete( Popup_Base popup, int iButton )
			{
				if( iButton == Popup.BUTTON_YES )
				{
					S.MainActivity.fn_앱종료();
				}
			}
		} ) );
	}

	@Override
	public void onTouchDown( float x, float y )
	{
		super.onTouchDown( x, y );

		// The else-if chain gives pressed feedback to at most one button; nothing is triggered on
		// touch-down.
		if( TouchDownCheck( m_spriter게임시작, x, y ) )
		{
			ButtonDownEffect( m_spriter게임시작, true );
		}
		else if( TouchDownCheck( m_spriter리더보드, x, y ) )
		{
			ButtonDownEffect( m_spriter리더보드, true );
		}
		else if( TouchDownCheck( m_spriter업적, x, y ) )
		{
			ButtonDownEffect( m_spriter업적, true );
		}
		else if( TouchDownCheck( m_spriter설정, x, y ) )
		{
			ButtonDownEffect( m_spriter설정, true );
		}
	}
	
	@Override
	public void onTouchUp( float x, float y )
	{
		super.onTouchUp( x, y );

		// Actions run only on touch-up, again for at most one button: the game scene, leaderboard
		// 0, achievements, or a popup.
		if( TouchUpCheck( m_spriter게임시작, x, y ) )
		{
			S.SceneManager.CallScene( D.SCENE.게임 );
		}
		else if( TouchUpCheck( m_spriter리더보드, x, y ) )
		{
			S.MainActivity.ShowLeaderBoard( 0 );
		}
		else if( TouchUpCheck( m_spriter업적, x, y ) )
		{
			S.MainActivity.ShowAchievement();
		}
		else if( TouchUpCheck( m_spriter설정, x, y ) )
		{
			Popup.Show( new Popup_uc124uc815( null ) );
		}
	}
}
