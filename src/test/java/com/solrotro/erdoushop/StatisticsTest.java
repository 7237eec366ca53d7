/*
 * Robolectric tests of the promotion statistics screens reached from the data compass and of the
 * compass's other charts, plus two adapters and a chart widget exercised on their own. A test
 * signs the seed owner in through TestSupport, opens the compass cell with
 * CouponListTest.openCell, and moves between fragments with click and front. Results are checked
 * against the stub server's store, which tests edit before or during a run to drive reloads,
 * paging, empty lists and expired tokens. Replies arrive on worker threads, so any check that
 * depends on one waits through TestSupport.waitFor or named rather than reading views at once.
 */
package com.solrotro.erdoushop;

import static com.solrotro.erdoushop.CouponListTest.click;
import static com.solrotro.erdoushop.CouponListTest.front;
import static com.solrotro.erdoushop.CouponListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.Instrumentation;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import androidx.test.platform.app.InstrumentationRegistry;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.adapter.CouponStatsAdapter;
import com.solrotro.erdoushop.shop.bean.CouponBean;
import com.solrotro.erdoushop.shop.bean.LoginBean;
import com.solrotro.erdoushop.shop.coupon.CustomerPaceFragment;
import com.solrotro.erdoushop.shop.coupon.DataCompassFragment;
import com.solrotro.erdoushop.shop.coupon.StatisticsFragment;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.navigation.Navigator;
import com.solrotro.erdoushop.shop.pages.CouponStatsFragment;
import com.solrotro.erdoushop.shop.pages.ColumnChartFragment;
import com.solrotro.erdoushop.shop.pages.StorePieChartFragment;
import com.solrotro.erdoushop.shop.pages.TradingStatsFragment;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.widget.IosActionSheet;
import com.solrotro.erdoushop.shop.widget.PercentPinChart;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {
    /**
     * Set before every test; it is the same instance across tests, reset to seed data each time,
     * and tests edit its store directly.
     */
    StubServer server;
    /**
     * Set only once a test signs in; the tests that build adapters or widgets directly leave it
     * null.
     */
    MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    DataCompassFragment openCompass() {
        // Leaves main set to the signed-in activity, which later steps use for lifecycle calls and
        // preferences.
        main = TestSupport.signInOwner();
        CouponListTest.openCell(main, 1);
        return front(DataCompassFragment.class);
    }

    StatisticsFragment openStatistics() {
        click(openCompass(), R.id.rel_coupon_data_all);
        return front(StatisticsFragment.class);
    }

    /** Waits until the statistics list shows these promotion names, and returns it. */
    static ListView named(StatisticsFragment screen, String... names) {
        ListView list = screen.rootView.findViewById(R.id.list_view_statistic);
        TestSupport.waitFor(() -> {
            // Counts only data rows by subtracting header and footer views; -1 before an adapter
            // is set keeps the wait going even when no names are expected.
            int count = list.getAdapter() == null ? -1
                    : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
            boolean same = count == names.length;
            // Names are compared in order from the first data row, so a stale list with the right
            // count but old names still fails and the wait goes on.
            for (int i = 0; same && i < count; i++) {
                same = names[i].equals(text(CouponListTest.row(list, i), R.id.item_name));
            }
            return same;
        });
        return list;
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void validAndEndedTabsShowEachPromotionsCounts() {
        StatisticsFragment stats = openStatistics();
        // The dates, counts and totals checked below come from the stub's seeded promotion, so
        // changing the seed data changes them.
        View row = CouponListTest.row(named(stats, "全场9折"), 0);
        assertEquals("2026年", text(row, R.id.date));
        assertEquals("12月1日 - 1月31日", text(row, R.id.tv_start_end_time));
        assertEquals("1", text(row, R.id.tv_coupon_me_hexiao));
        assertEquals("12", text(row, R.id.tv_total_git));
        assertEquals("1", text(row, R.id.tv_total_hexiao));
        assertEquals("100", text(row, R.id.tv_total_give));

        // The second tab replaces the list with other promotions; named waits for that reload.
        click(stats, R.id.rb_tabTwo);
        View ended = CouponListTest.row(named(stats, "满50减10"), 0);
        assertEquals("30", text(ended, R.id.tv_total_git));
        assertEquals("0", text(ended, R.id.tv_total_hexiao));
        assertEquals(View.GONE, stats.rootView.findViewById(R.id.img_no_data).getVisibility());
    }

    @Test
    public void returningToTheScreenReloadsTheSelectedTab() {
        StatisticsFragment stats = openStatistics();
        named(stats, "全场9折");
        click(stats, R.id.rb_tabTwo);
        named(stats, "满50减10");
        // A clone of a seeded promotion gets a new id and name and is added after the screen has
        // loaded, so it can appear only if the screen asks the server again.
        JSONObject ended = (JSONObject) server.store.find("prizes", "prize_id", "5003").clone();
        ended.put("prize_id", "5030");
        ended.put("name", "满100减30");
        server.store.list("prizes").add(ended);
        // Pause, stop, restart, start and resume are called in the order the framework uses when
        // the app returns to the front.
        Instrumentation device = InstrumentationRegistry.getInstrumentation(); // the app leaves the screen and comes back
        device.callActivityOnPause(main);
        device.callActivityOnStop(main);
        device.callActivityOnRestart(main);
        device.callActivityOnStart(main);
        device.callActivityOnResume(main);
        // The reload must keep the second tab selected; the expected order puts the added
        // promotion before the seeded one.
        named(stats, "满100减30", "满50减10");
    }

    @Test
    public void failedLoadMoreStopsTheFooterAndTheNextOneFetchesThatPage() {
        // Eleven clones with ids 6010 to 6020 ("60" + 10 for the first, "60" + 20 for the last)
        // give the list enough rows to need a second page, so there is a load-more request to
        // fail.
        for (int i = 0; i < 11; i++) {
            JSONObject copy = (JSONObject) server.store.find("prizes", "prize_id", "5001").clone();
            copy.put("prize_id", "60" + (10 + i));
            server.store.list("prizes").add(copy);
        }
        // The shared check in CouponListTest makes a load-more fail and a retry succeed against
        // this screen's list.
        CouponListTest.failedLoadMoreStopsAndTheNextOneFetchesThatPage(server, openStatistics(), R.id.list_view_statistic);
    }

    @Test
    public void noPromotionsShowsTheEmptyImage() {
        // Emptying the promotions before the screen opens makes its first load return no rows.
        server.store.list("prizes").clear();
        StatisticsFragment stats = openStatistics();
        TestSupport.waitFor(() -> stats.rootView.findViewById(R.id.img_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void expiredTokenShowsTheDialogAndItsButtonLeavesTheScreensWithoutShop() {
        DataCompassFragment compass = openCompass();
        // The store forgets the signed-in tokens after the compass is open, so the request sent by
        // the next click is refused and the app shows its expired-login dialog.
        server.store.tokens.clear();
        click(compass, R.id.rel_coupon_data_all);
        CouponListTest.clickInDialog("登录已失效，请重新登录", "确定");
        // The dialog's button empties the fragment stack and clears the shop on the user saved in
        // preferences under USER.
        TestSupport.waitFor(() -> FragmentStackManager.getLastFragment() == null);
        assertNull(((LoginBean) PreferenceHelper.getObj(main, "USER")).shop);
    }

    @Test
    public void compassOpensTradingAndPaceScreens() {
        DataCompassFragment compass = openCompass();
        click(compass, R.id.rel_trading_all);
        TradingStatsFragment trading = front(TradingStatsFragment.class);
        click(trading, R.id.rb_tabTwo);
        // A back key with a null event pops the trading screen; the compass must be in front again
        // before its next cell is clicked.
        main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        front(DataCompassFragment.class);
        click(compass, R.id.rel_customer_sum);
        front(CustomerPaceFragment.class);
    }

    @Test
    public void payingCustomerBarsGrowToTheirValuesAndThePeriodSheetRedrawsThem() {
        click(openCompass(), R.id.rel_customer_pay_all);
        ColumnChartFragment chart = front(ColumnChartFragment.class);
        assertEquals("65000", text(chart.rootView, R.id.tv_sum_person));
        assertEquals("65000", text(chart.rootView, R.id.tv_new_sum_person));
        ViewGroup bars = chart.rootView.findViewById(R.id.bar_chart1).findViewById(R.id.ll_line_parent);
        // Bars grow by animation, so the test waits for the third bar's final height of 300 and
        // expects the first to have reached 50 by then.
        TestSupport.waitFor(() -> bars.getChildAt(2).getLayoutParams().height == 300);
        assertEquals(50, bars.getChildAt(0).getLayoutParams().height);

        assertTrue(chart.rootView.findViewById(R.id.rl_title_right).isShown());
        click(chart, R.id.rl_title_right);
        // A one-element array lets the lambda record what it finds; it keeps the last
        // IosActionSheet that is showing.
        Dialog[] sheet = {null};
        TestSupport.waitFor(() -> {
            ShadowDialog.getShownDialogs().forEach(d -> sheet[0] = d instanceof IosActionSheet && d.isShowing() ? d : sheet[0]);
            return sheet[0] != null;
        });
        sheet[0].getWindow().getDecorView().findViewById(101).performClick(); // the sheet's first period
        // Choosing the period updates the total at once, while the bars animate again to their new
        // heights.
        assertEquals("100000", text(chart.rootView, R.id.tv_sum_person));
        TestSupport.waitFor(() -> bars.getChildAt(0).getLayoutParams().height == 300);
    }

    /** No screen shows the customer statistics cards: rows are bound as a list binds them, the first one twice. */
    @Test
    public void customerStatsCardsKeepTheirTextsWhenRebound() {
        // Two default CouponBeans are enough, because the title and colour checked here are
        // expected whatever the beans hold.
        CouponStatsAdapter cards = new CouponStatsAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList(new CouponBean(), new CouponBean()), R.layout.customer_data_item);
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        cards.getView(0, null, list);
        View second = cards.getView(1, null, list);
        assertEquals("累计支付客户数", text(cards.getView(0, null, list), R.id.textView_title_left));
        // Binding position 0 into the view made for position 1 is the recycled case: row 0's title
        // and white unit colour must replace whatever row 1 left there.
        View recycled = cards.getView(0, second, list);
        assertEquals("累计支付客户数", text(recycled, R.id.textView_title_left));
        assertEquals(Color.WHITE, ((TextView) recycled.findViewById(R.id.tv_content_left_unit)).getCurrentTextColor());
    }

    @Test
    public void storeCustomerPieStepsTheMonthBothWays() {
        click(openCompass(), R.id.rel_store_sum);
        StorePieChartFragment pie = front(StorePieChartFragment.class);
        Calendar now = Calendar.getInstance();
        // Calendar's MONTH is zero-based, so one is added; January reads as the year, 年, 1 and 月.
        String thisMonth = now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月";
        assertEquals(thisMonth, text(pie.rootView, R.id.tv_date));
        assertEquals("3000", text(pie.rootView, R.id.tv_other_person));
        assertEquals("66.66667%", text(pie.rootView, R.id.tv_other_scale));
        // img_next steps one month back each time; two clicks match Calendar.add(MONTH, -2), which
        // also rolls the year back, so January moves to November of the year before.
        click(pie, R.id.img_next);
        click(pie, R.id.img_next);
        now.add(Calendar.MONTH, -2);
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", text(pie.rootView, R.id.tv_date));
        // img_up steps forward, and two clicks return to the current month.
        click(pie, R.id.img_up);
        click(pie, R.id.img_up);
        assertEquals(thisMonth, text(pie.rootView, R.id.tv_date));
    }

    /** No screen opens the coupon statistics list; opened directly, its rows keep their kind while it scrolls. */
    @Test
    public void couponStatsListKeepsTagAndDataRowsInPlaceWhileScrolling() {
        main = TestSupport.signInOwner();
        Navigator.jumpFragment(main, new CouponStatsFragment());
        ListView list = front(CouponStatsFragment.class).rootView.findViewById(R.id.list_view_coupon);
        // A 320 by 100 pixel window is small, so scrolling makes the list create and recycle rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 100);
        // Twenty scrolls of 15 pixels, 300 in all, with the visible rows checked after each one.
        for (int step = 0; step < 20; step++) {
            list.scrollListBy(15);
            // The loop starts past any header still on screen; with two headers and first visible
            // position 0 it starts at child 2, and position maps a child back to its data index.
            for (int i = Math.max(0, list.getHeaderViewsCount() - list.getFirstVisiblePosition()); i < list.getChildCount(); i++) {
                int position = list.getFirstVisiblePosition() + i - list.getHeaderViewsCount();
                // Every fourth data row (0, 4, 8 and so on) must be a plain TextView tag row and
                // every other row a data row, so a row recycled into the wrong kind fails here.
                assertEquals("row " + position, position % 4 == 0, list.getChildAt(i) instanceof TextView);
            }
        }
        // Checks that the list really scrolled past the first group of four, so recycling was
        // exercised.
        assertTrue(list.getFirstVisiblePosition() > 4);
    }

    @Test
    public void pinChartRedrawnAfterItsAnimationStillDrawsBothBands() {
        PercentPinChart chart = new PercentPinChart(RuntimeEnvironment.getApplication());
        // Sets a 30% band in two colours; the layout call gives the chart a 200 by 200 size before
        // drawing.
        chart.drawPinChart(0.3f, "30%", Color.RED, Color.BLUE);
        chart.layout(0, 0, 200, 200);
        int[] arcs = {0};
        // The Canvas subclass counts drawArc calls instead of drawing, so the test sees how many
        // arcs one frame draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                arcs[0]++;
            }
        };
        // Forty draws take both animated bands to their end before the count is reset.
        for (int i = 0; i < 40; i++) { // the longer band takes 31 frames
            chart.draw(canvas);
        }
        arcs[0] = 0;
        chart.draw(canvas);
        // One frame after the animation must still draw four arcs, so neither band disappears once
        // its animation has finished.
        assertEquals(4, arcs[0]);
    }
}
