package com.lorderex.Game;

import java.util.ArrayList;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.S;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * 바닥패. The floor is a fixed set of slots, each at its own place around the pile. A slot holds the
 * cards of one month in the order they came, plus any bonus cards put with them. A slot id stays
 * the same as long as the slot holds cards; an empty slot is taken by the next card with no month
 * on the floor.
 */
public class BadakOpenedSlot extends CCNode {
	public static final float SCALE = Card.MIDDLESCALE;
	
	// 슬롯 위치 (좌상단 기준). 가운데 줄 가운데는 기리패 자리.
	static final float[][] 슬롯위치 = {
		{98, 212}, {286, 212}, {98, 420}, {286, 420},
		{4, 316}, {380, 316}, {192, 212}, {192, 420},
		{4, 212}, {380, 212}, {4, 420}, {380, 420},
		{98, 316}, {286, 316},
	};
	// 슬롯 안에서 패가 쌓이는 간격
	static final float 쌓기X = 9;
	static final float 쌓기Y = 4;
	
	public class Slot {
		public ArrayList<Card> m_CardList = new ArrayList<Card>();
		public int m_iBBukUser = -1;
		
		public boolean FindGwang() {
			for(Card card : m_CardList) {
				if(card.m_bGwang) return true;
			}
			return false;
		}
		
		// 쌍피 이상
		public boolean FindSSangPee() {
			for(Card card : m_CardList) {
				if(card.m_iPeeScore >= 2) return true;
			}
			return false;
		}
		
		public boolean FindJokBo() {
			for(Card card : m_CardList) {
				if(card.m_bGodori || card.m_bHongdan || card.m_bChungdan || card.m_bChodan) return true;
			}
			return false;
		}
		
		public boolean FindMission() {
			for(Card card : m_CardList) {
				if(card.m_bMainMission || card.m_bSubMission) return true;
			}
			return false;
		}
	}
	
	Slot[] m_SlotList = new Slot[슬롯위치.length];
	
	public BadakOpenedSlot() {
		setContentSize(480, 800);
		for(int i=0; i<m_SlotList.length; i++) {
			m_SlotList[i] = new Slot();
		}
	}
	
	public void Init() {
		for(Slot slot : m_SlotList) {
			slot.m_CardList.clear();
			slot.m_iBBukUser = -1;
		}
		removeAllChildren(true);
	}
	
	// 그 월의 패가 있는 슬롯. 보너스패는 월이 없다.
	public int FindSlotID(int iCardID) {
		for(int i=0; i<m_SlotList.length; i++) {
			for(Card card : m_SlotList[i].m_CardList) {
				if(card.m_iCardID == iCardID && !card.m_bBonusPee) return i;
			}
		}
		return -1;
	}
	
	// 패가 들어갈 슬롯: 같은 월 슬롯, 없으면 빈 슬롯
	public int FindSlot(Card card) {
		int iSlotID = FindSlotID(card.m_iCardID);
		if(iSlotID >= 0) return iSlotID;
		
		for(int i=0; i<m_SlotList.length; i++) {
			if(m_SlotList[i].m_CardList.size() == 0) return i;
		}
		return -1;
	}
	
	public int AddCard(Card card) {
		int iSlotID = FindSlot(card);
		AddCard(card, iSlotID);
		return iSlotID;
	}
	
	public void AddCard(Card card, int iSlotID) {
		Slot slot = m_SlotList[iSlotID];
		if(slot.m_CardList.size() == 0) slot.m_iBBukUser = -1;
		
		slot.m_CardList.add(card);
		card.Init();
		card.HideCardBack();
		card.HideCardShadow();
		ArrangeSlot(iSlotID);
	}
	
	public int GetSlotCount() {
		return m_SlotList.length;
	}
	
	public Slot GetSlot(int iSlotID) {
		return m_SlotList[iSlotID];
	}
	
	public int GetCardIDCount(int iCardID) {
		int iCount = 0;
		for(Slot slot : m_SlotList) {
			for(Card card : slot.m_CardList) {
				if(card.m_iCardID == iCardID) iCount++;
			}
		}
		return iCount;
	}
	
	public int GetCardCount() {
		int iCount = 0;
		for(Slot slot : m_SlotList) {
			iCount += slot.m_CardList.size();
		}
		return iCount;
	}
	
