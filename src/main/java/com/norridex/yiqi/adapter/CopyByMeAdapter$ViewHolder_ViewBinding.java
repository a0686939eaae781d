/*
 * Looks up each of the eight row views of a CopyByMeAdapter.ViewHolder inside a source view and
 * stores them in the holder's fields, then clears those fields on unbind. The constructor does all
 * binding at once, and unbind may run only once after it, because a second call finds target
 * already null and throws IllegalStateException.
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

public class CopyByMeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CopyByMeAdapter.ViewHolder target;

  @UiThread
  public CopyByMeAdapter$ViewHolder_ViewBinding(CopyByMeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLvFgWaitapprovalPicname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_picname, "field 'tvLvFgWaitapprovalPicname'", TextView.class);
    target.rlLvFgWaitapprovalPic = Utils.findRequiredViewAsType(source, R.id.rl_lv_fg_waitapproval_pic, "field 'rlLvFgWaitapprovalPic'", RelativeLayout.class);
    target.tvLvFgWaitapprovalName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_name, "field 'tvLvFgWaitapprovalName'", TextView.class);
    target.tvLvFgWaitapprovalType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_type, "field 'tvLvFgWaitapprovalType'", TextView.class);
    target.tvLvFgWaitapprovalBegintime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_begintime, "field 'tvLvFgWaitapprovalBegintime'", TextView.class);
    target.tvLvFgWaitapprovalState = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_state, "field 'tvLvFgWaitapprovalState'", TextView.class);
    target.tvLvFgWaitapprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_time, "field 'tvLvFgWaitapprovalTime'", TextView.class);
    target.readedOrNotTv = Utils.findRequiredViewAsType(source, R.id.readed_or_not_tv, "field 'readedOrNotTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyByMeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the holder's fields afterwards drops its references to the row views.
    this.target = null;

    target.tvLvFgWaitapprovalPicname = null;
    target.rlLvFgWaitapprovalPic = null;
    target.tvLvFgWaitapprovalName = null;
    target.tvLvFgWaitapprovalType = null;
    target.tvLvFgWaitapprovalBegintime = null;
    target.tvLvFgWaitapprovalState = null;
    target.tvLvFgWaitapprovalTime = null;
    target.readedOrNotTv = null;
  }
}
