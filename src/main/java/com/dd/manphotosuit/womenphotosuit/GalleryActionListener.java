/*
 * Forwards a click to the gallery activity's pickImage, which decides how an image is chosen.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class GalleryActionListener implements View.OnClickListener {
	final Start_GalleryActivity galleryActivity;

	GalleryActionListener(Start_GalleryActivity context) {
		super();
		galleryActivity = context;
	}

	@Override
	public void onClick(View v) {

		galleryActivity.pickImage();

	}

}
