/*
 * Starts the suit picker screen over the camera screen; the listener holds the camera activity
 * only to start that screen from it.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;

class SuitButtonListener implements View.OnClickListener {
	final Start_CameraActivity cameraActivity;

	SuitButtonListener(Start_CameraActivity context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		cameraActivity.startActivity(new Intent(cameraActivity, Start_SuitActivityCamera.class));
	}
}
