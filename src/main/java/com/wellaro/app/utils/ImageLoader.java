/*
 * Offers three ways to put a url into a SimpleDraweeView through Fresco, all reached via one
 * shared instance: a plain load, a thumbnail decoded at a reduced size, and a circular crop.
 * ImageLoader keeps no state of its own. The rounding set by displayRoundedImage, however, stays
 * on the view's hierarchy.
 */
package com.wellaro.app.utils;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads network images into Fresco views. A null or empty url leaves the view's placeholder.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the image at its full size.
     */
    public void displayImage(Context context, String url, SimpleDraweeView view) {
        // context is not used here.
        view.setImageURI(url);
    }

    /**
     * Loads a list thumbnail, decoded at no more than a third of the screen width to save memory.
     */
    public void displayThumbnail(Context context, String url, SimpleDraweeView view) {
        if (url == null || url.length() == 0) {
            view.setImageURI((Uri) null);
            return;
        }
        // On a 1080-pixel-wide screen this is 360, so the image is decoded at about 360 by 360 at
        // most instead of at its full size.
        int size = context.getResources().getDisplayMetrics().widthPixels / 3;
        // Passing the old controller lets a recycled list view reuse it instead of building a new
        // one on every bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(size, size))
                        .build())
                .build());
    }

    /**
     * Loads the image cropped to a circle, as avatars are shown.
     */
    public void displayRoundedImage(Context context, String url, SimpleDraweeView view) {
        // The circle setting stays on the view's hierarchy, so later loads into the same view
        // through any of these methods are cropped round too.
        view.getHierarchy().setRoundingParams(RoundingParams.asCircle());
        view.setImageURI(url);
    }
}
