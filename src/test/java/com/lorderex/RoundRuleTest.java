package com.lorderex;

import static com.lorderex.RoundPlay.*;
import static org.junit.Assert.*;

import com.lorderex.Assist.S;
import com.lorderex.Game.Card;
import com.lorderex.Game.UserOpenedSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundRuleTest {
	/** The user's points with exactly these cards taken. */
	static int score(int... taken) {
		UserOpenedSlot s = slots().m_UserOpenedSlot;
		s.Init();
		for (int num : taken) s.AddCard(new Card(num));
		s.SetScoreInfo();
		return user().m_iScore;
	}

	static RoundPlay begin() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		return r;
	}

	/** 광 3 (2 with 비광), 4, 15; 열끗 and 띠 from 5 cards; 고도리 5; 홍/청/초단 3; 피 from 10 units; a point per 고; 멍텅구리 at 7 열끗. */
	@Test
	public void scoring() {
		begin();
		assertEquals(0, score(1, 9));
		assertEquals(3, score(1, 9, 29));
		assertEquals(2, score(1, 9, 45));
		assertEquals(4, score(1, 9, 29, 45));
		assertEquals(15, score(1, 9, 29, 41, 45));
		assertEquals(0, score(17, 21, 25, 37));
		assertEquals(1, score(17, 21, 25, 37, 46));
		assertEquals(5, score(5, 13, 30));
		assertEquals(6, score(5, 13, 30, 17, 21));
		assertEquals(0, score(2, 6, 14, 22));
		assertEquals(1, score(2, 6, 14, 22, 47));
		assertEquals(3, score(2, 6, 10));
		assertEquals(3, score(22, 34, 38));
		assertEquals(3, score(14, 18, 26));
		assertEquals(8, score(2, 6, 10, 14, 18, 26));
		assertEquals(0, score(42, 48, 3, 4, 7, 8, 11));
		assertEquals(1, score(42, 48, 3, 4, 7, 8, 11, 12));
		assertEquals(5, score(PEE14));
		assertFalse(user().m_bMguri);
		assertEquals(2, score(5, 13, 17, 21, 25, 37));
		assertFalse(user().m_bMguri);
		assertEquals(3, score(5, 13, 17, 21, 25, 37, 46));
		assertTrue(user().m_bMguri);
		user().m_iGo = 2;
		assertEquals(5, score(1, 9, 29));
	}

	/** 쌍피 2, bonus 2 or 3, 국진 as pee 2 (as ten it is no pee); GetPeeCard takes the exact worth, else less, else more. */
	@Test
	public void peeUnits() {
		begin();
		score(42, 48, 49, 51, 3);
		UserOpenedSlot s = slots().m_UserOpenedSlot;
		assertEquals(10, s.GetPeeCount());
		Card kook = new Card(33);
		s.AddCard(kook);
		assertEquals(10, s.GetPeeCount());
		assertEquals(1, s.m_TenCardList.size());
		Card pee = new Card(33);
		pee.m_bTen = false;
		pee.m_bPee = true;
		s.AddCard(pee);
		assertEquals(12, s.GetPeeCount());
		s.SetScoreInfo();
		assertEquals(3, user().m_iScore);
		assertEquals(3, s.GetPeeCard(1).m_iCardNum);
		assertEquals(2, s.GetPeeCard(1).m_iPeeScore);
		assertEquals(51, s.GetPeeCard(4).m_iCardNum);
		assertEquals(6, s.GetPeeCount());
		for (int i = 0; i < 3; i++) assertEquals(2, s.GetPeeCard(2).m_iPeeScore);
		assertEquals(0, s.GetPeeCount());
		assertNull(s.GetPeeCard(1));
	}

	/** At its goal the computer goes while the user has 3 points or less, and stops at 5. */
	@Test
	public void computerGoesOrStops() {
		RoundPlay r = begin();
		S.G.m_i컴AI난이도 = 1;
		arrange(n(40, 44), n(23, 31), n(32), n(25, 26, 17, 27), n(3, 4, 7), PEE14);
		r.play(44);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(1, com().m_iGo);
		assertEquals(9, com().m_iGoalScore);
		assertTrue(r.shows("상대가 '1고' 했습니다."));
		long money = S.G.fn_Get유저머니();
		arrange(n(40, 44), n(23, 31), n(32), n(25, 26, 17, 27), PEE14, PEE14);
		com().m_iGo = 0;
		com().m_iGoalScore = 7;
		r.play(44);
		r.waitFor("졌습니다.");
		assertTrue(r.shows("70냥 잃음"));
		assertEquals(money - 70, S.G.fn_Get유저머니());
		assertEquals(1, S.G.m_i패배기록);
		r.tap(SINGLE);
		assertTrue(r.until(RoundPlay::myTurn, 10));
	}

	/** The pay is score x scale (나가리 doubles it) x stake, capped at the loser's money; the result clears 나가리. */
	@Test
	public void settlementIsScaledAndCapped() {
		RoundPlay r = begin();
		S.G.m_i나가리횟수 = 1;
		S.G.fn_Set컴머니(100);
		r.win();
		assertTrue(r.shows("총 14점"));
		assertTrue(r.shows("100냥 획득!"));
		assertTrue(r.shows("상대 파산!"));
		assertEquals(0, S.G.fn_Get컴머니());
		assertTrue(S.G.m_b컴파산);
		assertEquals(0, S.G.m_i나가리횟수);
	}

	/** A computer card that would pair only with its own flip gets the next flip instead; at level 2 a bonus goes first while the user has pee, else a card that takes a 광, and with nothing to take the month's last card. */
	@Test
	public void computerHandicapAndLevel2() {
		RoundPlay r = begin();
		S.G.m_i컴AI난이도 = 1;
		arrange(n(40, 44), n(27, 3), n(9), n(39, 36, 28, 17), n(), n());
		r.play(44);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(28, slots().m_BadakClosedSlot.GetCardReference(slots().m_BadakClosedSlot.GetCardCount() - 1).m_iCardNum);
		assertEquals(0, slots().m_ComOpenedSlot.GetPeeCount() + slots().m_ComOpenedSlot.m_TenCardList.size());
		arrange(n(40, 44), n(29, 3, 49), n(30), n(), n(11), n());
		slots().m_ComClosedSlot.SetEnableCard();
		assertEquals(2, com().ComAILevel2());
		arrange(n(40, 44), n(29, 3, 49), n(30), n(), n(), n());
		slots().m_ComClosedSlot.SetEnableCard();
		assertEquals(0, com().ComAILevel2());
		arrange(n(40, 44), n(23, 3), n(21, 1), n(), n(), n());
		slots().m_ComClosedSlot.SetEnableCard();
		assertEquals("a plain card that takes yields to one that takes a 광", 1, com().ComAILevel2());
		arrange(n(40, 44), n(27, 3), n(), n(), n(1, 2), n(4));
		slots().m_ComClosedSlot.SetEnableCard();
		assertEquals(1, com().ComAILevel2());
	}
}
