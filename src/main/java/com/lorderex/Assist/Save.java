/*
 * Copies the game in progress into plain arrays of card numbers, flags and counters, and later
 * writes them back. DataSave reads every slot of S.G.m_카드매니저, both GameManagers and four S.G
 * counters. DataLoad expects those slots to be empty, builds new Card objects from the numbers,
 * restores the manager fields and recomputes scale. One instance is shared through GetInstance,
 * and Init swaps in an empty one. DataLoad needs an earlier DataSave on the same instance, because
 * its arrays start out null.
 */
package com.lorderex.Assist;

import java.util.ArrayList;

import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.Card;
import com.lorderex.Game.CardSlotManager;
import com.lorderex.Game.GameManager;
import com.lorderex.Game.UserClosedSlot;
import com.lorderex.Game.UserOpenedSlot;

/**
 * The game in progress, kept in memory at each turn start or switch, so that the game scene entered
 * again resumes it. Cards are kept by number; DataLoad makes new cards into the new scene's slots.
 */
public final class Save
{
	private static Save m_instance = null;
	
	/**
	 * Creates the instance on first use. After that it returns the same object until Init replaces
	 * it.
	 */
	public static Save GetInstance()
	{
		if(m_instance == null)
			m_instance = new Save();
		
		return m_instance;
	}
	
	// 저장데이터 초기화
	public static void Init()
	{
		// The new instance has m_bDataSave false and null arrays, so any earlier snapshot is
		// dropped.
		m_instance = new Save();
	}
	
	/**
	 * Only DataSave sets this to true, and only Init's fresh instance puts it back to false.
	 */
	public boolean m_bDataSave = false;
	/**
	 * Holds the flag as passed to DataSave. Nothing in this class reads it.
	 */
	public boolean m_bTurnSwitch = false;
	
	// 패 (카드 번호)
	int[] m_i기리패;						// 아래부터 위로
	/**
	 * Has one row per floor slot, in slot id order. This lets DataLoad put each card back under
	 * the same slot id.
	 */
	int[][] m_i바닥패;						// 슬롯별
	int[] m_i뻑유저;
	int[] m_i유저손패;
	int[] m_i컴손패;
	int[] m_i유저먹은패;
	int[] m_i컴먹은패;
	boolean m_b국진피;						// 먹은 국진을 피로 골랐는지
	
	// 게임매니저
	int[] m_i유저매니저;
	/**
	 * Index order is fixed by ManagerBoolean and must match the reads in SetManager.
	 */
	boolean[] m_b유저매니저;
	int[] m_i컴매니저;
	boolean[] m_b컴매니저;
	
	int m_i현재턴유저;
	boolean m_b쓰리뻑;
	int m_i쪽카운트;
	int m_i피뺏기카운트;
	
	/**
	 * Overwrites every array on each call, so only the latest snapshot is kept.
	 */
	public void DataSave(boolean bTurnSwitch)
	{
		CardSlotManager manager = S.G.m_카드매니저;
		
		// The pile is copied bottom to top. DataLoad's AddCard puts each card on top, so it
		// rebuilds the same order.
		m_i기리패 = new int[manager.m_BadakClosedSlot.GetCardCount()];
		for(int i=0; i<m_i기리패.length; i++)
			m_i기리패[i] = manager.m_BadakClosedSlot.GetCardReference(i).m_iCardNum;
		
		BadakOpenedSlot badak = manager.m_BadakOpenedSlot;
		int iSlotCount = badak.GetSlotCount();
		m_i바닥패 = new int[iSlotCount][];
		m_i뻑유저 = new int[iSlotCount];
		for(int i=0; i<iSlotCount; i++)
		{
			m_i바닥패[i] = new int[badak.GetCardCount(i)];
			for(int j=0; j<m_i바닥패[i].length; j++)
				m_i바닥패[i][j] = badak.GetCardReference(i, j).m_iCardNum;
			m_i뻑유저[i] = badak.GetBBukUser(i);
		}
		
		m_i유저손패 = ClosedCardNum(manager.m_UserClosedSlot);
		m_i컴손패 = ClosedCardNum(manager.m_ComClosedSlot);
		// Must be cleared before the two OpenedCardNum calls, which can only set it to true.
		// Otherwise a true value from an earlier save would survive.
		m_b국진피 = false;
		m_i유저먹은패 = OpenedCardNum(manager.m_UserOpenedSlot);
		m_i컴먹은패 = OpenedCardNum(manager.m_ComOpenedSlot);
		
		m_i유저매니저 = ManagerInt(S.G.m_유저게임매니저);
		m_b유저매니저 = ManagerBoolean(S.G.m_유저게임매니저);
		m_i컴매니저 = ManagerInt(S.G.m_컴게임매니저);
		m_b컴매니저 = ManagerBoolean(S.G.m_컴게임매니저);
		
		m_i현재턴유저 = S.G.m_i현재턴유저;
		m_b쓰리뻑 = S.G.m_b쓰리뻑;
		m_i쪽카운트 = S.G.m_i쪽카운트;
		m_i피뺏기카운트 = S.G.m_i피뺏기카운트;
		
		// Set last, after every array is filled.
		m_bDataSave = true;
		m_bTurnSwitch = bTurnSwitch;
	}
	
