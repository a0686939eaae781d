/*
 * Connects one StartByMeAdapter.ViewHolder to the nine views inside an inflated list row, and
 * later disconnects them. The constructor looks up each view in the source row by its resource id,
 * checks its type and stores it in the matching holder field. unbind then clears those fields
 * again. Each instance binds one holder, and unbind may run only once on it.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class StartByMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; it is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private StartByMeAdapter.ViewHolder target;

  @UiThread
  public StartByMeAdapter$ViewHolder_ViewBinding(StartByMeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws when the id is absent from the row or the view
    // has another type, and the quoted field description goes into that error message; a layout
    // missing any of these ids therefore fails here.
    target.tvLvFgWaitapprovalPicname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_picname, "field 'tvLvFgWaitapprovalPicname'", TextView.class);
    target.rlLvFgWaitapprovalPic = Utils.findRequiredViewAsType(source, R.id.rl_lv_fg_waitapproval_pic, "field 'rlLvFgWaitapprovalPic'", RelativeLayout.class);
    target.tvLvFgWaitapprovalName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_name, "field 'tvLvFgWaitapprovalName'", TextView.class);
    target.tvLvFgWaitapprovalType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_type, "field 'tvLvFgWaitapprovalType'", TextView.class);
    target.tvLvFgWaitapprovalBegintime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_begintime, "field 'tvLvFgWaitapprovalBegintime'", TextView.class);
    target.tvLvFgWaitapprovalState = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_state, "field 'tvLvFgWaitapprovalState'", TextView.class);
    target.tvLvFgWaitapprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_time, "field 'tvLvFgWaitapprovalTime'", TextView.class);
    target.readedOrNotTv = Utils.findRequiredViewAsType(source, R.id.readed_or_not_tv, "field 'readedOrNotTv'", TextView.class);
    target.ticketNumTv = Utils.findRequiredViewAsType(source, R.id.ticket_num_tv, "field 'ticketNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartByMeAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // holder even while the views are released.
    this.target = null;

    target.tvLvFgWaitapprovalPicname = null;
    target.rlLvFgWaitapprovalPic = null;
    target.tvLvFgWaitapprovalName = null;
    target.tvLvFgWaitapprovalType = null;
    target.tvLvFgWaitapprovalBegintime = null;
    target.tvLvFgWaitapprovalState = null;
    target.tvLvFgWaitapprovalTime = null;
    target.readedOrNotTv = null;
    target.ticketNumTv = null;
  }
}
