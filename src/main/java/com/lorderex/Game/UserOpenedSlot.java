package com.lorderex.Game;

import java.util.ArrayList;

import com.ace.Manager.Cocos2dManager;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;

import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

/**
 * 먹은패. Type 0 is the computer's row at the top (y 0-105), type 1 the user's (y 593-698). Cards
 * are kept in four groups, 광 from x 0, 열끗 from x 96, 띠 from x 208 and 피 from x 320, each group
 * overlapping its cards to fit its width. The last card of a group shows the group's count, pee in
 * pee units.
 */
public class UserOpenedSlot extends CCNode {
	public static final float SCALE = Card.LARGESCALE;
	
	// 광, 열끗, 띠, 피 자리와 폭
	static final float[] 그룹X = { 0, 96, 208, 320 };
	static final float[] 그룹폭 = { 96, 112, 112, 160 };
	static final float 최대간격 = 14;
	
	int m_iUserType;
	
	public ArrayList<Card> m_GwangCardList = new ArrayList<Card>();
	public ArrayList<Card> m_TenCardList = new ArrayList<Card>();
	public ArrayList<Card> m_FiveCardList = new ArrayList<Card>();
	public ArrayList<Card> m_PeeCardList = new ArrayList<Card>();
	
	public int m_iGwangScore;
	public int m_iTenScore;
	public int m_iFiveScore;
	public int m_iPeeScore;
	public int m_iTenCount;
	public int m_iFiveCount;
	
	public UserOpenedSlot(int iUserType) {
		m_iUserType = iUserType;
		setContentSize(480, 800);
	}
	
	public void Init() {
		m_GwangCardList.clear();
		m_TenCardList.clear();
		m_FiveCardList.clear();
		m_PeeCardList.clear();
		removeAllChildren(true);
		CalcScore();
	}
	
	// 패의 지금 속성으로 그룹을 정한다. 국진은 고른 대로.
	ArrayList<Card> GetCardList(Card card) {
		if(card.m_bGwang) return m_GwangCardList;
		if(card.m_bTen) return m_TenCardList;
		if(card.m_bFive) return m_FiveCardList;
		return m_PeeCardList;
	}
	
	public void AddCard(Card card) {
		GetCardList(card).add(card);
		card.Init();
		card.HideCardBack();
		card.HideCardShadow();
		ArrangeCard();
		CalcScore();
	}
	
	// 다음 AddCard(card) 가 놓을 자리
	public CGPoint GetAddCardPoint(Card card) {
		ArrayList<Card> list = GetCardList(card);
		return GetCardPoint(GetGroupIndex(list), list.size(), list.size()+1);
	}
	
	/**
	 * Where card iIndex of a group of iCount cards lies: the GL position of its top-left corner (the
	 * card anchored at (0,1)) in the 480x800 frame shared by all slots.
	 */
	CGPoint GetCardPoint(int iGroup, int iIndex, int iCount) {
		float fStep = 최대간격;
		if(iCount > 1) fStep = Math.min(최대간격, (그룹폭[iGroup] - Card.H_WIDTH * SCALE) / (iCount - 1));
		
		float fY = (m_iUserType == D.USER.유저) ? 593 : 0;
		return CGPoint.ccp(그룹X[iGroup] + iIndex * fStep, 800 - fY);
	}
	
	int GetGroupIndex(ArrayList<Card> list) {
		if(list == m_GwangCardList) return 0;
		if(list == m_TenCardList) return 1;
		if(list == m_FiveCardList) return 2;
		return 3;
	}
	
	void ArrangeCard() {
		ArrangeCard(m_GwangCardList, m_GwangCardList.size());
		ArrangeCard(m_TenCardList, m_TenCardList.size());
		ArrangeCard(m_FiveCardList, m_FiveCardList.size());
		ArrangeCard(m_PeeCardList, GetPeeCount());
	}
	
	// 그룹 배치, 마지막 패에 개수 표시
	void ArrangeCard(ArrayList<Card> list, int iInfo) {
		int iGroup = GetGroupIndex(list);
		for(int i=0; i<list.size(); i++) {
			Card card = list.get(i);
			CGPoint pt = GetCardPoint(iGroup, i, list.size());
			card.setScale(SCALE);
			Cocos2dManager.AddChild(this, card, pt.x, 800 - pt.y);
			reorderChild(card, iGroup * 100 + i);
			
			if(i == list.size()-1) {
				card.SetCardScoreInfo("" + iInfo);
				card.ShowCardInfo();
			}
			else {
				card.HideCardInfo();
			}
		}
	}
	
