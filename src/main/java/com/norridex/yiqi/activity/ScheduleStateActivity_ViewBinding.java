/*
 * Binds the schedule-state screen's views into the activity's fields, wires two row clicks to the
 * activity, and undoes both in unbind. The constructor looks up each view under a root view and
 * fails fast if an ID is missing or has the wrong type. Each of the two relative-layout rows gets
 * a debouncing click listener, and both forward to one handler. The two row views are also kept in
 * their own fields, so unbind can detach those listeners after clearing the activity's references.
 */
package com.norridex.yiqi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norridex.yiqi.R;

public class ScheduleStateActivity_ViewBinding implements Unbinder {
  private ScheduleStateActivity target;

  /**
   * Held apart from the activity's field so unbind can still reach this view and remove its
   * listener after the activity field is nulled.
   */
  private View rlScheduleStateProjectcountView;
  private View rlScheduleStatePersonalprojectcountView;

  @UiThread
  public ScheduleStateActivity_ViewBinding(ScheduleStateActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleStateActivity_ViewBinding(final ScheduleStateActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at bind time if the ID is absent from the layout or the view is
    // not of the named type; the quoted text names the field in that error.
    target.llScheduleStateSearch = Utils.findRequiredViewAsType(source, R.id.ll_schedule_state_search, "field 'llScheduleStateSearch'", LinearLayout.class);
    target.tvScheduleStateProjectcount = Utils.findRequiredViewAsType(source, R.id.tv_schedule_state_projectcount, "field 'tvScheduleStateProjectcount'", TextView.class);
    target.vScheduleStateProjectcount = Utils.findRequiredView(source, R.id.v_schedule_state_projectcount, "field 'vScheduleStateProjectcount'");
    view = Utils.findRequiredView(source, R.id.rl_schedule_state_projectcount, "field 'rlScheduleStateProjectcount' and method 'onViewClicked'");
    target.rlScheduleStateProjectcount = Utils.castView(view, R.id.rl_schedule_state_projectcount, "field 'rlScheduleStateProjectcount'", RelativeLayout.class);
    rlScheduleStateProjectcountView = view;
    // Both rows forward the clicked view to the same onViewClicked, so the handler receives which
    // row was tapped; the debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScheduleStatePersonalprojectcount = Utils.findRequiredViewAsType(source, R.id.tv_schedule_state_personalprojectcount, "field 'tvScheduleStatePersonalprojectcount'", TextView.class);
    target.vScheduleStatePersonalprojectcount = Utils.findRequiredView(source, R.id.v_schedule_state_personalprojectcount, "field 'vScheduleStatePersonalprojectcount'");
    view = Utils.findRequiredView(source, R.id.rl_schedule_state_personalprojectcount, "field 'rlScheduleStatePersonalprojectcount' and method 'onViewClicked'");
    target.rlScheduleStatePersonalprojectcount = Utils.castView(view, R.id.rl_schedule_state_personalprojectcount, "field 'rlScheduleStatePersonalprojectcount'", RelativeLayout.class);
    rlScheduleStatePersonalprojectcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpScheduleState = Utils.findRequiredViewAsType(source, R.id.vp_schedule_state, "field 'vpScheduleState'", ViewPager.class);
    target.etScheduleStateSearch = Utils.findRequiredViewAsType(source, R.id.et_schedule_state_search, "field 'etScheduleStateSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleStateActivity target = this.target;
    // A second unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llScheduleStateSearch = null;
    target.tvScheduleStateProjectcount = null;
    target.vScheduleStateProjectcount = null;
    target.rlScheduleStateProjectcount = null;
    target.tvScheduleStatePersonalprojectcount = null;
    target.vScheduleStatePersonalprojectcount = null;
    target.rlScheduleStatePersonalprojectcount = null;
    target.vpScheduleState = null;
    target.etScheduleStateSearch = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    rlScheduleStateProjectcountView.setOnClickListener(null);
    rlScheduleStateProjectcountView = null;
    rlScheduleStatePersonalprojectcountView.setOnClickListener(null);
    rlScheduleStatePersonalprojectcountView = null;
  }
}
