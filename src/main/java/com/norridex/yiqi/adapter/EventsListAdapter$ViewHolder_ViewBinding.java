/*
 * Binds the views of one item_aduit row into an EventsListAdapter.ViewHolder, and clears them
 * again. ButterKnife.bind in the holder's constructor finds this class by its name and runs its
 * constructor, and unbind reverses that exactly once.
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

public class EventsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once unbind sets it to null, the bindings count as cleared.
   */
  private EventsListAdapter.ViewHolder target;

  @UiThread
  public EventsListAdapter$ViewHolder_ViewBinding(EventsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup throws if source has no view with the id. The AsType form also checks the
    // view's class, so a layout missing any of these views fails at bind time.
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
    EventsListAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the holder's references to the row's views.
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
