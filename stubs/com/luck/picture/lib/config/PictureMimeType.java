/*
 * Stand-in for PictureSelector 2.x's PictureMimeType (com.luck.picture.lib.config.PictureMimeType):
 * the one media kind the app opens the gallery for, images.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
