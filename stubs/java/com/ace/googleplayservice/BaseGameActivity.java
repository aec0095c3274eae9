// Stand-in for the Google Play games services base activity: signs in the local account (GooglePlayGameService) at onStart when asked to.
package com.ace.googleplayservice;

import android.app.Activity;

public abstract class BaseGameActivity extends Activity
{
	/**
	 * The helper the game reaches through getGameHelper(); it only keeps the connect-on-start choice.
	 */
	public static class GameHelper
	{
		boolean m_bConnectOnStart = false;

		public void setConnectOnStart(boolean connectOnStart)
		{
			m_bConnectOnStart = connectOnStart;
		}
	}

	GameHelper m_GameHelper = new GameHelper();

	public GameHelper getGameHelper()
	{
		return m_GameHelper;
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// With connect-on-start set, the account signs in each time the activity starts and is signed out.
		if(m_GameHelper.m_bConnectOnStart && GooglePlayGameService.isLogin() == false)
			GooglePlayGameService.Login();
	}

	public abstract void onSignInFailed();

	public abstract void onSignInSucceeded();
}
