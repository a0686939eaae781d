/*
 * Looks up the five text views of a meal-count row inside a given root view, stores them in the
 * holder, and nulls them on unbind. Only one unbind is allowed, because the stored holder is
 * cleared and a second call throws.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DinerCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DinerCountAdapter.ViewHolder target;

  @UiThread
  public DinerCountAdapter$ViewHolder_ViewBinding(DinerCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing from source or is not a
    // TextView.
    target.tvLvDinercountItemName = Utils.findRequiredViewAsType(source, R.id.tv_lv_dinercount_item_name, "field 'tvLvDinercountItemName'", TextView.class);
    target.tvLvDinercountItemNo = Utils.findRequiredViewAsType(source, R.id.tv_lv_dinercount_item_no, "field 'tvLvDinercountItemNo'", TextView.class);
    target.tvLvDinercountItemState = Utils.findRequiredViewAsType(source, R.id.tv_lv_dinercount_item_state, "field 'tvLvDinercountItemState'", TextView.class);
    target.tvLvDinercountItemTime = Utils.findRequiredViewAsType(source, R.id.tv_lv_dinercount_item_time, "field 'tvLvDinercountItemTime'", TextView.class);
    target.tvLvDinercountItemDate = Utils.findRequiredViewAsType(source, R.id.tv_lv_dinercount_item_date, "field 'tvLvDinercountItemDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DinerCountAdapter.ViewHolder target = this.target;
    // Clearing target first is what makes a repeated unbind reach the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on the row's views.
    target.tvLvDinercountItemName = null;
    target.tvLvDinercountItemNo = null;
    target.tvLvDinercountItemState = null;
    target.tvLvDinercountItemTime = null;
    target.tvLvDinercountItemDate = null;
  }
}
