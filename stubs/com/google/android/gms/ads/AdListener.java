/*
 * Stand-in for the ad service's AdListener: the events the app listens for.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
