/*
 * Fills the name and money TextView fields of a PaySubAdapter.ViewHolder from a row view, and
 * empties them again on unbind. ButterKnife.bind in the holder's constructor creates one of these
 * for each inflated row.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PaySubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaySubAdapter.ViewHolder target;

  @UiThread
  public PaySubAdapter$ViewHolder_ViewBinding(PaySubAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field string, if the row
    // has no view with this id or that view is not a TextView.
    target.paySubNameTv = Utils.findRequiredViewAsType(source, R.id.pay_sub_name_tv, "field 'paySubNameTv'", TextView.class);
    target.paySubMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_sub_money_tv, "field 'paySubMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paySubNameTv = null;
    target.paySubMoneyTv = null;
  }
}
