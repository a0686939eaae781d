/*
 * Binds the single name TextView of a PresonAdapter.ViewHolder from a row view and releases it on
 * unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PresonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresonAdapter.ViewHolder target;

  @UiThread
  public PresonAdapter$ViewHolder_ViewBinding(PresonAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if preson_name_tv is missing or is not a
    // TextView.
    target.presonNameTv = Utils.findRequiredViewAsType(source, R.id.preson_name_tv, "field 'presonNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.presonNameTv = null;
  }
}
