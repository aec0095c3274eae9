package com.lorderex;

import static com.lorderex.RoundPlay.*;
import static org.junit.Assert.*;

import com.lorderex.Assist.S;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundEndTest {
	/** A stop shows the result, moves the money, counts the records; 계속 deals a new round. */
	@Test
	public void stopSettlesAndContinues() {
		RoundPlay r = new RoundPlay(2);
		long userMoney = S.G.fn_Get유저머니(), comMoney = S.G.fn_Get컴머니();
		r.win();
		assertTrue(r.shows("이겼습니다!"));
		assertTrue(r.shows("총 7점"));
		assertTrue(r.shows("70냥 획득!"));
		assertEquals(userMoney + 70, S.G.fn_Get유저머니());
		assertEquals(comMoney - 70, S.G.fn_Get컴머니());
		assertEquals(1, S.G.m_i게임수기록);
		assertEquals(1, S.G.m_i승리기록);
		assertFalse(S.G.m_b게임진행중);
		r.tap(LEFT);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertTrue(S.G.m_b게임진행중);
		assertEquals(10, slots().m_UserClosedSlot.GetCardCount());
		assertEquals(0, slots().m_UserOpenedSlot.GetPeeCount());
	}

	/** 밀기 hands the winnings back and doubles the next round; 계속 then clears the count. */
	@Test
	public void pushDoublesTheNextRound() {
		RoundPlay r = new RoundPlay(2);
		long userMoney = S.G.fn_Get유저머니(), comMoney = S.G.fn_Get컴머니();
		r.win();
		r.tap(RIGHT);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertTrue(r.shows("toast \"2배 밀기\""));
		assertEquals(userMoney, S.G.fn_Get유저머니());
		assertEquals(comMoney, S.G.fn_Get컴머니());
		assertEquals(1, S.G.m_i밀기횟수);
		assertEquals(2, user().m_lScale);
		r.win();
		assertTrue(r.shows("총 14점"));
		r.tap(LEFT);
		assertTrue(r.until(RoundPlay::myTurn, 10));
		assertEquals(0, S.G.m_i밀기횟수);
		assertEquals(1, user().m_lScale);
	}

	/** 자세히 lists the winner's points and total over the result; its OK closes only itself. */
	@Test
	public void detailsShowTheBreakdown() {
		RoundPlay r = new RoundPlay(2);
		r.win();
		r.host.tap(380, 356);
		r.waitFor("상세보기");
		assertTrue(r.shows("label \"피7점 \""));
		r.tap(SINGLE);
		r.host.waitSeconds(1);
		assertFalse(r.shows("상세보기"));
		assertTrue(r.shows("이겼습니다!"));
	}

	/** A record win slides in the share box; its button sends the record through a chooser. */
	@Test
	public void newRecordIsShared() {
		RoundPlay r = new RoundPlay(2);
		S.G.m_i승리기록 = 1;
		S.G.m_l최고획득금액 = 10;
		r.win();
		r.host.tap(240, 560);
		android.content.Intent chooser = org.robolectric.Shadows.shadowOf(r.host.activity).getNextStartedActivity();
		assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
		android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
		assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("방금 70냥을 땄습니다!"));
	}

	/** The third press on the result popup plays a video first, and the popup still closes. */
	@Test
	public void everyThirdPressPlaysAVideo() throws Exception {
		java.lang.reflect.Field f = com.ace.ads.VideoAds.class.getDeclaredField("m_instance");
		f.setAccessible(true);
		Object old = f.get(null);
		int[] plays = { 0 };
		f.set(null, new com.ace.ads.VideoAds() {
			@Override
			public void Play(com.ace.ads.VideoAdsListener l) {
				plays[0]++;
				super.Play(l);
			}
		});
		try {
			RoundPlay r = new RoundPlay(2);
			S.G.m_i광고카운트 = 1;
			r.win();
			r.tap(LEFT);
			assertTrue(r.until(RoundPlay::myTurn, 10));
			assertEquals(0, plays[0]);
			r.win();
			r.tap(LEFT);
			assertTrue(r.until(RoundPlay::myTurn, 10));
			assertEquals(1, plays[0]);
			assertEquals(0, S.G.m_i광고카운트);
		} finally {
			f.set(null, old);
		}
	}

	/**
	 * On the last turn the other side takes the rest of the pile with its last card; with both
	 * hands empty below the goal the round is 나가리, 다시 deals at twice the stake, 나가기 goes home.
	 */
	@Test
	public void emptyHandsBelowTheGoalAreNagari() {
		RoundPlay r = new RoundPlay(2);
		for (int round = 1; round <= 2; round++) {
			assertTrue(r.until(RoundPlay::myTurn, 10));
			arrange(n(3), n(7), n(11), n(19, 23, 27), n(), n());
			r.play(3);
			r.waitFor("나가리 입니다.");
			assertEquals(0, slots().m_BadakClosedSlot.GetCardCount());
			assertTrue(has(slots().m_ComOpenedSlot, 19));
			assertEquals(round, S.G.m_i나가리횟수);
			assertFalse(S.G.m_b게임진행중);
			r.tap(round == 1 ? LEFT : RIGHT);
			if (round == 1) {
				assertTrue(r.until(RoundPlay::myTurn, 10));
				assertEquals(2, user().m_lScale);
			}
		}
		r.waitFor("1번째 상대");
	}
}
