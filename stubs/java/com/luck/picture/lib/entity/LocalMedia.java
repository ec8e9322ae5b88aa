// Replaces PictureSelector's LocalMedia (com.luck.picture.lib): one picked image.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String compressPath;

    public LocalMedia(String compressPath) {
        this.compressPath = compressPath;
    }

    /** The picked image as a JPEG file in the app's cache, cropped and reduced as the selection asked. */
    public String getCompressPath() {
        return compressPath;
    }
}
