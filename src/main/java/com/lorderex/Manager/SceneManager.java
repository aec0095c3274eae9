/*
 * Singleton that owns the running cocos2d scene. It builds the scene object for a scene id, pushes
 * and pops it on the shared CCDirector, and forwards pause, resume, back-key and touch events to
 * it. Every forwarding method first checks that a scene exists and that m_iSceneState is RUNNING,
 * so input that arrives while CallScene is swapping scenes is dropped. An open popup in
 * S.G.m_팝업매니저 takes back-key and touch input ahead of the scene.
 */
package com.lorderex.Manager;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;
import com.ace.Framework.Sound;
import com.ace.Interface.SceneManager_Interface;
import com.lorderex.Assist.D;
import com.lorderex.Assist.S;
import com.lorderex.Scene.Scene_uac8cuc784;
import com.lorderex.Scene.Scene_ub85cuace0;
import com.lorderex.Scene.Scene_ub85cub529;
import com.lorderex.Scene.Scene_uba54uc778;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGPoint;

// Scene 관리 매니저
public class SceneManager implements SceneManager_Interface {
	public int m_iSceneState = D.SCENESTATE.INIT; // 0: 씬 생성 중, 1: 씬 제거 중, 2: 실행 중

	private static SceneManager m_instance = null;
	public static SceneManager GetInstance() {
		if (m_instance == null) {
			m_instance = new SceneManager();
		}
		return m_instance;
	}

	@Override
	public void Destroy() {
		// Only drops the static reference; the next GetInstance call builds a new manager with
		// INIT state and no scene.
		m_instance = null;
	}
	
	private Scene_Base m_Scene;
	private Scene_ub85cub529 m_SceneLoading;
	
	private SceneManager()  { 
	}

	@Override
	public Scene_Base GetScene() {
		return m_Scene;
	}
	/**
	 * Returns the scene id, because NewScene stores that id as the scene's tag.
	 */
	public int GetSceneID() {
		return m_Scene.getTag();
	}
	
	private CCScene NewScene(int sceneid) {
		// Each new scene starts with touch input enabled, whatever the previous scene left in the
		// flag.
		S.G.m_b터치입력가능 = true;
		CCScene pScene = CCScene.node();
		m_Scene = null;
		
		switch(sceneid) {
		case D.SCENE.로딩: m_Scene = new Scene_ub85cub529(); break;
		case D.SCENE.로고: m_Scene = new Scene_ub85cuace0(); break;
		case D.SCENE.메인: m_Scene = new Scene_uba54uc778(); break;
		case D.SCENE.게임: m_Scene = new Scene_uac8cuc784(); break;
		default: break;
		}
		
		if(m_Scene != null) {
			m_Scene.setTag(sceneid);
			m_Scene.scheduleUpdate();
			m_Scene.setIsTouchEnabled(true);
			// The tag, update schedule and touch flag are set before onInit runs, so onInit can
			// already read its own id through getTag.
			m_Scene.onInit();
		}

		pScene.addChild(m_Scene);

		return pScene;
	}
	
	public void SoundBgmPlay(int sceneid) {
		// Only the main scene plays background music; a move to any other scene stops it.
		if(sceneid == D.SCENE.메인) {
			SoundPlayManager.PlayBGM();
		}
		else {
			SoundPlayManager.StopBGM();
		}
	}

	public void StartLoadingScene() {
		CCScene pScene = NewScene(D.SCENE.로딩);
		// runWithScene gives the director its first scene, while later transitions push and pop.
		// The loading scene reference is kept separately.
		CCDirector.sharedDirector().runWithScene(pScene);
		m_SceneLoading = (Scene_ub85cub529)m_Scene;
	}
	
	@Override
	public void StartFirstScene() {
		m_iSceneState = D.SCENESTATE.INIT;
		PushScene(D.SCENE.로고);
		m_iSceneState = D.SCENESTATE.RUNNING;
	}
	
