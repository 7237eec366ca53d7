package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import java.net.ServerSocket;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** The error paths the app's HTTP clients rest on: an expired token and a failed transport. */
@RunWith(RobolectricTestRunner.class)
public class ClientErrorsTest {
    private StubServer server;
    private final String[] outcome = new String[1];

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    private ApiClientV2.ApiCallbackV2 v2Callback() {
        return new ApiClientV2.ApiCallbackV2() {
            public void onstart() {
            }

            public void onSuccess(ApiResult result) {
                outcome[0] = "status " + result.getCode();
            }

            public void onFail(String error) {
                outcome[0] = "failed";
            }
        };
    }

    /** Clicks the expiry dialog's button and checks it leads back to login with nobody saved. */
    private void expiryDialogReturnsToLogin(MainActivity main) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Button button = dialog.findViewById(R.id.btn_neg);
        button.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(PreferenceHelper.getObj(main, "USER"));
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void expiredTokenShowsTheDialogOfEachClient() {
        MainActivity main = TestSupport.signInOwner();
        server.store.tokens.clear();
        new ApiClientV2(main).post("http://203.0.113.11/promo/market/modify_password", new HashMap<>(), v2Callback());
        TestSupport.waitFor(() -> outcome[0] != null);
        assertEquals("status 408", outcome[0]);
        expiryDialogReturnsToLogin(main);

        MainActivity again = TestSupport.signInOwner();
        server.store.tokens.clear();
        outcome[0] = null;
        new ApiClient(again).post("http://203.0.113.10/app14/rest/twobean/account/shop/user/isrelated", new HashMap<>(),
                new ApiClient.ApiCallback() {
                    public void onstart() {
                    }

                    public void onSuccess(LegacyResult result) {
                        outcome[0] = "code " + result.getCode();
                    }

                    public void onFail(String error) {
                        outcome[0] = "failed";
                    }
                });
        TestSupport.waitFor(() -> outcome[0] != null);
        assertEquals("code 506", outcome[0]);
        expiryDialogReturnsToLogin(again);
    }

    @Test
    public void failedTransportReportsFailureAndToasts() throws Exception {
        MainActivity main = TestSupport.signInOwner();
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            new ApiClientV2(main).post("http://203.0.113.11/promo/market/modify_password", new HashMap<>(), v2Callback());
            TestSupport.waitFor(() -> outcome[0] != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals("failed", outcome[0]);
        assertEquals("网络不给力哦 %>_<%~", ShadowToast.getTextOfLatestToast());
    }
}
