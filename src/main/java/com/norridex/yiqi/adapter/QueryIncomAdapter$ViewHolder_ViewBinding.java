/*
 * Looks up the eleven text views of one income-record row in a source view and stores them in a
 * QueryIncomAdapter.ViewHolder, then nulls those fields on unbind. All lookups happen in the
 * constructor, and each one must find a TextView with the given id or it throws an exception
 * naming the field. unbind clears the stored holder first, so it can run only once per instance.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class QueryIncomAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which marks this binding as spent.
   */
  private QueryIncomAdapter.ViewHolder target;

  @UiThread
  public QueryIncomAdapter$ViewHolder_ViewBinding(QueryIncomAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the id exists in source and that the view is a TextView; the
    // quoted text labels the field in any failure.
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.incomeNumTv = Utils.findRequiredViewAsType(source, R.id.income_num_tv, "field 'incomeNumTv'", TextView.class);
    target.payManTv = Utils.findRequiredViewAsType(source, R.id.pay_man_tv, "field 'payManTv'", TextView.class);
    target.incomeAccountTv = Utils.findRequiredViewAsType(source, R.id.income_account_tv, "field 'incomeAccountTv'", TextView.class);
    target.aboutNumTv = Utils.findRequiredViewAsType(source, R.id.about_num_tv, "field 'aboutNumTv'", TextView.class);
    target.incomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'incomeTypeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.otherIdentifyingTv = Utils.findRequiredViewAsType(source, R.id.other_identifying_tv, "field 'otherIdentifyingTv'", TextView.class);
    target.tallyTimeTv = Utils.findRequiredViewAsType(source, R.id.tally_time_tv, "field 'tallyTimeTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryIncomAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so a repeat call is caught by the check above.
    this.target = null;

    // Nulling the fields releases the row's views from the holder.
    target.programNameTv = null;
    target.incomeNumTv = null;
    target.payManTv = null;
    target.incomeAccountTv = null;
    target.aboutNumTv = null;
    target.incomeTypeTv = null;
    target.moneyTv = null;
    target.otherIdentifyingTv = null;
    target.tallyTimeTv = null;
    target.remarkTv = null;
    target.agentTv = null;
  }
}
