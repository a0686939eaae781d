/*
 * Finds the fragment's list, refresh layout and empty-state layout in the inflated view, assigns
 * them to its fields, and sets them back to null on unbind.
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

public class ProjectCountFragment_ViewBinding implements Unbinder {
  private ProjectCountFragment target;

  @UiThread
  public ProjectCountFragment_ViewBinding(ProjectCountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type.
    target.lvFgProjectcount = Utils.findRequiredViewAsType(source, R.id.lv_fg_projectcount, "field 'lvFgProjectcount'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCountFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgProjectcount = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
