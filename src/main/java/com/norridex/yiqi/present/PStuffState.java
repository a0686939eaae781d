/*
 * Presenter bound to StuffStateActivity that only stores the Context given to its constructor and
 * makes no requests.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.activity.StuffStateActivity;

public class PStuffState extends XPresent<StuffStateActivity> {
    private Context context;

    public PStuffState(Context context) {
        this.context = context;
    }

}
