package com.lorderex;

import static com.lorderex.AppKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.ace.googleplayservice.GooglePlayGameService;
import com.lorderex.Assist.G;
import com.lorderex.Assist.S;
import com.lorderex.Assist.Setup;
import com.lorderex.Popup_Game.Popup_ub098uac00ub9ac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/** The main menu: its status board, the back key and exit, leaderboards and achievements. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/** The main menu built again from the figures in S.G, as on every return to it. */
	private static String board(Host host) {
		S.SceneManager.CallScene(2);
		host.waitSeconds(0.3);
		return host.screen();
	}

	/** The boxes slide in and show the opponent, the money, the last result, the records and the marks. */
	@Test
	public void statusBoard() {
		Host host = mainMenu(1);
		S.G.m_i유저레벨 = 3;
		S.G.m_i컴레벨 = 3;
		S.G.fn_Add유저머니(123456789 - 1000);
		S.G.fn_Add컴머니(4000);
		S.G.m_b최근승리 = true;
		S.G.m_l최근득실 = S.G.m_l최고획득금액 = 50000;
		S.G.m_i상대연승기록 = 3;
		S.G.m_i상대게임수 = 3; S.G.m_i상대승리 = 2; S.G.m_i상대패배 = 1;
		S.G.m_i게임수기록 = 10; S.G.m_i승리기록 = 7; S.G.m_i패배기록 = 3;
		String s = board(host);
		for (String line : new String[] { "sprite menu/box_rival.png 6,112", "label \"3번째 상대\"", "label \"어려움\"", "label \"5,000냥\"", "label \"5000냥\"",
				"sprite menu/box_user.png 6,302", "label \"Lv.3\"", "label \"123,456,789냥\"", "label \"1억2345만냥\"", "label \"+5만냥\"",
				"label \"3전 2승 1패 (66%)\"", "label \"10전 7승 3패 (70%)\"", "sprite menu/mark_best.png", "label \"3연패\"", "label \"3연승\"" })
			assertTrue(line + "\n" + s, s.contains(line));
		assertFalse(s.contains("mark_maximum"));
	}

	/** The other branches: no games against this opponent yet, a loss, a losing streak, the money at its top. */
	@Test
	public void statusBoardAfterLossesAndNoOpponentGames() {
		Host host = mainMenu(1);
		S.G.fn_Add유저머니(G.머니최대값);
		S.G.m_l최근득실 = S.G.m_l최고획득금액 = 10000;
		S.G.m_i상대연패기록 = 2;
		S.G.m_i게임수기록 = 5; S.G.m_i승리기록 = 2; S.G.m_i패배기록 = 3;
		String s = board(host);
		for (String line : new String[] { "label \"-1만냥\"", "label \"0전 0승 0패 (0%)\"", "label \"5전 2승 3패 (40%)\"", "label \"2연승\"",
				"label \"2연패\"", "sprite menu/mark_maximum.png" })
			assertTrue(line + "\n" + s, s.contains(line));
		assertFalse(s.contains("mark_best"));
	}

	/** Back on the main menu asks to exit; 아니오 stays, 예 saves the settings and the game, sets the reminders and ends. */
	@Test
	public void exitPopup() {
		Host host = mainMenu(1);
		host.back();
		host.waitSeconds(0.5);
		assertTrue(host.screen().contains("종료하시겠습니까?"));
		host.tap(325, 435);
		host.waitSeconds(0.5);
		assertFalse(host.screen().contains("종료하시겠습니까?"));
		assertEquals(2, scene());

		Setup.GetInstance().m_b쪽피뺏기 = false;
		S.G.fn_Add유저머니(500);
		host.back();
		host.waitSeconds(0.5);
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		host.tap(157, 435);
		host.waitSeconds(0.5);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		AlarmManager alarms = (AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE);
		assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

		new Host();
		assertFalse(S.G.m_b쪽피뺏기);
		assertEquals(1500, S.G.fn_Get유저머니());
	}

	/** Back goes to the top popup first: the rating popup and settings close on it, then the scene gets it; 나가리 keeps it. */
	@Test
	public void backKeyOnPopups() {
		Host host = mainMenu(1);
		host.tap(427, 741);
		host.waitSeconds(0.5);
		host.tap(240, 632);
		host.waitSeconds(0.5);
		host.back();
		host.waitSeconds(0.5);
		assertFalse(host.screen().contains("등급분류정보"));
		assertTrue(host.screen().contains("setup/title_setup.png"));
		host.back();
		host.waitSeconds(0.5);
		assertFalse(host.screen().contains("setup/title_setup.png"));
		assertFalse(host.screen().contains("종료하시겠습니까?"));
		host.back();
		host.waitSeconds(0.5);
		assertTrue(host.screen().contains("종료하시겠습니까?"));

		com.ace.Framework.Popup.Show(new Popup_ub098uac00ub9ac(null));
		host.waitSeconds(0.5);
		host.back();
		host.waitSeconds(0.5);
		assertTrue(host.screen().contains("나가리 입니다."));
		assertTrue(host.screen().contains("종료하시겠습니까?"));
	}

	/** 리더보드 signs in first when signed out, then shows the boards with the submitted scores. */
	@Test
	public void leaderboards() {
		Host host = mainMenu(1);
		S.MainActivity.RegisterLeaderBoard(2, 120);
		GooglePlayGameService.LogOut();
		host.tap(247, 741);
		assertTrue(GooglePlayGameService.isLogin());
		assertFalse(S.G.m_b리더보드보기);
		assertEquals("dialog \"리더보드\" \"CggIr5mYjlEQAhAB : 120\" [닫기]", dialogLine(host));
	}

	/** Achievements unlocked or stepped while signed out are sent once signed in; 업적 shows them. */
	@Test
	public void achievements() {
		Host host = mainMenu(1);
		GooglePlayGameService.LogOut();
		S.Achievement.fn_업적01_첫승리(true);
		S.G.m_i게임수기록 = 5;
		S.Achievement.fn_업적09_게임100판();
		host.tap(337, 741);
		assertEquals("dialog \"업적\" \"기록 없음\" [닫기]", dialogLine(host));
		Host.dialog().dismiss();
		S.Achievement.fn_업적01_첫승리(false);
		S.Achievement.fn_업적09_게임100판();
		S.G.m_i게임수기록 = 150;
		S.Achievement.fn_업적09_게임100판();
		host.tap(337, 741);
		assertEquals("dialog \"업적\" \"CggIr5mYjlEQAhAE : 달성\nCggIr5mYjlEQAhAM : 스텝 100\" [닫기]", dialogLine(host));
	}
}
