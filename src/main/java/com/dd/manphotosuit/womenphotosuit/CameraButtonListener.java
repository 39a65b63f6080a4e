package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class CameraButtonListener implements View.OnClickListener {
	final Start_CameraActivity cameraActivity;

	CameraButtonListener(Start_CameraActivity context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		// The camera is the one the preview shows. JpegPictureCallback takes the picture on.
		cameraActivity.cameraPreview.camera.takePicture(cameraActivity.shutterCallback,
				cameraActivity.rawCallback, cameraActivity.jpegCallback);
	}
}
