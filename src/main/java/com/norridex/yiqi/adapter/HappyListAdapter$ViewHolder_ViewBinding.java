/*
 * Connects the nine fields of a HappyListAdapter row holder to views in a row layout by id, and
 * clears them all again in unbind. unbind nulls its own target before the fields, so it works once
 * and throws on any later call.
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

public class HappyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HappyListAdapter.ViewHolder target;

  @UiThread
  public HappyListAdapter$ViewHolder_ViewBinding(HappyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // upView and downView are found as plain View, so no type check applies to them.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    // refuseReasonTv is looked up as an ImageView despite its name, so the view with this id must
    // be an ImageView or the lookup fails.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HappyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views.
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
