/*
 * Binds the views of an approval row into TaskBookApprovalAdapter.ViewHolder: two plain views, six
 * text views and one image view. The constructor looks each one up by id in the row view and
 * stores it in its holder field, and unbind sets every field back to null. ButterKnife.bind in the
 * holder's constructor finds this class through the holder's class name.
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

public class TaskBookApprovalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaskBookApprovalAdapter.ViewHolder target;

  @UiThread
  public TaskBookApprovalAdapter$ViewHolder_ViewBinding(TaskBookApprovalAdapter.ViewHolder target, View source) {
    this.target = target;

    // upView and downView are looked up without a type, so any kind of view with that id is
    // accepted; a missing id still throws IllegalStateException naming the quoted field.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    // Despite its name, this id must resolve to an ImageView, or the lookup throws
    // IllegalStateException with the quoted field name.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBookApprovalAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upView = null;
    target.useFirstNameTv = null;
    target.downView = null;
    target.aduitNameTv = null;
    target.stateTv = null;
    target.refuseReasonTv = null;
    target.auditTimeTv = null;
    target.compileTv = null;
  }
}
