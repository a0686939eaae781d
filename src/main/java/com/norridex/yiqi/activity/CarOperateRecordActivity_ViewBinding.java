/*
 * Connects a CarOperateRecordActivity to its list, refresh layout and no-data view, and clears
 * those three fields again on unbind.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarOperateRecordActivity_ViewBinding implements Unbinder {
  private CarOperateRecordActivity target;

  @UiThread
  public CarOperateRecordActivity_ViewBinding(CarOperateRecordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarOperateRecordActivity_ViewBinding(CarOperateRecordActivity target, View source) {
    this.target = target;

    target.lvCarOperateRecord = Utils.findRequiredViewAsType(source, R.id.lv_car_operate_record, "field 'lvCarOperateRecord'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOperateRecordActivity target = this.target;
    // A second unbind throws because the first clears target. No listeners are set in this binder,
    // so clearing the three fields is all the release needed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCarOperateRecord = null;
    target.smartRFL = null;
    target.nodataRl = null;
  }
}
