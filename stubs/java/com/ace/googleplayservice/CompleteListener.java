// Stand-in for the Google Play games services achievement-load listener.
package com.ace.googleplayservice;

public interface CompleteListener
{
	void onComplete();
}
