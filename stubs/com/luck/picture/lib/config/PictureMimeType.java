// Stand-in for PictureSelector 2.x PictureMimeType (JitPack only; Central's builds are androidx): media type constants.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static final String PNG = ".png";

    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