	public int GetCardCount(int iSlotID) {
		return m_SlotList[iSlotID].m_CardList.size();
	}
	
	public int GetBonusCardCount(int iSlotID) {
		int iCount = 0;
		for(Card card : m_SlotList[iSlotID].m_CardList) {
			if(card.m_bBonusPee) iCount++;
		}
		return iCount;
	}
	
	// 슬롯의 보너스패를 하나 꺼낸다.
	public Card GetBonusCard(int iSlotID) {
		for(Card card : m_SlotList[iSlotID].m_CardList) {
			if(card.m_bBonusPee) {
				m_SlotList[iSlotID].m_CardList.remove(card);
				return card;
			}
		}
		return null;
	}
	
	public Card GetCard(int iSlotID, int iIndex) {
		ArrayList<Card> list = m_SlotList[iSlotID].m_CardList;
		if(iIndex >= list.size()) return null;
		
		return list.remove(iIndex);
	}
	
	public Card GetCardReference(int iSlotID, int iIndex) {
		return m_SlotList[iSlotID].m_CardList.get(iIndex);
	}
	
	// 마지막에 붙은 패
	public Card GetLastCard(int iSlotID) {
		ArrayList<Card> list = m_SlotList[iSlotID].m_CardList;
		return list.remove(list.size()-1);
	}
	
	public void SetBBukUser(int iSlotID, int iUserType) {
		m_SlotList[iSlotID].m_iBBukUser = iUserType;
	}
	
	public int GetBBukUser(int iSlotID) {
		return m_SlotList[iSlotID].m_iBBukUser;
	}
	
	// 바닥에 깔린 보너스패를 하나 꺼낸다.
	public Card SearchBonusCard() {
		for(int i=0; i<m_SlotList.length; i++) {
			Card card = GetBonusCard(i);
			if(card != null) return card;
		}
		return null;
	}
	
	// 패돌리기 후 같은 월끼리 모은다.
	public void InitSlotCardArrange() {
		ArrayList<Card> list = new ArrayList<Card>();
		for(Slot slot : m_SlotList) {
			list.addAll(slot.m_CardList);
			slot.m_CardList.clear();
			slot.m_iBBukUser = -1;
		}
		for(Card card : list) {
			AddCard(card);
		}
	}
	
	// 슬롯 정리. 빈 슬롯의 뻑 기록을 지운다.
	public void ReArrangeSlot() {
		for(int i=0; i<m_SlotList.length; i++) {
			if(m_SlotList[i].m_CardList.size() == 0) m_SlotList[i].m_iBBukUser = -1;
			ArrangeSlot(i);
		}
	}
	
	// 바닥 총통. 없으면 그대로 둔다.
	public void CheckChongTong() {
		for(int i=1; i<=12; i++) {
			if(GetCardIDCount(i) == 4) {
				S.G.m_b총통 = true;
				S.G.m_i총통카드번호 = i;
				return;
			}
		}
	}
	
	/**
	 * Where a card at iIndex of slot iSlotID lies: the GL position of its top-left corner (the card
	 * anchored at (0,1)) in the 480x800 frame shared by all slots.
	 */
	public CGPoint GetCardPoint(int iSlotID, int iIndex) {
		return CGPoint.ccp(슬롯위치[iSlotID][0] + iIndex * 쌓기X, 800 - (슬롯위치[iSlotID][1] + iIndex * 쌓기Y));
	}
	
	// 다음 AddCard(card, iSlotID) 가 놓을 자리
	public CGPoint GetAddCardPoint(int iSlotID) {
		return GetCardPoint(iSlotID, m_SlotList[iSlotID].m_CardList.size());
	}
	
	void ArrangeSlot(int iSlotID) {
		ArrayList<Card> list = m_SlotList[iSlotID].m_CardList;
		for(int i=0; i<list.size(); i++) {
			Card card = list.get(i);
			card.setScale(SCALE);
			Cocos2dManager.AddChild(this, card, 슬롯위치[iSlotID][0] + i * 쌓기X, 슬롯위치[iSlotID][1] + i * 쌓기Y);
			reorderChild(card, i);
		}
	}
}
