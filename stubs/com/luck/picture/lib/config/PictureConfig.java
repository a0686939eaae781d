// Stand-in for PictureSelector 2.x PictureConfig (JitPack only; Central's builds are androidx): constants.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;
    public static final int MULTIPLE = 2;
    /** Intent extra holding the chosen ArrayList<LocalMedia>. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";

    private PictureConfig() {
    }
}
