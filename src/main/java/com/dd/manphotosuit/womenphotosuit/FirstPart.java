package com.dd.manphotosuit.womenphotosuit;

/**
 * A hidden part of the key that ConfigKeys.key builds. Its text is not given here, so the key is
 * too short and decrypt returns its input.
 */
class FirstPart
{
	static String text="";
}
