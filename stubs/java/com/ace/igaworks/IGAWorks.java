// Stand-in for the IGAWorks analytics library: records nothing and shows nothing.
package com.ace.igaworks;

import android.app.Activity;

public class IGAWorks
{
	public static IGAWorks GetInstance()
	{
		if(m_instance == null)
			m_instance = new IGAWorks();

		return m_instance;
	}
	static private IGAWorks m_instance = null;

	public void onCreate(Activity a, String uid)
	{
	}

	public void onPause()
	{
	}

	public void onResume()
	{
	}
}
