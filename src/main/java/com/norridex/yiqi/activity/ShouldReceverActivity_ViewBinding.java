/*
 * Binds the receivables screen's search field, search container, list, refresh layout and
 * empty-state overlay into the activity's fields, and clears those references in unbind. Each
 * lookup throws at bind time if its ID is missing or the view has another type, so layout
 * mismatches show up at once.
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

public class ShouldReceverActivity_ViewBinding implements Unbinder {
  private ShouldReceverActivity target;

  @UiThread
  public ShouldReceverActivity_ViewBinding(ShouldReceverActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouldReceverActivity_ViewBinding(ShouldReceverActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'searchEt'", EditText.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    target.lvShouleRecever = Utils.findRequiredViewAsType(source, R.id.lv_shoule_recever, "field 'lvShouleRecever'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouldReceverActivity target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.searchLl = null;
    target.lvShouleRecever = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
