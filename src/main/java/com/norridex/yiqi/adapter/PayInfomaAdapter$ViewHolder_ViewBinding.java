/*
 * Fills PayInfomaAdapter.ViewHolder's five text views (type, subject, money, program and time)
 * from a row view by id, and each must exist as a TextView. unbind nulls all five fields.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PayInfomaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayInfomaAdapter.ViewHolder target;

  @UiThread
  public PayInfomaAdapter$ViewHolder_ViewBinding(PayInfomaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the name of the field it feeds as its description, so a failing lookup
    // can point to that field.
    target.payInfomaTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_infoma_type_tv, "field 'payInfomaTypeTv'", TextView.class);
    target.payInfomaSubjectTv = Utils.findRequiredViewAsType(source, R.id.pay_infoma_subject_tv, "field 'payInfomaSubjectTv'", TextView.class);
    target.payInfomaMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_infoma_money_tv, "field 'payInfomaMoneyTv'", TextView.class);
    target.payInfomaProgramTv = Utils.findRequiredViewAsType(source, R.id.pay_infoma_program_tv, "field 'payInfomaProgramTv'", TextView.class);
    target.payInfomaTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_infoma_time_tv, "field 'payInfomaTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before the views are cleared makes unbind
    // single-use: a second call finds null and throws IllegalStateException.
    PayInfomaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payInfomaTypeTv = null;
    target.payInfomaSubjectTv = null;
    target.payInfomaMoneyTv = null;
    target.payInfomaProgramTv = null;
    target.payInfomaTimeTv = null;
  }
}
