/*
 * Binds QueryPaymentActivity's views onto its fields and connects the is_program_income_ll click
 * to onViewClicked. The constructor looks up each view by id under a source view and checks its
 * declared type. Each lookup fails with an exception naming the field if the view is missing or
 * has another type. unbind reverses this exactly once: it nulls every field and detaches the one
 * click listener.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind clears it. A null target marks the bindings as already
 * released.
 */
public class QueryPaymentActivity_ViewBinding implements Unbinder {
  private QueryPaymentActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View isProgramIncomLlView;

  @UiThread
  public QueryPaymentActivity_ViewBinding(QueryPaymentActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryPaymentActivity_ViewBinding(final QueryPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.lvQueryPaymentContent = Utils.findRequiredViewAsType(source, R.id.lv_query_payment_content, "field 'lvQueryPaymentContent'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchEt'", EditText.class);
    // The view is found once and then cast separately because it serves as both a field and a
    // click target. The description string names both, so a failure message points to each use.
    view = Utils.findRequiredView(source, R.id.is_program_income_ll, "field 'isProgramIncomLl' and method 'onViewClicked'");
    target.isProgramIncomLl = Utils.castView(view, R.id.is_program_income_ll, "field 'isProgramIncomLl'", LinearLayout.class);
    isProgramIncomLlView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.isProgramPayTv = Utils.findRequiredViewAsType(source, R.id.is_program_pay_tv, "field 'isProgramPayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryPaymentActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.lvQueryPaymentContent = null;
    target.smartRFL = null;
    target.noDataRl = null;
    target.searchEt = null;
    target.isProgramIncomLl = null;
    target.isProgramPayTv = null;

    // Detaching the listener drops the anonymous class's reference to the activity held by this
    // view.
    isProgramIncomLlView.setOnClickListener(null);
    isProgramIncomLlView = null;
  }
}
