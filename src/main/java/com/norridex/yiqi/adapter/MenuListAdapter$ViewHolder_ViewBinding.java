/*
 * Fills MenuListAdapter.ViewHolder's group title and grid from a row view by id. The grid must be
 * a MyGridView for its lookup to pass. unbind nulls both fields once and throws
 * IllegalStateException if it is called again.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.norridex.yiqi.utils.MyGridView;

public class MenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.ViewHolder target;

  @UiThread
  public MenuListAdapter$ViewHolder_ViewBinding(MenuListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.menuGroupTitleTv = Utils.findRequiredViewAsType(source, R.id.menu_group_title_tv, "field 'menuGroupTitleTv'", TextView.class);
    target.menuGroupGv = Utils.findRequiredViewAsType(source, R.id.menu_group_gv, "field 'menuGroupGv'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuGroupTitleTv = null;
    target.menuGroupGv = null;
  }
}
