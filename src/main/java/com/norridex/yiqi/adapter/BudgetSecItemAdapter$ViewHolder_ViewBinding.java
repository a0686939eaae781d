/*
 * Looks up the six text views of a BudgetSecItemAdapter row by id and assigns them to its
 * ViewHolder, and unbind sets them back to null. The constructor runs once per inflated row.
 * unbind releases the holder first, so a second call throws IllegalStateException because the
 * bindings are already cleared.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BudgetSecItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BudgetSecItemAdapter.ViewHolder target;

  @UiThread
  public BudgetSecItemAdapter$ViewHolder_ViewBinding(BudgetSecItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the row layout lacks the id or
    // the view is not a TextView.
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.fistSubjectTv = Utils.findRequiredViewAsType(source, R.id.fist_subject_tv, "field 'fistSubjectTv'", TextView.class);
    target.secSubjectTv = Utils.findRequiredViewAsType(source, R.id.sec_subject_tv, "field 'secSubjectTv'", TextView.class);
    target.budgetAmountTv = Utils.findRequiredViewAsType(source, R.id.budget_amount_tv, "field 'budgetAmountTv'", TextView.class);
    target.actualTv = Utils.findRequiredViewAsType(source, R.id.actual_tv, "field 'actualTv'", TextView.class);
    target.overSpendTv = Utils.findRequiredViewAsType(source, R.id.over_spend_tv, "field 'overSpendTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BudgetSecItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releasing the holder here is what makes a repeat call fail the null check above.
    this.target = null;

    target.positionTv = null;
    target.fistSubjectTv = null;
    target.secSubjectTv = null;
    target.budgetAmountTv = null;
    target.actualTv = null;
    target.overSpendTv = null;
  }
}
