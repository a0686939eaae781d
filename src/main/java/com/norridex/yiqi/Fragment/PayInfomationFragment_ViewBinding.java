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

/**
 * Binds the list, the refresh layout and the empty-state view of PayInfomationFragment. unbind
 * nulls them again.
 */
public class PayInfomationFragment_ViewBinding implements Unbinder {
  private PayInfomationFragment target;

  @UiThread
  public PayInfomationFragment_ViewBinding(PayInfomationFragment target, View source) {
    this.target = target;

    // Throws if source lacks this id or the view is not a ListView.
    target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayInfomationFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoLv = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
