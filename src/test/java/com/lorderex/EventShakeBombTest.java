/*
 * Each test gives the user three or two cards of one month with arrange, plays one, and checks the
 * popup, the scale, the cards left in hand and the dummy cards numbered 52 that a bomb adds.
 */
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

/** Three of a month in hand shake (popup, ×2) when the floor lacks the month, else bomb (dummy cards, ×2). */
@RunWith(RobolectricTestRunner.class)
public class EventShakeBombTest {
	@Test
	public void shakeDoublesTheScale() {
		EventPlay p = EventPlay.atUserTurn();
		// The floor holds no card of the month of 1, 2 and 3, so playing 1 asks to shake.
		arrange(new int[] { 1, 2, 3, 13, 21 }, new int[] { 14, 15 }, new int[] { 17, 30 }, new int[] { 35, 39, 43, 44 });
		p.play(1);
		p.untilText("흔드시겠습니까?");
		String s = p.host.screen();
		// The popup shows the two cards that stay in hand, 2 and 3.
		assertTrue(s, s.contains("흔들 시 2배") && s.contains("card/02.png") && s.contains("card/03.png"));
		// 82,404 accepts the shake.
		p.host.tap(82, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals(1, S.G.m_유저게임매니저.m_iShake);
		assertEquals(2, S.G.m_유저게임매니저.m_lScale);
		// Only 1 went down, so 5 - 1 = 4 cards stay in hand, the scale is 2 and the 1흔 label
		// shows.
		assertEquals(4, S.G.m_카드매니저.m_UserClosedSlot.GetCardCount());
		assertTrue(p.host.screen().contains("label \"1흔\""));
	}

	@Test
	public void bombTakesFourAndLeavesTwoDummies() {
		EventPlay p = EventPlay.atUserTurn();
		// Floor 4 completes the month, so 1, 2 and 3 go down together as a bomb, and the pile's 44
		// is flipped first.
		arrange(new int[] { 1, 2, 3, 13, 21 }, new int[] { 14, 15 }, new int[] { 4, 30 }, new int[] { 35, 39, 25, 44 });
		// One computer pee, 7, to be taken.
		captured(0, 7);
		p.play(1);
		p.answer("첫폭탄 하셨습니다.", 166, 404);
		// A first bomb pays 70냥: 1000 + 70 = 1070.
		assertEquals(1070, S.G.fn_Get유저머니());
		p.until(p::userTurn, 5);
		CardSlotManager m = S.G.m_카드매니저;
		assertEquals(3, m.m_UserOpenedSlot.GetPeeCount());
		assertEquals(0, m.m_ComOpenedSlot.GetPeeCount());
		assertEquals(2, S.G.m_유저게임매니저.m_lScale);
		// 5 cards - 3 played + 2 dummies = 4.
		assertEquals(4, m.m_UserClosedSlot.GetCardCount());
		// Playing one dummy leaves 3 cards, the last of them the other 52.
		p.play(52);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals(3, m.m_UserClosedSlot.GetCardCount());
		assertEquals(52, m.m_UserClosedSlot.GetCardReference(2).m_iCardNum);
		assertEquals(0, m.m_BadakOpenedSlot.GetCardIDCount(14));
	}

	/** Two in hand and two on the floor: both go down, one dummy comes back. */
	@Test
	public void specialBombWithTwoCards() {
		EventPlay p = EventPlay.atUserTurn();
		// Hand 1 and 2 with floor 3 and 4: the bomb takes all four, card 1 counting as 광.
		arrange(new int[] { 1, 2, 13, 21 }, new int[] { 14, 15 }, new int[] { 3, 4, 30 }, new int[] { 35, 39, 25, 44 });
		p.play(1);
		p.answer("첫폭탄 하셨습니다.", 166, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		CardSlotManager m = S.G.m_카드매니저;
		assertEquals(1, S.G.m_유저게임매니저.m_iBomb);
		// 4 cards - 2 played + 1 dummy = 3, with the dummy last.
		assertEquals(3, m.m_UserClosedSlot.GetCardCount());
		assertEquals(52, m.m_UserClosedSlot.GetCardReference(2).m_iCardNum);
		assertEquals(1, m.m_UserOpenedSlot.GetGwangCount());
		assertEquals(0, m.m_BadakOpenedSlot.GetCardIDCount(1));
	}
}
