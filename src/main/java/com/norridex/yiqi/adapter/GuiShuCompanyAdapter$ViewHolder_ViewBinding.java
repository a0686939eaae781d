/*
 * Connects the one TextView of a GuiShuCompanyAdapter row holder to the view with id
 * tv_gv_filter_item_type in a row, and later drops that reference; unbind clears the target first,
 * so only the first unbind call succeeds.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class GuiShuCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuiShuCompanyAdapter.ViewHolder target;

  @UiThread
  public GuiShuCompanyAdapter$ViewHolder_ViewBinding(GuiShuCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvGvFilterItemType = Utils.findRequiredViewAsType(source, R.id.tv_gv_filter_item_type, "field 'tvGvFilterItemType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiShuCompanyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGvFilterItemType = null;
  }
}
