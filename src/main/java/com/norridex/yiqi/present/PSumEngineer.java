/*
 * Presenter declared on raw XPresent with no view type or requests; it only stores the
 * constructor's Context.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

public class PSumEngineer extends XPresent {
    private Context context;

    public PSumEngineer(Context context) {
        this.context = context;
    }
}
