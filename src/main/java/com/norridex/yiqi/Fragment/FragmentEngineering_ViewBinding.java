/*
 * Connects FragmentEngineering's annotated fields to views in an inflated layout and releases them
 * later. The constructor looks up each view by id and stores it in the fragment's field. For the
 * four header texts it also installs a click listener that forwards to onViewClicked, and it keeps
 * each of those views so unbind can remove the listener. unbind nulls every field and listener and
 * may run only once per binding.
 */
package com.norridex.yiqi.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentEngineering_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as released.
   */
  private FragmentEngineering target;

  /**
   * Kept only so unbind can detach the listeners installed on these views.
   */
  private View programNameClick;
  private View taskNameClick;
  private View unitClick;
  private View rankingTypeClick;

  @UiThread
  public FragmentEngineering_ViewBinding(final FragmentEngineering target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.lvEngineering = Utils.findRequiredViewAsType(source, R.id.lv_engineering, "field 'lvEngineering'", ListView.class);
    target.smartRFL = Utils.findRequiredViewAsType(source, R.id.smart_rFL, "field 'smartRFL'", SmartRefreshLayout.class);
    target.noDataRl = Utils.findRequiredViewAsType(source, R.id.no_data_rl, "field 'noDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.program_name_tv, "field 'programNameTv' and method 'onViewClicked'");
    target.programNameTv = Utils.castView(view, R.id.program_name_tv, "field 'programNameTv'", TextView.class);
    programNameClick = view;
    // DebouncingOnClickListener filters rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_name_tv, "field 'taskNameTv' and method 'onViewClicked'");
    target.taskNameTv = Utils.castView(view, R.id.task_name_tv, "field 'taskNameTv'", TextView.class);
    taskNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unit_tv, "field 'unitTv' and method 'onViewClicked'");
    target.unitTv = Utils.castView(view, R.id.unit_tv, "field 'unitTv'", TextView.class);
    unitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ranking_type_tv, "field 'rankingTypeTv' and method 'onViewClicked'");
    target.rankingTypeTv = Utils.castView(view, R.id.ranking_type_tv, "field 'rankingTypeTv'", TextView.class);
    rankingTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEngineering target = this.target;
    // A second unbind throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.lvEngineering = null;
    target.smartRFL = null;
    target.noDataRl = null;
    target.programNameTv = null;
    target.taskNameTv = null;
    target.unitTv = null;
    target.rankingTypeTv = null;

    // Removing each listener stops clicks from reaching the fragment after unbind.
    programNameClick.setOnClickListener(null);
    programNameClick = null;
    taskNameClick.setOnClickListener(null);
    taskNameClick = null;
    unitClick.setOnClickListener(null);
    unitClick = null;
    rankingTypeClick.setOnClickListener(null);
    rankingTypeClick = null;
  }
}
