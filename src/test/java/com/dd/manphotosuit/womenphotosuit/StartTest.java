/*
 * Checks the launch screen and the exit screen. Opening home fills a folder named after app_name
 * on external storage with three suits and records the screen width in AppState. Start then opens
 * the camera with those three suits. Back on home leads to the exit screen, whose Exit button
 * closes the app and whose Home button returns to the launch screen.
 */
package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherFillsSuitsFolderAndLeadsToCameraScreen() {
		Slash home = AppFlow.home();
		File suits = new File(android.os.Environment.getExternalStorageDirectory(),
				home.getString(R.string.app_name));
		assertEquals(3, suits.list().length);
		assertEquals(home.getResources().getDisplayMetrics().widthPixels, AppState.screenWidth);

		home.findViewById(R.id.btnStart).performClick();
		Start_CameraActivity camera = AppFlow.next(home, Start_CameraActivity.class);
		// The three files written at launch show up as three flipper children.
		assertEquals(3, ((ViewFlipper) camera.findViewById(R.id.viewFlipperSuit)).getChildCount());
	}

	@Test
	public void exitScreenFromBackOnHomeClosesTheAppOrGoesHome() {
		Slash home = AppFlow.home();
		home.onBackPressed();
		assertTrue(home.isFinishing());
		A1_Exit_Ads exit = AppFlow.next(home, A1_Exit_Ads.class);
		exit.findViewById(R.id.btnExit).performClick();
		assertTrue(exit.isFinishing());
		// Exit starts no further screen, so the app simply closes.
		assertNull(shadowOf(exit).getNextStartedActivity());

		home = AppFlow.home();
		home.onBackPressed();
		exit = AppFlow.next(home, A1_Exit_Ads.class);
		exit.findViewById(R.id.btnHome).performClick();
		assertTrue(exit.isFinishing());
		AppFlow.next(exit, Slash.class);
	}
}
