/*
 * Tests the scanner flow from the workbench's scan area to CaptureActivity, then on to
 * ResultActivity. A decoded camera frame or a typed code leads there, and the result screen either
 * writes off a coupon or joins a shop. Each result screen is built from the Intent the scanner
 * started. result() waits for either that Intent or a new alert dialog, because a refused code
 * shows a dialog instead. The shadowed camera keeps the camera the scanner opened, so a test can
 * feed it a preview frame. Tests read and edit the server's store to check or force what the
 * server sees.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;
import com.solrotro.erdoushop.zxing.activity.ResultActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanTest.OpenedCamera.class)
public class ScanTest {
    /**
     * Set fresh before each test; the tests read and change its store directly.
     */
    private StubServer server;

    /** Robolectric's camera, remembering the one the scanner opened last. */
    @Implements(Camera.class)
    public static class OpenedCamera extends ShadowCamera {
        /**
         * Set on every open(); it is static because open() is static.
         */
        static Camera last;

        @Implementation
        protected static Camera open() {
            // Returns the camera ShadowCamera.open() gives, so the scanner behaves as under the
            // plain shadow; only the reference is kept.
            return last = ShadowCamera.open();
        }
    }

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    /** The workbench's scan area opens the scanner. */
    private static CaptureActivity openScanner(Activity main) {
        main.findViewById(R.id.layout_scan_written).performClick();
        // Robolectric records the start instead of running it, so the scanner is built here from
        // that Intent with its extras.
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
    }

    /** Types a code into the scanner's field and presses next; returns the screen it opens, or null. */
    private static ResultActivity type(CaptureActivity capture, String code) {
        ((EditText) capture.findViewById(R.id.et_capture_inputnumber)).setText(code);
        capture.findViewById(R.id.btn_cature_next).performClick();
        return result(capture);
    }

    private static ResultActivity result(CaptureActivity capture) {
        // Taken before waiting, so a dialog that was already in front is not read as this code's
        // outcome.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null
                || (ShadowDialog.getLatestDialog() != before && message() != null));
        // This consumes the Intent; null means the wait ended on a dialog.
        Intent next = shadowOf(capture).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, next).setup().get();
        // Runs what the result screen posted during setup before the caller reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /** The message of the alert dialog in front, if one shows. */
    private static String message() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog is in front, when it was dismissed, or when it has no txt_msg view.
        TextView msg = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.txt_msg);
        return msg == null ? null : msg.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void scannedFrameReachesTheCouponScreen() throws Exception {
        CaptureActivity capture = openScanner(TestSupport.signInOwner());
        // Lets the scanner's posted startup work run before the surface appears.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric creates no real surface, so the callback is invoked by hand. This is where
        // the scanner opens the camera that OpenedCamera.last then holds.
        capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.capture_preview_test)).getHolder());
        // a 640x480 NV21 preview frame whose luminance plane holds the QR code of C5001A
        BitMatrix qr = new QRCodeWriter().encode("C5001A", BarcodeFormat.QR_CODE, 240, 240);
        // NV21 size: 640*480 = 307200 luminance bytes plus half as many chroma bytes, 460800 in
        // all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // All white: (byte) 255 is -1, the brightest luminance when read as unsigned.
        java.util.Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Centres the 240x240 code with x offset (640-240)/2 = 200 and y offset
                // (480-240)/2 = 120. Row y+120 starts at byte (y+120)*640, and dark modules become
                // 0.
                frame[(y + 120) * 640 + x + 200] = (byte) (qr.get(x, y) ? 0 : 255);
            }
        }
        // Hands the frame to the preview callback the scanner set on its camera.
        shadowOf(OpenedCamera.last).invokePreviewCallback(frame);
        ResultActivity coupon = result(capture);
        assertEquals("全场商品9折", text(coupon, R.id.tv_vail_coupon_name));
        assertEquals("优惠券编码:C5001A", text(coupon, R.id.tv_hexiao_couponcode));
    }

    @Test
    public void typedCodeIsWrittenOffOnceThenRefused() {
        Activity main = TestSupport.signInOwner();
        CaptureActivity capture = openScanner(main);
        ResultActivity coupon = type(capture, "C5001A");
        assertEquals("有效期:2026-12-01—2027-01-31", text(coupon, R.id.tv_vail_coupon_rule));
        coupon.findViewById(R.id.btn_vail_couponhexiao).performClick();
        TestSupport.waitFor(() -> text(coupon, R.id.tv_vail_coupon_state).equals("优惠券核销成功"));
        // The write-off reaches the server's store, not just the screen.
        assertEquals("1", server.store.find("codes", "code", "C5001A").getString("status"));
        coupon.findViewById(R.id.btn_vail_couponcancle).performClick();
        // Cancelling closes the result screen and the scanner behind it.
        assertTrue(coupon.isFinishing() && capture.isFinishing());

        CaptureActivity again = openScanner(main);
        // The second try of the same code opens no screen and shows a dialog instead.
        assertNull(type(again, "C5001A"));
        assertEquals("优惠券已核销", message());
    }

    @Test
    public void writeOffOfACodeUsedMeanwhileShowsTheServersMessage() {
        ResultActivity coupon = type(openScanner(TestSupport.signInOwner()), "C5001A");
        // Marks the code used after the screen has loaded it, so the screen and the server
        // disagree when the button is pressed.
        server.store.find("codes", "code", "C5001A").put("status", "1");
        coupon.findViewById(R.id.btn_vail_couponhexiao).performClick();
        TestSupport.waitFor(() -> "优惠券已核销".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the state text the screen loaded.
        assertEquals("优惠券可以使用", text(coupon, R.id.tv_vail_coupon_state));
    }

    @Test
    public void clerkJoinsTheShopOfAScannedJoinCode() {
        JSONObject shop = new JSONObject();
        shop.put("id", "2002");
        shop.put("name", "小芳蔬菜店");
        shop.put("marketId", "3001");
        shop.put("logo", "");
        shop.put("joinCode", "SHOP2002-k3");
        // Adds a second shop whose joinCode is the code typed below.
        server.store.list("shops").add(shop);
        // Signs in as an account other than the owner; its user id 1002 is checked below.
        CaptureActivity capture = openScanner(TestSupport.signIn("13900139000", "123456"));
        ResultActivity join = type(capture, "SHOP2002-k3");
        assertEquals("小芳蔬菜店", text(join, R.id.tv_shop_name));
        join.findViewById(R.id.btn_shop_add).performClick();
        TestSupport.waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The join is saved both on the server and in the locally stored user.
        assertEquals("2002", server.store.find("users", "id", "1002").getString("shopId"));
        assertEquals("2002", ((LoginBean) PreferenceHelper.getObj(join, "USER")).shop.id);
        // After joining, the same button is relabelled, and its second click closes both screens.
        Button start = join.findViewById(R.id.btn_shop_add);
        assertEquals("开始工作", start.getText().toString());
        start.performClick();
        assertTrue(join.isFinishing() && capture.isFinishing());
    }
}
