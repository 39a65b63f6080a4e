package com.dd.manphotosuit.womenphotosuit;

import android.hardware.Camera;

class ShutterCallbackImpl implements Camera.ShutterCallback
{
	final Start_CameraActivity cameraActivity;
	ShutterCallbackImpl(Start_CameraActivity context)
	{
		cameraActivity = context;
	}
	@Override
	public void onShutter()
	{
		// Giving a shutter callback makes the camera play its shutter sound; nothing else is due.
	}
}
