/*
 * Binds PricestateActivity's grid view field by id and clears it in unbind. Each instance can be
 * unbound once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PricestateActivity_ViewBinding implements Unbinder {
  private PricestateActivity target;

  @UiThread
  public PricestateActivity_ViewBinding(PricestateActivity target) {
    // Looks the view up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PricestateActivity_ViewBinding(PricestateActivity target, View source) {
    this.target = target;

    // Throws if gv_pricestate is missing or is not a GridView.
    target.gvPricestate = Utils.findRequiredViewAsType(source, R.id.gv_pricestate, "field 'gvPricestate'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PricestateActivity target = this.target;
    // A second call throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPricestate = null;
  }
}
