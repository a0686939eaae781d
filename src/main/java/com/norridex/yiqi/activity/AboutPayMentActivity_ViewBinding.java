/*
 * Connects AboutPayMentActivity's eleven TextView fields to views found by id and releases them
 * again in unbind. The one-argument constructor searches the activity's whole window. The
 * two-argument constructor assigns each field from a required lookup, and unbind clears the
 * fields.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class AboutPayMentActivity_ViewBinding implements Unbinder {
  private AboutPayMentActivity target;

  @UiThread
  public AboutPayMentActivity_ViewBinding(AboutPayMentActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutPayMentActivity_ViewBinding(AboutPayMentActivity target, View source) {
    // The activity is kept so that unbind can later clear its fields.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the source or the view is not a
    // TextView; the quoted field name is used in that error message.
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
    AboutPayMentActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call is detected by the check above.
    this.target = null;

    // Each view reference is dropped so that the activity no longer holds its views after
    // unbinding.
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
