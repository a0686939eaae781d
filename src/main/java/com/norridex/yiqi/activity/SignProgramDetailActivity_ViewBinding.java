/*
 * Connects the views of the project participation screen, including the title heading, to the
 * activity's fields, and clears them again in unbind. The constructor looks up each id under a
 * root view, checks the view's class and assigns it.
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

public class SignProgramDetailActivity_ViewBinding implements Unbinder {
  private SignProgramDetailActivity target;

  @UiThread
  public SignProgramDetailActivity_ViewBinding(SignProgramDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignProgramDetailActivity_ViewBinding(SignProgramDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another class.
    // The quoted name identifies the field in the message.
    target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignProgramDetailActivity target = this.target;
    // target is nulled first, so calling unbind twice fails here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity no longer refers to these views, and using them afterwards throws
    // NullPointerException.
    target.lv_sign_program_detail_list = null;
    target.title = null;
    target.tvHeaderRight = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
