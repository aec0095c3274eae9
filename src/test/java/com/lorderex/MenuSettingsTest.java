package com.lorderex;

import static com.lorderex.AppKit.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.media.AudioManager;

import com.ace.Assist.AceHelper;
import com.lorderex.Assist.S;
import com.lorderex.gostop_god.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The settings popup of the main menu (설정) and what its buttons change. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest {
	// Button centres on the screen
	static final int[] SOUND = { 154, 204 }, SPEED = { 326, 204 }, BACKGROUND = { 154, 302 }, BONUS = { 326, 302 },
			BONUS_STEALS = { 154, 400 }, JJOK_STEALS = { 326, 400 }, CHONGTONG = { 154, 498 }, SHAKE = { 326, 498 },
			PRIVACY = { 240, 578 }, RATING = { 240, 632 }, CLOSE = { 442, 126 };

	private static Host settings(long seed) {
		Host host = mainMenu(seed);
		host.tap(427, 741);
		host.waitSeconds(0.5);
		return host;
	}

	private static void tap(Host host, int[] button) { host.tap(button[0], button[1]); }

	private static void close(Host host) {
		tap(host, CLOSE);
		host.waitSeconds(0.5);
	}

	/** The house rules and the background cycle; the rules reach the game at its next new round. */
	@Test
	public void houseRulesAndBackground() {
		Host host = settings(2);
		for (int[] b : new int[][] { BACKGROUND, BONUS, BONUS_STEALS, JJOK_STEALS, CHONGTONG, SHAKE }) tap(host, b);
		close(host);
		assertTrue("not before the next round", S.G.m_b쪽피뺏기 && S.G.m_b보너스피받기 && !S.G.m_b흔들기자동);
		host.tap(427, 741);
		host.waitSeconds(0.5);
		String s = host.screen();
		for (String image : new String[] { "btn3_3", "btn4_2", "btn5_2", "btn6_2", "btn7_2", "btn8_2" })
			assertTrue(image + "\n" + s, s.contains("setup/" + image + ".png"));
		close(host);
		host.tap(104, 742);
		host.waitSeconds(0.2);
		assertTrue(host.screen().contains("badak/game_bg2.jpg"));
		assertEquals(1, S.G.m_i보너스피개수);
		assertFalse(S.G.m_b보너스피받기 || S.G.m_b쪽피뺏기);
		assertTrue(S.G.m_b총통배수2배 && S.G.m_b흔들기자동);
	}

	/** The sound button turns music and effects off together, and on again. */
	@Test
	public void soundButton() {
		Host host = settings(1);
		assertTrue(music());
		tap(host, SOUND);
		assertFalse(music());
		assertFalse(AceHelper.m_bSound || AceHelper.m_bBGM);
		assertTrue(host.screen().contains("setup/btn1_2.png"));
		tap(host, SOUND);
		assertTrue(music());
		assertTrue(AceHelper.m_bSound && AceHelper.m_bBGM);
	}

	/** Effects sound only while the sound is on: the button clicks and the popups' sound. */
	@Test
	public void effectsOnlyWithSoundOn() {
		Host host = settings(2);
		tap(host, SOUND);
		forgetSounds();
		tap(host, SPEED);
		tap(host, RATING);
		host.waitSeconds(0.5);
		assertFalse(played(R.raw.e_button) || played(R.raw.e_popup));
		host.back();
		host.waitSeconds(0.5);
		tap(host, SOUND);
		tap(host, SPEED);
		tap(host, RATING);
		assertTrue(played(R.raw.e_button) && played(R.raw.e_popup));
	}

	/** Music plays in the main menu only: not on the logo, not in a game, and again back in the menu. */
	@Test
	public void musicOnlyInTheMainMenu() {
		Host host = new Host(2);
		assertFalse(music());
		host.waitSeconds(3.3);
		assertTrue(music());
		host.tap(104, 742);
		assertFalse(music());
		host.waitSeconds(4);
		host.back();
		assertEquals(2, scene());
		assertTrue(music());
	}

	/** Losing the audio focus pauses the music, and no resume restarts it until the focus is back. */
	@Test
	public void audioFocus() {
		Host host = mainMenu(2);
		AudioManager am = (AudioManager) host.activity.getSystemService(Context.AUDIO_SERVICE);
		AudioManager.OnAudioFocusChangeListener focus = Shadows.shadowOf(am).getLastAudioFocusRequest().listener;
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
		assertFalse(music());
		host.controller.pause().resume();
		assertFalse(music());
		focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
		assertTrue(music());
	}

	/** 게임속도 cycles 1..4, and the fastest speed deals the round in well under the default's time. */
	@Test
	public void gameSpeed() {
		Host host = settings(2);
		String[] images = { "btn2_4", "btn2_1", "btn2_2", "btn2_3", "btn2_4" };
		for (String image : images) {
			tap(host, SPEED);
			assertTrue(image, host.screen().contains("setup/" + image + ".png"));
		}
		assertEquals(4, AceHelper.m_iGameSpeed);
		close(host);
		forgetSounds();
		host.tap(104, 742);
		host.waitSeconds(1.4);
		assertTrue("my turn has come", played(R.raw.e_myturn));
	}

	/** The privacy button opens the policy in the browser. */
	@Test
	public void privacyLink() {
		Host host = settings(1);
		tap(host, PRIVACY);
		assertEquals("https://privacy.example/site/policy", viewed(host));
	}

	/** The rating button shows the rating information over the settings; its button closes it. */
	@Test
	public void ratingInfo() {
		Host host = settings(1);
		tap(host, RATING);
		host.waitSeconds(0.5);
		assertTrue(host.screen().contains("label \"등급분류정보\""));
		assertTrue(host.screen().contains("popup/grade.png"));
		host.tap(241, 435);
		host.waitSeconds(0.5);
		assertFalse(host.screen().contains("등급분류정보"));
		assertTrue(host.screen().contains("setup/title_setup.png"));
	}
}
