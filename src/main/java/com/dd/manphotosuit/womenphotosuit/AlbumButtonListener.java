package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class AlbumButtonListener implements View.OnClickListener {
	final Start_CameraActivity cameraActivity;

	AlbumButtonListener(Start_CameraActivity context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		// The suit shown becomes the frame the gallery screen lays over the picked photo.
		Start_CameraActivity.frameBitmap = Start_CameraActivity.shownSuit();
		cameraActivity.pickImage();
	}
}
