/*
 * Binds ReceverBillActivity's search field, search container, list, refresh layout and empty view
 * onto its fields by id, checking each view's type. unbind nulls those fields once and throws if
 * called again. No listeners are set here; the activity installs its own.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceverBillActivity_ViewBinding implements Unbinder {
  private ReceverBillActivity target;

  @UiThread
  public ReceverBillActivity_ViewBinding(ReceverBillActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceverBillActivity_ViewBinding(ReceverBillActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.lvReceverBill = Utils.findRequiredViewAsType(source, R.id.lv_recever_bill, "field 'lvReceverBill'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceverBillActivity target = this.target;
    // Clearing target before nulling fields makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchLl = null;
    target.lvReceverBill = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
