/*
 * Runs a camera scan screen that decodes QR codes from a SurfaceView preview, or takes a code
 * typed by hand, and sends either one to a write-off request. Opening the camera needs both
 * onResume and a created surface: onResume builds a new CameraManager and either opens the camera
 * at once or registers for surfaceCreated, and hasSurface records which of the two has happened.
 * Once the camera is open, CaptureActivityHandler drives decoding and calls handleDecode, which
 * posts the text through checkQRCode. WriteOffCallback then either opens ResultActivity or shows a
 * dialog whose button restarts the preview through the handler. onPause tears down the handler,
 * beeper and camera in that order.
 */
package com.solrotro.erdoushop.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.Result;
import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.bean.WriteOffBean;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.AppLogReporter;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.StringUtil;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import com.solrotro.erdoushop.shop.widget.CustomAlertDialog;
import com.solrotro.erdoushop.zxing.camera.CameraManager;
import com.solrotro.erdoushop.zxing.decode.DecodeThread;
import com.solrotro.erdoushop.zxing.utils.BeepManager;
import com.solrotro.erdoushop.zxing.utils.CaptureActivityHandler;
import com.solrotro.erdoushop.zxing.utils.InactivityTimer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * getHandler, getCameraManager and getCropRect expose state built in onResume and initCamera. The
 * handler is null before the camera opens and after onPause, and the crop rect is null until the
 * first successful initCamera.
 */
