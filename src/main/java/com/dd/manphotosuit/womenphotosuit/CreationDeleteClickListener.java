/*
 * Opens a confirmation dialog when the viewer's delete button is tapped. The Yes and No listeners
 * receive this object and the dialog, and they reach the viewer screen through this object's
 * activity field.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class CreationDeleteClickListener implements View.OnClickListener
{
	final Start_ViewCreationImageView activity;
	CreationDeleteClickListener(Start_ViewCreationImageView activity)
	{
		this.activity=activity;
	}
	@SuppressLint("NewApi")
	@Override
	public void onClick(View v)
	{
final Dialog dialog = new Dialog(activity);
// The no-title feature must be requested before setContentView, because the framework rejects
// window features once content is set.
dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.setContentView(R.layout.confirm_delete_dialog);
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	// Touches outside the dialog do not close it, so the user answers with Yes or No; the back key
	// can still cancel it.
	dialog.setCanceledOnTouchOutside(false);
	Button btn_yes_dialog = dialog.findViewById(R.id.btn_yes_dialog);
	Button btn_no_dialog = dialog	.findViewById(R.id.btn_no_dialog);
	TextView text_dialog = dialog.findViewById(R.id.text_dialog);
	text_dialog.setText("Are you sure you want to delete Your Creation?. You will lose it permanently.");
	btn_yes_dialog.setOnClickListener(new ConfirmDeleteYesListener(this,dialog));
	btn_no_dialog.setOnClickListener(new ConfirmDeleteNoListener(this,dialog));
	dialog.show();
	}
}
