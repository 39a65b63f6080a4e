/*
 * Dialog button handler for the camera save screen that only dismisses its dialog and leaves the
 * activity untouched.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.DialogInterface;

class DismissCameraDialogListener implements android.content.DialogInterface.OnClickListener
{
	final Start_SavedActivityCamera activity;
	DismissCameraDialogListener(Start_SavedActivityCamera activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	dialog.dismiss();
	}
}
