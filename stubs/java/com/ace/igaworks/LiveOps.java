// Stand-in for the IGAWorks LiveOps library (pushes and notice popups): has no popups, so it shows nothing.
package com.ace.igaworks;

import android.content.Intent;

public class LiveOps
{
	public static LiveOps GetInstance()
	{
		if(m_instance == null)
			m_instance = new LiveOps();

		return m_instance;
	}
	static private LiveOps m_instance = null;

	public void onCreate(String customParam, int buildNo)
	{
	}

	public void onResume()
	{
	}

	public void onNewIntent(Intent i)
	{
	}

	/**
	 * No popup is ever scheduled for any space, so none shows.
	 */
	public void ShowNotiPopup(String space)
	{
	}
}
