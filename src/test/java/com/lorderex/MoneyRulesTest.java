/*
 * Checks G's money rules, mostly as worked numbers: the cap and floor on each side's money, how
 * much a winner can collect, bankruptcy, the stake per level, 개평 tiers and the computer's money
 * after a level-up.
 */
package com.lorderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.G;
import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The money rules: caps, transfers, bankruptcy, stakes and the computer's new money. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
	@Test
	public void moneyIsCappedAndFloored() {
		new EventPlay(3);
		G g = S.G;
		g.fn_Add유저머니(G.머니최대값);
		assertEquals(G.머니최대값, g.fn_Get유저머니());
		g.fn_Add유저머니(1);
		assertEquals(G.머니최대값, g.fn_Get유저머니());
		// The computer can pay only the 1000 it holds, so the user stays at the cap and the
		// computer drops to 0.
		assertEquals(1000, g.fn_Add유저승리머니(5000));
		assertEquals(G.머니최대값, g.fn_Get유저머니());
		assertEquals(0, g.fn_Get컴머니());
		assertTrue(g.fn_컴파산체크());
		g.fn_Del유저머니(G.머니최대값 - 300);
		assertFalse(g.fn_유저파산체크());
		// Only the user's remaining 300 is paid, and that leaves the user at 0 and bankrupt.
		assertEquals(300, g.fn_Add컴승리머니(500));
		assertEquals(300, g.fn_Get컴머니());
		assertTrue(g.fn_유저파산체크());
		// Taking more than the user holds floors the money at 0, and a later win then collects
		// nothing.
		g.fn_Del유저머니(5);
		assertEquals(0, g.fn_Get유저머니());
		assertEquals(0, g.fn_Add컴승리머니(70));
	}

	@Test
	public void stakeTableAndGaepyeongTiers() {
		new EventPlay(3);
		int[][] stake = { { 1, 10 }, { 9, 90 }, { 10, 100 }, { 11, 100 }, { 12, 200 }, { 27, 900 }, { 28, 1000 },
			{ 31, 2000 }, { 54, 9000 }, { 55, 10000 }, { 59, 20000 }, { 90, 90000 }, { 91, 100000 }, { 96, 200000 },
			{ 135, 900000 }, { 136, 1000000 }, { 999, 1000000 } };
		// Within a tier the stake rises by one step per level, as in 1→10, 9→90 and 12→200. Level
		// 999 stays at the top stake of 1000000.
		for (int[] s : stake) assertEquals("level " + s[0], s[1], S.G.fn_점당판돈(s[0]));
		int[][] gaepyeong = { { 9, 1000 }, { 10, 20000 }, { 28, 300000 }, { 55, 5000000 }, { 91, 10000000 } };
		for (int[] t : gaepyeong) {
			S.G.m_i유저레벨 = t[0];
			S.G.fn_유저머니초기화();
			// Each 개평 tier sets fresh money, and fn_개평머니 returns the same amount as text.
			assertEquals(t[1], S.G.fn_Get유저머니());
			assertEquals(S.G.fn_머니스트링(t[1]), S.G.fn_개평머니());
		}
	}

	/** The computer's new money is the new stake times one of four multipliers of its tier (1000 flat at level 1). */
	@Test
	public void levelUpSetsStakeAndComputerMoney() {
		new EventPlay(3);
		S.G.m_i상대승리 = 3;
		S.G.m_i유저레벨 = 135;
		S.G.fn_유저레벨업();
		assertEquals(136, S.G.m_i유저레벨);
		assertEquals(1000000, S.G.m_i점당판돈);
		long m = S.G.fn_Get컴머니() / 1000000;
		// Dividing by the new stake leaves the multiplier of the tier. A level-up also resets the
		// opponent's win count.
		assertTrue("" + m, m == 2000 || m == 3000 || m == 5000 || m == 10000);
		assertEquals(0, S.G.m_i상대승리);
		S.G.m_i유저레벨 = 9;
		S.G.fn_유저레벨업();
		m = S.G.fn_Get컴머니() / 100;
		assertTrue("" + m, m == 200 || m == 300 || m == 500 || m == 1000);
		S.G.m_i유저레벨 = 1;
		S.G.fn_컴머니초기화();
		assertEquals(1000, S.G.fn_Get컴머니());
	}
}
