/*
 * Fills LocalReceverAdapter.ViewHolder's type, time and content views from a row view by id, and
 * each must be a TextView. unbind nulls all three fields. It drops target first, so a later call
 * finds null and throws IllegalStateException.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class LocalReceverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LocalReceverAdapter.ViewHolder target;

  @UiThread
  public LocalReceverAdapter$ViewHolder_ViewBinding(LocalReceverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.receverTypeTv = Utils.findRequiredViewAsType(source, R.id.recever_type_tv, "field 'receverTypeTv'", TextView.class);
    target.receverTimeTv = Utils.findRequiredViewAsType(source, R.id.recever_time_tv, "field 'receverTimeTv'", TextView.class);
    target.receverContentTv = Utils.findRequiredViewAsType(source, R.id.recever_content_tv, "field 'receverContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalReceverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receverTypeTv = null;
    target.receverTimeTv = null;
    target.receverContentTv = null;
  }
}
