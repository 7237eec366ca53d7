/*
 * Counts down on a verification-code button once start() is called. While ticking, it disables the
 * TextView, shows the whole seconds left and sets a countdown background. On finish, it re-enables
 * the view, restores the idle text and sets the get-code background again.
 */
package com.solrotro.erdoushop.shop.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.solrotro.erdoushop.R;

/**
 * 验证码倒计时
 */
public class VerifyCodeTimer extends CountDownTimer {

  /**
   * 121 seconds in milliseconds, used by the constructors that take no total duration.
   */
  public static final int DEFAULT_TOTAL_MILLIS = 121000;

  private TextView textView;
  /**
   * The default idle label unless a constructor passes another resource id; onFinish writes it
   * back.
   */
  private int idleTextResId = R.string.login_get_code;
  private int tickTextColor;
  private int finishTextColor;

  public VerifyCodeTimer(long millisInFuture, long countDownInterval, TextView textView,
                         int idleTextResId) {
    super(millisInFuture, countDownInterval);
    this.textView = textView;
    this.idleTextResId = idleTextResId;
  }

  public VerifyCodeTimer(long millisInFuture, TextView textView) {
    super(millisInFuture, 1000);
    this.textView = textView;
  }

  public VerifyCodeTimer(TextView textView) {
    super(DEFAULT_TOTAL_MILLIS, 1000);
    this.textView = textView;
  }

  public VerifyCodeTimer(TextView textView, int idleTextResId) {
    super(DEFAULT_TOTAL_MILLIS, 1000);
    this.textView = textView;
    this.idleTextResId = idleTextResId;
  }


    /**
   * @param finishTextColor
   *            计时完成之后的字体颜色
   * @param tickTextColor
   *            计时状态时的字体颜色
   */
  public VerifyCodeTimer(TextView textView, int finishTextColor, int tickTextColor) {
    // Takes the default 121-second total and one-second interval, then stores both colors.
    this(textView);
    this.finishTextColor = finishTextColor;
    this.tickTextColor = tickTextColor;

  }

  @Override
  public void onFinish() {
    // Any set color is applied (opaque ARGB colors are negative); the unset default of 0 keeps
    // the current color.
    if (finishTextColor != 0) {
      textView.setTextColor(finishTextColor);
    }
    textView.setText(idleTextResId);
    textView.setEnabled(true);
    textView.setBackgroundResource(R.drawable.btn_register_get_code_selector);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (tickTextColor != 0) {
      textView.setTextColor(tickTextColor);
    }
    textView.setEnabled(false);
    textView.setBackgroundResource(R.drawable.common_btn_normal_radius_code_shape);
    // Integer division truncates, so 120500 ms left shows as "120s" and 999 ms shows as "0s".
    textView.setText(millisUntilFinished / 1000 + "s");
  }

}
