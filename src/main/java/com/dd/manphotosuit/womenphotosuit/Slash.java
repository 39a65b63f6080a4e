package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The launcher and home screen. It readies the suits folder and leads on to the camera screen;
 * Back opens the exit screen.
 */
public class Slash extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slash);

		// The adapters size their cells from the screen.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		AppState.screenWidth = metrics.widthPixels;
		AppState.screenHeight = metrics.heightPixels;

		copySuits();
		findViewById(R.id.btnStart).setOnClickListener(this);
	}

	/**
	 * The camera screen and the suit pickers list <external storage>/<app_name>/, so the suits
	 * that ship in assets/suits are copied there when they are not there yet.
	 */
	private void copySuits() {
		File folder = new File(Environment.getExternalStorageDirectory(),
				getResources().getString(R.string.app_name));
		folder.mkdirs();
		try {
			for (String name : getAssets().list("suits")) {
				File suit = new File(folder, name);
				if (!suit.exists()) {
					try (InputStream input = getAssets().open("suits/" + name);
							FileOutputStream output = new FileOutputStream(suit)) {
						Start_CameraActivity.copyStream(input, output);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		startActivity(new Intent(this, Start_CameraActivity.class));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, A1_Exit_Ads.class));
		finish();
	}
}
