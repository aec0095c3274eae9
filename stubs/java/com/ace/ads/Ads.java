// Stand-in for the interstitial ads library (AdMob, Cauly, AdMixer): keeps the keys and slots the game sets, and shows no ad.
package com.ace.ads;

import android.app.Activity;

public class Ads
{
	public static Ads GetInstance()
	{
		if(m_instance == null)
			m_instance = new Ads();

		return m_instance;
	}
	static private Ads m_instance = null;

	// 광고 키 (B.AdsSet)
	public static String 애드몹_앱아이디;
	public static String 애드몹_전면광고키;
	public static String 카울리_전면광고키;
	public static String 애드믹서_전면광고키;

	// 설정 서버의 {2순위}
	public static int 카울리실패시광고;

	// 설정 서버의 {전면슬롯0..9}
	public int[] m_Slot = new int[10];

	/**
	 * No ad network is set up, so no interstitial is ever loaded or shown.
	 */
	public void onCreate(Activity a)
	{
	}
}
