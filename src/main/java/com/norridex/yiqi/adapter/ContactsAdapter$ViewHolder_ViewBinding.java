/*
 * Connects the seven views of a ContactsAdapter row holder (an avatar, name, number text, job,
 * follow icon, job state icon and job state text) to views looked up in a contacts row layout. It
 * sets every one of those holder fields back to null when the binding is released.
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

public class ContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsAdapter.ViewHolder target;

  @UiThread
  public ContactsAdapter$ViewHolder_ViewBinding(ContactsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The message names the
    // field, so a layout missing one of these views fails at bind time instead of at a later null
    // access.
    target.ivFgContactsItemImg = Utils.findRequiredViewAsType(source, R.id.iv_fg_contacts_item_img, "field 'ivFgContactsItemImg'", ImageView.class);
    target.tvFgContactsItemName = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_name, "field 'tvFgContactsItemName'", TextView.class);
    target.tvFgContactsItemNo = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_no, "field 'tvFgContactsItemNo'", TextView.class);
    target.tvFgContactsItemJob = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_item_job, "field 'tvFgContactsItemJob'", TextView.class);
    target.followIv = Utils.findRequiredViewAsType(source, R.id.follow_iv, "field 'followIv'", ImageView.class);
    target.jobStateIv = Utils.findRequiredViewAsType(source, R.id.job_state_iv, "field 'jobStateIv'", ImageView.class);
    target.jobStateTv = Utils.findRequiredViewAsType(source, R.id.job_state_tv, "field 'jobStateTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsAdapter.ViewHolder target = this.target;
    // A second unbind throws. Clearing target before the fields means a holder is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFgContactsItemImg = null;
    target.tvFgContactsItemName = null;
    target.tvFgContactsItemNo = null;
    target.tvFgContactsItemJob = null;
    target.followIv = null;
    target.jobStateIv = null;
    target.jobStateTv = null;
  }
}
