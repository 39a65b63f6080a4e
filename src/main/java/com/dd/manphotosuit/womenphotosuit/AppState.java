/*
 * Holds process-wide static state shared between screens: encoded strings, a store search link,
 * the index and bitmaps of the creation being viewed, and default screen dimensions, plus a
 * connectivity check.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppState
{
	public static String payloadOne="Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
	public static String payloadTwo="Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
	public static String payloadThree="Daop9uhZmV2P8MW6UvbMF6H4xppUl+KojkVwR/1ISK9vK3+Gu30Jtg==";
	public static String marketSearchUrl="market://search?q=pub:SampleApps";
	public static int selectedIndex=1;
	public static Bitmap currentBitmap=null;
	public static Bitmap cachedBitmap=null;
	public static int screenWidth=1080;
	public static int screenHeight=1920;
	/**
	 * Returns true whenever the system reports an active network, without checking whether that
	 * network is connected.
	 */
	public static boolean isOnline(Context context) 
	{
	ConnectivityManager cm = (ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);
	NetworkInfo netInfo = cm.getActiveNetworkInfo();
	if (netInfo != null) 
	{
	return true;
	}
	 return false;
	}
}
