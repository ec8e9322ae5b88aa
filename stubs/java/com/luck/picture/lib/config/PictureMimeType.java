// Replaces PictureSelector's PictureMimeType (com.luck.picture.lib): the kind of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    /** Still images; the only kind the PictureSelector stand-in picks. */
    public static int ofImage() {
        return 1;
    }
}
