/*
 * Stand-in for PictureSelector 2.x's LocalMedia (com.luck.picture.lib.entity.LocalMedia): one picked
 * image file. The stand-in gallery neither crops nor compresses: the picked file stands as the
 * compressed (and cropped) one, and isCompressed()/isCut() tell whether the selection asked for
 * compression/cropping.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final boolean compressed;
    private final boolean cut;

    public LocalMedia(String path, boolean compressed, boolean cut) {
        this.path = path;
        this.compressed = compressed;
        this.cut = cut;
    }

    public String getCompressPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }
}
