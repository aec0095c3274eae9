/*
 * Holds two three-frame lists of hit-effect textures taken from the shared cocos2d texture cache,
 * filled by LoadGameSprite and emptied by UnloadGameSprite.
 */
package com.lorderex.Manager;

import java.util.ArrayList;

import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;

public class Manager_ud504ub9acub85cub4dc {
	static public ArrayList<CCTexture2D> m_spriteEffectHit1 = new ArrayList<CCTexture2D>();
	static public ArrayList<CCTexture2D> m_spriteEffectHit2 = new ArrayList<CCTexture2D>();
	
	/**
	 * Appends rather than replaces, so two calls without UnloadGameSprite between them leave six
	 * entries per list. Frame order follows the file suffixes 0 to 2.
	 */
	static public void LoadGameSprite() {
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_0.png"));
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_1.png"));
		m_spriteEffectHit1.add(CCTextureCache.sharedTextureCache().addImage("effect/hit_2.png"));

		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_0.png"));
		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_1.png"));
		m_spriteEffectHit2.add(CCTextureCache.sharedTextureCache().addImage("effect/hit2_2.png"));
	}
	
	static public void UnloadGameSprite() {
		m_spriteEffectHit1.clear();
		m_spriteEffectHit2.clear();
	}
}
