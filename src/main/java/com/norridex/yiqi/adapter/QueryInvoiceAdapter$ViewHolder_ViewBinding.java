/*
 * Binds the eleven TextView fields of the invoice row holder to views looked up by id in a row
 * view, and clears them on unbind. The constructor fills every field at once, so the holder is
 * complete before any row data is set. unbind may run only once, because it empties the target it
 * checks.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class QueryInvoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is also how a repeated unbind is
   * detected.
   */
  private QueryInvoiceAdapter.ViewHolder target;

  @UiThread
  public QueryInvoiceAdapter$ViewHolder_ViewBinding(QueryInvoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or is not a TextView, and the
    // quoted text names the field in that error.
    target.programNameTv = Utils.findRequiredViewAsType(source, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    target.invoiceNumTv = Utils.findRequiredViewAsType(source, R.id.invoice_num_tv, "field 'invoiceNumTv'", TextView.class);
    target.taxRateTv = Utils.findRequiredViewAsType(source, R.id.tax_rate_tv, "field 'taxRateTv'", TextView.class);
    target.tallyTimeTv = Utils.findRequiredViewAsType(source, R.id.tally_time_tv, "field 'tallyTimeTv'", TextView.class);
    target.taxPriceTv = Utils.findRequiredViewAsType(source, R.id.tax_price_tv, "field 'taxPriceTv'", TextView.class);
    target.invoiceUnitTv = Utils.findRequiredViewAsType(source, R.id.invoice_unit_tv, "field 'invoiceUnitTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'remarkTv'", TextView.class);
    target.payUnitTv = Utils.findRequiredViewAsType(source, R.id.pay_unit_tv, "field 'payUnitTv'", TextView.class);
    target.isReseviceTv = Utils.findRequiredViewAsType(source, R.id.is_resevice_tv, "field 'isReseviceTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.handlerNameTv = Utils.findRequiredViewAsType(source, R.id.handler_name_tv, "field 'handlerNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryInvoiceAdapter.ViewHolder target = this.target;
    // A second call reaches this throw, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.programNameTv = null;
    target.invoiceNumTv = null;
    target.taxRateTv = null;
    target.tallyTimeTv = null;
    target.taxPriceTv = null;
    target.invoiceUnitTv = null;
    target.remarkTv = null;
    target.payUnitTv = null;
    target.isReseviceTv = null;
    target.priceTv = null;
    target.handlerNameTv = null;
  }
}
