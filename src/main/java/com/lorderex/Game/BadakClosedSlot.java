package com.lorderex.Game;

import java.util.ArrayList;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;

import org.cocos2d.nodes.CCNode;

/**
 * 바닥 기리패. The list runs from the bottom card to the top card; every card lies face down on
 * one spot in the middle of the floor.
 */
public class BadakClosedSlot extends CCNode {
	// 기리패 자리 (좌상단 기준)
	public static final float PAE_X = 210;
	public static final float PAE_Y = 316;
	
	// 설정의 보너스피 개수만큼 이 순서로 넣는다
	static final int[] 보너스피번호 = { 49, 50, 51, 53, 54 };
	
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public BadakClosedSlot() {
		setContentSize(480, 800);
	}
	
	public void Init() {
		m_CardList.clear();
		removeAllChildren(true);
	}
	
	/**
	 * A new deck every game: cards 1-48 and the first S.G.m_i보너스피개수 bonus cards, drawn in
	 * random order onto the pile. The sort slot holds nothing.
	 */
	public void ShuffleCard(BadakSortSlot sort) {
		Init();
		
		ArrayList<Card> 카드 = new ArrayList<Card>();
		for(int i=1; i<=48; i++) {
			카드.add(new Card(i));
		}
		for(int i=0; i<S.G.m_i보너스피개수; i++) {
			카드.add(new Card(보너스피번호[i]));
		}
		
		// 섞기
		while(카드.size() > 0) {
			AddCard(카드.remove(S.U.GetRandom(0, 카드.size()-1)));
		}
	}
	
	// 패돌리기 후 남은 패 정리
	public void ResetAttr() {
		for(Card card : m_CardList) {
			card.Init();
			card.ShowCardBack();
			card.HideCardShadow();
		}
		ArrangeCard();
	}
	
	// 맨 위 패를 꺼낸다. 노드는 그대로 두고 이펙트가 옮긴다.
	public Card GetCard() {
		if(m_CardList.size() == 0) return null;
		
		return m_CardList.remove(m_CardList.size()-1);
	}
	
	public int GetCardCount() {
		return m_CardList.size();
	}
	
	// 아래에서 iIndex 번째 패
	public Card GetCardReference(int iIndex) {
		return m_CardList.get(iIndex);
	}
	
	// 맨 위에 올린다.
	public void AddCard(Card card) {
		m_CardList.add(card);
		card.ShowCardBack();
		ArrangeCard();
	}
	
	void ArrangeCard() {
		for(int i=0; i<m_CardList.size(); i++) {
			Card card = m_CardList.get(i);
			card.setScale(BadakOpenedSlot.SCALE);
			Cocos2dManager.AddChild(this, card, PAE_X, PAE_Y);
			reorderChild(card, i);
		}
	}
}
