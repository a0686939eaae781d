/*
 * Connects the list, the no-data layout and the refresh layout of ProjectScoreFragment to its
 * fields when constructed, and clears them on unbind.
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

public class ProjectScoreFragment_ViewBinding implements Unbinder {
  private ProjectScoreFragment target;

  @UiThread
  public ProjectScoreFragment_ViewBinding(ProjectScoreFragment target, View source) {
    this.target = target;

    // Each view must exist in source with the stated type, or binding fails at once.
    target.lvFgCheckscore = Utils.findRequiredViewAsType(source, R.id.lv_fg_checkscore, "field 'lvFgCheckscore'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectScoreFragment target = this.target;
    // Calling unbind twice throws, since the first call drops target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgCheckscore = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
