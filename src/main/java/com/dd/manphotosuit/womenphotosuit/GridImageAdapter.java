/*
 * Backs the creations grid from the grid screen's photoPaths array and recycles cells through a
 * view holder. Universal Image Loader decodes each file asynchronously using the grid's display
 * options, while two listeners drive each cell's progress bar.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

public class GridImageAdapter  extends BaseAdapter
{
	final Start_ViewCreationGrid grid;
	private LayoutInflater inflater;
	GridImageAdapter(Start_ViewCreationGrid grid)
	{
		this.grid=grid;
		inflater = LayoutInflater.from(grid);
	}
	@Override
	public int getCount()
	{
		return grid.photoPaths.length;
	}
	@Override
	public Object getItem(int pos)
	{
		return null;
	}
	@Override
	public long getItemId(int pos)
	{
		return pos;
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent)
	{
		GridImageViewHolder holder;
		if(view==null)
		{
			view = inflater.inflate(R.layout.item_grid_image,parent, false);
			holder = new GridImageViewHolder();
			assert view != null;
			holder.image=view.findViewById(R.id.imgProgressBar);
			// Sizes are set only when a cell is first inflated; the default 1080-pixel width gives
			// 1080/1.9 and 1080/2.9, truncated to 568 by 372.
			holder.image.getLayoutParams().width=(int) ((AppState.screenWidth)/1.9);
			holder.image.getLayoutParams().height=(int) ((AppState.screenWidth)/2.9);
			holder.progressBar=
			view.findViewById(R.id.progressBar1);
			view.setTag(holder);
		}
		else
		{
			holder=(GridImageViewHolder)view.getTag();
		}
		// A reused cell gets new listeners bound to its own holder, so progress updates reach the
		// cell that now shows this position.
		ImageLoader.getInstance().displayImage("file:///" + grid.photoPaths[position],holder.image, grid.displayOptions,
				new ProgressImageLoadListener(this,holder),new ImageLoadProgressListener(this,holder));
		return view;	
	}
}
