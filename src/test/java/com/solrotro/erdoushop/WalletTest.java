/*
 * Robolectric tests of the management tab's shop row, the signed agreement, the wallet's
 * withdrawal and records, and the shop editors, driven through the real screens against the stub
 * server. Each test signs the owner in through managementTab or openWallet. It then moves between
 * fragments with openFrom, which clicks a view and waits until TestSupport.frontTitle shows the
 * expected title, while front and topFragment read whatever sits in content_frame. The stub's
 * wallet record for user 1001 is edited before or during a test to set up accounts, balances and
 * records, and read afterwards to check what the app sent.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.tab4.wallet.BusinessHoursFragment;
import com.solrotro.erdoushop.shop.tab4.wallet.ShopLabelFragment;
import com.solrotro.erdoushop.shop.tab4.wallet.ShopNameFragment;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.RtmapWebView;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Issue 10, jobs 1, 2 and 6: the shop tab's info row, the agreement and the wallet, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Replaced for each test by TestSupport.stubServer, which also resets it.
     */
    private StubServer server;
    /**
     * Set by managementTab; openWallet takes null to mean the owner has not signed in yet.
     */
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void shopInfoRowShowsTheShopAndOpensTheProfile() {
        View tab = managementTab();
        assertEquals("阿明水果店", text(tab, R.id.text_view_shop_name));
        assertEquals("138****8000", text(tab, R.id.text_view_phone_no));
        openFrom(tab, R.id.rel_layout_shop_info, "基本信息");
    }

    @Test
    public void signManagementOpensTheAgreementTheServerServes() throws Exception {
        openFrom(managementTab(), R.id.rl_manager_sign, "签约管理");
        openFrom(front(), R.id.text_view_protocol, "服务协议内容");
        // The WebView sits as the first child of RtmapWebView; its shadow records the last URL
        // loaded.
        WebView web = (WebView) ((RtmapWebView) front().findViewById(R.id.web_view)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://203.0.113.10/agreement.html", url);
        // The URL is fetched through the JVM proxy, so the stub answers, and the page must contain
        // the store's agreement text.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(server.store.data.getString("agreement")));
        }
    }

    @Test
    public void withdrawSetsTheAccountFirstThenPaysOutTheBalance() {
        openWallet();
        assertEquals("1234.50", text(front(), R.id.tv_myburse_submoney));
        assertEquals("1000.0元", text(front(), R.id.tv_myburse_totaltx));
        openFrom(front(), R.id.btn_myburse_ask, "提取现金");
        // The screen fills in the amount, and this test withdraws that value unchanged.
        assertEquals("234", text(front(), R.id.et_mybursh_tixian_money));
        // With no account set, the commit stops on the device with a toast, and no /wallet/tixian
        // request reaches the stub.
        front().findViewById(R.id.tv_myburse_commit).performClick();
        assertEquals("亲，请先设置支付宝账号", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.stream().anyMatch(r -> r.endsWith("/wallet/tixian")));

        // Saving the account returns to the withdrawal screen, and by then the stub's record holds
        // both fields.
        openFrom(front(), R.id.rl_tab4_account_user_name, "设置支付宝账户");
        ((EditText) front().findViewById(R.id.et_mybursh_tixian_realname)).setText("王明");
        ((EditText) front().findViewById(R.id.et_mybursh_tixian_alipay)).setText("wm@example.com");
        openFrom(front(), R.id.tv_myburse_commit, "提取现金");
        assertEquals("wm@example.com", wallet().getString("alipayCount"));
        assertEquals("王明", wallet().getString("realName"));
        assertEquals("wm@example.com", text(front(), R.id.tv_account_add_alipay));

        // The second commit pays out, and the stub's balance and records are checked as well as
        // the screen: 0.50 left after 234 here and 134.50 after 100 in the next test both point to
        // a starting balance of 234.50.
        openFrom(front(), R.id.tv_myburse_commit, "提取详情");
        assertEquals("234元", text(front(), R.id.tv_tixian_success));
        assertEquals("wm@example.com", text(front(), R.id.tv_account_user_alipay));
        assertEquals("0.50", wallet().getString("balance"));
        JSONObject record = wallet().getJSONArray("records").getJSONObject(0);
        assertEquals("2", record.getString("txModel"));
        assertEquals("234.00", record.getString("money"));

        openFrom(front(), R.id.btn_myburse_done, "我的钱包");
        // Back on the wallet, the balance reloads and is shown in the screen's own format, 0.5
        // rather than 0.50, so the test waits for it.
        TestSupport.waitFor(() -> "0.5元".equals(text(front(), R.id.tv_myburse_balance)));
    }

    @Test
    public void withdrawalOfPartOfTheBalancePaysOutTheAmountEntered() {
        // Putting the account in the stub before opening lets the first commit pay out directly.
        wallet().put("alipayCount", "wm@example.com");
        openWallet();
        openFrom(front(), R.id.btn_myburse_ask, "提取现金");
        EditText amount = front().findViewById(R.id.et_mybursh_tixian_money);
        // An enabled field lets the user type an amount other than the one filled in.
        assertTrue(amount.isEnabled());
        amount.setText("100");
        openFrom(front(), R.id.tv_myburse_commit, "提取详情");
        assertEquals("100元", text(front(), R.id.tv_tixian_success));
        assertEquals("100.00", wallet().getJSONArray("records").getJSONObject(0).getString("money"));
        assertEquals("134.50", wallet().getString("balance"));
    }

    /** The shop's editors that no screen of this build opens, opened as the app opens its pages. */
    @Test
    public void shopEditorsShowTheShopsNameOpenWithNoHoursAndAddEachLabelOnce() {
        // Only signs in; the editors are pushed straight onto the fragment stack.
        managementTab();
        Navigator.jumpFragment(main, new ShopNameFragment());
        TestSupport.waitFor(() -> "编辑".equals(TestSupport.frontTitle(main)));
        assertEquals("阿明水果店", text(front(), R.id.et_update_userjob));
        // Saving returns to the management tab; both the stub's shop and the saved user keep the
        // shop's name unchanged.
        openFrom(front(), R.id.tv_title_right, "管理");
        assertEquals("阿明水果店", server.store.find("shops", "id", "2001").getString("name"));
        assertEquals("阿明水果店", ((LoginBean) PreferenceHelper.getObj(main, "USER")).shop.name);

        Navigator.jumpFragment(main, new BusinessHoursFragment());
        TestSupport.waitFor(() -> "编辑".equals(TestSupport.frontTitle(main)));
        assertEquals("", text(front(), R.id.et_start_time));

        Navigator.jumpFragment(main, new ShopLabelFragment());
        TestSupport.waitFor(() -> "店铺标签".equals(TestSupport.frontTitle(main)));
        ((EditText) front().findViewById(R.id.edt_label)).setText("水果");
        // Clicking the same suggestion twice must add it only once, joined to the typed label by a
        // comma.
        front().findViewById(R.id.textView1).performClick();
        front().findViewById(R.id.textView1).performClick();
        assertEquals("水果,服装", text(front(), R.id.edt_label));
    }

    @Test
    public void recordsComeInPagesOfTenAndRefreshFromTheTop() {
        openWallet();
        XListView list = openRecords();
        // Rows are read through the wrapped adapter, so headers do not shift positions; row 1 is a
        // withdrawal with a negative amount and row 0 an income with a plus sign.
        TextView[] row = rowTexts(list, 1);
        assertEquals("提现", row[0].getText().toString());
        assertEquals("流水号:TX9011", row[1].getText().toString());
        assertEquals("-200.00", row[2].getText().toString());
        assertEquals("+100.00", rowTexts(list, 0)[2].getText().toString());

        // The footer click loads the next page: twelve rows in all means the second page carried
        // two, and the footer hides because nothing more remains.
        footer(list).performClick();
        TestSupport.waitFor(() -> records(list) == 12);
        assertEquals(View.GONE, footer(list).getVisibility());

        JSONObject income = new JSONObject();
        income.put("finincId", "TX9013");
        income.put("money", "50.00");
        income.put("txDate", System.currentTimeMillis());
        income.put("txModel", "1");
        // The new income goes to the head of the stub's records, so only a reload from the top can
        // show it.
        wallet().getJSONArray("records").add(0, income);
        pullDown(list);
        TestSupport.waitFor(() -> "流水号:TX9013".equals(rowTexts(list, 0)[1].getText().toString()));
        // The refresh replaces the list with the first page of ten instead of adding to the twelve
        // already shown.
        assertEquals(10, records(list));
    }

    // Error paths: no more records, and a balance too low for the withdrawal.

    @Test
    public void loadingPastTheLastRecordSaysNoMore() {
        JSONArray records = wallet().getJSONArray("records");
        // Removing index 11 before index 10 drops the last two of the twelve records without
        // shifting the one still to be removed, which leaves exactly one page of ten.
        records.remove(11);
        records.remove(10);
        openWallet();
        XListView list = openRecords();
        footer(list).performClick();
        // The next page comes back empty, so the app toasts its no-more text, hides the footer and
        // leaves the list as it was.
        TestSupport.waitFor(() -> main.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, footer(list).getVisibility());
        assertEquals(10, records(list));
    }

    @Test
    public void withdrawalBeyondTheServersBalanceIsRefusedAndALowBalanceCannotAsk() {
        wallet().put("alipayCount", "wm@example.com");
        openWallet();
        openFrom(front(), R.id.btn_myburse_ask, "提取现金");
        // The balance is lowered on the stub after the screen has loaded, so the app still sends
        // the request and the server refuses it.
        wallet().put("balance", "0.50");
        front().findViewById(R.id.tv_myburse_commit).performClick();
        TestSupport.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the withdrawal screen stays in front, and the stub's balance and its
        // twelve records are untouched.
        assertEquals("提取现金", TestSupport.frontTitle(main));
        assertEquals("0.50", wallet().getString("balance"));
        assertEquals(12, wallet().getJSONArray("records").size());

        // rl_title_lf is each title bar's back control; two presses return to the management tab,
        // so openWallet loads the wallet again with the low balance.
        openFrom(front(), R.id.rl_title_lf, "我的钱包");
        openFrom(front(), R.id.rl_title_lf, "管理");
        openWallet();
        TestSupport.waitFor(() -> "0.5元".equals(text(front(), R.id.tv_myburse_balance)));
        Fragment wallet = topFragment();
        // Below 1 yuan the ask button only shows a toast; the same fragment instance staying on
        // top shows that no screen was pushed.
        front().findViewById(R.id.btn_myburse_ask).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("当前余额不足1元，不能提现到账户", ShadowToast.getTextOfLatestToast());
        assertSame(wallet, topFragment());
    }

    @Test
    public void askingBeforeTheWalletHasLoadedStaysOnTheWallet() {
        View tab = managementTab();
        // With the tokens cleared, the wallet's count request is refused, so the screen never gets
        // a balance.
        server.store.tokens.clear();
        openFrom(tab, R.id.rl_wallet_manager, "我的钱包");
        TestSupport.waitFor(() -> server.requests.stream().anyMatch(r -> r.endsWith("/wallet/count")));
        // Half a second of looper time lets the refused reply be handled before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Fragment wallet = topFragment();
        // Asking at this point gets the low-balance toast, and the wallet stays on top.
        front().findViewById(R.id.btn_myburse_ask).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("当前余额不足1元，不能提现到账户", ShadowToast.getTextOfLatestToast());
        assertSame(wallet, topFragment());
    }

    // --- helpers

    /** Signs the owner in and turns to the third tab, 管理; returns its page. */
    private View managementTab() {
        main = TestSupport.signInOwner();
        main.findViewById(R.id.main_radio).findViewById(R.id.rb_tabThree).performClick();
        TestSupport.waitFor(() -> "管理".equals(TestSupport.frontTitle(main)));
        // Page index 2 is the third tab, the one the click selects.
        return MainTabFragment.getInstance().getPages().get(2).getContentView();
    }

    private void openWallet() {
        // Tests that prepare the stub first call this directly, so it signs in only if no earlier
        // step has.
        if (main == null) {
            managementTab();
        }
        openFrom(MainTabFragment.getInstance().getPages().get(2).getContentView(), R.id.rl_wallet_manager, "我的钱包");
        // 0.00元 is taken as the not-yet-loaded text; the wait ends once the stub's balance
        // replaces it.
        TestSupport.waitFor(() -> !"0.00元".equals(text(front(), R.id.tv_myburse_balance)));
    }

    private XListView openRecords() {
        openFrom(front(), R.id.rl_layout_myburse_drawdetail, "收支明细");
        XListView list = (XListView) front().findViewById(R.id.lv_statistics_listview);
        // Ten rows make the first page, and the footer must be visible for the load-more steps.
        TestSupport.waitFor(() -> records(list) == 10);
        assertEquals(View.VISIBLE, footer(list).getVisibility());
        return list;
    }

    private void openFrom(View screen, int id, String title) {
        screen.findViewById(id).performClick();
        TestSupport.waitFor(() -> title.equals(TestSupport.frontTitle(main)));
    }

    private Fragment topFragment() {
        // Pushed fragments sit in content_frame, and the one found there is the screen in front.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private View front() {
        // The cast to BaseFragment gives access to rootView; a front fragment of another type
        // throws ClassCastException.
        return ((BaseFragment) topFragment()).rootView;
    }

    private JSONObject wallet() {
        return server.store.find("wallets", "userId", "1001");
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int records(XListView list) {
        // The list wraps its adapter in a HeaderViewListAdapter for the header and footer, so only
        // the wrapped count is the number of records; it is 0 before any adapter is set.
        return list.getAdapter() == null ? 0 : ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    /** The row's type, serial number, money and date texts. */
    private static TextView[] rowTexts(XListView list, int position) {
        // A fresh row view is built from the wrapped adapter instead of reading children on
        // screen, so the position need not be visible.
        View row = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getView(position, null, list);
        return new TextView[] {row.findViewById(R.id.tv_mybursh_txmodel), row.findViewById(R.id.tv_mybursh_finincid),
                row.findViewById(R.id.tv_mybursh_detail_money), row.findViewById(R.id.tv_mybursh_txdate)};
    }

    private static View footer(XListView list) {
        HeaderViewListAdapter adapter = (HeaderViewListAdapter) list.getAdapter();
        // The footer is the last item of the wrapping adapter, and its content view is looked up
        // inside it.
        return adapter.getView(adapter.getCount() - 1, null, list).findViewById(R.id.xlistview_footer_content);
    }

    /** A finger drags the list down from the top and lets go. */
    private static void pullDown(XListView list) {
        // All events share one timestamp; the moves go from y 60 to 510 in steps of 50, ten moves
        // in all, before the finger lifts.
        long t = SystemClock.uptimeMillis();
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int y = 60; y <= 510; y += 50) {
            list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 510, 0));
    }
}
