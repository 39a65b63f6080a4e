/*
 * Backs the suit-picker grid on the camera path with the activity's shared imagePaths list;
 * addItem appends to that same list. Each cell is inflated fresh, sized from AppState.screenWidth
 * and filled with a bitmap the activity decodes at a 250 by 250 request.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class SuitCameraImageAdapter extends BaseAdapter 
{

	final Start_SuitActivityCamera activity;
	private Context context;

	public SuitCameraImageAdapter(Start_SuitActivityCamera activity,Context applicationContext) 
	{
		this.activity=activity;
		context = applicationContext;
	}

	void addItem(String path) 
	{
		activity.imagePaths.add(path);
	}

	@Override
	public int getCount() 
	{
		// Reads the activity's list directly, so the count always matches the list's current size.
		return activity.imagePaths.size();
	}

	@Override
	public Object getItem(int position) 
	{
	return null;
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		convertView = layoutInflater.inflate(R.layout.image_suit,
				parent, false);
		ImageView imageView = convertView.findViewById(R.id.imageViewSuit);
		// At the default width of 1080, these divisions truncate to 568 wide and 372 high.
		imageView.getLayoutParams().width=(int) ((AppState.screenWidth)/1.9);
		imageView.getLayoutParams().height=(int) ((AppState.screenWidth)/2.9);
		// Because no cell is reused, the sampled decode runs again every time a cell is requested.
		imageView.setImageBitmap(activity.decodeSampledBitmap(
				activity.imagePaths.get(position), 250,
						250));
		return convertView;
	}
}
