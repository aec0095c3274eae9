// Stand-in for the rewarded video ads library's listener.
package com.ace.ads;

public interface VideoAdsListener
{
	void onVideoView(int iResult);
}
