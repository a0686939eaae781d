/*
 * Fills the staff name and department TextView fields of a
 * SignDayMonthStaticsDetailAdapter.ViewHolder from a row view, and sets them to null on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignDayMonthStaticsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignDayMonthStaticsDetailAdapter.ViewHolder target;

  @UiThread
  public SignDayMonthStaticsDetailAdapter$ViewHolder_ViewBinding(SignDayMonthStaticsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException quoting the field when the row holds no view with this id or
    // that view is not a TextView.
    target.signStaffNameTv = Utils.findRequiredViewAsType(source, R.id.sign_staff_name_tv, "field 'signStaffNameTv'", TextView.class);
    target.signStaffDepartTv = Utils.findRequiredViewAsType(source, R.id.sign_staff_depart_tv, "field 'signStaffDepartTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayMonthStaticsDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signStaffNameTv = null;
    target.signStaffDepartTv = null;
  }
}
