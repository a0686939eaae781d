/*
 * Connects StatisticMyFragment's annotated fields and its click handler to the views under a given
 * root view. The constructor looks up each id, checks its type, writes the view into the fragment,
 * and attaches a debouncing listener on rl_my_info that forwards to onViewClicked. unbind clears
 * those fields and the listener, and it may succeed only once.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

/**
 * Implements Unbinder so the holder of this object can later release the fragment's view
 * references.
 */
public class StatisticMyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private StatisticMyFragment target;

  /**
   * Kept so unbind can detach the click listener it attached.
   */
  private View rlMyInfoView;

  /**
   * Must be called on the UI thread. Each findRequiredViewAsType call fails with an exception
   * naming the quoted field if the id is missing or the view has the wrong type.
   */
  @UiThread
  public StatisticMyFragment_ViewBinding(final StatisticMyFragment target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_project_value = Utils.findRequiredViewAsType(source, R.id.tv_project_value, "field 'tv_project_value'", TextView.class);
    target.tv_attendance_day_value = Utils.findRequiredViewAsType(source, R.id.tv_attendance_day_value, "field 'tv_attendance_day_value'", TextView.class);
    target.tv_check_on_times_value = Utils.findRequiredViewAsType(source, R.id.tv_check_on_times_value, "field 'tv_check_on_times_value'", TextView.class);
    target.tv_sign_times_value = Utils.findRequiredViewAsType(source, R.id.tv_sign_times_value, "field 'tv_sign_times_value'", TextView.class);
    target.tv_rest_day_value = Utils.findRequiredViewAsType(source, R.id.tv_rest_day_value, "field 'tv_rest_day_value'", TextView.class);
    target.tv_leave_times_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_times_value, "field 'tv_leave_times_value'", TextView.class);
    target.tv_late_times_value = Utils.findRequiredViewAsType(source, R.id.tv_late_times_value, "field 'tv_late_times_value'", TextView.class);
    target.tv_leave_early_times_value = Utils.findRequiredViewAsType(source, R.id.tv_leave_early_times_value, "field 'tv_leave_early_times_value'", TextView.class);
    target.tv_miss_times_value = Utils.findRequiredViewAsType(source, R.id.tv_miss_times_value, "field 'tv_miss_times_value'", TextView.class);
    target.tv_absenteeism_day_value = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism_day_value, "field 'tv_absenteeism_day_value'", TextView.class);
    target.tv_work_outside_times_value = Utils.findRequiredViewAsType(source, R.id.tv_work_outside_times_value, "field 'tv_work_outside_times_value'", TextView.class);
    target.tv_work_overtime_times_value = Utils.findRequiredViewAsType(source, R.id.tv_work_overtime_times_value, "field 'tv_work_overtime_times_value'", TextView.class);
    target.tv_real_value = Utils.findRequiredViewAsType(source, R.id.tv_real_value, "field 'tv_real_value'", TextView.class);
    target.tv_require_value = Utils.findRequiredViewAsType(source, R.id.tv_require_value, "field 'tv_require_value'", TextView.class);
    target.tv_pass_rate_value = Utils.findRequiredViewAsType(source, R.id.tv_pass_rate_value, "field 'tv_pass_rate_value'", TextView.class);
    target.rl_project = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rl_project'", RelativeLayout.class);
    target.rl_late_times = Utils.findRequiredViewAsType(source, R.id.rl_late_times, "field 'rl_late_times'", RelativeLayout.class);
    target.rl_leave_early_times = Utils.findRequiredViewAsType(source, R.id.rl_leave_early_times, "field 'rl_leave_early_times'", RelativeLayout.class);
    target.rl_rest_day = Utils.findRequiredViewAsType(source, R.id.rl_rest_day, "field 'rl_rest_day'", RelativeLayout.class);
    target.ll_program_detail = Utils.findRequiredViewAsType(source, R.id.ll_program_detail, "field 'll_program_detail'", LinearLayout.class);
    target.ll_rest_late_times_detail = Utils.findRequiredViewAsType(source, R.id.ll_rest_late_times_detail, "field 'll_rest_late_times_detail'", LinearLayout.class);
    target.ll_leave_early_times_detail = Utils.findRequiredViewAsType(source, R.id.ll_leave_early_times_detail, "field 'll_leave_early_times_detail'", LinearLayout.class);
    target.ll_rest_day_detail = Utils.findRequiredViewAsType(source, R.id.ll_rest_day_detail, "field 'll_rest_day_detail'", LinearLayout.class);
    target.iv_project_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_project_right_arrow, "field 'iv_project_right_arrow'", ImageView.class);
    target.iv_rest_day_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_rest_day_right_arrow, "field 'iv_rest_day_right_arrow'", ImageView.class);
    target.iv_late_times_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_late_times_right_arrow, "field 'iv_late_times_right_arrow'", ImageView.class);
    target.iv_leave_early_times_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_leave_early_times_right_arrow, "field 'iv_leave_early_times_right_arrow'", ImageView.class);
    View view;
    // The quoted method name is used in the error if rl_my_info is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_my_info, "method 'onViewClicked'");
    rlMyInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the month
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticMyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a call that re-enters during this work
    // also hits the check above.
    this.target = null;

    // After these fields are nulled, fragment code that touches them, such as subSuccess, must not
    // run, or it would dereference null.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_department = null;
    target.tv_date = null;
    target.tv_project_value = null;
    target.tv_attendance_day_value = null;
    target.tv_check_on_times_value = null;
    target.tv_sign_times_value = null;
    target.tv_rest_day_value = null;
    target.tv_leave_times_value = null;
    target.tv_late_times_value = null;
    target.tv_leave_early_times_value = null;
    target.tv_miss_times_value = null;
    target.tv_absenteeism_day_value = null;
    target.tv_work_outside_times_value = null;
    target.tv_work_overtime_times_value = null;
    target.tv_real_value = null;
    target.tv_require_value = null;
    target.tv_pass_rate_value = null;
    target.rl_project = null;
    target.rl_late_times = null;
    target.rl_leave_early_times = null;
    target.rl_rest_day = null;
    target.ll_program_detail = null;
    target.ll_rest_late_times_detail = null;
    target.ll_leave_early_times_detail = null;
    target.ll_rest_day_detail = null;
    target.iv_project_right_arrow = null;
    target.iv_rest_day_right_arrow = null;
    target.iv_late_times_right_arrow = null;
    target.iv_leave_early_times_right_arrow = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the fragment.
    rlMyInfoView.setOnClickListener(null);
    rlMyInfoView = null;
  }
}
