/*
 * Decodes camera preview frames on a background looper thread and reports the outcome to the
 * capture activity's handler. Each decode message carries a frame. The frame is rotated a quarter
 * turn, cropped to the activity's crop rectangle, binarized and passed to a MultiFormatReader set
 * up with the constructor's hints. On success the activity gets the Result plus a JPEG thumbnail
 * in a Bundle, and otherwise it gets a failure message. A quit message stops the looper and makes
 * the handler ignore anything still queued.
 */
package com.solrotro.erdoushop.zxing.decode;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class DecodeHandler extends Handler {

	private final CaptureActivity activity;
	/**
	 * Cleared by the quit message; once false, every later message, including queued frames, is
	 * dropped.
	 */
	private boolean running = true;
	private final MultiFormatReader multiFormatReader;

	public DecodeHandler(CaptureActivity activity, Map<DecodeHintType, Object> hints) {
		multiFormatReader = new MultiFormatReader();
		multiFormatReader.setHints(hints);
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		if (!running) {
			return;
		}
		switch (message.what) {
		case R.id.decode:
			decode((byte[]) message.obj, message.arg1, message.arg2);
			break;
		case R.id.quit:
			running = false;
			// handleMessage runs on the looper that owns this handler, so myLooper() is the decode
			// thread's looper, and quitting it lets DecodeThread.run return from Looper.loop.
			Looper.myLooper().quit();
			break;
		}
	}

	private void decode(byte[] data, int width, int height) {
		Camera.Size size = activity.getCameraManager().getPreviewSize();
		// rotate the preview frame by 90 degrees
		byte[] rotateData = new byte[data.length];
		// Only width*height bytes, the luminance plane, are moved, and the rest of rotateData
		// stays zero. Example with a 4x2 frame: pixel x=1, y=0 at data[1] lands at
		// rotateData[1*2+2-0-1]=rotateData[3], which is row 1, column 1 of the 2-wide rotated
		// frame.
		for (int y = 0; y < size.height; y++) {
			for (int x = 0; x < size.width; x++) {
				rotateData[x * size.height + size.height - y - 1] = data[x + y * size.width];
			}
		}
		// swap width and height to match the rotated frame
		int tmp = size.width;
		// The crop rectangle and the luminance source below are built against these swapped
		// dimensions, so the rectangle must be given in rotated-frame coordinates.
		size.width = size.height;
		size.height = tmp;

		Result rawResult = null;
		PlanarYUVLuminanceSource source = buildLuminanceSource(rotateData, size.width, size.height);
		if (source != null) {
			BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
			try {
				// A ReaderException means no barcode was found in this frame and leaves rawResult
				// null; the reset in finally clears the reader's state before the next frame.
				rawResult = multiFormatReader.decodeWithState(bitmap);
			} catch (ReaderException re) {
				// continue
			} finally {
				multiFormatReader.reset();
			}
		}

		// If the activity has no handler, the outcome is dropped and no message is sent.
		Handler handler = activity.getHandler();
		if (rawResult != null) {
			if (handler != null) {
				Message message = Message.obtain(handler, R.id.decode_succeeded, rawResult);
				Bundle bundle = new Bundle();
				addBarcodeBitmap(source, bundle);
				message.setData(bundle);
				message.sendToTarget();
			}
		} else {
			if (handler != null) {
				Message message = Message.obtain(handler, R.id.decode_failed);
				message.sendToTarget();
			}
		}
	}

	private static void addBarcodeBitmap(PlanarYUVLuminanceSource source, Bundle bundle) {
		int[] pixels = source.renderThumbnail();
		int width = source.getThumbnailWidth();
		Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
		// The key matches DecodeThread.BARCODE_BITMAP; the thumbnail covers only the crop area and
		// is JPEG-compressed at quality 50.
		bundle.putByteArray("barcode_bitmap", baos.toByteArray());
	}

	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = activity.getCropRect();
		// With no crop rectangle the source is null, which decode reports as a failed decode. A
		// rectangle that does not fit the data makes PlanarYUVLuminanceSource throw
		// IllegalArgumentException.
		if (rect == null) {
			return null;
		}
		return new PlanarYUVLuminanceSource(data, width, height, rect.left, rect.top, rect.width(), rect.height(), false);
	}
}
