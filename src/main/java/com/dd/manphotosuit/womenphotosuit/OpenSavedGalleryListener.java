/*
 * Snapshots the gallery activity's relativeSavedView layout into AppState.cachedBitmap, opens the
 * saved-image screen and then asks the gallery activity to show an ad.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;

class OpenSavedGalleryListener implements View.OnClickListener {
	final Start_GalleryActivity galleryActivity;

	OpenSavedGalleryListener(Start_GalleryActivity context) {
		super();
		galleryActivity = context;
	}

	@Override
	public void onClick(View v) {

		galleryActivity.savedLayout = galleryActivity.findViewById(R.id.relativeSavedView);
		galleryActivity.savedLayout.setDrawingCacheEnabled(true);
		// The snapshot has to be stored before the new activity starts, because
		// Start_SavedActivityGallery reads AppState.cachedBitmap in its onCreate.
		AppState.cachedBitmap = galleryActivity.savedLayout.getDrawingCache();

		galleryActivity.startActivity(new	Intent(galleryActivity, Start_SavedActivityGallery.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

		galleryActivity.showAd();
	}
}
