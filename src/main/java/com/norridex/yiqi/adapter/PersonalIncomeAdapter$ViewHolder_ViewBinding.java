/*
 * Copies the nine TextViews of one personal-income row, found by id in source, into the matching
 * fields of a PersonalIncomeAdapter.ViewHolder, and clears them again on unbind. Every lookup is
 * required, so a layout missing an id fails inside the constructor rather than later in getView.
 * unbind works once per binding.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PersonalIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets this to null, so a repeated unbind can be detected.
   */
  private PersonalIncomeAdapter.ViewHolder target;

  @UiThread
  public PersonalIncomeAdapter$ViewHolder_ViewBinding(PersonalIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // text only names the field in that message.
    target.staffNumTv = Utils.findRequiredViewAsType(source, R.id.staff_num_tv, "field 'staffNumTv'", TextView.class);
    target.staffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'staffNameTv'", TextView.class);
    target.advanceTv = Utils.findRequiredViewAsType(source, R.id.advance_tv, "field 'advanceTv'", TextView.class);
    target.salaryTv = Utils.findRequiredViewAsType(source, R.id.salary_tv, "field 'salaryTv'", TextView.class);
    target.insuranceTv = Utils.findRequiredViewAsType(source, R.id.insurance_tv, "field 'insuranceTv'", TextView.class);
    target.participationInprofitTv = Utils.findRequiredViewAsType(source, R.id.participation_inprofit_tv, "field 'participationInprofitTv'", TextView.class);
    target.bonusTv = Utils.findRequiredViewAsType(source, R.id.bonus_tv, "field 'bonusTv'", TextView.class);
    target.otherTv = Utils.findRequiredViewAsType(source, R.id.other_tv, "field 'otherTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalIncomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the holder even if a later
    // step throws.
    this.target = null;

    // Releasing the row views lets the holder outlive them without keeping them in memory.
    target.staffNumTv = null;
    target.staffNameTv = null;
    target.advanceTv = null;
    target.salaryTv = null;
    target.insuranceTv = null;
    target.participationInprofitTv = null;
    target.bonusTv = null;
    target.otherTv = null;
    target.totalTv = null;
  }
}
