/*
 * Shows the bitmap that the gallery screen left in AppState.cachedBitmap and wires four buttons to
 * listeners that hold this activity: save, share, set wallpaper and open the creations grid.
 * onCreate makes sure a folder named after the app exists at the storage root, and it stops with a
 * RuntimeException if that folder cannot be made. saveBitmapToFile snapshots the relativeSaved
 * layout into DCIM/<app name> and asks the media scanner to index the file. bitmapToUri turns a
 * bitmap into a MediaStore content Uri, and showWallpaperDialog asks for confirmation before the
 * wallpaper is set. Back returns to the camera activity.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class Start_SavedActivityGallery extends Activity {

	/**
	 * Holds the last snapshot of the relativeSaved layout; it is replaced each time
	 * saveBitmapToFile runs.
	 */
	Bitmap drawingCache;
	Bitmap bitmap;
	File appFolder;
	ImageView savedPhotoView;
	ImageView sharePhotoView;
	ImageView wallpaperView;
	ImageView creationView;
	ImageView photoView;
	ImageView frameView;
	RelativeLayout savedLayout;
	/**
	 * Nothing in this class assigns this field. saveBitmapToFile uses it as the file's base name
	 * and adds .png to it.
	 */
	String fileName;
	int jpegQuality = 100;
	
	
	@SuppressLint("SdCardPath")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.savesharephoto);

		// The folder sits directly under /sdcard and is named by the app_name string. mkdir
		// creates only this last level, so /sdcard itself has to exist.
		appFolder = new File("/sdcard/" + this.getResources().getString(R.string.app_name) + "/");
		// Because of the short-circuit, an existing folder passes without a call to mkdir. The
		// activity stops only when the folder is absent and mkdir fails.
		if( (!appFolder.exists()) && (!appFolder.mkdir())) {
			throw new RuntimeException("File Error in writing new folder");
		} 
		
		savedPhotoView = findViewById(R.id.imgSaved);
		sharePhotoView = findViewById(R.id.imgShared);
		wallpaperView = findViewById(R.id.imgSetWall);
		creationView = findViewById(R.id.imgCreationView);
		savedLayout = findViewById(R.id.relativeSaved);
		photoView = findViewById(R.id.imgPhoto);
		// The photo comes from the static AppState.cachedBitmap, so the screen that opens this one
		// has to fill it first.
		photoView.setImageBitmap(AppState.cachedBitmap);
		frameView = findViewById(R.id.imgFrame);
		
		savedPhotoView.setOnClickListener(new SaveGalleryImageClickListener(this));
		
		sharePhotoView.setOnClickListener(new SharePhotoClickListener(this));
		
		wallpaperView.setOnClickListener(new CacheGalleryDrawingClickListener(this));
		
		creationView.setOnClickListener(new OpenGridFromGalleryClickListener(this));
		
	}

	@Override
	public void onBackPressed() {

		Intent in = new Intent(Start_SavedActivityGallery.this,
				Start_CameraActivity.class);
		// CLEAR_TOP together with SINGLE_TOP brings an existing camera activity forward and closes
		// the activities above it, this one included, instead of creating a new camera screen.
		in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(in);

	}


	/**
	 * Captures the relativeSaved layout as drawn and writes it into DCIM/<app name>, the folder
	 * the creations grid lists. I/O errors are printed, and it returns whether the file was written.
	 */
	final boolean saveBitmapToFile(final String filename,final int jpegQuality, Bitmap bitmap){
		String root = Environment.getExternalStorageDirectory().toString();
		File myDir = new File(root + "/DCIM/"+getApplicationContext().getResources().getString(R.string.app_name)+"/");
		View layout = findViewById(R.id.relativeSaved);
		layout.setDrawingCacheEnabled(true);
		drawingCache = layout.getDrawingCache();
		try 
		{	
			if (!myDir.exists())
			{
				// mkdirs creates DCIM and the app folder together if either is missing. If they
				// cannot be made, the failure surfaces as an IOException at createNewFile or the
				// stream, and the method returns false.
				myDir.mkdirs();
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();

			// The scan intent carries the file's Uri so the media scanner can add the new file to
			// the device gallery.
			Intent intent =  new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(myDir,fileName +".png");
			Uri contentUri = Uri.fromFile(f); 
			intent.setData(contentUri);
			f.createNewFile();	
			FileOutputStream fo = new FileOutputStream(f);
			// The image is compressed fully into memory first and then written to the file in a
			// single write.
			drawingCache.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bytes);
			fo.write(bytes.toByteArray());
			fo.close(); 
			// The scan is asked for once the file holds the image.
			this.sendBroadcast(intent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Builds a YES/NO confirmation dialog. YES goes to SetWallpaperFromGalleryListener and NO goes
	 * to DismissGalleryDialogListener, and both are given this activity.
	 */
	final void showWallpaperDialog(){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(Start_SavedActivityGallery.this);
		alertDialog.setTitle("Confirm");
		alertDialog.setMessage("Set as Wallpaper ?");

		alertDialog.setPositiveButton("YES", new SetWallpaperFromGalleryListener(this));  

		alertDialog.setNegativeButton("NO", new DismissGalleryDialogListener(this));

		alertDialog.create().show();

	}
	
	 /**
	  * insertImage adds a new MediaStore entry titled "Title" on every call. It returns null on
	  * failure, and so does this.
	  */
	 public Uri bitmapToUri(Context inContext, Bitmap inImage) {
		  ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		  inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		  String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
		  return path == null ? null : Uri.parse(path);
		}

}
