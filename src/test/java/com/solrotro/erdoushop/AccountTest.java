/*
 * Robolectric tests that drive the account, clerk, shop QR and shop link screens through their
 * real views against a stub HTTP server, then check both what the UI shows and what the server's
 * store holds. A fresh server is started before each test, and TestSupport.endTest runs after it.
 * Helpers find the fragment on top of FragmentStackManager, type into and click views by id, click
 * dialog buttons by label, and wait for asynchronous results with TestSupport.waitFor. Management
 * pages are reached by signing in the owner and clicking a row on tab three. SMS codes are read
 * back from the store rather than guessed.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.pages.ClerkListFragment;
import com.solrotro.erdoushop.shop.pages.ForgetPasswordFragment;
import com.solrotro.erdoushop.shop.pages.RegisterFragment;
import com.solrotro.erdoushop.shop.pages.ShopQrCodeFragment;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.Store;
import stub.server.StubServer;

/** Issue 5 (account jobs) and issue 10 jobs 3-5 (clerks, the shop QR, the shop link), run from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    // ---- helpers ----

    private static void idle() {
        TestSupport.settle();
    }

    private static BaseFragment front() {
        // Settles first so a page pushed by the last click is already on top of the stack.
        idle();
        return (BaseFragment) FragmentStackManager.getLastFragment();
    }

    private static View v(BaseFragment page, int id) {
        // Searches only the page's own view, so ids repeated across stacked pages resolve to this
        // page.
        return page.getView().findViewById(id);
    }

    private static void type(BaseFragment page, int id, String text) {
        ((EditText) v(page, id)).setText(text);
    }

    private static void click(BaseFragment page, int id) {
        v(page, id).performClick();
        idle();
    }

    private static String text(BaseFragment page, int id) {
        return ((TextView) v(page, id)).getText().toString();
    }

    private static void waitForToast(String text) {
        TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the button of the dialog in front whose label is the text. */
    private static void clickInDialog(String label) {
        idle();
        // Searches the latest dialog's whole view tree; the assertion fails when no clickable view
        // carries the label.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label));
        idle();
    }

    private static boolean clickText(View view, String label) {
        // Depth-first: a view matches only as a TextView whose text equals the label and which has
        // a click listener, so a plain title with the same text is skipped; the first match is
        // clicked and the search stops.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static LoginBean savedUser(Activity activity) {
        // Reads what the app has saved as the signed-in user; the tests expect null after logout.
        return (LoginBean) PreferenceHelper.getObj(activity, "USER");
    }

    /** The owner signed in, on tab 3 (管理), with the row clicked; returns the page it opens. */
    private static BaseFragment fromManagerTab(MainActivity main, int row) {
        main.findViewById(R.id.rb_tabThree).performClick();
        idle();
        // Tab three's page is index 2 in the main tab's page list.
        MainTabFragment.getInstance().getPages().get(2).getContentView().findViewById(row).performClick();
        return front();
    }

    private String sms(String phone) {
        // Waits until the stub server has issued a code for the phone and returns it, so the test
        // types the real code.
        TestSupport.waitFor(() -> server.store.smsCodes.containsKey(phone));
        return server.store.smsCodes.get(phone);
    }

    private static Intent nextStarted(Activity activity) {
        // Waits for an activity launch, then consumes it, so the next call sees the following
        // launch.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---- issue 5 ----

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void registerFromTheLoginScreenSignsTheNewUserIn() {
        LoginActivity login = TestSupport.loginScreen();
        login.findViewById(R.id.rl_title_right).performClick();
        BaseFragment page = front();
        assertTrue(page instanceof RegisterFragment);
        type(page, R.id.et_phone, "12345678901");
        click(page, R.id.btn_register_code);
        // A number the app rejects gives a toast, and the server records no code.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.smsCodes.isEmpty());

        type(page, R.id.et_phone, "13700137000");
        click(page, R.id.btn_register_code);
        String code = sms("13700137000");
        // After sending, the code button stays disabled; advancing the main looper 61 seconds must
        // enable it again.
        TestSupport.waitFor(() -> !v(page, R.id.btn_register_code).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(v(page, R.id.btn_register_code).isEnabled());

        type(page, R.id.et_username, "赵六");
        type(page, R.id.et_commitpassword, "abc123");
        type(page, R.id.et_code, code);
        click(page, R.id.btn_commit);
        // Submitting launches MainActivity, stores the MD5 of the password, and saves the new user
        // with the typed real name.
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(Store.md5("abc123"), server.store.find("users", "username", "13700137000").getString("password"));
        assertEquals("赵六", savedUser(login).user.realname);

        // a second new phone gets an id of its own, never one the store already holds
        LoginActivity second = TestSupport.loginScreen();
        second.findViewById(R.id.rl_title_right).performClick();
        BaseFragment again = front();
        type(again, R.id.et_phone, "15098765432");
        click(again, R.id.btn_register_code);
        type(again, R.id.et_username, "钱七");
        type(again, R.id.et_commitpassword, "abc123");
        type(again, R.id.et_code, sms("15098765432"));
        click(again, R.id.btn_commit);
        nextStarted(second);
        // Counting distinct ids rather than users means a reused id would lower the count.
        assertEquals(4, server.store.list("users").stream().map(u -> ((JSONObject) u).getString("id")).distinct().count());
    }

    @Test
    public void forgottenPasswordResetsItAndSignsIn() {
        LoginActivity login = TestSupport.loginScreen();
        login.findViewById(R.id.tv_back_password).performClick();
        BaseFragment page = front();
        assertTrue(page instanceof ForgetPasswordFragment);
        type(page, R.id.et_phone, "13800138000");
        click(page, R.id.btn_code);
        String code = sms("13800138000");
        // Picks a code sure to differ from the one issued, so the wrong-code path runs.
        type(page, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(page, R.id.btn_commit);
        waitForToast("验证码错误");
        // A rejected code leaves the same page in front.
        assertEquals(page, front());

        type(page, R.id.et_code, code);
        click(page, R.id.btn_commit);
        TestSupport.waitFor(() -> front() != page);
        BaseFragment reset = front();
        type(reset, R.id.et_newpassword, "654321");
        type(reset, R.id.et_commitpassword, "654320");
        click(reset, R.id.btn_login);
        // A mismatched confirmation gives a toast; the matching pair then saves the new password's
        // MD5 and signs in with a token.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_commitpassword, "654321");
        click(reset, R.id.btn_login);
        Intent next = nextStarted(login);
        assertEquals(Store.md5("654321"), server.store.find("users", "username", "13800138000").getString("password"));
        assertNotNull(savedUser(login).token);

        // BACK on the main screen after this login behaves as on a fresh start
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One BACK press shows the exit prompt toast instead of leaving.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordFromShopManagement() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment page = fromManagerTab(main, R.id.rl_password_manager);
        View save = v(page, R.id.btn_login);
        type(page, R.id.et_newpassword, "12345");
        type(page, R.id.et_commitpassword, "12345");
        type(page, R.id.et_oldpassword, "123456");
        // With the first set of values, the save button has no click listener. After the new
        // password and its confirmation become 654321 and the old one 111111, it has one. So the
        // page arms the button only when its inputs pass its checks.
        assertFalse(save.hasOnClickListeners());
        type(page, R.id.et_oldpassword, "");
        type(page, R.id.et_newpassword, "654321");
        type(page, R.id.et_commitpassword, "654321");
        type(page, R.id.et_oldpassword, "111111");
        assertTrue(save.hasOnClickListeners());
        click(page, R.id.btn_login);
        // A wrong old password is refused with a toast and the page stays; the right one changes
        // the stored MD5 and closes the page.
        waitForToast("原密码错误");
        assertEquals(page, front());

        type(page, R.id.et_oldpassword, "123456");
        click(page, R.id.btn_login);
        waitForToast("密码修改成功");
        assertTrue(front() != page);
        assertEquals(Store.md5("654321"), server.store.find("users", "id", "1001").getString("password"));
    }

    @Test
    public void profileShowsTheUserAndChangesTheBoundPhone() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment profile = fromManagerTab(main, R.id.rel_layout_shop_info);
        // The profile shows market, shop and city from the signed-in owner's data.
        assertEquals("东门市场", text(profile, R.id.tv_market_name));
        assertEquals("阿明水果店", text(profile, R.id.tv_shop_name));
        assertEquals("深圳市", text(profile, R.id.tv_city_name));

        click(profile, R.id.rl_personal_updatephone);
        BaseFragment page = front();
        type(page, R.id.et_phone, "13600136000");
        click(page, R.id.btn_code);
        type(page, R.id.et_code, sms("13600136000"));
        type(page, R.id.et_password, "123456");
        // Changing the phone updates both the saved user and the server record, then returns to
        // the profile.
        click(page, R.id.btn_commit);
        waitForToast("修改成功!");
        assertEquals(profile, front());
        assertEquals("13600136000", savedUser(main).user.mobile);
        assertEquals("13600136000", server.store.find("users", "id", "1001").getString("mobile"));
    }

    @Test
    public void avatarFromTheAlbumIsCroppedAndUploaded() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment profile = fromManagerTab(main, R.id.rel_layout_shop_info);
        click(profile, R.id.image_view_user_icon);
        clickInDialog("从手机相册选择");
        // Choosing the album starts ACTION_PICK; the picked URI goes to the crop action, and the
        // bitmap in its data extra is uploaded.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        waitForToast("上传成功!");
        String head = savedUser(main).user.headUrl;
        assertEquals(server.store.find("users", "id", "1001").getString("headUrl"), head);
        // The last path segment of the stored head URL must name a file the server received.
        assertTrue(server.store.files.containsKey(head.substring(head.lastIndexOf('/') + 1)));
    }

    @Test
    public void cameraPhotoIsCroppedAfterTheScreenIsRecreatedAndACropWithoutImageUploadsNothing() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment profile = fromManagerTab(main, R.id.rel_layout_shop_info);
        click(profile, R.id.image_view_user_icon);
        clickInDialog("拍照");
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // while the camera is open the screen is destroyed, and comes back from its saved state
        Bundle saved = new Bundle();
        // Saves and rebuilds the activity while the camera app is out, then delivers the camera
        // result to the new instance by request code. The crop must use the same output URI the
        // camera intent carried.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, saved);
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        shadowOf(again).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        Intent crop = shadowOf(again).getNextStartedActivityForResult().intent;
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.getData());
        // A crop result without a data extra must not cause an upload request.
        shadowOf(again).receiveResult(crop, Activity.RESULT_OK, new Intent());
        TestSupport.settle();
        assertFalse(server.requests.stream().anyMatch(r -> r.endsWith("/uploadhead")));
    }

    @Test
    public void logoutAndTokenExpiryReturnToLoginWithTheUserCleared() {
        MainActivity main = TestSupport.signInOwner();
        main.findViewById(R.id.rb_tabFour).performClick();
        idle();
        TextView right = main.findViewById(R.id.tv_title_right);
        // The title-bar action shows on tab four; confirming 退出 in its dialog returns to
        // LoginActivity and clears the saved user.
        assertEquals(View.VISIBLE, right.getVisibility());
        main.findViewById(R.id.rl_title_right).performClick();
        clickInDialog("退出");
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertNull(savedUser(main));

        MainActivity again = TestSupport.signInOwner();
        // Clearing the server's tokens makes the next request fail as expired. The app must show a
        // dialog whose confirm returns to login and clears the user.
        server.store.tokens.clear();
        fromManagerTab(again, R.id.rl_clerk_manager);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog("确定");
        assertEquals(LoginActivity.class.getName(), nextStarted(again).getComponent().getClassName());
        assertNull(savedUser(again));
    }

    // ---- issue 10: clerks, the shop QR, the shop link ----

    private static ListView clerkList(BaseFragment page) {
        // The clerk list is the ListView inside the pull-to-refresh wrapper; its adapter is what
        // the assertions count.
        return ((PullToRefreshListView) v(page, R.id.lv_clerkt_list)).getRefreshableView();
    }

    @Test
    public void clerkListShowsRefreshesAndDeletesClerks() {
        BaseFragment page = fromManagerTab(TestSupport.signInOwner(), R.id.rl_clerk_manager);
        assertTrue(page instanceof ClerkListFragment);
        ListView list = clerkList(page);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李丽", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13900139000", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());

        // Without the clerk's shopId, a refresh returns no clerks and the empty image shows;
        // restoring it brings the row back.
        server.store.find("users", "id", "1002").remove("shopId");
        ((PullToRefreshListView) v(page, R.id.lv_clerkt_list)).setRefreshing();
        TestSupport.waitFor(() -> v(page, R.id.img_clerk_manager).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getCount());
        server.store.find("users", "id", "1002").put("shopId", "2001");
        ((PullToRefreshListView) v(page, R.id.lv_clerkt_list)).setRefreshing();
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);

        // Builds the row view from the adapter and clicks its delete button, then confirms. The
        // server unlinks the clerk and the list empties.
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
        clickInDialog("删除");
        waitForToast("解除成功！");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, v(page, R.id.img_clerk_manager).getVisibility());
        assertNull(server.store.find("users", "id", "1002").getString("shopId"));
    }

    @Test
    public void clerkListRetriesAfterANetworkErrorAndShowsTheErrorAgainOnTheNext() {
        MainActivity main = TestSupport.signInOwner();
        String port = System.getProperty("http.proxyPort");
        // Setting http.proxyPort to 1 makes the first load fail, so the retry button appears;
        // finally restores the value so later requests reach the stub server.
        System.setProperty("http.proxyPort", "1");
        BaseFragment page;
        try {
            page = fromManagerTab(main, R.id.rl_clerk_manager);
            TestSupport.waitFor(() -> v(page, R.id.btn_reset) != null);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        // Retrying with the network back loads the clerk and hides the button; a failing
        // pull-to-refresh shows it again.
        click(page, R.id.btn_reset);
        TestSupport.waitFor(() -> clerkList(page).getAdapter().getCount() == 1);
        assertFalse(v(page, R.id.btn_reset).isShown());

        System.setProperty("http.proxyPort", "1");
        try {
            ((PullToRefreshListView) v(page, R.id.lv_clerkt_list)).setRefreshing();
            idle();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertTrue(v(page, R.id.btn_reset).isShown());
    }

    @Test
    public void addClerkShowsTheShopQrAndTheListReloadsOnBack() {
        BaseFragment clerks = fromManagerTab(TestSupport.signInOwner(), R.id.rl_clerk_manager);
        TestSupport.waitFor(() -> clerkList(clerks).getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, v(clerks, R.id.rl_title_right).getVisibility());
        click(clerks, R.id.rl_title_right);
        BaseFragment qr = front();
        assertTrue(qr instanceof ShopQrCodeFragment);
        assertEquals("阿明水果店", text(qr, R.id.tv_vail_coupon_state));
        // The QR image loads asynchronously. The shop then holds a join code, and the title action
        // must replace it with a new one.
        TestSupport.waitFor(() -> ((ImageView) v(qr, R.id.img_clerk_manager)).getDrawable() != null);
        String first = server.store.find("shops", "id", "2001").getString("joinCode");
        assertNotNull(first);
        assertEquals(View.VISIBLE, v(qr, R.id.rl_title_right).getVisibility());
        click(qr, R.id.rl_title_right);
        TestSupport.waitFor(() -> !first.equals(server.store.find("shops", "id", "2001").getString("joinCode")));

        // a clerk joins by scanning the code meanwhile; back on the list it shows
        server.store.list("users").add(com.alibaba.fastjson.JSON.parseObject(
                "{\"id\":\"1003\",\"username\":\"13500135000\",\"mobile\":\"13500135000\",\"realname\":\"周七\",\"level\":\"2\",\"isAdmin\":\"0\",\"status\":\"1\",\"shopId\":\"2001\"}"));
        // BACK from the QR page returns to the same clerk list fragment, which reloads and shows
        // the added clerk.
        main(qr).onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(clerks, front());
        TestSupport.waitFor(() -> clerkList(clerks).getAdapter().getCount() == 2);
    }

    private static MainActivity main(BaseFragment page) {
        return (MainActivity) page.getActivity();
    }

    @Test
    public void shopLinkShowsTheShopAndUnbindLeavesTheEmptyState() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment page = fromManagerTab(main, R.id.rl_shops_manager);
        // The shop card becomes visible once the link query answers.
        TestSupport.waitFor(() -> v(page, R.id.rel_shops_manager).getVisibility() == View.VISIBLE);
        assertEquals("阿明水果店", text(page, R.id.tv_shop_name));
        assertEquals("东门市场", text(page, R.id.tv_shop_market_name));
        click(page, R.id.btn_shop_add);
        clickInDialog("确定");
        waitForToast("解除成功！");
        // Unbinding hides the card, shows the empty image, and clears the shop from both the saved
        // user and the server.
        assertEquals(View.VISIBLE, v(page, R.id.img_no_shop).getVisibility());
        assertEquals(View.GONE, v(page, R.id.rel_shops_manager).getVisibility());
        assertNull(savedUser(main).shop);
        assertNull(server.store.find("users", "id", "1001").getString("shopId"));

        // opened again: the server says no shop, the empty state shows
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        BaseFragment again = fromManagerTab(main, R.id.rl_shops_manager);
        // Reopening must query the link endpoint a second time rather than reuse the first answer.
        TestSupport.waitFor(() -> server.requests.stream().filter(r -> r.endsWith("/user/isrelated")).count() == 2);
        TestSupport.waitFor(() -> v(again, R.id.img_no_shop).getVisibility() == View.VISIBLE);
    }

    @Test
    public void unbindAndDeleteClerkFailuresShowTheServersMessage() {
        MainActivity main = TestSupport.signInOwner();
        BaseFragment clerks = fromManagerTab(main, R.id.rl_clerk_manager);
        ListView list = clerkList(clerks);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        server.store.find("users", "id", "1002").remove("shopId"); // the clerk left meanwhile
        list.getAdapter().getView(0, null, list).findViewById(R.id.btn_delete).performClick();
        clickInDialog("删除");
        // The server's failure message is shown as the toast.
        waitForToast("该用户未关联店铺");

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        BaseFragment link = fromManagerTab(main, R.id.rl_shops_manager);
        TestSupport.waitFor(() -> v(link, R.id.rel_shops_manager).getVisibility() == View.VISIBLE);
        // Without the owner's shopId on the server, unbinding fails with the same message, and the
        // locally saved shop stays.
        server.store.find("users", "id", "1001").remove("shopId");
        click(link, R.id.btn_shop_add);
        clickInDialog("确定");
        TestSupport.waitFor(() -> "该用户未关联店铺".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(savedUser(main).shop);
    }
}
