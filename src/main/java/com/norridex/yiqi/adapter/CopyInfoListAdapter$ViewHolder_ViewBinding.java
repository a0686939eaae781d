/*
 * Looks up the nine views of a CopyInfoListAdapter.ViewHolder by id in a source view and assigns
 * them to the holder, then nulls them on unbind. Binding happens once in the constructor. Unbind
 * may run only once, because a second call throws IllegalStateException.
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

public class CopyInfoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CopyInfoListAdapter.ViewHolder target;

  @UiThread
  public CopyInfoListAdapter$ViewHolder_ViewBinding(CopyInfoListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // upView and downView are fetched as plain View with no class check. The other seven are
    // checked against the requested class.
    target.upView = Utils.findRequiredView(source, R.id.up_view, "field 'upView'");
    target.useFirstNameIv = Utils.findRequiredViewAsType(source, R.id.use_firstName_iv, "field 'useFirstNameIv'", ImageView.class);
    target.useFirstNameTv = Utils.findRequiredViewAsType(source, R.id.use_firstName_tv, "field 'useFirstNameTv'", TextView.class);
    target.downView = Utils.findRequiredView(source, R.id.down_view, "field 'downView'");
    target.aduitNameTv = Utils.findRequiredViewAsType(source, R.id.aduitName_tv, "field 'aduitNameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    // refuseReasonTv is bound as an ImageView, so the layout's view with this id must be one.
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuse_reason_tv, "field 'refuseReasonTv'", ImageView.class);
    target.compileTv = Utils.findRequiredViewAsType(source, R.id.compile_tv, "field 'compileTv'", TextView.class);
    target.auditTimeTv = Utils.findRequiredViewAsType(source, R.id.audit_time_tv, "field 'auditTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyInfoListAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upView = null;
    target.useFirstNameIv = null;
    target.useFirstNameTv = null;
    target.downView = null;
    target.aduitNameTv = null;
    target.stateTv = null;
    target.refuseReasonTv = null;
    target.compileTv = null;
    target.auditTimeTv = null;
  }
}
