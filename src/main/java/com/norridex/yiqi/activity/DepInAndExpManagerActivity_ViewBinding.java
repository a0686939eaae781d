/*
 * Finds the nine header, list, refresh and empty-state views by ID under one root view and stores
 * them in a DepInAndExpManagerActivity's fields, then clears them in unbind. A missing ID or a
 * view of another class makes the constructor throw at once, so the layout must contain every one
 * of them.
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

public class DepInAndExpManagerActivity_ViewBinding implements Unbinder {
  private DepInAndExpManagerActivity target;

  @UiThread
  public DepInAndExpManagerActivity_ViewBinding(DepInAndExpManagerActivity target) {
    // The root is the window's decor view, which needs the content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepInAndExpManagerActivity_ViewBinding(DepInAndExpManagerActivity target, View source) {
    this.target = target;

    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    // rightTv and rlHeaderRight are required too, though the activity never uses them, so the
    // layout still has to provide them.
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.depInAndExpLv = Utils.findRequiredViewAsType(source, R.id.dep_in_and_exp_lv, "field 'depInAndExpLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepInAndExpManagerActivity target = this.target;
    // Because target is set to null just below, calling unbind a second time ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no references to
    // its old views.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.depInAndExpLv = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
