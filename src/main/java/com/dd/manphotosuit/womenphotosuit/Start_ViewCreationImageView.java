/*
 * Shows one creation full screen from AppState.currentBitmap, with its delete and share buttons
 * handled by CreationDeleteClickListener and CreationShareClickListener. onCreate also scans
 * DCIM/<app name> into photoPaths and fileNames. A native ad is loaded when the device is online
 * and collapsed otherwise. bitmapToUri stores a bitmap in MediaStore and returns its content Uri.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Start_ViewCreationImageView extends Activity {

	ImageView photosView;
	private File[] photoFiles;
	private String[] fileNames;
	String[] photoPaths;
	private ImageView deleteView;
	private ImageView shareView;
	private NativeExpressAdView adView;
	File photoDir;

	/**
	 * insertImage adds a new MediaStore entry titled "Title" on every call. It returns null on
	 * failure, and so does this.
	 */
	public Uri bitmapToUri(Context inContext, Bitmap inImage) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(),
				inImage, "Title", null);
		return path == null ? null : Uri.parse(path);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation_photo_fullview);
		
		try {
			if (AppState.isOnline(getApplicationContext())) {
				adView = findViewById(R.id.nativeAds);
				AdRequest adRequest = new AdRequest.Builder()
				.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = findViewById(R.id.nativeAds);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(Start_ViewCreationImageView.this,
					"Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
		} else {

			// This is the same folder the creations grid reads; mkdirs creates it when it is
			// missing.
			photoDir = new File(
					Environment.getExternalStorageDirectory()
							+ java.io.File.separator+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
			photoDir.mkdirs();
		}

		// photoDir stays null when no storage is mounted, and photoPaths then stays null.
		if (photoDir != null && photoDir.isDirectory()) {
			// Example: three files give photoPaths and fileNames of length three, matched index
			// for index.
			photoFiles = photoDir.listFiles();
			photoPaths = new String[photoFiles.length];
			fileNames = new String[photoFiles.length];
			for (int j = 0; j < photoFiles.length; j++) {
				photoPaths[j] = photoFiles[j].getAbsolutePath();
				fileNames[j] = photoFiles[j].getName();
			}
		}

		deleteView = findViewById(R.id.imgDelete);
		shareView = findViewById(R.id.imgShare);

		photosView = findViewById(R.id.imgPhotos);

		// The view shows whatever AppState.currentBitmap holds, and a null there leaves it empty.
		photosView.setImageBitmap(AppState.currentBitmap);
		
		
		deleteView.setOnClickListener(new CreationDeleteClickListener(Start_ViewCreationImageView.this));
				
		
		shareView.setOnClickListener(new CreationShareClickListener(Start_ViewCreationImageView.this));
		
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}

	}
	
	@Override
	protected void onRestart(){
		super.onRestart();
		// The picture is redrawn here because onCreate does not run again when the activity only
		// restarts, so it follows any change to AppState.currentBitmap made while the screen was
		// away.
		photosView.setImageBitmap(AppState.currentBitmap);
	
	}

}
