/*
 * Snapshots the camera result's relativeSaved layout into the activity's drawingCache and then
 * opens its wallpaper confirmation dialog, so the bitmap is ready before the user answers.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;
import android.widget.RelativeLayout;

class WallpaperDialogClickListener implements
View.OnClickListener {
	final Start_SavedActivityCamera cameraActivity;

	WallpaperDialogClickListener(Start_SavedActivityCamera context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {
		RelativeLayout relativeLayout = cameraActivity.findViewById(R.id.relativeSaved);
		relativeLayout.setDrawingCacheEnabled(true);
		cameraActivity.drawingCache = relativeLayout.getDrawingCache();
		cameraActivity.showWallpaperDialog();

	}
}
