/*
 * Two string helpers: one turns escaped release notes into multi-line text, and the other writes
 * an integer list in bracket form.
 */
package com.wellaro.app.widget;

import android.text.TextUtils;

import java.util.List;

/**
 * Text helpers for the update dialog and the channel update request.
 */
public class MyAppUtils {
    /**
     * Release notes may come with escaped "\n" or "<br>" separators; both become line breaks.
     */
    public static String formatContent(String content) {
        // "\\n" here is the two characters backslash and n, not a line break. Matching is
        // case-sensitive, so "<BR>" and "<br/>" are left as they are.
        return content == null ? "" : content.replace("\\n", "\n").replace("<br>", "\n");
    }

    /**
     * Ids as a bracketed list such as "[3,7]", the form of the "[]" sent for no ids.
     */
    public static String listToString(List<Integer> list) {
        // TextUtils.join puts no spaces around the commas.
        return "[" + TextUtils.join(",", list) + "]";
    }
}
