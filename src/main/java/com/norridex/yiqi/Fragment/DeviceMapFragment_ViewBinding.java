/*
 * Binds DeviceMapFragment's MapView by view id and type-casts it into its field. unbind releases
 * it.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.norridex.yiqi.R;

public class DeviceMapFragment_ViewBinding implements Unbinder {
  private DeviceMapFragment target;

  @UiThread
  public DeviceMapFragment_ViewBinding(DeviceMapFragment target, View source) {
    this.target = target;

    target.deviceMapMap = Utils.findRequiredViewAsType(source, R.id.device_map_map, "field 'deviceMapMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceMapFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceMapMap = null;
  }
}
