/*
 * Copies each view of one audit row, found by id in source, into the matching field of an
 * OverTimeAdapter.ViewHolder, and clears those fields again on unbind. The constructor must run on
 * the UI thread with the inflated row. unbind works once per binding.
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

public class OverTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The first unbind sets this to null, so a second call can be detected.
   */
  private OverTimeAdapter.ViewHolder target;

  @UiThread
  public OverTimeAdapter$ViewHolder_ViewBinding(OverTimeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each findRequiredView call throws if source lacks the id, and the quoted text names the
    // field in that error. The AsType form also casts to the given class, so a view of another
    // type fails here too.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverTimeAdapter.ViewHolder target = this.target;
    // A second unbind ends here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row views alive.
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
