/*
 * Opens the suit picker grid from the gallery activity, closing any activities above an existing
 * instance, and then asks the gallery activity to show an ad.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;

class OpenSuitGalleryListener implements
View.OnClickListener {
	final Start_GalleryActivity galleryActivity;

	OpenSuitGalleryListener(Start_GalleryActivity context) {
		super();
		galleryActivity = context;
	}

	@Override
	public void onClick(View v) {
		galleryActivity.startActivity(new	Intent(galleryActivity, Start_SuitActivityGallery.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		galleryActivity.showAd();
	}
}
