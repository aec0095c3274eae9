// Replaces part of the com.ace framework: short Android toasts, at the bottom, the top or the centre.
package com.ace.Framework;

import android.app.Activity;
import android.view.Gravity;
import android.widget.Toast;

import com.ace.Manager.AppManager;

public class ToastMessage
{
	public static void Show(String msg)
	{
		Make(msg, 0);
	}

	public static void ShowTop(String msg)
	{
		Make(msg, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
	}

	public static void ShowCenter(String msg)
	{
		Make(msg, Gravity.CENTER);
	}

	/** Gravity 0 keeps the toast's default place. */
	private static void Make(final String msg, final int gravity)
	{
		final Activity a = AppManager.GetMainActivity();
		a.runOnUiThread(new Runnable() { public void run() {
			Toast toast = Toast.makeText(a, msg, Toast.LENGTH_SHORT);
			if(gravity != 0)
				toast.setGravity(gravity, 0, 0);
			toast.show();
		}});
	}
}
