/*
 * Fills FilterAdapter.ViewHolder's filterNameTv from a row view by id and clears it again on
 * unbind. The lookup requires that view to exist as a TextView. unbind works only once: a second
 * call throws IllegalStateException because target is already null.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.ViewHolder target;

  @UiThread
  public FilterAdapter$ViewHolder_ViewBinding(FilterAdapter.ViewHolder target, View source) {
    this.target = target;

    target.filterNameTv = Utils.findRequiredViewAsType(source, R.id.filter_name_tv, "field 'filterNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterNameTv = null;
  }
}
