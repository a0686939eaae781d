/*
 * Binds the nine view fields of a FabaoActivity to views looked up by id under a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as that root, so the activity's content must already be set when it runs. unbind drops the
 * activity reference first, so each binding object can be unbound only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FabaoActivity_ViewBinding implements Unbinder {
  private FabaoActivity target;

  @UiThread
  public FabaoActivity_ViewBinding(FabaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FabaoActivity_ViewBinding(FabaoActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the given class, so a layout change that drops one of these ids fails at bind time rather
    // than later.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.rlHeaderRight = Utils.findRequiredViewAsType(source, R.id.rl_header_right, "field 'rlHeaderRight'", RelativeLayout.class);
    target.etHomeProjectsearch = Utils.findRequiredViewAsType(source, R.id.et_home_projectsearch, "field 'etHomeProjectsearch'", EditText.class);
    target.lvHomeProjectsearch = Utils.findRequiredViewAsType(source, R.id.lv_home_projectsearch, "field 'lvHomeProjectsearch'", ListView.class);
    target.rlHomeprojectsearchNodata = Utils.findRequiredViewAsType(source, R.id.rl_homeprojectsearch_nodata, "field 'rlHomeprojectsearchNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FabaoActivity target = this.target;
    // Because target is cleared before the fields, a second unbind call hits this null check and
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.rightTv = null;
    target.rlHeaderRight = null;
    target.etHomeProjectsearch = null;
    target.lvHomeProjectsearch = null;
    target.rlHomeprojectsearchNodata = null;
  }
}
