/*
 * Binds the four text views of a leave row into SignMonthLeaveCountAdapter.ViewHolder. The
 * constructor looks each one up by id in the row view and stores it in the matching holder field,
 * and unbind clears those fields again. ButterKnife.bind in the holder's constructor reaches this
 * class through the holder's class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignMonthLeaveCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignMonthLeaveCountAdapter.ViewHolder target;

  @UiThread
  public SignMonthLeaveCountAdapter$ViewHolder_ViewBinding(SignMonthLeaveCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent from
    // the row or the view found is not a TextView.
    target.leaveNameTv = Utils.findRequiredViewAsType(source, R.id.leave_name_tv, "field 'leaveNameTv'", TextView.class);
    target.leaveTypeTv = Utils.findRequiredViewAsType(source, R.id.leave_type_tv, "field 'leaveTypeTv'", TextView.class);
    target.leaveStartTv = Utils.findRequiredViewAsType(source, R.id.leave_start_tv, "field 'leaveStartTv'", TextView.class);
    target.leaveEndTv = Utils.findRequiredViewAsType(source, R.id.leave_end_tv, "field 'leaveEndTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMonthLeaveCountAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaveNameTv = null;
    target.leaveTypeTv = null;
    target.leaveStartTv = null;
    target.leaveEndTv = null;
  }
}
