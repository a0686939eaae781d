/*
 * Connects each view field of CheckedStaffAdapter.ViewHolder to the matching child of a row
 * layout, and later clears those fields. The constructor looks up ten views by resource id in the
 * source view and casts each one to its declared type. unbind releases them, and it may do so only
 * once. The holder's fields are state shared with the adapter's getView, and they hold views only
 * between construction and unbind.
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

public class CheckedStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  private CheckedStaffAdapter.ViewHolder target;

  @UiThread
  public CheckedStaffAdapter$ViewHolder_ViewBinding(CheckedStaffAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs a view with this id in source, and that view must have the stated type.
    // Otherwise the lookup fails, and the quoted field name appears in the error message.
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
    CheckedStaffAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The adapter must not
    // read these fields after this point.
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
