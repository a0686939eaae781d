/*
 * Connects the fields of ProjectBudgetAdapter.ViewHolder to the views inside one inflated budget
 * row and later releases them. The constructor looks up each view id in the given source view and
 * stores the cast result on the holder; unbind reverses that by clearing every field. The two
 * calls pair once: construction first, then a single unbind.
 */
package com.norridex.yiqi.adapter;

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

public class ProjectBudgetAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; unbind sets it to null so that a second unbind can be detected.
     */
    private ProjectBudgetAdapter.ViewHolder target;

    @UiThread
    public ProjectBudgetAdapter$ViewHolder_ViewBinding(ProjectBudgetAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: Butter Knife's findRequiredViewAsType throws if the id is
        // absent from source or the view is not of the stated class, and puts the quoted field
        // name into the error message. A layout edit that drops or retypes one of these views
        // therefore fails here, when the row is created.
        target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
        target.programNumTv = Utils.findRequiredViewAsType(source, R.id.program_num_tv, "field 'programNumTv'", TextView.class);
        target.unitLl = Utils.findRequiredViewAsType(source, R.id.unit_ll, "field 'unitLl'", LinearLayout.class);
        target.spendingTv = Utils.findRequiredViewAsType(source, R.id.spending_tv, "field 'spendingTv'", TextView.class);
        target.outputTv = Utils.findRequiredViewAsType(source, R.id.output_tv, "field 'outputTv'", TextView.class);
        target.budgetAmountTv = Utils.findRequiredViewAsType(source, R.id.budget_amount_tv, "field 'budgetAmountTv'", TextView.class);
        target.receverTv = Utils.findRequiredViewAsType(source, R.id.recever_tv, "field 'receverTv'", TextView.class);
        target.overspendTv = Utils.findRequiredViewAsType(source, R.id.overspend_tv, "field 'overspendTv'", TextView.class);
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
        // The two nested lists use the custom MyListView type, so the layout must declare them
        // with that class rather than a plain ListView.
        target.budgetItemMLv = Utils.findRequiredViewAsType(source, R.id.budget_item_mLv, "field 'budgetItemMLv'", MyListView.class);
        target.secondMLv = Utils.findRequiredViewAsType(source, R.id.second_Mlv, "field 'secondMLv'", MyListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectBudgetAdapter.ViewHolder target = this.target;
        // Because this.target is cleared before the fields are, a repeated call hits this check
        // and throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views, so the holder
        // keeps none of them after unbinding.
        target.programNameTv = null;
        target.programNumTv = null;
        target.unitLl = null;
        target.spendingTv = null;
        target.outputTv = null;
        target.budgetAmountTv = null;
        target.receverTv = null;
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
        target.secondMLv = null;
    }
}
