package com.dd.manphotosuit.womenphotosuit;

import android.view.View;
import android.widget.RelativeLayout;

class SharePhotoClickListener implements View.OnClickListener
{
	final Start_SavedActivityGallery activity;
	SharePhotoClickListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		RelativeLayout relative = activity.findViewById(R.id.relativeSaved);
		relative.setDrawingCacheEnabled(true);
		activity.bitmap = relative.getDrawingCache();
		// The picture goes into the MediaStore, and its Uri is handed to the app the user picks.
		SharedClickListener.share(activity, activity.bitmapToUri(activity, activity.bitmap));
	}
}
