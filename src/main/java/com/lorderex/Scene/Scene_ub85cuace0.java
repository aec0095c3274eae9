/*
 * Shows the intro background, and after a 2 second delay fades it out over 1 second and then calls
 * the main scene; a touch skips straight to that call. Entering also opens a notice and one of two
 * popups chosen by the current hour. The m_bNext flag lets the scene call run only once.
 */
package com.lorderex.Scene;

import com.ace.Framework.Popup;
import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;
import com.ace.igaworks.LiveOps;
import com.lorderex.Assist.AppSet;
import com.lorderex.Assist.B;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Popup.Popup_ud06cub85cuc2a4;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCFadeOut;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCSprite;

public class Scene_ub85cuace0 extends Scene_Base {
	CCSprite m_sprite배경	= CCSprite.sprite( "logo/intro_bg.jpg" );

	boolean m_bNext;

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Scene_Base
	//////////////////////////////////////////////////////////////////////////////////////////////
	
    @Override
	public void onInit()
	{
		Cocos2dManager.AddChild( this, m_sprite배경 );
	}

	@Override
	public void onEnter()
	{
		super.onEnter();

		// Callbacks are resolved by method name
		CCDelayTime action1 = CCDelayTime.action( 2 );
		// fn_배경액션 runs when the 2 second delay ends; it starts the fade, and the end of the fade
		// calls fn_다음씬시작.
		CCCallFunc action2 = CCCallFunc.action( this, "fn_배경액션" );
		CCSequence actions = CCSequence.actions( action1, action2 );
		runAction( actions );

		AppSet.GetInstance().fn_공지사항보기();

		// Before hour 10 the local popup is shown; from hour 10 on, the LiveOps notice popup for
		// B.팝업스페이스키 is shown instead.
		if(S.U.GetCurrentHour() < 10)
			Popup.Show(new Popup_ud06cub85cuc2a4(null));
		else
			LiveOps.GetInstance().ShowNotiPopup(B.팝업스페이스키);
	}

	@Override
	public void onExit()
	{
		super.onExit();
	}

	/**
	 * Left empty, so the back key does nothing during the intro.
	 */
	@Override
	public void onKeyBack()
	{
	}

	@Override
	public void onTouchDown( float x, float y )
	{
		super.onTouchDown( x, y );

		fn_다음씬시작();
	}
	
	@Override
	public void onTouchUp( float x, float y )
	{
		super.onTouchUp( x, y );
	}

	public void fn_배경액션()
	{
		CCFadeOut action1 = CCFadeOut.action( 1.0f );
		CCCallFunc action2 = CCCallFunc.action( this, "fn_다음씬시작" );
		CCSequence actions = CCSequence.actions( action1, action2 );
		m_sprite배경.runAction( actions );
	}

	public void fn_다음씬시작()
	{
		// Both a touch and the end of the fade reach here. The flag lets only the first caller
		// stop the pending sequences and call the main scene, so repeated touches cannot call it
		// twice.
		if( m_bNext == false )
		{
			m_bNext = true;

			stopAllActions();
			m_sprite배경.stopAllActions();

			S.SceneManager.CallScene( D.SCENE.메인 );
		}
	}
}
