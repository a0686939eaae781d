/*
 * Clears the first-launch flag in the "common" preferences, then moves the splash screen on to
 * login.
 */
package com.norridex.yiqi.present;

import android.content.Context;
import android.content.SharedPreferences;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.activity.SplashActivity;

public class PSplash extends XPresent<SplashActivity> {
    private Context mContext;

    public PSplash(Context context) {
        this.mContext = context;
    }

    /**
     * commit() writes synchronously, so the flag is stored as false before launchLoginActivity
     * runs.
     */
    public void firstLaunch() {
        SharedPreferences sp = mContext.getSharedPreferences("common", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("firstLaunch", false);
        editor.commit();
        getV().launchLoginActivity();
    }

}
