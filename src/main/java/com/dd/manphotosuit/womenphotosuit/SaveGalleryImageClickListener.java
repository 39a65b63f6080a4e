/*
 * Renders the saved-image layout to a bitmap and writes it under a random name through the gallery
 * screen's saveBitmapToFile. It then shows a toast saying whether that call reported success.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.UUID;

class SaveGalleryImageClickListener implements View.OnClickListener
{
	final Start_SavedActivityGallery activity;
	SaveGalleryImageClickListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v) {
		RelativeLayout relative = activity.findViewById(R.id.relativeSaved);
		relative.setDrawingCacheEnabled(true);
		activity.bitmap = relative.getDrawingCache();
		// A random UUID name means each save creates a new file instead of overwriting an earlier
		// one.
		activity.fileName = UUID.randomUUID().toString();
		boolean saved = activity.saveBitmapToFile(activity.fileName,50,activity.bitmap);
		Toast.makeText(activity.getApplicationContext(), saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
	}
}
