package com.dd.manphotosuit.womenphotosuit;

/**
 * How CameraPreview sizes the camera preview in its parent.
 */
enum ScaleMode
{
	FitToParent
}
