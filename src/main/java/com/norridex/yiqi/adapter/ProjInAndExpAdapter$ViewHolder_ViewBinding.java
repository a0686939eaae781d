/*
 * Fills the four TextView fields of a ProjInAndExpAdapter.ViewHolder (project number, name,
 * income, expense) from a row view and sets them to null on unbind.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ProjInAndExpAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjInAndExpAdapter.ViewHolder target;

  @UiThread
  public ProjInAndExpAdapter$ViewHolder_ViewBinding(ProjInAndExpAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field, when the row lacks
    // the id or the view is not a TextView.
    target.projNumberTv = Utils.findRequiredViewAsType(source, R.id.proj_number_tv, "field 'projNumberTv'", TextView.class);
    target.projNameTv = Utils.findRequiredViewAsType(source, R.id.proj_name_tv, "field 'projNameTv'", TextView.class);
    target.projIncomeTv = Utils.findRequiredViewAsType(source, R.id.proj_income_tv, "field 'projIncomeTv'", TextView.class);
    target.projExpenseTv = Utils.findRequiredViewAsType(source, R.id.proj_expense_tv, "field 'projExpenseTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjInAndExpAdapter.ViewHolder target = this.target;
    // Because target is set to null before the fields, a repeated unbind lands here and throws
    // rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projNumberTv = null;
    target.projNameTv = null;
    target.projIncomeTv = null;
    target.projExpenseTv = null;
  }
}
