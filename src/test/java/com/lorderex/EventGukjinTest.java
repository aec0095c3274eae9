/*
 * One test plays 35 onto the floor's 33, answers the 쌍피 question and checks which of the user's
 * capture lists 33 is filed in.
 */
package com.lorderex;

import static com.lorderex.EventPlay.arrange;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;
import com.lorderex.Game.UserOpenedSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Capturing 국진 (card 33) asks whether it counts as 쌍피; 예 is the right button. */
@RunWith(RobolectricTestRunner.class)
public class EventGukjinTest {
	@Test
	public void yesMakesGukjinADoublePee() {
		EventPlay p = EventPlay.atUserTurn();
		arrange(new int[] { 35, 2, 13 }, new int[] { 14, 15 }, new int[] { 33, 21 }, new int[] { 39, 43, 44, 25 });
		p.play(35);
		p.untilText("국진을 쌍피로 쓰시겠습니까?");
		assertTrue(p.host.screen().contains("card/33.png"));
		// The tap at 250,404 answers 예.
		p.host.tap(250, 404);
		p.until(() -> S.G.m_i현재턴유저 == 0, 3);
		UserOpenedSlot mine = S.G.m_카드매니저.m_UserOpenedSlot;
		// With 예, the ten list stays empty and 33 heads the pee list, for a pee count of 3.
		assertEquals(0, mine.m_TenCardList.size());
		assertEquals(33, mine.m_PeeCardList.get(0).m_iCardNum);
		assertEquals(3, mine.GetPeeCount());
	}
}
