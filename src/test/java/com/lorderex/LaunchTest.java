package com.lorderex;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	@Test
	public void startShowsTheMainMenu() {
		Host host = new Host();
		host.waitSeconds(4);
		String s = host.screen();
		assertTrue(s, s.contains("1번째 상대"));
	}

	@Test
	public void secondStartInSameProcess() {
		Host host = new Host();
		host.waitSeconds(4);
		host.tap(100, 740);
		host.waitSeconds(5);
		String s = host.screen();
		assertTrue(s, s.contains("game_bg1"));
	}
}
