package com.dd.manphotosuit.womenphotosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Walks the app from its launcher the way a user does, on a phone with storage. */
final class AppFlow {

	static Context context() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		new File("/sdcard").mkdir();
		return RuntimeEnvironment.getApplication();
	}

	/** The manifest's launcher, started as the device starts it. */
	static Slash home() {
		Context context = context();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Slash.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Slash.class, launch).setup().get();
	}

	/** The screen that {@code from} started last, built from that very intent. */
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		return started(from, screen).get();
	}

	/** As {@link #next}, with the controller that takes the screen through its lifecycle. */
	static <T extends Activity> ActivityController<T> started(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(screen.getSimpleName() + " was not started", intent);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static Start_CameraActivity camera() {
		return cameraScreen().get();
	}

	static ActivityController<Start_CameraActivity> cameraScreen() {
		Slash home = home();
		home.findViewById(R.id.btnStart).performClick();
		return started(home, Start_CameraActivity.class);
	}

	/** The album button, and the gallery picker handing back a JPEG of the given size and colour. */
	static Start_GalleryActivity gallery(Start_CameraActivity camera, int width, int height, int color) {
		camera.findViewById(R.id.imgAlbum).performClick();
		pick(camera, jpeg(width, height, color));
		return next(camera, Start_GalleryActivity.class);
	}

	static void pick(Activity screen, byte[] picked) {
		Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File photo = new File(screen.getCacheDir(), "picked.jpg");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			out.write(picked);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
	}

	static byte[] jpeg(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		return bytes.toByteArray();
	}

	static Bitmap shown(Activity screen, int imageViewId) {
		return shown(screen.findViewById(imageViewId));
	}

	static Bitmap shown(View imageView) {
		return ((BitmapDrawable) ((ImageView) imageView).getDrawable()).getBitmap();
	}

	/** The share chooser that {@code screen} opened last hands on an image's content Uri. */
	static void assertShared(Activity screen) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getType().startsWith("image/"));
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", image.getScheme());
	}

	/** A MediaStore that takes no image, as when storage is full. */
	static final class FullMediaStore extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		@Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String where, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	/** With the MediaStore full from here on, the share button tells so and opens no chooser. */
	static void assertNotShared(Activity screen, int shareButton) {
		Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
		shadowOf(screen).clearNextStartedActivities();
		screen.findViewById(shareButton).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("Image not shared", ShadowToast.getTextOfLatestToast());
	}

	static File creations() {
		return new File(Environment.getExternalStorageDirectory(), "DCIM/"
				+ RuntimeEnvironment.getApplication().getString(R.string.app_name));
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
