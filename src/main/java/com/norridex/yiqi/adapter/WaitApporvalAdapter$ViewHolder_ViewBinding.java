/*
 * Fills the six TextView fields of a WaitApporvalAdapter.ViewHolder with views found by id under a
 * row view, and sets them back to null on unbind. The constructor does all lookups at once, and
 * unbind may run only once per binding.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class WaitApporvalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which also marks the binding as cleared.
   */
  private WaitApporvalAdapter.ViewHolder target;

  @UiThread
  public WaitApporvalAdapter$ViewHolder_ViewBinding(WaitApporvalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tvLvFgWaitapprovalPicname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_picname, "field 'tvLvFgWaitapprovalPicname'", TextView.class);
    target.tvLvFgWaitapprovalName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_name, "field 'tvLvFgWaitapprovalName'", TextView.class);
    target.tvLvFgWaitapprovalType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_type, "field 'tvLvFgWaitapprovalType'", TextView.class);
    target.tvLvFgWaitapprovalBegintime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_begintime, "field 'tvLvFgWaitapprovalBegintime'", TextView.class);
    target.tvLvFgWaitapprovalState = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_state, "field 'tvLvFgWaitapprovalState'", TextView.class);
    target.tvLvFgWaitapprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_time, "field 'tvLvFgWaitapprovalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitApporvalAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so the fields are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.tvLvFgWaitapprovalPicname = null;
    target.tvLvFgWaitapprovalName = null;
    target.tvLvFgWaitapprovalType = null;
    target.tvLvFgWaitapprovalBegintime = null;
    target.tvLvFgWaitapprovalState = null;
    target.tvLvFgWaitapprovalTime = null;
  }
}
