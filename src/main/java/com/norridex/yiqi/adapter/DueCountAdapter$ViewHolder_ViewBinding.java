/*
 * Links each view field of a DueCountAdapter.ViewHolder to a child of an inflated row view, then
 * releases those links. The constructor stores the holder and looks up nine required TextViews by
 * id in the source view. unbind clears the stored holder and every field, and it can run only once
 * per binding.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DueCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DueCountAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. Each Utils.findRequiredViewAsType call throws if the id is missing from
   * source or the view found there is not a TextView, and the quoted field name goes into the
   * error message.
   */
  @UiThread
  public DueCountAdapter$ViewHolder_ViewBinding(DueCountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.shouldPayNumTv = Utils.findRequiredViewAsType(source, R.id.should_pay_num_tv, "field 'shouldPayNumTv'", TextView.class);
    target.receiveManTv = Utils.findRequiredViewAsType(source, R.id.receive_man_tv, "field 'receiveManTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.shouldPayAccountTv = Utils.findRequiredViewAsType(source, R.id.should_pay_account_tv, "field 'shouldPayAccountTv'", TextView.class);
    target.hadPayAccountTv = Utils.findRequiredViewAsType(source, R.id.had_pay_account_tv, "field 'hadPayAccountTv'", TextView.class);
    target.tallyTimeTv = Utils.findRequiredViewAsType(source, R.id.tally_time_tv, "field 'tallyTimeTv'", TextView.class);
    target.otherIdentifyingTv = Utils.findRequiredViewAsType(source, R.id.other_identifying_tv, "field 'otherIdentifyingTv'", TextView.class);
    target.payStateTv = Utils.findRequiredViewAsType(source, R.id.pay_state_tv, "field 'payStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before this.target is cleared, so its fields can still be
    // nulled afterward. A second call finds target null and throws instead of clearing twice.
    DueCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to this row's views.
    target.programNameTv = null;
    target.shouldPayNumTv = null;
    target.receiveManTv = null;
    target.payTypeTv = null;
    target.shouldPayAccountTv = null;
    target.hadPayAccountTv = null;
    target.tallyTimeTv = null;
    target.otherIdentifyingTv = null;
    target.payStateTv = null;
  }
}
