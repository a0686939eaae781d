/*
 * Connects FragmentStatistic's annotated fields and its onViewClicked handler to the views of one
 * inflated layout, and undoes that again. The constructor looks up each id in the source view with
 * Utils.findRequiredView, which throws if the id is missing. Where the field has a specific type,
 * it casts the view. Four clickable ids get a DebouncingOnClickListener that forwards the clicked
 * view to onViewClicked. Those four views are also stored here so that unbind can remove their
 * listeners after it has nulled the fragment's fields. unbind works once per instance.
 */
package com.norridex.yiqi.fragmenttabhost;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class FragmentStatistic_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private FragmentStatistic target;

  /**
   * Kept only so unbind can remove the listener. iv_header_back is both a field and a click
   * target, so the same view ends up in two places.
   */
  private View ivHeaderBackView;

  private View rlStatisticDayView;

  private View rlStatisticMonthView;

  private View rlStatisticMyView;

  @UiThread
  public FragmentStatistic_ViewBinding(final FragmentStatistic target, View source) {
    this.target = target;

    View view;
    // The description string only shows up in the exception message when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_header_back, "field 'iv_header_back' and method 'onViewClicked'");
    target.iv_header_back = Utils.castView(view, R.id.iv_header_back, "field 'iv_header_back'", LinearLayout.class);
    ivHeaderBackView = view;
    // DebouncingOnClickListener ignores further taps from bound views until the current one is
    // handled, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatisticDay = Utils.findRequiredViewAsType(source, R.id.tv_statistic_day, "field 'tvStatisticDay'", TextView.class);
    target.vStatisticDay = Utils.findRequiredView(source, R.id.v_statistic_day, "field 'vStatisticDay'");
    target.tvStatisticMonth = Utils.findRequiredViewAsType(source, R.id.tv_statistic_month, "field 'tvStatisticMonth'", TextView.class);
    target.vStatisticMonth = Utils.findRequiredView(source, R.id.v_statistic_month, "field 'vStatisticMonth'");
    target.tvStatisticMy = Utils.findRequiredViewAsType(source, R.id.tv_statistic_my, "field 'tvStatisticMy'", TextView.class);
    target.vStatisticMy = Utils.findRequiredView(source, R.id.v_statistic_my, "field 'vStatisticMy'");
    target.vpStatistic = Utils.findRequiredViewAsType(source, R.id.vp_statistic, "field 'vpStatistic'", ViewPager.class);
    // The rl_statistic_* rows have no field in the fragment. This reference exists only so their
    // listeners can be detached later.
    view = Utils.findRequiredView(source, R.id.rl_statistic_day, "method 'onViewClicked'");
    rlStatisticDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistic_month, "method 'onViewClicked'");
    rlStatisticMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistic_my, "method 'onViewClicked'");
    rlStatisticMyView = view;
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
    FragmentStatistic target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the target was nulled on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it no longer holds views from a destroyed layout. Any
    // later use of them in the fragment will hit null.
    target.iv_header_back = null;
    target.tvStatisticDay = null;
    target.vStatisticDay = null;
    target.tvStatisticMonth = null;
    target.vStatisticMonth = null;
    target.tvStatisticMy = null;
    target.vStatisticMy = null;
    target.vpStatistic = null;

    // Detaching the listeners stops a tap that arrives after unbind from calling onViewClicked on
    // the fragment.
    ivHeaderBackView.setOnClickListener(null);
    ivHeaderBackView = null;
    rlStatisticDayView.setOnClickListener(null);
    rlStatisticDayView = null;
    rlStatisticMonthView.setOnClickListener(null);
    rlStatisticMonthView = null;
    rlStatisticMyView.setOnClickListener(null);
    rlStatisticMyView = null;
  }
}
