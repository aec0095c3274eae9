package com.lorderex;

import static com.lorderex.RoundPlay.*;
import static org.junit.Assert.*;

import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundTurnTest {
	/** Pressing a card and releasing on another plays nothing; pressing and releasing one card plays it. */
	@Test
	public void userPlaysTheCardHeTaps() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		String hand = nums(slots().m_UserClosedSlot);
		float[] a = cardPoint(0), b = cardPoint(1);
		r.host.down(a[0], a[1]);
		r.host.up(b[0], b[1]);
		r.host.waitSeconds(1);
		assertEquals(hand, nums(slots().m_UserClosedSlot));
		assertTrue(myTurn());
		r.play(5);
		assertFalse(S.G.m_b터치입력가능);
		assertTrue(r.until(() -> S.G.m_i현재턴유저 == 0, 5));
		assertEquals("13 16 20 24 25 29 33 37 39", nums(slots().m_UserClosedSlot));
		assertTrue(slots().m_BadakOpenedSlot.FindSlotID(2) >= 0 || has(slots().m_UserOpenedSlot, 5));
	}

	/** With two cards of the month on the floor the user picks one in 패선택 (back ignored); of two pee the better is taken. */
	@Test
	public void userChoosesBetweenTwoFloorCards() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		arrange(n(31, 40), n(23, 24), n(29, 30), n(25, 26, 27, 17), n(), n());
		r.play(31);
		r.waitFor("패를 선택하십시오.");
		r.host.back();
		r.host.waitSeconds(1);
		assertTrue(r.shows("패를 선택하십시오."));
		r.host.tap(305, 360);
		assertTrue(r.until(() -> S.G.m_i현재턴유저 == 0, 5));
		assertTrue(has(slots().m_UserOpenedSlot, 30));
		assertTrue(has(slots().m_UserOpenedSlot, 31));
		assertFalse(has(slots().m_UserOpenedSlot, 29));
		assertEquals(29, slots().m_BadakOpenedSlot.GetCardReference(slots().m_BadakOpenedSlot.FindSlotID(8), 0).m_iCardNum);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		arrange(n(44, 40), n(23, 24), n(43, 42), n(25, 26, 27, 17), n(), n());
		r.play(44);
		assertTrue(r.until(() -> S.G.m_i현재턴유저 == 0, 5));
		assertTrue(has(slots().m_UserOpenedSlot, 42));
		assertFalse(has(slots().m_UserOpenedSlot, 43));
	}

	/** Clearing the floor with cards left in hand is 싹쓸, paid with one pee unit from the other side. */
	@Test
	public void sweepTakesAPee() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		arrange(n(4, 40), n(23, 24), n(3, 7), n(25, 26, 27, 8), n(), n(42, 11));
		r.play(4);
		assertTrue(r.until(() -> S.G.m_i현재턴유저 == 0, 5));
		assertTrue(r.shows("'싹쓸' 하셨습니다."));
		assertEquals(5, slots().m_UserOpenedSlot.GetPeeCount());
		assertTrue(has(slots().m_UserOpenedSlot, 11));
		assertTrue(has(slots().m_ComOpenedSlot, 42));
	}

	/** The computer plays after the user; at AI level 1 its first card that can take. */
	@Test
	public void computerPlaysItsFirstMatchingCard() {
		RoundPlay r = new RoundPlay(2);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		S.G.m_i컴AI난이도 = 1;
		arrange(n(40, 44), n(3, 21, 27, 39), n(28, 32), n(25, 26, 18, 17), n(), n());
		r.play(44);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals("3 21 39", nums(slots().m_ComClosedSlot));
		assertTrue(has(slots().m_ComOpenedSlot, 27));
		assertTrue(has(slots().m_ComOpenedSlot, 28));
	}

	/** At the goal the user is asked; 고 adds a go, raises the goal to score + 2 and passes the turn. */
	@Test
	public void goRaisesTheGoalAndPassesTheTurn() {
		RoundPlay r = new RoundPlay(2);
		r.toGoal();
		assertTrue(r.shows("1고 하시겠습니까?"));
		assertTrue(r.shows("label \"70냥\""));
		r.tap(LEFT);
		assertTrue(r.until(() -> S.G.m_i현재턴유저 == 0, 5));
		assertEquals(1, user().m_iGo);
		assertEquals(9, user().m_iGoalScore);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(8, user().m_iScore);
	}
}
