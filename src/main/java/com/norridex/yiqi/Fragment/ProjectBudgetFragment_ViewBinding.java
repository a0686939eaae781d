/*
 * Fills ProjectBudgetFragment's list, refresh layout and empty-state fields from the given view
 * and clears them on unbind. The constructor must run before unbind, and unbind may run only once.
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

public class ProjectBudgetFragment_ViewBinding implements Unbinder {
  private ProjectBudgetFragment target;

  @UiThread
  public ProjectBudgetFragment_ViewBinding(ProjectBudgetFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws IllegalStateException here, with the quoted
    // field name in the message.
    target.lvFgProjectbudget = Utils.findRequiredViewAsType(source, R.id.lv_fg_projectbudget, "field 'lvFgProjectbudget'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBudgetFragment target = this.target;
    // Because target is checked and then nulled, a repeated unbind fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFgProjectbudget = null;
    target.smartRFL = null;
    target.nodataRl = null;
  }
}