	// 새 씬의 초기화된 슬롯과 매니저에 다시 넣는다. 턴은 시작하지 않는다.
	public void DataLoad()
	{
		CardSlotManager manager = S.G.m_카드매니저;
		
		// The pile, floor, hands and taken slots must already be empty here, because every card is
		// appended to what they hold.
		for(int i=0; i<m_i기리패.length; i++)
			manager.m_BadakClosedSlot.AddCard(new Card(m_i기리패[i]));
		
		for(int i=0; i<m_i바닥패.length; i++)
		{
			for(int j=0; j<m_i바닥패[i].length; j++)
				manager.m_BadakOpenedSlot.AddCard(new Card(m_i바닥패[i][j]), i);
			// Set after the slot's cards are added. AddCard(card, i) resets the bbuk user to -1
			// when it fills an empty slot.
			manager.m_BadakOpenedSlot.SetBBukUser(i, m_i뻑유저[i]);
		}
		
		for(int i=0; i<m_i유저손패.length; i++)
			manager.m_UserClosedSlot.AddCard(new Card(m_i유저손패[i]));
		for(int i=0; i<m_i컴손패.length; i++)
			manager.m_ComClosedSlot.AddCard(new Card(m_i컴손패[i]));
		
		// Card 33 comes back with the pee choice that OpenedCardNum recorded.
		for(int i=0; i<m_i유저먹은패.length; i++)
			manager.m_UserOpenedSlot.AddCard(MakeOpenedCard(m_i유저먹은패[i]));
		for(int i=0; i<m_i컴먹은패.length; i++)
			manager.m_ComOpenedSlot.AddCard(MakeOpenedCard(m_i컴먹은패[i]));
		
		SetManager(S.G.m_유저게임매니저, m_i유저매니저, m_b유저매니저);
		SetManager(S.G.m_컴게임매니저, m_i컴매니저, m_b컴매니저);
		// Runs after SetManager, so the scale is computed from the restored fields.
		S.G.m_유저게임매니저.CalcScale();
		S.G.m_컴게임매니저.CalcScale();
		
		S.G.m_i현재턴유저 = m_i현재턴유저;
		S.G.m_b쓰리뻑 = m_b쓰리뻑;
		S.G.m_i쪽카운트 = m_i쪽카운트;
		S.G.m_i피뺏기카운트 = m_i피뺏기카운트;
	}
	
	//================================================================= 내부 함수
	int[] ClosedCardNum(UserClosedSlot slot)
	{
		int[] list = new int[slot.GetCardCount()];
		for(int i=0; i<list.length; i++)
			list[i] = slot.GetCardReference(i).m_iCardNum;
		return list;
	}
	
	// 광, 열끗, 띠, 피 순서
	int[] OpenedCardNum(UserOpenedSlot slot)
	{
		ArrayList<Card> cards = new ArrayList<Card>();
		cards.addAll(slot.m_GwangCardList);
		cards.addAll(slot.m_TenCardList);
		cards.addAll(slot.m_FiveCardList);
		cards.addAll(slot.m_PeeCardList);
		
		int[] list = new int[cards.size()];
		for(int i=0; i<list.length; i++)
		{
			list[i] = cards.get(i).m_iCardNum;
			// The deck holds card 33 once, so one flag can serve both players' lists.
			if(list[i] == 33 && cards.get(i).m_bPee)
				m_b국진피 = true;
		}
		return list;
	}
	
	Card MakeOpenedCard(int iCardNum)
	{
		Card card = new Card(iCardNum);
		// Overrides whatever the Card constructor set, making card 33 count as pee rather than
		// ten.
		if(iCardNum == 33 && m_b국진피)
		{
			card.m_bTen = false;
			card.m_bPee = true;
		}
		return card;
	}
	
	int[] ManagerInt(GameManager m)
	{
		// Order: 0 turn count, 1 bbuk, 2 shake, 3 bomb, 4 go, 5 goal score, 6 score. SetManager
		// reads the same indexes.
		return new int[] { m.m_iTurnCount, m.m_iBBuk, m.m_iShake, m.m_iBomb, m.m_iGo, m.m_iGoalScore, m.m_iScore };
	}
	
	boolean[] ManagerBoolean(GameManager m)
	{
		// 17 flags, read back in SetManager as indexes 0 to 16.
		return new boolean[] { m.m_b2Gwang, m.m_b3Gwang, m.m_b4Gwang, m.m_b5Gwang,
				m.m_bGodori, m.m_bHongDan, m.m_bChungDan, m.m_bChoDan,
				m.m_bGodoriBisang, m.m_bHongDanBisang, m.m_bChungDanBisang, m.m_bChoDanBisang,
				m.m_bMguri, m.m_bGoBak, m.m_bGwangBak, m.m_bPeeBak, m.m_bChongTongPass };
	}
	
	void SetManager(GameManager m, int[] i, boolean[] b)
	{
		// Expects i to have at least 7 entries and b at least 17. Shorter arrays throw.
		m.m_iTurnCount = i[0];
		m.m_iBBuk = i[1];
		m.m_iShake = i[2];
		m.m_iBomb = i[3];
		m.m_iGo = i[4];
		m.m_iGoalScore = i[5];
		m.m_iScore = i[6];
		
		m.m_b2Gwang = b[0];
		m.m_b3Gwang = b[1];
		m.m_b4Gwang = b[2];
		m.m_b5Gwang = b[3];
		m.m_bGodori = b[4];
		m.m_bHongDan = b[5];
		m.m_bChungDan = b[6];
		m.m_bChoDan = b[7];
		m.m_bGodoriBisang = b[8];
		m.m_bHongDanBisang = b[9];
		m.m_bChungDanBisang = b[10];
		m.m_bChoDanBisang = b[11];
		m.m_bMguri = b[12];
		m.m_bGoBak = b[13];
		m.m_bGwangBak = b[14];
		m.m_bPeeBak = b[15];
		m.m_bChongTongPass = b[16];
	}
}
