/*
 * Connects the nine view fields of PresonstateAdapter.ViewHolder to the views inside one inflated
 * list row, and later releases them. The constructor looks up each view by resource id in the
 * source row, checks its type and writes it straight into the holder's package-visible fields.
 * unbind hands the holder back by nulling those same fields. ButterKnife.bind, called from the
 * holder's constructor, creates one instance per row. unbind can succeed only once per instance.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PresonstateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as used up.
   */
  private PresonstateAdapter.ViewHolder target;

  @UiThread
  public PresonstateAdapter$ViewHolder_ViewBinding(PresonstateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not a TextView. The
    // quoted field name only appears in that error message.
    target.tvLvFgPresonstateItemName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_name, "field 'tvLvFgPresonstateItemName'", TextView.class);
    target.tvLvFgPresonstateItemBumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_bumen, "field 'tvLvFgPresonstateItemBumen'", TextView.class);
    target.tvLvFgPresonstateItemProject = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_project, "field 'tvLvFgPresonstateItemProject'", TextView.class);
    target.tvLvFgPresonstateItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_address, "field 'tvLvFgPresonstateItemAddress'", TextView.class);
    target.tvLvFgPresonstateItemTianqi = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_tianqi, "field 'tvLvFgPresonstateItemTianqi'", TextView.class);
    target.tvLvFgPresonstateItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_time, "field 'tvLvFgPresonstateItemTime'", TextView.class);
    target.tvLvFgPresonstateItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_date, "field 'tvLvFgPresonstateItemDate'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    // The row container is looked up as a RelativeLayout, so the layout's item_ll element must be
    // one.
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonstateAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling already-cleared fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared.
    this.target = null;

    target.tvLvFgPresonstateItemName = null;
    target.tvLvFgPresonstateItemBumen = null;
    target.tvLvFgPresonstateItemProject = null;
    target.tvLvFgPresonstateItemAddress = null;
    target.tvLvFgPresonstateItemTianqi = null;
    target.tvLvFgPresonstateItemTime = null;
    target.tvLvFgPresonstateItemDate = null;
    target.remarkTv = null;
    target.itemLl = null;
  }
}
