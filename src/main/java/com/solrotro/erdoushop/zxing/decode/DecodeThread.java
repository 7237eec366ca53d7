/*
 * Runs a dedicated looper thread for barcode decoding and exposes its DecodeHandler once the
 * looper is ready. The constructor fixes the format hints from the mode flag. run then prepares
 * the looper, creates the handler and releases the latch that getHandler waits on.
 */
package com.solrotro.erdoushop.zxing.decode;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

public class DecodeThread extends Thread {

	public static final String BARCODE_BITMAP = "barcode_bitmap";
	/**
	 * The switch below matches these values exactly, so ALL_MODE, 768, equals 256 plus 512 only by
	 * value; any other flag leaves just AZTEC and PDF_417.
	 */
	public static final int BARCODE_MODE = 256;
	public static final int QR_CODE_MODE = 512;
	public static final int ALL_MODE = 768;

	private final CaptureActivity activity;
	private final Map<DecodeHintType, Object> hints;
	private Handler handler;
	private final CountDownLatch handlerLatch;

	public DecodeThread(CaptureActivity activity, int decodeFlag) {

		this.activity = activity;
		handlerLatch = new CountDownLatch(1);

		hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		Collection<BarcodeFormat> decodeFormats = new ArrayList<BarcodeFormat>();
		// AZTEC and PDF_417 are added for every mode, before the mode-specific formats.
		decodeFormats.addAll(EnumSet.of(BarcodeFormat.AZTEC));
		decodeFormats.addAll(EnumSet.of(BarcodeFormat.PDF_417));
		switch (decodeFlag) {
		case BARCODE_MODE:
			decodeFormats.addAll(DecodeFormatManager.getBarCodeFormats());
			break;
		case QR_CODE_MODE:
			decodeFormats.addAll(DecodeFormatManager.getQrCodeFormats());
			break;
		case ALL_MODE:
			decodeFormats.addAll(DecodeFormatManager.getBarCodeFormats());
			decodeFormats.addAll(DecodeFormatManager.getQrCodeFormats());
			break;
		}
		hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
	}

	public Handler getHandler() {
		try {
			// Blocks until run has created the handler. If interrupted, it returns whatever
			// handler holds, which may still be null.
			handlerLatch.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity, hints);
		// The latch is released only after the handler is assigned, so an uninterrupted getHandler
		// always sees it.
		handlerLatch.countDown();
		Looper.loop();
	}
}
