/*
 * Closes the exit-ads activity it was built with whenever a view it is attached to is clicked.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

class ExitAdsClickListener implements View.OnClickListener {

	final A1_Exit_Ads exitActivity;

	ExitAdsClickListener(A1_Exit_Ads context) {
		super();
		exitActivity = context;
	}

	@Override
	public void onClick(View v) {
		exitActivity.finish();
	}
}
