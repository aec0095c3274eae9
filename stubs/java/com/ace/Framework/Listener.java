// Replaces part of the com.ace framework: told when an effect ends.
package com.ace.Framework;

public interface Listener
{
	void onComplete();
}
