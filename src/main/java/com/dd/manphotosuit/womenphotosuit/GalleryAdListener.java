/*
 * When the ad it listens to is closed, calls the gallery activity's loadAd so another ad can be
 * requested.
 */
package com.dd.manphotosuit.womenphotosuit;

import com.google.android.gms.ads.AdListener;

class GalleryAdListener extends	AdListener {
	final Start_GalleryActivity galleryActivity;

	GalleryAdListener(Start_GalleryActivity context) {
		super();
		galleryActivity = context;
	}

	@Override
	public void onAdClosed() {
		galleryActivity.loadAd();
	}



}
