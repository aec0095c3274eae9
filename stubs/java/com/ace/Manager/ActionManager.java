// Replaces part of the com.ace framework: the action manager. The game only drives its life cycle, and
// the director's pause already freezes every action, so there is nothing for it to do.
package com.ace.Manager;

public class ActionManager
{
	public void Pause()
	{
	}

	public void Resume()
	{
	}

	public void Reset()
	{
	}

	public void Destroy()
	{
	}
}