	@Override
	public void CallScene(final int sceneid) {
		// The switch is posted to the UI thread. The state moves through DESTROY, INIT and then
		// RUNNING, so the guards in the event handlers ignore input during the pop and the push.
		S.MainActivity.runOnUiThread(new Runnable() { public void run() {
			m_iSceneState = D.SCENESTATE.DESTROY;
			PopScene();
			CacheClear();
			m_iSceneState = D.SCENESTATE.INIT;
			PushScene(sceneid);
			m_iSceneState = D.SCENESTATE.RUNNING;
		}});
	}

	private void PopScene() {
		m_Scene.stopAllActions();
		m_Scene.removeAllChildren(true);
		
		// The shared popup, action and effect managers are reset on every scene change, before the
		// director pops the scene.
		S.G.m_팝업매니저.Reset();
		S.G.m_액션매니저.Reset();
		S.G.m_이펙트매니저.Reset();
		CCDirector.sharedDirector().popScene();
	}

	private void PushScene(int sceneid) {
		CCScene pScene = NewScene(sceneid);	
		CCDirector.sharedDirector().pushScene(pScene);
		SoundBgmPlay(sceneid);
	}
	
	public void CacheClear() {
	}

	@Override
	public void onPause() {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		Sound.PauseBgm();
		S.G.m_팝업매니저.Pause();
		S.G.m_액션매니저.Pause();
		S.G.m_이펙트매니저.Pause();
		
		m_Scene.onPause();
	}
	
	@Override
	public void onPausePopup() {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		m_Scene.onPausePopup();
	}
	
	@Override
	public void onResume() {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		Sound.ResumeBgm();
		S.G.m_팝업매니저.Resume();
		S.G.m_액션매니저.Resume();
		S.G.m_이펙트매니저.Resume();
		
		m_Scene.onResume();
	}
	
	@Override
	public void onResumePopup() {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		m_Scene.onResumePopup();
	}
	
	@Override
	public void onKeyBack() {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		if(S.G.m_팝업매니저.IsPopup() == true) {
			S.G.m_팝업매니저.KeyBack();
			return;
		}
		
		m_Scene.onKeyBack();
	}
		
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(m_Scene == null) return;
		if(m_iSceneState != D.SCENESTATE.RUNNING) return;
		
		int action = event.getAction();
		// Android reports touches from a top-left origin; convertToGL maps them to the bottom-left
		// OpenGL coordinates used by the scene and the popups.
		CGPoint pLocation = CCDirector.sharedDirector().convertToGL(CGPoint.ccp(event.getX(), event.getY()));
		
		// 상단 팝업 있으면 상단에서 체크
		if(S.G.m_팝업매니저.IsPopup() == true) {
			// While a popup is open, every touch goes to the popup manager and the scene gets
			// none. Only down, up and move actions are forwarded; other actions are ignored.
			if(action == MotionEvent.ACTION_DOWN) { S.G.m_팝업매니저.TouchDownCheck(pLocation.x, pLocation.y); }
			else if(action == MotionEvent.ACTION_UP) { S.G.m_팝업매니저.TouchUpCheck(pLocation.x, pLocation.y); }
			else if(action == MotionEvent.ACTION_MOVE) { S.G.m_팝업매니저.TouchMoveCheck(pLocation.x, pLocation.y); }
		}
		else if(S.G.m_b터치입력가능) {
			// With no popup open, the scene gets touches only while S.G.m_b터치입력가능 is true.
			if(action == MotionEvent.ACTION_DOWN) { m_Scene.onTouchDown(pLocation.x, pLocation.y); }
			else if(action == MotionEvent.ACTION_UP) { m_Scene.onTouchUp(pLocation.x, pLocation.y); }
			else if(action == MotionEvent.ACTION_MOVE) { m_Scene.onTouchMove(pLocation.x, pLocation.y); }
		}
	}
}
