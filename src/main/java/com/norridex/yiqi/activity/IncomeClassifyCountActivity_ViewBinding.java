/*
 * Finds the nine views of the income/expense classification screen in a view tree, stores them in
 * the activity's @BindView fields, and clears them again on unbind. ButterKnife.bind(this) in the
 * activity's onCreate creates an instance using the activity's window decor view as the root.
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

public class IncomeClassifyCountActivity_ViewBinding implements Unbinder {
  private IncomeClassifyCountActivity target;

  @UiThread
  public IncomeClassifyCountActivity_ViewBinding(IncomeClassifyCountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeClassifyCountActivity_ViewBinding(IncomeClassifyCountActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must contain all nine ids with matching types.
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.tvIncomeclassifycountType = Utils.findRequiredViewAsType(source, R.id.tv_incomeclassifycount_type, "field 'tvIncomeclassifycountType'", TextView.class);
    target.aboutTypeTv = Utils.findRequiredViewAsType(source, R.id.about_type_tv, "field 'aboutTypeTv'", TextView.class);
    target.infoLv = Utils.findRequiredViewAsType(source, R.id.info_lv, "field 'infoLv'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  /**
   * Nulls every field the constructor set and drops the activity reference, so the views can be
   * collected. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    IncomeClassifyCountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataRl = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.tvIncomeclassifycountType = null;
    target.aboutTypeTv = null;
    target.infoLv = null;
    target.smartRFL = null;
  }
}
