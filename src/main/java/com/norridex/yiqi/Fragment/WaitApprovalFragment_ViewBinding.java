/*
 * Sets the WaitApprovalFragment's list, empty-state layout and refresh layout fields from the
 * given view by id, checking each view's type, and sets all three back to null on unbind. The
 * target reference is cleared first, so a second unbind throws IllegalStateException instead of
 * repeating the work.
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

public class WaitApprovalFragment_ViewBinding implements Unbinder {
  private WaitApprovalFragment target;

  @UiThread
  public WaitApprovalFragment_ViewBinding(WaitApprovalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is of another class.
    target.lvFgWaitapproval = Utils.findRequiredViewAsType(source, R.id.lv_fg_waitapproval, "field 'lvFgWaitapproval'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgWaitapproval = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
