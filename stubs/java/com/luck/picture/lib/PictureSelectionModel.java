// Replaces PictureSelector's PictureSelectionModel (com.luck.picture.lib): the options of one pick.
// The system picker has no screens of its own to set up, so the options for those (counts, grid,
// previews, gif, camera button and path, crop frame look, preselection, Luban modes, thumbnail
// size) are accepted and have no effect; crop to the aspect ratio, compress and the quality
// shape the image file that the result gives.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    /** The selection whose activity result is awaited. */
    private static PictureSelectionModel pending;

    private final Activity activity;
    private final Context appContext;
    private final boolean camera;
    private boolean crop;
    private int aspectX;
    private int aspectY;
    private boolean compress;
    private int quality = 90;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.appContext = activity.getApplicationContext();
        this.camera = camera;
    }

    /** Crops the picked image to the aspect ratio set by withAspectRatio, around its centre. */
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.crop = enableCrop;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        return this;
    }

    /** Reduces the picked image to at most 1280 pixels on its longer side (4096 otherwise). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** JPEG quality (0-100) of the image file; 90 if not set. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /**
     * Ignored: the system picker hands back a single image, so the result list never holds more
     * than one, whatever this asks for.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hideBottomControls) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel compressMode(int compressMode) {
        return this;
    }

    public PictureSelectionModel compressGrade(int compressGrade) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    /** Opens the system gallery or camera; the result comes to the activity under requestCode. */
    public void forResult(int requestCode) {
        pending = this;
        Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /** Writes the picked image (a gallery Uri, or the camera's picture) as a JPEG into the cache. */
    static List<LocalMedia> obtainResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (model == null || data == null) {
            return result;
        }
        try {
            Bitmap bitmap = data.getData() != null ? model.decode(data.getData())
                    : (Bitmap) data.getExtras().get("data");
            // No crop screen is shown as in PictureSelector; the largest centred region of the
            // ratio is cut out automatically.
            if (model.crop && model.aspectX > 0 && model.aspectY > 0) {
                int width = Math.min(bitmap.getWidth(), bitmap.getHeight() * model.aspectX / model.aspectY);
                int height = Math.min(bitmap.getHeight(), bitmap.getWidth() * model.aspectY / model.aspectX);
                bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                        (bitmap.getHeight() - height) / 2, width, height);
            }
            File file = new File(model.appContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, model.quality, out);
            }
            result.add(new LocalMedia(file.getPath()));
        } catch (IOException e) {
            // An unreadable pick gives no result.
        }
        return result;
    }

    /** Decodes the image at uri, halved while decoding until within the size limit. */
    private Bitmap decode(Uri uri) throws IOException {
        ContentResolver resolver = appContext.getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int limit = compress ? 1280 : 4096;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > limit) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }
}
