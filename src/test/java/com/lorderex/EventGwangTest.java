/*
 * Each test gives the user earlier captures with captured, plays the card that completes a
 * combination, and checks the popup, the toast and the score once the turn has passed.
 */
package com.lorderex;

import static com.lorderex.EventPlay.arrange;
import static com.lorderex.EventPlay.captured;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 광 and combination popups, and the 비상 toasts. */
@RunWith(RobolectricTestRunner.class)
public class EventGwangTest {
	@Test
	public void thirdGwangShowsThreeGwangPopup() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 29, 2, 13 }, new int[] { 14, 15 }, new int[] { 31, 21 }, new int[] { 39, 43, 44, 25 });
		// With 1 and 9 already captured, 29 taking 31 makes the third 광.
		captured(1, 1, 9);
		p.play(29);
		p.untilText("3광 하셨습니다.");
		String s = p.host.screen();
		assertTrue(s, s.contains("3점 획득!") && s.contains("card/01.png") && s.contains("card/29.png"));
		// Back leaves the popup up; its button at 166,404 closes it.
		p.host.back();
		assertTrue(p.popup());
		p.host.tap(166, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals(3, S.G.m_유저게임매니저.m_iScore);
	}

	@Test
	public void godoriPopupThenChungdanBisangToast() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 30, 2, 17 }, new int[] { 14, 15 }, new int[] { 31, 21 }, new int[] { 39, 43, 44, 25 });
		// With 5, 13, 22 and 34 captured, 30 taking 31 brings the 고도리 popup first and the 청단비상
		// toast after the turn passes, for a score of 5.
		captured(1, 5, 13, 22, 34);
		p.play(30);
		p.answer("고도리 하셨습니다.", 166, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		assertEquals("'청단비상' 입니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(5, S.G.m_유저게임매니저.m_iScore);
	}
}
