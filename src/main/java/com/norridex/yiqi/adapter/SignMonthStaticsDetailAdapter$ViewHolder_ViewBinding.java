/*
 * Binds the name and department text views of a monthly detail row into
 * SignMonthStaticsDetailAdapter.ViewHolder. The constructor looks both up by id and stores them in
 * the holder, and unbind clears them. ButterKnife.bind in the holder's constructor reaches this
 * class by the holder's class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignMonthStaticsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignMonthStaticsDetailAdapter.ViewHolder target;

  @UiThread
  public SignMonthStaticsDetailAdapter$ViewHolder_ViewBinding(SignMonthStaticsDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view is not a TextView.
    target.signMonthNameTv = Utils.findRequiredViewAsType(source, R.id.sign_month_name_tv, "field 'signMonthNameTv'", TextView.class);
    target.signMonthDepartTv = Utils.findRequiredViewAsType(source, R.id.sign_month_depart_tv, "field 'signMonthDepartTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMonthStaticsDetailAdapter.ViewHolder target = this.target;
    // Nulling target here makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signMonthNameTv = null;
    target.signMonthDepartTv = null;
  }
}
