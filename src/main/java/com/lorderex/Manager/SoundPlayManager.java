/*
 * Maps game events to sound effects and, for the local player, to achievement updates and counters
 * in S.G. Each event method compares usertype with D.USER.유저: the player usually hears its own
 * sound and may advance an achievement, while any other usertype hears e_popup_cpu. Several event
 * methods have empty bodies and play nothing. Background music goes through PlayBGM and StopBGM,
 * which SceneManager calls on scene changes.
 */
package com.lorderex.Manager;

import com.ace.Assist.AceHelper;
import com.ace.Framework.Sound;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.gostop_god.R;

public final class SoundPlayManager {	
	public static int VIBRATE_TIME = 100;
	
	/**
	 * These only store resource ids in AceHelper fields; nothing is played here.
	 */
	static public void SetPopupResID() { AceHelper.m_iPopupSoundResID = R.raw.e_popup; }
	static public void SetButtonResID() { AceHelper.m_iButtonSoundResID = R.raw.e_button; }
	
	public static boolean isPlayBgm() {
		return Sound.isPlayBgm();
	}
	
	// 고
	public static void fn_고(int usertype, int go) {
		// The go parameter is not read; only usertype chooses the sound.
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 고도리
	public static void fn_고도리(int usertype) {
		// The sound choice and the achievement call both depend on usertype, and only the player
		// advances the achievement.
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_notice); S.Achievement.fn_업적15_고도리30회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 뻑
	public static void fn_뻑(int usertype, int type) {
		// For the player, types 1 and 2 use the notice sound and every other type uses the player
		// sound; type 3, for example, plays e_popup_user.
		if(usertype == D.USER.유저) { if(type == 1 || type == 2) { Sound.PlayEffect(R.raw.e_popup_notice); } else { Sound.PlayEffect(R.raw.e_popup_user); } }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 폭탄
	public static void fn_폭탄(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 따닥
	public static void fn_따닥(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); S.Achievement.fn_업적30_따닥100회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 자뻑
	public static void fn_자뻑(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); S.Achievement.fn_업적24_자뻑50회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 바닥 보너스패 뒤집기
	public static void fn_바닥보너스패뒤집기(int usertype) {
	}

	// 손패보너스
	public static void fn_손패보너스패내기(int usertype) {
	}	
	// 총통
	public static void fn_총통(int usertype) {
	}
	// 쪽
	public static void fn_쪽(int usertype) {
		// Besides the achievement, the player's count in S.G.m_i쪽카운트 rises by one on each call.
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); S.G.m_i쪽카운트++; S.Achievement.fn_업적23_쪽200회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 광
	public static void fn_광(int usertype, int score) {
		if(usertype == D.USER.유저) {
			Sound.PlayEffect(R.raw.e_popup_notice);
			// Score 3 and score 5 feed different achievements; any other score, such as 4, only
			// plays the sound.
			if(score == 3) { S.Achievement.fn_업적20_삼광100회(); }
			else if(score == 5) { S.Achievement.fn_업적35_오광50회(); }
		}
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 홍단
	public static void fn_홍단(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_notice); S.Achievement.fn_업적32_홍단100회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 청단
	public static void fn_청단(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_notice); S.Achievement.fn_업적38_청단100회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 초단
	public static void fn_초단(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_notice); S.Achievement.fn_업적29_초단100회(); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 나가리	
	public static void fn_나가리(int usertype) {
		// Plays the same sound for either side; usertype is ignored.
		Sound.PlayEffect(R.raw.e_result_nagari);
	}
	// 흔들기
	public static void fn_흔들기(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_card_shake); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 싹쓰리
	public static void fn_싹쓸(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	// 못먹음
	public static void fn_못먹음(int usertype) {
	}
	// STOP
	public static void fn_스톱(int usertype) {
	}
	// 피 뺏기기 체크
	public static void fn_피뺏기(int usertype, int pee) {
		// Plays no sound. It adds pee to the player's running total and passes the same amount to
		// the achievement, so pee 2 adds 2. The computer's losses are not counted.
		if(usertype == D.USER.유저) { S.G.m_i피뺏기카운트 += pee; S.Achievement.fn_업적22_피100장뺏기(pee); }
	}
	// 승
	public static void fn_승() {
		// The bankrupt variant replaces the normal win sound when S.G flags the computer as
		// bankrupt.
		if(S.G.m_b컴파산) Sound.PlayEffect(R.raw.e_result_win_bank);
		else Sound.PlayEffect(R.raw.e_result_win);
	}
	// 패
	public static void fn_패() {
		// Mirror of fn_승, keyed on the player's bankruptcy flag.
		if(S.G.m_b유저파산) Sound.PlayEffect(R.raw.e_result_lose_bank);
		else Sound.PlayEffect(R.raw.e_result_lose);
	}
	// 게임 시작
	public static void fn_게임시작() {
	}
	// 내턴
	public static void fn_내턴() {
		Sound.PlayEffect(R.raw.e_myturn);
	}
	// 비상
	public static void fn_비상(int usertype) {
		if(usertype == D.USER.유저) { Sound.PlayEffect(R.raw.e_popup_user); }
		else { Sound.PlayEffect(R.raw.e_popup_cpu); }
	}
	public static void fn_패_기본() {
		Sound.PlayEffect(R.raw.e_card_basic);
	}
	public static void fn_패_강함() {
		Sound.PlayEffect(R.raw.e_card_strong);
	}
	public static void fn_패_빈곳() {
		Sound.PlayEffect(R.raw.e_card_empty);
	}
	public static void fn_고스톱팝업() {
		Sound.PlayEffect(R.raw.e_popup_gostop);
	}
	/**
	 * Shares e_card_move with fn_패이동.
	 */
	public static void fn_패돌리기() {
		Sound.PlayEffect(R.raw.e_card_move);
	}
	public static void fn_패이동() {
		Sound.PlayEffect(R.raw.e_card_move);
	}
	public static void fn_패뒤집기() {
	}
	public static void fn_레벨업() {
		Sound.PlayEffect(R.raw.e_levelup);
	}
	public static void fn_메시지액션() {
		Sound.PlayEffect(R.raw.e_popup_notice);
	}
	public static void fn_점수플러스() {
	}
	public static void fn_버튼클릭() {
		Sound.PlayEffect(R.raw.e_button);
	}

	public static void PlayBGM() {
		// Uses one track, e_mainbgm.
		Sound.PlayBgm(R.raw.e_mainbgm);
	}
	public static void StopBGM() {
		Sound.StopBgm();
	}
}