	/**
	 * 광: 3 = 3점 (비광 포함 2점), 4 = 4점, 5 = 15점. 열끗, 띠: 5장부터 1점, 1장마다 1점. 고도리 5점, 홍단 청단
	 * 초단 3점씩. 피: 10부터 1점, 1마다 1점. The side's total adds one point per 고.
	 */
	void CalcScore() {
		int iGwang = m_GwangCardList.size();
		if(iGwang == 3) m_iGwangScore = FindBiGwang() ? 2 : 3;
		else if(iGwang == 4) m_iGwangScore = 4;
		else if(iGwang == 5) m_iGwangScore = 15;
		else m_iGwangScore = 0;
		
		m_iTenCount = m_TenCardList.size();
		m_iTenScore = (m_iTenCount >= 5) ? m_iTenCount - 4 : 0;
		if(GetGodoriCount() >= 3) m_iTenScore += 5;
		
		m_iFiveCount = m_FiveCardList.size();
		m_iFiveScore = (m_iFiveCount >= 5) ? m_iFiveCount - 4 : 0;
		if(GetHongDanCount() >= 3) m_iFiveScore += 3;
		if(GetChungDanCount() >= 3) m_iFiveScore += 3;
		if(GetChoDanCount() >= 3) m_iFiveScore += 3;
		
		int iPee = GetPeeCount();
		m_iPeeScore = (iPee >= 10) ? iPee - 9 : 0;
	}
	
	// 점수를 계산해서 그 쪽 게임매니저에 넣는다.
	public void SetScoreInfo() {
		CalcScore();
		
		GameManager manager = (m_iUserType == D.USER.유저) ? S.G.m_유저게임매니저 : S.G.m_컴게임매니저;
		manager.m_iScore = m_iGwangScore + m_iTenScore + m_iFiveScore + m_iPeeScore + manager.m_iGo;
		// 멍텅구리: 열끗 7장
		manager.m_bMguri = m_iTenCount >= 7;
	}
	
	public int GetGwangCount() {
		return m_GwangCardList.size();
	}
	
	public boolean FindBiGwang() {
		for(Card card : m_GwangCardList) {
			if(card.m_bBiGwang) return true;
		}
		return false;
	}
	
	public int GetGodoriCount() {
		int iCount = 0;
		for(Card card : m_TenCardList) {
			if(card.m_bGodori) iCount++;
		}
		return iCount;
	}
	
	public int GetHongDanCount() {
		int iCount = 0;
		for(Card card : m_FiveCardList) {
			if(card.m_bHongdan) iCount++;
		}
		return iCount;
	}
	
	public int GetChungDanCount() {
		int iCount = 0;
		for(Card card : m_FiveCardList) {
			if(card.m_bChungdan) iCount++;
		}
		return iCount;
	}
	
	public int GetChoDanCount() {
		int iCount = 0;
		for(Card card : m_FiveCardList) {
			if(card.m_bChodan) iCount++;
		}
		return iCount;
	}
	
	// 피 개수 (쌍피 2, 보너스피 2~3, 피로 고른 국진 2)
	public int GetPeeCount() {
		int iCount = 0;
		for(Card card : m_PeeCardList) {
			iCount += card.m_iPeeScore;
		}
		return iCount;
	}
	
	/**
	 * Takes out a pee card for the other side: one worth exactly iNeed, else the biggest worth less,
	 * else the smallest worth more; null with no pee.
	 */
	public Card GetPeeCard(int iNeed) {
		Card select = null;
		int iSelectRank = 0;
		for(Card card : m_PeeCardList) {
			// 딱 맞는 것, 모자란 것 중 큰 것, 넘치는 것 중 작은 것 순서
			int iRank = (card.m_iPeeScore <= iNeed) ? iNeed - card.m_iPeeScore : 100 + card.m_iPeeScore;
			if(select == null || iRank < iSelectRank) {
				select = card;
				iSelectRank = iRank;
			}
		}
		if(select == null) return null;
		
		m_PeeCardList.remove(select);
		select.HideCardInfo();
		ArrangeCard();
		CalcScore();
		return select;
	}
	
	// 그 월의 먹은 패 수
	int GetCardIDCount(int iCardID) {
		int iCount = 0;
		for(Card card : m_GwangCardList) if(card.m_iCardID == iCardID) iCount++;
		for(Card card : m_TenCardList) if(card.m_iCardID == iCardID) iCount++;
		for(Card card : m_FiveCardList) if(card.m_iCardID == iCardID) iCount++;
		for(Card card : m_PeeCardList) if(card.m_iCardID == iCardID) iCount++;
		return iCount;
	}
}
