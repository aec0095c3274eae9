/*
 * Each test lays out one meeting of a played and a flipped card with arrange, plays it through
 * EventPlay, then checks the popup or toast, both players' money and what each side has captured.
 * The money asserts assume 1000냥 a side at the start, so a 70냥 payout shows as 1070 for the winner
 * and 930 for the payer.
 */
package com.lorderex;

import static com.lorderex.EventPlay.arrange;
import static com.lorderex.EventPlay.captured;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;
import com.lorderex.Game.BadakOpenedSlot;
import com.lorderex.Game.UserOpenedSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 쪽, 뻑, 따닥 and 자뻑 when the played and the flipped card meet in one floor slot, and the
 * first-turn payouts (7 stakes, 14 for 연뻑) through Popup_획득머니 or the computer's toast.
 */
@RunWith(RobolectricTestRunner.class)
public class EventBbukTest {
	/**
	 * Index 1 gives the user's captured cards and any other value the computer's, the same
	 * convention as captured()'s first argument and m_i현재턴유저.
	 */
	static UserOpenedSlot mine(int user) { return user == 1 ? S.G.m_카드매니저.m_UserOpenedSlot : S.G.m_카드매니저.m_ComOpenedSlot; }

	@Test
	public void firstBbukPaysSevenStakes() {
		EventPlay p = EventPlay.atUserTurn();
		// Played 2 goes onto the floor's 3, and the pile's last card, 4, is flipped first onto the
		// same slot, so the three cards stay out as 뻑.
		arrange(new int[] { 2, 13, 21 }, new int[] { 14, 22 }, new int[] { 3, 30 }, new int[] { 35, 39, 43, 4 });
		p.play(2);
		p.untilText("첫뻑 하셨습니다.");
		assertTrue(p.host.screen().contains("label \"70냥\""));
		// 70냥 moves from the computer to the user: 1000 + 70 = 1070 and 1000 - 70 = 930.
		assertEquals(1070, S.G.fn_Get유저머니());
		assertEquals(930, S.G.fn_Get컴머니());
		// Tapping the popup's button lets the round go on to the computer's turn.
		p.host.tap(166, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		BadakOpenedSlot floor = S.G.m_카드매니저.m_BadakOpenedSlot;
		int slot = floor.FindSlotID(1);
		assertEquals(3, floor.GetCardCount(slot));
		// The slot keeps user 1 as its 뻑 maker, the mark that 자뻑 below relies on, and the user
		// takes no pee.
		assertEquals(1, floor.GetBBukUser(slot));
		assertEquals(0, mine(1).GetPeeCount());
	}

	@Test
	public void secondBbukByTurnOnePaysFourteen() {
		EventPlay p = EventPlay.atUserTurn();
		// Two 뻑s in a row: 2 with flipped 4 onto 3 on the first turn, the computer's turn flips
		// 44, then 6 with flipped 8 onto 7.
		arrange(new int[] { 2, 6, 13, 21 }, new int[] { 14, 15 }, new int[] { 3, 7, 30 }, new int[] { 35, 8, 44, 4 });
		p.play(2);
		p.answer("첫뻑 하셨습니다.", 166, 404);
		p.until(p::userTurn, 5);
		p.play(6);
		p.untilText("연뻑 하셨습니다.");
		assertTrue(p.host.screen().contains("label \"140냥\""));
		// The second payout comes on top of the first: 1070 + 140 = 1210.
		assertEquals(1210, S.G.fn_Get유저머니());
	}

	/** A bonus card flipped onto the played card's slot is left out of the count: still 쪽, and it adds a pee owed. */
	@Test
	public void jjokWithBonusInSlotIsCappedAtPayersMoney() {
		EventPlay p = EventPlay.atUserTurn();
		// The computer holds only 30냥, so the payout stops there: the user ends at 1000 + 30 =
		// 1030 and the computer at 0.
		S.G.fn_Set컴머니(30);
		// Played 2 has no match; bonus 49 is flipped first onto its slot, then 3 takes the slot as
		// 쪽.
		arrange(new int[] { 2, 13, 21 }, new int[] { 14, 22 }, new int[] { 30 }, new int[] { 35, 39, 3, 49 });
		// Gives the computer captured 7 and 8, so the pees taken from it can be counted.
		captured(0, 7, 8);
		p.play(2);
		p.untilText("첫쪽 하셨습니다.");
		assertEquals(1030, S.G.fn_Get유저머니());
		assertEquals(0, S.G.fn_Get컴머니());
		p.host.tap(166, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		// The computer's pee count falls to 0 while the user's reaches 5.
		assertEquals(0, mine(0).GetPeeCount());
		assertEquals(5, mine(1).GetPeeCount());
	}

	@Test
	public void ddadakTakesFourAndAPee() {
		EventPlay p = EventPlay.atUserTurn();
		// Played 2 takes the floor's 3 and 4 and flipped 1 joins them, so all four go to the user
		// as 따닥.
		arrange(new int[] { 2, 13, 21 }, new int[] { 14, 22 }, new int[] { 3, 4, 30 }, new int[] { 35, 39, 43, 1 });
		captured(0, 7, 8);
		p.play(2);
		p.answer("첫따닥 하셨습니다.", 166, 404);
		assertEquals(1070, S.G.fn_Get유저머니());
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals(1, mine(1).GetGwangCount());
		// Of the four, card 1 counts as a 광; the user also has 3 pee, and the computer keeps 1 of
		// its 7 and 8.
		assertEquals(3, mine(1).GetPeeCount());
		assertEquals(1, mine(0).GetPeeCount());
	}

	@Test
	public void takingOwnBbukIsJabbuk() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 1, 13, 21 }, new int[] { 14, 22 }, new int[] { 2, 3, 4, 30 }, new int[] { 35, 39, 43 });
		// Marks the slot that FindSlotID(1) finds, the one holding 2, 3 and 4, as the user's own
		// 뻑, so playing 1 into it is 자뻑.
		S.G.m_카드매니저.m_BadakOpenedSlot.SetBBukUser(S.G.m_카드매니저.m_BadakOpenedSlot.FindSlotID(1), 1);
		captured(0, 7, 8, 11);
		p.play(1);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals("'자뻑' 하셨습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, S.Achievement.m_i자뻑기록);
		// The user has 4 pee and the computer is down to 1 of 7, 8 and 11, while no money changes
		// hands.
		assertEquals(4, mine(1).GetPeeCount());
		assertEquals(1, mine(0).GetPeeCount());
		assertEquals(1000, S.G.fn_Get유저머니());
	}

	@Test
	public void computersFirstBbukIsAToast() {
		EventPlay p = EventPlay.atUserTurn();
		// The user's turn flips 43; the pile's 20 comes up on the computer's turn, making its 뻑
		// with the floor's 19.
		arrange(new int[] { 13, 21, 25 }, new int[] { 17, 18 }, new int[] { 19, 30 }, new int[] { 35, 39, 20, 43 });
		p.play(13);
		p.untilText("상대가 '첫뻑'");
		assertEquals("상대가 '첫뻑' 했습니다.\n(70냥 획득)", ShadowToast.getTextOfLatestToast());
		// This time the computer, not the user, receives the 70냥.
		assertEquals(1070, S.G.fn_Get컴머니());
	}
}
