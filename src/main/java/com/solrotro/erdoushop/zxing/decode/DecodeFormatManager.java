/*
 * Holds the two fixed format sets the decoder can be limited to: one-dimensional product and
 * industrial barcodes, or two-dimensional codes.
 */
package com.solrotro.erdoushop.zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * The barcode formats DecodeThread asks the reader for, by mode.
 */
public class DecodeFormatManager {

	private static final Collection<BarcodeFormat> BAR_CODE_FORMATS = EnumSet.of(BarcodeFormat.UPC_A,
			BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.RSS_14,
			BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
			BarcodeFormat.ITF, BarcodeFormat.CODABAR);

	/**
	 * The two-dimensional set accepts Data Matrix as well as QR.
	 */
	private static final Collection<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE,
			BarcodeFormat.DATA_MATRIX);

	public static Collection<BarcodeFormat> getBarCodeFormats() {
		// Returns the shared set itself, so every caller gets the same instance.
		return BAR_CODE_FORMATS;
	}

	public static Collection<BarcodeFormat> getQrCodeFormats() {
		return QR_CODE_FORMATS;
	}
}
