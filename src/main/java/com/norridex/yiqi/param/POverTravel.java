/*
 * A presenter bound to OverTravelActivity through XPresent that only stores the Context passed to
 * its constructor.
 */
package com.norridex.yiqi.param;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.activity.OverTravelActivity;

public class POverTravel extends XPresent<OverTravelActivity> {
    private Context context;
    public POverTravel(Context context) {
        this.context = context;
    }


}
