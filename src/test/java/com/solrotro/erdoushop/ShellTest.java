/*
 * Tests the main screen's shell under Robolectric: tab switching with page-stay reports, and the
 * workbench's totals and cells. It also covers the settings tab's update check with download and
 * install, feedback, and the about and guide pages. The crash handler's restart and two widgets,
 * SinhaPaper's auto-scroll and MaterialLayout's ripple, are tested too. Each test signs in through
 * TestSupport and drives views of the current pages and the fragment stack. It then waits with
 * TestSupport.waitFor on what the server records, mostly the logs list in its store, which logs()
 * reads.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.SplashActivity;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.SinhaPaper;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.utils.CrashHandler;
import com.solrotro.erdoushop.shop.widget.MaterialLayout;
import com.solrotro.erdoushop.shop.widget.RtmapWebView;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.zxing.activity.CaptureActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import stub.server.StubServer;

/** Issue 6: the main screen's tabs, the workbench, the settings tab with the update check, feedback and crash handling. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    private StubServer server;
    /**
     * Reassigned whenever a test signs in again; tab() always uses the latest value.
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
    public void eachTabSwitchesThePagerLoadsThePageAndReportsTheTimeOnTheOneLeft() throws Exception {
        main = TestSupport.signInOwner();
        ViewPager pager = main.findViewById(R.id.viewpager);
        tab(R.id.rb_tabTwo, "交易记录");
        assertEquals(1, pager.getCurrentItem());
        // Stays on the second tab for at least 500 ms, the lower bound checked on its reported
        // stay.
        Thread.sleep(500);
        tab(R.id.rb_tabFour, "设置");
        assertEquals(3, pager.getCurrentItem());
        assertEquals("v1.5", text(page(3), R.id.text_view_version));
        // the login page's stay is reported when the login screen closes, then each tab's as it is left
        TestSupport.waitFor(() -> logs("pst").size() == 3);
        List<JSONObject> stays = logs("pst");
        // Page ids appear in the order the pages were left.
        assertEquals("[1-1, 2-0, 3-0]", stays.stream().map(o -> o.getString("pageId")).collect(Collectors.toList()).toString());
        assertEquals("13800138000", stays.get(2).getString("telephone"));
        long stay = Long.parseLong(stays.get(2).getString("pageStayTime"));
        // pageStayTime is in milliseconds: the 500 ms sleep sets the floor, and a minute is far
        // above anything this test waits.
        assertTrue(stay >= 500 && stay < 60000);
    }

    @Test
    public void workbenchShowsTheSyncedTotalsAndItsCellsScanAndHelpOpenTheirScreens() {
        // hour is one hour in milliseconds.
        long now = System.currentTimeMillis(), hour = 3600000L;
        // The first of this month at midnight, the earliest time counted in the month's total.
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        // Three commissions from one hour, 25 hours and 40 days ago; only the first is always
        // today.
        note("n1", now - hour, "12.50");
        note("n2", now - 25 * hour, "30.00");
        note("n3", now - 40 * 24 * hour, "100.00");
        main = TestSupport.signInOwner();
        // 25 hours back may fall in last month during the first days of a month; then the month
        // total is 12.50 alone, otherwise 12.50 + 30.00 = 42.50. The 40-day note is always
        // outside, since no month is that long.
        String monthSum = now - 25 * hour >= month.getTimeInMillis() ? "42.50" : "12.50";
        TestSupport.waitFor(() -> monthSum.equals(text(page(0), R.id.tv_month)));
        assertEquals("12.50", text(page(0), R.id.tv_today));

        GridView grid = page(0).findViewById(R.id.grid_view_type);
        // Item 3 is the fourth and last cell checked below.
        assertEquals("店内抽奖", text(grid.getAdapter().getView(3, null, grid), R.id.text_view_type));
        String[] titles = {"发布优惠信息", "数据罗盘", "记账本", "店内抽奖"};
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            // Each cell opens a screen with that title, which is popped to return to the workbench
            // before the next cell.
            grid.performItemClick(null, i, 0);
            TestSupport.waitFor(() -> title.equals(TestSupport.frontTitle(main)));
            FragmentStackManager.popFragment(main);
            TestSupport.waitFor(() -> "工作台".equals(TestSupport.frontTitle(main)));
        }
        // Cell clicks are logged as button ids starting with 2000: the first cell logs 200001
        // once, and the other three cells all log 200002.
        TestSupport.waitFor(() -> "[200001, 200002, 200002, 200002]".equals(logs("btn").stream()
                .map(o -> o.getString("buttonId")).filter(b -> b.startsWith("2000")).collect(Collectors.toList()).toString()));

        page(0).findViewById(R.id.layout_scan_written).performClick();
        // The scan area starts the scanner activity.
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page(0).findViewById(R.id.icon_help_img).performClick();
        // The help icon opens a dialog holding the help text.
        assertEquals(main.getString(R.string.help), text(ShadowDialog.getLatestDialog(), R.id.txt_msg));
    }

    @Test
    public void updateCheckOffersANewerVersionAndInstallsItsDownloadButStaysQuietWhenCurrent() throws Exception {
        // Newer on the server: the check on 设置 shows 新版本, 确定 downloads the APK, its completion opens the installer.
        JSONObject release = server.store.data.getJSONObject("release");
        main = TestSupport.signInOwner();
        // Signing in already checks for updates, so the first offer appears before any click and
        // is dismissed.
        TestSupport.waitFor(() -> updateDialogs() == 1);
        ShadowDialog.getLatestDialog().dismiss();
        tab(R.id.rb_tabFour, "设置");
        page(3).findViewById(R.id.rl_setting_chekupdate).performClick();
        TestSupport.waitFor(() -> updateDialogs() == 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(release.getString("features"), text(dialog, R.id.txt_msg));
        // btn_neg is the button that starts the download, as the request read below shows.
        dialog.findViewById(R.id.btn_neg).performClick();

        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The app keeps the download's id under DOWNLOADMANAGERID; the default is 0 if none was
        // saved.
        long id = PreferenceHelper.getLong(main, "DOWNLOADMANAGERID", 0);
        DownloadManager.Request request = shadowOf(downloads).getRequest(id);
        String apkUrl = shadowOf(request).getUri().toString();
        assertEquals(release.getString("apkUrl"), apkUrl);
        // The URL in the request is really served and is not empty.
        try (InputStream in = new URL(apkUrl).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Sent as DownloadManager would send it on completion; the same Intent goes out twice,
        // with different request states.
        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // a failed download leaves no file: no installer opens
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        app.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed status opens nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(complete);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer opens the file DownloadManager holds for this id.
        assertEquals(downloads.getUriForDownloadedFile(id), install.getData());

        // Same version on the server: neither the start nor 检查更新 shows a dialog.
        release.put("version", "1.5");
        main = TestSupport.signInOwner();
        tab(R.id.rb_tabFour, "设置");
        page(3).findViewById(R.id.rl_setting_chekupdate).performClick();
        // api_info.php was called twice above and twice now, at start and from the button; four
        // requests means both new checks were answered.
        TestSupport.waitFor(() -> server.requests.stream().filter(r -> r.endsWith("/api_info.php")).count() == 4);
        // Advances main-looper time by a second so a delayed dialog would have shown, then passes
        // through waitFor once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> true);
        // getShownDialogs keeps dismissed dialogs, so 2 means only the two offers from the first
        // half.
        assertEquals(2, updateDialogs());
    }

    @Test
    public void feedbackIsSentOnlyWithTextThenThanksAndGoesBack() {
        main = TestSupport.signInOwner();
        tab(R.id.rb_tabFour, "设置");
        page(3).findViewById(R.id.rl_setting_feedback).performClick();
        TestSupport.waitFor(() -> "意见反馈".equals(TestSupport.frontTitle(main)));
        View screen = front();
        View submit = screen.findViewById(R.id.btn_setting_submit);
        // The submit button has no listener until the feedback field has text.
        assertFalse(submit.hasOnClickListeners());
        ((EditText) screen.findViewById(R.id.et_setting_feedback)).setText("扫码太慢");
        submit.performClick();
        // The thanks toast shows at once, while the log reaches the server afterwards.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor(() -> logs("fdb").size() == 1);
        assertEquals("扫码太慢", logs("fdb").get(0).getString("opinion"));
        // Sending also pops the feedback screen back to settings.
        TestSupport.waitFor(() -> "设置".equals(TestSupport.frontTitle(main)));
    }

    @Test
    public void aboutShowsTheVersionAndTheGuideOpensTheBundledPage() throws Exception {
        main = TestSupport.signInOwner();
        tab(R.id.rb_tabFour, "设置");
        page(3).findViewById(R.id.rl_setting_about).performClick();
        TestSupport.waitFor(() -> "关于".equals(TestSupport.frontTitle(main)));
        assertEquals("v1.5", text(front(), R.id.about_version_text));
        // The title bar's left area goes back.
        front().findViewById(R.id.rl_title_lf).performClick();
        TestSupport.waitFor(() -> "设置".equals(TestSupport.frontTitle(main)));
        page(3).findViewById(R.id.rl_setting_novice).performClick();
        TestSupport.waitFor(() -> "新手教程".equals(TestSupport.frontTitle(main)));
        // RtmapWebView wraps the WebView as its first child.
        WebView web = (WebView) ((RtmapWebView) front().findViewById(R.id.web_view)).getChildAt(0);
        // The guide is a page bundled in the app's assets, which is checked to exist below.
        assertEquals("file:///android_asset/index.html", shadowOf(web).getLastLoadedUrl());
        try (InputStream in = main.getAssets().open("index.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<body"));
        }
    }

    @Test
    public void anUncaughtExceptionIsLoggedWithItsDateAndTheAppRestartsAtTheSplash() throws Exception {
        main = TestSupport.signInOwner();
        Application app = RuntimeEnvironment.getApplication();
        // Getting the instance also installs it as the default handler, as the next line asserts.
        Thread.UncaughtExceptionHandler handler = CrashHandler.getInstence(app);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        // On a device the restart kills this process; here it lives on, so what its restart thread does after the kill
        // must not come back to the crash handler (that would restart again, without end).
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { });
        handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        // The handler asks to kill this process; ShadowProcess only records the request.
        TestSupport.waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
        // The log is Crash.txt in the app's external files directory and starts with the day's
        // date.
        String log = new String(Files.readAllBytes(new File(app.getExternalFilesDir(null), "Crash.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(log.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        assertTrue(log.contains("java.lang.IllegalStateException: boom"));
        // The restart opens the splash screen.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // the killed process's restart thread ends with it
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // The thread is found by its simple class name. The join waits at most 5 s, then
            // quitting any Looper that thread runs lets it leave Looper.loop.
            if (thread.getClass().getSimpleName().equals("RestartAppThread")) {
                thread.join(5000);
                for (Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers()) {
                    if (looper.getThread() == thread) {
                        looper.quit();
                    }
                }
            }
        }
    }

    @Test
    public void autoScrollSleepsOnAnEmptyPagerAndEndsWhenInterrupted() throws Exception {
        // An empty page list gives auto-scroll nothing to show, yet its task still starts.
        SinhaPaper pager = new SinhaPaper(RuntimeEnvironment.getApplication());
        pager.autoScroll = true;
        pager.setPageList(new View[0]);
        Thread[] task = {null};
        // Finds the thread running AutoScrollTask by one of its stack frames; the one-slot array
        // lets the lambda store it.
        TestSupport.waitFor(() -> (task[0] = Thread.getAllStackTraces().entrySet().stream()
                .filter(e -> Arrays.stream(e.getValue()).anyMatch(f -> f.getClassName().endsWith(".AutoScrollTask")))
                .map(Map.Entry::getKey).findFirst().orElse(null)) != null);
        // TIMED_WAITING means the task sleeps between turns rather than spinning on the empty
        // list.
        TestSupport.waitFor(() -> task[0].getState() == Thread.State.TIMED_WAITING);
        task[0].interrupt();
        task[0].join(2000);
        // An interrupt ends the task within 2 s.
        assertFalse(task[0].isAlive());
    }

    @Test
    public void rippleCentresOnTheTouchedChildPastANestedLayoutAndEndsOnASmallOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        int[] frames = {0};
        // Counts each frame the ripple schedules through postDelayed.
        MaterialLayout layout = new MaterialLayout(activity) {
            @Override
            public boolean postDelayed(Runnable action, long delayMillis) {
                frames[0]++;
                return super.postDelayed(action, delayMillis);
            }
        };
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(300, 300);
        // The layout sits 100 px right inside the root, so screen and layout coordinates differ.
        at.leftMargin = 100;
        root.addView(layout, at);
        LinearLayout nested = new LinearLayout(activity);
        nested.addView(new View(activity), new LinearLayout.LayoutParams(50, 50));
        // A nested LinearLayout at the layout's origin covers 0..50; the touch below falls outside
        // it.
        layout.addView(nested, new RelativeLayout.LayoutParams(50, 50));
        RelativeLayout.LayoutParams small = new RelativeLayout.LayoutParams(40, 40);
        small.leftMargin = 60;
        small.topMargin = 80;
        // The small child spans x 60..100 and y 80..120, so its centre is at (80, 100).
        layout.addView(new View(activity), small);
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        int[] loc = new int[2];
        layout.getLocationOnScreen(loc);
        // Layout coordinates (70, 90) are turned into screen ones; the point lies inside the small
        // child only.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, loc[0] + 70, loc[1] + 90, 0));
        List<String> circles = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                circles.add(cx + "," + cy + " " + paint.getAlpha());
            }
        };
        // Only frames scheduled by the draws below are counted.
        frames[0] = 0;
        for (int i = 0; i < 30; i++) {
            // Thirty draws are more than the ripple needs, so it is seen to stop.
            layout.draw(canvas);
        }
        // maxRadius 16 is reached in steps of one: six frames, five of them scheduling the next, then none;
        // centred on the child in the layout's own coordinates
        assertEquals(6, circles.size());
        assertEquals(5, frames[0]);
        // The last circle sits at the small child's centre, in the layout's own coordinates.
        assertEquals("80.0,100.0 213", circles.get(5));
    }

    // --- helpers

    private void note(String id, long date, String commission) {
        // One tally row; the workbench totals sum commission by date.
        JSONObject row = new JSONObject();
        row.put("id", id);
        row.put("total", "100");
        row.put("commission", commission);
        row.put("itemNumber", "1");
        row.put("orderNumber", "1");
        row.put("date", date);
        row.put("userId", "1001");
        row.put("scale", 0.1);
        server.store.list("tally").add(row);
    }

    private void tab(int id, String title) {
        // Clicks a main radio button and waits until the front screen shows the given title.
        main.findViewById(R.id.main_radio).findViewById(id).performClick();
        TestSupport.waitFor(() -> title.equals(TestSupport.frontTitle(main)));
    }

    private static View front() {
        // The root view of the top fragment on the stack.
        return ((BaseFragment) FragmentStackManager.getLastFragment()).getView();
    }

    private static View page(int index) {
        // Content view of the main tab fragment's page at index; 0 is the workbench and 3 is
        // settings.
        return MainTabFragment.getInstance().getPages().get(index).getContentView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static long updateDialogs() {
        // Counts every dialog shown so far, dismissed or not, whose title is the new-version
        // title.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.txt_title) != null
                && "新版本".equals(text(d, R.id.txt_title))).count();
    }

    private List<JSONObject> logs(String type) {
        // Copies the list while holding the store's monitor, so a writer that locks the same
        // object cannot change it mid-stream.
        synchronized (server.store) {
            return server.store.list("logs").stream().map(o -> (JSONObject) o)
                    .filter(o -> type.equals(o.getString("type"))).collect(Collectors.toList());
        }
    }
}
