/*
 * Loading screen: a scene that only shows a white "LOADING..." text, with no actions of its own.
 */
package com.lorderex.Scene;

import com.ace.Framework.Scene_Base;
import com.ace.Manager.Cocos2dManager;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class Scene_ub85cub529 extends Scene_Base {
	/**
	 * Only onInit is overridden, so touches and the back key go to Scene_Base's handlers.
	 */
	@Override
	public void onInit()
	{
		// The 480×50 label is centered at (240, 400).
		Cocos2dManager.AddChildCenter( this, Cocos2dManager.MakeLabel( "LOADING...", CGSize.make( 480, 50 ), CCLabel.TextAlignment.CENTER, 30, ccColor3B.ccWHITE ), 240, 400 );
	}
}
