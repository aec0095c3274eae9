package com.lorderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ace.Assist.AceHelper;
import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A side's money runs out in the settlement. The user gets 개평; the computer's bankruptcy
 * levels the user up, and the first level-up asks for a review. Seed 24 deals the computer a 총통,
 * seed 7 the user one.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBankruptTest {
	@Test
	public void userBankruptGetsGaepyeong() {
		EventPlay p = new EventPlay(24);
		S.G.fn_Del유저머니(950);
		p.startGame();
		p.untilText("파산했습니다.");
		assertTrue(p.host.screen().contains("50냥 잃음"));
		p.host.tap(166, 404);
		p.untilText("1번째 상대");
		assertEquals("개평 1000냥을 받았습니다.", ShadowToast.getTextOfLatestToast());
		assertEquals(1000, S.G.fn_Get유저머니());
		assertEquals(1000, S.G.fn_Get컴머니());
		assertEquals(1, S.G.m_i패배기록);
		assertEquals(1, S.G.m_i상대패배);
	}

	/** Through the computer's bankruptcy to the level-up popup and the first review popup. */
	static EventPlay levelUp() {
		EventPlay p = new EventPlay(7);
		S.G.fn_Set컴머니(50);
		p.startGame();
		p.answer("총통을 들었습니다.", 250, 404);
		p.answer("상대 파산!", 166, 404);
		p.untilText("레벨업 했습니다!");
		assertTrue(p.host.screen().contains("판돈 10냥 ▶ 20냥"));
		p.host.tap(166, 404);
		p.untilText("첫 레벨업을 축하합니다!");
		return p;
	}

	@Test
	public void computerBankruptLevelsUp() {
		EventPlay p = levelUp();
		assertEquals(2, S.G.m_i유저레벨);
		assertEquals(20, S.G.m_i점당판돈);
		assertTrue("" + S.G.fn_Get컴머니(), java.util.Arrays.asList(2000L, 4000L, 6000L, 10000L).contains(S.G.fn_Get컴머니()));
		assertEquals(1050, S.G.fn_Get유저머니());
		assertEquals(0, S.G.m_i상대게임수);
		assertTrue(S.Achievement.언락(3));
		p.host.tap(250, 404);
		p.untilText("2번째 상대");
	}

	@Test
	public void firstLevelUpAsksForAReview() {
		EventPlay p = levelUp();
		p.host.tap(82, 404);
		p.answer("마음에 드신다니 기쁩니다!", 82, 404);
		p.untilText("2번째 상대");
		assertTrue(AceHelper.m_bReview);
		Intent i = shadowOf(p.host.activity).getNextStartedActivity();
		assertEquals("market://details?id=com.example.app", i.getDataString());
	}
}
