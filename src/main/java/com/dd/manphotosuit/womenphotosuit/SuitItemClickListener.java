/*
 * On a suit tap in the camera picker, starts Start_CameraActivity with the tapped position as "id"
 * and from_grid set to true, then finishes the picker. Unlike the gallery path, it passes an index
 * instead of a bitmap.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SuitItemClickListener implements AdapterView.OnItemClickListener
{
	final Start_SuitActivityCamera activity;
	SuitItemClickListener(Start_SuitActivityCamera activity)
	{
		this.activity=activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view,int position, long id)
	{
final Intent i = new Intent(activity.getApplicationContext(), Start_CameraActivity.class);
		i.putExtra("id", position);
		i.putExtra("from_grid", true);
		activity.startActivity(i);
		activity.finish();
	}
	
}
