/*
 * Handles the Yes button of the delete-confirmation dialog. It deletes the creation file chosen by
 * AppState.selectedIndex, asks the media system to rescan, shows a toast and closes the viewer
 * screen.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class ConfirmDeleteYesListener  implements View.OnClickListener
{
	final CreationDeleteClickListener deleteListener;
	private final Dialog dialog;
	ConfirmDeleteYesListener(CreationDeleteClickListener deleteListener,final Dialog dialog)
	{
		this.deleteListener=deleteListener;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v)
	{
	// Any exception, such as an index outside photoPaths, is swallowed after the dialog is already
	// dismissed, so the viewer stays open.
	try
		{
			dialog.dismiss();
			{
				File file = new File(deleteListener.activity.photoPaths[AppState.selectedIndex]);
				file.delete();
				// Exactly one of the two broadcasts runs: on API 19 and above only the deleted
				// file is scanned, and on older versions the whole external storage is announced
				// as mounted.
				if(Build.VERSION.SDK_INT>18)
                    deleteListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, 
             								      Uri.fromFile(new File(deleteListener.activity.photoPaths[AppState.selectedIndex]))));
                     if(Build.VERSION.SDK_INT<19)
                    	 deleteListener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED,
                           	               Uri.parse("file://" + Environment.getExternalStorageDirectory())));
				Toast.makeText(deleteListener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();
				deleteListener.activity.finish();
				}
		}
		catch(Exception e)
		{
		}
	}
}
