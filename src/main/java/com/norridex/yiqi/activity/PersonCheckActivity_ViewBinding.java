/*
 * Finds seven views of PersonCheckActivity by id in the given root and stores each one in the
 * activity's matching field. No listeners are attached, so unbind has only to null those fields.
 * Construct this on the UI thread after the layout is set, and call unbind at most once.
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

public class PersonCheckActivity_ViewBinding implements Unbinder {
  private PersonCheckActivity target;

  @UiThread
  public PersonCheckActivity_ViewBinding(PersonCheckActivity target) {
    // Searches from the window's decor view, which covers all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonCheckActivity_ViewBinding(PersonCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, with
    // the quoted field name in the message.
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.lvFgPresonstate = Utils.findRequiredViewAsType(source, R.id.lv_fg_presonstate, "field 'lvFgPresonstate'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonCheckActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.lvFgPresonstate = null;
    target.noDataRl = null;
    target.smartRFL = null;
  }
}
