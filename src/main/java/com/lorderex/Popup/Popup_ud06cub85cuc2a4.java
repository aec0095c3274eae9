/*
 * Shows a full-screen popup with a banner, a bar image and two buttons over a dark blind layer.
 * Pressing a button gives a pressed effect. Releasing on the close button calls onClose, and
 * releasing on the other button passes a fixed store address to utils.CallWebBrowser.
 */
package com.lorderex.Popup;

import com.ace.Assist.U;
import com.ace.Framework.PopupListener;
import com.ace.Framework.Popup_Base;
import com.lorderex.Activity.AppStartActivity;
import com.lorderex.Assist.G;
import com.lorderex.Assist.S;
import com.lorderex.Manager.SceneManager;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.nodes.CCSprite;

public class Popup_ud06cub85cuc2a4 extends Popup_Base {
	
	/**
	 * These fields copy references from S when the popup is built, so later reassignments of S's
	 * fields are not seen here.
	 */
	AppStartActivity MainActivity = S.MainActivity;
	SceneManager SceneManager = S.SceneManager;
	G gameData = S.G;
	U utils = S.U;
	
	
	CCSprite			m_sprite배너 = MakeSprite("cross/banner.png");
	CCSprite        	m_sprite바로가기 = MakeSprite("cross/btn_play.png");
	CCSprite            m_sprite닫기 = MakeSprite("cross/btn_closs.png");

	CCColorLayer	m_layerBlind = MakeColorLayer(ccBLACK4, 150);
	
	//======================================================================
	// 생성자. 
	//======================================================================
    public Popup_ud06cub85cuc2a4(PopupListener parent) {
        super(0, 0, parent);
        
        // Added first so it sits behind the banner and buttons.
        AddChild(this, m_layerBlind);
        
        
        AddChild(this, m_sprite배너);
        AddChild(this, "cross/bar.png", 0.f,750.f);
        
        // Both buttons sit at y 752 + 4 = 756, which is 6 units above the bar's y of 750.
        AddChild(this, m_sprite바로가기, 248,752+4);
        AddChild(this, m_sprite닫기, 386,752+4);
	}
	
	@Override
	public void onTouchDown(float x, float y) {
		super.onTouchDown(x, y);
		if (TouchDownCheck(m_sprite닫기, x, y)){
            ButtonDownEffect(m_sprite닫기, true );
        }else if (TouchDownCheck(m_sprite바로가기, x, y)){
            ButtonDownEffect(m_sprite바로가기, true );
        }
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		super.onTouchUp(x, y);
		
		if (TouchUpCheck(m_sprite닫기, x, y)){
			onClose();
        }else if (TouchUpCheck(m_sprite바로가기, x, y)) {
            // a touch-up on the play button opens the store page
            utils.CallWebBrowser("market://details?id=com.example.gostop_p");
        }
	}
}
