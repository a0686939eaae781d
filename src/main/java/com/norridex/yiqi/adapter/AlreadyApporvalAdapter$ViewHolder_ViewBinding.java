/*
 * Binds the seven view fields of an approval-list row holder to the views in an inflated row, and
 * clears them again. The constructor looks up each id in the source view and assigns the cast
 * view. unbind works only once, dropping the holder and nulling each field.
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

public class AlreadyApporvalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlreadyApporvalAdapter.ViewHolder target;

  @UiThread
  public AlreadyApporvalAdapter$ViewHolder_ViewBinding(AlreadyApporvalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with an exception naming the
    // quoted field, so every one of these ids must exist in the row layout.
    target.tvLvFgWaitapprovalPicname = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_picname, "field 'tvLvFgWaitapprovalPicname'", TextView.class);
    target.rlLvFgWaitapprovalPic = Utils.findRequiredViewAsType(source, R.id.rl_lv_fg_waitapproval_pic, "field 'rlLvFgWaitapprovalPic'", RelativeLayout.class);
    target.tvLvFgWaitapprovalName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_name, "field 'tvLvFgWaitapprovalName'", TextView.class);
    target.tvLvFgWaitapprovalType = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_type, "field 'tvLvFgWaitapprovalType'", TextView.class);
    target.tvLvFgWaitapprovalBegintime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_begintime, "field 'tvLvFgWaitapprovalBegintime'", TextView.class);
    target.tvLvFgWaitapprovalState = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_state, "field 'tvLvFgWaitapprovalState'", TextView.class);
    target.tvLvFgWaitapprovalTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_waitapproval_time, "field 'tvLvFgWaitapprovalTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyApporvalAdapter.ViewHolder target = this.target;
    // Reading target into a local and checking it first makes a repeat call throw rather than run
    // on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLvFgWaitapprovalPicname = null;
    target.rlLvFgWaitapprovalPic = null;
    target.tvLvFgWaitapprovalName = null;
    target.tvLvFgWaitapprovalType = null;
    target.tvLvFgWaitapprovalBegintime = null;
    target.tvLvFgWaitapprovalState = null;
    target.tvLvFgWaitapprovalTime = null;
  }
}
