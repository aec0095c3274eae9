package com.lorderex;

import static com.lorderex.EventPlay.arrange;
import static com.lorderex.EventPlay.captured;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;
import com.lorderex.Game.CardSlotManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A bonus card played from the hand is captured, a card is drawn for it, a pee is taken, and the user plays again. */
@RunWith(RobolectricTestRunner.class)
public class EventBonusPeeTest {
	@Test
	public void bonusFromHandDrawsTakesPeeAndPlaysAgain() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 49, 2, 17 }, new int[] { 14, 15 }, new int[] { 3, 21 }, new int[] { 35, 39, 43, 25 });
		captured(0, 7, 8);
		p.play(49);
		p.until(p::userTurn, 3);
		CardSlotManager m = S.G.m_카드매니저;
		assertEquals(3, m.m_UserClosedSlot.GetCardCount());
		assertEquals(25, m.m_UserClosedSlot.GetCardReference(2).m_iCardNum);
		assertEquals(3, m.m_BadakClosedSlot.GetCardCount());
		assertEquals(3, m.m_UserOpenedSlot.GetPeeCount());
		assertEquals(1, m.m_ComOpenedSlot.GetPeeCount());
		assertEquals(0, S.G.m_유저게임매니저.m_iTurnCount);
		assertEquals(1, S.G.m_i현재턴유저);
	}

	/** The drawn card completes a month in the hand: the 총통 popup again; passing plays on. */
	@Test
	public void drawnCardMakingChongTongAsksAgain() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 49, 1, 2, 3 }, new int[] { 14, 15 }, new int[] { 21 }, new int[] { 35, 39, 43, 4 });
		p.play(49);
		p.answer("총통을 들었습니다.", 82, 404);
		p.until(p::userTurn, 3);
		assertTrue(S.G.m_유저게임매니저.m_bChongTongPass);
		assertEquals(4, S.G.m_카드매니저.m_UserClosedSlot.GetCardCount());
	}
}
