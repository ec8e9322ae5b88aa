package com.wellaro.app.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wellaro.app.ui.mine.bean.UserCollectListBean;

import java.lang.reflect.Field;

/** What a screen shows and starts, the fields a class keeps to itself, and news replies, for the news tests. */
final class Screen {
    private Screen() {
    }

    /** The text of every shown TextView under view, one per line. */
    static String text(View view) {
        if (view == null || !view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** Clicks the row (the child of a RecyclerView) that shows text. */
    static void clickRow(View view, String text) {
        View row = find(view, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The shown TextView under view whose text is text. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first view of type under view. */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The next start from that activity of a screen of type (other starts, such as permission requests, are passed over). */
    static Intent started(Activity from, Class<? extends Activity> type) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /** The value of a private field, looked up through the class and its superclasses. */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** A news item as the lists and the article screen receive it. */
    static String item(String id) {
        return "{\"id\":\"" + id + "\",\"title\":\"title " + id + "\",\"author_name\":\"src\",\"url\":\"http://localhost:8089/a/"
                + id + "\",\"category\":\"keji\",\"author_type\":\"2\",\"pk\":\"pk" + id + "\",\"imageNum\":0}";
    }

    /** The news item with this id, as a list hands it to the article screen. */
    static UserCollectListBean.DataBean bean(String id) {
        return new Gson().fromJson(item(id), UserCollectListBean.DataBean.class);
    }

    /** A reply carrying the items with the given ids. */
    static String items(String... ids) {
        StringBuilder json = new StringBuilder("{\"code\":200,\"message\":\"ok\",\"info\":[");
        for (int i = 0; i < ids.length; i++) {
            json.append(i > 0 ? "," : "").append(item(ids[i]));
        }
        return json.append("]}").toString();
    }
}
