/*
 * Fills ProjectBudgetActivity's four bound view fields from a root view. Each id must exist and
 * have the expected type, or the lookup throws. No click listeners are attached, so unbind only
 * clears the fields, and calling it a second time throws.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectBudgetActivity_ViewBinding implements Unbinder {
  private ProjectBudgetActivity target;

  @UiThread
  public ProjectBudgetActivity_ViewBinding(ProjectBudgetActivity target) {
    // Searches the whole window through the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBudgetActivity_ViewBinding(ProjectBudgetActivity target, View source) {
    this.target = target;

    target.budgetLv = Utils.findRequiredViewAsType(source, R.id.budget_lv, "field 'budgetLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.nodataRl = Utils.findRequiredViewAsType(source, R.id.nodata_rl, "field 'nodataRl'", RelativeLayout.class);
    target.etProjectstateSearch = Utils.findRequiredViewAsType(source, R.id.et_projectstate_search, "field 'etProjectstateSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBudgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.budgetLv = null;
    target.smartRFL = null;
    target.nodataRl = null;
    target.etProjectstateSearch = null;
  }
}
