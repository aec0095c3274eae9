/*
 * Compile-time constants for the app: package and build identifiers, store and policy addresses,
 * the design resolution, and the notice and ad-setting addresses built from 앱아이디. AdsSet and
 * VideoAdsSet copy ad keys into static fields of Ads and VideoAds, so those keys are set only once
 * the methods are called.
 */
package com.lorderex.Assist;

import com.ace.ads.Ads;
import com.ace.ads.VideoAds;

public final class B
{
	public static final String 패키지명 = "com.lorderex.gostop_god"; // 패키지명
	public static final String 빌드버전 = "1.0.4";
	public static final String 빌드넘버 = "104";
	
	public static final String 개인정보처리방침주소 = "https://privacy.example/";
	public static final String 팝업크로스 = "market://details?id=kr.encom.gostop_p";
	public static final String 팝업스페이스키 = "popupspace_main";
	public static final String 구글_웹주소 = "https://play.google.com/store/apps/details?id=" + 패키지명;
	public static final String 구글_마켓주소 = "market://details?id=" + 패키지명;
	public static final String 구글_마켓검색 = "market://search?q=pub:edup";
	/**
	 * Evaluates to "ver124"; both parts are constants, so the expression is folded at compile time
	 * and does not depend on the declaration order below.
	 */
	public static final String 커스텀파라미터 = "ver" + B.앱아이디;
	
	/**
	 * The numbers describe a portrait layout, 480 wide by 800 tall.
	 */
	public static final float 작업해상도_세로 = 800;
	public static final float 작업해상도_가로 = 480;	

	/*****************************************************
	 * 운영부분 (앱아이디, 설정 주소)
	 *****************************************************/
	public static final String 앱아이디 = "124";
	/**
	 * Both addresses put 앱아이디 into the path, so changing it moves the notice and ad settings
	 * together.
	 */
	public static final String 공지사항주소 = "https://option.example/" + 앱아이디 + "/notice"; // 공지사항
	public static final String 광고설정주소 = "https://option.example/" + 앱아이디 + "/ad100"; // 광고설정
	
	public static void AdsSet()
	{
		Ads.애드몹_앱아이디 = "YOUR_ADMOB_APP_ID";
		Ads.애드몹_전면광고키 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
		Ads.카울리_전면광고키 = "YOUR_CAULY_INTERSTITIAL_KEY";
		Ads.애드믹서_전면광고키 = "YOUR_ADMIXER_INTERSTITIAL_KEY";
	}
	
	public static void VideoAdsSet()
	{
		VideoAds.애드몹키 = "YOUR_ADMOB_REWARDED_UNIT_ID";
		VideoAds.유니티키 = "YOUR_UNITY_GAME_ID";
		VideoAds.유니티존 = "video";
	}
}
