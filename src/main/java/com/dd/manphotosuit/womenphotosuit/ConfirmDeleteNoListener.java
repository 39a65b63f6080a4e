/*
 * Handles the No button of the delete-confirmation dialog by closing the dialog only, leaving the
 * selected creation and the viewer screen as they were.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Dialog;
import android.view.View;

class ConfirmDeleteNoListener implements View.OnClickListener
{
	final CreationDeleteClickListener deleteListener;
	private final Dialog dialog;
	ConfirmDeleteNoListener(CreationDeleteClickListener deleteListener,final Dialog dialog)
	{
		this.deleteListener=deleteListener;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
