/*
 * Turns a horizontal fling into a page change on the camera activity's flipper, choosing the slide
 * animations by direction. A fling counts only with more than 120 pixels of horizontal travel and
 * more than 200 pixels per second of horizontal speed; anything else is reported as unhandled.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

class CameraFlingListener extends GestureDetector.SimpleOnGestureListener {
	final Start_CameraActivity cameraActivity;

	CameraFlingListener(Start_CameraActivity context) {
		super();
		cameraActivity = context;
	}

	@Override
	public boolean onFling(MotionEvent me1, MotionEvent me2,
			float velocityX, float velocityY) {

		try {

			// Example: a start x of 400, an end x of 250 and a velocityX of -900 give 150 pixels
			// of leftward travel at speed 900, so the next view slides in from the right.
			if ((me1.getX() - me2.getX()) > 120 && Math.abs(velocityX) > 200) {
				cameraActivity.flipper.setInAnimation(AnimationUtils
						.loadAnimation(cameraActivity, R.drawable.left_in));
				cameraActivity.flipper.setOutAnimation(AnimationUtils
						.loadAnimation(cameraActivity, R.drawable.left_out));
				cameraActivity.flipper.showNext();
				return true;
			} else if ((me2.getX() - me1.getX()) > 120
					&& Math.abs(velocityX) > 200) {

				cameraActivity.flipper.setInAnimation(AnimationUtils
						.loadAnimation(cameraActivity, R.drawable.right_in));
				cameraActivity.flipper.setOutAnimation(AnimationUtils
						.loadAnimation(cameraActivity, R.drawable.right_out));
				cameraActivity.flipper.showPrevious();
				return true;
			}
		}

		catch (Exception e) {
			// Any exception is printed, and the fling then falls through to false.
			e.printStackTrace();
		}
		return false;

	}
}
