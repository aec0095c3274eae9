// Replaces part of the com.ace framework: what the framework calls on the game's scene manager.
package com.ace.Interface;

import android.view.MotionEvent;

import com.ace.Framework.Scene_Base;

public interface SceneManager_Interface
{
	void Destroy();
	Scene_Base GetScene();
	void StartFirstScene();
	void CallScene(int sceneId);
	void onPause();
	void onPausePopup();
	void onResume();
	void onResumePopup();
	void onKeyBack();
	void onTouchEvent(MotionEvent e);
}
