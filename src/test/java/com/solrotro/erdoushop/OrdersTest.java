/*
 * Drives the orders tab of the signed-in owner's main screen under Robolectric. A server is
 * started fresh before each test, and TestSupport.endTest runs after it. The tab's ViewFlipper
 * holds one XListView per status, and the helpers read each list's data rows through its header
 * wrapper. This lets a test follow the first page, the load-more footer and a pull-down refresh. A
 * second test opens the add-goods screen directly and checks how it rejects a price.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.widget.xlistview.XListView;
import com.solrotro.erdoushop.zxing.activity.OrderAddGoodsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.stubServer();
    }

    /**
     * Children of the flipper are the status lists in tab order, so a tab index is also a child
     * index.
     */
    private static XListView list(ViewFlipper flipper, int tab) {
        return (XListView) flipper.getChildAt(tab);
    }

    private static int rows(ViewFlipper flipper, int tab) {
        // Counts the wrapped adapter, so the list's header and footer rows are left out of the
        // number.
        return ((HeaderViewListAdapter) list(flipper, tab).getAdapter()).getWrappedAdapter().getCount();
    }

    private static void pullDown(XListView list) {
        long t = SystemClock.uptimeMillis();
        // The events go straight to the list's onTouchEvent, so no parent can intercept them; the
        // single move drags 400 pixels down, from y 10 to y 410.
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 410, 0));
        list.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 410, 0));
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void ordersTabLoadsFifteenAPageSplitByStatusLoadsMoreAndRefreshes() {
        MainActivity main = TestSupport.signInOwner();
        main.findViewById(R.id.main_radio).findViewById(R.id.rb_tabTwo).performClick();
        View page = MainTabFragment.getInstance().getPages().get(1).getContentView();
        ViewFlipper flipper = page.findViewById(R.id.view_flipper_tab_content);
        // Five rows in each of the three lists makes fifteen orders, the first page.
        TestSupport.waitFor(() -> rows(flipper, 0) == 5);
        assertEquals(5, rows(flipper, 1));
        assertEquals(5, rows(flipper, 2));
        // This index goes through the header wrapper, so any header rows count toward it.
        View row = list(flipper, 0).getAdapter().getView(1, null, list(flipper, 0));
        assertEquals("张三", ((TextView) row.findViewById(R.id.pay_list_nick_name)).getText().toString());
        assertEquals("13700****01", ((TextView) row.findViewById(R.id.tv_orders_username)).getText().toString());
        assertEquals("提货码:D0001", ((TextView) row.findViewById(R.id.tv_account_area)).getText().toString());

        // The footer loads the next page into all three lists: 5+5+5 becomes 7+7+6, twenty orders.
        list(flipper, 0).findViewById(R.id.xlistview_footer_content).performClick();
        TestSupport.waitFor(() -> rows(flipper, 0) == 7);
        assertEquals(7, rows(flipper, 1));
        assertEquals(6, rows(flipper, 2));
        list(flipper, 0).findViewById(R.id.xlistview_footer_content).performClick();
        // With no more data the list only shows a toast, and the total stays at twenty.
        TestSupport.waitFor(() -> main.getString(R.string.no_more_data).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, rows(flipper, 0) + rows(flipper, 1) + rows(flipper, 2));

        pullDown(list(flipper, 0));
        // A refresh replaces the loaded pages with the first one, so each list drops back to five
        // rows.
        TestSupport.waitFor(() -> rows(flipper, 0) == 5);
        assertEquals(5, rows(flipper, 2));
        page.findViewById(R.id.rb_tabThree).performClick();
        // The status radio button switches the flipper at once, with no wait needed.
        assertEquals(2, flipper.getDisplayedChild());
    }

    /** The add-goods screen, which no screen of this build opens, started as its manifest entry allows. */
    @Test
    public void addGoodsRefusesAPriceThatIsNoNumber() {
        TestSupport.signInOwner();
        OrderAddGoodsActivity add = Robolectric.buildActivity(OrderAddGoodsActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_goods_numbers)).setText("2");
        ((EditText) add.findViewById(R.id.et_goods_price)).setText(".");
        // The quantity is valid, so the refusal comes from the lone decimal point in the price.
        add.findViewById(R.id.btn_add_to_order).performClick();
        assertEquals("单价无效，请检查重新输入", ShadowToast.getTextOfLatestToast());
    }
}
