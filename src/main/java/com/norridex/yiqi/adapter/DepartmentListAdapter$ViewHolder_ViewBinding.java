/*
 * Finds the single department-name text view of a list row, stores it in the holder, and clears it
 * on the one allowed unbind call.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class DepartmentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DepartmentListAdapter.ViewHolder target;

  @UiThread
  public DepartmentListAdapter$ViewHolder_ViewBinding(DepartmentListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming tv_department_name, if the id is absent or is not a TextView.
    target.tv_department_name = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepartmentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_department_name = null;
  }
}
