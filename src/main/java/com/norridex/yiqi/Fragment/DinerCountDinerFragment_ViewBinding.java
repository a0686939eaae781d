/*
 * Binds DinerCountDinerFragment's list and no-data layout by view id and type-casts them into its
 * fields. unbind releases them.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DinerCountDinerFragment_ViewBinding implements Unbinder {
  private DinerCountDinerFragment target;

  @UiThread
  public DinerCountDinerFragment_ViewBinding(DinerCountDinerFragment target, View source) {
    this.target = target;

    target.lvFgWaitapproval = Utils.findRequiredViewAsType(source, R.id.lv_fg_waitapproval, "field 'lvFgWaitapproval'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinerCountDinerFragment target = this.target;
    // Clearing target on the first call makes any repeated unbind throw instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgWaitapproval = null;
    target.noDataRl = null;
  }
}
