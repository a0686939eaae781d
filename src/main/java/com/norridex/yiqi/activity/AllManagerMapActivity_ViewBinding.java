/*
 * Finds the map view, the map-type icon and the type-name label of AllManagerMapActivity by id and
 * assigns them to its fields. unbind sets them back to null and throws if it is called twice.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.norridex.yiqi.R;

public class AllManagerMapActivity_ViewBinding implements Unbinder {
  private AllManagerMapActivity target;

  @UiThread
  public AllManagerMapActivity_ViewBinding(AllManagerMapActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllManagerMapActivity_ViewBinding(AllManagerMapActivity target, View source) {
    this.target = target;

    target.allManagerMapView = Utils.findRequiredViewAsType(source, R.id.all_manager_mapView, "field 'allManagerMapView'", MapView.class);
    target.mapTypeIv = Utils.findRequiredViewAsType(source, R.id.map_type_iv, "field 'mapTypeIv'", ImageView.class);
    target.typeNameTv = Utils.findRequiredViewAsType(source, R.id.type_name_tv, "field 'typeNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllManagerMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means a repeat call fails the check above.
    this.target = null;

    target.allManagerMapView = null;
    target.mapTypeIv = null;
    target.typeNameTv = null;
  }
}
