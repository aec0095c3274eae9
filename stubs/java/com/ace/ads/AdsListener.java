// Stand-in for the ads library's close listener (the game creates and calls it itself).
package com.ace.ads;

public interface AdsListener
{
	void onClosed();
}
