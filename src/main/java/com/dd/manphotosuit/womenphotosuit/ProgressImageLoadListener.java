/*
 * Shows a cell's progress bar while Universal Image Loader fetches its image and hides the bar
 * once loading completes or fails. ImageLoadProgressListener supplies the percentage itself.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ProgressImageLoadListener extends SimpleImageLoadingListener
{
	final GridImageAdapter adapter;
	private final GridImageViewHolder holder;
	ProgressImageLoadListener(GridImageAdapter adapter,GridImageViewHolder holder)
	  {
		this.adapter=adapter;
		this.holder=holder;
	  }
	@Override
	public void onLoadingStarted(String imageUri, View view)
	  {
	// The bar is reset to zero first, because a recycled cell's bar may still show the previous
	// image's progress.
	holder.progressBar.setProgress(0);
	holder.progressBar.setVisibility(View.VISIBLE);
	  }
	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	  {
	holder.progressBar.setVisibility(View.GONE);
	  }
	@Override
	public void onLoadingFailed(String imageUri, View view,FailReason failReason)
	  {
		holder.progressBar.setVisibility(View.GONE);
	  }
}
