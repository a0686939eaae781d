/*
 * Looks up the list, refresh layout and empty-view layout in the inflated view and assigns them to
 * AlreadyApprovalFragment's fields. unbind sets them back to null. Each lookup throws if the id is
 * missing or the view has another type.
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

public class AlreadyApprovalFragment_ViewBinding implements Unbinder {
  private AlreadyApprovalFragment target;

  @UiThread
  public AlreadyApprovalFragment_ViewBinding(AlreadyApprovalFragment target, View source) {
    this.target = target;

    target.lvFgAlreadyapproval = Utils.findRequiredViewAsType(source, R.id.lv_fg_alreadyapproval, "field 'lvFgAlreadyapproval'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyApprovalFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgAlreadyapproval = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
