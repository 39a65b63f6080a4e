/*
 * Lists every file in the app-named folder at the storage root in a grid backed by
 * SuitCameraImageAdapter, and passes taps to SuitItemClickListener. A native ad is loaded when
 * AppState.isOnline reports a connection; otherwise its view is collapsed to zero height. The ad
 * follows the activity's pause, resume and destroy. Every key press opens a dialog asking whether
 * to leave without saving. decodeSampledBitmap loads a file shrunk toward a requested size, and
 * calculateInSampleSize picks the shrink factor.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;

public class Start_SuitActivityCamera extends Activity {

	private GridView imageGrid;
	private NativeExpressAdView adView;
	SuitCameraImageAdapter imageAdapter;
	ArrayList<String> imagePaths = new ArrayList<String>();
	static Boolean loaded = false;

	/**
	 * Returns 1 when the image already fits; otherwise it returns the rounded ratio of the shorter
	 * side to its requested size. Example: a 3000 by 2000 image against 600 by 600 gives a width
	 * ratio of 5 and a height ratio of round(3.33) = 3. Since the width is larger, 3 is used.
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
	 * Reads the file twice: the first pass only fills outWidth and outHeight, and the second
	 * decodes pixels at 1/inSampleSize of each side. BitmapFactory returns null when the file
	 * cannot be decoded, and so does this method.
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
			// Any exception thrown while the ad is set up is ignored, so the grid below is still
			// built.
			if (AppState.isOnline(getApplicationContext())) {
				adView = findViewById(R.id.nativeAds);
				AdRequest adRequest = new AdRequest.Builder()
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = findViewById(R.id.nativeAds);
				// Collapsing the height keeps the empty ad slot from taking up space while
				// offline.
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {
		}

		imageGrid = findViewById(R.id.imgGridView);
		imageGrid.setOnItemClickListener(new SuitItemClickListener(this));
		imageAdapter = new SuitCameraImageAdapter(this, this);
		imageGrid.setAdapter(imageAdapter);

		String ExternalStorageDirectoryPath = Environment
				.getExternalStorageDirectory().getAbsolutePath();
		String targetPath = ExternalStorageDirectoryPath
				+ "/"
				+ getResources().getString(R.string.app_name)
				+ "/";

		File targetDirectory = new File(targetPath);
		// listFiles returns null when the folder is absent; the grid then stays empty. Items are
		// added in the order listFiles gives.
		File[] files = targetDirectory.listFiles();
		if (files == null) {
			files = new File[0];
		}

		for (File file : files) {
			// Every entry is added, with no filter on file type.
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
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// A new dialog is built on each key event, so each press opens its own dialog.
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_delete_dialog);
		// The transparent window background leaves only the layout's own drawing visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button btn_yes = dialog.findViewById(R.id.btn_yes_dialog);
		Button btn_no = dialog.findViewById(R.id.btn_no_dialog);
		TextView txt = dialog.findViewById(R.id.text_dialog);
		txt.setText("Are you sure you want to leave page without saving ???");

		// Yes goes to CloseCameraActivityClickListener and No to DialogDismissClickListener; both
		// receive this activity and the dialog.
		btn_yes.setOnClickListener(new CloseCameraActivityClickListener(this, dialog));

		btn_no.setOnClickListener(new DialogDismissClickListener(this, dialog));
		dialog.show();

		// The key is handled here, so Back does not close the picker before the dialog decides.
		return true;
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
		// super.onResume runs before the ad resumes here, while in onPause the ad pauses before
		// super.onPause, so the ad is only active between those two calls.
		if (adView != null) {
			adView.resume();
		}

	}

}
