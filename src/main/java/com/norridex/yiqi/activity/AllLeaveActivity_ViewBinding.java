/*
 * Looks up each annotated view of AllLeaveActivity by id, casts it to the field's type and stores
 * it in that field. unbind later clears the same fields so the activity no longer holds those
 * views, and a second call throws.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllLeaveActivity_ViewBinding implements Unbinder {
  private AllLeaveActivity target;

  @UiThread
  public AllLeaveActivity_ViewBinding(AllLeaveActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllLeaveActivity_ViewBinding(AllLeaveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different type; the quoted field name appears in that error.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.checkedLv = Utils.findRequiredViewAsType(source, R.id.checked_lv, "field 'checkedLv'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the check above.
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.checkedLv = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
