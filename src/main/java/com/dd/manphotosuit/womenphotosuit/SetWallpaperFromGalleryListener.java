/*
 * Dialog button handler that stretches the gallery screen's bitmap, captured by the drawing-cache
 * click handlers, to the display size and sets it as the system wallpaper. The result is reported
 * in a toast.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperFromGalleryListener implements android.content.DialogInterface.OnClickListener
{
	final Start_SavedActivityGallery activity;
	SetWallpaperFromGalleryListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	DisplayMetrics displayMetrics = new DisplayMetrics();
	// The size comes from the default display's metrics, and the aspect ratio is not kept: on a
	// 1080 by 1920 screen, a 720 by 720 capture is stretched to 1080 by 1920.
	activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
	int height = displayMetrics.heightPixels;
	int width = displayMetrics.widthPixels;
	// Passing true turns on filtering, which smooths the stretched pixels.
	Bitmap bits=Bitmap.createScaledBitmap(activity.bitmap, width, height, true);
    WallpaperManager wpm = WallpaperManager.getInstance(activity.getApplicationContext());	
    try 
        {
			wpm.setBitmap(bits);
			Toast.makeText(activity.getApplicationContext(), "Set as a Wallpaper", Toast.LENGTH_SHORT).show();
        }
    catch (IOException e) 
        {
        e.printStackTrace();
        Toast.makeText(activity.getApplicationContext(), "Wallpaper not set", Toast.LENGTH_SHORT).show();
        }	  
    // Reached on both success and IOException. On failure the wallpaper is unchanged.
    dialog.dismiss();
	}
}
