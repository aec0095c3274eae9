/*
 * Drives real rounds through EventPlay to check when 광박, 피박 and 고박 land on the loser, and calls
 * GameManager.CalcScale directly to check its multipliers. CheckUserBak and CheckComBak read the
 * taken piles and the go count, so each check first lays those out by hand.
 */
package com.lorderex;

import static com.lorderex.EventPlay.arrange;
import static com.lorderex.EventPlay.captured;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorderex.Assist.S;
import com.lorderex.Game.GameManager;
import com.lorderex.Game.UserOpenedSlot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 광박, 피박 and 고박 on the loser, their marks, and the multipliers of CalcScale. */
@RunWith(RobolectricTestRunner.class)
public class MoneyBakTest {
	@Test
	public void gwangbakAndPeebakQuadrupleTheWin() {
		EventPlay p = EventPlay.atUserTurn();
		// The user plays 13 from this position, which triggers the 3광 popup and then the go
		// question.
		arrange(new int[] { 2, 13, 21 }, new int[] { 14, 15 }, new int[] { 30, 35 }, new int[] { 36, 40, 44 });
		captured(1, 1, 9, 29, 42, 48, 49, 50, 3, 4, 7, 8, 11, 12);
		captured(0, 16);
		p.play(13);
		p.answer("3광 하셨습니다.", 166, 404);
		p.untilText("1고 하시겠습니까?");
		String s = p.host.screen();
		// Both bak marks sit at fixed points on the screen, and 320냥 is the winnings shown while
		// the go question is still open.
		assertTrue(s, s.contains("mark_bak1.png 6,30") && s.contains("mark_bak4.png 328,30") && s.contains("\"320냥\""));
		assertFalse(s, s.contains("mark_bak3.png"));
		p.host.tap(250, 404);
		p.untilText("이겼습니다!");
		assertTrue(p.host.screen().contains("총 32점"));
		assertEquals(1320, S.G.fn_Get유저머니());
	}

	/** 광박 needs the loser at no gwang; 피박 needs the loser at 1 to 7 pee; 고박 needs the loser to have gone. */
	@Test
	public void bakRules() {
		// The computer's taken pile is the loser's side here, and it is cleared on each pass of
		// the loop below.
		EventPlay p = EventPlay.atUserTurn();
		GameManager user = S.G.m_유저게임매니저, com = S.G.m_컴게임매니저;
		UserOpenedSlot loser = S.G.m_카드매니저.m_ComOpenedSlot;
		captured(1, 1, 9, 29, 42, 48, 49, 50, 3, 4);
		int[] pees = { 0, 1, 7, 8 };
		boolean[] bak = { false, true, true, false };
		for (int i = 0; i < pees.length; i++) {
			loser.Init();
			// For n = 0..6 this adds 15, 16, 19, 20, 23, 24, 27, so each pee count is built from
			// fresh cards.
			for (int n = 0; n < pees[i]; n++) captured(0, 15 + n / 2 * 4 + n % 2);
			user.m_GameMain.CheckUserBak();
			assertEquals("pee " + pees[i], bak[i], user.m_bPeeBak);
			assertTrue(user.m_bGwangBak);
		}
		// One card taken by the computer lifts 광박, and one go by the computer adds 고박, which
		// doubles the user's scale to 2.
		captured(0, 41);
		com.m_iGo = 1;
		user.m_GameMain.CheckUserBak();
		assertFalse(user.m_bGwangBak);
		assertTrue(user.m_bGoBak);
		assertEquals(2, user.m_lScale);
		user.m_GameMain.CheckComBak();
		assertFalse(com.m_bGwangBak || com.m_bPeeBak || com.m_bGoBak);
	}

	/** Every factor doubles per count; go counts from the third; 밀기 stops at 999; the product is long and clamped. */
	@Test
	public void calcScaleFactors() {
		new EventPlay(2);
		GameManager g = new GameManager(null, 1);
		// Go counts from the third: 2 gives 1, 3 gives 2 and 5 gives 8. Shake 1, bomb 2 and 나가리 3
		// multiply to 2 × 4 × 8.
		assertEquals(1, scale(g, 2, 0, 0, 0, 0));
		assertEquals(2, scale(g, 3, 0, 0, 0, 0));
		assertEquals(8, scale(g, 5, 0, 0, 0, 0));
		assertEquals(2 * 4 * 8, scale(g, 0, 1, 2, 3, 0));
		// Ten 밀기 would give 1024, but the result stops at 999.
		assertEquals(999, scale(g, 0, 0, 0, 0, 10));
		g.m_bMguri = g.m_bGwangBak = g.m_bPeeBak = g.m_bGoBak = true;
		assertEquals(16, scale(g, 0, 0, 0, 0, 0));
		assertEquals(1L << 32, scale(g, 0, 0, 0, 28, 0));
		// Both this sum and the larger one in the next check end at the same 200000000000000000
		// ceiling.
		assertEquals(200000000000000000L, scale(g, 0, 0, 0, 31, 0));
		assertEquals(200000000000000000L, scale(g, 0, 30, 25, 0, 0));
	}

	/**
	 * Sets all five counts on every call, so 나가리 and 밀기, which live on the shared S.G, never carry
	 * over between checks.
	 */
	static long scale(GameManager g, int go, int shake, int bomb, int nagari, int milgi) {
		g.m_iGo = go;
		g.m_iShake = shake;
		g.m_iBomb = bomb;
		S.G.m_i나가리횟수 = nagari;
		S.G.m_i밀기횟수 = milgi;
		g.CalcScale();
		return g.m_lScale;
	}
}
