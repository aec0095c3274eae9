package com.lorderex.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * 손패. Type 1 is the user's hand along the bottom of the screen: in full view two rows of 7 large
 * cards, the first row at the bottom edge; in mini view one row of small cards below the user's
 * taken cards. Type 0 is the computer's hand, a row of small cards right of the computer's labels.
 */
public class UserClosedSlot extends CCNode {
	// 컴 손패 자리 (좌상단 기준)
	static final float 컴패X = 250;
	static final float 컴패Y = 136;
	static final float 컴패간격 = 20;
	
	int m_iUserType;
	ArrayList<Card> m_CardList = new ArrayList<Card>();
	
	public UserClosedSlot(int iUserType) {
		m_iUserType = iUserType;
		setContentSize(480, 800);
	}
	
	public void Init() {
		m_CardList.clear();
		removeAllChildren(true);
	}
	
	public int GetCardCount() {
		return m_CardList.size();
	}
	
	public Card GetCardReference(int iIndex) {
		return m_CardList.get(iIndex);
	}
	
	// 패를 꺼낸다. 노드는 그대로 두고 이펙트가 옮긴다.
	public Card GetCard(int iIndex) {
		Card card = m_CardList.remove(iIndex);
		ViewChange();
		return card;
	}
	
	// 그 월의 패를 하나 꺼낸다.
	public Card GetCardByCardID(int iCardID) {
		for(int i=0; i<m_CardList.size(); i++) {
			if(m_CardList.get(i).m_iCardID == iCardID) return GetCard(i);
		}
		return null;
	}
	
	public int GetCardNumCompare(int iCardID) {
		return GetCardNumCompare(iCardID, 0);
	}
	
	// 그 월의 패 번호, iExceptCardNum 은 뺀다.
	public int GetCardNumCompare(int iCardID, int iExceptCardNum) {
		for(Card card : m_CardList) {
			if(card.m_iCardID == iCardID && card.m_iCardNum != iExceptCardNum) return card.m_iCardNum;
		}
		return 0;
	}
	
	public void AddCard(Card card) {
		m_CardList.add(card);
		card.HideCardAttr();
		card.HideCardShadow();
		ViewChange();
	}
	
	// 다음 AddCard 가 놓을 자리
	public CGPoint GetAddCardPoint() {
		return GetCardPoint(m_CardList.size());
	}
	
	public void SortCard() {
		Collections.sort(m_CardList, new Comparator<Card>() {
			@Override
			public int compare(Card card1, Card card2) {
				return card1.m_iCardNum - card2.m_iCardNum;
			}
		});
		ViewChange();
	}
	
	/**
	 * m_bEnable: the floor holds the month (bonus and bomb cards stay enabled). m_bThreePae: three
	 * or more of the month in hand. m_bSpecialBomb: two in hand and two on the floor. m_bEndPae:
	 * the other three of the month are already taken, so nobody can take this one.
	 */
	public void SetEnableCard() {
		BadakOpenedSlot badak = S.G.m_카드매니저.m_BadakOpenedSlot;
		
		for(Card card : m_CardList) {
			card.Init();
			
			if(card.m_iCardID <= 12) {
				int iCount = GetCardIDCount(card.m_iCardID);
				
				card.m_bEnable = badak.FindSlotID(card.m_iCardID) >= 0;
				card.m_bThreePae = iCount >= 3;
				card.m_bSpecialBomb = iCount == 2 && badak.GetCardIDCount(card.m_iCardID) == 2;
				card.m_bEndPae = S.G.m_카드매니저.m_UserOpenedSlot.GetCardIDCount(card.m_iCardID)
						+ S.G.m_카드매니저.m_ComOpenedSlot.GetCardIDCount(card.m_iCardID) == 3;
			}
			
			// 컴 패는 보일 때만 표시
			if(m_iUserType == D.USER.유저 || !S.G.m_b컴패숨기기) card.ShowCardAttr();
		}
	}
	
	// 한 월 4장이면 총통
	public boolean CheckChongTong() {
		for(int i=1; i<=12; i++) {
			if(GetCardIDCount(i) == 4) {
				S.G.m_b총통 = true;
				S.G.m_i총통카드번호 = i;
				return true;
			}
		}
		return false;
	}
	
	public int TouchCheck(float x, float y) {
		// 패를 낸 뒤에는 다시 고를 수 없다.
		if(!S.G.m_b터치입력가능) return -1;
		
		for(int i=m_CardList.size()-1; i>=0; i--) {
			if(m_CardList.get(i).TouchCheck(x, y)) return i;
		}
		return -1;
	}
	
	public void ViewChange() {
		for(int i=0; i<m_CardList.size(); i++) {
			Card card = m_CardList.get(i);
			if(m_iUserType == D.USER.유저) {
				card.HideCardBack();
			}
			else if(S.G.m_b컴패숨기기) {
				card.ShowCardBack();
				card.HideCardAttr();
			}
			else {
				card.HideCardBack();
			}
			
			CGPoint pt = GetCardPoint(i);
			card.setScale(GetCardScale());
			Cocos2dManager.AddChild(this, card, pt.x, 800 - pt.y);
			reorderChild(card, i);
		}
	}
	
	// 지금 보기의 패 크기
	public float GetCardScale() {
		if(m_iUserType != D.USER.유저) return Card.SMALLSCALE;
		if(S.G.m_b유저패미니뷰모드) return Card.MINIVIEWSCALE;
		return Card.LARGESCALE;
	}
	
	/**
	 * Where the card at iIndex lies in the current view: the GL position of its top-left corner (the
	 * card anchored at (0,1)) in the 480x800 frame shared by all slots.
	 */
	CGPoint GetCardPoint(int iIndex) {
		float fScale = GetCardScale();
		float fW = Card.H_WIDTH * fScale;
		float fH = Card.H_HEIGHT * fScale;
		
		if(m_iUserType != D.USER.유저) return CGPoint.ccp(컴패X + iIndex * 컴패간격, 800 - 컴패Y);
		// 미니뷰: 한 줄
		if(S.G.m_b유저패미니뷰모드) return CGPoint.ccp(iIndex * fW, fH);
		// 7장씩 두 줄, 첫 줄이 맨 아래
		return CGPoint.ccp((iIndex % 7) * fW, fH * (1 + iIndex / 7));
	}
	
	int GetCardIDCount(int iCardID) {
		int iCount = 0;
		for(Card card : m_CardList) {
			if(card.m_iCardID == iCardID) iCount++;
		}
		return iCount;
	}
}
