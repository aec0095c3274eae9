// Replaces part of the com.ace framework: the movie view. The game never builds one (D.BASE.동영상뷰사용 is false), so there is nothing to release.
package com.ace.System;

public class MovieView
{
	public void Destroy()
	{
	}
}
