package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class SharedClickListener implements View.OnClickListener {
	final Start_SavedActivityCamera cameraActivity;

	SharedClickListener(Start_SavedActivityCamera context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		RelativeLayout relativeLayout = cameraActivity.findViewById(R.id.relativeSaved);
		relativeLayout.setDrawingCacheEnabled(true);
		cameraActivity.drawingCache = relativeLayout.getDrawingCache();
		// The picture goes into the MediaStore, and its Uri is handed to the app the user picks.
		share(cameraActivity, cameraActivity.saveToMediaStore(cameraActivity, cameraActivity.drawingCache));
	}

	/**
	 * Opens the chooser of apps that take the image at the given Uri. A null Uri, from a failed
	 * MediaStore insert, is told to the user instead.
	 */
	static void share(Activity activity, Uri uri) {
		if (uri == null) {
			Toast.makeText(activity, "Image not shared", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/jpeg");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		activity.startActivity(Intent.createChooser(share, "Share Image"));
	}
}
