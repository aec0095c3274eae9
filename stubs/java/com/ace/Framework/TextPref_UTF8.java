// Replaces part of the com.ace framework: a key/value file in the app's files folder, UTF-8 text with one
// "key=value" line per entry ('\' escapes a backslash, '=', a line feed as \n and a return as \r).
package com.ace.Framework;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ace.Manager.AppManager;

public class TextPref_UTF8
{
	private final String m_sFileName;
	private final byte[] m_Data;
	private final LinkedHashMap<String, String> m_Values = new LinkedHashMap<String, String>();

	/** The file of that name in the files folder of AppManager's context. */
	public TextPref_UTF8(String fileName)
	{
		m_sFileName = fileName;
		m_Data = null;
	}

	/** The same format, read from memory. */
	public TextPref_UTF8(byte[] data)
	{
		m_sFileName = null;
		m_Data = data;
	}

	private File GetFile(String name)
	{
		return new File(AppManager.GetMainContext().getFilesDir(), name);
	}

	/** Loads every entry for the Read calls; a missing or unreadable file gives none. */
	public void Ready()
	{
		m_Values.clear();
		try
		{
			byte[] data = m_Data != null ? m_Data : Files.readAllBytes(GetFile(m_sFileName).toPath());
			Parse(new String(data, StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			// no file yet: every Read gives its default
		}
	}

	public void EndReady()
	{
		m_Values.clear();
	}

	private void Parse(String text)
	{
		for(String line : text.split("\n"))
		{
			StringBuilder key = new StringBuilder();
			StringBuilder value = null;
			StringBuilder part = key;
			for(int i = 0; i < line.length(); i++)
			{
				char c = line.charAt(i);
				if(c == '\\' && i + 1 < line.length())
				{
					char n = line.charAt(++i);
					part.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n);
				}
				else if(c == '=' && value == null)
					part = value = new StringBuilder();
				else
					part.append(c);
			}
			if(value != null)
				m_Values.put(key.toString(), value.toString());
		}
	}

	public int ReadInt(String key, int def)
	{
		try
		{
			return Integer.parseInt(m_Values.get(key));
		}
		catch(NumberFormatException e)
		{
			return def;
		}
	}

	public long ReadLong(String key, long def)
	{
		try
		{
			return Long.parseLong(m_Values.get(key));
		}
		catch(NumberFormatException e)
		{
			return def;
		}
	}

	public boolean ReadBoolean(String key, boolean def)
	{
		String v = m_Values.get(key);
		if("true".equals(v))
			return true;
		if("false".equals(v))
			return false;
		return def;
	}

	public String ReadString(String key, String def)
	{
		String v = m_Values.get(key);
		return v != null ? v : def;
	}

	/** Starts an empty set of entries; CommitWrite replaces the file with exactly these. */
	public void ReadyWrite()
	{
		m_Values.clear();
	}

	public void WriteInt(String key, int v)
	{
		m_Values.put(key, String.valueOf(v));
	}

	public void WriteLong(String key, long v)
	{
		m_Values.put(key, String.valueOf(v));
	}

	public void WriteBoolean(String key, boolean v)
	{
		m_Values.put(key, String.valueOf(v));
	}

	/** A null value writes no entry, so it reads back as the default. */
	public void WriteString(String key, String v)
	{
		if(v == null)
			m_Values.remove(key);
		else
			m_Values.put(key, v);
	}

	/** Writes the entries to a temporary file and renames it over the file. */
	public void CommitWrite()
	{
		StringBuilder text = new StringBuilder();
		for(Map.Entry<String, String> e : m_Values.entrySet())
			text.append(Escape(e.getKey())).append('=').append(Escape(e.getValue())).append('\n');

		File file = GetFile(m_sFileName);
		File temp = GetFile(m_sFileName + ".tmp");
		try
		{
			Files.write(temp.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
			Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}

	private static String Escape(String s)
	{
		StringBuilder b = new StringBuilder();
		for(int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if(c == '\\' || c == '=')
				b.append('\\').append(c);
			else if(c == '\n')
				b.append("\\n");
			else if(c == '\r')
				b.append("\\r");
			else
				b.append(c);
		}
		return b.toString();
	}
}
