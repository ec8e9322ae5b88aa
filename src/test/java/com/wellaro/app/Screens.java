/*
 * Static helpers that tests import to drive Robolectric screens. open builds and sets up an
 * activity; tap clicks and runs the main looper; started, shared and toasted wait through
 * Wait.until for what the app does in reply. The view helpers walk the view tree depth first, in
 * child order, to find texts, a TextView, a row or a view of a given type. The rest reach into
 * pagers, fragments, touch handling, ad views and private fields.
 */
package com.wellaro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.qq.e.ads.nativ.NativeExpressADView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Opening, reading and touching the app's screens as their user does, for the tests. */
public final class Screens {
    private Screens() {
    }

    /**
     * Starts a screen with the intent the app built (or none), with the permission requests it
     * makes at start put aside, so only what it starts later is seen.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the screen is attached and
        // laid out before the test touches it.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling first lets work posted during start-up run before the record of started
        // activities is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Taps v and lets the main looper turn. */
    public static void tap(View v) {
        v.performClick();
        // Idling runs the follow-ups the click posted to the main looper before the test reads the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the app started last, waited for and checked to be of the given class. */
    public static Intent started(Class<?> screen) throws Exception {
        // Reads the application's shadow, so a start from any context is seen. The next recorded
        // start is taken and compared by class name.
        Intent next = Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The text that the share sheet the app opened last was handed to send. */
    public static String shared() throws Exception {
        Intent chooser = Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra, and the text is on
        // that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /** Waits until the latest toast reads text. */
    public static void toasted(String text) throws Exception {
        Wait.until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly. Text watchers fire as they would for typing, but no key events are
     * sent.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Every shown text under v, each followed by "|" (none when v is null or hidden). */
    public static String texts(View v) {
        // isShown is false when v or any ancestor is not visible, so hidden subtrees give nothing.
        if (v == null || !v.isShown()) {
            return "";
        }
        // A TextView returns its own text and is not searched further. This also covers Buttons
        // and EditTexts.
        if (v instanceof TextView) {
            return ((TextView) v).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The ViewGroup check is in the loop condition, so a plain View skips the loop and gives
        // an empty string.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }

    /** The shown TextView under v whose text is text, or null. */
    public static TextView find(View v, String text) {
        // The match is on the whole text, exactly. The search is depth first and returns the first
        // match in child order.
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the row (the child of a RecyclerView) under v that shows text. */
    public static void clickRow(View v, String text) {
        View row = find(v, text);
        // The text must sit under a RecyclerView. Otherwise the walk leaves the view tree and
        // throws.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The first view of type under v, or null. */
    public static <T extends View> T first(View v, Class<T> type) {
        // The check comes before the descent, so v itself counts, and a parent of the type wins
        // over its children.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The address the web view under v was asked to load. */
    public static String loaded(View v) {
        return shadowOf(first(v, WebView.class)).getLastLoadedUrl();
    }

    /** Row i of a list, once the list shows it. */
    public static View row(RecyclerView list, int i) throws Exception {
        // Gives null until the list has laid out more than i children. Children are the rows on
        // screen, so i counts from the first attached row, not from the start of the adapter.
        return Wait.until(() -> list.getChildCount() > i ? list.getChildAt(i) : null);
    }

    /** The view of page i of a pager. */
    public static View page(ViewPager pager, int i) {
        // The cast requires a FragmentStatePagerAdapter. The view returned is that of the fragment
        // getItem gives for i.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** The fragment of type in the screen, once it is there. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) throws Exception {
        // Gives null while no fragment of the type is added, so Wait.until keeps trying. The first
        // match in the manager's list wins.
        return Wait.until(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null));
    }

    /** The one fragment shown in the home screen's tab container. */
    public static Fragment shownTab(HomeActivity home) {
        Fragment shown = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Only visible fragments in home_container count. The assert fails if two are shown at
            // once, and null is returned when none is.
            if (f.isVisible() && f.getId() == R.id.home_container) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * A finger drag of dy pixels over a refresh layout: down, from the top of its list, pulls to
     * refresh; up, from the end of its list, loads more.
     */
    public static void drag(View refreshLayout, float dy) throws Exception {
        if (dy < 0) {
            // For an upward drag, the list is first scrolled far down so that the drag starts at
            // its end.
            refreshLayout.findViewById(R.id.recycler_view).scrollBy(0, 100000);
        }
        long t = SystemClock.uptimeMillis();
        // The gesture runs at x 10 from mid-height. With dy 300 and height 1000, it goes down at
        // 500, moves to 560, 620, 680, 740 and 800 a millisecond apart, and goes up at 800.
        float y = refreshLayout.getHeight() / 2f;
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= 5; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, y + dy * i / 5, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 6, MotionEvent.ACTION_UP, 10, y + dy, 0));
        Wait.idle(300);
    }

    /** Ad views as the ad service hands them to the app's ad listeners. */
    public static List<NativeExpressADView> ads(Context context, int count) throws Exception {
        // The Context-only constructor is reached through getDeclaredConstructor with
        // setAccessible, so it need not be public.
        Constructor<NativeExpressADView> make = NativeExpressADView.class.getDeclaredConstructor(Context.class);
        make.setAccessible(true);
        List<NativeExpressADView> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(make.newInstance(context));
        }
        return ads;
    }

    /** The value of a private field, looked up through the class and its superclasses. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws Exception {
        // Walks from the runtime class up to Object. The nearest declaration of name wins, so a
        // subclass field hides a superclass field of the same name.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares name.
        throw new NoSuchFieldException(name);
    }
}
