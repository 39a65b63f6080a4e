package com.dd.manphotosuit.womenphotosuit;

/**
 * How OverlayView sizes the camera preview in its parent.
 */
enum ScaleMode
{
	FitToParent
}
