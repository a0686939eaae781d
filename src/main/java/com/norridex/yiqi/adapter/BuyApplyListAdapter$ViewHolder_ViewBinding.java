/*
 * Looks up each view of one audit-list row by resource id and stores it in the matching
 * BuyApplyListAdapter.ViewHolder field, then clears those fields again on unbind. The constructor
 * fills all nine fields from the given source view. unbind nulls them and drops the holder
 * reference, so each binding can be released only once.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class BuyApplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyApplyListAdapter.ViewHolder target;

  @UiThread
  public BuyApplyListAdapter$ViewHolder_ViewBinding(BuyApplyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails when source has no view with this id; the quoted field name only
    // appears in that failure message.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    // refuseReasonTv is fetched as an ImageView, which matches its declared type in the holder
    // despite the Tv suffix.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyApplyListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upView = null;
    target.useFirstNameIv = null;
    target.useFirstNameTv = null;
    target.downView = null;
    target.aduitNameTv = null;
    target.stateTv = null;
    target.auditTimeTv = null;
    target.refuseReasonTv = null;
    target.compileTv = null;
  }
}
