/*
 * Captures the camera result screen's relativeSaved layout as drawn. It hands that bitmap to the
 * activity's saveImage with quality 50 under a fresh file name.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.UUID;

class SaveImageClickListener implements	View.OnClickListener {
	final Start_SavedActivityCamera cameraActivity;

	SaveImageClickListener(Start_SavedActivityCamera context) {
		super();
		cameraActivity = context;
	}

	@Override
	public void onClick(View v) {

		RelativeLayout relativeLayout = cameraActivity.findViewById(R.id.relativeSaved);
		relativeLayout.setDrawingCacheEnabled(true);
		// The drawing cache has to be enabled before it is read. The bitmap is kept in the
		// activity's drawingCache field, which saveImage then receives as its last argument.
		cameraActivity.drawingCache = relativeLayout.getDrawingCache();
		// A random UUID gives every save a distinct file name. The toast tells whether saveImage
		// wrote the file.
		cameraActivity.fileName = UUID.randomUUID().toString();
		boolean saved = cameraActivity.saveImage(cameraActivity.fileName,50,cameraActivity.drawingCache);
		Toast.makeText(cameraActivity.getApplicationContext(), saved ? "Image saved" : "Image not saved",
				Toast.LENGTH_SHORT).show();

	}

}
