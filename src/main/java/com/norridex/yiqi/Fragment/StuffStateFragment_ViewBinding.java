/*
 * Connects StuffStateFragment to its inflated layout. The constructor finds each annotated view by
 * id, casts it to the field's type and assigns it. For the six clickable views it also attaches a
 * listener that forwards to onViewClicked. Those six views are kept in this binder's own fields,
 * so unbind can detach their listeners after clearing the fragment's view fields. unbind works
 * once per binder; a second call throws.
 */
package com.norridex.yiqi.Fragment;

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

public class StuffStateFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null marks a binder that is already unbound.
   */
  private StuffStateFragment target;

  /**
   * Kept so unbind can remove this view's listener after the fragment's field is cleared; the five
   * fields below serve the same purpose for the other clickable views.
   */
  private View llFgPresonstateQueryView;
  private View staffAccountLlView;
  private View checkedLlView;
  private View leaveedLlView;
  private View uncheckedLlView;
  private View lookAllTvView;

  @UiThread
  public StuffStateFragment_ViewBinding(final StuffStateFragment target, View source) {
    this.target = target;

    // Shared holder for each view that needs both a field and a click listener; it is reassigned
    // before each one.
    View view;
    // findRequiredView fails with an error naming the field and the method when the id is missing;
    // castView then checks that the view has the field's type.
    view = Utils.findRequiredView(source, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery' and method 'onViewClicked'");
    target.llFgPresonstateQuery = Utils.castView(view, R.id.ll_fg_presonstate_query, "field 'llFgPresonstateQuery'", LinearLayout.class);
    llFgPresonstateQueryView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use the single lookup that finds and casts together.
    target.tvFgPresonstateYuangongcount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_yuangongcount, "field 'tvFgPresonstateYuangongcount'", TextView.class);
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
    target.tvFgPresonstateLeavecount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_leavecount, "field 'tvFgPresonstateLeavecount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaveed_ll, "field 'leaveedLl' and method 'onViewClicked'");
    target.leaveedLl = Utils.castView(view, R.id.leaveed_ll, "field 'leaveedLl'", LinearLayout.class);
    leaveedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFgPresonstateKaoqincount = Utils.findRequiredViewAsType(source, R.id.tv_fg_presonstate_kaoqincount, "field 'tvFgPresonstateKaoqincount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unchecked_ll, "field 'uncheckedLl' and method 'onViewClicked'");
    target.uncheckedLl = Utils.castView(view, R.id.unchecked_ll, "field 'uncheckedLl'", LinearLayout.class);
    uncheckedLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topDetailLl = Utils.findRequiredViewAsType(source, R.id.top_detail_ll, "field 'topDetailLl'", LinearLayout.class);
    target.lvFgPresonstate = Utils.findRequiredViewAsType(source, R.id.lv_fg_presonstate, "field 'lvFgPresonstate'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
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
    StuffStateFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets its views be released with the layout; fragment code that
    // touches them after this gets null.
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
    target.bottomLookAllLl = null;

    // Listeners are removed through the stored views, since the fragment's own fields were just
    // cleared; dropping the references then releases the views from this binder.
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
