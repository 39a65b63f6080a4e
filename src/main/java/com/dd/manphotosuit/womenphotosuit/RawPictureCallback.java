package com.dd.manphotosuit.womenphotosuit;

import android.hardware.Camera;

class RawPictureCallback implements Camera.PictureCallback
{
	final Start_CameraActivity cameraActivity;
	RawPictureCallback(Start_CameraActivity context)
	{
		cameraActivity = context;
	}
	@Override
	public void onPictureTaken(byte[] data, Camera camera)
	{
		// The raw data is not used: JpegPictureCallback makes the picture.
	}
}
