package com.dd.manphotosuit.womenphotosuit;

import android.app.Dialog;
import android.view.View;

class CloseCameraActivityClickListener implements View.OnClickListener
{
	final Start_SuitActivityCamera activity;
	private final Dialog dialog;
	CloseCameraActivityClickListener(Start_SuitActivityCamera activity, final Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v)
	{
		// The dialog is closed with the screen, so its window does not outlive it. Any exception
		// from finish is swallowed, so this tap cannot crash the screen.
		dialog.dismiss();
		try
		{
			activity.finish();
		}
		catch(Exception e)
		{
			
		}
	}
}
