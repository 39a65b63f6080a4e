/*
 * Opens the creations grid from the gallery save screen without finishing that screen.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;

class OpenGridFromGalleryClickListener implements View.OnClickListener
{
	final Start_SavedActivityGallery activity;
	OpenGridFromGalleryClickListener(Start_SavedActivityGallery activity)
	{
		this.activity=activity;
	}
	@Override
	public void onClick(View v)
{
   // With SINGLE_TOP and CLEAR_TOP, an existing grid on the stack is reused and the screens above
   // it are cleared instead of stacking another grid.
   Intent intent = new Intent(activity, Start_ViewCreationGrid.class).setFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP |
            Intent.FLAG_ACTIVITY_SINGLE_TOP);
    		activity.startActivity(intent);
}
}
