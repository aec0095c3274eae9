/*
 * Runs the app as its single Android activity. On creation it wires up audio focus handling, fills
 * the global fields on S, and sets up the cocos2d GL view at a fixed 480x800 portrait size. It
 * then loads saved data and settings and creates the add-on libraries before starting the loading
 * scene and then the first scene. Lifecycle callbacks pass pause and resume on to the director,
 * the scene manager and the ad and analytics libraries, and register or cancel an alarm through
 * Manager_uc54cub9bc. Leaderboard and achievement requests made while signed out are stored as
 * flags on S.G, and onSignInSucceeded acts on them once sign-in completes.
 */
package com.lorderex.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.ace.Assist.AceHelper;
import com.ace.Assist.U;
import com.ace.Framework.Sound;
import com.ace.Manager.AppManager;
import com.ace.Manager.ResourcesManager;
import com.ace.System.MovieView;
import com.ace.ads.Ads;
import com.ace.ads.VideoAds;
import com.ace.googleplayservice.BaseGameActivity;
import com.ace.googleplayservice.GooglePlayGameService;
import com.ace.igaworks.IGAWorks;
import com.ace.igaworks.LiveOps;
import com.lorderex.Assist.AppSet;
import com.lorderex.Assist.B;
import com.lorderex.Assist.G;
import com.lorderex.Assist.S;
import com.lorderex.Assist.Setup;
import com.lorderex.Manager.Manager_uc54cub9bc;
import com.lorderex.Manager.SceneManager;
import com.lorderex.Manager.SoundPlayManager;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class AppStartActivity extends BaseGameActivity
{
	CCGLSurfaceView 	m_GLSurfaceView; 	// OpenGL View
	MovieView			m_MovieView;		// 동영상뷰

	//오디오 포커스 변경 시 배경음 일시정지/재개
	private AudioManager.OnAudioFocusChangeListener m_AudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
			switch (focusChange)
			{
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			case AudioManager.AUDIOFOCUS_LOSS:
				Sound.m_bLostAudioFocus = true;
				Sound.PauseBgm();
				break;
			case AudioManager.AUDIOFOCUS_GAIN:
			case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
			case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
				Sound.m_bLostAudioFocus = false;
				Sound.ResumeBgm();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
        //화면 항상 켜기
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);          
        //볼륨 조절 버튼으로 미디어 볼륨 조절
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        //오디오 포커스 요청 (변경 시 배경음 일시정지/재개)
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(m_AudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        
        //전역 클레스들 셋팅
		S.MainActivity = this;
		// These globals must be set before AceHelperSet and the scene manager calls further down,
		// because those read S.G and S.SceneManager.
		S.G = G.GetInstance();
		S.U = U.GetInstance();	
		S.SceneManager 	= SceneManager.GetInstance();	//씬 매니저
		S.ResourcesManager = ResourcesManager.GetInstance();	
		
		//디바이스 정보 설정
		AppManager.SetMainActivity(this);
		S.ResourcesManager.SetResources(getResources());
		AppManager.DeviceInfoSet();
		
		//AceHelper 설정
		AceHelperSet();
		
		// Create CCGLSurfaceView
		m_GLSurfaceView = new CCGLSurfaceView(this);
		// The view is attached before the director is configured. The 480x800 size must match
		// AceHelper.SCREEN_WIDTH and SCREEN_HEIGHT in AceHelperSet. An interval of 1/60 gives
		// about 0.0167 seconds per frame.
		CCDirector.sharedDirector().attachInView(m_GLSurfaceView);
		CCDirector.sharedDirector().setScreenSize(480, 800);
		
		CCDirector.sharedDirector().setLandscape(false);
		CCDirector.sharedDirector().setDisplayFPS(false);
		CCDirector.sharedDirector().setAnimationInterval(1f / 60f);
        setContentView(m_GLSurfaceView);
        
        // 데이터 로딩
        S.G.fn_세이브파일로드(null);	
        Setup.GetInstance().fn_설정로드();

        // 각종 라이브러리 설정 (구글플레이서비스, IGA WORKS, 광고 등)
        fn_애드온라이브러리_Create();
		
        //시작 씬 로드
		S.SceneManager.StartLoadingScene();
		// The loading scene is started first, then the first scene.
		S.SceneManager.StartFirstScene();
	}

	//종료 메세지
	public void fn_앱종료()
	{
		// The work is posted to the UI thread. Settings and game state are saved and the alarm
		// registered before teardown, because killProcess ends the process and nothing after it
		// runs.
		runOnUiThread(new Runnable() {
			public void run() {
				//설정 저장
				Setup.GetInstance().fn_설정저장();				
				//현재 상태 저장
				S.G.fn_세이브파일저장();
				//알람 등록
				Manager_uc54cub9bc.AlarmRegister(S.MainActivity);
				//앱 완전 종료
				onDestroy();
				android.os.Process.killProcess(android.os.Process.myPid()); 
			}});
	}
	
	/**
	 * Teardown runs in a fixed order: add-ons, sound effects and music, the director, then the
	 * managers and S.G. m_MovieView is checked for null because a movie view may never have been
	 * created.
	 */
	@Override
	public void onDestroy() {
		//애드온 라이브러리 파괴
        fn_애드온라이브러리_Destroy();
		//사운드 파괴
		SoundEngine.sharedEngine().realesAllSounds();
		SoundEngine.sharedEngine().realesAllEffects();
		CCDirector.sharedDirector().end();
		//리소스 매니져 파괴
		S.ResourcesManager.Destroy();
		//U 파괴
		S.U.Destroy();
		//게임 상태 파괴
		S.G.Destroy();
		//앱매니저 파괴
		AppManager.Destroy();
		//동영상 뷰 파괴
		if(m_MovieView != null)
			m_MovieView.Destroy();
		m_MovieView = null;
		//엑티비티 파괴
		super.onDestroy();
	} 

	//엑티비티 시작
    @Override
    protected void onStart() 
    {
        super.onStart();
        fn_애드온라이브러리_Start();
    }

    //엑티비티 종료
    @Override
    protected void onStop() 
    {
    	super.onStop();
    	fn_애드온라이브러리_Stop();
    }    

	//엑티비티 일시정지
	@Override
	public void onPause()
	{
    // The add-ons, director and scenes are paused, and the alarm is registered, before
    // super.onPause hands control back to the system.
    fn_애드온라이브러리_Pause();
	CCDirector.sharedDirector().pause();
	S.SceneManager.onPause();
	//알람 등록
	Manager_uc54cub9bc.AlarmRegister(this);
	
	super.onPause();	
	}

	//엑티비티 재개
	@Override
	public void onResume()
	{
		// Resume reverses pause. The alarm is cancelled while the app is in the foreground and
		// registered again on the next pause.
		super.onResume();
    fn_애드온라이브러리_Resume();
	//알람 등록 해제
	Manager_uc54cub9bc.AlarmCancel(this);
	
	CCDirector.sharedDirector().resume();
	S.SceneManager.onResume();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		// On every configuration change the screen is locked back to portrait.
		super.onConfigurationChanged(newConfig);
		//세로방향 고정
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// result starts as true, so volume and back key presses are consumed here. Other keys, and
		// events whose action is not ACTION_DOWN, go to the base class.
		boolean result = true;
		
		if(event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch (keyCode) 
			{
			case KeyEvent.KEYCODE_VOLUME_UP:
				// The volume keys adjust the music stream and show the system volume UI, matching
				// the stream chosen with setVolumeControlStream in onCreate.
				AudioManager am = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
				am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_VOLUME_DOWN:
				AudioManager am2 = (AudioManager) AppManager.GetMainContext().getSystemService(Context.AUDIO_SERVICE);
				am2.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
				break;
			case KeyEvent.KEYCODE_BACK:
				S.SceneManager.onKeyBack();
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
			}
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}	
	
	public void  AceHelperSet()
	{
		// Must be called after S.G is set, because the manager fields below are copied from it.
		AceHelper.SCREEN_WIDTH 			= 480;
		AceHelper.SCREEN_HEIGHT 		= 800;
		AceHelper.ALARM_ENABLE			= true;
		
		AceHelper.m_SceneManager 		= S.SceneManager;	
		AceHelper.m_PopupManager 		= S.G.m_팝업매니저;
		AceHelper.m_ActionManager 		= S.G.m_액션매니저;
		AceHelper.m_EffectManager 		= S.G.m_이펙트매니저;
		
		SoundPlayManager.SetButtonResID();
		SoundPlayManager.SetPopupResID();
	}

	//////////////////////////////////////////////////////////
	//  @ 애드온 라이브러리 추가
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Create()
	{
		// Libraries are created in this order: AppSet, Google Play games with connect-on-start,
		// IGAWorks with AceHelper.m_sUID, then LiveOps. For LiveOps, B.빌드넘버 is parsed as an int.
		AppSet.GetInstance().onCreate(this);

		//구글플레이 게임 서비스
		GooglePlayGameService.onCreate(this,1);
		getGameHelper().setConnectOnStart(true);

		//IGA WORKS - 통계,광고 설정
		IGAWorks.GetInstance().onCreate(this,AceHelper.m_sUID);
		
		//매개변수 받아오기
		LiveOps.GetInstance().onCreate(B.커스텀파라미터, Integer.parseInt(B.빌드넘버));				
			
		// The launch intent is forwarded by hand, because Android calls onNewIntent only for
		// intents that arrive later. This lets LiveOps see the intent that started the activity.
		onNewIntent(getIntent());
		
		//광고
		B.AdsSet();
		// The B setup calls run before each ad library is created, so the ad configuration is in
		// place first.
		Ads.GetInstance().onCreate(this);
		
		//영상광고
		B.VideoAdsSet();
		VideoAds.GetInstance().onCreate(this);
	}	
	

	//////////////////////////////////////////////////////////
	//  @ 애드온 파괴
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Destroy()
	{
	}

	//////////////////////////////////////////////////////////
	//  @ 애드온 활성화
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Start()
	{
	}

	//////////////////////////////////////////////////////////
	//  @ 애드온 비활성화
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Stop()
	{
	}

	//////////////////////////////////////////////////////////
	//  @ 애드온 일지중지(나갈때 한번)
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Pause()
	{
		// Only IGAWorks and VideoAds need pause calls. LiveOps gets only onResume.
		IGAWorks.GetInstance().onPause();
		VideoAds.GetInstance().onPause();
	}

	//////////////////////////////////////////////////////////
	//  @ 애드온 재개,처음 (들어올때 한번)
	//////////////////////////////////////////////////////////	
	public void fn_애드온라이브러리_Resume()
	{
		IGAWorks.GetInstance().onResume();
		LiveOps.GetInstance().onResume();
		VideoAds.GetInstance().onResume();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		LiveOps.GetInstance().onNewIntent(intent);
	}
    
	//////////////////////////////////////////////////////////
	//  @ 구글플레이 게임 서비스 추가
	//////////////////////////////////////////////////////////	     
    
    //로그인 실패시
 	@Override
 	public void onSignInFailed() {
 		// Pending requests are dropped on failure, so a later successful sign-in does not open a
 		// screen the user asked for earlier.
 		S.G.m_b리더보드보기 = false;
 		S.G.m_b업적보기 = false;
 	}

 	//로그인 성공시
 	@Override
 	public void onSignInSucceeded() {
 		// If both requests are pending, the leaderboard wins over achievements. Both flags are
 		// then cleared, so each request opens its screen at most once.
 		S.G.m_b구글로그인 = true;
 		if(S.G.m_b리더보드보기)
 			ShowLeaderBoard(S.G.m_i리더보드번호);
 		else if(S.G.m_b업적보기)
 			GooglePlayGameService.ShowAchievement();
 		
 		S.G.m_b리더보드보기 = false;
 		S.G.m_b업적보기 = false;
 		
		//업적 정보 새로 고침
		 S.Achievement.SyncAchievementSteps();         		
 	}
 	
	//////////////////////////////////////////////////////////
	//  @ 구글플레이 리더보드
	//////////////////////////////////////////////////////////	
 	public String GetLeaderBoardID (int a_iIndex)
 	{
 		// Indexes 1 to 4 map to fixed leaderboard IDs. Any other index returns null.
 		String sLeaderBoardID = null;
 		switch(a_iIndex)
 		{
 			case 1:	sLeaderBoardID = "CggIr5mYjlEQAhAA";	break;
 		
 			case 2:	sLeaderBoardID = "CggIr5mYjlEQAhAB";	break;
 			
 	 		case 3:	sLeaderBoardID = "CggIr5mYjlEQAhAC";	break;

 	 		case 4:	sLeaderBoardID = "CggIr5mYjlEQAhAD";	break;

 	 		default:
 		}
 		return sLeaderBoardID;
 	}

 	//리더보드에 최대값 등록하기
	public void RegisterLeaderBoard (int a_iLeaderID,long a_lScore)
	{
		String sLeaderBoardID = GetLeaderBoardID(a_iLeaderID);
		// sLeaderBoardID is null when a_iLeaderID is outside 1 to 4.
		GooglePlayGameService.RegisterLeaderBoardScore(sLeaderBoardID, a_lScore);
	}
	
	//////////////////////////////////////////////////////////
	//  @ 구글플레이 업적
	//////////////////////////////////////////////////////////	
	//업적 등록 - 잠금 해체
	public boolean RegisterUnlock (String a_sAchievementID)
	{
		return GooglePlayGameService.RegisterAchievementUnlock(a_sAchievementID);
	}

	//업적 등록 - 수행 횟수
	public boolean RegisterStep (String a_sAchievementID, int a_iStepsToIncrement)
	{
		return GooglePlayGameService.RegisterAchievementStep(a_sAchievementID, a_iStepsToIncrement);
	}	
	
	//////////////////////////////////////////////////////////
	//  @ 구글플레이 게임 서비스
	//////////////////////////////////////////////////////////	
	public void ShowLeaderBoard (int a_iLeaderID)
	{
		// Index 0 opens the list of all leaderboards. Any other index opens the one ID looked up
		// through GetLeaderBoardID.
		if (isGoogleLogin()) 
		{
			if(a_iLeaderID == 0)
				GooglePlayGameService.ShowLeaderBoard();
			else
			{
				String sLeaderBoardID = GetLeaderBoardID(a_iLeaderID);
				GooglePlayGameService.ShowLeaderBoard(sLeaderBoardID);
			}
		}
		else 
		{
			// The request is stored so onSignInSucceeded can open this leaderboard after login.
			// For example, ShowLeaderBoard(2) while signed out stores 2, and a successful sign-in
			// then calls ShowLeaderBoard(2).
			S.G.m_b리더보드보기 = true;
			S.G.m_i리더보드번호 = a_iLeaderID;
			GoogleLogin();
		}		
	}
	
	//업적창 보여주기
	public void ShowAchievement ()
	{
		if (isGoogleLogin()) 
		{
			GooglePlayGameService.ShowAchievement();
		} 
		else 
		{
			// This sets a pending flag for onSignInSucceeded, the same way ShowLeaderBoard does.
			S.G.m_b업적보기 = true;
			GoogleLogin();
		}		
	}

	//로그인
	public void GoogleLogin()
	{
		// The flag is set even when already signed in, while Login is called only when not signed
		// in.
		S.G.m_b구글로그인 = true;
		if (!isGoogleLogin()) 
			GooglePlayGameService.Login();
	}
	
	//로그아웃
	public void GoogleLogout() 
	{
		// The flag is cleared first, and LogOut is called only when a session is active.
		S.G.m_b구글로그인 = false;
		if (isGoogleLogin()) 
			GooglePlayGameService.LogOut();
	}

	//로그인 완료 상태
	public boolean isGoogleLogin() 
	{
		return (GooglePlayGameService.isLogin());
	}


}
