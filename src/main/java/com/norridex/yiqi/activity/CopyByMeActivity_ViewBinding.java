/*
 * Binds the seven @BindView fields of CopyByMeActivity to their views by id, and sets them back to
 * null on unbind.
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

public class CopyByMeActivity_ViewBinding implements Unbinder {
  private CopyByMeActivity target;

  /**
   * With no root given, lookups start at the activity window's decor view.
   */
  @UiThread
  public CopyByMeActivity_ViewBinding(CopyByMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyByMeActivity_ViewBinding(CopyByMeActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes findRequiredViewAsType throw, with the quoted field
    // name in the message.
    target.lvCopybyme = Utils.findRequiredViewAsType(source, R.id.lv_copybyme, "field 'lvCopybyme'", ListView.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
  }

  /**
   * Nulling target first makes a repeated unbind throw IllegalStateException instead of silently
   * clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CopyByMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCopybyme = null;
    target.noDataRl = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.smartRFL = null;
  }
}
