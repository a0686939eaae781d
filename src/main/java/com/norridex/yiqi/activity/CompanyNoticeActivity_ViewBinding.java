/*
 * Binds CompanyNoticeActivity's header, list, refresh-layout and empty-state fields by looking up
 * each id in a view tree and casting it to the field's type, then clears them on unbind. A second
 * unbind throws instead of clearing twice.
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

public class CompanyNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here means the bindings were already cleared.
   */
  private CompanyNoticeActivity target;

  @UiThread
  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target) {
    // With no explicit root, the lookup covers the whole activity window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyNoticeActivity_ViewBinding(CompanyNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, naming the
    // field in its message.
    target.lvCompanynotice = Utils.findRequiredViewAsType(source, R.id.lv_companynotice, "field 'lvCompanynotice'", ListView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNoticeActivity target = this.target;
    // A repeated unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so code that uses the list or refresh layout afterwards
    // throws NullPointerException.
    target.lvCompanynotice = null;
    target.tvHeaderRight = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.smartRFL = null;
    target.noDataRl = null;
  }
}
