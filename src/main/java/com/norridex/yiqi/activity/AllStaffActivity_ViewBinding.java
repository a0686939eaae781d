/*
 * Binds the activity's eight @BindView fields by looking up each view id in a root view and
 * casting it to the field's type. unbind sets them all back to null and can run only once per
 * binding.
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

public class AllStaffActivity_ViewBinding implements Unbinder {
  private AllStaffActivity target;

  @UiThread
  public AllStaffActivity_ViewBinding(AllStaffActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllStaffActivity_ViewBinding(AllStaffActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type, so the layout must contain all eight ids.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.remindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'remindTv'", TextView.class);
    target.personStateLv = Utils.findRequiredViewAsType(source, R.id.person_state_lv, "field 'personStateLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStaffActivity target = this.target;
    // A second unbind throws, because target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be freed while the activity object is still
    // referenced.
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.noDataRl = null;
    target.remindTv = null;
    target.personStateLv = null;
    target.smartRFL = null;
  }
}
