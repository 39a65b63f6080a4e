package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.net.Uri;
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
		Uri uri = activity.bitmapToUri(activity, AppState.currentBitmap);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
