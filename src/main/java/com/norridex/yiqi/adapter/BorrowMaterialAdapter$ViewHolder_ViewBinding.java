/*
 * Connects each widget of one audit-list row to the matching field of
 * BorrowMaterialAdapter.ViewHolder, and later clears those fields. The constructor looks up every
 * view by id in the inflated row and assigns it. unbind is then called at most once: it releases
 * the holder and nulls each field, and a second call throws because the holder is already gone.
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

public class BorrowMaterialAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, and that null is also how unbind knows the
   * bindings were already cleared.
   */
  private BorrowMaterialAdapter.ViewHolder target;

  @UiThread
  public BorrowMaterialAdapter$ViewHolder_ViewBinding(BorrowMaterialAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with an error that names the quoted field if the row layout lacks
    // this id, so item_aduit must contain every id used below.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    // refuse_reason_tv is looked up as an ImageView, matching the type of refuseReasonTv in the
    // holder; a different widget type in the layout fails the lookup.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BorrowMaterialAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is detached before its fields are nulled, so any later unbind call hits the check
    // above.
    this.target = null;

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
