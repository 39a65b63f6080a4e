/*
 * Captures the saved-image layout through its drawing cache and stores the bitmap on the gallery
 * screen. It then opens that screen's wallpaper dialog, so the bitmap is set before the dialog
 * appears.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;
import android.widget.RelativeLayout;

class CacheGalleryDrawingClickListener		implements View.OnClickListener
{
	final Start_SavedActivityGallery activity;
	CacheGalleryDrawingClickListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
	{
		RelativeLayout relative =activity.findViewById(R.id.relativeSaved);
		relative.setDrawingCacheEnabled(true);
		activity.bitmap = relative.getDrawingCache();
		activity.showWallpaperDialog();
		
	}
}
