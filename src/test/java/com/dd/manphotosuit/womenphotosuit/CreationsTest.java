/*
 * Robolectric tests of the saved creations, read from DCIM/<app_name> on external storage. The
 * grid shows them as cells loaded by the image loader. Tapping a cell opens the viewer, which
 * deletes only after a Yes, shares through the MediaStore or says it could not, and collapses its
 * ad view offline. Without storage, the grid and the viewer still open.
 */
package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

	/** The loader is a singleton that outlives the Application of an earlier test. */
	@Before
	public void freshImageLoader() {
		// Destroying the loader first lets init set it up again for this test's application.
		ImageLoader.getInstance().destroy();
		UILApplication.initImageLoader(RuntimeEnvironment.getApplication());
	}

	/** The grid, opened from the camera screen, over two saved creations 64 and 96 wide. */
	private static Start_ViewCreationGrid grid() throws IOException {
		Start_CameraActivity camera = AppFlow.camera();
		File folder = AppFlow.creations();
		folder.mkdirs();
		for (int width : new int[] { 64, 96 }) {
			Bitmap creation = Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888);
			creation.eraseColor(Color.MAGENTA);
			try (FileOutputStream out = new FileOutputStream(new File(folder, width + ".png"))) {
				creation.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		camera.findViewById(R.id.imgCreation).performClick();
		return AppFlow.next(camera, Start_ViewCreationGrid.class);
	}

	private static Start_ViewCreationImageView viewer(int position) throws IOException {
		Start_ViewCreationGrid grid = grid();
		GridView cells = grid.findViewById(R.id.gridView1);
		// The id is passed as the position. Opening the viewer finishes the grid, so Back does not
		// return to it.
		cells.performItemClick(cells.getChildAt(position), position, position);
		assertTrue(grid.isFinishing());
		return AppFlow.next(grid, Start_ViewCreationImageView.class);
	}

	/**
	 * The loader decodes off the main thread and posts its results to the main looper. So each
	 * cell is polled, sleeping 20 ms and idling the looper, until its progress bar is gone or 10 s
	 * have passed. Cell order is not fixed, so either width is accepted.
	 */
	@Test
	public void savedCreationsShowAsLoadedCells() throws Exception {
		GridView cells = grid().findViewById(R.id.gridView1);
		assertEquals(2, cells.getChildCount());
		long deadline = System.currentTimeMillis() + 10000;
		for (int i = 0; i < 2; i++) {
			View progress = cells.getChildAt(i).findViewById(R.id.progressBar1);
			while (progress.getVisibility() != View.GONE && System.currentTimeMillis() < deadline) {
				Thread.sleep(20);
				AppFlow.idle();
			}
			assertEquals(View.GONE, progress.getVisibility());
			int width = AppFlow.shown(cells.getChildAt(i).findViewById(R.id.imgProgressBar)).getWidth();
			assertTrue(width == 64 || width == 96);
		}
	}

	/**
	 * A 96-wide bitmap must come from "96.png", which ties the shown bitmap to the file at the
	 * tapped index.
	 */
	@Test
	public void tapOpensViewerOnThatCreation() throws Exception {
		Start_ViewCreationImageView viewer = viewer(1);
		assertEquals(1, AppState.selectedIndex);
		assertSame(AppState.currentBitmap, AppFlow.shown(viewer, R.id.imgPhotos));
		assertEquals(new File(viewer.photoPaths[1]).getName(), AppState.currentBitmap.getWidth() + ".png");
	}

	/**
	 * No keeps both the file and the viewer. Yes deletes the file, leaving one of the two, and
	 * closes the viewer.
	 */
	@Test
	public void deleteRemovesTheCreationOnYesOnly() throws Exception {
		Start_ViewCreationImageView viewer = viewer(0);
		File shown = new File(viewer.photoPaths[0]);
		viewer.findViewById(R.id.imgDelete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no_dialog).performClick();
		assertTrue(shown.exists());
		assertFalse(viewer.isFinishing());

		viewer.findViewById(R.id.imgDelete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_dialog).performClick();
		assertFalse(shown.exists());
		assertEquals(1, AppFlow.creations().list().length);
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(viewer.isFinishing());
	}

	/**
	 * Storage goes away after the tap but before the viewer is built, and the viewer still shows
	 * the bitmap chosen at tap time. The empty grid is then taken through stop and restart, which
	 * must not throw.
	 */
	@Test
	public void withoutStorageGridAndViewerOpenAndToldSo() throws Exception {
		Start_ViewCreationGrid grid = grid();
		GridView cells = grid.findViewById(R.id.gridView1);
		cells.performItemClick(cells.getChildAt(0), 0, 0);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		Start_ViewCreationImageView viewer = AppFlow.next(grid, Start_ViewCreationImageView.class);
		assertSame(AppState.currentBitmap, AppFlow.shown(viewer, R.id.imgPhotos));

		Start_CameraActivity camera = AppFlow.camera();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		camera.findViewById(R.id.imgCreation).performClick();
		ActivityController<Start_ViewCreationGrid> empty = AppFlow.started(camera, Start_ViewCreationGrid.class);
		assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((GridView) empty.get().findViewById(R.id.gridView1)).getChildCount());
		empty.pause().stop().restart();
	}

	/**
	 * The first share must open a chooser. The second, against a MediaStore that takes nothing,
	 * must not.
	 */
	@Test
	public void shareHandsOnTheCreationOrTellsItFailed() throws Exception {
		Start_ViewCreationImageView viewer = viewer(0);
		viewer.findViewById(R.id.imgShare).performClick();
		AppFlow.assertShared(viewer);

		AppFlow.assertNotShared(viewer, R.id.imgShare);
	}

	/**
	 * With no active network, the viewer's ad view gets height 0.
	 */
	@Test
	public void viewerAdViewCollapsesOffline() throws Exception {
		ConnectivityManager network = (ConnectivityManager) AppFlow.context()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		assertEquals(0, viewer(0).findViewById(R.id.nativeAds).getLayoutParams().height);
	}
}
