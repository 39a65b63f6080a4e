/*
 * When an ad is closed, asks the creations grid to load the next one.
 */
package com.dd.manphotosuit.womenphotosuit;

import com.google.android.gms.ads.AdListener;

class GridAdCloseListener extends AdListener
{
	final Start_ViewCreationGrid grid;
	GridAdCloseListener(Start_ViewCreationGrid grid)
	{
		this.grid=grid;
	}
	@Override
	public void onAdClosed()
	{
		grid.loadAd();
	}
}
