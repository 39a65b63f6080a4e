/*
 * Fills a grid with every file in the app-named folder at the storage root, using
 * SuitGalleryImageAdapter, and sends taps to SuitGalleryItemClickListener. It mirrors
 * Start_SuitActivityCamera, except that keys are not intercepted, so Back leaves the screen as
 * usual. The native ad loads only when AppState.isOnline is true; otherwise its slot is collapsed.
 * The ad follows the activity's pause, resume and destroy.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;

public class Start_SuitActivityGallery extends Activity {

	private GridView imageGrid;
	private NativeExpressAdView adView;
	SuitGalleryImageAdapter imageAdapter;
	ArrayList<String> imagePaths = new ArrayList<String>();
	static Boolean loaded = false;

	/**
	 * Example: a 1200 wide by 1600 high image against 400 by 400 gives a height ratio of 4 and a
	 * width ratio of 3. The height is larger, so the width ratio, 3, is used. An image within both
	 * limits keeps 1.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			// Calculate ratios of height and width to requested height and
			// width
			int heightRatio = Math.round((float) height / (float) reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);

			// Use the ratio of the shorter side as inSampleSize value
			if (width > height)
				inSampleSize = heightRatio;
			else
				inSampleSize = widthRatio;

		}

		return inSampleSize;

	}

	/**
	 * The bounds-only pass allocates no pixels. Only the second, downscaled pass returns a bitmap,
	 * or null if the file cannot be decoded.
	 */
	public Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqWidth,
				reqHeight);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.suitframegird);

		try {
			// Failures during ad setup are swallowed, so the grid is still built.
			if (AppState.isOnline(getApplicationContext())) {
				adView = findViewById(R.id.nativeAds);
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = findViewById(R.id.nativeAds);
				// With zero height, the unused ad slot takes up no space while offline.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		imageGrid = findViewById(R.id.imgGridView);
		imageGrid.setOnItemClickListener(new SuitGalleryItemClickListener(this));
		imageAdapter = new SuitGalleryImageAdapter(this, this);
		imageGrid.setAdapter(imageAdapter);

		String ExternalStorageDirectoryPath = Environment
				.getExternalStorageDirectory().getAbsolutePath();
		String targetPath = ExternalStorageDirectoryPath
				+ "/"
				+ getResources().getString(R.string.app_name)
				+ "/";

		File targetDirectory = new File(targetPath);
		// listFiles returns null when the folder is missing; the grid then stays empty.
		File[] files = targetDirectory.listFiles();
		if (files == null) {
			files = new File[0];
		}

		for (File file : files) {
			// Each file becomes one grid item, in the order listFiles gives, which follows no
			// guaranteed sort.
			imageAdapter.addItem(file.getAbsolutePath());

		}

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

}
