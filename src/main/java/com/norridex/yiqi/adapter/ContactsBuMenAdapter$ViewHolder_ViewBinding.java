/*
 * Connects the four views of a ContactsBuMenAdapter row holder to views looked up in a row layout:
 * the name text, arrow image, nested ListView and count text. unbind sets each of them back to
 * null and releases the target.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ContactsBuMenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactsBuMenAdapter.ViewHolder target;

  @UiThread
  public ContactsBuMenAdapter$ViewHolder_ViewBinding(ContactsBuMenAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message names the
    // field, so a wrong layout fails when the row is bound.
    target.tvFgContactsBumenItem = Utils.findRequiredViewAsType(source, R.id.tv_fg_contacts_bumen_item, "field 'tvFgContactsBumenItem'", TextView.class);
    target.ivFgContactsBumenItem = Utils.findRequiredViewAsType(source, R.id.iv_fg_contacts_bumen_item, "field 'ivFgContactsBumenItem'", ImageView.class);
    target.lvFgContactsBumenItem = Utils.findRequiredViewAsType(source, R.id.lv_fg_contacts_bumen_item, "field 'lvFgContactsBumenItem'", ListView.class);
    target.staffAccountTv = Utils.findRequiredViewAsType(source, R.id.staff_account_tv, "field 'staffAccountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsBuMenAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFgContactsBumenItem = null;
    target.ivFgContactsBumenItem = null;
    target.lvFgContactsBumenItem = null;
    target.staffAccountTv = null;
  }
}
