/*
 * Drives the shop owner's promotion screens end to end under Robolectric, against a stub server
 * whose store the tests edit directly. A test signs in, opens the first workbench cell, and moves
 * from the list into the detail, action-sheet, edit and history screens. Each step waits on
 * FragmentStackManager's top fragment or on a view state instead of sleeping, so a helper returns
 * only once the screen it needs is in front and drawn. The static helpers are shared with
 * StatisticsTest, including the load-more failure scenario, which takes a list id so other lists
 * can reuse it. Each test gets a fresh stub server in @Before, and TestSupport.endTest runs after
 * it.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.CouponFragment;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.coupon.CouponDetailFragment;
import com.solrotro.erdoushop.shop.coupon.VoucherDetailFragment;
import com.solrotro.erdoushop.shop.coupon.DiscountDetailFragment;
import com.solrotro.erdoushop.shop.coupon.CouponHistoryFragment;
import com.solrotro.erdoushop.shop.coupon.CouponListFragment;
import com.solrotro.erdoushop.shop.coupon.GiftEditFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CouponListTest {
    /**
     * Fresh for each test; tests change server.store to shape what the app fetches next.
     */
    StubServer server;
    /**
     * Set by openList or directly by a test; the back-key tests need it to send KEYCODE_BACK.
     */
    MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    // ---- helpers shared with StatisticsTest ----

    /** Signs the owner in and taps the 工作台 cell at the position; returns the screen it opens. */
    static BaseFragment openCell(MainActivity main, int position) {
        GridView grid = main.findViewById(R.id.grid_view_type);
        // performItemClick needs the child view as well as the position; the position also serves
        // as the item id.
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Accepts any BaseFragment with a root view; callers that need one particular screen type
        // ask front(Class) afterwards.
        return front(f -> true);
    }

    /** Waits until the screen in front fits, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends BaseFragment> T front(Predicate<BaseFragment> fits) {
        // The instanceof check comes first so the casts in the next conditions cannot fail;
        // requiring a non-null rootView keeps callers from reading views before the fragment has
        // them.
        TestSupport.waitFor(() -> FragmentStackManager.getLastFragment() instanceof BaseFragment
                && fits.test((BaseFragment) FragmentStackManager.getLastFragment())
                && ((BaseFragment) FragmentStackManager.getLastFragment()).rootView != null);
        // Unchecked cast: the predicate decides what is accepted, not T, so a predicate that does
        // not match T shows up as a ClassCastException at the caller.
        return (T) FragmentStackManager.getLastFragment();
    }

    static <T extends BaseFragment> T front(Class<T> type) {
        // Exact class match, so a subclass of the type is not accepted.
        return front(f -> f.getClass() == type);
    }

    /** The first shown view under root whose text is the text. */
    static View withText(View root, String text) {
        // Depth-first and pre-order: the parent is tested before its children, and the first match
        // in child order wins; isShown skips hidden views, so a hidden duplicate label does not
        // shadow the visible one.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches; a caller that clicks the result then fails with a
        // NullPointerException.
        return null;
    }

    /** Clicks the button with this text in the latest shown dialog that holds it (an action sheet or an alert). */
    static void clickInDialog(String text) {
        clickInDialog(text, text);
    }

    /** Clicks the button in the latest shown dialog that holds the marker text. */
    static void clickInDialog(String marker, String button) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the match out.
        Dialog[] found = {null};
        TestSupport.waitFor(() -> {
            // The loop does not stop at the first match, so when several showing dialogs hold the
            // marker, the last one listed is kept, which is the newest.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && withText(dialog.getWindow().getDecorView(), marker) != null) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        });
        // The button is searched only inside that dialog's decor view, so a view with the same
        // label elsewhere on screen is not clicked.
        withText(found[0].getWindow().getDecorView(), button).performClick();
    }

    static void click(BaseFragment screen, int id) {
        screen.rootView.findViewById(id).performClick();
    }

    /** The rows the list shows (the list's header and footer left out), once it has some. */
    static ListView rows(BaseFragment screen, int listId, int count) {
        ListView list = screen.rootView.findViewById(listId);
        // The adapter may still be missing on the first polls. Header and footer views count in
        // the adapter, so they are subtracted: 10 rows with one footer means an adapter count of
        // 11.
        TestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == count);
        return list;
    }

    /** Waits until the list shows these names (row text_view_shop_name), and returns it. */
    static ListView named(BaseFragment screen, String... names) {
        ListView list = screen.rootView.findViewById(R.id.list_view_coupon);
        TestSupport.waitFor(() -> {
            // -1 when there is no adapter yet, which can never equal names.length, so the wait
            // keeps polling even for an empty name list.
            int count = list.getAdapter() == null ? -1
                    : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
            boolean same = count == names.length;
            // Compares in order, so the same names in a different order do not match; the loop
            // stops at the first mismatch.
            for (int i = 0; same && i < count; i++) {
                same = names[i].equals(text(row(list, i), R.id.text_view_shop_name));
            }
            return same;
        });
        return list;
    }

    static View row(ListView list, int index) {
        // Builds a fresh row view from the adapter, with a null convertView, instead of reading an
        // on-screen child, so it works for rows that are not laid out; the index is shifted past
        // the header views.
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JSONObject prize(StubServer server, String id) {
        // Reads the live record from the stub store, so assertions see what the app's last request
        // changed.
        return server.store.find("prizes", "prize_id", id);
    }

    CouponListFragment openList() {
        main = TestSupport.signInOwner();
        openCell(main, 0);
        // The tests rely on cell 0 opening the promotion list.
        return front(CouponListFragment.class);
    }

    static void tapRow(ListView list, int index) {
        int position = index + list.getHeaderViewsCount();
        // Passes a fresh adapter view, with the header-shifted position used as both position and
        // id, the way a real tap reaches the ListView's item click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * From a first page of 10 rows, load more is refused by the server (the shop is gone), then fails on the network;
     * each time the footer stops spinning, and the next one fetches the page they missed (12 rows in all).
     */
    static void failedLoadMoreStopsAndTheNextOneFetchesThatPage(StubServer server, BaseFragment screen, int listId) {
        // Ten rows is one full page; the last adapter item is the footer, whose content view is
        // what the user taps to load more.
        ListView rows = rows(screen, listId, 10);
        View footer = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)
                .findViewById(R.id.xlistview_footer_content);
        View spinner = footer.findViewById(R.id.xlistview_footer_progressbar);
        // Removing shop 2001 makes the server refuse with that toast; the record object is kept so
        // it can be put back unchanged.
        JSONObject shop = server.store.find("shops", "id", "2001");
        server.store.list("shops").remove(shop);
        footer.performClick();
        TestSupport.waitFor(() -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the refused request the spinner must be back to GONE.
        assertEquals(View.GONE, spinner.getVisibility());
        server.store.list("shops").add(shop);
        // Pointing the HTTP proxy port at 1 makes the next request fail before it reaches the stub
        // server; finally restores the old value so later requests and tests connect again.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            footer.performClick();
            // There is no toast or row change to wait for here, so settle just lets the failed
            // request finish.
            TestSupport.settle();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        assertEquals(View.GONE, spinner.getVisibility());
        footer.performClick();
        // Neither failure advanced the page, so this click fetches the second page: 10 + 2 = 12
        // rows.
        rows(screen, listId, 12);
    }

    // ---- jobs ----

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void listShowsPublishedThenDraftPromotionsWithValidityAndBadge() {
        CouponListFragment list = openList();
        // The default tab lists only the published promotion 5001, so there is exactly one row.
        ListView rows = rows(list, R.id.list_view_coupon, 1);
        View first = row(rows, 0);
        assertEquals("全场9折", text(first, R.id.text_view_shop_name));
        assertEquals("有效期：2026.12.01-2027.01.31", text(first, R.id.text_view_lasts_date));
        assertEquals(View.VISIBLE, first.findViewById(R.id.img_coupon_status).getVisibility());

        // The second tab lists the draft; named waits for the reload, and the empty-state panel
        // must stay hidden while a row is shown.
        click(list, R.id.rb_tabTwo);
        named(list, "买一送一");
        assertEquals(View.GONE, list.rootView.findViewById(R.id.rel_no_data).getVisibility());
    }

    @Test
    public void rowOpensTheDetailOfItsTypeWithTheServersTexts() {
        CouponListFragment list = openList();
        tapRow(rows(list, R.id.list_view_coupon, 1), 0);
        // The record's coupon type picks the detail class; for this record it is the discount
        // detail.
        DiscountDetailFragment detail = front(DiscountDetailFragment.class);
        // The detail fills its fields from a server request, so the first text is awaited and the
        // rest are read once it has arrived.
        TestSupport.waitFor(() -> "全场商品9折".equals(text(detail.rootView, R.id.tv_content)));
        assertEquals("兑换地点:阿明水果店", text(detail.rootView, R.id.tv_address));
        assertEquals("领取数:12", text(detail.rootView, R.id.tv_getcount));
        assertEquals("有效时间:2026-12-01至2027-01-31", text(detail.rootView, R.id.tv_time));
        assertEquals("阿明水果店", text(detail.rootView, R.id.tv_shop_name));
    }

    @Test
    public void moreSheetPausesPublishesAndDeletesThenReloadsTheList() {
        CouponListFragment list = openList();
        tapRow(rows(list, R.id.list_view_coupon, 1), 0);
        DiscountDetailFragment detail = front(DiscountDetailFragment.class);
        // Waiting for detail.coupon keeps the sheet from being opened before the detail has its
        // data.
        TestSupport.waitFor(() -> detail.coupon != null);
        click(detail, R.id.rl_title_right);
        clickInDialog("暂停");
        // Pausing sets the record's status to "1" on the server and closes the detail, leaving the
        // same list instance in front.
        TestSupport.waitFor(() -> "1".equals(prize(server, "5001").getString("status")));
        assertSame(list, front(CouponListFragment.class));

        click(list, R.id.rb_tabTwo);
        tapRow(named(list, "买一送一"), 0);
        DiscountDetailFragment draft = front(DiscountDetailFragment.class);
        TestSupport.waitFor(() -> draft.coupon != null);
        click(draft, R.id.rl_title_right);
        clickInDialog("立即发布");
        TestSupport.waitFor(() -> "发布成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Publishing the draft 5002 turns its status to "0".
        assertEquals("0", prize(server, "5002").getString("status"));
        front(CouponListFragment.class);
        // After publishing, the list ends up with statusType 2 and shows both records, the newly
        // published one first.
        TestSupport.waitFor(() -> list.statusType == 2);
        named(list, "买一送一", "全场9折");

        // A fresh draft is added straight to the store, so it is the only row on the draft tab.
        server.store.list("prizes").add(draftCopy("5010"));
        click(list, R.id.rb_tabTwo);
        tapRow(named(list, "活动5010"), 0);
        DiscountDetailFragment other = front(DiscountDetailFragment.class);
        TestSupport.waitFor(() -> other.coupon != null);
        click(other, R.id.rl_title_right);
        clickInDialog("删除");
        // The marker text picks out the confirmation alert that the delete item raises, and its
        // confirm button is tapped.
        clickInDialog("确定删除活动信息吗？", "确定");
        TestSupport.waitFor(() -> "删除成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting stores status "9"; with no draft left, the list shows its empty state.
        assertEquals("9", prize(server, "5010").getString("status"));
        front(CouponListFragment.class);
        TestSupport.waitFor(() -> list.rootView.findViewById(R.id.rel_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editOpensTheFormOfItsTypeAndTheDetailReloadsAfterSaving() {
        CouponListFragment list = openList();
        click(list, R.id.rb_tabTwo);
        tapRow(named(list, "买一送一"), 0);
        DiscountDetailFragment detail = front(DiscountDetailFragment.class);
        TestSupport.waitFor(() -> detail.coupon != null);
        click(detail, R.id.rl_title_right);
        clickInDialog("编辑");
        GiftEditFragment form = front(GiftEditFragment.class);
        // The form receives a CouponBean under DiscountDetailFragment.BUNDLE; its prize_id shows
        // that the open draft was passed on.
        assertEquals("5002", ((com.solrotro.erdoushop.shop.bean.CouponBean) form.getArguments()
                .getSerializable(DiscountDetailFragment.BUNDLE)).prize_id);
        prize(server, "5002").put("main_info", "苹果买二斤送一斤");
        // The server text is changed first and the form's finish callback is called directly
        // instead of filling in the form, so the detail can only show the new text by fetching
        // again.
        form.CallOnFinish(new Bundle());
        TestSupport.waitFor(() -> "苹果买二斤送一斤".equals(text(detail.rootView, R.id.tv_content)));
    }

    @Test
    public void historyListsEndedPromotionsAndOpensThemSealed() {
        // one ended by its status, one by its end date
        server.store.find("prizes", "prize_id", "5001").put("end_date", java.time.LocalDate.now().minusDays(1).toString());
        CouponListFragment list = openList();
        click(list, R.id.rl_title_right);
        CouponHistoryFragment history = front(CouponHistoryFragment.class);
        ListView rows = rows(history, R.id.list_view_coupon, 2);
        // History puts the status-ended record at row 0 and the date-ended one after it.
        assertEquals("全场9折", text(row(rows, 1), R.id.text_view_shop_name));
        assertEquals("满50减10", text(row(rows, 0), R.id.text_view_shop_name));
        tapRow(rows, 0);
        VoucherDetailFragment detail = front(VoucherDetailFragment.class);
        TestSupport.waitFor(() -> "满50元减10元".equals(text(detail.rootView, R.id.tv_content)));
        // An ended promotion opens with the seal shown and without the more button.
        assertEquals(View.VISIBLE, detail.rootView.findViewById(R.id.img_coupon_seal).getVisibility());
        assertEquals(View.GONE, detail.rootView.findViewById(R.id.rl_title_right).getVisibility());
    }

    @Test
    public void expiredTokenShowsTheDialogAndItsButtonLeavesTheScreensWithoutShop() {
        main = TestSupport.signInOwner();
        // Clearing tokens after sign-in makes the server reject the stored token on the list's
        // first request.
        server.store.tokens.clear();
        openCell(main, 0);
        front(CouponListFragment.class);
        clickInDialog("登录已失效，请重新登录", "确定");
        TestSupport.waitFor(() -> FragmentStackManager.getLastFragment() == null);
        // Confirming the expired-login dialog empties the fragment stack and clears the shop from
        // the saved USER object.
        assertNull(((LoginBean) PreferenceHelper.getObj(main, "USER")).shop);
    }

    // ---- the branches the lists rest on ----

    @Test
    public void emptyListShowsTheEmptyState() {
        // With no prizes at all, the list shows its empty panel.
        server.store.list("prizes").clear();
        CouponListFragment list = openList();
        TestSupport.waitFor(() -> list.rootView.findViewById(R.id.rel_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void loadMoreFetchesTheNextPageAndStopsOnTheLastOne() {
        // Eleven published copies plus the published 5001 make 12 rows: a full page of 10, then 2
        // more.
        for (int i = 0; i < 11; i++) {
            JSONObject copy = draftCopy("60" + (10 + i));
            copy.put("status", "0");
            server.store.list("prizes").add(copy);
        }
        CouponListFragment list = openList();
        ListView rows = rows(list, R.id.list_view_coupon, 10);
        View footer = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)
                .findViewById(R.id.xlistview_footer_content);
        // The footer shows while more pages may exist and is hidden once the short last page
        // arrives.
        assertEquals(View.VISIBLE, footer.getVisibility());
        footer.performClick();
        rows(list, R.id.list_view_coupon, 12);
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void failedLoadMoreStopsTheFooterAndTheNextOneFetchesThatPage() {
        for (int i = 0; i < 11; i++) {
            // The same 12 published rows as in the load-more test.
            server.store.list("prizes").add(published("60" + (10 + i), "0"));
        }
        failedLoadMoreStopsAndTheNextOneFetchesThatPage(server, openList(), R.id.list_view_coupon);
    }

    @Test
    public void detailsThatDidNotLoadIgnoreTheClauseTap() {
        // Types "2" and "3" join 5001, so the rows cover more than one coupon type.
        server.store.list("prizes").add(published("5022", "2"));
        server.store.list("prizes").add(published("5023", "3"));
        CouponListFragment list = openList();
        ListView rows = rows(list, R.id.list_view_coupon, 3);
        // Marking every record deleted after the list has loaded makes each detail's own request
        // fail, which leaves it without data.
        server.store.list("prizes").forEach(p -> ((JSONObject) p).put("status", "9")); // deleted meanwhile
        for (int i = 0; i < 3; i++) {
            tapRow(rows, i);
            BaseFragment detail = front(f -> f instanceof CouponFragment);
            // settle lets that failed request finish before the clause tap; the tap must open
            // nothing, so the detail stays on top.
            TestSupport.settle();
            click(detail, R.id.tv_clause);
            assertSame(detail, FragmentStackManager.getLastFragment());
            // The hardware back key is sent through the activity to pop the detail.
            main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
            front(CouponListFragment.class);
        }
    }

    @Test
    public void voucherWithoutStartTimeShowsItsCounts() {
        // A type "2" record without start_time checks that the detail still fills in its count.
        JSONObject voucher = published("5024", "2");
        voucher.remove("start_time");
        voucher.put("getCount", 7);
        server.store.list("prizes").add(voucher);
        // The new record sorts ahead of 5001, so row 0 is the new record.
        tapRow(named(openList(), "活动5024", "全场9折"), 0);
        VoucherDetailFragment detail = front(VoucherDetailFragment.class);
        TestSupport.waitFor(() -> "领取数:7".equals(text(detail.rootView, R.id.tv_getcount)));
    }

    @Test
    public void historyOpensEachRowInTheDetailOfItsType() {
        // Two ended records, of types "0" and "3", join the one already ended, giving three
        // history rows.
        server.store.list("prizes").add(ended("5020", "0"));
        server.store.list("prizes").add(ended("5021", "3"));
        CouponListFragment list = openList();
        click(list, R.id.rl_title_right);
        CouponHistoryFragment history = front(CouponHistoryFragment.class);
        ListView rows = rows(history, R.id.list_view_coupon, 3);
        // Expected detail classes in row order; the predicate accepts any of the three, so a wrong
        // class fails the assertEquals instead of timing out.
        Class<?>[] expected = {CouponDetailFragment.class, DiscountDetailFragment.class, VoucherDetailFragment.class};
        for (int i = 0; i < 3; i++) {
            tapRow(rows, i);
            BaseFragment detail = front(f -> f instanceof CouponDetailFragment || f instanceof VoucherDetailFragment
                    || f instanceof DiscountDetailFragment);
            assertEquals(expected[i], detail.getClass());
            main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
            front(CouponHistoryFragment.class);
        }
    }

    JSONObject draftCopy(String id) {
        // Copies draft 5002 and gives the copy its own id, a name built from that id, and draft
        // status "2"; callers override the status or type.
        JSONObject copy = (JSONObject) prize(server, "5002").clone();
        copy.put("prize_id", id);
        copy.put("name", "活动" + id);
        copy.put("status", "2");
        return copy;
    }

    JSONObject published(String id, String type) {
        JSONObject copy = draftCopy(id);
        copy.put("status", "0");
        copy.put("coupon_type", type);
        return copy;
    }

    JSONObject ended(String id, String type) {
        JSONObject copy = draftCopy(id);
        copy.put("status", "3");
        copy.put("coupon_type", type);
        return copy;
    }
}
