/*
 * Shared helpers that give each Robolectric test a process-like start and a way to wait for
 * network work. stubServer clears app statics by reflection and starts, or reseeds, one StubServer
 * that the app reaches through the JVM's http proxy properties. signIn drives the login screen
 * against that server and builds the MainActivity it starts. waitFor and settle run the paused
 * main looper while real worker threads talk to the stub, and endTest waits out requests still
 * running, so they reach the stub before the next test resets it. Tests call stubServer before
 * building any activity and endTest after.
 */
package com.solrotro.erdoushop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lidroid.xutils.HttpUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrotro.erdoushop.shop.MainTabFragment;
import com.solrotro.erdoushop.shop.base.BaseFragment;
import com.solrotro.erdoushop.shop.base.BaseItemPage;
import com.solrotro.erdoushop.shop.manager.AppManager;
import com.solrotro.erdoushop.shop.manager.FragmentStackManager;
import com.solrotro.erdoushop.shop.net.ApiClient;
import com.solrotro.erdoushop.shop.net.ApiClientV2;
import com.solrotro.erdoushop.shop.utils.PreferenceHelper;
import com.solrotro.erdoushop.shop.utils.UiUtils;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import stub.server.Store;
import stub.server.StubServer;

/** Shared by the tests and the start command: the stub server behind the JVM's proxy setting, and a looper that runs. */
public final class TestSupport {
    /**
     * One server for the whole JVM: the proxy properties point at its port once, so later tests
     * reuse it rather than start another.
     */
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stub server once on a free port (later calls reset it to its seed data) and points the app at it. */
    public static StubServer stubServer() throws Exception {
        // Each test is a fresh start of the app: the statics a new process would not have are cleared (the cached
        // preferences, the dialogs built once, the activity and fragment stacks, the user).
        setStatic(PreferenceHelper.class, "prefs", null);
        setStatic(ApiClient.class, "tokenOutDialog", null);
        setStatic(ApiClientV2.class, "tokenOutDialog", null);
        setStatic(UiUtils.class, "progressDialog", null);
        setStatic(UiUtils.class, "loadingDialog", null);
        // The activity stack gets an empty Stack, while the other fields are set to null.
        setStatic(AppManager.class, "activityStack", new Stack<Activity>());
        setStatic(FragmentStackManager.class, "fragmentStack", null);
        setStatic(MainTabFragment.class, "instance", null);
        setStatic(BaseFragment.class, "loginUser", null);
        setStatic(BaseItemPage.class, "loginUser", null);
        // The first call starts the server on port 0, so the system picks a free port, and that
        // port goes into the proxy setting.
        if (server == null) {
            server = new StubServer(Store.seeded());
            int port = server.start(0);
            // HTTP clients that honour the JVM proxy properties then send every plain http request
            // to the stub, whatever host the URL names.
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        } else {
            // Later calls restore the seed data and forget recorded requests, so checks on
            // server.requests see only this test's.
            server.store.reset();
            server.requests.clear();
        }
        return server;
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        // getDeclaredField finds only fields the class itself declares, so a renamed field makes
        // setup throw; passing null as the owner works because these fields are static.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Ends a test as its process would end: what its screens still had in flight reaches the stub now, not after the
     * next test has reset it, and the replies are dropped with this test's main looper.
     */
    public static void endTest() throws InterruptedException {
        // At most fifteen seconds; after that the test ends anyway, even with requests still
        // running.
        long end = System.currentTimeMillis() + 15000;
        while (requestsInFlight() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // the image loader set up by this test's application goes too, so the next one sets it up for its own
        ImageLoader.getInstance().destroy();
    }

    /** Whether the app has requests unanswered: in the xUtils sender, or in its AsyncTasks (the update check). */
    private static boolean requestsInFlight() {
        try {
            // HttpUtils' WORKER field is read by reflection and checked alongside the platform
            // AsyncTask pool; a missing field becomes an AssertionError that fails the test.
            Field field = HttpUtils.class.getDeclaredField("WORKER");
            field.setAccessible(true);
            return pending((ThreadPoolExecutor) field.get(null)) || pending((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean pending(ThreadPoolExecutor sender) {
        // Completed below total means a task is queued or running; an executor that has never run
        // anything gives 0 < 0, which is false.
        return sender.getCompletedTaskCount() < sender.getTaskCount();
    }

    /** Runs the main looper until the app has no request in flight and has handled every reply. */
    public static void settle() {
        // Both conditions are needed: a reply posted to the looper after the pool has finished
        // still has to be handled before the looper counts as idle.
        waitFor(() -> !requestsInFlight() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Runs the main looper, as a device would, until the condition holds (network replies included). */
    public static void waitFor(BooleanSupplier condition) {
        // Fifteen seconds of real time before failing with an AssertionError.
        long end = System.currentTimeMillis() + 15000;
        // The condition is checked before each round, so one that already holds returns without
        // running the looper.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round runs what is due now, sleeps 20 ms of real time so worker threads can
            // post replies, then advances the looper clock 20 ms so delayed posts such as
            // animations move on too.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Starts the login screen as the app does after the splash, when nobody is saved. */
    public static LoginActivity loginScreen() {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Signs in through the login screen against the stub and opens the main screen the app then starts. */
    public static MainActivity signIn(String username, String password) {
        ActivityController<LoginActivity> loginController = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = loginController.get();
        ((EditText) login.findViewById(R.id.et_username)).setText(username);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // The click sends the sign-in request; the wait below runs the looper until the reply
        // makes the login screen start the next activity.
        login.findViewById(R.id.btn_login).performClick();
        // peek leaves the intent in place so the next line can take it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent main = shadowOf(login).getNextStartedActivity();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The login activity goes through pause, stop and destroy, as it would when the main
        // screen replaces it; settle then lets the main screen's first requests finish.
        loginController.pause().stop().destroy();
        settle();
        return screen;
    }

    /** The seed shop owner (stubs/server/seed.json) signed in, on the main screen. */
    public static MainActivity signInOwner() {
        return signIn("13800138000", "123456");
    }

    /** The title the screen in front shows: the last shown title bar's text, else the activity's label. */
    public static String frontTitle(Activity activity) {
        // A one-element array lets the recursive walk keep its latest match.
        String[] title = {null};
        collectTitle(activity.getWindow().getDecorView(), title);
        // With no visible, non-empty title bar the activity label is used, and String.valueOf
        // turns a null label into the text "null".
        return title[0] != null ? title[0] : String.valueOf(activity.getTitle());
    }

    private static void collectTitle(View view, String[] title) {
        // A hidden or gone view cuts off its whole subtree, so title bars inside hidden screens
        // are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // The walk is depth-first in child order, so when several visible title bars exist, the
        // last one in the tree wins.
        if (view.getId() == R.id.tv_title && view instanceof TextView && ((TextView) view).length() > 0) {
            title[0] = ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTitle(group.getChildAt(i), title);
            }
        }
    }
}
