package com.dd.manphotosuit.womenphotosuit;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

class AlbumButtonListener implements View.OnClickListener {
	final Start_CameraActivity cameraActivity;

	AlbumButtonListener(Start_CameraActivity context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		// The suit shown becomes the frame the gallery screen lays over the picked photo. With no
		// suits there is no page, and the photo goes on without a frame.
		ImageView page = (ImageView) Start_CameraActivity.flipper.getCurrentView();
		Start_CameraActivity.frameBitmap = page == null ? null : ((BitmapDrawable) page.getDrawable()).getBitmap();
		cameraActivity.pickImage();
	}
}
