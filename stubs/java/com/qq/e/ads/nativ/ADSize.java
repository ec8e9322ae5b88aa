// Stand-in for the GDT ad SDK's ad size (com.qq.e.ads.nativ.ADSize); the stand-in SDK does not
// contact the ad service and, having no ads to lay out, does not keep the size.
package com.qq.e.ads.nativ;

public class ADSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    /** Width and height in dp, or FULL_WIDTH / AUTO_HEIGHT. */
    public ADSize(int width, int height) {
    }
}
