/*
 * Wires a PayClassCountFragment to its layout: the constructor finds six views by id in the
 * inflated source view and stores each in a fragment field, and unbind later clears those fields.
 * The constructor must run before unbind. Unbind works only once, because it drops its own target
 * reference first.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PayClassCountFragment_ViewBinding implements Unbinder {
  private PayClassCountFragment target;

  @UiThread
  public PayClassCountFragment_ViewBinding(PayClassCountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name is used only in that error message.
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.tvIncomeclassifycountType = Utils.findRequiredViewAsType(source, R.id.tv_incomeclassifycount_type, "field 'tvIncomeclassifycountType'", TextView.class);
    target.aboutTypeTv = Utils.findRequiredViewAsType(source, R.id.about_type_tv, "field 'aboutTypeTv'", TextView.class);
    target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.contactAmountTv = Utils.findRequiredViewAsType(source, R.id.contact_amount_tv, "field 'contactAmountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayClassCountFragment target = this.target;
    // A second unbind finds target already null and fails here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataRl = null;
    target.tvIncomeclassifycountType = null;
    target.aboutTypeTv = null;
    target.infoLv = null;
    target.smartRFL = null;
    target.contactAmountTv = null;
  }
}
