// Replaces part of the com.ace framework: Android alert dialogs with one or two buttons.
package com.ace.Framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ace.Manager.AppManager;

public class Dialog
{
	/** One button; a null listener just dismisses. */
	public static void Show(final String title, final String msg, final String button, final DialogInterface.OnClickListener l)
	{
		final Activity a = AppManager.GetMainActivity();
		a.runOnUiThread(new Runnable() { public void run() {
			new AlertDialog.Builder(a).setTitle(title).setMessage(msg).setPositiveButton(button, l).show();
		}});
	}

	/** Two buttons, each with the listener in the same place. */
	public static void Show(final String title, final String msg, final String btn1, final String btn2,
			final DialogInterface.OnClickListener l1, final DialogInterface.OnClickListener l2)
	{
		final Activity a = AppManager.GetMainActivity();
		a.runOnUiThread(new Runnable() { public void run() {
			new AlertDialog.Builder(a).setTitle(title).setMessage(msg).setPositiveButton(btn1, l1).setNegativeButton(btn2, l2).show();
		}});
	}
}
