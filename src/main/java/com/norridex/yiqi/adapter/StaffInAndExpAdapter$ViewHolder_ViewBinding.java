/*
 * Fills the eight TextView fields of a StaffInAndExpAdapter.ViewHolder from a row view by resource
 * id, and nulls them when unbound. Binding happens in the constructor, which is meant for the UI
 * thread. Unbind works once; after it target is null, and another call throws
 * IllegalStateException.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class StaffInAndExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffInAndExpAdapter.ViewHolder target;

  @UiThread
  public StaffInAndExpAdapter$ViewHolder_ViewBinding(StaffInAndExpAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source lacks the id or the view found is not a TextView,
    // naming the quoted field in the message.
    target.leaderTv = Utils.findRequiredViewAsType(source, R.id.leader_tv, "field 'leaderTv'", TextView.class);
    target.depNameTv = Utils.findRequiredViewAsType(source, R.id.dep_name_tv, "field 'depNameTv'", TextView.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    target.myOverPayTv = Utils.findRequiredViewAsType(source, R.id.my_over_pay_tv, "field 'myOverPayTv'", TextView.class);
    target.myIncomeTv = Utils.findRequiredViewAsType(source, R.id.my_income_tv, "field 'myIncomeTv'", TextView.class);
    target.myPayTv = Utils.findRequiredViewAsType(source, R.id.my_pay_tv, "field 'myPayTv'", TextView.class);
    target.my_count1_tv = Utils.findRequiredViewAsType(source, R.id.my_count1_tv, "field 'my_count1_tv'", TextView.class);
    target.my_count2_tv = Utils.findRequiredViewAsType(source, R.id.my_count2_tv, "field 'my_count2_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffInAndExpAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeat unbind fail at the check above, and clearing
    // the fields drops the holder's references to the row's views.
    this.target = null;

    target.leaderTv = null;
    target.depNameTv = null;
    target.positionTv = null;
    target.myOverPayTv = null;
    target.myIncomeTv = null;
    target.myPayTv = null;
    target.my_count1_tv = null;
    target.my_count2_tv = null;
  }
}
