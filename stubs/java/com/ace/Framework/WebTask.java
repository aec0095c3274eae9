// Replaces part of the com.ace framework: an HTTP GET whose text goes to a listener on the main looper.
// With the system property option.server (e.g. http://127.0.0.1:8124) the address's scheme and host are
// replaced by it.
package com.ace.Framework;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class WebTask
{
	public static interface StringListener
	{
		void onComplete(String data);
	}

	private static final int TIMEOUT_MS = 2000;

	private String m_sResult;

	/** The activity is not needed: the listener is called through the main looper. */
	public WebTask(Activity a)
	{
	}

	/**
	 * Fetches the address on a worker thread and waits for it (a few seconds at most), so the text is
	 * there before Get returns; the listener gets it, or null on failure, through the main looper, ahead
	 * of the director's frame that is already waiting there (the logo scene enters on it).
	 */
	public void Get(String url, final StringListener l)
	{
		final String address = Address(url);
		Thread worker = new Thread(new Runnable() { public void run() {
			m_sResult = Fetch(address);
		}});
		worker.start();
		try
		{
			worker.join(2 * TIMEOUT_MS + 500);
		}
		catch(InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		final String data = worker.isAlive() ? null : m_sResult;
		new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() { public void run() {
			l.onComplete(data);
		}});
	}

	private static String Address(String url)
	{
		String server = System.getProperty("option.server");
		if(server == null || server.isEmpty())
			return url;

		try
		{
			return server.replaceAll("/+$", "") + new URL(url).getFile();
		}
		catch(IOException e)
		{
			return url;
		}
	}

	private static String Fetch(String address)
	{
		HttpURLConnection connection = null;
		try
		{
			connection = (HttpURLConnection)new URL(address).openConnection();
			connection.setConnectTimeout(TIMEOUT_MS);
			connection.setReadTimeout(TIMEOUT_MS);
			try(InputStream in = connection.getInputStream())
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				for(int n; (n = in.read(buffer)) > 0; )
					out.write(buffer, 0, n);
				return new String(out.toByteArray(), StandardCharsets.UTF_8);
			}
		}
		catch(IOException e)
		{
			return null;
		}
		finally
		{
			if(connection != null)
				connection.disconnect();
		}
	}
}
