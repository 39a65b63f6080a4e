/*
 * Shows the chosen photo under the suit frame, taking both from Start_CameraActivity's static
 * selectedBitmap and frameBitmap, and gives the photo a TouchZoomRotateListener. Picking another
 * image copies it into tempFile, samples it down, and puts it in both the static field and the
 * view, so later screens see the new photo. An interstitial ad is requested in onCreate; showAd
 * shows it once it is loaded and otherwise asks for it again. onRestart sets the frame again from
 * the static field and turns off the saved layout's drawing cache.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Start_GalleryActivity extends Activity {

	ImageView suitView, albumView, doneView, creationView, frameView, photoView;
	private ContentResolver resolver;
	private File tempFile;
	/**
	 * Longest side, in pixels, that loadBitmap aims for.
	 */
	final int maxSize = 1024;
	View savedLayout;
	private InterstitialAd interstitialAd;

	@Override
	protected void onRestart() {
		super.onRestart();
		// Picks up whatever the static frame field holds now.
		frameView.setImageBitmap(Start_CameraActivity.frameBitmap);
		photoView.setOnTouchListener(new TouchZoomRotateListener());
		savedLayout = findViewById(R.id.relativeSavedView);
		// Disabling the cache discards any capture kept from before.
		savedLayout.setDrawingCacheEnabled(false);
	}

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select_gallary_photo);

		// interstitialAd must be created here, before loadAd runs, because loadAd reads it without
		// a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new GalleryAdListener(Start_GalleryActivity.this));
		loadAd();

		// INIT
		resolver = getContentResolver();
		// Without mounted storage tempFile lies in the app's own files, as on the camera screen;
		// the result handlers read its path.
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			tempFile = new File(Environment.getExternalStorageDirectory(),
					"temp_photo.jpg");
		} else {
			tempFile = new File(getFilesDir(), "temp_photo.jpg");
		}

		// SET IMAGEVIEWS
		frameView = findViewById(R.id.imgFrame1);
		// Both views read the statics filled on the camera screen; a null there leaves the view
		// empty.
		frameView.setImageBitmap(Start_CameraActivity.frameBitmap);
		photoView = findViewById(R.id.imgPhoto1);
		photoView.setImageBitmap(Start_CameraActivity.selectedBitmap);
		photoView.setOnTouchListener(new TouchZoomRotateListener());
		albumView = findViewById(R.id.imgAlbumView);
		suitView = findViewById(R.id.imgSuit1);
		doneView = findViewById(R.id.imgDone);
		creationView = findViewById(R.id.imgCreation1);
		suitView.setOnClickListener(new OpenSuitGalleryListener(Start_GalleryActivity.this));
		albumView.setOnClickListener(new GalleryActionListener(Start_GalleryActivity.this));
		doneView.setOnClickListener(new OpenSavedGalleryListener(Start_GalleryActivity.this));
		creationView.setOnClickListener(new OpenCreationGridListener(Start_GalleryActivity.this));

	} // ---end of ON CREATE

	final void pickImage() {
		Intent photo = new Intent(Intent.ACTION_PICK);
		photo.setType("image/*");
		startActivityForResult(photo, 1);
	}

	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Uses the same two-pass sampling as the camera screen: bounds first, then pixels at 2 raised
	 * to the rounded log2 of the longest side over 1024. Example: 1500 px gives log2 ≈ 0.55, which
	 * rounds to 1, so the result is about 750 px. Any file or read error gives null.
	 */
	private Bitmap loadBitmap(String filePath) {
		Uri uri = toUri(filePath);
		InputStream input = null;
		try {
			input = resolver.openInputStream(uri);
			final BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
			sizeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(input, null, sizeOptions);
			input.close();

			int inSampleSize = 1;
			if (sizeOptions.outHeight > maxSize || sizeOptions.outWidth > maxSize) {
				inSampleSize = (int) Math.pow(
						2.0,
						(int) Math.round(Math.log(maxSize
								/ (double) Math.max(sizeOptions.outHeight,
										sizeOptions.outWidth))
								/ Math.log(0.5)));
			}

			final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inSampleSize = inSampleSize;
			input = resolver.openInputStream(uri);
			final Bitmap tempBitmap = BitmapFactory.decodeStream(input, null,
					bitmapOptions);
			input.close();
			return tempBitmap;

		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
		return null;
	}

	private Uri toUri(String filePath) {
		return Uri.fromFile(new File(filePath));
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (reqCode) {
			case 2:
				// A failed load sets the shared selectedBitmap to null, while the view keeps its
				// old image.
				Start_CameraActivity.selectedBitmap = loadBitmap(tempFile.getPath());

				if (Start_CameraActivity.selectedBitmap != null) {
					photoView.setImageBitmap(Start_CameraActivity.selectedBitmap);
					break;
				} else {
					Toast.makeText(Start_GalleryActivity.this, "Somthing wrong", Toast.LENGTH_LONG).show();
				}
				break;

			case 3:
				BitmapFactory.decodeFile(tempFile.getPath());
				break;

			// If loading or the copy fails, the toast is shown and control falls through to
			// default, which only breaks.
			case 1: // gallery pick
				try {
					// Both streams are closed however the copy ends.
					try (InputStream input = getContentResolver().openInputStream(
							data.getData());
							FileOutputStream output = new FileOutputStream(tempFile)) {
						copyStream(input, output);
					}

					Start_CameraActivity.selectedBitmap = loadBitmap(tempFile.getPath());

					if (Start_CameraActivity.selectedBitmap != null) {
						photoView.setImageBitmap(Start_CameraActivity.selectedBitmap);
						// A new listener instance replaces the previous one for the new photo.
						photoView.setOnTouchListener(new TouchZoomRotateListener());
						break;
					} else {
						Toast.makeText(Start_GalleryActivity.this, "Somthing wrong", Toast.LENGTH_LONG)
								.show();
					}

				} catch (Exception e) {
					Toast.makeText(Start_GalleryActivity.this, "Somthing wrong", Toast.LENGTH_LONG).show();
					break;
				}

			default:
				break;
			}
			// Reached only for RESULT_OK results.
			super.onActivityResult(reqCode, resultCode, data);

		}
	}

	/**
	 * Does not wait for an unfinished load; it requests another load so that a later call can show
	 * the ad.
	 */
	final void showAd() {
		if (interstitialAd != null && this.interstitialAd.isLoaded()) {
			this.interstitialAd.show();
		} else {
			loadAd();
		}
	}
	
	final void loadAd() {
		if (!interstitialAd.isLoaded()) {
			// The request is marked for child-directed treatment, and a request is made only while
			// no ad is loaded.
			AdRequest ad = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(ad);
		}
	}

}// ----_---_---END of ACTIVITY---_---_---_
