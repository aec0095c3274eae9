/*
 * Each test starts a fixed seed's deal and lets it run to the 총통 popup or to the round's end, then
 * checks the result screen and the money; a 총통 round is worth 7 points, 70냥.
 */
package com.lorderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 총통 at the deal. Seed 7 deals the user the four cards of December, 24 the computer May's, 123 July's to the floor. */
@RunWith(RobolectricTestRunner.class)
public class EventChongTongTest {
	@Test
	public void userDeclaresAndWinsSeven() {
		EventPlay p = new EventPlay(7).startGame();
		p.untilText("총통을 들었습니다.");
		String s = p.host.screen();
		// The popup shows the month's cards and the fourfold rule for playing on.
		assertTrue(s, s.contains("card/45.png") && s.contains("card/48.png") && s.contains("진행 시 4배"));
		// The back key must leave the popup open; the tap at 250,404 then declares.
		p.host.back();
		assertTrue(p.popup());
		p.host.tap(250, 404);
		p.untilText("이겼습니다!");
		s = p.host.screen();
		assertTrue(s, s.contains("총 7점") && s.contains("70냥 획득!"));
		assertEquals(1070, S.G.fn_Get유저머니());
	}

	@Test
	public void userPassesAndPlaysOn() {
		EventPlay p = new EventPlay(7).startGame();
		// 82,404 passes, so the round goes on with all ten cards still in the user's hand.
		p.answer("총통을 들었습니다.", 82, 404);
		p.until(p::userTurn, 3);
		assertTrue(S.G.m_유저게임매니저.m_bChongTongPass);
		assertFalse(S.G.m_b총통);
		assertEquals(10, S.G.m_카드매니저.m_UserClosedSlot.GetCardCount());
	}

	@Test
	public void computerDeclares() {
		EventPlay p = new EventPlay(24).startGame();
		p.untilText("졌습니다.");
		assertTrue(p.host.screen().contains("총 7점"));
		// The loss mirrors the win: 1000 - 70 = 930 for the user.
		assertEquals(930, S.G.fn_Get유저머니());
		assertEquals(1070, S.G.fn_Get컴머니());
	}

	@Test
	public void fourOnTheFloorWinsFor선() {
		EventPlay p = new EventPlay(123).startGame();
		p.untilText("이겼습니다!");
		// The floor's four win the round for the user, with 7 kept as the 총통 card number.
		assertEquals(7, S.G.m_i총통카드번호);
		assertEquals(1070, S.G.fn_Get유저머니());
	}
}
