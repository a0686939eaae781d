/*
 * Looks up twelve views of a DepInAndExpManagerAdapter row and stores them in its ViewHolder. They
 * are five department TextViews (name, manager, income, expense, overflow), one LinearLayout
 * (partnerLl), and six more TextViews. unbind nulls all twelve fields and empties the binding, so
 * each instance can be unbound only once.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DepInAndExpManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepInAndExpManagerAdapter.ViewHolder target;

  @UiThread
  public DepInAndExpManagerAdapter$ViewHolder_ViewBinding(DepInAndExpManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. A missing id throws at bind time, naming the field, instead of
    // leaving a null field.
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name_tv, "field 'depNameTv'", TextView.class);
    target.depManagerTv = Utils.findRequiredViewAsType(source, R.id.dep_manager_tv, "field 'depManagerTv'", TextView.class);
    target.depIncomeTv = Utils.findRequiredViewAsType(source, R.id.dep_income_tv, "field 'depIncomeTv'", TextView.class);
    target.depExpenseTv = Utils.findRequiredViewAsType(source, R.id.dep_expense_tv, "field 'depExpenseTv'", TextView.class);
    target.depOverflowTv = Utils.findRequiredViewAsType(source, R.id.dep_overflow_tv, "field 'depOverflowTv'", TextView.class);
    // partnerLl is the only view that is not a TextView; its lookup throws if the id resolves to a
    // view that is not a LinearLayout.
    target.partnerLl = Utils.findRequiredViewAsType(source, R.id.partner_ll, "field 'partnerLl'", LinearLayout.class);
    target.executionTv = Utils.findRequiredViewAsType(source, R.id.execution_tv, "field 'executionTv'", TextView.class);
    target.contractsTv = Utils.findRequiredViewAsType(source, R.id.contracts_tv, "field 'contractsTv'", TextView.class);
    target.contractsOutTv = Utils.findRequiredViewAsType(source, R.id.contracts_out_tv, "field 'contractsOutTv'", TextView.class);
    target.executionOutTv = Utils.findRequiredViewAsType(source, R.id.execution_out_tv, "field 'executionOutTv'", TextView.class);
    target.platformOutTv = Utils.findRequiredViewAsType(source, R.id.platform_out_tv, "field 'platformOutTv'", TextView.class);
    target.wholeOutTv = Utils.findRequiredViewAsType(source, R.id.whole_out_tv, "field 'wholeOutTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepInAndExpManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above and throw.
    this.target = null;

    // These twelve nulls match the twelve assignments in the constructor. A field added to one
    // list needs adding to the other, or the holder keeps a view reference after unbind.
    target.depNameTv = null;
    target.depManagerTv = null;
    target.depIncomeTv = null;
    target.depExpenseTv = null;
    target.depOverflowTv = null;
    target.partnerLl = null;
    target.executionTv = null;
    target.contractsTv = null;
    target.contractsOutTv = null;
    target.executionOutTv = null;
    target.platformOutTv = null;
    target.wholeOutTv = null;
  }
}
