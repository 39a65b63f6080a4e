/*
 * Drives the app's two saved-picture screens through their buttons and checks what each button
 * does: it writes a PNG into creations, shares the picture or reports failure, sets the wallpaper
 * only after Yes, and opens the grid or goes back to the camera. savedScreens builds both screens
 * in one run, one from a camera shot and one from the gallery's Done. Each test loops over both
 * screens, so files and the shared wallpaper field carry over from the first screen into the
 * second.
 */
package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Each test runs on both saved screens: after a photo, and after Done on the gallery screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedScreensTest {

	private static Activity[] savedScreens() {
		Start_CameraActivity camera = AppFlow.camera();
		// The JPEG must be set before the shutter click, because ShadowJpegCamera hands on
		// whatever this static field holds when takePicture runs.
		ShadowJpegCamera.jpeg = AppFlow.jpeg(160, 90, Color.RED);
		camera.findViewById(R.id.imgCameraClick).performClick();
		Activity fromPhoto = AppFlow.next(camera, Start_SavedActivityCamera.class);
		// The gallery is reached from the same camera activity, so the photo screen comes first in
		// the returned array and the gallery screen second.
		Start_GalleryActivity gallery = AppFlow.gallery(camera, 120, 80, Color.BLUE);
		gallery.findViewById(R.id.imgDone).performClick();
		return new Activity[] { fromPhoto, AppFlow.next(gallery, Start_SavedActivityGallery.class) };
	}

	@Test
	public void saveWritesTheShownPictureIntoCreations() {
		int saves = 0;
		for (Activity saved : savedScreens()) {
			saved.findViewById(R.id.imgSaved).performClick();
			File[] files = AppFlow.creations().listFiles();
			// The creations folder is not cleared between passes, so the count grows: one file
			// after the first screen and two after the second.
			assertEquals(++saves, files.length);
			assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
			for (File file : files) {
				// 36 characters of hex digits and hyphens is the length of a UUID string, so each
				// file is named by a UUID with a .png ending.
				assertTrue(file.getName().matches("[0-9a-f-]{36}\\.png"));
				Bitmap picture = BitmapFactory.decodeFile(file.getPath());
				// Every file, including the one from the earlier screen, is compared with the
				// current screen's width, so both screens must lay relativeSaved out equally wide
				// for this to pass.
				assertEquals(saved.findViewById(R.id.relativeSaved).getWidth(), picture.getWidth());
			}
		}
	}

	@Test
	public void shareHandsOnThePictureFromTheMediaStoreOrTellsItFailed() {
		Activity[] screens = savedScreens();
		for (Activity saved : screens) {
			saved.findViewById(R.id.imgShared).performClick();
			AppFlow.assertShared(saved);
		}
		for (Activity saved : screens) {
			AppFlow.assertNotShared(saved, R.id.imgShared);
		}
	}

	@Test
	public void wallpaperIsSetOnYesOnly() {
		for (Activity saved : savedScreens()) {
			// The field is reset on each pass, so a wallpaper left by the previous screen cannot
			// hide one wrongly set after No.
			ShadowWallpaper.wallpaper = null;
			saved.findViewById(R.id.imgSetWall).performClick();
			AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Set as Wallpaper ?", shadowOf(ask).getMessage().toString());
			ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			AppFlow.idle();
			assertFalse(ask.isShowing());
			assertNull(ShadowWallpaper.wallpaper);

			saved.findViewById(R.id.imgSetWall).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppFlow.idle();
			DisplayMetrics screen = new DisplayMetrics();
			saved.getWindowManager().getDefaultDisplay().getMetrics(screen);
			// The wallpaper must be as tall as the display.
			assertEquals(screen.heightPixels, ShadowWallpaper.wallpaper.getHeight());
			assertEquals("Set as a Wallpaper", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void creationsOpensTheGridAndBackReturnsToCamera() {
		for (Activity saved : savedScreens()) {
			saved.findViewById(R.id.imgCreationView).performClick();
			Intent grid = shadowOf(saved).getNextStartedActivity();
			assertEquals(Start_ViewCreationGrid.class.getName(), grid.getComponent().getClassName());

			saved.onBackPressed();
			Intent back = shadowOf(saved).getNextStartedActivity();
			assertEquals(Start_CameraActivity.class.getName(), back.getComponent().getClassName());
			// The exact flag set is required: the existing camera activity is brought back in
			// place of a new one on top.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
		}
	}
}
