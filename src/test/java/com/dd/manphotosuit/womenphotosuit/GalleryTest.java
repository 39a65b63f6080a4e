/*
 * Robolectric tests of the gallery screen that an album pick of a 400×400 JPEG opens from the
 * camera screen. Touches move, zoom and turn the photo through its image matrix. The album button
 * swaps in another photo, and the suit picker brings the gallery back with the tapped suit. Done
 * composes the photo under the suit on the saved screen. Colours are compared at the middle of
 * chosen rows.
 */
package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	private static Start_GalleryActivity gallery(int color) {
		return AppFlow.gallery(AppFlow.camera(), 400, 400, color);
	}

	private static Start_SuitActivityGallery suitPicker(Start_GalleryActivity gallery) {
		gallery.findViewById(R.id.imgSuit1).performClick();
		return AppFlow.next(gallery, Start_SuitActivityGallery.class);
	}

	/**
	 * Makes one pointer for each x, y pair, with ids 0, 1 and so on, so two pairs make a
	 * two-finger event.
	 */
	private static MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = xy[2 * i];
			at[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	private static float[] matrix(ImageView view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	/** The colour in the middle of a picture's given row. */
	private static int middle(Bitmap picture, int row) {
		return picture.getPixel(picture.getWidth() / 2, row);
	}

	/**
	 * One finger dragged from (100,100) to (150,130) moves the photo by 50 and 30. Two fingers 100
	 * apart spreading to 200 apart give scale 2. Turning that span from horizontal to vertical at
	 * the same length rotates by 90°, so the cosine term in MSCALE_X becomes 0 and MSKEW_X becomes
	 * ±2. Its sign depends on the direction of the turn.
	 */
	@Test
	public void touchMovesZoomsAndTurnsThePhoto() {
		ImageView photo = gallery(Color.RED).findViewById(R.id.imgPhoto1);
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 130));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 150, 130));
		assertEquals(50, matrix(photo)[Matrix.MTRANS_X], 0.01);
		assertEquals(30, matrix(photo)[Matrix.MTRANS_Y], 0.01);

		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN
				| (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
		assertEquals(2, matrix(photo)[Matrix.MSCALE_X], 0.01);
		photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 0, 150, 200));
		assertEquals(0, matrix(photo)[Matrix.MSCALE_X], 0.01);
		assertEquals(2, Math.abs(matrix(photo)[Matrix.MSKEW_X]), 0.01);
	}

	/**
	 * The second pick replaces the static selectedBitmap, which the photo view then shows.
	 */
	@Test
	public void albumReplacesThePhoto() {
		Start_GalleryActivity gallery = gallery(Color.RED);
		gallery.findViewById(R.id.imgAlbumView).performClick();
		AppFlow.pick(gallery, AppFlow.jpeg(60, 40, Color.GREEN));
		assertEquals(60, AppFlow.shown(gallery, R.id.imgPhoto1).getWidth());
		assertSame(Start_CameraActivity.selectedBitmap, AppFlow.shown(gallery, R.id.imgPhoto1));
	}

	/**
	 * The new frame's bottom-row colour must match the tapped suit file's bottom row and differ
	 * from the frame shown before the pick.
	 */
	@Test
	public void suitPickerTapBringsGalleryBackWithThatSuit() {
		Start_GalleryActivity gallery = gallery(Color.RED);
		int before = middle(AppFlow.shown(gallery, R.id.imgFrame1), 499);
		Start_SuitActivityGallery picker = suitPicker(gallery);
		GridView grid = picker.findViewById(R.id.imgGridView);
		grid.performItemClick(grid.getChildAt(1), 1, 0);
		assertTrue(picker.isFinishing());

		Start_GalleryActivity back = AppFlow.next(picker, Start_GalleryActivity.class);
		Bitmap frame = AppFlow.shown(back, R.id.imgFrame1);
		Bitmap tapped = BitmapFactory.decodeFile(picker.imagePaths.get(1));
		assertEquals(middle(tapped, tapped.getHeight() - 1), middle(frame, frame.getHeight() - 1));
		assertNotEquals(before, middle(frame, frame.getHeight() - 1));
	}

	/**
	 * Row 2 must still be the red photo; the colour bounds leave room for JPEG error. The bottom
	 * row must hold the suit colour read from the frame beforehand, so the suit is drawn over the
	 * photo.
	 */
	@Test
	public void doneOpensSavedScreenWithThePhotoComposedUnderTheSuit() {
		Start_GalleryActivity gallery = gallery(Color.RED);
		int suit = middle(AppFlow.shown(gallery, R.id.imgFrame1), 499);
		gallery.findViewById(R.id.imgDone).performClick();
		Start_SavedActivityGallery saved = AppFlow.next(gallery, Start_SavedActivityGallery.class);

		Bitmap composed = AppFlow.shown(saved, R.id.imgPhoto);
		assertSame(AppState.cachedBitmap, composed);
		assertTrue(Color.red(middle(composed, 2)) > 200 && Color.green(middle(composed, 2)) < 60);
		assertEquals(suit, middle(composed, composed.getHeight() - 1));
	}

	/**
	 * The same gallery opens the picker twice: first with a network, where the ad keeps a height,
	 * then after the active network is cleared, where the height is 0.
	 */
	@Test
	public void suitPickerAdViewCollapsesOnlyOffline() {
		Start_GalleryActivity gallery = gallery(Color.RED);
		Start_SuitActivityGallery online = suitPicker(gallery);
		assertTrue(online.findViewById(R.id.nativeAds).getLayoutParams().height > 0);

		ConnectivityManager network = (ConnectivityManager) gallery.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		Start_SuitActivityGallery offline = suitPicker(gallery);
		assertEquals(0, offline.findViewById(R.id.nativeAds).getLayoutParams().height);
	}
}
