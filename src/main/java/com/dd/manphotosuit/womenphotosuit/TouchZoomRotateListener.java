/*
 * Turns touch events into a Matrix so one finger drags an ImageView and two fingers zoom and
 * rotate it. Each gesture snapshots matrix into savedMatrix, and each move rebuilds matrix from
 * that snapshot plus the total change since the gesture began. The result is set on the view after
 * every event.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("ClickableViewAccessibility")
public  class TouchZoomRotateListener implements View.OnTouchListener
{
	/**
	 * Set at the second finger's press; a non-null value enables rotation during a zoom.
	 */
	float[] pointCoords = null;
	float startAngle = 0;
	float currentAngle = 0;
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private float startX = 0f;
	private float startY = 0f;
	/**
	 * Concatenated into ConfigKeys.key.
	 */
	public static String segment="htka";
	private String tagName = getClass().getSimpleName();
	private int touchMode = 0;
	private static final int TOUCH_MODE_PAN = 1;
	private static final int TOUCH_MODE_ZOOM = 2;
	private PointF startPoint = new PointF();
	private PointF midPoint = new PointF();
	public static int defaultMode=0;
	/**
	 * Holds the finger spacing in pixels at the second finger's press; later spacings are divided
	 * by it.
	 */
	float scale = 1.0f;
	public TouchZoomRotateListener()
	{}
	private float calculateRotation(MotionEvent event) 
	{
		// atan2 returns -180 to 180 degrees; fingers at (100,100) and (0,0) give 45.
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}
	private void computeMidPoint(PointF point, MotionEvent event)
	{
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
	private float computeSpacing(MotionEvent event)
	{
		float xA = event.getX(0);
		float yA = event.getY(0);
		float xB = event.getX(1);
		float yB = event.getY(1);
		return (float) Math.sqrt((xA - xB) * (xA - xB) + (yA - yB) * (yA - yB));
	}
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
		ImageView imageView = (ImageView) view;
		switch (event.getAction() & MotionEvent.ACTION_MASK) 
		{
		case MotionEvent.ACTION_DOWN:
			savedMatrix.set(matrix);
			startPoint.set(event.getX(), event.getY());
			touchMode = TOUCH_MODE_PAN;
			pointCoords = null;
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			scale = computeSpacing(event);
			// At 10 pixels or less the mode stays pan, so two close fingers keep dragging.
			if (scale > 10f) 
			{
				savedMatrix.set(matrix);
				computeMidPoint(midPoint, event);
				touchMode = TOUCH_MODE_ZOOM;
			}
			pointCoords = new float[4];
			pointCoords[0] = event.getX(0);
			pointCoords[1] = event.getX(1);
			pointCoords[2] = event.getY(0);
			pointCoords[3] = event.getY(1);
			startAngle = calculateRotation(event);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture, and moves do nothing until a new first-finger
			// press.
			touchMode = 0;
			pointCoords = null;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == TOUCH_MODE_PAN) 
			{
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);
			}
			else if (touchMode == TOUCH_MODE_ZOOM && event.getPointerCount() == 2)
			{
				float _scale = computeSpacing(event);
				matrix.set(savedMatrix);

				if (_scale > 10f) 
				{
					// The ratio is taken against the start spacing: 200 pixels growing to 300
					// scales by 1.5 about the starting midpoint.
					_scale = _scale / scale;
					matrix.postScale(_scale, _scale, midPoint.x, midPoint.y);
				}
				if (pointCoords != null)
				{
					currentAngle = calculateRotation(event);
					// The local _scale is reused for the angle change: moving from 30 to 75
					// degrees rotates by 45 about the view's center.
					_scale = currentAngle - startAngle;
					matrix.postRotate(_scale, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
				}
			}
			break;
		}
		imageView.setImageMatrix(matrix);
		return true;
	}
}
