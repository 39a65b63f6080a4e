package com.dd.manphotosuit.womenphotosuit;

import android.view.MotionEvent;
import android.view.View;

class CameraTouchListener implements View.OnTouchListener
{
	final Start_CameraActivity cameraActivity;
	CameraTouchListener(Start_CameraActivity context)
	{
		cameraActivity = context;
	}
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		// CameraFlingListener turns the swipes into page changes. Every event is taken, so the
		// moves and the lift that make a fling keep coming.
		cameraActivity.gestureDetector.onTouchEvent(event);
		return true;
	}
}
