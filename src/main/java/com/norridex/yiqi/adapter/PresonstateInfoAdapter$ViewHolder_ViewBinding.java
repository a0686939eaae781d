/*
 * Connects the nine view fields of PresonstateInfoAdapter.ViewHolder to the views of one row,
 * using the same ids as PresonstateAdapter's binder. The constructor resolves each id in the
 * source row, checks the view's type and writes it straight into the holder's package-visible
 * fields. unbind nulls those same fields. ButterKnife.bind in the holder's constructor creates
 * this binding, and unbind works only once per instance.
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

public class PresonstateInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, so a spent binding is detectable.
   */
  private PresonstateInfoAdapter.ViewHolder target;

  @UiThread
  public PresonstateInfoAdapter$ViewHolder_ViewBinding(PresonstateInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has the wrong type. The
    // quoted string only labels that error.
    target.tvLvFgPresonstateItemName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_name, "field 'tvLvFgPresonstateItemName'", TextView.class);
    target.tvLvFgPresonstateItemBumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_bumen, "field 'tvLvFgPresonstateItemBumen'", TextView.class);
    target.tvLvFgPresonstateItemProject = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_project, "field 'tvLvFgPresonstateItemProject'", TextView.class);
    target.tvLvFgPresonstateItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_address, "field 'tvLvFgPresonstateItemAddress'", TextView.class);
    target.tvLvFgPresonstateItemTianqi = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_tianqi, "field 'tvLvFgPresonstateItemTianqi'", TextView.class);
    target.tvLvFgPresonstateItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_time, "field 'tvLvFgPresonstateItemTime'", TextView.class);
    target.tvLvFgPresonstateItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_date, "field 'tvLvFgPresonstateItemDate'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    // item_ll must be a RelativeLayout in the row layout, or this lookup throws.
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonstateInfoAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the row's views be collected even while the holder object survives.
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
