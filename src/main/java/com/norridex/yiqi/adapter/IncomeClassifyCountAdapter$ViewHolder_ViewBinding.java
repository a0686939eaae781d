/*
 * Fills IncomeClassifyCountAdapter.ViewHolder's category-name and amount views from a row view by
 * id, and each must be a TextView. unbind clears target before the fields, so a second call throws
 * IllegalStateException instead of clearing again.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class IncomeClassifyCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeClassifyCountAdapter.ViewHolder target;

  @UiThread
  public IncomeClassifyCountAdapter$ViewHolder_ViewBinding(IncomeClassifyCountAdapter.ViewHolder target, View source) {
    this.target = target;

    // The views are looked up in field order, and a missing id fails here, before the holder is
    // used.
    target.classifyNameTv = Utils.findRequiredViewAsType(source, R.id.classify_name_tv, "field 'classifyNameTv'", TextView.class);
    target.classifyMoneyTv = Utils.findRequiredViewAsType(source, R.id.classify_money_tv, "field 'classifyMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeClassifyCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classifyNameTv = null;
    target.classifyMoneyTv = null;
  }
}
