/*
 * Launches the app as a device would and captures the screen it settles on. It finds the launcher
 * activity through the package manager and sets it up with Robolectric. It then keeps advancing
 * the main looper and following each activity the current one starts, until a pass starts none.
 * The last activity reached is reported on standard output and drawn off-screen at a fixed 480 by
 * 800 size. The stub server is started before the first activity is built.
 */
package com.solrotro.erdoushop;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.os.Looper;
import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stub server, launches the launcher activity the manifest names the way
 * Android would, runs the main looper (the splash's delay included), prints the title of the screen then in front
 * and writes a PNG of it to target/screens/. Not picked up by surefire by default; run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestSupport.stubServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Only the first match is used; if no activity for this package declares the launcher
        // category, get(0) throws and the run stops here.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        // The class name is set on the same intent, so the activity receives the launcher action
        // and category it would get from a home screen.
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        Intent next;
        // Each pass advances the main looper by two seconds of scheduler time, long enough to fire
        // delayed posts such as the splash's, then follows the activity the current screen
        // started; a pass that starts nothing ends the loop.
        do {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        } while (next != null);
        // This pause is in wall-clock time, not looper time, and gives work on other threads about
        // 1.5 seconds before the screen is captured.
        long settle = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > settle);
        System.out.println("Screen in front: " + activity.getClass().getSimpleName() + " — " + TestSupport.frontTitle(activity));
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 480 by 800 makes the drawing match the bitmap below,
        // whatever display size is emulated.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name comes from the activity's simple class name, so a later run that ends on the
        // same screen overwrites the earlier PNG.
        File png = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getPath());
    }
}
