/*
 * On a suit tap in the gallery picker, decodes that suit at a 220 by 220 request into
 * Start_CameraActivity's static frameBitmap. It then starts Start_GalleryActivity and finishes the
 * picker, so the bitmap is stored before the next screen starts.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SuitGalleryItemClickListener implements AdapterView.OnItemClickListener
{
	final Start_SuitActivityGallery activity;
	SuitGalleryItemClickListener(Start_SuitActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id)
	{
Start_CameraActivity.frameBitmap = activity.decodeSampledBitmap( activity.imagePaths.get(position), 220,220);
final Intent i = new Intent(activity.getApplicationContext(), Start_GalleryActivity.class);
activity.startActivity(i);
activity.finish();
	}
}
