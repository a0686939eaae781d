/*
 * Looks up the four TextViews of a settled-balance row, stores them in an
 * AlreadyBalanceAdapter.ViewHolder, and nulls them again on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class AlreadyBalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlreadyBalanceAdapter.ViewHolder target;

  @UiThread
  public AlreadyBalanceAdapter$ViewHolder_ViewBinding(AlreadyBalanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or is not a TextView; the quoted field
    // name goes into the message.
    target.balanceProgramNameTv = Utils.findRequiredViewAsType(source, R.id.balance_program_name_tv, "field 'balanceProgramNameTv'", TextView.class);
    target.balanceMoneyTv = Utils.findRequiredViewAsType(source, R.id.balance_money_tv, "field 'balanceMoneyTv'", TextView.class);
    target.balanceStateTv = Utils.findRequiredViewAsType(source, R.id.balance_state_tv, "field 'balanceStateTv'", TextView.class);
    target.balanceTimeTv = Utils.findRequiredViewAsType(source, R.id.balance_time_tv, "field 'balanceTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyBalanceAdapter.ViewHolder target = this.target;
    // unbind works only once, because the first call sets target to null and any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.balanceProgramNameTv = null;
    target.balanceMoneyTv = null;
    target.balanceStateTv = null;
    target.balanceTimeTv = null;
  }
}
