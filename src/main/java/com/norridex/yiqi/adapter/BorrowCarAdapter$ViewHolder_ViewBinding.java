/*
 * Connects each field of a BorrowCarAdapter row holder to its view in an inflated item layout, and
 * later clears those fields again. The constructor looks up every view by id through ButterKnife's
 * required lookups, which fail with an exception if an id is absent from the layout or a view has
 * another type than the field expects. unbind drops the holder and nulls each field, and may run
 * only once for each binding.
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

public class BorrowCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses the null value to detect a
   * repeated call.
   */
  private BorrowCarAdapter.ViewHolder target;

  @UiThread
  public BorrowCarAdapter$ViewHolder_ViewBinding(BorrowCarAdapter.ViewHolder target, View source) {
    this.target = target;

    // The two connector lines are plain View fields, so the untyped lookup is used and no cast is
    // checked.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    // The refuse reason view is looked up as an ImageView, which matches the holder field's
    // declared type.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowCarAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder outlive its views without keeping them reachable.
    target.upView = null;
    target.useFirstNameIv = null;
    target.useFirstNameTv = null;
    target.aduitNameTv = null;
    target.stateTv = null;
    target.auditTimeTv = null;
    target.downView = null;
    target.refuseReasonTv = null;
    target.compileTv = null;
  }
}
