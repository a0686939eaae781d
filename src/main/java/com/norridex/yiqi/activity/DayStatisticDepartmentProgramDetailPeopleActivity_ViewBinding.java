/*
 * Looks up seven views by ID under one root view and stores them in the fields of a
 * DayStatisticDepartmentProgramDetailPeopleActivity, then clears those fields again in unbind.
 * Each lookup fails at once if its ID is missing or the view is of another class. The pair of
 * calls must go in order: construct once, then unbind once.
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

public class DayStatisticDepartmentProgramDetailPeopleActivity_ViewBinding implements Unbinder {
  private DayStatisticDepartmentProgramDetailPeopleActivity target;

  @UiThread
  public DayStatisticDepartmentProgramDetailPeopleActivity_ViewBinding(
      DayStatisticDepartmentProgramDetailPeopleActivity target) {
    // The one-argument form searches the activity's window decor view, so the layout must already
    // be inflated into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayStatisticDepartmentProgramDetailPeopleActivity_ViewBinding(
      DayStatisticDepartmentProgramDetailPeopleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if the ID is absent or the view is
    // not of the given class; the quoted text names the field in that message.
    target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
    // The casts follow the class passed here, not the field name: tvHeaderRight is a
    // RelativeLayout and ivHeaderBack a LinearLayout, so the layout's views must be of these exact
    // kinds.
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
    DayStatisticDepartmentProgramDetailPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the check above and throw
    // instead of running twice.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree so those views can be
    // released.
    target.lv_sign_program_detail_list = null;
    target.tvHeaderRight = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
