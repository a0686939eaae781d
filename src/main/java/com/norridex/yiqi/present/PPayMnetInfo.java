/*
 * Holds a context for PayMnetInfoActivity's presenter; the constructor is its only member and it
 * issues no requests.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.activity.PayMnetInfoActivity;

public class PPayMnetInfo extends XPresent<PayMnetInfoActivity> {
    private Context context;

    public PPayMnetInfo(Context context) {
        this.context = context;
    }
}
