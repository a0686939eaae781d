/*
 * Binds the two views of a MenuGvAdapter.ViewHolder from an inflated item view and releases them
 * again. Each lookup throws if its id is absent or of another type. unbind may run only once,
 * because a second call throws.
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

public class MenuGvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MenuGvAdapter.ViewHolder target;

  @UiThread
  public MenuGvAdapter$ViewHolder_ViewBinding(MenuGvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemPicsIv = Utils.findRequiredViewAsType(source, R.id.item_pics_iv, "field 'itemPicsIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuGvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the check above.
    this.target = null;

    target.itemPicsIv = null;
    target.itemTitleTv = null;
  }
}
