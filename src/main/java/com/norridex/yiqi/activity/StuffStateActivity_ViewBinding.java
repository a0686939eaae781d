/*
 * Binds StuffStateActivity's view fields to views found under a root view, and sends clicks on six
 * of them to onViewClicked. The one-argument constructor uses the activity window's decor view as
 * that root. Each required lookup throws if its id is missing or the view has the wrong type, and
 * the message names the field. unbind may run only once: it nulls every bound field and removes
 * the six click listeners, and a second call throws IllegalStateException.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StuffStateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to catch a repeat call.
   */
  private StuffStateActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later.
   */
  private View view2131297121;

  private View view2131296522;

  private View view2131297050;

  private View view2131297767;

  private View view2131298444;

  private View view2131297226;

  @UiThread
  public StuffStateActivity_ViewBinding(StuffStateActivity target) {
    // Looks views up from the decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StuffStateActivity_ViewBinding(final StuffStateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and appears in the exception if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery' and method 'onViewClicked'");
    target.llFgPresonstateQuery = Utils.castView(view, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery'", LinearLayout.class);
    view2131297121 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables clicking
    // after the last one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvFgPresonstateYuangongcount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_yuangongcount, "field 'tvFgPresonstateYuangongcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.staff_account_ll, "field 'staffAccountLl' and method 'onViewClicked'");
    target.staffAccountLl = Utils.castView(view, R.id.staff_account_ll, "field 'staffAccountLl'", LinearLayout.class);
    view2131297767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alreadyCheckTv = Utils.findRequiredViewAsType(source, R.id.already_check_tv, "field 'alreadyCheckTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checked_ll, "field 'checkedLl' and method 'onViewClicked'");
    target.checkedLl = Utils.castView(view, R.id.checked_ll, "field 'checkedLl'", LinearLayout.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgPresonstateLeavecount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_leavecount, "field 'tvFgPresonstateLeavecount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaveed_ll, "field 'leaveedLl' and method 'onViewClicked'");
    target.leaveedLl = Utils.castView(view, R.id.leaveed_ll, "field 'leaveedLl'", LinearLayout.class);
    view2131297050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgPresonstateKaoqincount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_kaoqincount, "field 'tvFgPresonstateKaoqincount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unchecked_ll, "field 'uncheckedLl' and method 'onViewClicked'");
    target.uncheckedLl = Utils.castView(view, R.id.unchecked_ll, "field 'uncheckedLl'", LinearLayout.class);
    view2131298444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener here; the activity drives them directly.
    target.topDetailLl = Utils.findRequiredViewAsType(source, R.id.top_detail_ll, "field 'topDetailLl'", LinearLayout.class);
    target.lvFgPresonstate = Utils.findRequiredViewAsType(source, R.id.lv_fg_presonstate, "field 'lvFgPresonstate'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.look_all_tv, "field 'lookAllTv' and method 'onViewClicked'");
    target.lookAllTv = Utils.castView(view, R.id.look_all_tv, "field 'lookAllTv'", TextView.class);
    view2131297226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.bottomLookAllLl = Utils.findRequiredViewAsType(source, R.id.bottom_look_all_ll, "field 'bottomLookAllLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled first, so a second unbind sees null and
    // throws.
    StuffStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llFgPresonstateQuery = null;
    target.tvFgPresonstateYuangongcount = null;
    target.staffAccountLl = null;
    target.alreadyCheckTv = null;
    target.checkedLl = null;
    target.tvFgPresonstateLeavecount = null;
    target.leaveedLl = null;
    target.tvFgPresonstateKaoqincount = null;
    target.uncheckedLl = null;
    target.topDetailLl = null;
    target.lvFgPresonstate = null;
    target.smartRFL = null;
    target.noDataRl = null;
    target.lookAllTv = null;
    target.searchTv = null;
    target.bottomLookAllLl = null;

    // Listeners are removed through the kept views before those references are dropped too.
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297767.setOnClickListener(null);
    view2131297767 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131297050.setOnClickListener(null);
    view2131297050 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
    view2131297226.setOnClickListener(null);
    view2131297226 = null;
  }
}
