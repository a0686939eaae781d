/*
 * Finds the thirteen header, tab and pager views by ID under one root view and stores them in a
 * DeviceStateActivity's fields; unbind clears all of them. Each lookup throws if its ID is
 * missing, and the typed ones also throw if the view is of another class. The constructor runs
 * once, and unbind may follow only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DeviceStateActivity_ViewBinding implements Unbinder {
  private DeviceStateActivity target;

  @UiThread
  public DeviceStateActivity_ViewBinding(DeviceStateActivity target) {
    // The decor view is used as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceStateActivity_ViewBinding(DeviceStateActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.tvDeviceState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'tvDeviceState'", TextView.class);
    // The indicator views are stored as plain View, so findRequiredView checks only that the ID
    // exists and does no class check.
    target.vDeviceState = Utils.findRequiredView(source, R.id.v_device_state, "field 'vDeviceState'");
    target.rlDeviceState = Utils.findRequiredViewAsType(source, R.id.rl_device_state, "field 'rlDeviceState'", RelativeLayout.class);
    target.tvDeviceMap = Utils.findRequiredViewAsType(source, R.id.tv_device_map, "field 'tvDeviceMap'", TextView.class);
    target.vDeviceMap = Utils.findRequiredView(source, R.id.v_device_map, "field 'vDeviceMap'");
    target.rlDeviceMap = Utils.findRequiredViewAsType(source, R.id.rl_device_map, "field 'rlDeviceMap'", RelativeLayout.class);
    // The pager must be a support-library ViewPager, matching the type the activity gives its
    // pager adapter.
    target.vpDeviceState = Utils.findRequiredViewAsType(source, R.id.vp_device_state, "field 'vpDeviceState'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStateActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which makes it easy to confirm each
    // binding has a matching reset.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.tvDeviceState = null;
    target.vDeviceState = null;
    target.rlDeviceState = null;
    target.tvDeviceMap = null;
    target.vDeviceMap = null;
    target.rlDeviceMap = null;
    target.vpDeviceState = null;
  }
}
