/*
 * Connects each @BindView field of PresonstateActivity to its view, found by ID under a root view,
 * and routes clicks on six of those views to onViewClicked. Lookups go through ButterKnife's
 * Utils, which throw if an ID is missing or a view has the wrong type; the quoted field name is
 * used in the message. The six clickable views are also kept in fields here, so unbind can remove
 * their listeners after clearing the activity's fields. unbind works once and throws on a second
 * call.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PresonstateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set. It is nulled by unbind, which is how a repeated unbind is
   * detected.
   */
  private PresonstateActivity target;

  /**
   * The six clicked views, kept only so unbind can detach their listeners once the activity's own
   * fields are null.
   */
  private View llFgPresonstateQueryView;
  private View staffAccountLlView;
  private View checkedLlView;
  private View leaveedLlView;
  private View uncheckedLlView;
  private View lookAllTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * place.
   */
  @UiThread
  public PresonstateActivity_ViewBinding(PresonstateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresonstateActivity_ViewBinding(final PresonstateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent from source. castView is a separate step
    // because the untyped view is also kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery' and method 'onViewClicked'");
    target.llFgPresonstateQuery = Utils.castView(view, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery'", LinearLayout.class);
    llFgPresonstateQueryView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tvFgPresonstateKaoqincount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_kaoqincount, "field 'tvFgPresonstateKaoqincount'", TextView.class);
    target.tvFgPresonstateYuangongcount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_yuangongcount, "field 'tvFgPresonstateYuangongcount'", TextView.class);
    target.tvFgPresonstateLeavecount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_leavecount, "field 'tvFgPresonstateLeavecount'", TextView.class);
    target.lvFgPresonstate = Utils.findRequiredViewAsType(source, R.id.lv_fg_presonstate, "field 'lvFgPresonstate'", ListView.class);
    target.topDetailLl = Utils.findRequiredViewAsType(source, R.id.top_detail_ll, "field 'topDetailLl'", LinearLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.staff_account_ll, "field 'staffAccountLl' and method 'onViewClicked'");
    target.staffAccountLl = Utils.castView(view, R.id.staff_account_ll, "field 'staffAccountLl'", LinearLayout.class);
    staffAccountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alreadyCheckTv = Utils.findRequiredViewAsType(source, R.id.already_check_tv, "field 'alreadyCheckTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checked_ll, "field 'checkedLl' and method 'onViewClicked'");
    target.checkedLl = Utils.castView(view, R.id.checked_ll, "field 'checkedLl'", LinearLayout.class);
    checkedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaveed_ll, "field 'leaveedLl' and method 'onViewClicked'");
    target.leaveedLl = Utils.castView(view, R.id.leaveed_ll, "field 'leaveedLl'", LinearLayout.class);
    leaveedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unchecked_ll, "field 'uncheckedLl' and method 'onViewClicked'");
    target.uncheckedLl = Utils.castView(view, R.id.unchecked_ll, "field 'uncheckedLl'", LinearLayout.class);
    uncheckedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivHeaderShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_header_shaixuan, "field 'ivHeaderShaixuan'", ImageView.class);
    target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tv_header_right, "field 'tvHeaderRight'", RelativeLayout.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.look_all_tv, "field 'lookAllTv' and method 'onViewClicked'");
    target.lookAllTv = Utils.castView(view, R.id.look_all_tv, "field 'lookAllTv'", TextView.class);
    lookAllTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLookAllLl = Utils.findRequiredViewAsType(source, R.id.bottom_look_all_ll, "field 'bottomLookAllLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresonstateActivity target = this.target;
    // A second call finds target already null and throws, instead of failing later on the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFgPresonstateQuery = null;
    target.tvFgPresonstateKaoqincount = null;
    target.tvFgPresonstateYuangongcount = null;
    target.tvFgPresonstateLeavecount = null;
    target.lvFgPresonstate = null;
    target.topDetailLl = null;
    target.noDataRl = null;
    target.staffAccountLl = null;
    target.alreadyCheckTv = null;
    target.checkedLl = null;
    target.leaveedLl = null;
    target.uncheckedLl = null;
    target.ivHeaderBack = null;
    target.tvHeaderTitle = null;
    target.ivHeaderShaixuan = null;
    target.tvHeaderRight = null;
    target.smartRFL = null;
    target.lookAllTv = null;
    target.bottomLookAllLl = null;

    // Listeners are removed through the views kept here, because the activity's fields were nulled
    // above.
    llFgPresonstateQueryView.setOnClickListener(null);
    llFgPresonstateQueryView = null;
    staffAccountLlView.setOnClickListener(null);
    staffAccountLlView = null;
    checkedLlView.setOnClickListener(null);
    checkedLlView = null;
    leaveedLlView.setOnClickListener(null);
    leaveedLlView = null;
    uncheckedLlView.setOnClickListener(null);
    uncheckedLlView = null;
    lookAllTvView.setOnClickListener(null);
    lookAllTvView = null;
  }
}
