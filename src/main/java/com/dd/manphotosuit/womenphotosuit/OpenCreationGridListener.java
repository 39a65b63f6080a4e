/*
 * Opens the grid of saved creations from the gallery activity. With FLAG_ACTIVITY_CLEAR_TOP, if a
 * grid is already in the task, the activities above it are closed rather than a second grid being
 * stacked.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;

class OpenCreationGridListener implements
View.OnClickListener {
	final Start_GalleryActivity galleryActivity;

	OpenCreationGridListener(Start_GalleryActivity context) {
		super();
		galleryActivity = context;
	}

	@Override
	public void onClick(View v) {

		galleryActivity.startActivity(new	Intent(galleryActivity, Start_ViewCreationGrid.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

	}
}
