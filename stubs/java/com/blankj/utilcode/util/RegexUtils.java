// Stand-in for AndroidUtilCode's RegexUtils: the mainland China mobile number check; written for this app.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    /** 11 digits: 1, then 3 to 9, then nine more digits. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    public static boolean isMobileExact(CharSequence input) {
        // Looser than the library's, which accepts only listed number prefixes.
        return input != null && MOBILE.matcher(input).matches();
    }
}
