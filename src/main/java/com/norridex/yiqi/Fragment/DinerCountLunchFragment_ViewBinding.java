package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Fills the fragment's list and no-data fields by looking up their required views by id in the
 * given root view, and unbind clears them again. The target is nulled first, so a second unbind
 * throws IllegalStateException instead of running twice.
 */
public class DinerCountLunchFragment_ViewBinding implements Unbinder {
  private DinerCountLunchFragment target;

  @UiThread
  public DinerCountLunchFragment_ViewBinding(DinerCountLunchFragment target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or has another type.
    target.lvFgWaitapproval = Utils.findRequiredViewAsType(source, R.id.lv_fg_waitapproval, "field 'lvFgWaitapproval'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinerCountLunchFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgWaitapproval = null;
    target.noDataRl = null;
  }
}
