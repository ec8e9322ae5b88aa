package com.wellaro.app.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.wellaro.app.R;
import com.wellaro.app.Wait;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** Opening, reading and touching the Mine screens as their user does. */
final class Ui {
    private Ui() {
    }

    /** Starts a screen as the logged-in user "t1", with the intent the app built (or none). */
    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        SPUtils.getInstance().put("token", "t1");
        T a = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Taps v and lets the main looper turn. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next intent the app started. */
    static Intent next() throws Exception {
        return Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The next screen the app started, checked to be of the given class. */
    static Intent started(Class<?> screen) throws Exception {
        Intent i = next();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The text put in the share sheet the app opened next. */
    static String shared() throws Exception {
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text shown under v, joined by "|". */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                all.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Row i of a list, once the list shows it. */
    static View row(RecyclerView list, int i) throws Exception {
        return Wait.until(() -> list.getChildCount() > i ? list.getChildAt(i) : null);
    }

    /** The view of page i of a pager. */
    static View page(ViewPager pager, int i) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The address the web view under v was asked to load. */
    static String loaded(View v) {
        if (v instanceof WebView) {
            return shadowOf((WebView) v).getLastLoadedUrl();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String url = loaded(((ViewGroup) v).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    /** Scrolls a refresh layout's list to its end, drags it up past the footer and lets go (load more). */
    static void pullUp(View layout) {
        layout.findViewById(R.id.recycler_view).scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float[] ys = {600, 550, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
