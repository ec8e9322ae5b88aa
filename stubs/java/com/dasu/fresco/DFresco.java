// Replaces DFresco (com.dasu.fresco), a small chained front over Fresco: init once, then
// source(...) [.enterImageConfig() ... .finishImageConfig()] .intoTarget(view) shows the image in a
// SimpleDraweeView through the real Fresco.
package com.dasu.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;

public class DFresco {

    /** Initializes Fresco with its default configuration unless that was done already. */
    public static void init(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context);
        }
    }

    /** A drawable resource of context's package. */
    public static Loader source(Context context, int resId) {
        return new Loader(UriUtil.getUriForQualifiedResource(context.getPackageName(), resId));
    }

    public static Loader source(File file) {
        return new Loader(UriUtil.getUriForFile(file));
    }

    /**
     * The load chain. enterImageConfig and finishImageConfig only bracket the image options
     * (asCircle, placeholder), so both return this.
     */
    public static class Loader {

        private final Uri uri;
        private boolean circle;
        private int placeholderResId;

        Loader(Uri uri) {
            this.uri = uri;
        }

        public Loader enterImageConfig() {
            return this;
        }

        public Loader asCircle() {
            circle = true;
            return this;
        }

        /** Drawable resource shown until the image is there. */
        public Loader placeholder(int resId) {
            placeholderResId = resId;
            return this;
        }

        public Loader finishImageConfig() {
            return this;
        }

        public void intoTarget(SimpleDraweeView view) {
            GenericDraweeHierarchy hierarchy = view.getHierarchy();
            if (circle) {
                hierarchy.setRoundingParams(RoundingParams.asCircle());
            }
            if (placeholderResId != 0) {
                hierarchy.setPlaceholderImage(placeholderResId);
            }
            view.setImageURI(uri);
        }
    }
}