public final class CaptureActivity
  extends Activity
  implements SurfaceHolder.Callback, View.OnClickListener
{
  public static final String BUNDLE_KEY = "bundle";
  public static final String CUSTOMER_NAME_FLAG_KEY = "CAPTURE_CUSTOMER_NAME_FLAG";
  public static final String CUSTOMER_OUT_NO_ID_FLAG_KEY = "CAPTURE_CUSTOMER_OUT_NO_ID_FLAG";
  public static final String CUSTOMER_USERID_FLAG_KEY = "CAPTURE_CUSTOMER_USERID_FLAG";
  public static final String INPUTED_FLAG_KEY = "CAPTURE_INPUTED_FLAG";
  public static final int MODE_CUSTOM = 3;
  public static final int MODE_INPUT = 2;
  public static final int MODE_NONE = 0;
  public static final int MODE_SCAN = 1;
  private static final String TAG = CaptureActivity.class.getSimpleName();
  /**
   * Replaced with a new instance on every onResume, so no reference to it should be kept across a
   * pause.
   */
  private CameraManager cameraManager;
  private BeepManager beepManager;
  /**
   * Null whenever no preview is running: onResume resets it, initCamera sets it, and onPause
   * clears it after stopping it.
   */
  private CaptureActivityHandler captureHandler;
  /**
   * Crop area in camera-preview pixels, filled by calculateCropRect once the camera is open.
   */
  private Rect cropRect = null;
  private Button nextButton;
  private EditText inputEdit;
  private TextView inputCodeLabel;
  private InputMethodManager inputMethodManager;
  private RelativeLayout container;
  private RelativeLayout cropView;
  /**
   * True between surfaceCreated and surfaceDestroyed. onResume uses it to open the camera
   * directly, because surfaceCreated is not called again for a surface that survived the pause.
   */
  private boolean hasSurface = false;
  private String lastText;

  private InactivityTimer inactivityTimer;
  private ImageView scanLine;
  private SurfaceView previewView = null;
  private TextView titleText;
  private ImageView titleBackImage;
  private RelativeLayout titleLeftLayout;
  private WriteOffBean writeOffBean = null;

  public Handler getHandler()
  {
    return this.captureHandler;
  }

  public CameraManager getCameraManager()
  {
    return this.cameraManager;
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    AppManager.getAppManager().addActivity(this);
    // Keeps the display awake for as long as the scan screen is in the foreground.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    setContentView(R.layout.activity_capture);
    this.previewView = ((SurfaceView)findViewById(R.id.capture_preview_test));
    this.container = ((RelativeLayout)findViewById(R.id.capture_container));
    this.cropView = ((RelativeLayout)findViewById(R.id.capture_crop_view_test));
    this.scanLine = ((ImageView)findViewById(R.id.capture_scan_line));
    // Created once per instance; onResume and onPause toggle it, and it is shut down only in
    // onDestroy.
    this.inactivityTimer = new InactivityTimer(this);
    this.beepManager = new BeepManager(this);

    // Moves the scan line from the top of its parent down to 90% of the parent's height over 4.5
    // s, then jumps back and repeats without end.
    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.9f);
    animation.setDuration(4500L);
    animation.setRepeatCount(Animation.INFINITE);
    animation.setRepeatMode(Animation.RESTART);
    this.scanLine.startAnimation(animation);

    // Cached for onTouchEvent, which hides the keyboard on a tap outside the input.
    this.inputMethodManager = ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE));
    
    initViews();
  }

  private void initViews() {
    this.titleText = ((TextView)findViewById(R.id.tv_title));
    this.titleBackImage = ((ImageView)findViewById(R.id.img_title_back));
    this.titleLeftLayout = ((RelativeLayout)findViewById(R.id.rl_title_lf));

    this.titleText.setText(R.string.capture_scan_text_title);
    this.titleBackImage.setVisibility(View.VISIBLE);

    // ViewStub.inflate replaces the stub with its layout and works only once, so initViews must
    // run only once per instance.
    View captureInput = ((ViewStub)findViewById(R.id.vs_capture_input)).inflate();

    captureInput.setEnabled(true);
    this.inputCodeLabel = ((TextView)captureInput.findViewById(R.id.tv_capture_inputcode));

    this.inputEdit = ((EditText)captureInput.findViewById(R.id.et_capture_inputnumber));
    this.nextButton = ((Button)captureInput.findViewById(R.id.btn_cature_next));

    // Listeners are bound only inside this check; without them neither the back area nor the next
    // button responds.
    if (getIntent() != null) {
      this.inputCodeLabel.setText(R.string.capture_scan_input_tip);
      bindListeners();
    }
  }

  private void bindListeners()
  {
    this.titleLeftLayout.setOnClickListener(this);
    this.nextButton.setOnClickListener(this);
  }

  /**
   * A fresh CameraManager is created and the handler is cleared, so that initCamera builds a new
   * CaptureActivityHandler bound to this manager.
   */
  protected void onResume()
  {
    super.onResume();
    this.cameraManager = new CameraManager(getApplication());
    this.captureHandler = null;
    // A surface kept from before the pause gets no new surfaceCreated, so the camera is opened
    // here; otherwise opening waits for that callback.
    if (this.hasSurface)
      initCamera(this.previewView.getHolder());
    else {
      this.previewView.getHolder().addCallback(this);
    }

    this.inactivityTimer.onResume();
  }

  protected void onPause()
  {
    // The decode handler is stopped before closeDriver, so no decode work is still using the
    // camera when it closes.
    if (this.captureHandler != null) {
      this.captureHandler.quitSynchronously();
      this.captureHandler = null;
    }

    this.inactivityTimer.onPause();
    this.beepManager.close();
    this.cameraManager.closeDriver();

    // Without a surface the callback is removed, so a late surfaceCreated cannot open the camera
    // while paused. With a surface it stays registered so surfaceDestroyed can still clear
    // hasSurface.
    if (!this.hasSurface) {
      this.previewView.getHolder().removeCallback(this);
    }
    super.onPause();
  }

  protected void onDestroy()
  {
    this.inactivityTimer.shutdown();
    AppManager.getAppManager().finishActivity(this);
    super.onDestroy();
  }

  public void surfaceCreated(SurfaceHolder holder)
  {
    // A null holder is only logged here; initCamera then throws IllegalStateException for it.
    if (holder == null) {
      Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
    }
    // The guard keeps a repeated surfaceCreated from opening the camera a second time.
    if (!this.hasSurface) {
      this.hasSurface = true;
      initCamera(holder);
    }
  }

  public void surfaceDestroyed(SurfaceHolder holder)
  {
    // Only the flag is cleared; the camera itself is closed in onPause.
    this.hasSurface = false;
  }

  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
  {
  }

  /**
   * Called with each decoded result. It resets the inactivity timer, plays the beep and vibration,
   * then sends the decoded text on for write-off; the bundle argument is not used.
   */
  public void handleDecode(Result rawResult, Bundle bundle)
  {
    this.inactivityTimer.onActivity();
    this.beepManager.playBeepSoundAndVibrate();
    checkQRCode(rawResult.getText());
  }

  /**
   * Starts ResultActivity with the bundle WriteOffCallback built; this activity stays on the back
   * stack underneath it.
   */
  public void scanCodeRequest(Bundle resultBundle) {
    Intent resultIntent = new Intent(this, ResultActivity.class).putExtras(resultBundle);
    startActivity(resultIntent);
  }

  /**
   * Opens the camera, creates the decode handler if none exists, then computes the crop rect. An
   * IOException or a RuntimeException during these steps ends in the non-cancelable error dialog.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    // Covers a surface callback that arrives after onResume has already opened the camera.
    if (this.cameraManager.isOpen()) {
      Log.w(TAG, "initCamera() while already open -- late SurfaceView callback?");
      return;
    }
    try
    {
      this.cameraManager.openDriver(surfaceHolder);

      if (this.captureHandler == null)
        this.captureHandler = new CaptureActivityHandler(this, this.cameraManager, DecodeThread.ALL_MODE);
      // Runs only after openDriver succeeded, so the resolution it reads comes from the camera
      // just opened; if opening throws, cropRect keeps its earlier value.
      calculateCropRect();
    }
    catch (IOException ioe) {
      Log.w(TAG, ioe);
      showErrorDialog();
    }
    catch (RuntimeException e) {
      Log.w(TAG, "Unexpected error initializing camera", e);
      showErrorDialog();
    }
  }

  /**
   * Builds the write-off request from the stored login and the scanned or typed code, then posts
   * it with three retries and a progress dialog. The code is also handed to WriteOffCallback so it
   * can be passed on to ResultActivity.
   */
  public void checkQRCode(String code) {
    Map params = new HashMap();
    ApiClientV2 client = new ApiClientV2(this);
    client.setConfigRequestRetryCount(3);

    LoginBean userBean = (LoginBean)PreferenceHelper.getObj(this,"USER");
    // shopId comes from the market when that has a non-empty id, otherwise from the shop; when
    // neither has one, shopId is left out of the request.
    if ((userBean != null) && (userBean.market != null) && (!StringUtil.isEmpty(userBean.market.id)))
    {
      params.put("shopId", userBean.market.id);
    }
    else if ((userBean != null) && (userBean.shop != null) && (!StringUtil.isEmpty(userBean.shop.id)))
    {
      params.put("shopId", userBean.shop.id);
    }

    // token, level and userId are added only when a user object exists; with no stored login only
    // qr_code and operateType are sent.
    if ((userBean != null) && (userBean.user != null)) {
      params.put("token", userBean.token);
      params.put("level", userBean.user.level);
      params.put("userId", userBean.user.id);
    }

    params.put("qr_code", code);
    params.put("operateType", "1");

    client.setShowDialog(true);
    client.post("http://203.0.113.10/promo/appprize/writeoff", params, new WriteOffCallback(this, code));
  }

  /**
   * Shown when the camera cannot be opened. It cannot be cancelled, and its only button finishes
   * the activity through FinishClickListener.
   */
  private void showErrorDialog()
  {
	  new CustomAlertDialog(this)
	  .builder()
	  .setTitle("提示")
	  .setMsg("二维码扫码，可能被安全软件禁用，请查看是否开启！")
	  .setView(null)
	  .setNegativeButton("取消", new FinishClickListener(this))
	  .setCancelable(false)
      .show();
  }

  /**
   * Shows the given message in a non-cancelable dialog. Its button restarts the preview after 10
   * ms, so scanning resumes only once the user confirms.
   */
  public void codeInvalid(String msg){
	    CustomAlertDialog dialog = new CustomAlertDialog(this)
	      .builder()
	      .setTitle("提示")
	      .setMsg(msg)
	      .setView(null)
	      .setCancelable(false);
	      
	    dialog.setPositiveButton("确定", new RestartPreviewClickListener(this));
    
	    dialog.show();
  }
	  
  /**
   * Posts restart_preview to the decode handler after delayMS; it does nothing while the handler
   * is null, for example after onPause.
   */
  public void restartPreviewAfterDelay(long delayMS)
  {
    if (this.captureHandler != null)
      this.captureHandler.sendEmptyMessageDelayed(R.id.restart_preview, delayMS);
  }

  public Rect getCropRect()
  {
    return this.cropRect;
  }

  /**
   * A touch-down that reaches the activity hides the soft keyboard when a focused view with a
   * window token exists; the event still goes on to default handling.
   */
  public boolean onTouchEvent(MotionEvent event)
  {
    if ((event.getAction() == MotionEvent.ACTION_DOWN) && 
      (getCurrentFocus() != null) && 
      (getCurrentFocus().getWindowToken() != null)) {
      this.inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    return super.onTouchEvent(event);
  }

  // Maps the crop view's on-screen bounds into camera preview coordinates (preview is rotated, so x/y are swapped).
  private void calculateCropRect() {
    // For example, a camera resolution of 1280x720 gives cameraWidth 720 and cameraHeight 1280.
    int cameraWidth = this.cameraManager.getCameraResolution().y;
    int cameraHeight = this.cameraManager.getCameraResolution().x;

    int[] location = new int[2];
    this.cropView.getLocationInWindow(location);

    int cropLeft = location[0];
    // getLocationInWindow counts from the top of the window, status bar included, so the status
    // bar height is taken off to measure from the same origin as the container.
    int cropTop = location[1] - getStatusBarHeight();

    int cropWidth = this.cropView.getWidth();
    int cropHeight = this.cropView.getHeight();

    // The container must already be laid out: a width or height of zero makes the divisions below
    // throw ArithmeticException.
    int containerWidth = this.container.getWidth();
    int containerHeight = this.container.getHeight();

    // Scales container pixels to camera pixels. With a 1080x1920 container, cameraWidth 720 and
    // cameraHeight 1280, a crop at left 180, top 400 and size 720x720 gives x=120, y=266 (integer
    // division truncates 266.67), width 480 and height 480.
    int x = cropLeft * cameraWidth / containerWidth;
    int y = cropTop * cameraHeight / containerHeight;

    int width = cropWidth * cameraWidth / containerWidth;
    int height = cropHeight * cameraHeight / containerHeight;

    // Rect takes right and bottom edges, which is why the offsets are added to the sizes.
    this.cropRect = new Rect(x, y, width + x, height + y);
  }

  /**
   * Reads the status bar dimension id by reflection and converts it to pixels. Any exception is
   * printed and 0 is returned, which leaves cropTop uncorrected.
   */
  private int getStatusBarHeight() {
    int result = 0;
    try {
      Class c = Class.forName("com.android.internal.R$dimen");
      Object obj = c.newInstance();
      Field field = c.getField("status_bar_height");
      int sbar = Integer.parseInt(field.get(obj).toString());
      result = getResources().getDimensionPixelSize(sbar);
    } catch (Exception e1) {
      e1.printStackTrace();
    }
    return result;
  }

  /**
   * The next button sends typed text down the same checkQRCode path as a scanned code, and empty
   * text shows a toast instead. The title's left area closes the screen.
   */
  public void onClick(View view)
  {
    if (view.getId() == R.id.btn_cature_next) {
      String text = this.inputEdit.getText().toString();
      if (!StringUtil.isEmpty(text)) {
        checkQRCode(text);
        // Reports a touch event to AppLogReporter after the request has been started.
        AppLogReporter.getInstance().collentionTouch("223001");
      } else {
    	  UiUtils.showToastShort(this, R.string.err_input_goods_code);
      }
    } else if (view.getId() == R.id.rl_title_lf)
    	finish();
  }
}
