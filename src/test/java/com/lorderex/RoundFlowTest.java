package com.lorderex;

import static com.lorderex.RoundPlay.*;
import static org.junit.Assert.*;

import com.lorderex.Assist.S;
import com.lorderex.Assist.Save;
import com.lorderex.Game.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundFlowTest {
	/** 게임시작 deals a new round; a bankrupt user is refilled and gets a new round, not the old one. */
	@Test
	public void startDealsANewRound() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertTrue(r.shows("game_bg1"));
		assertTrue(S.G.m_b게임진행중);
		assertTrue(Save.GetInstance().m_bDataSave);
		String hand = nums(slots().m_UserClosedSlot);
		r.host.back();
		r.waitFor("1번째 상대");
		S.G.fn_Del유저머니(S.G.fn_Get유저머니());
		r.host.tap(100, 740);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(1000, S.G.fn_Get유저머니());
		assertNotEquals(hand, nums(slots().m_UserClosedSlot));
		assertEquals(10, slots().m_UserClosedSlot.GetCardCount());
	}

	/** 10 cards to each hand and 8 to the floor; floor bonus cards go to 선 and are replaced from the pile. */
	@Test
	public void dealGivesFloorBonusesToTheLead() {
		RoundPlay r = new RoundPlay(26);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(10, slots().m_UserClosedSlot.GetCardCount());
		for (int i = 1; i < 10; i++)
			assertTrue(slots().m_UserClosedSlot.GetCardReference(i - 1).m_iCardNum < slots().m_UserClosedSlot.GetCardReference(i).m_iCardNum);
		assertEquals(10, slots().m_ComClosedSlot.GetCardCount());
		assertTrue(r.shows("sprite card/back1.png 250,136 45x70"));
		assertEquals(8, slots().m_BadakOpenedSlot.GetCardCount());
		assertNull(slots().m_BadakOpenedSlot.SearchBonusCard());
		assertEquals(2, slots().m_UserOpenedSlot.m_PeeCardList.size());
		for (Card c : slots().m_UserOpenedSlot.m_PeeCardList) assertTrue(c.m_bBonusPee);
		assertEquals(20, slots().m_BadakClosedSlot.GetCardCount());
	}

	/** A tap on either strip shows that side's taken cards with their scores; 뒤로 closes it. */
	@Test
	public void stripsShowTheTakenCards() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		S.G.m_i나가리횟수 = 3;
		arrange(n(5, 13, 16, 20, 24, 25, 29, 33, 37, 39), n(6, 26, 19, 10, 8, 21), n(2, 14), n(17, 18),
				n(1, 9, 41, 42, 3), n(11));
		user().CalcScale();
		r.host.tap(420, 640);
		r.waitFor("광 - 3점  삼광");
		assertTrue(r.shows("label \"나\""));
		assertTrue("each 나가리 doubles", r.shows("3나가리(8배)"));
		assertTrue(r.shows("sprite card/42.png"));
		r.host.tap(57, 42);
		assertTrue(r.until(RoundPlay::myTurn, 2));
		r.host.tap(240, 50);
		r.waitFor("label \"레벨 1\"");
		assertTrue(r.shows("sprite card/11.png"));
		assertFalse(r.shows("삼광"));
	}

	/** Pressing outside the cards shrinks the hand into one row below the strip; releasing restores it. */
	@Test
	public void pressOutsideShowsTheMiniHand() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		r.host.down(450, 560);
		assertTrue(S.G.m_b유저패미니뷰모드);
		assertEquals(cardPoint(0)[1], cardPoint(9)[1], 0.1);
		assertTrue(cardPoint(0)[1] > 726);
		r.host.up(450, 560);
		assertFalse(S.G.m_b유저패미니뷰모드);
		assertTrue(cardPoint(9)[1] < 698);
		assertTrue(myTurn());
	}

	/** Back on the user's idle turn leaves for the menu (ignored mid-play); 게임시작 resumes the round. */
	@Test
	public void backLeavesAndStartResumes() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		r.play(5);
		r.host.back();
		assertTrue(r.until(RoundPlay::myTurn, 10));
		String[] before = { nums(slots().m_UserClosedSlot), nums(slots().m_ComClosedSlot),
				"" + slots().m_UserOpenedSlot.GetPeeCount() + slots().m_ComOpenedSlot.GetPeeCount(),
				"" + slots().m_BadakOpenedSlot.GetCardCount() + slots().m_BadakClosedSlot.GetCardCount() };
		long money = S.G.fn_Get유저머니();
		r.host.back();
		r.waitFor("1번째 상대");
		assertTrue(S.G.m_b게임진행중);
		r.host.tap(100, 740);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertArrayEquals(before, new String[] { nums(slots().m_UserClosedSlot), nums(slots().m_ComClosedSlot),
				"" + slots().m_UserOpenedSlot.GetPeeCount() + slots().m_ComOpenedSlot.GetPeeCount(),
				"" + slots().m_BadakOpenedSlot.GetCardCount() + slots().m_BadakClosedSlot.GetCardCount() });
		assertEquals(1, user().m_iTurnCount);
		assertEquals(money, S.G.fn_Get유저머니());
	}
}
