package com.dd.manphotosuit.womenphotosuit;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The live camera preview behind the suit pages. It opens the camera in its constructor and
 * previews on its surface once the surface exists; stopPreview releases the camera.
 */
class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
{
	Camera camera;
	final ScaleMode scaleMode;

	CameraPreview(Context context, int cameraId, ScaleMode scaleMode)
	{
		super(context);
		this.scaleMode = scaleMode;
		camera = Camera.open(cameraId);
		getHolder().addCallback(this);
	}

	/**
	 * FitToParent keeps the preview's aspect inside the parent's size. The preview is turned
	 * upright, so its width runs along the view's height.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (scaleMode == ScaleMode.FitToParent && camera != null)
		{
			Camera.Size size = camera.getParameters().getPreviewSize();
			float aspect = (float) size.width / size.height;
			if (width * aspect > height)
				width = (int) (height / aspect);
			else
				height = (int) (width * aspect);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		try
		{
			camera.setPreviewDisplay(holder);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		camera.stopPreview();
		camera.setDisplayOrientation(90);
		camera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}

	void stopPreview()
	{
		camera.stopPreview();
		camera.release();
		camera = null;
	}
}
