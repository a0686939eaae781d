/*
 * Links TestBudgetActivity's seventeen annotated view fields to views in its layout and releases
 * them again. The one-argument constructor searches the activity's decor view, and the
 * two-argument form accepts any root view that holds the same ids. Each lookup throws when an id
 * is missing or the view is not of the stated class, so layout and fields must stay in step.
 * unbind nulls every field and can run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyListView;

public class TestBudgetActivity_ViewBinding implements Unbinder {
  private TestBudgetActivity target;

  @UiThread
  public TestBudgetActivity_ViewBinding(TestBudgetActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestBudgetActivity_ViewBinding(TestBudgetActivity target, View source) {
    // Kept so that unbind can find the fields to clear and can detect a repeated call.
    this.target = target;

    // The quoted field name appears in the exception message if this id is absent or is not a
    // TextView.
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.programNumTv = Utils.findRequiredViewAsType(source, R.id.program_num_tv, "field 'programNumTv'", TextView.class);
    target.unitLl = Utils.findRequiredViewAsType(source, R.id.unit_ll, "field 'unitLl'", LinearLayout.class);
    target.spendingTv = Utils.findRequiredViewAsType(source, R.id.spending_tv, "field 'spendingTv'", TextView.class);
    target.budgetAmountTv = Utils.findRequiredViewAsType(source, R.id.budget_amount_tv, "field 'budgetAmountTv'", TextView.class);
    target.overspendTv = Utils.findRequiredViewAsType(source, R.id.overspend_tv, "field 'overspendTv'", TextView.class);
    // Views under these ids must be RoundCornerProgressBar instances, because the activity calls
    // setProgress and setProgressColor on them.
    target.outputCpb = Utils.findRequiredViewAsType(source, R.id.output_cpb, "field 'outputCpb'", RoundCornerProgressBar.class);
    target.outputPercentTv = Utils.findRequiredViewAsType(source, R.id.output_percent_tv, "field 'outputPercentTv'", TextView.class);
    target.reveverCpb = Utils.findRequiredViewAsType(source, R.id.revever_cpb, "field 'reveverCpb'", RoundCornerProgressBar.class);
    target.reveverPercentTv = Utils.findRequiredViewAsType(source, R.id.revever_percent_tv, "field 'reveverPercentTv'", TextView.class);
    target.budgetCpb = Utils.findRequiredViewAsType(source, R.id.budget_cpb, "field 'budgetCpb'", RoundCornerProgressBar.class);
    target.budgetPercentTv = Utils.findRequiredViewAsType(source, R.id.budget_percent_tv, "field 'budgetPercentTv'", TextView.class);
    target.systemCpb = Utils.findRequiredViewAsType(source, R.id.system_cpb, "field 'systemCpb'", RoundCornerProgressBar.class);
    target.systemPercentTv = Utils.findRequiredViewAsType(source, R.id.system_percent_tv, "field 'systemPercentTv'", TextView.class);
    target.assessCpb = Utils.findRequiredViewAsType(source, R.id.assess_cpb, "field 'assessCpb'", RoundCornerProgressBar.class);
    target.assessPercentTv = Utils.findRequiredViewAsType(source, R.id.assess_percent_tv, "field 'assessPercentTv'", TextView.class);
    // The list view must be a MyListView instance, the project's own list class, or the lookup
    // throws.
    target.budgetItemMLv = Utils.findRequiredViewAsType(source, R.id.budget_item_mLv, "field 'budgetItemMLv'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestBudgetActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call fails at the check above before touching
    // any fields.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so any later use of them
    // fails with a NullPointerException.
    target.programNameTv = null;
    target.programNumTv = null;
    target.unitLl = null;
    target.spendingTv = null;
    target.budgetAmountTv = null;
    target.overspendTv = null;
    target.outputCpb = null;
    target.outputPercentTv = null;
    target.reveverCpb = null;
    target.reveverPercentTv = null;
    target.budgetCpb = null;
    target.budgetPercentTv = null;
    target.systemCpb = null;
    target.systemPercentTv = null;
    target.assessCpb = null;
    target.assessPercentTv = null;
    target.budgetItemMLv = null;
  }
}
