/*
 * Closes the given dialog when its view is tapped; the stored camera suit screen is kept but not
 * used here.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener 
{
	final Start_SuitActivityCamera activity;
	private final Dialog dialog;
	DialogDismissClickListener(Start_SuitActivityCamera activity, final Dialog dialog)
	{
		this.activity=activity;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) 
	{
		dialog.dismiss();
	}
}
