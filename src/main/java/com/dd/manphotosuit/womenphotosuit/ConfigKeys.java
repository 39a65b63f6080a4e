/*
 * Concatenates three static string fragments from other classes into one key.
 */
package com.dd.manphotosuit.womenphotosuit;

public class ConfigKeys
{
	public static String key=FirstPart.text+SecondPart.text+TouchZoomRotateListener.segment;
}
