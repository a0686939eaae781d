/*
 * Looks up the list, refresh layout and no-data view of Fragment_Summary by id and assigns them to
 * its fields. unbind sets them back to null and may run only once; a second call throws
 * IllegalStateException.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Fragment_Summary_ViewBinding implements Unbinder {
  private Fragment_Summary target;

  @UiThread
  public Fragment_Summary_ViewBinding(Fragment_Summary target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and names the field in
    // the message.
    target.lvProjectcountclassify = Utils.findRequiredViewAsType(source, R.id.lv_projectcountclassify, "field 'lvProjectcountclassify'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Summary target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProjectcountclassify = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
