/*
 * Wires a row holder's view fields to the views of an inflated row, and later clears them. The
 * constructor looks up each id in the given source view and stores the cast view on the holder.
 * unbind reverses this once, dropping the holder reference and nulling every field the constructor
 * set.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class AllLeaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AllLeaveAdapter.ViewHolder target;

  @UiThread
  public AllLeaveAdapter$ViewHolder_ViewBinding(AllLeaveAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if an id is absent from source or its view is not the named type,
    // the call fails with an exception whose message carries the quoted field description, so the
    // row layout must contain all ten ids.
    target.tvLvFgPresonstateItemName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_name, "field 'tvLvFgPresonstateItemName'", TextView.class);
    target.tvLvFgPresonstateItemBumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_bumen, "field 'tvLvFgPresonstateItemBumen'", TextView.class);
    target.tvLvFgPresonstateItemProject = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_project, "field 'tvLvFgPresonstateItemProject'", TextView.class);
    target.tvLvFgPresonstateItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_address, "field 'tvLvFgPresonstateItemAddress'", TextView.class);
    target.tvLvFgPresonstateItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_time, "field 'tvLvFgPresonstateItemTime'", TextView.class);
    target.tvLvFgPresonstateItemTianqi = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_tianqi, "field 'tvLvFgPresonstateItemTianqi'", TextView.class);
    target.tvLvFgPresonstateItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_date, "field 'tvLvFgPresonstateItemDate'", TextView.class);
    target.centerLl = Utils.findRequiredViewAsType(source, R.id.center_ll, "field 'centerLl'", LinearLayout.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLeaveAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing; the check comes
    // before clearing the field so the first call still has the holder to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLvFgPresonstateItemName = null;
    target.tvLvFgPresonstateItemBumen = null;
    target.tvLvFgPresonstateItemProject = null;
    target.tvLvFgPresonstateItemAddress = null;
    target.tvLvFgPresonstateItemTime = null;
    target.tvLvFgPresonstateItemTianqi = null;
    target.tvLvFgPresonstateItemDate = null;
    target.centerLl = null;
    target.remarkTv = null;
    target.itemLl = null;
  }
}
