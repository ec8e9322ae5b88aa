// Stand-in for AndroidUtilCode's StringUtils: the emptiness check the app uses; written for this app.
package com.blankj.utilcode.util;

public final class StringUtils {

    /** True for null or a zero-length text; whitespace counts as content. */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
