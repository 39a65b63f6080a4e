/*
 * Runs the camera screen: a live camera preview sits under a flipper of suit images read from the
 * app's folder on external storage, and a picked photo is passed on to the next screen. onCreate
 * lists that folder into the static savedPaths. onResume builds the preview and decodes one
 * flipper page per path, and onPause removes the preview again. The static bitmaps, flipper and
 * savedPaths outlive any one instance, and Start_GalleryActivity reads selectedBitmap and
 * frameBitmap from these fields. A gallery pick is copied into tempFile, sampled down through
 * loadBitmap, and then Start_GalleryActivity is opened.
 */
package com.dd.manphotosuit.womenphotosuit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Start_CameraActivity extends Activity {

	/**
	 * Static, so they outlive this activity and other screens can read them. selectedBitmap holds
	 * the last photo loaded through loadBitmap, and decodedBitmap holds the last camera bytes
	 * decoded by decodeRotatedBytes.
	 */
	static Bitmap tempBitmap, frameBitmap, decodedBitmap, selectedBitmap;
	/**
	 * Number of entries found in the app folder by the last onCreate.
	 */
	public static int fileCount;
	/**
	 * One absolute path per entry in the app folder, in listFiles order, which is also the order
	 * of the flipper's pages.
	 */
	public static ArrayList<String> savedPaths = new ArrayList<String>();
	/**
	 * Holds a picked image before it is decoded. It is on external storage when that is mounted,
	 * and otherwise in the app's files directory.
	 */
	private File tempFile;
	private ContentResolver resolver;
	/**
	 * Longest side, in pixels, that loadBitmap aims for when it picks a power-of-two sample size.
	 */
	final int maxSize = 1024;
	CameraPreview cameraPreview;
	ImageView cameraButton, suitButton, albumButton, creationButton;
	/**
	 * Static so that shownSuit and addImageView can reach it. It points at the flipper of
	 * whichever instance last ran onCreate or onRestart.
	 */
	static ViewFlipper flipper;
	int pageIndex, widthPixels, heightPixels;
	/**
	 * resumeReady tells onResume to fill the flipper. It starts true, is cleared after filling,
	 * and is set again by onRestart and onBackPressed. fromGrid keeps the flag that comes with a
	 * page index in the intent.
	 */
	Boolean fromGrid = false, resumeReady = true;
	private RelativeLayout rootLayout;
	final GestureDetector gestureDetector = new GestureDetector(
			new CameraFlingListener(Start_CameraActivity.this));
	/**
	 * Set by computeFrameSize; both stay 0 until it runs.
	 */
	public float frameWidth = 0, frameHeight = 0;
	/**
	 * Chooses which transform decodeRotatedBytes applies.
	 */
	Boolean mirrored = false;
	static Boolean sessionReady = false;
	/**
	 * Set in onCreate. addImageView builds its views from it, so that method needs onCreate to
	 * have run first.
	 */
	private static Context appContext;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Marks the flipper to be filled again if this instance resumes later.
		resumeReady = true;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.camerastart);

		resolver = getContentResolver();
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			tempFile = new File(Environment.getExternalStorageDirectory(),
					"temp_photo.jpg");
		} else {
			tempFile = new File(getFilesDir(), "temp_photo.jpg");
		}

		// Asks the media scanner to scan the external storage root; the result goes to
		// MediaScanListener.
		MediaScannerConnection.scanFile(Start_CameraActivity.this,
				new String[] { Environment.getExternalStorageDirectory()
						.toString() }, null, new MediaScanListener(
						Start_CameraActivity.this));

		// The static list would otherwise keep the entries of an earlier instance, and onResume
		// would then add each suit twice.
		savedPaths.clear();

		suitButton = findViewById(R.id.imgSUit);
		cameraButton = findViewById(R.id.imgCameraClick);
		albumButton = findViewById(R.id.imgAlbum);
		creationButton = findViewById(R.id.imgCreation);

		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		// Suits are read from <external storage>/<app_name>/, and every entry there is taken with
		// no filter by file type.
		String directoryPath = path + "/"
				+ getResources().getString(R.string.app_name) + "/";
		File f = new File(directoryPath);
		// listFiles returns null when the folder is absent or unreadable; the screen then opens
		// with no suits.
		File[] files = f.listFiles();
		if (files == null) {
			files = new File[0];
		}
		fileCount = files.length;
		for (File inFile : files) {
			savedPaths.add(inFile.getAbsolutePath());
		}

		albumButton.setOnClickListener(new AlbumButtonListener(Start_CameraActivity.this));
		suitButton.setOnClickListener(new SuitButtonListener(Start_CameraActivity.this));
		cameraButton.setOnClickListener(new CameraButtonListener(Start_CameraActivity.this));
		creationButton.setOnClickListener(new CreationButtonListener(Start_CameraActivity.this));

		appContext = this.getApplicationContext();

		rootLayout = findViewById(R.id.relativeCamera);
		flipper = findViewById(R.id.viewFlipperSuit);
		flipper.setBackgroundColor(Color.TRANSPARENT);
		flipper.setOnTouchListener(new CameraTouchListener(this));

		Bundle extras = getIntent().getExtras();
		// The page index is read only when an "id" extra exists; otherwise pageIndex stays 0 and
		// the first page shows. The flipper has no pages yet at this point, so onResume applies
		// pageIndex again once they are added.
		if (extras != null && extras.get("id") != null) {
			pageIndex = extras.getInt("id");
			fromGrid = extras.getBoolean("from_grid");
			flipper.setDisplayedChild(pageIndex);
		}

	} // ---END of ON-CREATE---

	@Override
	protected void onPause() {
		super.onPause();
		// onResume always runs before this, so cameraPreview is set here. Each pause drops the
		// preview and the next resume builds a fresh one.
		cameraPreview.stopPreview();
		rootLayout.removeView(cameraPreview);
		cameraPreview = null;

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		resumeReady = true;
		// The static flipper is pointed back at this screen's own, which a later camera screen may
		// have taken over. It is emptied here, so its pages must be added again before the
		// displayed child means anything.
		flipper = findViewById(R.id.viewFlipperSuit);
		flipper.removeAllViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		cameraPreview = new CameraPreview(Start_CameraActivity.this, 0, ScaleMode.FitToParent);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		// Index 0 puts the preview beneath the layout's other children.
		rootLayout.addView(cameraPreview, 0, params);
		// The flipper gets one page per suit, in savedPaths order, on the first start and after
		// onRestart emptied it.
		if (resumeReady) {
			for (String suitPath : savedPaths) {
				// Each suit is sampled against the screen size held in AppState. A file that
				// cannot be decoded gives a null bitmap and a page with no image.
				addImageView(decodeSampledFile(suitPath, AppState.screenWidth, AppState.screenHeight));
			}
			resumeReady = false;
		}
		flipper.setDisplayedChild(pageIndex);
	}

	// Re-decodes the bitmap through PNG when it is at most twice the given width
	public static Bitmap scaleBitmap(Bitmap source, int maxWidth, int maxHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		source.compress(Bitmap.CompressFormat.PNG, 100, stream);
		byte[] data = stream.toByteArray();
		BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, options);
		int width = source.getWidth();
		// Example: a 1500-wide source with maxWidth 800 gives 750 <= 800, so it is rebuilt from
		// the PNG bytes as an unscaled ARGB_8888 copy. A 2000-wide source gives 1000 and is
		// returned as passed in. maxHeight plays no part in the choice.
		if (width / 2 <= maxWidth) {
			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inSampleSize = 1;
			options.inScaled = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			Bitmap decoded = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, options);
			source = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight());
		}
		return source;
	}

	/**
	 * Base64-decodes the input, decrypts it with DES keyed from ConfigKeys.key, and builds the text
	 * with the platform default charset. On any of the caught failures, the input string is
	 * returned as it came in.
	 */
	public static String decrypt(String encrypted) {
		try {
			DESKeySpec keySpec = new DESKeySpec(ConfigKeys.key.getBytes("UTF8"));
			SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
			byte[] encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plainBytes = cipher.doFinal(encryptedBytes);
			encrypted = new String(plainBytes);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		}
		return encrypted;
	}

	/**
	 * Request code 1 sends the chosen image to the gallery-pick case of onActivityResult.
	 */
	final void pickImage() {
		Intent photo = new Intent(Intent.ACTION_PICK);
		photo.setType("image/*");
		startActivityForResult(photo, 1);
	}

	/**
	 * The suit on the page shown, which the next screen lays over the photo. With no suits there
	 * is no page, and this is null: the photo goes on without a frame.
	 */
	static Bitmap shownSuit() {
		ImageView page = (ImageView) flipper.getCurrentView();
		return page == null ? null : ((BitmapDrawable) page.getDrawable()).getBitmap();
	}

	/**
	 * Appends a page at the flipper's end, so pages follow the order of calls.
	 */
	static void addImageView(Bitmap image) {
		ImageView iv = new ImageView(appContext);
		iv.setImageBitmap(image);
		flipper.addView(iv);
	}

	/**
	 * Copies in 1 KB chunks until read returns -1. Neither stream is closed here; closing is left
	 * to the caller.
	 */
	public static void copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * Opens the file twice through the content resolver: first for bounds only, then for pixels at
	 * a power-of-two sample size. Any file or read error gives null. Example: a 3000 px longest
	 * side gives log2(3000/1024) ≈ 1.55, which rounds to 2, so inSampleSize is 4 and the result is
	 * about 750 px. An image of at most 1024 px on both sides loads at full size.
	 */
	private Bitmap loadBitmap(String filePath) {
		Uri uri = toUri(filePath);
		InputStream input = null;
		try {
			input = resolver.openInputStream(uri);
			final BitmapFactory.Options sizeOptions = new BitmapFactory.Options();
			sizeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(input, null, sizeOptions);
			input.close();

			int inSampleSize = 1;
			if (sizeOptions.outHeight > maxSize || sizeOptions.outWidth > maxSize) {
				inSampleSize = (int) Math.pow(
						2.0,
						(int) Math.round(Math.log(maxSize
								/ (double) Math.max(sizeOptions.outHeight,
										sizeOptions.outWidth))
								/ Math.log(0.5)));
			}

			final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
			bitmapOptions.inSampleSize = inSampleSize;
			input = resolver.openInputStream(uri);
			final Bitmap tempBitmap = BitmapFactory.decodeStream(input, null,
					bitmapOptions);
			input.close();
			return tempBitmap;

		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
		return null;
	}

	private Uri toUri(String filePath) {
		return Uri.fromFile(new File(filePath));
	}

	/**
	 * Divides one side by its own target: the height against reqHeight when the image is wider
	 * than it is tall, and otherwise the width against reqWidth, rounded to the nearest integer.
	 * Example: 4000×3000 against 1080×1920 gives round(3000/1920) = 2. A ratio below 0.5 rounds to
	 * 0, which the decoder treats like 1.
	 */
	public int calculateSampleSize(BitmapFactory.Options options, int reqWidth,
			int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			if (width > height) {
				inSampleSize = Math.round((float) height / (float) reqHeight);
			} else {
				inSampleSize = Math.round((float) width / (float) reqWidth);
			}
		}
		return inSampleSize;
	}

	/**
	 * Decodes the file once for bounds and once for pixels. A path that cannot be decoded yields
	 * null.
	 */
	public Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateSampleSize(options, reqWidth,
				reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Decodes the JPEG bytes at full size into the static decodedBitmap, then returns a turned
	 * copy. The copy is rotated 90 degrees when not mirrored; otherwise it is rotated 270 degrees
	 * and then flipped horizontally.
	 */
	public Bitmap decodeRotatedBytes(byte[] data, int pw, int ph) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, options);

		options.inJustDecodeBounds = false;
		options.inDither = false;
		options.inSampleSize = 1;
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		decodedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, options);

		Matrix matrix = new Matrix();

		if (mirrored) {
			Matrix mirror = new Matrix();
			// This 3×3 matrix negates x and keeps y, which is a horizontal flip. createBitmap
			// moves the result back into positive coordinates.
			mirror.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });
			matrix.postConcat(mirror);
			matrix.preRotate(270);
		} else {
			matrix.postRotate(90);
		}

		return Bitmap.createBitmap(decodedBitmap, 0, 0,
				decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix, true);
	}

	/**
	 * Fits the ph:pw shape into a 500-unit box: the longer side becomes 500 and the other keeps
	 * the ratio. Example: ph 1920 and pw 1080 give a ratio of about 1.78, so frameHeight is 500
	 * and frameWidth about 281.25, truncated to a widthPixels of 281. A square gives 500 by 500.
	 */
	public void computeFrameSize(int ph, int pw) {
		float heightRatio, widthRatio;
		heightRatio = ((float) ph / pw);
		if (heightRatio > 1) {
			frameHeight = 500;
			frameWidth = (frameHeight / heightRatio);
		} else {
			frameWidth = 500;
			frameHeight = (heightRatio * frameWidth);
		}

		heightPixels = (int) frameHeight;
		widthPixels = (int) frameWidth;
	}

	@Override
	protected void onActivityResult(int reqCode, int resultCode, Intent i) {
		// Only RESULT_OK results are handled, and super is called only in that case.
		if (resultCode == RESULT_OK) {
			switch (reqCode) {
			case 3:
				BitmapFactory.decodeFile(tempFile.getPath());
				break;

			case 1: // gallery pick
				try {

					// The picked content is copied into tempFile and loaded from there, and both
					// streams are closed however the copy ends. Any exception ends the case with
					// the toast and leaves selectedBitmap as it was.
					try (InputStream input = getContentResolver().openInputStream(
							i.getData());
							FileOutputStream output = new FileOutputStream(tempFile)) {
						copyStream(input, output);
					}

					selectedBitmap = loadBitmap(tempFile.getPath());

					if (selectedBitmap != null) {
						Intent slideIntent = new Intent(
								Start_CameraActivity.this,
								Start_GalleryActivity.class);
						// The next screen reads the photo from the static selectedBitmap, not from
						// the intent.
						startActivity(slideIntent);
						break;
					} else {
						Toast.makeText(Start_CameraActivity.this, "Somthing wrong", Toast.LENGTH_LONG)
								.show();
					}
					break;

				} catch (Exception e) {
					Toast.makeText(Start_CameraActivity.this, "Somthing wrong", Toast.LENGTH_LONG).show();
					break;
				}

			// Loads whatever tempFile holds. A failed load leaves selectedBitmap null and shows
			// the toast.
			case 2:
				selectedBitmap = loadBitmap(tempFile.getPath());

				if (selectedBitmap != null) {
					break;
				} else {
					Toast.makeText(Start_CameraActivity.this, "Somthing wrong", Toast.LENGTH_LONG).show();
				}
				break;

			default:
				break;
			}
			super.onActivityResult(reqCode, resultCode, i);
		}
	}

	/**
	 * Built once per instance, and each holds this activity.
	 */
	Camera.ShutterCallback shutterCallback = new ShutterCallbackImpl(Start_CameraActivity.this);
	Camera.PictureCallback rawCallback = new RawPictureCallback(Start_CameraActivity.this);
	Camera.PictureCallback jpegCallback = new JpegPictureCallback(Start_CameraActivity.this);
}
