/*
 * Binds the StuffMapFragment's stuffMapMap field to the MapView with id stuff_map_map when
 * constructed, and nulls it on unbind. findRequiredViewAsType fails if that view is missing or has
 * another type.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.norridex.yiqi.R;

public class StuffMapFragment_ViewBinding implements Unbinder {
  private StuffMapFragment target;

  @UiThread
  public StuffMapFragment_ViewBinding(StuffMapFragment target, View source) {
    this.target = target;

    target.stuffMapMap = Utils.findRequiredViewAsType(source, R.id.stuff_map_map, "field 'stuffMapMap'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StuffMapFragment target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stuffMapMap = null;
  }
}
