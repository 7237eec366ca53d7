package com.solrotro.erdoushop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.function.BooleanSupplier;
import stub.server.Store;
import stub.server.StubServer;

/** Shared by the tests and the start command: the stub server behind the JVM's proxy setting, and a looper that runs. */
public final class TestSupport {
    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stub server once on a free port (later calls reset it to its seed data) and points the app at it. */
    public static StubServer stubServer() throws Exception {
        if (server == null) {
            server = new StubServer(Store.seeded());
            int port = server.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        } else {
            server.store.reset();
        }
        return server;
    }

    /** Runs the main looper, as a device would, until the condition holds (network replies included). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** The title the screen in front shows: the last shown title bar's text, else the activity's label. */
    public static String frontTitle(Activity activity) {
        String[] title = {null};
        collectTitle(activity.getWindow().getDecorView(), title);
        return title[0] != null ? title[0] : String.valueOf(activity.getTitle());
    }

    private static void collectTitle(View view, String[] title) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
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
