// Replaces part of the com.ace framework: told when a popup closes, with the button that closed it.
package com.ace.Framework;

public interface PopupListener
{
	void onComplete(Popup_Base popup, int iButton);
}
