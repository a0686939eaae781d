/*
 * Connects the activity's two @BindView fields to views looked up by id and sets them back to null
 * on unbind. A lookup throws, with a message naming the field, if the id is missing or the view is
 * of another class. unbind may be called only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DayStatisticDepartmentPeopleActivity_ViewBinding implements Unbinder {
  private DayStatisticDepartmentPeopleActivity target;

  @UiThread
  public DayStatisticDepartmentPeopleActivity_ViewBinding(DayStatisticDepartmentPeopleActivity target) {
    // Searches from the window's decor view, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayStatisticDepartmentPeopleActivity_ViewBinding(DayStatisticDepartmentPeopleActivity target,
      View source) {
    this.target = target;

    target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatisticDepartmentPeopleActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_sign_program_detail_list = null;
    target.smartRFL = null;
  }
}
