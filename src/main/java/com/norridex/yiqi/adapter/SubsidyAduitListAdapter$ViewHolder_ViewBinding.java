/*
 * Connects each of the nine views in an audit row to a field of a
 * SubsidyAduitListAdapter.ViewHolder, and later disconnects them. The constructor finds each view
 * by id under the row's root view and stores it in the holder. unbind releases the holder and sets
 * every field to null.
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

public class SubsidyAduitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsidyAduitListAdapter.ViewHolder target;

  @UiThread
  public SubsidyAduitListAdapter$ViewHolder_ViewBinding(SubsidyAduitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView only checks that the view exists. The typed lookups that follow also throw
    // when the view has a different class than the one given.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyAduitListAdapter.ViewHolder target = this.target;
    // Because target is cleared right after this check, a second unbind call throws here instead
    // of touching the released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upView = null;
    target.useFirstNameIv = null;
    target.useFirstNameTv = null;
    target.downView = null;
    target.aduitNameTv = null;
    target.stateTv = null;
    target.refuseReasonTv = null;
    target.auditTimeTv = null;
    target.compileTv = null;
  }
}
