package com.lorderex;

import static com.lorderex.AppKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.lorderex.Assist.S;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	@After
	public void zone() { restoreHour(); }

	/** The logo waits 2 s, fades for 1 s and gives way to the main menu; back is ignored on it. */
	@Test
	public void logoThenMainMenu() {
		hour(12);
		Host host = new Host();
		assertTrue(host.screen().contains("logo/intro_bg.jpg"));
		assertFalse("no cross popup after 10:00", host.screen().contains("cross/banner"));
		host.waitSeconds(2.6);
		host.back();
		assertEquals(1, scene());
		host.waitSeconds(0.6);
		assertEquals(2, scene());
		assertTrue(host.screen().contains("menu/btn_1.png"));
	}

	/** A touch on the logo skips ahead. */
	@Test
	public void tapOnLogoSkipsAhead() {
		hour(12);
		Host host = new Host();
		host.waitSeconds(0.5);
		host.tap(240, 400);
		assertEquals(2, scene());
	}

	/** Before 10:00 the cross popup covers the logo; it takes the touches, its 바로가기 links to the store and 닫기 closes it. */
	@Test
	public void crossPopupBeforeTen() {
		hour(8);
		Host host = new Host();
		assertTrue(host.screen().contains("cross/banner.png"));
		host.tap(240, 300);
		assertEquals("the popup keeps the logo from skipping", 1, scene());
		assertNull("a tap on the banner opens nothing", viewed(host));
		host.tap(300, 776);
		assertEquals("market://details?id=com.example.gostop_p", viewed(host));
		host.tap(430, 776);
		assertFalse(host.screen().contains("cross/banner.png"));
		assertNull(viewed(host));
		host.tap(240, 400);
		assertEquals(2, scene());
	}

	/** Leaving the game sets the 7- and 14-day reminders, coming back drops them; they post the saved figures. */
	@Test
	public void remindersWhileAway() throws Exception {
		Host host = mainMenu(1);
		AlarmManager alarms = (AlarmManager) host.activity.getSystemService(Context.ALARM_SERVICE);
		host.controller.pause();
		List<ScheduledAlarm> set = shadowOf(alarms).getScheduledAlarms();
		assertEquals(2, set.size());
		long now = System.currentTimeMillis();
		for (int i = 0; i < 2; i++) {
			assertEquals(AlarmManager.RTC_WAKEUP, set.get(i).type);
			assertEquals(168 * (i + 1), Math.round((set.get(i).triggerAtTime - now) / 3600_000.0));
			assertEquals("com.lorderex.Receiver.AlarmReceiver" + (i + 1), shadowOf(set.get(i).operation).getSavedIntent().getComponent().getClassName());
		}
		host.controller.resume();
		assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());

		S.G.fn_Add유저머니(4000);
		S.G.fn_Add컴머니(234);
		S.G.fn_세이브파일저장();
		NotificationManager nm = (NotificationManager) host.activity.getSystemService(Context.NOTIFICATION_SERVICE);
		String[] texts = { "다음 레벨까지 1234냥 남았습니다.", "당신의 재산은 5000냥입니다." };
		for (int i = 0; i < 2; i++) {
			S.G.fn_Add유저머니(1);
			S.G.fn_Add컴머니(1);
			set.get(i).operation.send();
			host.waitSeconds(0.1);
			assertEquals(1, shadowOf(nm).size());
			Notification n = shadowOf(nm).getNotification(0);
			assertEquals(texts[i], n.extras.getString(Notification.EXTRA_TEXT));
			assertEquals("com.lorderex.Activity.AppStartActivity", shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
		}
	}

	/** A pause freezes the game's clock and its music; resume goes on where it stopped. */
	@Test
	public void pauseAndResume() {
		hour(12);
		Host host = mainMenu(1);
		host.controller.pause();
		assertFalse(music());
		host.controller.resume();
		assertTrue(music());

		host = new Host();
		host.waitSeconds(1);
		host.controller.pause();
		host.waitSeconds(5);
		host.controller.resume();
		assertEquals("the logo's timer stood still", 1, scene());
		host.waitSeconds(2.2);
		assertEquals(2, scene());
	}
}
