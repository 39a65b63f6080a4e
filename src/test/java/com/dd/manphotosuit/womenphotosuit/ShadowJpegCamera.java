package com.dd.manphotosuit.womenphotosuit;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/** The device's camera: Robolectric's hands an empty JPEG on, this one hands on {@link #jpeg}. */
@Implements(Camera.class)
public class ShadowJpegCamera extends ShadowCamera {
	static byte[] jpeg;
	@RealObject
	Camera camera;

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
			Camera.PictureCallback jpegCallback) {
		shutter.onShutter();
		raw.onPictureTaken(null, camera);
		jpegCallback.onPictureTaken(jpeg, camera);
	}
}
