package com.lorderex.Assist;

import com.ace.Assist.U;
import com.ace.Manager.ResourcesManager;
import com.ace.System.MovieView;
import com.lorderex.Activity.AppStartActivity;
import com.lorderex.Manager.SceneManager;

/**
 * Every field except Achievement starts null and must be assigned before use. Achievement is
 * set when this class loads.
 */
public final class S
{
	// 앱 전체에서 공유되는 각종 인스턴스들
	public static AppStartActivity MainActivity;
	public static MovieView MovieView;
	public static ResourcesManager ResourcesManager;
	public static SceneManager SceneManager;
	public static G G;
	public static Achievement Achievement = com.lorderex.Assist.Achievement.GetInstance();
	public static U U;
}
