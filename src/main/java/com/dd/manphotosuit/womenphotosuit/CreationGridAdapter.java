/*
 * Backs a grid of saved creations with a fixed array of file paths. Every requested cell is newly
 * inflated and filled with its file decoded at full size.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class CreationGridAdapter extends BaseAdapter 
{
	final Start_ViewCreationGrid grid;
	private Context context;
	String paths[];

	public CreationGridAdapter(Start_ViewCreationGrid grid,Context applicationContext, String paths[]) 
	{
		this.grid=grid;
		context = applicationContext;
		this.paths=paths;
	}

	@Override
	public int getCount() 
	{
		// A null array throws here, and an empty one gives an empty grid.
		return paths.length;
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
	
	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The passed-in convertView is replaced with a newly inflated view with no parent, so
		// cells are not reused and each scroll decodes again.
		convertView = inflater.inflate(R.layout.creation_photo_list, null);
		ImageView creationImage = convertView.findViewById(R.id.Creation_Photo_Imageview);
		creationImage.setImageBitmap(BitmapFactory.decodeFile(paths[position]));
		return convertView;
	} 
}
