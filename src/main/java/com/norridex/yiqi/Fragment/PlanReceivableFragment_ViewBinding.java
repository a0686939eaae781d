/*
 * Connects PlanReceivableFragment to its inflated layout: the constructor finds the list, refresh
 * container and no-data panel by id and stores them in the fragment's fields, and unbind clears
 * them again.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlanReceivableFragment_ViewBinding implements Unbinder {
  private PlanReceivableFragment target;

  @UiThread
  public PlanReceivableFragment_ViewBinding(PlanReceivableFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist in source with the given type; otherwise the quoted
    // text names the field in the error raised.
    target.lvFgPlanrecceivable = Utils.findRequiredViewAsType(source, R.id.lv_fg_planrecceivable, "field 'lvFgPlanrecceivable'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanReceivableFragment target = this.target;
    // Clearing target before the fields makes any second unbind fail here instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgPlanrecceivable = null;
    target.smartRFL = null;
    target.nodataRl = null;
  }
}
