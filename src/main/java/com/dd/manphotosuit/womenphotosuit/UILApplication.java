/*
 * Sets up the Universal Image Loader singleton once per process when the application starts, which
 * is before any activity is created.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UILApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		initImageLoader(getApplicationContext());

	}

	public static void initImageLoader(Context context) {

		// Loader threads run two steps below normal priority, and only one size of each image is
		// kept in memory. Disk cache files are named by MD5 and capped at 50 MB (50 × 1024 × 1024
		// bytes), and the newest request is served first (LIFO).
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
		.threadPriority(Thread.NORM_PRIORITY - 2)
		.denyCacheImageMultipleSizesInMemory()
		.diskCacheFileNameGenerator( new Md5FileNameGenerator())
		.diskCacheSize(50 * 1024 * 1024)
		.tasksProcessingOrder(QueueProcessingType.LIFO)
		.writeDebugLogs()
		.build();

		ImageLoader.getInstance().init(config);
	}

}
