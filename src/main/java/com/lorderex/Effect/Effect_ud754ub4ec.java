/*
 * Plays the fn_흔들기 sound and announces it. For D.USER.컴 it shows a top toast and ends at once. For
 * other users the constructor builds a panel with two labels, the three given card sprites and a
 * side-to-side move sequence. onStart runs that sequence, which ends the effect through a callback
 * after a final delay. Pause and resume freeze and continue the panel's actions.
 */
package com.lorderex.Effect;

import com.ace.Framework.Effect_Base;
import com.ace.Framework.Listener;
import com.ace.Framework.ToastMessage;
import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Game.Card;
import com.lorderex.Manager.Manager_uac8cuc784uc18dub3c4;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCDelayTime;
import org.cocos2d.actions.interval.CCMoveBy;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Effect_ud754ub4ec extends Effect_Base
{
    int m_iUser;
    
    CCSequence m_action;
    /**
     * Stays null for D.USER.컴, which is why onPause, onResume and onStart all check it.
     */
    CCSprite m_spriteEffect;
    
    public Effect_ud754ub4ec(int iUser, int iCard1, int iCard2, int iCard3, Listener listener)
    {
    	m_Listener = listener;
    	m_iUser = iUser;
    	
		// Position passed to AddChild for the panel; the labels and cards below use offsets inside
		// that panel, with the cards 114 apart at x 30, 144 and 258.
		m_x = 46;
		m_y = 178;
    	
    	if( m_iUser != D.USER.컴 )
    	{
    		CCSprite sprite카드1 = CCSprite.sprite(Card.GetFileName(iCard1));
    		CCSprite sprite카드2 = CCSprite.sprite(Card.GetFileName(iCard2));
    		CCSprite sprite카드3 = CCSprite.sprite(Card.GetFileName(iCard3));

    		m_spriteEffect = (CCSprite) Cocos2dManager.AddChild(this, "popup/pop_box1.png", m_x, m_y);
			Cocos2dManager.AddChild(m_spriteEffect, Cocos2dManager.MakeLabel("흔드셨습니다.", CGSize.make(390, 44), CCLabel.TextAlignment.CENTER, 36, ccColor3B.ccWHITE), 0, 28);
			Cocos2dManager.AddChild(m_spriteEffect, Cocos2dManager.MakeLabel("스톱 시 2배", CGSize.make(390, 24), CCLabel.TextAlignment.CENTER, 20, ccColor3B.ccWHITE), 0, 254);
			Cocos2dManager.AddChild(m_spriteEffect, sprite카드1, 30, 84);
			Cocos2dManager.AddChild(m_spriteEffect, sprite카드2, 144, 84);
			Cocos2dManager.AddChild(m_spriteEffect, sprite카드3, 258, 84);

			float fDuration = Manager_uac8cuc784uc18dub3c4.Shake();
			CCMoveBy move1 = CCMoveBy.action(fDuration, CGPoint.ccp(-10, 0));
			CCMoveBy move2 = CCMoveBy.action(fDuration, CGPoint.ccp(20, 0));
			CCDelayTime delay = CCDelayTime.action(Manager_uac8cuc784uc18dub3c4.ShakeDelay());
			// CCCallFunc finds the method by this name string, so renaming onEnd would break the
			// callback.
			CCCallFunc callback = CCCallFunc.action(this, "onEnd");
			// Offsets run -10, +20, -20, +20, -20, +20, -10, so the panel swings between -10 and
			// +10 and ends where it began after seven moves of fDuration each, then waits
			// ShakeDelay before onEnd.
			m_action = CCSequence.actions(move1, move2, move2.reverse(), move2, move2.reverse(), move2, move1, delay, callback);
		}
    }
    
    @Override
	public void onPause()
    {
		if( m_bStart && m_spriteEffect != null ) m_spriteEffect.pauseSchedulerAndActions();
    }
    
    @Override
	public void onResume()
    {
    	if( m_bStart && m_spriteEffect != null ) m_spriteEffect.resumeSchedulerAndActions();
    }
	
	@Override
	public void onStart()
	{
		super.onStart();
		
		SoundPlayManager.fn_흔들기(m_iUser);
		if( m_iUser == D.USER.컴 )
		{
			ToastMessage.ShowTop("상대가 흔들었습니다.\n(승리 시 2배 획득)");
			onEnd();
		}
		else
		{
			if( m_spriteEffect != null )
				m_spriteEffect.runAction(m_action);
			else
				onEnd();
		}
	}
}
