/*
 * Binds CompanyInfoActivity's @BindView fields by looking up each id in a view tree and casting it
 * to the field's type, and later clears them again. The constructor fills every field in one pass,
 * and unbind nulls the same fields and marks the binding as used.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared.
   */
  private CompanyInfoActivity target;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // With no explicit root, the lookup covers the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has another
    // type, using the quoted field description in its message.
    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qr_code_iv, "field 'qrCodeIv'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.companyNameLl = Utils.findRequiredViewAsType(source, R.id.company_name_ll, "field 'companyNameLl'", RelativeLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", RelativeLayout.class);
    target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
    target.phoneNumLl = Utils.findRequiredViewAsType(source, R.id.phone_num_ll, "field 'phoneNumLl'", RelativeLayout.class);
    target.dutyNumTv = Utils.findRequiredViewAsType(source, R.id.duty_num_tv, "field 'dutyNumTv'", TextView.class);
    target.dutyNumLl = Utils.findRequiredViewAsType(source, R.id.duty_num_ll, "field 'dutyNumLl'", RelativeLayout.class);
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.bankNameLl = Utils.findRequiredViewAsType(source, R.id.bank_name_ll, "field 'bankNameLl'", RelativeLayout.class);
    target.bankAccountTv = Utils.findRequiredViewAsType(source, R.id.bank_account_tv, "field 'bankAccountTv'", TextView.class);
    target.bankAccountLl = Utils.findRequiredViewAsType(source, R.id.bank_account_ll, "field 'bankAccountLl'", RelativeLayout.class);
    target.trafficRemindTv = Utils.findRequiredViewAsType(source, R.id.traffic_remind_tv, "field 'trafficRemindTv'", TextView.class);
    target.trafficRemindLl = Utils.findRequiredViewAsType(source, R.id.traffic_remind_ll, "field 'trafficRemindLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // A second unbind call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so any later unbind call hits the check above.
    this.target = null;

    // After this the activity's view fields are all null, so code that touches them after unbind
    // throws NullPointerException.
    target.qrCodeIv = null;
    target.companyNameTv = null;
    target.companyNameLl = null;
    target.addressTv = null;
    target.addressLl = null;
    target.phoneNumTv = null;
    target.phoneNumLl = null;
    target.dutyNumTv = null;
    target.dutyNumLl = null;
    target.bankNameTv = null;
    target.bankNameLl = null;
    target.bankAccountTv = null;
    target.bankAccountLl = null;
    target.trafficRemindTv = null;
    target.trafficRemindLl = null;
  }
}
