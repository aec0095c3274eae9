/*
 * Builds a single-button result popup. The constructor lays out a box sprite with a title, a fixed
 * caption and an amount label, picks the title and a multiplier from type, and registers two
 * animation methods by name as the enter and exit actions. fn_팝업시작액션 pops the box in from scale
 * zero. fn_팝업종료액션 shrinks it and then calls Close, which hands off to onClose, so closing waits
 * for the shrink to finish.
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

public class Popup_ud68dub4dduba38ub2c8 extends Popup_Base
{
	
	CCSprite			m_sprite팝업;
	CCLabel			m_label타이틀;
	CCLabel			m_label금액;
	
	public Popup_ud68dub4dduba38ub2c8( int user, int type, PopupListener listener )
	{
		super( 46, 178, listener );

		// The enter and exit actions are given as method-name strings, so these strings must match
		// the method names below exactly.
		SetEnterAction( this, "fn_팝업시작액션" );
		SetExitAction( this, "fn_팝업종료액션" );
		
		m_sprite팝업	  = CCSprite.sprite( "popup/pop_box1.png" );
		m_label타이틀	  = Cocos2dManager.MakeLabel( "", CGSize.make( 390, 44 ), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE );
		m_label금액      = Cocos2dManager.MakeLabel( "", CGSize.make( 390, 30 ), CCLabel.TextAlignment.CENTER, 26, ccColor3B.ccc3( 255, 234, 0 ) );

		Cocos2dManager.AddChildCenter( Popup_ud68dub4dduba38ub2c8.this, m_sprite팝업, DLG_X + 195, DLG_Y + 154 );
		
		Cocos2dManager.AddChild( m_sprite팝업, m_label타이틀, 0, 28 );
		Cocos2dManager.AddChild( m_sprite팝업, Cocos2dManager.MakeLabel( "획득 금액", CGSize.make( 390, 24 ), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE ), 0, 110 );
		Cocos2dManager.AddChild( m_sprite팝업, m_label금액, 0, 142 );
		
		// Only a No button is created, stored in the inherited m_spriteNo field, so this popup has
		// a single dismiss control.
		m_spriteNo = ( CCSprite ) Cocos2dManager.AddChild( m_sprite팝업, "popup/pop_btn9.png", 120, 226 );

		// Multiplier by type: 2 gives 14, 6 gives 21, and 1, 3, 4, 5 and 7 give 7. Any other type
		// below 6, such as 0 or a negative, still gets 7 but keeps an empty title. Type 8 or above
		// keeps 0 and an empty title.
		long lScore = 0;
		if( type < 6 )
		{
			if( type == 1 )			m_label타이틀.setString( "첫뻑 하셨습니다." );
			else if( type == 2 )	m_label타이틀.setString( "연뻑 하셨습니다." );
			else if( type == 3 )	m_label타이틀.setString( "첫쪽 하셨습니다." );
			else if( type == 4 )	m_label타이틀.setString( "첫따닥 하셨습니다." );
			else if( type == 5 )	m_label타이틀.setString( "첫폭탄 하셨습니다." );

			if( type == 2 )		lScore = 14;
			else				lScore = 7;
		}
		else if( type < 8 )
		{
			if( type == 6 )			m_label타이틀.setString( "삼연뻑 하셨습니다." );
			else if( type == 7 )	m_label타이틀.setString( "쓰리뻑 하셨습니다." );

			if( type == 6 )			lScore = 21;
			else					lScore = 7;
		}
		
		// The int S.G.m_i점당판돈 is multiplied by the long lScore before being passed to
		// S.G.fn_머니스트링. For example, 100 with type 2 gives 100 × 14 = 1400.
		m_label금액.setString( S.G.fn_머니스트링( S.G.m_i점당판돈 * lScore ) );
	}
	
	public void fn_팝업시작액션()
	{
		CCScaleTo action1 = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1f );
		CCEaseBackOut action2 = CCEaseBackOut.action( action1 );
		
		// Scale is reset to zero first, so the ease-back-out growth to 1 starts from nothing and
		// overshoots slightly before settling.
		m_sprite팝업.setScale(0);
		m_sprite팝업.runAction( action2 );
	}
	
	public void fn_팝업종료액션()
	{
		CCScaleTo action1 = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0 );
		CCEaseBackIn action2 = CCEaseBackIn.action( action1 );
		CCCallFunc action3 = CCCallFunc.action( Popup_ud68dub4dduba38ub2c8.this, "Close" );
		
		// The sequence runs Close only after the eased shrink to zero ends, so onClose is reached
		// only once the box has shrunk away.
		CCSequence seq = CCSequence.actions( action2, action3 );
		m_sprite팝업.runAction( seq );
	}
	
	public void Close()
	{
		onClose();
	}

}
