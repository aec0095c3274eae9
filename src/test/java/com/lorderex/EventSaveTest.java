/*
 * Each test starts the app with EventPlay, changes values in memory, saves them by ending a round,
 * through the exit popup or with fn_세이브파일저장, then starts a new EventPlay and checks what it read
 * back.
 */
package com.lorderex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ace.Assist.AceHelper;
import com.lorderex.Assist.G;
import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * set.pref and achievement.pref are written at a round's end and by the exit popup, and the
 * next start reads them back (a second Host in one test keeps the app's files).
 */
@RunWith(RobolectricTestRunner.class)
public class EventSaveTest {
	@Test
	public void roundEndIsReadBackAtTheNextStart() {
		EventPlay p = new EventPlay(7).startGame();
		// Declaring the dealt 총통 wins 70냥 and unlocks achievement 1.
		p.answer("총통을 들었습니다.", 250, 404);
		p.untilText("이겼습니다!");
		assertTrue(S.Achievement.언락(1));
		// A new Host drops the singletons, so these values can only come from the saved files.
		EventPlay next = new EventPlay(1);
		assertEquals(1070, S.G.fn_Get유저머니());
		assertEquals(930, S.G.fn_Get컴머니());
		assertEquals(1, S.G.m_i승리기록);
		assertEquals(7, S.G.m_l최고획득점수);
		assertTrue(S.Achievement.언락(1));
		// The main menu shows the money it loaded.
		assertTrue(next.host.screen().contains("1070냥"));
	}

	@Test
	public void exitPopupSaves() {
		EventPlay p = new EventPlay(1);
		// 1000 + 500 = 1500 in memory; the answer at 82,404 to the exit question writes it, and
		// the next start reads back 1500.
		S.G.fn_Add유저머니(500);
		p.host.back();
		p.answer("종료하시겠습니까?", 82, 404);
		p.host.waitSeconds(1);
		new EventPlay(1);
		assertEquals(1500, S.G.fn_Get유저머니());
	}

	/** A save before the first load only loads, so the defaults never overwrite the file. */
	@Test
	public void saveBeforeLoadOnlyLoads() {
		new EventPlay(1);
		S.G.fn_Add유저머니(500);
		// Writes 1500 to the file.
		S.G.fn_세이브파일저장();
		S.G.fn_Add유저머니(2000);
		S.Achievement.m_i쪽기록 = 5;
		// With both load flags cleared, the next saves must read the file instead of writing the
		// 3500 and the 쪽 record of 5.
		AceHelper.m_bLoadSaveFile = false;
		S.Achievement.m_bLoadSaveFile = false;
		S.G.fn_세이브파일저장();
		assertEquals(1500, S.G.fn_Get유저머니());
		assertTrue(AceHelper.m_bLoadSaveFile);
		S.Achievement.Save();
		// The achievement save reloaded as well, restoring 0.
		assertEquals(0, S.Achievement.m_i쪽기록);
		new EventPlay(1);
		assertEquals(1500, S.G.fn_Get유저머니());
	}

	@Test
	public void valuesKeptAcrossSaveAndLoad() {
		new EventPlay(1);
		String uid = AceHelper.m_sUID;
		S.G.fn_Add유저머니(G.머니최대값);
		// A value past the int range checks that the computer's money survives as a long.
		S.G.fn_Set컴머니(123456789012L);
		S.G.m_i유저레벨 = 57;
		S.G.m_i점당판돈 = 10000;
		S.G.m_b쪽피뺏기 = false;
		S.G.m_i배경화면 = 3;
		AceHelper.m_bSound = false;
		S.Achievement.m_i따닥기록 = 4;
		S.G.fn_세이브파일저장();
		new EventPlay(1);
		// The UID read back is the one saved, not a new one.
		assertEquals(uid, AceHelper.m_sUID);
		assertEquals(G.머니최대값, S.G.fn_Get유저머니());
		assertEquals(123456789012L, S.G.fn_Get컴머니());
		assertEquals(57, S.G.m_i유저레벨);
		assertEquals(10000, S.G.m_i점당판돈);
		assertFalse(S.G.m_b쪽피뺏기);
		assertEquals(3, S.G.m_i배경화면);
		assertFalse(AceHelper.m_bSound);
		assertEquals(4, S.Achievement.m_i따닥기록);
	}
}
