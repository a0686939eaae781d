/*
 * Fills the three view fields of ChooseCompanyAdapter.ViewHolder from a row view and clears them
 * again on unbind. The adapter's getView uses these fields, and they hold views only in between.
 */
package com.norridex.yiqi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ChooseCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCompanyAdapter.ViewHolder target;

  @UiThread
  public ChooseCompanyAdapter$ViewHolder_ViewBinding(ChooseCompanyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist in source under its id and have the stated type. Otherwise the lookup
    // fails and names the field.
    target.companyLogoIv = Utils.findRequiredViewAsType(source, R.id.company_logo_iv, "field 'companyLogoIv'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.company_name_tv, "field 'companyNameTv'", TextView.class);
    target.itemLl = Utils.findRequiredViewAsType(source, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompanyAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companyLogoIv = null;
    target.companyNameTv = null;
    target.itemLl = null;
  }
}
