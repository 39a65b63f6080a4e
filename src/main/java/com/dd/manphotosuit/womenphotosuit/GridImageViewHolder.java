/*
 * Holds a grid cell's image and progress bar, stored as the cell's tag.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridImageViewHolder
{
	ImageView image;
	ProgressBar progressBar;
}
