/*
 * Sets the three TextView fields of a PersonalProjectCountAdapter.ViewHolder from a row view and
 * clears them on unbind. One instance is made per ButterKnife.bind call in the holder.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PersonalProjectCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonalProjectCountAdapter.ViewHolder target;

  @UiThread
  public PersonalProjectCountAdapter$ViewHolder_ViewBinding(PersonalProjectCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the row lacks that id or the
    // view is not a TextView, so the row layout must hold all three.
    target.personalCountNameTv = Utils.findRequiredViewAsType(source, R.id.personal_count_name_tv, "field 'personalCountNameTv'", TextView.class);
    target.personalCountTaskTv = Utils.findRequiredViewAsType(source, R.id.personal_count_task_tv, "field 'personalCountTaskTv'", TextView.class);
    target.personalCountAmountTv = Utils.findRequiredViewAsType(source, R.id.personal_count_amount_tv, "field 'personalCountAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalProjectCountAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are, so a second unbind hits this check instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalCountNameTv = null;
    target.personalCountTaskTv = null;
    target.personalCountAmountTv = null;
  }
}
