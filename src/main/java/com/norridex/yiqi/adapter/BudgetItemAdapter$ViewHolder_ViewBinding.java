/*
 * Looks up the five text views of a BudgetItemAdapter row by id and stores them in its ViewHolder,
 * then clears them in unbind. The constructor must run first. unbind releases the holder and
 * throws IllegalStateException if it is called again after the bindings are already cleared.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BudgetItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BudgetItemAdapter.ViewHolder target;

  @UiThread
  public BudgetItemAdapter$ViewHolder_ViewBinding(BudgetItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row
    // layout or the view is not a TextView.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.taskNameTv = Utils.findRequiredViewAsType(source, R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
    target.budgetAmountTv = Utils.findRequiredViewAsType(source, R.id.budget_amount_tv, "field 'budgetAmountTv'", TextView.class);
    target.spendingTv = Utils.findRequiredViewAsType(source, R.id.spending_tv, "field 'spendingTv'", TextView.class);
    target.overspendTv = Utils.findRequiredViewAsType(source, R.id.overspend_tv, "field 'overspendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is released before its fields are nulled, so a repeat call fails the null check
    // above.
    this.target = null;

    target.positionTv = null;
    target.taskNameTv = null;
    target.budgetAmountTv = null;
    target.spendingTv = null;
    target.overspendTv = null;
  }
}
