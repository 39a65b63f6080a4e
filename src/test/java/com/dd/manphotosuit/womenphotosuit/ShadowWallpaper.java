/*
 * Stands in for the device wallpaper manager. setBitmap records the bitmap the app passes in the
 * static wallpaper field, where tests can read it, and the service always reports wallpapers as
 * supported and allowed.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's wallpaper: Robolectric's own shadow fails on SDK 35. */
@Implements(WallpaperManager.class)
public class ShadowWallpaper {
	/**
	 * Static, so it outlives each pass, and tests reset it before each check.
	 */
	static Bitmap wallpaper;

	@Implementation
	protected int setBitmap(Bitmap bitmap, Rect crop, boolean allowBackup, int which) {
		wallpaper = bitmap;
		return 1;
	}

	@Implementation
	protected boolean isWallpaperSupported() {
		return true;
	}

	@Implementation
	protected boolean isSetWallpaperAllowed() {
		return true;
	}
}
