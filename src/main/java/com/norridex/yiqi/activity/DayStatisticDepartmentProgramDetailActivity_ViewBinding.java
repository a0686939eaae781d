/*
 * Connects the project-detail activity's eight @BindView fields to views looked up by id under a
 * root view, and sets all of them back to null on unbind. Each lookup throws, with a message
 * naming the field, if the id is missing or the view is of another class. The one-argument
 * constructor searches the activity's decor view; the two-argument one searches any given root.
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

public class DayStatisticDepartmentProgramDetailActivity_ViewBinding implements Unbinder {
  private DayStatisticDepartmentProgramDetailActivity target;

  @UiThread
  public DayStatisticDepartmentProgramDetailActivity_ViewBinding(
      DayStatisticDepartmentProgramDetailActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayStatisticDepartmentProgramDetailActivity_ViewBinding(
      DayStatisticDepartmentProgramDetailActivity target, View source) {
    this.target = target;

    target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    // The layout must contain this id, because subSuccess and stopReflesh change its visibility.
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatisticDepartmentProgramDetailActivity target = this.target;
    // Guards against a second unbind. target is cleared first, so this binding no longer refers to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so subSuccess and the refresh methods
    // must not run after unbind.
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
