/*
 * Lists the saved creations in DCIM/<app name> in a grid and runs an interstitial ad alongside a
 * native banner. onCreate and onRestart both rebuild the path list, the image display options and
 * the grid adapter, so files saved while the grid was hidden appear on return. The interstitial is
 * created and first requested in onCreate. showAd shows it when it is ready and otherwise requests
 * one, and GridAdCloseListener receives this activity to react when the ad closes. Taps on the
 * grid go to GridItemClickListener.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;

public class Start_ViewCreationGrid extends Activity{

	private GridView gridView;
	/**
	 * After each scan this points at the same array as filePaths.
	 */
	String[] photoPaths;
	CreationGridAdapter fileAdapter;
	/**
	 * Starts as an empty array, so the adapters get a non-null list even when no folder is found.
	 */
	String[] filePaths = new String[0];
	private NativeExpressAdView adView;
	private String[] fileNames;
	private File[] photoFiles;
	File creationFolder;
	/**
	 * Universal Image Loader settings: stub, empty and error drawables, memory and disk caching,
	 * EXIF-based rotation, and RGB_565 bitmaps at two bytes per pixel.
	 */
	DisplayImageOptions displayOptions;
	private InterstitialAd interstitialAd;

	/**
	 * Shows the interstitial only when one has finished loading; otherwise it asks for one, so
	 * that a later call can show it.
	 */
	final void showAd() {

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAd();
		}
	}

	/**
	 * Called when a creation is opened: the interstitial shows on the way out of the grid.
	 */
	final void finishGrid() {
		showAd();
		finish();
	}

	final void loadAd() {

		// A request is made only when nothing is loaded, so an ad that is ready is not replaced.
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
			.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}


		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			setContentView(R.layout.creation_gridview_photo);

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
			
			// The ad has to be created and given its unit id before loadAd, which calls methods on
			// it.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
			interstitialAd.setAdListener(new GridAdCloseListener(this));
			loadAd();
			

			displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_stub)
			.showImageForEmptyUri(R.drawable.ic_empty)
			.showImageOnFail(R.drawable.ic_error)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			
			
			
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(Start_ViewCreationGrid.this,
						"Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			} else {

				
				
				// The separator together with the leading slash of /DCIM/ gives a double slash,
				// which java.io.File normalizes to one.
				creationFolder = new File(
						Environment.getExternalStorageDirectory()
						+ java.io.File.separator+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
				// mkdirs creates the folder on first use, so the isDirectory test below can pass.
				creationFolder.mkdirs();
			}

			

			// creationFolder stays null when no storage is mounted. When it is not a directory,
			// filePaths keeps its previous value, at first an empty list.
			if (creationFolder != null && creationFolder.isDirectory()) 
			{
				// Example: a folder holding a.png and b.png gives two absolute paths in filePaths
				// and the names a.png and b.png in fileNames, in the order listFiles gives.
				photoFiles = creationFolder.listFiles();
				filePaths = new String[photoFiles.length];
				fileNames = new String[photoFiles.length];
				for (int i = 0; i < photoFiles.length; i++) {
					filePaths[i] = photoFiles[i].getAbsolutePath();
					fileNames[i] = photoFiles[i].getName();
				}
			}

			photoPaths = filePaths;

			// Locate the GridView
			gridView = findViewById(R.id.gridView1);

			// fileAdapter is built over filePaths, but the grid itself is bound to a separate
			// GridImageAdapter that receives only this activity.
			fileAdapter = new CreationGridAdapter(this, Start_ViewCreationGrid.this, filePaths);
			gridView.setAdapter(new GridImageAdapter(Start_ViewCreationGrid.this));

			gridView.setOnItemClickListener(new GridItemClickListener(this));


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

		/**
		 * Repeats onCreate's scan and adapter setup so that the grid shows files added or removed
		 * while it was stopped. The ads and the click listener are not set up again; they stay in
		 * place from onCreate.
		 */
		@Override
		protected void onRestart() {
			
			displayOptions = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.ic_stub)
			.showImageForEmptyUri(R.drawable.ic_empty)
			.showImageOnFail(R.drawable.ic_error)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.considerExifParams(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			
			
			
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(Start_ViewCreationGrid.this,
						"Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
			} else {

				
				
				creationFolder = new File(
						Environment.getExternalStorageDirectory()
						+ java.io.File.separator+"/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
				creationFolder.mkdirs();
			}

			

			if (creationFolder != null && creationFolder.isDirectory()) 
			{
				photoFiles = creationFolder.listFiles();
				filePaths = new String[photoFiles.length];
				fileNames = new String[photoFiles.length];
				for (int i = 0; i < photoFiles.length; i++) {
					filePaths[i] = photoFiles[i].getAbsolutePath();
					fileNames[i] = photoFiles[i].getName();
				}
			}

			photoPaths = filePaths;

			// Locate the GridView
			gridView = findViewById(R.id.gridView1);

			fileAdapter = new CreationGridAdapter(this, Start_ViewCreationGrid.this, filePaths);
			gridView.setAdapter(new GridImageAdapter(Start_ViewCreationGrid.this));

			
			super.onRestart();
		}
		
		

	}
