/*
 * Tests the notebook flow end to end. Rows put in the stub server's tally list are synced for the
 * signed-in user and shown newest first with their sums; entries are then added, edited and swiped
 * away, and the changes are uploaded again when the screen is left. The workbench's today and
 * month commission figures are checked after each change. The helpers mirror CouponListTest's, but
 * they confirm an AlertDialog through its positive button and require rows to exist as laid-out
 * child views, which the swipe gesture touches directly.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.bean.NoteBook;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.pages.AddNoteFragment;
import com.solrotro.erdoushop.shop.pages.NoteBookEditFragment;
import com.solrotro.erdoushop.shop.pages.NoteBookFragment;
import com.solrotro.erdoushop.shop.remote.account.NoteBookManager;
import java.util.Calendar;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class NoteBookTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.stubServer();
    }

    /** Midnight of today plus the given days, as the app stores an entry's date. */
    static Date day(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DATE, offset);
        return c.getTime();
    }

    /** A row on the server, as the app uploads it. */
    void serverRow(String id, String userId, String total, String commission, Date date) {
        // fastjson's ordered JSONObject keeps the keys in insertion order.
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("total", total);
        row.put("commission", commission);
        row.put("itemNumber", "3");
        row.put("orderNumber", "2");
        row.put("date", date.getTime());
        row.put("userId", userId);
        row.put("scale", 0.05);
        server.store.list("tally").add(row);
    }

    JSONArray rowsOf(String userId) {
        JSONArray rows = new JSONArray();
        // Filters the live tally list by userId, so it sees an upload as soon as the stub stores
        // it.
        server.store.list("tally").stream().filter(r -> userId.equals(((JSONObject) r).getString("userId"))).forEach(rows::add);
        return rows;
    }

    @SuppressWarnings("unchecked")
    static <T extends BaseFragment> T front(Class<T> type) {
        // The class check runs before the cast, so the cast only meets a type that extends
        // BaseFragment; subclasses are not accepted.
        TestSupport.waitFor(() -> FragmentStackManager.getLastFragment() != null
                && FragmentStackManager.getLastFragment().getClass() == type
                && ((BaseFragment) FragmentStackManager.getLastFragment()).rootView != null);
        return (T) FragmentStackManager.getLastFragment();
    }

    /** Signs the owner in; on the 工作台 tab taps 记账本 and waits for the list of the given size. */
    NoteBookFragment open(int rows) {
        // main is reused, so a test that has already signed in, for example to save a local entry
        // first, does not sign in again.
        if (main == null) {
            main = TestSupport.signInOwner();
        }
        GridView grid = main.findViewById(R.id.grid_view_type);
        // Cell 2 opens the notebook.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        NoteBookFragment notebook = front(NoteBookFragment.class);
        list(notebook, rows);
        return notebook;
    }

    static ListView list(BaseFragment screen, int rows) {
        ListView list = screen.rootView.findViewById(R.id.list_view);
        TestSupport.settle();
        // settle first lets pending work run; the child-count check means the rows are laid out,
        // which getChildAt and swipeDelete need.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows && list.getChildCount() == rows);
        return list;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String workbench(int id) {
        return text(main.getWindow().getDecorView(), id);
    }

    static void clickInDialog(String label) {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An alert dialog is confirmed through its positive button whatever the label; any other
        // dialog is searched for the label.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            withText(dialog.getWindow().getDecorView(), label).performClick();
        }
        // Waiting for dismissal keeps the next step from racing the dialog's action.
        TestSupport.waitFor(() -> !dialog.isShowing());
    }

    static View withText(View root, String text) {
        // contentEquals compares the CharSequence directly, without a toString.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Swipes the row left as a finger does, taps the delete item the menu slides in, and confirms. */
    static void swipeDelete(ListView list, int index) {
        // Expects the row to be a ViewGroup whose child 0 is the content and whose child 1 is the
        // hidden menu.
        ViewGroup row = (ViewGroup) list.getChildAt(index);
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 10 px from the list's right edge and drags left in steps to -40, -150 and -300
        // px; the first event, with dx 0, is the ACTION_DOWN.
        float x = list.getWidth() - 10;
        long t = SystemClock.uptimeMillis();
        for (float dx : new float[] {0, -40, -150, -300}) {
            int action = dx == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x + dx, y, 0));
        }
        // The finger lifts at the last move position, x - 300.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x - 300, y, 0));
        // Content shifted left means the menu has slid in; only then is its first item clicked.
        TestSupport.waitFor(() -> row.getChildAt(0).getLeft() < 0);
        ((ViewGroup) row.getChildAt(1)).getChildAt(0).performClick();
        clickInDialog("确定");
    }

    static void type(BaseFragment screen, int id, String text) {
        ((EditText) screen.rootView.findViewById(id)).setText(text);
    }

    static void back(BaseFragment screen) {
        // Taps the title-bar view used to go back, then waits until this screen is no longer on
        // top.
        screen.rootView.findViewById(R.id.rl_title_lf).performClick();
        TestSupport.waitFor(() -> FragmentStackManager.getLastFragment() != screen);
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void openingShowsTheServersRowsOfThisUserAndSwipeDeletesOneAfterConfirming() throws Exception {
        // Two rows of user 1001 an hour apart, and one of user 1002 that must not show.
        serverRow("n1", "1001", "1000", "50.00", day(0));
        serverRow("n2", "1001", "400", "20.00", new Date(day(0).getTime() + 3600000));
        serverRow("o1", "1002", "777", "77.00", day(0));
        main = TestSupport.signInOwner();
        // A local entry that is not on the server, saved before opening; the list still shows only
        // the two server rows.
        NoteBook stale = new NoteBook();
        stale.id = "stale";
        stale.total = "5";
        stale.commission = "1.00";
        stale.date = day(0);
        stale.userId = "1001";
        new NoteBookManager().addNote(stale);

        NoteBookFragment notebook = open(2);
        ListView list = list(notebook, 2);
        // Sums of this user's rows: 1000 + 400 = 1400.00, and 50.00 + 20.00 = 70.00.
        assertEquals("1400.00", text(notebook.rootView, R.id.tv_sum_total));
        assertEquals("70.00", text(notebook.rootView, R.id.tv_sum_commission));
        String deleted = text(list.getChildAt(1), R.id.tv_total);
        // The later row, n2 with total 400, comes first; a trailing .00 is stripped before
        // comparing.
        assertEquals("newest first", "400", text(list.getChildAt(0), R.id.tv_total).replace(".00", ""));

        // After the delete, the remaining row's total equals the new sum total.
        swipeDelete(list, 1);
        list(notebook, 1);
        String kept = text(list.getChildAt(0), R.id.tv_total);
        assertNotEquals(deleted, kept);
        assertEquals(kept, text(notebook.rootView, R.id.tv_sum_total));
        // The local store for the current month holds one entry after the delete.
        assertEquals(1, new NoteBookManager().getNoteBookByList(NoteBookManager.getCurrMonth()).size());
    }

    @Test
    public void addedEntryShowsInTheListAndTheWorkbenchTotalsAndIsUploadedOnLeaving() {
        NoteBookFragment notebook = open(0);
        assertEquals(View.VISIBLE, notebook.rootView.findViewById(R.id.rel_note_null).getVisibility());
        notebook.rootView.findViewById(R.id.btn_add_note).performClick();
        AddNoteFragment add = front(AddNoteFragment.class);
        type(add, R.id.et_total, "1000");
        // A total of 1000 at scale 0.05 gives a commission of 50.00.
        type(add, R.id.et_scale, "0.05");
        type(add, R.id.et_ordernumber, "2");
        type(add, R.id.et_itemnumber, "3");
        add.rootView.findViewById(R.id.tv_date).performClick();
        // Confirming the date dialog unchanged keeps today, shown as year, month and day without
        // zero padding; Calendar.MONTH counts from 0, hence the +1.
        clickInDialog("确定");
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月" + now.get(Calendar.DATE) + "日",
                text(add.rootView, R.id.tv_date));
        add.rootView.findViewById(R.id.tv_title_right).performClick();

        ListView list = list(front(NoteBookFragment.class), 1);
        assertEquals("50.00", text(list.getChildAt(0), R.id.tv_commission));
        assertEquals(View.GONE, notebook.rootView.findViewById(R.id.rel_note_null).getVisibility());
        // Back on the workbench, the today and month figures now include the 50.00.
        back(notebook);
        assertEquals("50.00", workbench(R.id.tv_today));
        assertEquals("50.00", workbench(R.id.tv_month));
        // The upload runs after the notebook is left, so the server row is awaited; its date must
        // be today's midnight.
        TestSupport.waitFor(() -> rowsOf("1001").size() == 1);
        JSONObject up = rowsOf("1001").getJSONObject(0);
        assertEquals("50.00", up.getString("commission"));
        assertEquals(day(0).getTime(), up.getLongValue("date"));
    }

    @Test
    public void editChangesTheEntryAndDeleteRemovesItWithTheTotalsFollowing() {
        serverRow("n1", "1001", "1000", "50.00", day(0));
        NoteBookFragment notebook = open(1);
        ListView list = list(notebook, 1);
        list.performItemClick(list.getChildAt(0), 0, 0);
        NoteBookEditFragment edit = front(NoteBookEditFragment.class);
        // The title button reads delete until a field changes, and then reads save.
        assertEquals("删除", text(edit.rootView, R.id.tv_title_right));
        type(edit, R.id.et_scale, "");
        assertEquals("保存", text(edit.rootView, R.id.tv_title_right));
        edit.rootView.findViewById(R.id.tv_title_right).performClick();
        // An empty scale, and then an empty total, are each rejected with a toast, and the edit
        // screen stays on top.
        assertEquals("提成比例不能为空", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.et_scale, "0.05");
        type(edit, R.id.et_total, "");
        edit.rootView.findViewById(R.id.tv_title_right).performClick();
        assertEquals("销售总额不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(edit, FragmentStackManager.getLastFragment());
        type(edit, R.id.et_total, "2000");
        edit.rootView.findViewById(R.id.tv_title_right).performClick();
        // A total of 2000 at scale 0.05 gives 100.00, which shows in the list, the sum and the
        // workbench month figure.
        TestSupport.waitFor(() -> "2000.00".equals(text(list.getChildAt(0), R.id.tv_total)));
        assertEquals("100.00", text(notebook.rootView, R.id.tv_sum_commission));
        assertEquals("100.00", workbench(R.id.tv_month));

        list.performItemClick(list.getChildAt(0), 0, 0);
        edit = front(NoteBookEditFragment.class);
        // Pressing the button while it reads delete asks for confirmation; afterwards the list is
        // empty and both workbench figures read 0.00.
        edit.rootView.findViewById(R.id.tv_title_right).performClick();
        clickInDialog("确定");
        list(notebook, 0);
        assertEquals(View.VISIBLE, notebook.rootView.findViewById(R.id.rel_note_null).getVisibility());
        assertEquals("0.00", workbench(R.id.tv_today));
        assertEquals("0.00", workbench(R.id.tv_month));
    }

    @Test
    public void deletingTheLastEntryReachesTheServerWhenLeaving() {
        serverRow("n1", "1001", "1000", "50.00", day(0));
        serverRow("o1", "1002", "777", "77.00", day(0));
        NoteBookFragment notebook = open(1);
        swipeDelete(list(notebook, 1), 0);
        list(notebook, 0);
        back(notebook);
        // Leaving uploads the deletion of this user's last row, while user 1002's row is
        // untouched.
        TestSupport.waitFor(() -> rowsOf("1001").isEmpty());
        assertEquals(1, rowsOf("1002").size());
    }

    /** The sums the workbench shows after the sign-in sync: today = this calendar day, month = this month, own rows only. */
    @Test
    public void sumsCountTodayAndThisMonthOfThisUserOnly() {
        serverRow("t", "1001", "1000", "50.00", day(0));
        // One second before today's midnight falls on yesterday; 40 days back always lies in an
        // earlier month.
        serverRow("y", "1001", "400", "20.00", new Date(day(0).getTime() - 1000));
        serverRow("m", "1001", "100", "7.00", day(-40));
        serverRow("o", "1002", "777", "77.00", day(0));
        // Yesterday counts toward this month only when today is not the first of the month.
        boolean yesterdayInMonth = day(-1).getMonth() == day(0).getMonth();
        main = TestSupport.signInOwner();
        // The workbench figures come from the sync after sign-in, so today's figure is awaited:
        // only row t, 50.00, with user 1002's row left out.
        TestSupport.waitFor(() -> "50.00".equals(workbench(R.id.tv_today)));
        // Month is 50 + 20 = 70.00, and the list has two rows (1000 + 400 = 1400.00), when
        // yesterday is in this month; otherwise only row t counts.
        assertEquals(yesterdayInMonth ? "70.00" : "50.00", workbench(R.id.tv_month));
        NoteBookFragment notebook = open(yesterdayInMonth ? 2 : 1);
        assertEquals(yesterdayInMonth ? "1400.00" : "1000.00", text(notebook.rootView, R.id.tv_sum_total));
    }
}
