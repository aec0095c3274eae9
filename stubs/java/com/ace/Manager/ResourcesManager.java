// Replaces part of the com.ace framework: keeps the app's Resources.
package com.ace.Manager;

import android.content.res.Resources;

public class ResourcesManager
{
	public static ResourcesManager GetInstance()
	{
		if(m_instance == null)
			m_instance = new ResourcesManager();

		return m_instance;
	}
	static private ResourcesManager m_instance = null;

	private Resources m_Resources;

	public void SetResources(Resources r)
	{
		m_Resources = r;
	}

	public void Destroy()
	{
		m_Resources = null;
		m_instance = null;
	}
}
