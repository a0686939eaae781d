/*
 * Links the fields of an EndAccountsListAdapter.ViewHolder to views found by id inside a row view,
 * and releases them again. The constructor stores the holder and looks up nine required views. Two
 * are kept as plain View, and the rest are cast to the ImageView or TextView type each field
 * requests. unbind clears the stored holder and then every field, and it can run only once.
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

public class EndAccountsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EndAccountsListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source. The typed lookups also throw if the view
   * found is not the requested class.
   */
  @UiThread
  public EndAccountsListAdapter$ViewHolder_ViewBinding(EndAccountsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // upView and downView are fetched without a type check because their fields are plain View.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the holder into a local first lets its fields be cleared after the stored reference
    // is dropped. A repeated call sees null and throws.
    EndAccountsListAdapter.ViewHolder target = this.target;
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
