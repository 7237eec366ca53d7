/*
 * Owns one android.hardware.Camera behind the instance lock. openDriver opens it once and binds it
 * to the preview surface turned 90 degrees for portrait. It must run before the preview methods,
 * which use the camera directly. requestPreviewFrame hands one preview frame at a time to a
 * handler.
 */
package com.solrotro.erdoushop.zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Drives the device camera (android.hardware.Camera): opens it onto the preview surface in
 * portrait, starts and stops the preview and hands single preview frames to a handler.
 */
public class CameraManager {

	private Camera camera;
	private Point cameraResolution;
	private boolean previewing;

	public CameraManager(Context context) {
	}

	public synchronized boolean isOpen() {
		return camera != null;
	}

	public synchronized void openDriver(SurfaceHolder holder) throws IOException {
		// A repeat call reuses the open camera and only rebinds the surface; a null from
		// Camera.open becomes an IOException.
		Camera theCamera = camera;
		if (theCamera == null) {
			theCamera = Camera.open();
			if (theCamera == null) {
				throw new IOException("Camera.open() failed");
			}
			camera = theCamera;
		}
		theCamera.setPreviewDisplay(holder);
		theCamera.setDisplayOrientation(90);
		Camera.Size size = theCamera.getParameters().getPreviewSize();
		// Recorded here and later sent with every frame message as its width and height.
		cameraResolution = new Point(size.width, size.height);
	}

	public synchronized void closeDriver() {
		if (camera != null) {
			camera.release();
			camera = null;
		}
	}

	public synchronized void startPreview() {
		if (!previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public synchronized void stopPreview() {
		if (previewing) {
			// Cleared first so a pending frame request cannot fire after the preview stops.
			camera.setOneShotPreviewCallback(null);
			camera.stopPreview();
			previewing = false;
		}
	}

	/** Sends the next preview frame (NV21) to handler as message what, with the preview size as arg1/arg2. */
	public synchronized void requestPreviewFrame(final Handler handler, final int what) {
		// The callback fires once, so each frame needs a new request; requests made while not
		// previewing are dropped.
		if (previewing) {
			final Point resolution = cameraResolution;
			camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
				@Override
				public void onPreviewFrame(byte[] data, Camera cam) {
					Message.obtain(handler, what, resolution.x, resolution.y, data).sendToTarget();
				}
			});
		}
	}

	public Point getCameraResolution() {
		return cameraResolution;
	}

	/** A new Size on each call: the decoder swaps its fields in place. */
	public synchronized Camera.Size getPreviewSize() {
		return camera.getParameters().getPreviewSize();
	}
}
