/*
 * Binds the activity's fields to views found under its window's decor view, and clears them again
 * in unbind. Each lookup checks that the view exists and has the expected type, and throws
 * otherwise. unbind may run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeviceUsedRecordActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind call throw.
   */
  private DeviceUsedRecordActivity target;

  @UiThread
  public DeviceUsedRecordActivity_ViewBinding(DeviceUsedRecordActivity target) {
    // The window's decor view is used as the root for lookups, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceUsedRecordActivity_ViewBinding(DeviceUsedRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout; the description names the
    // field in the error.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.lvDeviceUsedRecord = Utils.findRequiredViewAsType(source, R.id.lv_device_used_record, "field 'lvDeviceUsedRecord'", ListView.class);
    // The refresh layout type comes from the SmartRefreshLayout library, not from the Android
    // framework.
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceUsedRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a later unbind sees null and
    // throws.
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.lvDeviceUsedRecord = null;
    target.smartRFL = null;
    target.nodataRl = null;
  }
}
