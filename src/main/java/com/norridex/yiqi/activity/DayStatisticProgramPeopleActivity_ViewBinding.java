/*
 * Finds the list and the refresh layout by ID under a root view and stores them in a
 * DayStatisticProgramPeopleActivity's fields, failing at once if either ID is missing or of
 * another class; unbind clears both and may run only once.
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

public class DayStatisticProgramPeopleActivity_ViewBinding implements Unbinder {
  private DayStatisticProgramPeopleActivity target;

  @UiThread
  public DayStatisticProgramPeopleActivity_ViewBinding(DayStatisticProgramPeopleActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DayStatisticProgramPeopleActivity_ViewBinding(DayStatisticProgramPeopleActivity target,
      View source) {
    this.target = target;

    target.lv_sign_program_detail_list = Utils.findRequiredViewAsType(source, R.id.lv_sign_program_detail_list, "field 'lv_sign_program_detail_list'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayStatisticProgramPeopleActivity target = this.target;
    // target is nulled first, so a second unbind throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_sign_program_detail_list = null;
    target.smartRFL = null;
  }
}
