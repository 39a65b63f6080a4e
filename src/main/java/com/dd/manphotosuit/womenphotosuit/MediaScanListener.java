package com.dd.manphotosuit.womenphotosuit;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener
{
	final Start_CameraActivity cameraActivity;
	MediaScanListener(Start_CameraActivity context)
	{
		cameraActivity = context;
	}
	@Override
	public void onScanCompleted(String path, Uri uri)
	{
		// The scan only refreshes the media store, so the result is just logged.
		Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
	}
}
