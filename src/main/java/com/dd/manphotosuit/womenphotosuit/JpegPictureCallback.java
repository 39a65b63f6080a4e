package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.hardware.Camera;

class JpegPictureCallback implements Camera.PictureCallback
{
	final Start_CameraActivity cameraActivity;
	JpegPictureCallback(Start_CameraActivity context)
	{
		cameraActivity = context;
	}
	@Override
	public void onPictureTaken(byte[] data, Camera camera)
	{
		// The picture is taken sideways and turned upright, so its width becomes the height.
		Camera.Size size = camera.getParameters().getPictureSize();
		cameraActivity.computeFrameSize(size.width, size.height);
		Start_CameraActivity.selectedBitmap = cameraActivity.decodeRotatedBytes(data,
				cameraActivity.widthPixels, cameraActivity.heightPixels);
		// The suit on the page shown is laid over the photo.
		Start_CameraActivity.frameBitmap = Start_CameraActivity.shownSuit();
		cameraActivity.startActivity(new Intent(cameraActivity, Start_SavedActivityCamera.class));
	}
}
