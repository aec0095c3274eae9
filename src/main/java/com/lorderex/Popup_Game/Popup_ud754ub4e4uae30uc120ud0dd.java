/*
 * Builds a two-button prompt that shows three cards. The box, title and text label are created as
 * field initializers. The constructor fills in fixed strings, loads each card image through
 * Card.GetFileName, and places everything on the box together with Yes and No buttons. Enter and
 * exit animations are registered by method name. The exit shrinks the box and only then calls
 * Close, which reaches onClose. onKeyBack is overridden with an empty body.
 */
package com.lorderex.Popup_Game;

import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Game.Card;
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

public class Popup_ud754ub4e4uae30uc120ud0dd extends Popup_Base
{
	
	/**
	 * These initializers run after the super constructor returns and before the constructor body,
	 * so the body can already set their strings.
	 */
	CCSprite			m_sprite팝업	  = CCSprite.sprite( "popup/pop_box1.png" );
	CCLabel			m_label타이틀	  = Cocos2dManager.MakeLabel( "", CGSize.make( 390, 44 ), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE );
	CCLabel			m_label텍스트			  = Cocos2dManager.MakeLabel( "", CGSize.make( 390, 24 ), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE );
	
	public Popup_ud754ub4e4uae30uc120ud0dd( int iCardNum1, int iCardNum2, int iCardNum3, PopupListener listener )
	{
		super( 46, 178, listener );
		{
			SetEnterAction( this, "fn_팝업시작액션" );
			SetExitAction( this, "fn_팝업종료액션" );
		}

		{
			m_label타이틀.setString( "흔드시겠습니까?" );
		}

		{
			m_label텍스트.setString( "흔들 시 2배" );
		}

		// Each card sprite is scaled to 0.6 before being added. The three cards sit 70 units
		// apart, at x 96, 166 and 236, on the same row at y 82.
		CCSprite card1 = CCSprite.sprite( Card.GetFileName( iCardNum1 ) );
		{
			card1.setScale( 0.6f );
		}

		CCSprite card2 = CCSprite.sprite( Card.GetFileName( iCardNum2 ) );
		{
			card2.setScale( 0.6f );
		}

		CCSprite card3 = CCSprite.sprite( Card.GetFileName( iCardNum3 ) );
		{
			card3.setScale( 0.6f );
		}
		
		{
			Cocos2dManager.AddChildCenter( Popup_ud754ub4e4uae30uc120ud0dd.this, m_sprite팝업, DLG_X + 195, DLG_Y + 154 );
			{
				Cocos2dManager.AddChild( m_sprite팝업, m_label타이틀, 0, 28 );
				
				Cocos2dManager.AddChild( m_sprite팝업, card1, 96, 82 );
				Cocos2dManager.AddChild( m_sprite팝업, card2, 166, 82 );
				Cocos2dManager.AddChild( m_sprite팝업, card3, 236, 82 );
				
				Cocos2dManager.AddChild( m_sprite팝업, m_label텍스트, 0, 184 );
				// The Yes and No buttons fill the inherited m_spriteYes and m_spriteNo fields,
				// side by side at x 36 and 204 on row y 226.
				m_spriteYes = ( CCSprite ) Cocos2dManager.AddChild( m_sprite팝업, "popup/pop_btn5.png", 36, 226 );
				m_spriteNo = ( CCSprite ) Cocos2dManager.AddChild( m_sprite팝업, "popup/pop_btn4.png", 204, 226 );
			}
		}
	}

	// 뒤로가기 키로 닫히지 않게 한다
	@Override
	public void onKeyBack()
	{
	}

	public void fn_팝업시작액션()
	{
		CCScaleTo action1 = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 1f );
		CCEaseBackOut action2 = CCEaseBackOut.action( action1 );
		
		m_sprite팝업.setScale(0);
		m_sprite팝업.runAction( action2 );
	}
	
	public void fn_팝업종료액션()
	{
		// The box shrinks to zero with an ease-back-in, then CCCallFunc invokes Close by name, so
		// dismissal runs only after the animation completes.
		CCScaleTo action1 = CCScaleTo.action( Manager_uac8cuc784uc18dub3c4.PopupSpeed(), 0 );
		CCEaseBackIn action2 = CCEaseBackIn.action( action1 );
		CCCallFunc action3 = CCCallFunc.action( Popup_ud754ub4e4uae30uc120ud0dd.this, "Close" );
		
		CCSequence seq = CCSequence.actions( action2, action3 );
		m_sprite팝업.runAction( seq );
	}
	
	public void Close()
	{
		onClose();
	}

}
