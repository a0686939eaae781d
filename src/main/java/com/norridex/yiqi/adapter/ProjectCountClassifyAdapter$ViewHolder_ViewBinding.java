/*
 * Looks up the five TextView fields of a ProjectCountClassifyAdapter.ViewHolder (project, task,
 * staff, amount, time) in a row view and sets them all to null on unbind. One instance exists per
 * ButterKnife.bind call in the holder's constructor.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjectCountClassifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectCountClassifyAdapter.ViewHolder target;

  @UiThread
  public ProjectCountClassifyAdapter$ViewHolder_ViewBinding(ProjectCountClassifyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming its field if the row has no view with that id
    // or the view is not a TextView. A layout that drops one of these views therefore fails on the
    // first inflated row.
    target.countClassifyProjectTv = Utils.findRequiredViewAsType(source, R.id.count_classify_project_tv, "field 'countClassifyProjectTv'", TextView.class);
    target.countClassifyTaskTv = Utils.findRequiredViewAsType(source, R.id.count_classify_task_tv, "field 'countClassifyTaskTv'", TextView.class);
    target.countClassifyStaffTv = Utils.findRequiredViewAsType(source, R.id.count_classify_staff_tv, "field 'countClassifyStaffTv'", TextView.class);
    target.countClassifyAmountTv = Utils.findRequiredViewAsType(source, R.id.count_classify_amount_tv, "field 'countClassifyAmountTv'", TextView.class);
    target.countClassifyTimeTv = Utils.findRequiredViewAsType(source, R.id.count_classify_time_tv, "field 'countClassifyTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCountClassifyAdapter.ViewHolder target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countClassifyProjectTv = null;
    target.countClassifyTaskTv = null;
    target.countClassifyStaffTv = null;
    target.countClassifyAmountTv = null;
    target.countClassifyTimeTv = null;
  }
}
