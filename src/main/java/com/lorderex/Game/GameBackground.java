/*
 * Draws the game backdrop and the text panels for the two sides. Field initialisers read S.G once
 * to choose the background image and to fill the stake, name and level labels. The constructor
 * places every label at a fixed position on a 480x800 node. Update rebuilds the score, money and
 * status labels from the two game managers in S.G, so it has to be called again whenever those
 * values change.
 */
package com.lorderex.Game;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;

import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GameBackground extends CCNode {
	 
	/**
	 * Image is chosen by S.G.m_i배경화면 when the node is created; for example, 2 loads
	 * badak/game_bg2.jpg.
	 */
	CCSprite m_sprite배경 = CCSprite.sprite(String.format("badak/game_bg%d.jpg", S.G.m_i배경화면));
	
	CCLabel m_label판돈 = Cocos2dManager.MakeLabel(String.format("점 %s", S.G.fn_판돈스트링()), CGSize.make(134, 20), CCLabel.TextAlignment.LEFT, 14, ccColor3B.ccc3(0, 255, 216));

	CCLabel m_label컴이름 = Cocos2dManager.MakeLabel(String.format("%d번째 상대 (%s)", S.G.m_i유저레벨, S.G.fn_컴레벨()), CGSize.make(230, 20), CCLabel.TextAlignment.LEFT, 16, ccColor3B.ccWHITE);
	/**
	 * Score, multiplier and money labels start empty until Update fills them.
	 */
	CCLabel m_label컴점수 = Cocos2dManager.MakeLabel("", CGSize.make(230, 24), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccc3(255, 234, 0));
	CCLabel m_label컴배수 = Cocos2dManager.MakeLabel("", CGSize.make(230, 20), CCLabel.TextAlignment.RIGHT, 16, ccColor3B.ccWHITE);
	CCLabel m_label컴머니 = Cocos2dManager.MakeLabel("", CGSize.make(230, 24), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccc3(255, 234, 0));

	CCLabel m_label유저이름 = Cocos2dManager.MakeLabel(String.format("나 (Lv.%d)", S.G.m_i유저레벨), CGSize.make(230, 20), CCLabel.TextAlignment.LEFT, 16, ccColor3B.ccWHITE);
	CCLabel m_label유저점수 = Cocos2dManager.MakeLabel("", CGSize.make(230, 24), CCLabel.TextAlignment.LEFT, 20, ccColor3B.ccc3(150, 255, 0));
	CCLabel m_label유저배수 = Cocos2dManager.MakeLabel("", CGSize.make(230, 20), CCLabel.TextAlignment.RIGHT, 16, ccColor3B.ccWHITE);
	CCLabel m_label유저머니 = Cocos2dManager.MakeLabel("", CGSize.make(230, 24), CCLabel.TextAlignment.RIGHT, 20, ccColor3B.ccc3(150, 255, 0));

	String m_s컴점수;
	String m_s유저점수;
	
	public GameBackground() {
		setContentSize(480, 400+400);

		Cocos2dManager.AddChild(this, m_sprite배경);

		Cocos2dManager.AddChild(this,  m_label판돈, 10, 144);

		// The com panel sits at y 88 and 110 and the user panel at y 528 and 550. Name and score
		// are in the left column; status and money are in the right column at x 240.
		Cocos2dManager.AddChild(this, m_label컴이름, 10, 88);
		Cocos2dManager.AddChild(this, m_label컴점수, 10, 110);
		Cocos2dManager.AddChild(this, m_label컴배수, 240, 88);
		Cocos2dManager.AddChild(this, m_label컴머니, 240, 110);

		Cocos2dManager.AddChild(this, m_label유저이름, 10, 528);
		Cocos2dManager.AddChild(this, m_label유저점수, 10, 550);
		Cocos2dManager.AddChild(this, m_label유저배수, 240, 528);
		Cocos2dManager.AddChild(this, m_label유저머니, 240, 550);
	}
	
	/**
	 * From 7 points on, the text shows score times m_lScale followed by the breakdown. For
	 * example, score 8 and scale 2 give "16점(8점x2배)". Below 7, only the raw score is shown.
	 */
	public void Update() {
		//점수
		if (S.G.m_컴게임매니저.m_iScore >= 7) 
			m_s컴점수 = S.G.m_컴게임매니저.m_iScore * S.G.m_컴게임매니저.m_lScale + "점("
					+ S.G.m_컴게임매니저.m_iScore + "점x"
					+ S.G.m_컴게임매니저.m_lScale + "배)";
		else
			m_s컴점수 = S.G.m_컴게임매니저.m_iScore + "점";
		
		if (S.G.m_유저게임매니저.m_iScore >= 7) 
			m_s유저점수 = S.G.m_유저게임매니저.m_iScore * S.G.m_유저게임매니저.m_lScale + "점("
					+ S.G.m_유저게임매니저.m_iScore + "점x"
					+ S.G.m_유저게임매니저.m_lScale + "배)";
		else
			m_s유저점수 = S.G.m_유저게임매니저.m_iScore + "점";
		
		m_label컴점수.setString(m_s컴점수);
		m_label컴머니.setString(S.G.fn_컴머니스트링());
		
		m_label유저점수.setString(m_s유저점수);
		m_label유저머니.setString(S.G.fn_유저머니스트링());
		
		{
		// Joins only the parts that apply, separated by ", ": go count, shake plus bomb, bbuk, a
		// push multiplier above 1 and a streak above 1. count records whether a separator is
		// needed, so go 2 with bbuk 1 yields "2고, 1뻑".
		int count = 0;
		StringBuilder sComGame = new StringBuilder();
		if (S.G.m_컴게임매니저.m_iGo > 0){
			sComGame.append(String.format("%d고", S.G.m_컴게임매니저.m_iGo));
			count += 1;
		}
		if (S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb > 0){
			if (count > 0) sComGame.append(", ");
			sComGame.append(String.format("%d흔", S.G.m_컴게임매니저.m_iShake + S.G.m_컴게임매니저.m_iBomb));
			count += 1;
		}
		if (S.G.m_컴게임매니저.m_iBBuk > 0){
			if (count > 0) sComGame.append(", ");
			sComGame.append(String.format("%d뻑", S.G.m_컴게임매니저.m_iBBuk));
			count += 1;
		}
		if (S.G.m_컴게임매니저.m_iScaleMilgi > 1){
			if (count > 0) sComGame.append(", ");
			sComGame.append(String.format("%d배 밀기", S.G.m_컴게임매니저.m_iScaleMilgi));
			count += 1;
		}
		if (S.G.m_i연패기록 > 1){
			if (count > 0) sComGame.append(", ");
			sComGame.append(String.format("%d연승", S.G.m_i연패기록));
		}
		// When nothing applies the builder is empty, which clears the label.
		m_label컴배수.setString(sComGame.toString());
		}
	
		{
		// Same rules as the com block, but reading the user manager and S.G.m_i연승기록.
		int count = 0;
		StringBuilder sUserGame = new StringBuilder();
		if (S.G.m_유저게임매니저.m_iGo > 0){
			sUserGame.append(String.format("%d고", S.G.m_유저게임매니저.m_iGo));
			count += 1;
		}
		if (S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb > 0){
			if (count > 0) sUserGame.append(", ");
			sUserGame.append(String.format("%d흔", S.G.m_유저게임매니저.m_iShake + S.G.m_유저게임매니저.m_iBomb));
			count += 1;
		}
		if (S.G.m_유저게임매니저.m_iBBuk > 0){
			if (count > 0) sUserGame.append(", ");
			sUserGame.append(String.format("%d뻑", S.G.m_유저게임매니저.m_iBBuk));
			count += 1;
		}
		if (S.G.m_유저게임매니저.m_iScaleMilgi > 1){
			if (count > 0) sUserGame.append(", ");
			sUserGame.append(String.format("%d배 밀기", S.G.m_유저게임매니저.m_iScaleMilgi));
			count += 1;
		}
		if (S.G.m_i연승기록 > 1){
			if (count > 0) sUserGame.append(", ");
			sUserGame.append(String.format("%d연승", S.G.m_i연승기록));
		}
		
		m_label유저배수.setString(sUserGame.toString());
		}
	}
}
