// Stand-in for Umeng share's image (com.umeng.socialize.media.UMImage), used as a thumbnail. The
// stand-in share sheet gets text only, so the image is not kept; nothing contacts any service.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, String imageUrl) {
    }

    public UMImage(Context context, int resId) {
    }
}
