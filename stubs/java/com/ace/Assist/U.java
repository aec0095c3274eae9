// Replaces part of the com.ace framework: small helpers. They are static, so that calls through a U
// reference that was never set (the alarm receivers) work as well.
package com.ace.Assist;

import java.util.Calendar;
import java.util.Random;
import java.util.UUID;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ace.Manager.AppManager;

public class U
{
	public static U GetInstance()
	{
		if(m_instance == null)
			m_instance = new U();

		return m_instance;
	}
	static private U m_instance = null;

	private static final Random m_Random = new Random();
	private static final String[] UNITS = { "", "만", "억", "조", "경" };

	public void Destroy()
	{
		m_instance = null;
	}

	public static String GetUUID()
	{
		return UUID.randomUUID().toString();
	}

	/**
	 * The number in Korean units of 10^4 (만, 억, 조, 경), keeping the n highest non-zero groups:
	 * 123456789 with n = 2 gives "1억2345만", 0 gives "0".
	 */
	public static String GetNumString(long value, int n)
	{
		if(value == 0)
			return "0";

		StringBuilder text = new StringBuilder(value < 0 ? "-" : "");
		long rest = Math.abs(value);
		long unit = 10000L * 10000L * 10000L * 10000L;
		for(int i = UNITS.length - 1; i >= 0 && n > 0; i--, unit /= 10000)
		{
			long group = rest / unit;
			rest %= unit;
			if(group == 0)
				continue;
			text.append(group).append(UNITS[i]);
			n--;
		}
		return text.toString();
	}

	/** A whole number from min to max, both included. */
	public static int GetRandom(int min, int max)
	{
		return min + m_Random.nextInt(max - min + 1);
	}

	public static boolean IsStringEmptyOrNull(String s)
	{
		return s == null || s.isEmpty();
	}

	/** The local hour, 0 to 23. */
	public static int GetCurrentHour()
	{
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static void CallWebBrowser(String url)
	{
		AppManager.GetMainActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void Share(Activity a, String subject, String text)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		a.startActivity(Intent.createChooser(intent, subject));
	}
}
