// Stand-in for PictureSelector 2.x PictureFileUtils (JitPack only; Central's builds are androidx).
package com.luck.picture.lib.tools;

import android.content.Context;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    /** Upstream deletes its compress/crop cache; this stand-in writes none, so nothing to delete. */
    public static void deleteCacheDirFile(Context context) {
    }
}
