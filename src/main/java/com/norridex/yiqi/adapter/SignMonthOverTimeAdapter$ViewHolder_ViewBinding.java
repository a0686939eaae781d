/*
 * Binds the three text views of an overtime row into SignMonthOverTimeAdapter.ViewHolder. The
 * constructor finds each by id in the row view and stores it in its holder field, and unbind sets
 * them back to null. ButterKnife.bind in the holder's constructor finds this class through the
 * holder's class name.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class SignMonthOverTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignMonthOverTimeAdapter.ViewHolder target;

  @UiThread
  public SignMonthOverTimeAdapter$ViewHolder_ViewBinding(SignMonthOverTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw IllegalStateException
    // with the quoted field name.
    target.overTimeNameTv = Utils.findRequiredViewAsType(source, R.id.over_time_name_tv, "field 'overTimeNameTv'", TextView.class);
    target.overTimeStartTv = Utils.findRequiredViewAsType(source, R.id.over_time_start_tv, "field 'overTimeStartTv'", TextView.class);
    target.overTimeEndTv = Utils.findRequiredViewAsType(source, R.id.over_time_end_tv, "field 'overTimeEndTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMonthOverTimeAdapter.ViewHolder target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.overTimeNameTv = null;
    target.overTimeStartTv = null;
    target.overTimeEndTv = null;
  }
}
