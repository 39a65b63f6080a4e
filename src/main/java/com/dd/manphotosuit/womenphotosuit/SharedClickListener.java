package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

class SharedClickListener implements View.OnClickListener {
	final Start_SavedActivityCamera cameraActivity;

	SharedClickListener(Start_SavedActivityCamera context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		RelativeLayout relativeLayout = (RelativeLayout) cameraActivity.findViewById(R.id.relativeSaved);
		relativeLayout.setDrawingCacheEnabled(true);
		cameraActivity.drawingCache = relativeLayout.getDrawingCache();
		// The picture goes into the MediaStore, and its Uri is handed to the app the user picks.
		Uri uri = cameraActivity.saveToMediaStore(cameraActivity, cameraActivity.drawingCache);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		cameraActivity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
