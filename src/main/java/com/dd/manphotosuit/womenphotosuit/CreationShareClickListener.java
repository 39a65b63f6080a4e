package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class CreationShareClickListener implements View.OnClickListener
{
	final Start_ViewCreationImageView activity;
	CreationShareClickListener(Start_ViewCreationImageView activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		// The creation shown goes into the MediaStore, and its Uri is handed to the app the user
		// picks.
		SharedClickListener.share(activity, activity.bitmapToUri(activity, AppState.currentBitmap));
	}
}
