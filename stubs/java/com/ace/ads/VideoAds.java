// Stand-in for the rewarded video ads library (AdMob, Unity Ads): shows no video and answers every Play with NOT_SHOWN.
package com.ace.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class VideoAds
{
	/**
	 * The result Play passes: no video was shown.
	 */
	public static final int NOT_SHOWN = -1;

	public static VideoAds GetInstance()
	{
		if(m_instance == null)
			m_instance = new VideoAds();

		return m_instance;
	}
	static private VideoAds m_instance = null;

	// 광고 키 (B.VideoAdsSet)
	public static String 애드몹키;
	public static String 유니티키;
	public static String 유니티존;

	// 설정 서버의 {영상슬롯0..9}
	public int[] m_Slot = new int[10];

	public void onCreate(Activity a)
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}

	/**
	 * Shows no video and calls the listener back once, later on the main looper, as a video that
	 * could not be played would.
	 */
	public void Play(final VideoAdsListener l)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				l.onVideoView(NOT_SHOWN);
			}
		});
	}
}
