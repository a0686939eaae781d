/*
 * Fills the four TextView fields of a PriceSaveAdapter.ViewHolder (account, income, expense,
 * balance) from a row view and sets them to null on unbind. The holder's ButterKnife.bind call
 * makes one instance per inflated row.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class PriceSaveAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PriceSaveAdapter.ViewHolder target;

  @UiThread
  public PriceSaveAdapter$ViewHolder_ViewBinding(PriceSaveAdapter.ViewHolder target, View source) {
    this.target = target;

    // If any of the four ids is missing from the row, or is not a TextView, this throws
    // IllegalStateException naming the field.
    target.priceSaveAccountTv = Utils.findRequiredViewAsType(source, R.id.price_save_account_tv, "field 'priceSaveAccountTv'", TextView.class);
    target.priceSaveIncomeTv = Utils.findRequiredViewAsType(source, R.id.price_save_income_tv, "field 'priceSaveIncomeTv'", TextView.class);
    target.priceSaveExpenseTv = Utils.findRequiredViewAsType(source, R.id.price_save_expense_tv, "field 'priceSaveExpenseTv'", TextView.class);
    target.priceSaveSurplusTv = Utils.findRequiredViewAsType(source, R.id.price_save_surplus_tv, "field 'priceSaveSurplusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceSaveAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first unbind, this guard makes a second call fail instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceSaveAccountTv = null;
    target.priceSaveIncomeTv = null;
    target.priceSaveExpenseTv = null;
    target.priceSaveSurplusTv = null;
  }
}
