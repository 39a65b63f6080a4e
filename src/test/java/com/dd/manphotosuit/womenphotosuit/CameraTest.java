/*
 * Robolectric tests that drive the camera screen the way a user does, reaching it through AppFlow
 * from the launcher. Swipes on the suit flipper turn pages. The shutter button and an album pick
 * each open a screen showing the photo under the suit on the page shown. The suit picker reopens
 * the camera on a tapped suit and asks before leaving. With no suits folder, the camera screen and
 * both pickers open with nothing in them.
 */
package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {

	/**
	 * Sends a down, four evenly spaced moves and an up along y = 200 over 50 ms, so the flipper's
	 * touch listener hands the gesture detector a whole fling. From 250 to 50 the moves land at
	 * 200, 150, 100 and 50.
	 */
	private static void swipe(ViewFlipper flipper, float fromX, float toX) {
		// Every event keeps t as its down time while its event time grows, which is how
		// MotionEvent.obtain marks one gesture.
		long t = 1000;
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		for (int i = 1; i <= 4; i++) {
			flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE,
					fromX + (toX - fromX) * i / 4, 200, 0));
		}
		flipper.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 200, 0));
	}

	/**
	 * Both the down and the up are dispatched, as a real key press makes, before the picker acts
	 * on Back.
	 */
	private static void pressBack(Start_SuitActivityCamera picker) {
		picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * There is one flipper page for each saved suit path. A leftward fling shows the next page and
	 * a rightward one goes back.
	 */
	@Test
	public void suitPagesFollowTheFolderAndSwipesTurnThem() {
		Start_CameraActivity camera = AppFlow.camera();
		ViewFlipper flipper = camera.findViewById(R.id.viewFlipperSuit);
		assertEquals(Start_CameraActivity.savedPaths.size(), flipper.getChildCount());
		assertEquals(0, flipper.getDisplayedChild());

		swipe(flipper, 250, 50);
		assertEquals(1, flipper.getDisplayedChild());
		swipe(flipper, 50, 250);
		assertEquals(0, flipper.getDisplayedChild());
		// Too short a move turns nothing.
		swipe(flipper, 250, 200);
		assertEquals(0, flipper.getDisplayedChild());

		// Coming back to the screen puts the pages back once.
		camera.onPause();
		camera.onRestart();
		camera.onResume();
		assertEquals(Start_CameraActivity.savedPaths.size(), flipper.getChildCount());
	}

	/**
	 * The fake camera hands back a 160×90 JPEG. The saved screen shows it 90×160, because the
	 * picture is turned upright. Its frame is the very bitmap on the second page, which showNext
	 * turned to.
	 */
	@Test
	public void photoFromCameraButtonShowsUprightUnderTheShownSuit() {
		Start_CameraActivity camera = AppFlow.camera();
		ViewFlipper flipper = camera.findViewById(R.id.viewFlipperSuit);
		flipper.showNext();
		ShadowJpegCamera.jpeg = AppFlow.jpeg(160, 90, Color.RED);

		camera.findViewById(R.id.imgCameraClick).performClick();
		Start_SavedActivityCamera saved = AppFlow.next(camera, Start_SavedActivityCamera.class);
		Bitmap photo = AppFlow.shown(saved, R.id.imgPhoto);
		assertEquals(90, photo.getWidth());
		assertEquals(160, photo.getHeight());
		assertSame(AppFlow.shown(flipper.getCurrentView()), AppFlow.shown(saved, R.id.imgFrame));
	}

	/**
	 * No swipe happens, so the frame must be page 0's bitmap. The 120-wide pick keeps its width,
	 * since album photos are not turned.
	 */
	@Test
	public void albumPickOpensGalleryScreenWithThePhotoUnderTheShownSuit() {
		Start_CameraActivity camera = AppFlow.camera();
		Start_GalleryActivity gallery = AppFlow.gallery(camera, 120, 80, Color.BLUE);
		assertEquals(120, AppFlow.shown(gallery, R.id.imgPhoto1).getWidth());
		assertSame(AppFlow.shown(Start_CameraActivity.flipper.getChildAt(0)), AppFlow.shown(gallery, R.id.imgFrame1));
	}

	@Test
	public void albumPickThatIsNoPictureStaysOnCameraScreen() {
		Start_CameraActivity camera = AppFlow.camera();
		camera.findViewById(R.id.imgAlbum).performClick();
		AppFlow.pick(camera, "not a picture".getBytes());
		assertEquals("Somthing wrong", ShadowToast.getTextOfLatestToast());
		// The last screen asked for is still the picker: no gallery screen opened.
		assertEquals(Intent.ACTION_PICK, shadowOf(camera).getNextStartedActivity().getAction());
	}

	/**
	 * There are three suits in the grid, so tapping the last cell must open a new camera screen on
	 * page 2.
	 */
	@Test
	public void suitPickerTapReopensCameraOnThatSuit() {
		ActivityController<Start_CameraActivity> first = AppFlow.cameraScreen();
		Start_CameraActivity camera = first.get();
		camera.findViewById(R.id.imgSUit).performClick();
		// The first screen is paused and stopped as Android does when the picker covers it, so it
		// later comes back through restart.
		first.pause().stop();
		Start_SuitActivityCamera picker = AppFlow.next(camera, Start_SuitActivityCamera.class);
		GridView grid = picker.findViewById(R.id.imgGridView);
		assertEquals(3, grid.getAdapter().getCount());

		grid.performItemClick(grid.getChildAt(2), 2, 0);
		assertTrue(picker.isFinishing());
		ActivityController<Start_CameraActivity> second = AppFlow.started(picker, Start_CameraActivity.class);
		assertEquals(2, ((ViewFlipper) second.get().findViewById(R.id.viewFlipperSuit)).getDisplayedChild());

		// Back on the second screen brings the first one back, turning and framing its own suits.
		second.get().onBackPressed();
		assertTrue(second.get().isFinishing());
		// The lifecycle calls run in Android's order for closing the top screen: pause it, restart
		// and resume the one below, then stop and destroy the top.
		second.pause();
		first.restart().resume();
		second.stop().destroy();
		ViewFlipper flipper = camera.findViewById(R.id.viewFlipperSuit);
		swipe(flipper, 250, 50);
		assertEquals(1, flipper.getDisplayedChild());
		ShadowJpegCamera.jpeg = AppFlow.jpeg(160, 90, Color.RED);
		camera.findViewById(R.id.imgCameraClick).performClick();
		Start_SavedActivityCamera saved = AppFlow.next(camera, Start_SavedActivityCamera.class);
		assertSame(AppFlow.shown(flipper.getCurrentView()), AppFlow.shown(saved, R.id.imgFrame));
	}

	@Test
	public void suitPickerKeyPressConfirmsLeaving() {
		Start_CameraActivity camera = AppFlow.camera();
		camera.findViewById(R.id.imgSUit).performClick();
		Start_SuitActivityCamera picker = AppFlow.next(camera, Start_SuitActivityCamera.class);

		pressBack(picker);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_no_dialog).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(picker.isFinishing());

		pressBack(picker);
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btn_yes_dialog).performClick();
		assertTrue(picker.isFinishing());
		assertFalse(dialog.isShowing());
	}

	/**
	 * Home's onCreate copies the suits into the folder, so the folder is emptied and removed only
	 * after home is built and before Start is tapped. Album picking still works with no suits.
	 */
	@Test
	public void withoutTheSuitsFolderCameraAndPickersOpenEmpty() {
		Slash home = AppFlow.home();
		File suits = new File(Environment.getExternalStorageDirectory(), home.getString(R.string.app_name));
		for (File suit : suits.listFiles()) {
			suit.delete();
		}
		suits.delete();
		home.findViewById(R.id.btnStart).performClick();
		Start_CameraActivity camera = AppFlow.next(home, Start_CameraActivity.class);
		assertEquals(0, ((ViewFlipper) camera.findViewById(R.id.viewFlipperSuit)).getChildCount());

		camera.findViewById(R.id.imgSUit).performClick();
		Start_SuitActivityCamera picker = AppFlow.next(camera, Start_SuitActivityCamera.class);
		assertEquals(0, ((GridView) picker.findViewById(R.id.imgGridView)).getAdapter().getCount());
		Start_GalleryActivity gallery = AppFlow.gallery(camera, 120, 80, Color.BLUE);
		assertEquals(120, AppFlow.shown(gallery, R.id.imgPhoto1).getWidth());
		gallery.findViewById(R.id.imgSuit1).performClick();
		Start_SuitActivityGallery galleryPicker = AppFlow.next(gallery, Start_SuitActivityGallery.class);
		assertEquals(0, ((GridView) galleryPicker.findViewById(R.id.imgGridView)).getAdapter().getCount());
	}
}
