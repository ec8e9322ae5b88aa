// Replaces PictureSelector (com.luck.picture.lib): picks an image through the system gallery
// (ACTION_PICK) or camera (ACTION_IMAGE_CAPTURE, its in-memory picture) for an activity result;
// obtainMultipleResult turns that result into the picked image's file, as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** mimeType is PictureMimeType.ofImage(), the only kind there is here. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /** The image of the last forResult, from the Intent its activity result carried; empty if none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return PictureSelectionModel.obtainResult(data);
    }
}
