/*
 * Sends the user from the exit screen back to the Slash screen and then finishes the exit screen.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class ExitAdsHomeClickListener implements View.OnClickListener
{
	final A1_Exit_Ads activity;
	ExitAdsHomeClickListener(A1_Exit_Ads activity)
	{
		this.activity=activity;
	}
	@SuppressLint("InlinedApi")@Override
	public void onClick(View v)
	{
Intent intent = new Intent(activity, Slash.class);
// setFlags replaces any flags and addFlags then adds CLEAR_TOP, so both flags are set; CLEAR_TOP
// removes activities above an existing Slash.
intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
activity.startActivity(intent);
activity.finish();
	}
}
