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

public class Start_SavedActivityCamera extends Activity {

	Bitmap drawingCache;
	ImageView savedView, sharedView, wallpaperView, creationView, photoView,
			frameView;
	RelativeLayout savedLayout; // ROOT layout
	File folder;
	String fileName;
	int quality = 100;

	@Override
	public void onBackPressed() {
		// Back does not call super. It returns to Start_CameraActivity with CLEAR_TOP and
		// SINGLE_TOP.
		startActivity(new Intent(Start_SavedActivityCamera.this,
				Start_CameraActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
				| Intent.FLAG_ACTIVITY_SINGLE_TOP));
	}

	@SuppressLint("SdCardPath")
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.savesharephoto);

		// Only one directory level is created. If it cannot be made, onCreate throws.
		folder = new File("/sdcard/"
				+ getResources().getString(R.string.app_name) + "/");
		if (!folder.exists()) {
			if (!folder.mkdir()) {
				throw new RuntimeException("File Error in writing new folder");
			}
		}

		savedView = findViewById(R.id.imgSaved);
		sharedView = findViewById(R.id.imgShared);
		wallpaperView = findViewById(R.id.imgSetWall);
		creationView = findViewById(R.id.imgCreationView);
		savedLayout = findViewById(R.id.relativeSaved);

		photoView = findViewById(R.id.imgPhoto);
		photoView.setImageBitmap(Start_CameraActivity.selectedBitmap);
		frameView = findViewById(R.id.imgFrame);
		frameView.setImageBitmap(Start_CameraActivity.frameBitmap);

		savedView.setOnClickListener(new SaveImageClickListener(Start_SavedActivityCamera.this));
		sharedView.setOnClickListener(new SharedClickListener(Start_SavedActivityCamera.this));
		wallpaperView.setOnClickListener(new WallpaperDialogClickListener(Start_SavedActivityCamera.this));
		creationView.setOnClickListener(new OpenGridFromCameraClickListener(Start_SavedActivityCamera.this));
	}

	final void showWallpaperDialog() {

		final AlertDialog.Builder builder = new AlertDialog.Builder(Start_SavedActivityCamera.this);
		builder.setTitle("Confirm");
		builder.setMessage("Set as Wallpaper ?");

		builder.setPositiveButton("YES", new SetWallpaperFromCameraListener(Start_SavedActivityCamera.this));

		builder.setNegativeButton("NO", new DismissCameraDialogListener(Start_SavedActivityCamera.this));

		builder.create().show();
	}

	/**
	 * Captures savedLayout, the photo under its frame, from the drawing cache and writes it into
	 * DCIM/<app_name>/<fileName>.png. fileName is used as it stands, so a null value yields
	 * "null.png". Returns whether the file was written.
	 */
	final boolean saveImage(String name, int q, Bitmap saveBitmap) {
		String filepath = Environment.getExternalStorageDirectory().toString();
		String filename = getApplicationContext().getResources().getString(
				R.string.app_name);
		String finalPath = filepath + "/" + ("DCIM") + "/" + filename + "/";

		View layout = findViewById(R.id.relativeSaved);
		layout.setDrawingCacheEnabled(true);
		drawingCache = layout.getDrawingCache();

		try {
			File dir = new File(finalPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}

			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File f = new File(finalPath, fileName + ".png");
			intent.setData(Uri.fromFile(f));
			f.createNewFile();
			// The stream replaces what a file saved before under the same fileName held.
			FileOutputStream fos = new FileOutputStream(f);
			// The image is encoded as JPEG at the quality q.
			drawingCache.compress(Bitmap.CompressFormat.JPEG, q, bytes);
			fos.write(bytes.toByteArray());
			fos.close();
			// The scan is asked for once the file holds the image.
			sendBroadcast(intent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * insertImage returns null when the insert fails, and so does this.
	 */
	public Uri saveToMediaStore(Context context, Bitmap bmp) {
		ByteArrayOutputStream bytes;
		bytes = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String retval = MediaStore.Images.Media.insertImage(
				context.getContentResolver(), bmp, "Title", null);
		return retval == null ? null : Uri.parse(retval);
	}

}// End of Class
