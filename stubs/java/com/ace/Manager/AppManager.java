// Replaces part of the com.ace framework: holds the main activity and the context the framework works with.
package com.ace.Manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public class AppManager
{
	private static Activity m_MainActivity;
	private static Context m_Context;

	public static void SetMainActivity(Activity a)
	{
		m_MainActivity = a;
		m_Context = a;
	}

	/** For a process without an activity (the alarm receivers). */
	public static void SetContext(Context c)
	{
		m_Context = c;
	}

	public static Context GetMainContext()
	{
		return m_Context;
	}

	/** The activity that toasts, dialogs and the web browser are started from. */
	public static Activity GetMainActivity()
	{
		return m_MainActivity;
	}

	public static void DeviceInfoSet()
	{
		Log.i("AppManager", "device " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
	}

	public static void Destroy()
	{
		m_MainActivity = null;
		m_Context = null;
	}
}
