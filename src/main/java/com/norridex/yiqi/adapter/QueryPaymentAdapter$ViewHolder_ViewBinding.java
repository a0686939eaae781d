/*
 * Assigns the twelve TextView fields of the payment row holder from views found by id in a row
 * view, and nulls them again in unbind. Every lookup is required, so a row layout that lacks any
 * of these ids fails in the constructor. unbind works once; after that the cleared target makes it
 * throw.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class QueryPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings were already
   * released.
   */
  private QueryPaymentAdapter.ViewHolder target;

  @UiThread
  public QueryPaymentAdapter$ViewHolder_ViewBinding(QueryPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only appears in the error raised when the id is missing or has the
    // wrong view type.
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.incomeNumTv = Utils.findRequiredViewAsType(source, R.id.income_num_tv, "field 'incomeNumTv'", TextView.class);
    target.payManTv = Utils.findRequiredViewAsType(source, R.id.pay_man_tv, "field 'payManTv'", TextView.class);
    target.incomeAccountTv = Utils.findRequiredViewAsType(source, R.id.income_account_tv, "field 'incomeAccountTv'", TextView.class);
    target.aboutNumTv = Utils.findRequiredViewAsType(source, R.id.about_num_tv, "field 'aboutNumTv'", TextView.class);
    target.incomeTypeTv = Utils.findRequiredViewAsType(source, R.id.income_type_tv, "field 'incomeTypeTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.tallyTimeTv = Utils.findRequiredViewAsType(source, R.id.tally_time_tv, "field 'tallyTimeTv'", TextView.class);
    target.otherIdentifyingTv = Utils.findRequiredViewAsType(source, R.id.other_identifying_tv, "field 'otherIdentifyingTv'", TextView.class);
    target.agentTv = Utils.findRequiredViewAsType(source, R.id.agent_tv, "field 'agentTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPaymentAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field lets the row's views be collected even if the holder lives on.
    target.programNameTv = null;
    target.incomeNumTv = null;
    target.payManTv = null;
    target.incomeAccountTv = null;
    target.aboutNumTv = null;
    target.incomeTypeTv = null;
    target.moneyTv = null;
    target.payTypeTv = null;
    target.tallyTimeTv = null;
    target.otherIdentifyingTv = null;
    target.agentTv = null;
    target.remarkTv = null;
  }
}
