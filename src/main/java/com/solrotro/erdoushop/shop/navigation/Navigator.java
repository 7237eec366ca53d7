/*
 * Static helpers that start activities and push fragments for the shop screens. Each jump* method
 * checks that the context is the expected source activity; if so it starts the target and finishes
 * the source so Back does not return to it, and for any other context it does nothing. jumpLogin
 * also clears the stored user before that check.
 */
package com.solrotro.erdoushop.shop.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.solrotro.erdoushop.R;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.SplashActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;

public class Navigator {

    public static void startActivity(Context context, Class<?> clazz) {
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        // The bundle's entries become extras on the intent, readable by the started activity.
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转登录
     */
    public static void jumpLogin(Context context) {
        // Runs before the type check, so the stored "USER" entry is cleared even when the context
        // is not MainActivity and no navigation follows.
        PreferenceHelper.saveObj(context, "USER", null);
        Intent intent = new Intent(context, LoginActivity.class);
        // instanceof also accepts subclasses of MainActivity.
        if (context instanceof MainActivity) {
            context.startActivity(intent);
            ((MainActivity) context).finish();
        }
    }

    /**
     * 跳转主页
     */
    public static void jumpMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (context instanceof LoginActivity) {
            context.startActivity(intent);
            ((LoginActivity) context).finish();
        }
    }

    /**
     * 跳转主页
     */
    public static void jumpSplash2Main(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (context instanceof SplashActivity) {
            context.startActivity(intent);
            ((SplashActivity) context).finish();
        }
    }

    /**
     * 跳转登录
     */
    public static void jumpSplash2Login(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof SplashActivity) {
            context.startActivity(intent);
            ((SplashActivity) context).finish();
        }
    }

    public static void jumpQRHexiao(Context context) {
        Intent intent = new Intent(context, CaptureActivity.class);
        // Passes the int 2 under "CAPTURE_INPUTED_FLAG". Unlike the other jump methods, the
        // current activity is not finished, so Back leads out of the scanner.
        intent.putExtra("CAPTURE_INPUTED_FLAG", 2);
        if (context instanceof MainActivity) {
            context.startActivity(intent);
        }
    }

    public static void jumpFragment(Context context, BaseFragment fragment) {
        // The cast throws ClassCastException unless the context is a FragmentActivity. Every
        // fragment goes into R.id.content_frame under the same fixed tag, whatever its class.
        FragmentStackManager.pushFragment((FragmentActivity) context, fragment, R.id.content_frame, "com.rtm.shop.tab0.view.FragmentCoupon");
    }


}
