/*
 * Dialog button handler for the gallery save screen that only dismisses its dialog and leaves the
 * activity untouched.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.DialogInterface;

class DismissGalleryDialogListener implements android.content.DialogInterface.OnClickListener
{
	final Start_SavedActivityGallery activity;
	DismissGalleryDialogListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	dialog.dismiss();
	}
}
