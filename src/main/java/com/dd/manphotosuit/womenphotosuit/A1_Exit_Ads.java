package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.os.Bundle;

/**
 * The exit screen that Back on the home screen opens: Exit closes the app, Home goes back home.
 */
public class A1_Exit_Ads extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.a1_exit_ads);
		findViewById(R.id.btnExit).setOnClickListener(new ExitAdsClickListener(this));
		findViewById(R.id.btnHome).setOnClickListener(new ExitAdsHomeClickListener(this));
	}
}
