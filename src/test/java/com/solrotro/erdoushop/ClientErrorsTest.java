/*
 * Drives the app's HTTP clients against the stub server and checks what they do when a request
 * cannot succeed. Each test signs the owner in and breaks one thing: the server's token store, the
 * proxy port requests go through, or the path asked for. It then waits on a shared result slot
 * that the callbacks fill. The stub server is started before every test, and TestSupport.endTest
 * runs after it.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Button;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.bean.ClerkBean;
import com.solrotro.erdoushop.shop.http.ApiRequest;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.net.ApiResult;
import com.solrotro.erdoushop.shop.net.HttpUtil;
import com.solrotro.erdoushop.shop.net.LegacyResult;
import com.solrotro.erdoushop.shop.net.NetRequestTask;
import com.solrotro.erdoushop.shop.navigation.ApiUrls;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import java.io.File;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** The paths the app's HTTP clients rest on: an expired token, a failed transport, error statuses, unreadable replies. */
@RunWith(RobolectricTestRunner.class)
public class ClientErrorsTest {
    private StubServer server;
    /**
     * A one-slot array, so the anonymous callbacks can write a result the test reads. Each wait
     * polls it for a non-null value, so it must be set back to null before the next request, or
     * the wait passes at once on the old value.
     */
    private final String[] outcome = new String[1];

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    /**
     * Turns every answer into comparable text. A reply becomes "status " plus its code, so an
     * error code also arrives through onSuccess, while onFail records only "failed".
     */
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
        // getNextStartedActivity gives null when nothing was started, so a button that does not
        // lead anywhere fails on the next line.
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
        // Emptying the server's token store leaves the signed-in session's token unknown to the
        // server, which is how an expired token is produced here.
        server.store.tokens.clear();
        new ApiClientV2(main).post("http://203.0.113.11/promo/market/modify_password", new HashMap<>(), v2Callback());
        TestSupport.waitFor(() -> outcome[0] != null);
        // The newer client delivers the expiry as a reply with status 408, not as a failure, and
        // shows the expiry dialog.
        assertEquals("status 408", outcome[0]);
        expiryDialogReturnsToLogin(main);

        // Following the dialog ended the first session, so the owner signs in again before the
        // legacy client is tried the same way.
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
        // The legacy client marks the same condition with code 506 in its result.
        assertEquals("code 506", outcome[0]);
        expiryDialogReturnsToLogin(again);
    }

    @Test
    public void failedTransportReportsFailureAndToasts() throws Exception {
        MainActivity main = TestSupport.signInOwner();
        String port = System.getProperty("http.proxyPort");
        // Port 0 asks the system for a free port. The socket closes at the end of this block, so
        // nothing listens on the port written to http.proxyPort and requests sent through the
        // proxy are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        String post;
        // The assertions that need the results come after the finally block, so the proxy port is
        // restored even when a wait or an assertion inside fails.
        try {
            new ApiClientV2(main).post("http://203.0.113.11/promo/market/modify_password", new HashMap<>(), v2Callback());
            TestSupport.waitFor(() -> outcome[0] != null);
            post = outcome[0];
            // A failed transport also shows the client's network-error toast.
            assertEquals("网络不给力哦 %>_<%~", ShadowToast.getTextOfLatestToast());
            outcome[0] = null;
            // An empty temporary file is enough, because the upload never reaches a server.
            File picture = File.createTempFile("crop", ".jpg", main.getCacheDir());
            new ApiClientV2(main).uploadFile("http://203.0.113.2/promo/market/upload", picture, new HashMap<>(), v2Callback());
            TestSupport.waitFor(() -> outcome[0] != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // Both the form post and the file upload must end in onFail.
        assertEquals("failed", post);
        assertEquals("failed", outcome[0]);
    }

    /** The legacy client: an error status closes its dialog, and a reply it cannot read is a failure, not stale data. */
    @Test
    public void legacyClientFailsOnErrorStatusAndUnreadableReplies() {
        MainActivity main = TestSupport.signInOwner();
        ApiRequest request = new ApiRequest(main);
        ApiRequest.ResultCallback callback = new ApiRequest.ResultCallback() {
            public void onSucc(Object obj) {
                outcome[0] = "data " + obj;
            }

            public void onFail(String message) {
                outcome[0] = "failed";
            }

            public void onstart() {
            }
        };
        String agreement = ApiUrls.AGREEMENT_URL;
        // An unknown path gets an error status from the server. The request fails, and the
        // progress dialog it opened is closed again.
        assertEquals("failed", reply(() -> request.send("http://203.0.113.10/app14/rest/twobean/nowhere", new HashMap<>(), callback)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A readable reply reaches onSucc as its data object.
        assertEquals("data {\"isRelated\":\"1\"}",
                reply(() -> request.send("http://203.0.113.10/app14/rest/twobean/account/shop/user/isrelated", new HashMap<>(), callback)));
        // The reply at the agreement address cannot be read. Each form of send must report
        // failure: untyped, typed to ClerkBean, and as an array.
        assertEquals("failed", reply(() -> request.send(agreement, new HashMap<>(), callback)));
        assertEquals("failed", reply(() -> request.send(agreement, new HashMap<>(), ClerkBean.class, callback)));
        assertEquals("failed", reply(() -> request.sendArray(agreement, new HashMap<>(), ClerkBean.class, callback)));
    }

    /**
     * Clears the slot, sends, and waits for a callback, so each call returns only the outcome of
     * its own request.
     */
    private String reply(Runnable send) {
        outcome[0] = null;
        send.run();
        TestSupport.waitFor(() -> outcome[0] != null);
        return outcome[0];
    }

    /** Form posts answered with an error status give their connection back, so the shared client never runs dry. */
    @Test
    public void errorStatusesFreeTheSharedConnection() throws Exception {
        String nowhere = "http://203.0.113.10/app14/rest/twobean/nowhere";
        // The posts run on one background thread so they can be bounded by a timeout. If error
        // replies kept their connections, a later post would block, get would time out after 15
        // seconds, and the test would fail instead of hanging. An assertion failing inside the
        // task comes back from get wrapped in an ExecutionException.
        ExecutorService background = Executors.newSingleThreadExecutor();
        try {
            Future<?> posts = background.submit(() -> {
                for (int i = 0; i < 3; i++) {
                    // Each round uses both overloads, with and without a parameter map, and both
                    // must return the failure text.
                    assertEquals("请求失败", HttpUtil.postRequest(nowhere, new HashMap<>()));
                    assertEquals("请求失败", HttpUtil.postRequest(nowhere));
                }
                return null;
            });
            posts.get(15, TimeUnit.SECONDS);
        } finally {
            // shutdownNow interrupts the thread if it is still blocked after a timeout.
            background.shutdownNow();
        }
    }

    /** The proxied task, asked for its progress dialog from a screen, posts and then closes the dialog. */
    @Test
    public void proxiedTaskPostsAndClosesItsDialog() {
        TestSupport.signInOwner();
        String[] reply = new String[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("version", "1.0");
        // The callback joins the request code and the reply, so the 7 given here must come back at
        // the start of the text.
        new NetRequestTask(7, ApiUrls.API_INFO_URL, (code, result) -> reply[0] = code + " " + result)
                .executeProxy(MainTabFragment.getInstance(), true, params);
        // The progress dialog is already showing when executeProxy returns, so it is checked
        // before waiting for the reply.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        TestSupport.waitFor(() -> reply[0] != null);
        assertTrue(reply[0], reply[0].startsWith("7 {\"remindNew\":true"));
        // Once the reply is delivered, the dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
