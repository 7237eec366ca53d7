/*
 * Robolectric tests of the app's start. Each test builds SplashActivity, advances the paused main
 * looper past its delay, and then reads which activity the splash asked to start. The first launch
 * in a test shows the guide pager, a second launch in the same test skips it, and a signed-in user
 * is sent to MainActivity. Every test begins with TestSupport.stubServer, which clears the app's
 * statics and reseeds the stub, and ends with TestSupport.endTest, which waits out requests still
 * running.
 */
package com.solrotro.erdoushop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.solrotro.erdoushop.shop.LoginActivity;
import com.solrotro.erdoushop.shop.MainActivity;
import com.solrotro.erdoushop.shop.SplashActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.stubServer();
    }

    /** Launches the splash as the launcher does and lets its one-second delay pass. */
    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds rather than one leaves a margin, so the delayed step has surely run before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    private static String nextActivity(SplashActivity splash) {
        // getNextStartedActivity consumes the intent, so each call sees only starts not yet read;
        // null means the splash started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @After
    public void endTest() throws Exception {
        TestSupport.endTest();
    }

    @Test
    public void firstStartShowsThreeGuidePagesAndTheLastLeadsToLogin() {
        SplashActivity splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_thumbs).getVisibility());
        ViewPager pager = splash.findViewById(R.id.sinha_paper_layout);
        assertEquals(3, pager.getAdapter().getCount());
        // Nothing has been started before the last page is clicked, so the guide holds the user
        // until then.
        assertEquals(null, nextActivity(splash));
        // Idling after the page change lets the pager create the last page's view before its
        // children are searched.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View last = null;
        // The pager may keep neighbouring pages as children, so the child index does not say which
        // page is last; the one image with a click listener is taken as the last page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View image = pager.getChildAt(i).findViewById(R.id.sinha_paper_image_item_view);
            if (image.hasOnClickListeners()) {
                last = image;
            }
        }
        last.performClick();
        assertEquals(LoginActivity.class.getName(), nextActivity(splash));
    }

    @Test
    public void laterStartGoesStraightToLogin() {
        launch();
        // The first launch in this test has already shown the guide, so the second shows none and
        // goes straight to login.
        SplashActivity second = launch();
        assertEquals(View.GONE, second.findViewById(R.id.splash_thumbs).getVisibility());
        assertEquals(LoginActivity.class.getName(), nextActivity(second));
    }

    @Test
    public void startWithASavedUserOpensTheMainScreenWithFourTabs() {
        launch();
        // Signing in between the two launches leaves a saved user, which makes the next splash
        // start MainActivity instead of login.
        TestSupport.signInOwner();
        SplashActivity splash = launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash's own intent, so it starts with whatever extras
        // the splash put in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RadioGroup tabs = main.findViewById(R.id.main_radio);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            labels.append(((RadioButton) tabs.getChildAt(i)).getText()).append(' ');
        }
        // Each label is followed by a space, so four tabs give a string ending in a space.
        assertEquals("工作台 交易记录 管理 设置 ", labels.toString());
    }
}
