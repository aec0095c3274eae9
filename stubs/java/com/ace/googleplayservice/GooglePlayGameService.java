// Stand-in for Google Play games services: a local account on this device whose leaderboards and achievements are kept in memory.
package com.ace.googleplayservice;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class GooglePlayGameService
{
	static class 업적
	{
		boolean m_b달성 = false;
		int m_i스텝 = 0;
	}

	static Activity m_Activity;
	static boolean m_b로그인 = false;
	// 리더보드 아이디 -> 최고 점수, 업적 아이디 -> 상태 (받은 순서대로)
	static Map<String, Long> m_리더보드 = new LinkedHashMap<String, Long>();
	static Map<String, 업적> m_업적 = new LinkedHashMap<String, 업적>();

	/**
	 * clients (1 = games) needs nothing here: the local account holds everything.
	 */
	public static void onCreate(Activity a, int clients)
	{
		m_Activity = a;
	}

	/**
	 * Signs in the local account. Like a real sign-in the answer comes later, posted on the main
	 * looper, through the activity's onSignInSucceeded.
	 */
	public static void Login()
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				m_b로그인 = true;
				((BaseGameActivity)m_Activity).onSignInSucceeded();
			}
		});
	}

	public static void LogOut()
	{
		m_b로그인 = false;
	}

	public static boolean isLogin()
	{
		return m_b로그인;
	}

	public static void ShowLeaderBoard()
	{
		ShowLeaderBoard(null);
	}

	/**
	 * Shows the best score held for id, or for every board when id is null.
	 */
	public static void ShowLeaderBoard(String id)
	{
		StringBuilder text = new StringBuilder();
		for(Map.Entry<String, Long> e : m_리더보드.entrySet())
			if(id == null || id.equals(e.getKey()))
				text.append(e.getKey()).append(" : ").append(e.getValue()).append('\n');

		fn_다이얼로그("리더보드", text);
	}

	public static void ShowAchievement()
	{
		StringBuilder text = new StringBuilder();
		for(Map.Entry<String, 업적> e : m_업적.entrySet())
		{
			text.append(e.getKey()).append(" :");
			if(e.getValue().m_b달성)
				text.append(" 달성");
			if(e.getValue().m_i스텝 > 0)
				text.append(" 스텝 ").append(e.getValue().m_i스텝);
			text.append('\n');
		}

		fn_다이얼로그("업적", text);
	}

	/**
	 * Keeps the higher of the held and the submitted score. A null id or a signed-out account
	 * submits nothing.
	 */
	public static void RegisterLeaderBoardScore(String id, long score)
	{
		if(m_b로그인 == false || id == null)
			return;

		Long best = m_리더보드.get(id);
		if(best == null || best < score)
			m_리더보드.put(id, score);
	}

	/**
	 * False while signed out, so the game sends the unlock again later.
	 */
	public static boolean RegisterAchievementUnlock(String id)
	{
		if(m_b로그인 == false || id == null)
			return false;

		fn_업적(id).m_b달성 = true;
		return true;
	}

	/**
	 * False while signed out, so the game does not count the steps yet.
	 */
	public static boolean RegisterAchievementStep(String id, int steps)
	{
		if(m_b로그인 == false || id == null)
			return false;

		fn_업적(id).m_i스텝 += steps;
		return true;
	}

	/**
	 * The held states are the loaded ones; onComplete is posted on the main looper like a real load.
	 */
	public static void LoadAchievements(final CompleteListener l)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				l.onComplete();
			}
		});
	}

	/**
	 * The held step count, or fallback for an achievement the account has never been sent.
	 */
	public static int GetCurrentSteps(String id, int fallback)
	{
		업적 a = m_업적.get(id);
		return a == null ? fallback : a.m_i스텝;
	}

	public static boolean GetCurrentUnlockState(String id, boolean fallback)
	{
		업적 a = m_업적.get(id);
		return a == null ? fallback : a.m_b달성;
	}

	static 업적 fn_업적(String id)
	{
		업적 a = m_업적.get(id);
		if(a == null)
		{
			a = new 업적();
			m_업적.put(id, a);
		}
		return a;
	}

	// 제목, 한 줄에 하나씩의 기록, 닫기 버튼 하나 (UI 스레드에서)
	static void fn_다이얼로그(final String title, final StringBuilder text)
	{
		if(text.length() == 0)
			text.append("기록 없음");

		m_Activity.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(m_Activity)
					.setTitle(title)
					.setMessage(text.toString().trim())
					.setPositiveButton("닫기", null)
					.show();
			}
		});
	}
}
