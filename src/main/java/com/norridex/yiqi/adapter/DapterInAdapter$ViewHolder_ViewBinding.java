/*
 * Looks up the seven row views of a contacts list item inside a given root view and stores them in
 * the holder's fields, then clears those fields again on unbind. The constructor does every lookup
 * at once. unbind may run only once, because it nulls the stored holder and a second call throws.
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

public class DapterInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DapterInAdapter.ViewHolder target;

  @UiThread
  public DapterInAdapter$ViewHolder_ViewBinding(DapterInAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source, and the quoted field name is
    // used in that error message.
    target.ivFgContactsItemImg = Utils.findRequiredViewAsType(source, R.id.iv_fg_contacts_item_img, "field 'ivFgContactsItemImg'", ImageView.class);
    target.tvFgContactsItemName = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_name, "field 'tvFgContactsItemName'", TextView.class);
    target.tvFgContactsItemNo = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_no, "field 'tvFgContactsItemNo'", TextView.class);
    target.tvFgContactsItemJob = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_job, "field 'tvFgContactsItemJob'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.jobStateTv = Utils.findRequiredViewAsType(source, R.id.job_state_tv, "field 'jobStateTv'", TextView.class);
    target.jobStateIv = Utils.findRequiredViewAsType(source, R.id.job_state_iv, "field 'jobStateIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DapterInAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, any later call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the references lets the row's views be released while the holder object itself
    // stays alive.
    target.ivFgContactsItemImg = null;
    target.tvFgContactsItemName = null;
    target.tvFgContactsItemNo = null;
    target.tvFgContactsItemJob = null;
    target.followIv = null;
    target.jobStateTv = null;
    target.jobStateIv = null;
  }
}
