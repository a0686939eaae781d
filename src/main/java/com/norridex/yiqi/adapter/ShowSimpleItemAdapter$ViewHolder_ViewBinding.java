/*
 * Binds a ShowSimpleItemAdapter.ViewHolder's name TextView and tick ImageView from a row view, and
 * sets both to null on unbind.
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

public class ShowSimpleItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowSimpleItemAdapter.ViewHolder target;

  @UiThread
  public ShowSimpleItemAdapter$ViewHolder_ViewBinding(ShowSimpleItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.simpleNameTv = Utils.findRequiredViewAsType(source, R.id.simple_name_tv, "field 'simpleNameTv'", TextView.class);
    // The tick view must be an ImageView. If the id is missing or the view is another type,
    // findRequiredViewAsType throws IllegalStateException naming the field.
    target.simpleChooseIv = Utils.findRequiredViewAsType(source, R.id.simple_choose_iv, "field 'simpleChooseIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSimpleItemAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleNameTv = null;
    target.simpleChooseIv = null;
  }
}
