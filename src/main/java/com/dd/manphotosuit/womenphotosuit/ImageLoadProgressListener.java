/*
 * Mirrors Universal Image Loader's byte progress for one grid cell onto that cell's progress bar
 * as a percentage.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class ImageLoadProgressListener implements ImageLoadingProgressListener
{
	final GridImageAdapter adapter;
    private final GridImageViewHolder holder;
    ImageLoadProgressListener(GridImageAdapter adapter,GridImageViewHolder holder) 
  	  {
    this.adapter=adapter;
      this.holder = holder;
  	  }
    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total)
  	  {
        // The float math keeps fractions: 512 of 2048 bytes gives 25.0, rounded to 25.
        holder.progressBar.setProgress(Math.round(100.0f * current / total));
  	  }
}
