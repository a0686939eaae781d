package com.norridex.yiqi.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Storage permission check before taking or picking photos.
 */
public class AppPermission {

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * @return true when storage can be written; otherwise asks for it and returns false, so the
     * user taps again once it is granted
     */
    public boolean isGrantExternalRW(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQUEST_EXTERNAL_STORAGE);
            return false;
        }
        return true;
    }
}
