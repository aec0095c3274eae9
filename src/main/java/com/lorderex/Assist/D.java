/*
 * Groups integer codes shared by the app: scene ids, scene lifecycle states, USER codes that the
 * effect classes compare against to choose opponent or player messages, and fixed base settings
 * such as the save file name.
 */
package com.lorderex.Assist;

public final class D
{
	public static final class SCENE
	{
		public static final int 로딩 = 0;
		public static final int 로고 = 1;
		public static final int 메인 = 2;	
		public static final int 게임 = 3;	
	}
	
	public static final class SCENESTATE
	{
		public static final int INIT = 0;
		public static final int DESTROY = 1;
		public static final int RUNNING = 2;
	}
	
	public static final class USER
	{
		public static final int 컴 = 0;
		public static final int 유저 = 1;
		public static final int 없음 = 9;
	}
	
	public static final class BASE
	{
		/**
		 * On that 0 to 255 scale, 100 is about 39 percent opaque.
		 */
		public static final int 반투명배경팝업알파값 = 100; // 0이 투명 255가 불투명
		public static final boolean 반투명배경팝업사용 = false;
		public static final boolean 동영상뷰사용 = false;
		public static final boolean 알림사용 = true;
		public static final String 세이브_파일명 = "set.pref";
	}
}
