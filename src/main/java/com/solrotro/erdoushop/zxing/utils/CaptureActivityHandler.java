/*
 * Drives the scan loop on the thread that owns this handler. Each requested frame goes to the
 * decode thread as a decode message. That thread answers with decode_failed, which at once
 * requests the next frame, or with decode_succeeded, which pauses the loop. State tracks the
 * phase, so only one frame request is outstanding at a time.
 */
package com.solrotro.erdoushop.zxing.utils;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;
import com.solrotro.erdoushop.zxing.camera.CameraManager;
import com.solrotro.erdoushop.zxing.decode.DecodeThread;

/**
 * Runs on the main thread: asks the camera for a frame, lets the decode thread read it, and hands
 * a decoded result to the activity. After a success it waits for restart_preview.
 */
public class CaptureActivityHandler extends Handler {

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private final CameraManager cameraManager;
	private State state;

	public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
		this.activity = activity;
		decodeThread = new DecodeThread(activity, decodeMode);
		decodeThread.start();
		// Starting in SUCCESS lets the restartPreviewAndDecode call below pass its guard and
		// request the first frame.
		state = State.SUCCESS;

		this.cameraManager = cameraManager;
		cameraManager.startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case R.id.restart_preview:
			restartPreviewAndDecode();
			break;
		case R.id.decode_succeeded:
			state = State.SUCCESS;
			activity.handleDecode((Result) message.obj, message.getData());
			break;
		case R.id.decode_failed:
			state = State.PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
			break;
		}
	}

	public void quitSynchronously() {
		state = State.DONE;
		cameraManager.stopPreview();
		Message quit = Message.obtain(decodeThread.getHandler(), R.id.quit);
		quit.sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
		}
		// Drops results the decode thread posted before quitting, so none reach the activity
		// afterward.
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
	}

	private void restartPreviewAndDecode() {
		// Acts only after a success, so restart_preview during scanning does not request a second
		// frame.
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
		}
	}
}
