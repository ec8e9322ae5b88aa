/*
 * Follows the app's own launch chain under Robolectric. It reads the launcher intent from the
 * package manager, builds and sets up the activity it names, and then takes the next activity that
 * this activity starts as the new intent, looping until a HomeActivity is up. It then waits for
 * the news pager to have pages, lets the looper settle, draws the decor view into a bitmap and
 * writes it as a PNG under target.
 */
package com.wellaro.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's host part (build/start.sh runs it with the stubs/ server listening): it
 * launches the app from the launcher activity that the manifest names, as the system does for an
 * installed app, starts each activity that the app starts in turn until HomeActivity shows the
 * server's news channels, then saves a PNG of the screen. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // The loop tests the activity built last, so the first pass always runs (null is no
        // HomeActivity). Any screens the app puts in front of home are passed through in the order
        // the app starts them.
        while (!(activity instanceof HomeActivity)) {
            activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // The lambda cannot capture activity, which the loop reassigns, so it gets this final
            // copy.
            final Activity current = activity;
            intent = Wait.until(() -> shadowOf(current).getNextStartedActivity());
        }
        final ViewPager pager = activity.findViewById(R.id.view_pager_news);
        // A non-null adapter with a count above zero means the channels have arrived and pages
        // exist to draw.
        Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0 ? pager : null);
        Wait.idle(2000);
        View root = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view. NATIVE graphics mode is what makes draw
        // paint real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect. The assert fails the run if
            // compress reports false.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen saved: " + png);
    }
}
