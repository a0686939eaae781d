/*
 * Binds four views of the ChooseCompany screen to the activity's fields: a search EditText, its
 * LinearLayout, a GridView and a ListView. The constructor assigns them from the inflated layout,
 * and unbind nulls the same four fields again. Each lookup is required, so a layout without one of
 * these ids fails at bind time. unbind may run only once.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ChooseCompany_ViewBinding implements Unbinder {
  private ChooseCompany target;

  @UiThread
  public ChooseCompany_ViewBinding(ChooseCompany target) {
    // Lookups start at the window's decor view, so the activity's content view must already be set
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCompany_ViewBinding(ChooseCompany target, View source) {
    this.target = target;

    target.etChoosecompanySearch = Utils.findRequiredViewAsType(source, R.id.et_choosecompany_search, "field 'etChoosecompanySearch'", EditText.class);
    target.llChoosecompanySearch = Utils.findRequiredViewAsType(source, R.id.ll_choosecompany_search, "field 'llChoosecompanySearch'", LinearLayout.class);
    target.gvChoosecompany = Utils.findRequiredViewAsType(source, R.id.gv_choosecompany, "field 'gvChoosecompany'", GridView.class);
    target.chooseCampanyLv = Utils.findRequiredViewAsType(source, R.id.choose_company_lv, "field 'chooseCampanyLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCompany target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail the check above instead of
    // silently repeating the work.
    this.target = null;

    target.etChoosecompanySearch = null;
    target.llChoosecompanySearch = null;
    target.gvChoosecompany = null;
    target.chooseCampanyLv = null;
  }
}
