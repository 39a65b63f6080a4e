package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class CloseCameraActivityClickListener implements View.OnClickListener
{
	final Start_SuitActivityCamera activity;
	CloseCameraActivityClickListener(Start_SuitActivityCamera activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		// Any exception from finish is swallowed, so this tap cannot crash the screen.
		try
		{
			activity.finish();
		}
		catch(Exception e)
		{
			
		}
	}
}
