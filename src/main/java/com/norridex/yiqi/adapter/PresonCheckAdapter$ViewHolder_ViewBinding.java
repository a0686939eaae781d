/*
 * Binds each view field of PresonCheckAdapter.ViewHolder to a child of one inflated row, and
 * clears those fields again. The constructor finds all seven fields as TextView children of
 * source, and unbind nulls the same seven fields. Unbinding a binding a second time is refused
 * with an exception.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PresonCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a null here marks the bindings as already
   * cleared.
   */
  private PresonCheckAdapter.ViewHolder target;

  @UiThread
  public PresonCheckAdapter$ViewHolder_ViewBinding(PresonCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error if its id is missing or its view is not a TextView. The
    // quoted text names the field in that message.
    target.tvLvFgPresonstateItemName = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_name, "field 'tvLvFgPresonstateItemName'", TextView.class);
    target.tvLvFgPresonstateItemBumen = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_bumen, "field 'tvLvFgPresonstateItemBumen'", TextView.class);
    target.tvLvFgPresonstateItemProject = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_project, "field 'tvLvFgPresonstateItemProject'", TextView.class);
    target.tvLvFgPresonstateItemTianqi = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_tianqi, "field 'tvLvFgPresonstateItemTianqi'", TextView.class);
    target.tvLvFgPresonstateItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_time, "field 'tvLvFgPresonstateItemTime'", TextView.class);
    target.tvLvFgPresonstateItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_fg_presonstate_item_date, "field 'tvLvFgPresonstateItemDate'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonCheckAdapter.ViewHolder target = this.target;
    // This fires on any call after the first, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to the row's views, which matters once
    // the row itself is discarded.
    target.tvLvFgPresonstateItemName = null;
    target.tvLvFgPresonstateItemBumen = null;
    target.tvLvFgPresonstateItemProject = null;
    target.tvLvFgPresonstateItemTianqi = null;
    target.tvLvFgPresonstateItemTime = null;
    target.tvLvFgPresonstateItemDate = null;
    target.remarkTv = null;
  }
}
