/*
 * Presenter for the device map fragment that only stores the Context it is given and issues no
 * requests.
 */
package com.norridex.yiqi.present;

import android.content.Context;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.norridex.yiqi.Fragment.DeviceMapFragment;

/**
 * 设备地图
 */

public class PDeviceMap extends XPresent<DeviceMapFragment> {
    private Context context;
    public PDeviceMap(Context context) {
        this.context = context;
    }
    
}
