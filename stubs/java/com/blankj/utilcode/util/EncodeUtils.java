// Stand-in for AndroidUtilCode's EncodeUtils: Base64 of a string's bytes; written for this app.
package com.blankj.utilcode.util;

import android.util.Base64;

public final class EncodeUtils {

    /** Base64 (no line breaks) of the UTF-8 bytes of input. */
    public static byte[] base64Encode(String input) {
        return Base64.encode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
